/*
 * Follows the same page-by-page flow as the announcement list, but for type 4 messages, shown with
 * MyMsgRewardAdapter. A tap opens SpecialTopicDetailActivity with the item's operateContent passed
 * as "sign", then reports the message as read through "/pushMsg/readMsg". On success, the item
 * kept in contentBean gets haveRead 2 and its row at positions is redrawn in place.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.ui.discovery.act.RecyclerActivity;
import com.zenreno.caixianghui.ui.discovery.act.SpecialTopicDetailActivity;
import com.zenreno.caixianghui.ui.discovery.presenter.CommonPresenter;
import com.zenreno.caixianghui.ui.me.adapter.MyMsgRewardAdapter;
import com.zenreno.caixianghui.ui.me.bean.MyMessageTypeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyMessageLearningdActivity extends RecyclerActivity {
    /**
     * Overwritten on every tap, so the readMsg reply always updates the item tapped last.
     */
    private MyMessageTypeBean.ContentBean contentBean;
    private int positions;

    @Override
    public void initView() {
        super.initView();
        tvTitle.setText("学习消息");
        currentPage = 1;
        getData(true);
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // Rows use the reward adapter; the inherited adapter field is assigned so the callbacks
        // can reach it.
        adapter = new MyMsgRewardAdapter(new ArrayList<>());
        return adapter;
    }

    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", currentPage);
        map.put("pageSize", 10);
        // Requests pages of 10 starting at currentPage; type 4 selects learning messages.
        map.put("type", 4);
        ((CommonPresenter) mPresenter).fetchList("/pushMsg/getMsgPge", map, MyMessageTypeBean.class, isRefresh);
    }

    @Override
    public <T> void fetchDataSuccess(String apiPath, T instance) {
        if ("/pushMsg/getMsgPge".equals(apiPath)) {
            MyMessageTypeBean bean = (MyMessageTypeBean) instance;
            listSuccess(bean.getContent());
        } else if ("/pushMsg/readMsg".equals(apiPath)) {
            contentBean.setHaveRead(2);
            adapter.notifyItemChanged(positions);
        }
    }

    @Override
    public <T> void fetchDataFail(String apiPath, ApiException exception) {
        stopLoading();
        // srlCar is checked for null before the pull-to-refresh spinner is stopped.
        if (srlCar != null && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }
        if ("/pushMsg/readMsg".equals(apiPath)) {
            return;
        }
        // Only a page-1 failure clears the rows, so a failed load of a later page leaves the
        // earlier pages visible.
        if (currentPage == 1) {
            adapter.setNewData(new ArrayList<>());
        }
        setEmptyView(this, adapter, "重新加载");
    }

    @Override
    protected void reload() {
        super.reload();
        currentPage = 1;
        getData(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        positions = position;
        contentBean = (MyMessageTypeBean.ContentBean) adapter.getData().get(position);
        Intent intent = new Intent(this, SpecialTopicDetailActivity.class);
        // The operateContent string is handed to the topic screen under the "sign" key.
        intent.putExtra("sign", contentBean.getOperateContent());
        startActivity(intent);
        Map<String, Object> map = new HashMap<>();
        map.put("msgId", contentBean.getSign());
        map.put("type", 4);
        ((CommonPresenter) mPresenter).fetchData("/pushMsg/readMsg", map, String.class, false);
    }
}
