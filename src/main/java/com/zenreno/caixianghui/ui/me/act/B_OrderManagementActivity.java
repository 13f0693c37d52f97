/*
 * Order management screen with a tab strip over a pager of fragments from
 * B_OrderManagementFragmentAdapter, plus a header link to OrderManagementActivity. initView sets
 * the pager's adapter before calling tabs.setViewPager, because SmartTabLayout builds its tabs
 * from the pager's adapter.
 */
package com.zenreno.caixianghui.ui.me.act;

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
import com.zenreno.caixianghui.ui.me.adapter.B_OrderManagementFragmentAdapter;
import com.zenreno.caixianghui.views.NoScrollViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class B_OrderManagementActivity extends BaseCompatActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tabs)
    SmartTabLayout tabs;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.tv_More)
    TextView tvMore;
    private B_OrderManagementFragmentAdapter b_OrderManagementAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.b_order_management_layout;
    }

    @Override
    public void initView() {
        tvTitle.setText("订单管理");
        tvMore.setText("我的订单");
        // Uses the activity's support fragment manager, so the page fragments belong to this
        // activity.
        b_OrderManagementAdapter = new B_OrderManagementFragmentAdapter(getSupportFragmentManager());
        viewpager.setAdapter(b_OrderManagementAdapter);
        // setNoScroll(true) is applied to the NoScrollViewPager before the tabs are attached.
        viewpager.setNoScroll(true);
        tabs.setViewPager(viewpager);
    }

    @OnClick({R.id.ivBack, R.id.tv_More})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tv_More:
                // Opens the general order list. This screen stays on the back stack beneath it.
                startActivity(new Intent(this, OrderManagementActivity.class));
                break;
        }
    }
}
