/*
 * Shows the collection screen: a title, a three-tab bar and a pager with one fragment per tab,
 * listed in the same order as the tabs. Only the tabs change pages: onTabSelect forwards the tab
 * index to the pager, and the pager's touch listener consumes every touch. ButterKnife binds the
 * views in onCreate and unbinds them in onDestroy.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.base.BaseFragment;
import com.zenreno.caixianghui.ui.discovery.adapter.ViewPagerAdapter;
import com.zenreno.caixianghui.ui.discovery.bean.TabEntity;
import com.zenreno.caixianghui.utils.MyViewPager;

import java.util.ArrayList;

public class MeCollectionActivityNew extends BaseCompatActivity implements OnTabSelectListener {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.viewPager)
    MyViewPager viewPager;
    Unbinder unbinder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_me_collection_new;
    }

    @Override
    public void initView() {
        tvTitle.setText("我的收藏");
        // Tab order must match the fragment order below, because a selected tab index is passed to
        // the pager unchanged as its page index; e.g. the third tab (index 2) shows
        // CollectLearningFragment.
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity("名师"));
        tabEntities.add(new TabEntity("专题"));
        tabEntities.add(new TabEntity("学习"));
        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(this);

        final ArrayList<BaseFragment> fragments = new ArrayList<>();
        fragments.add(CollectTeacherFragment.newInstance());
        fragments.add(CollectProjectFragment.newInstance());
        fragments.add(CollectLearningFragment.newInstance());
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
        // Swiping is disabled; pages change only through the tabs
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    @Override
    public void onTabSelect(int position) {
        // Smooth-scrolls to the page with the same index as the tab; there is no bounds check, so
        // the tab list and the fragment list must be the same length.
        viewPager.setCurrentItem(position, true);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Unbinder kept here is released in onDestroy, which calls unbind without a null check
        // and so expects this bind to have run.
        unbinder = ButterKnife.bind(MeCollectionActivityNew.this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
