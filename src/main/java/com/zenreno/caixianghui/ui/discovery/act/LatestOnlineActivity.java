package com.zenreno.caixianghui.ui.discovery.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.base.BaseFragment;
import com.zenreno.caixianghui.op.PromptMessageOp;
import com.zenreno.caixianghui.ui.discovery.adapter.ViewPagerAdapter;
import com.zenreno.caixianghui.ui.discovery.bean.TabEntity;

import java.util.ArrayList;

/**
 * Hosts two pages, articles then courses. The tab strip and the pager are kept in step in both
 * directions.
 */
public class LatestOnlineActivity extends BaseCompatActivity {


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.slidingTab)
    CommonTabLayout slidingTab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private int positionTab;
    private LatestOnlineCourseFragment courseFragment;
    private LatestOnlineArticleFragment articleFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_latest_online;
    }

    @Override
    public void initView() {
        tvTitle.setText("最新上线");
        ivMore.setImageResource(R.drawable.ic_search_black);
        ivMore.setOnClickListener(this::search);

        // Pager order must match the tab labels below: index 0 is articles and index 1 is courses.
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        courseFragment = new LatestOnlineCourseFragment();
        articleFragment = new LatestOnlineArticleFragment();
        fragments.add(articleFragment);
        fragments.add(courseFragment);
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));

        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity("文章", R.drawable.daka_icon, R.drawable.daka_icon));
        tabEntities.add(new TabEntity("课程", R.drawable.daka_icon, R.drawable.daka_icon));
        slidingTab.setTabData(tabEntities);
        slidingTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // search reads positionTab to choose which fragment's type to send.
                positionTab = position;
                viewPager.setCurrentItem(position, true);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping the pager moves the tab highlight and positionTab to the same position.
                positionTab = position;
                slidingTab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The article fragment also calls this after each article load, so the dots follow the
        // cached prompt state.
        updateTabRedPoint();
    }


    /**
     * 更新Tab红点
     */
    public void updateTabRedPoint(){
        PromptMessageOp promptMessageOp = PromptMessageOp.getInstance();
        if (promptMessageOp.isShowArtical()){
            slidingTab.showDot(0);
        }else {
            slidingTab.hideMsg(0);
        }
        if (promptMessageOp.isShowCourse()){
            slidingTab.showDot(1);
        }else {
            slidingTab.hideMsg(1);
        }
    }

    /**
     * Opens search with searchType 3 and the loan type of the fragment chosen by positionTab.
     */
    private void search(View v) {
        startActivity(new Intent(this, SearchActivity.class)
                .putExtra("searchType", 3)
                .putExtra("loanType", positionTab == 1 ? courseFragment.getLoanType() : articleFragment.getLoanType()));
    }
}
