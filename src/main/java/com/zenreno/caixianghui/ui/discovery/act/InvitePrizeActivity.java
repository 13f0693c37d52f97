/*
 * Hosts a set of fragment tabs in a pager whose swiping is turned off, so pages change through the
 * tab strip. Tab clicks record the index in positions, which the back button reads. On the first
 * tab, closing is handed to the first fragment's setFinish; on any other tab the activity finishes
 * directly. The header's right-hand text opens the award record screen.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.ui.discovery.adapter.InvitePrizeTabFragmentAdapter;
import com.zenreno.caixianghui.views.NoScrollViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class InvitePrizeActivity extends BaseCompatActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tv_More)
    TextView tvMore;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.tabs)
    SmartTabLayout tabs;
    private InvitePrizeTabFragmentAdapter invitePrizeTabFragmentAdapter;
    /**
     * Index of the last clicked tab; it is 0 until a tab is clicked, and only tab clicks update
     * it.
     */
    private int positions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // Sets fixed texts for the title and the right-hand header action.
        tvTitle.setText("邀请有奖");
        tvMore.setText("奖励记录");
        invitePrizeTabFragmentAdapter = new InvitePrizeTabFragmentAdapter(getSupportFragmentManager());
        viewpager.setAdapter(invitePrizeTabFragmentAdapter);
        // Turns off swiping so pages change through the tab strip, whose clicks update positions.
        viewpager.setNoScroll(true);
        tabs.setViewPager(viewpager);
        tabs.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int position) {
                positions = position;
            }
        });
    }

    @OnClick({R.id.ivBack, R.id.tv_More})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                // On the first tab, the fragment at index 0 decides how to close and receives this
                // activity to do it; the cast requires that fragment to be an InvitePrizeFragment.
                if (positions == 0) {
                    ((InvitePrizeFragment) invitePrizeTabFragmentAdapter.getFragments().get(0)).setFinish(this);
                } else {
                    finish();
                }
                break;
            case R.id.tv_More:
                startActivity(new Intent(this, AwardRecordActivity.class));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.invite_prize_layout;
    }
}
