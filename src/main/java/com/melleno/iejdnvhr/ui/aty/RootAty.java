/*
 * Shows a TouGuFmt in the content area and adds it only on first creation, because after
 * recreation the fragment manager restores the existing fragment and a second add would stack a
 * duplicate.
 */
package com.melleno.iejdnvhr.ui.aty;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.melleno.iejdnvhr.ui.fmt.TouGuFmt;

/**
 * Launcher: hosts the home page.
 */
public class RootAty extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new TouGuFmt()).commit();
        }
    }
}
