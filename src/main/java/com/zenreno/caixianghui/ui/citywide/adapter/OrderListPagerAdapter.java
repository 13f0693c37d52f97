/*
 * Serves fragments from a list built by the caller, and the page titles come from a string array
 * indexed the same way. The page count follows the fragment list.
 */
package com.zenreno.caixianghui.ui.citywide.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages the order-list fragments the screen built, titled by the entry of the same index.
 */
public class OrderListPagerAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments;
    /**
     * Must have at least as many entries as fragments, or getPageTitle will throw.
     */
    private final String[] titles;

    public OrderListPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // For example, page 2 takes titles[2].
        return titles[position];
    }
}
