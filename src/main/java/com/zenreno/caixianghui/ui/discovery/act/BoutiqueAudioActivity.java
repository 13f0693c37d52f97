/*
 * Shows an audio list screen with a title bar, a search button, a tab strip built from six fixed
 * category titles, and a vertical list with inset dividers. The views come from ButterKnife field
 * bindings, and initView fills them in.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.ui.discovery.adapter.TestRecyclerViewAdapter;
import com.zenreno.caixianghui.ui.discovery.bean.TabEntity;
import com.zenreno.caixianghui.views.RecycleViewDivider;

import java.util.ArrayList;

/**
 *  精品音频列表
 * */
public class BoutiqueAudioActivity extends BaseCompatActivity {



    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Each title becomes one tab label, in array order; no tab-select listener is set here, so the
     * tabs only display.
     */
    private String[] titles = {"无抵押信贷", "抵押贷", "网贷", "信用卡", "营销", "管理"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_boutique_video;
    }

    @Override
    public void initView() {
        tvTitle.setText("精品音频");
        ivMore.setImageResource(R.drawable.ic_search_black);
        // Opens SearchActivity with no extras, unlike the video list, which passes search type and
        // category.
        ivMore.setOnClickListener(this::search);

        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        for (String title : titles) {
            mTabEntities.add(new TabEntity(title));
        }
        tabLayout.setTabData(mTabEntities);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        RecycleViewDivider divider = new RecycleViewDivider(this, 2);
        // Uses the same distance_15 dimension for the left and right insets, so dividers stop
        // short of both list edges.
        int padding = getResources().getDimensionPixelSize(R.dimen.distance_15);
        divider.setPadding(padding, 0, padding, 0);
        rvList.addItemDecoration(divider);
        // The adapter receives only the row layout id; no data list is handed to it here.
        TestRecyclerViewAdapter  videoMoreAdapter = new TestRecyclerViewAdapter(R.layout.item_special_topic_detail_audio_list);
        rvList.setAdapter(videoMoreAdapter);
    }

    private void search(View view) {
        Intent intent=new Intent(this, SearchActivity.class);
        startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
