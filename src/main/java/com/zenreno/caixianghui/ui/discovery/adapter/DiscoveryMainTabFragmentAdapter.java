/*
 * Supplies the pages of a ViewPager. The constructor builds one DiscoveryLearningTabFragment per
 * title, and getItem, getCount and getPageTitle then read the fragments list and the titles array
 * by the same index.
 */
package com.zenreno.caixianghui.ui.discovery.adapter;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zenreno.caixianghui.ui.discovery.act.DiscoveryLearningTabFragment;

import java.util.ArrayList;

public class DiscoveryMainTabFragmentAdapter extends FragmentStatePagerAdapter {
    public ArrayList<Fragment> getFragments() {
        return fragments;
    }

    public ArrayList<Fragment> fragments;
    private String[] titles;
    FragmentManager mFm;

    public DiscoveryMainTabFragmentAdapter(FragmentManager fm) {
        super(fm);
        mFm = fm;
        initFragments();
    }


    @Override
    public Fragment getItem(int position) {
        // Returns the instance built in initFragments rather than creating a new one, so each
        // position always reuses the same fragment object.
        return fragments.get(position);
    }


    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * The body is empty, so the base class's restoring of saved fragment state is not run.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }


    private void initFragments() {
        // With one title there is one page. Adding a title adds a fragment, since the loop runs
        // titles.length times and passes each index to the fragment's constructor.
        titles = new String[]{"实时口子"};
        fragments = new ArrayList<>();


        for (int i = 0; i < titles.length; i++) {
            DiscoveryLearningTabFragment learningFragment = new DiscoveryLearningTabFragment(i);
            fragments.add(learningFragment);


        }

    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }


}
