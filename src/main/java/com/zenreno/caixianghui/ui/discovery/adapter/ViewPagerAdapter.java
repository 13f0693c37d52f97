/*
 * Serves a list of BaseFragment pages to a ViewPager and takes each tab title from the fragment's
 * own getPageTitle. setData replaces the list and tells the pager to re-read count and titles.
 */
package com.zenreno.caixianghui.ui.discovery.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenreno.caixianghui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> fragments;

    public ViewPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the adapter can be built before any fragments
        // exist. getItem and getPageTitle are only asked for positions below this count.
        return fragments != null ? fragments.size() : 0;

    }

    // Pages are never destroyed, so their fragments stay alive
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position).getPageTitle();
    }

    /**
     * notifyDataSetChanged makes the pager read getCount and the titles again from the new list.
     */
    public void setData(ArrayList<BaseFragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }
}
