/*
 * Shows the message-category summary list, fetched from "/pushMsg/homeMsg", and routes a tapped
 * category to its own list screen by its type value. Every request goes through the
 * CommonPresenter, and its answer comes back in fetchDataSuccess or fetchDataFail, told apart by
 * the API path string that was passed in. The list is reloaded from page 1 on each onResume, after
 * a read-all request succeeds, and when an EventBus Message with what 8 arrives, so the unread
 * count in the title follows reads made on other screens. Opening the screen also resets the
 * static ApiConstant.isMessage flag and RobbingService.badgeCount.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.content.Intent;
import android.os.Message;
import android.text.Html;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.ApiConstant;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.eventbus.EventBusUtil;
import com.zenreno.caixianghui.service.RobbingService;
import com.zenreno.caixianghui.ui.discovery.act.RecyclerActivity;
import com.zenreno.caixianghui.ui.discovery.presenter.CommonPresenter;
import com.zenreno.caixianghui.ui.me.adapter.MyMessageAdapter;
import com.zenreno.caixianghui.ui.me.bean.MyMessageBean;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.utils.dialog.MsgDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyMessageActivity extends RecyclerActivity {


    @Override
    public void initView() {
        super.initView();
        // Registration lets onHaveread receive posted Messages on the main thread; it has to
        // happen before any such post is expected.
        EventBusUtil.register(this);
        tvTitle.setText("我的消息");
        // Both are static fields, so resetting them here changes shared state before any message
        // data has arrived.
        ApiConstant.isMessage = false;
        RobbingService.badgeCount = 0;
        // ivCollection serves as the mark-all-read button, while ivMore only shows a toast.
        ivCollection.setImageResource(R.drawable.news_clean_icon);
        ivMore.setOnClickListener(view -> setMessage(view));
        ivCollection.setOnClickListener(view -> {

            tagRead(view);
        });


    }

    private void setMessage(View view) {
        ToastUtils.getUtils().show("设置");
    }

    private void tagRead(View view) {

        // Only the right button sends "/pushMsg/readAll", with an empty map; its success reply
        // triggers a page-1 reload in fetchDataSuccess.
        MsgDialog.getInstance().setTvMsg("将所有消息标记为已读？").setTvLeft("取消").setTvRight("确定")
                .setDialogItemClickListener(new MsgDialog.OnDialogItemClickListener() {
                    @Override
                    public void toLeft(AlertDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void toRight(AlertDialog dialog) {
                        ((CommonPresenter) mPresenter).fetchData("/pushMsg/readAll", new HashMap(), String.class, false);
                        dialog.dismiss();
                    }
                }).show();


    }

    @Override
    protected void getData(boolean isRefresh) {
        // No paging parameters are sent, so the whole summary list comes back in one response.
        super.getData(isRefresh);
        ((CommonPresenter) mPresenter).fetchList("/pushMsg/homeMsg", new HashMap(), MyMessageBean.class, isRefresh);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Setting page 1 before getData(true) makes every return to the foreground a full refresh,
        // for example after reading messages in a category screen.
        currentPage = 1;
        getData(true);
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new MyMessageAdapter(new ArrayList<>());
    }

    @Override
    public <T> void fetchDataSuccess(String apiPath, T instance) {
        if ("/pushMsg/homeMsg".equals(apiPath)) {
            List<MyMessageBean> myMessageBeans = (List<MyMessageBean>) instance;
            listSuccess(myMessageBeans);
            // The count is recomputed only for a non-empty list; an empty list leaves msgNumber
            // and the title at their previous values.
            if (myMessageBeans.size() > 0) {
                ApiConstant.msgNumber = 0;
                for (int i = 0; i < myMessageBeans.size(); i++) {
                    // Sums unread totals over all categories, e.g. 3 + 0 + 2 gives msgNumber 5 and
                    // the title "我的消息(5)"; a total of 0 shows just "我的消息".
                    ApiConstant.msgNumber = ApiConstant.msgNumber + myMessageBeans.get(i).getNoReadTotal();
                }
                tvTitle.setText(Html.fromHtml("我的消息" +
                        (ApiConstant.msgNumber == 0 ? "" : "(" + ApiConstant.msgNumber + ")")));
            }

        } else if ("/pushMsg/readAll".equals(apiPath)) {
            currentPage = 1;
            getData(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHaveread(Message message) {
        // Only what 8 triggers a reload; any other Message on the bus is ignored.
        if (message.what == 8) {
            currentPage = 1;
            getData(true);
        }
    }

    @Override
    public <T> void fetchDataFail(String apiPath, ApiException exception) {
        stopLoading();
        if (srlCar != null && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }
        // A page-1 failure empties the list so the empty view with its "重新加载" (reload) action
        // replaces stale rows; a failure on a later page keeps the rows already loaded.
        if (currentPage == 1) {
            adapter.setNewData(new ArrayList<>());
        }
        setEmptyView(this, adapter, "重新加载");
    }

    @Override
    protected void reload() {
        super.reload();
        // Passing true replaces the data instead of appending it; unlike the category screens,
        // currentPage is not reset here.
        getData(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        MyMessageBean talkBean = (MyMessageBean) adapter.getData().get(position);
        // Type 2 opens rewards, 1 announcements and 4 learning; any other type, including 0, falls
        // through to system messages.
        if (talkBean.getType() == 2) {//红包消息
            startActivity(new Intent(this, MyMessageRewardActivity.class));
        } else if (talkBean.getType() == 1) {
            startActivity(new Intent(this, MyMessageAnnouncementActivity.class));
        } else if (talkBean.getType() == 4) {
            startActivity(new Intent(this, MyMessageLearningdActivity.class));
        } else {
            startActivity(new Intent(this, MyMessageSystemActivity.class));
        }
    }
}
