/*
 * Lists announcement messages (type 1) page by page from "/pushMsg/getMsgPge" and opens a tapped
 * one in MyMsgAnnouncementDetailsActivity. A tap also sends "/pushMsg/readMsg". When that
 * succeeds, the remembered item is flagged as read and only its row is redrawn. The tapped item
 * and its index are kept in fields because the success callback carries no reference to the
 * message that was marked.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.ui.discovery.act.RecyclerActivity;
import com.zenreno.caixianghui.ui.discovery.presenter.CommonPresenter;
import com.zenreno.caixianghui.ui.me.adapter.MyMsgAnnouncementAdapter;
import com.zenreno.caixianghui.ui.me.bean.MyMessageTypeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyMessageAnnouncementActivity extends RecyclerActivity {
    /**
     * The last tapped item and its adapter index, set in onItemClick and used when the readMsg
     * reply arrives.
     */
    private MyMessageTypeBean.ContentBean contentBean;
    private int positions;

    @Override
    public void initView() {
        super.initView();
        tvTitle.setText("公告消息");
        currentPage = 1;
        getData(true);
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // Also stored in the inherited adapter field so the fetch callbacks can reach it.
        adapter = new MyMsgAnnouncementAdapter(new ArrayList<>());
        return adapter;
    }

    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);
        Map<String, Object> map = new HashMap<>();
        // currentPage is read here, so callers must set it first; initView and reload set it to 1.
        // Pages hold 10 items, and type 1 selects announcements.
        map.put("pageNo", currentPage);
        map.put("pageSize", 10);
        map.put("type", 1);
        ((CommonPresenter) mPresenter).fetchList("/pushMsg/getMsgPge", map, MyMessageTypeBean.class, isRefresh);
    }

    @Override
    public <T> void fetchDataSuccess(String apiPath, T instance) {
        if ("/pushMsg/getMsgPge".equals(apiPath)) {
            MyMessageTypeBean bean = (MyMessageTypeBean) instance;
            listSuccess(bean.getContent());
        } else if ("/pushMsg/readMsg".equals(apiPath)) {
            // haveRead is set to 2 locally, so the row redraws as read without reloading the list.
            contentBean.setHaveRead(2);
            adapter.notifyItemChanged(positions);
        }
    }

    @Override
    public <T> void fetchDataFail(String apiPath, ApiException exception) {
        stopLoading();
        if (srlCar != null && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }
        if (!"/pushMsg/getMsgPge".equals(apiPath)) {
            return;
        }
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
        // The detail screen receives the title and content as extras; the read request is sent
        // right after, without waiting for that screen.
        startActivity(new Intent(this, MyMsgAnnouncementDetailsActivity.class).putExtra("title", contentBean.getTitle())
                .putExtra("data", contentBean.getContent()));
        Map<String, Object> map = new HashMap<>();
        map.put("msgId", contentBean.getSign());
        // msgId is the item's sign, and type must match this list's type 1.
        map.put("type", 1);
        ((CommonPresenter) mPresenter).fetchData("/pushMsg/readMsg", map, String.class, false);
    }
}
