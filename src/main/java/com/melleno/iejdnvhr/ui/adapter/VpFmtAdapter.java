/*
 * Backs a ViewPager with a fixed list of platform fragments: instantiateItem adds a fragment into
 * the pager's container the first time and reattaches it later, destroyItem only detaches it so
 * the fragment and its state stay in the FragmentManager, and finishUpdate runs the queued
 * transactions so each fragment's view exists before isViewFromObject compares it.
 */
package com.melleno.iejdnvhr.ui.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages of platform fragments, added to the pager when first shown and detached when left.
 */
public class VpFmtAdapter extends PagerAdapter {
    private final FragmentManager fragmentManager;
    private final String[] titles;
    private final List<Fragment> fragments;

    public VpFmtAdapter(FragmentManager fragmentManager, String[] titles, List<Fragment> fragments) {
        this.fragmentManager = fragmentManager;
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Null titles give every page a null title; otherwise titles must be at least as long as
        // fragments.
        return titles == null ? null : titles[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = fragments.get(position);
        if (fragment.isDetached()) {
            // State-loss commits keep the pager from throwing when it updates after the activity
            // saved its state.
            fragmentManager.beginTransaction().attach(fragment).commitAllowingStateLoss();
        } else if (!fragment.isAdded()) {
            fragmentManager.beginTransaction().add(container.getId(), fragment).commitAllowingStateLoss();
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragmentManager.beginTransaction().detach((Fragment) object).commitAllowingStateLoss();
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        fragmentManager.executePendingTransactions();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
