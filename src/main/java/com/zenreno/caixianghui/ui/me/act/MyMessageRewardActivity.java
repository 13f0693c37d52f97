/*
 * Lists reward messages (type 2) and shows a tapped one in a RedEnvelopeDialog, with the item's
 * operateContent as the amount. The dialog receives the item's haveRead value when shown. Opening
 * the envelope both starts a background countdown of about two seconds and sends
 * "/pushMsg/readMsg". When the countdown ends, it posts empty message 0 to the dialog's handler,
 * while the readMsg reply separately marks the stored item as read and redraws its row.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.ui.discovery.act.RecyclerActivity;
import com.zenreno.caixianghui.ui.discovery.presenter.CommonPresenter;
import com.zenreno.caixianghui.ui.me.adapter.MyMsgRewardAdapter;
import com.zenreno.caixianghui.ui.me.bean.MyMessageTypeBean;
import com.zenreno.caixianghui.utils.dialog.RedEnvelopeDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyMessageRewardActivity extends RecyclerActivity {
    private MyMessageTypeBean.ContentBean contentBean;
    private int positions;
    /**
     * Tick counter for SeekBarThread; it starts at 0, and the loop ends once it reaches 2.
     */
    private int number = 0;

    @Override
    public void initView() {
        super.initView();
        tvTitle.setText("奖励消息");
        currentPage = 1;
        getData(true);
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        adapter = new MyMsgRewardAdapter(new ArrayList<>());
        return adapter;
    }

    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", currentPage);
        map.put("pageSize", 10);
        // Type 2 selects reward messages, 10 items per page.
        map.put("type", 2);
        ((CommonPresenter) mPresenter).fetchList("/pushMsg/getMsgPge", map, MyMessageTypeBean.class, isRefresh);
    }

    @Override
    public <T> void fetchDataSuccess(String apiPath, T instance) {
        if ("/pushMsg/getMsgPge".equals(apiPath)) {
            MyMessageTypeBean bean = (MyMessageTypeBean) instance;
            listSuccess(bean.getContent());
        } else if ("/pushMsg/readMsg".equals(apiPath)) {//红包请求回调
            // With haveRead at 2, the row redraws and a later tap passes 2 to the dialog's show
            // call.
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
        // The dialog's state depends on getHaveRead(); confirm only dismisses, while
        // openRedEnvelope leaves the dialog open for the handler message.
        RedEnvelopeDialog.getInstance(this).setAmount(contentBean.getOperateContent()).setDialogOpenClickListener(new RedEnvelopeDialog.OnDialogItemClickListener() {
            @Override
            public void openRedEnvelope(AlertDialog dialog) {
                // The countdown runs on its own thread so its sleeps do not block the UI thread;
                // the read request is sent at the same moment.
                number = 0;
                new Thread(new SeekBarThread()).start();
                Map<String, Object> map = new HashMap<>();
                map.put("msgId", contentBean.getSign());
                map.put("type", 2);
                ((CommonPresenter) mPresenter).fetchData("/pushMsg/readMsg", map, String.class, false);
            }

            @Override
            public void confirm(AlertDialog dialog) {
                dialog.dismiss();
            }
        }).show(contentBean.getHaveRead());
    }

    /**
     * Sleeps one second per tick until number reaches 2, then signals the dialog, so starting from
     * 0 this takes about two seconds. An interrupt is printed and the loop goes on without
     * counting a tick, so two completed sleeps are still needed.
     */
    class SeekBarThread implements Runnable {

        @Override
        public void run() {
            while (number < 2) {
                try {

                    Thread.sleep(1000);
                    number++;

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // Message what 0 is sent to the dialog's handler from this worker thread, with the
            // dialog looked up through this activity.
            RedEnvelopeDialog.getInstance(MyMessageRewardActivity.this).handler.sendEmptyMessage(0);
        }
    }
}
