package com.zenreno.caixianghui.ui.discovery.adapter;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zenreno.caixianghui.ui.discovery.act.InvitePrizeFragment;
import com.zenreno.caixianghui.ui.discovery.act.InvitePrizeRankingFragment;

import java.util.ArrayList;

/**
 * The two pages of the invite screen, built up front: the invitation at index 0 and the ranking
 * at index 1.
 */
public class InvitePrizeTabFragmentAdapter extends FragmentStatePagerAdapter {
    private final String[] titles = {"邀请有奖", "排行榜"};
    private final ArrayList<Fragment> fragments = new ArrayList<>();

    public InvitePrizeTabFragmentAdapter(FragmentManager fm) {
        super(fm);
        fragments.add(new InvitePrizeFragment());
        fragments.add(new InvitePrizeRankingFragment());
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

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    /**
     * Left empty, so the pages made here are used instead of ones rebuilt from saved state.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }
}
