/*
 * Shows a learning-record screen with three tabs. Each tab is a LearnRecordVideoFragment, built
 * with argument 1, 2 or 3 in that order.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.base.BaseFragment;
import com.zenreno.caixianghui.ui.discovery.act.CommonActivity;
import com.zenreno.caixianghui.ui.discovery.adapter.ViewPagerAdapter;
import com.zenreno.caixianghui.views.NoScrollViewPager;

import java.util.ArrayList;

public class PurchasedCoursesActivity extends CommonActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {

        tvTitle.setText("学习记录");
        ArrayList<BaseFragment> list = new ArrayList<>();
        list.add(LearnRecordVideoFragment.newInstance(1));
        list.add(LearnRecordVideoFragment.newInstance(2));
        list.add(LearnRecordVideoFragment.newInstance(3));
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(adapter);
        // Swiping is turned off, so pages change only when a tab is tapped; setViewPager then
        // links the tabs to the pager's pages.
        viewPager.setNoScroll(true);
        tabLayout.setViewPager(viewPager);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchased_courses;
    }
}
