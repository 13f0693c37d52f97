/*
 * Shows a titled list screen whose RecyclerView is backed by a MsgAdapter over a new empty list.
 * Nothing here adds items, so the placeholder text set as the empty view is what appears. The back
 * button finishes the activity.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.ui.me.adapter.MsgAdapter;
import com.zenreno.caixianghui.utils.RvEmptyViewUtils;

import java.util.ArrayList;

public class EnjoyCarsActivity extends BaseCompatActivity {

    MsgAdapter mAdapter;
    @BindView(R.id.rvCars)
    RecyclerView rvCars;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_enjoy_cars;
    }

    @Override
    public void initView() {
        tvTitle.setText("优享好车");

        rvCars.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MsgAdapter(new ArrayList<>(), 1);
        rvCars.setAdapter(mAdapter);
        // RvEmptyViewUtils gets the same adapter instance that the RecyclerView uses, so its
        // placeholder belongs to that list.
        new RvEmptyViewUtils().setEmptyView(this, mAdapter, "敬请期待...", null, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }
}
