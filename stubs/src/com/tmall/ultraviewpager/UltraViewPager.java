package com.tmall.ultraviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Stand-in for UltraViewPager (not served by any registry): a plain ViewPager for the home banner.
 */
public class UltraViewPager extends ViewPager {
    public UltraViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
