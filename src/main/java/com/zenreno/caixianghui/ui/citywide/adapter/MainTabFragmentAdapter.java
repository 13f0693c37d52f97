/*
 * Supplies a ViewPager with two MainTabFragment pages, built once in the constructor and given
 * their index 0 or 1. It also returns a tab title for each page from a parallel array. The page
 * count follows the fragments list, and titles stay in step with it because both come from the
 * same loop over titles.
 */
package com.zenreno.caixianghui.ui.citywide.adapter;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zenreno.caixianghui.ui.citywide.act.MainTabFragment;

import java.util.ArrayList;

public class MainTabFragmentAdapter extends FragmentStatePagerAdapter {
    private String[] titles;
    /**
     * Also returned by getFragments, so callers reach the same MainTabFragment instances the pager
     * shows.
     */
    public ArrayList<Fragment> fragments;

    public MainTabFragmentAdapter(FragmentManager fm){
        super(fm);
        initFragments();
    }
    public ArrayList<Fragment> getFragments(){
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

    private void initFragments(){
        titles=new String[]{"同城产品", "论坛热帖"};
        fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            MainTabFragment taogougong = new MainTabFragment(i);
            fragments.add(taogougong);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    /**
     * Overriding without calling super skips the base class's state handling, so getItem serves
     * every page from the fragments list.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // saved state is deliberately not restored
    }
}
