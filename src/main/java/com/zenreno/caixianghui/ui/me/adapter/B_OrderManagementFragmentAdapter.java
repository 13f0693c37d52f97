/*
 * Supplies the two pages of the order-management pager, 抢单记录 and 发单记录, each a
 * B_OrderManagementFragment built with its page index. Both fragments are created in the
 * constructor and kept for the adapter's life, so getItem always returns the same instance for a
 * position.
 */
package com.zenreno.caixianghui.ui.me.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zenreno.caixianghui.ui.me.act.B_OrderManagementFragment;

import java.util.ArrayList;

/**
 * @describe ：订单管理的 FragmentAdapter
 */

public class B_OrderManagementFragmentAdapter extends FragmentStatePagerAdapter {
    private String[] titles;
    public ArrayList<Fragment> fragments;

    public B_OrderManagementFragmentAdapter(FragmentManager fm) {
        super(fm);
        initFragments();
    }

    public ArrayList<Fragment> getFragments() {
        return fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    private void initFragments() {
        titles = new String[]{"抢单记录", "发单记录"};
        fragments = new ArrayList<>();
        // titles and fragments grow together, so index i pairs newInstance(i) with titles[i];
        // adding a title adds a page.
        for (int i = 0; i < titles.length; i++) {
            B_OrderManagementFragment fragment = B_OrderManagementFragment.newInstance(i);
            fragments.add(fragment);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
