/*
 * Handles grab-order pushes arriving from two sources: the Tencent XG notification callback, and
 * JPush bundles forwarded through EventBus to onMessage. Both paths branch on businessType in the
 * push JSON. "0" bumps the message counter and the launcher badge, "200" shows a message dialog
 * when the app is in the foreground, and "100" plays an alert sound and either opens the grab flow
 * for that order or queues its number. The service also acts as the View for GrabPresenter:
 * getOrderData fetches the order, the grab dialog may ask for a trade password, and then a timer
 * starts the result query, whose final status clears the current order. A broadcast with
 * ROBBING_BROADCAST_ACTION carrying "applyNo" is a third way into getOrderData.
 */
package com.zenreno.caixianghui.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.appcompat.app.AlertDialog;

import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.BuildBean;
import com.zenreno.caixianghui.api.ApiConstant;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.config.App;
import com.zenreno.caixianghui.eventbus.EventBusUtil;
import com.zenreno.caixianghui.op.UiManagerOp;
import com.zenreno.caixianghui.ui.bespeak.bean.ApplyData;
import com.zenreno.caixianghui.ui.bespeak.bean.GrabListBean;
import com.zenreno.caixianghui.ui.bespeak.bean.GrabResultBean;
import com.zenreno.caixianghui.ui.bespeak.contract.GrabContract;
import com.zenreno.caixianghui.ui.bespeak.model.GrabModel;
import com.zenreno.caixianghui.ui.bespeak.presenter.GrabPresenter;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.utils.CodecUtil;
import com.zenreno.caixianghui.utils.LogUtils;
import com.zenreno.caixianghui.utils.TimerUtils;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.utils.Utils;
import com.zenreno.caixianghui.utils.dialog.GrabDialog;
import com.zenreno.caixianghui.utils.dialog.MsgDialog;
import com.zenreno.caixianghui.utils.dialog.PsdDialog;
import com.orhanobut.logger.Logger;
import com.tencent.android.tpush.XGNotifaction;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.android.tpush.XGPushNotifactionCallback;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 抢单服务,语音抢单提醒
 */
public class RobbingService extends Service implements GrabContract.View {
    /**
     * The action the service's own receiver listens for; the order number travels in the "applyNo"
     * extra.
     */
    public static final String ROBBING_BROADCAST_ACTION = "com.zenreno.caixianghui.service";
    private static final String TAG = "RobbingService";
    /**
     * Static, so the launcher badge count accumulates across every type "0" push for the life of
     * the process.
     */
    public static int badgeCount = 0;
    /**
     * The loading dialog built once in onCreate; showLoading and stopLoading show and dismiss this
     * same instance.
     */
    BuildBean mLoading;
    GrabPresenter mGrabP;
    /**
     * The order currently in the grab flow. getOrderData sets it, grabApply sends it, and
     * intervalQueryOrderSuccess resets it to empty once a result arrives.
     */
    String mOrderId = "";
    GobbingBroadcast mGobbingBroadcast;
    /**
     * Static queue of order numbers that arrived while a grab dialog was showing or the app was in
     * the background; the same number can be appended more than once.
     */
    public static List<String> mList = new ArrayList<>();
    /**
     * Takes over XG notification display. A system notification appears only where doNotify is
     * called: for types "0" and "200", for a queued "100", and when there is no custom content. A
     * JSON error shows none.
     */
    XGPushNotifactionCallback xgCallback = new XGPushNotifactionCallback() {
        @Override
        public void handleNotify(XGNotifaction xGNotifaction) {
            //收到通知后的处理
            String title = xGNotifaction.getTitle();
            final String content = xGNotifaction.getContent();
            String jsonString = xGNotifaction.getCustomContent();
            if (jsonString != null) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    // getString throws JSONException when businessType is missing, which skips
                    // every branch and the notification.
                    final String businessType = jsonObject.getString("businessType");
                    if ("200".equals(businessType)) {
                        // The dialog is shown only in the foreground, but doNotify below runs
                        // either way.
                        if (App.getApplications().appOnForeground()) {
                            // The dialog is built through the current Activity's runOnUiThread,
                            // because it needs an Activity and its main thread.
                            UiManagerOp.getInstance().getCurrActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    MsgDialog.getInstance().setTvMsg(content).setTvCentre("确定").setDialogCentrelickListener(new MsgDialog.OnDialogCentreClickListener() {
                                        @Override
                                        public void toCentre(AlertDialog dialog) {
                                            dialog.dismiss();
                                            if (UiManagerOp.getInstance().getMainActivity() != null) {
                                                // Confirming refreshes MainActivity only if it
                                                // exists.
                                                UiManagerOp.getInstance().getMainActivity().updateUi();
                                            }
                                        }
                                    }).show();
                                }
                            });
                        }
                        xGNotifaction.doNotify();
                    } else if ("0".equals(businessType)) {
                        xGNotifaction.doNotify();
                        // Increments the shared unread counter, then notifies EventBus subscribers
                        // with a Message whose what is 8; onMessage repeats the same steps for
                        // JPush.
                        ApiConstant.msgNumber++;
                        Message message = Message.obtain();
                        message.what = 8;
                        EventBusUtil.post(message);
                        badgeCount++;
                        // badgeCount only grows, here and in onMessage; for example, three type
                        // "0" pushes set the badge to 3.
                        ShortcutBadger.applyCount(getApplicationContext(), badgeCount);
                    } else if ("100".equals(businessType)) {
                        // applyNo is read before posting to the UI thread, so if it is missing the
                        // JSONException also skips the sound and the notification.
                        final String code = jsonObject.getString("applyNo");
                        UiManagerOp.getInstance().getCurrActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The grab flow opens only when no grab dialog is showing and the
                                // app is in the foreground; otherwise the number is queued in
                                // mList and a system notification is shown.
                                if (!GrabDialog.getInstance(UiManagerOp.getInstance().getCurrActivity()).isShow()) {
                                    if (App.getApplications().appOnForeground()){
                                        getOrderData(code);
                                    }else{
                                        mList.add(code);
                                        xGNotifaction.doNotify();
                                    }
                                } else {
                                    mList.add(code);
                                    xGNotifaction.doNotify();
                                }
                            }
                        });
                        try {
                            // A new player is created per order push and released when playback completes.
                            MediaPlayer mediaPlayer = new MediaPlayer();
                            // The asset is read as a slice of the package file, so setDataSource
                            // needs the descriptor's start offset and length.
                            AssetFileDescriptor fileDescriptor = getAssets().openFd("wanghouyusheng.mp3");
                            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                            // Closing the descriptor right after setDataSource is allowed because
                            // MediaPlayer keeps its own reference to the data.
                            fileDescriptor.close();
                            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    mp.release();
                                }
                            });
                            // Synchronous prepare. Any failure here, including a missing asset, is
                            // caught and printed, and the order handling already posted above
                            // still runs.
                            mediaPlayer.prepare();
                            if (!mediaPlayer.isPlaying()) {
                                mediaPlayer.start();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } catch (JSONException e) {
                    Logger.e("errorCode");
                    e.printStackTrace();
                }
            } else {
                xGNotifaction.doNotify();
            }

        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // The returned binder declares no methods, so binding clients have nothing to call on it.
        return new RobbingBinder();
    }

    @Override
    public void grabListSuccess(GrabListBean bean) {

    }

    @Override
    public void getGrabApplySuccess(final ApplyData data) {
        // Shows the grab dialog for the fetched order. Tapping grab with a price above 0 asks for
        // the trade password first; a price of 0 or less grabs directly.
        GrabDialog.getInstance(UiManagerOp.getInstance().getCurrActivity())
                .setGrabView().setGrabClickListener(new GrabDialog.GrabClickListener() {
            @Override
            public void OnGrabClick() {
                if (data.getContent().getPrice() > 0) {
                    PsdDialog.getInstance(UiManagerOp.getInstance().getCurrActivity())
                            .setContext("本次抢单需支付<font color='#FF984B'>" + data.getContent().getPrice() + "</font>聚财币")
                            .setPasClickListener(new PsdDialog.OnPsdClickListener() {
                                @Override
                                public void onConfirm(String psd) {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("amount", data.getContent().getPrice());
                                    // The password is RSA-encrypted with ApiConstant.pKey before
                                    // being sent, together with type "4" and the order's applyNo.
                                    map.put("pwd", CodecUtil.buildRSAEncryptByPublicKey(psd, ApiConstant.pKey));
                                    map.put("type", "4");
                                    map.put("applyNo", data.getContent().getApplyNo());
                                    // Loading stays visible until timerRefresh starts its timer,
                                    // getGrabApplyFail runs, or the one-argument showErrorTip
                                    // dismisses it.
                                    showLoading();
                                    mGrabP.validateTradePwdForApply(map);
                                }

                                @Override
                                public void onForgetPassword() {
                                }
                            }).show();
                } else {
                    grabApply(data);
                }
            }
        }).updateData(data).show();
    }

    @Override
    public void getGrabApplyFail(String message) {
        stopLoading();
        ToastUtils.getUtils().showFail(message);
    }

    @Override
    public void grabApplyNoSuccess(DataBean bean) {
        // A successful grab request and a successful password check both lead to the same result
        // query.
        timerRefresh();
    }

    @Override
    public void validateTradePwdForApplySuccess(DataBean bean) {
        timerRefresh();
    }

    private void timerRefresh() {
        // The update and completion callbacks are empty, so the only work is done in onStartTimer:
        // dismissing loading and sending the result query.
        TimerUtils.startTimer(new TimerUtils.OnTimerUpdateListener() {
            @Override
            public void onTimerUpdate(int remaining) {

            }

            @Override
            public void onStartTimer() {
                stopLoading();
                mGrabP.intervalQueryOrder(new HashMap<String, Object>());
            }

            @Override
            public void onCompleted() {

            }

        }, 1000);
    }

    private void grabApply(ApplyData data) {
        // applyNo comes from mOrderId rather than from data, so getOrderData must have run for
        // this order. The price is sent in its string form.
        Map<String, Object> map = new HashMap<>();
        showLoading();
        map.put("applyNo", mOrderId);
        map.put("price", data.getContent().getPrice() + "");
        mGrabP.grabApplyNo(map);
    }

    @Override
    public void intervalQueryOrderSuccess(GrabResultBean bean) {
        // A null result or null content returns early, leaving the timer running and mOrderId set.
        if (bean == null || bean.getContent() == null) {
            return;
        }
        // Status 0 passes true and status 1 passes false to setGrabEndView; any other status shows
        // nothing but still stops the timer and clears the order.
        if (bean.getContent().getStatus() == 0) {
            GrabDialog.getInstance(UiManagerOp.getInstance().getCurrActivity()).setGrabEndView(true, bean).show();
        } else if (bean.getContent().getStatus() == 1) {
            GrabDialog.getInstance(UiManagerOp.getInstance().getCurrActivity()).setGrabEndView(false, bean).show();
        }
        TimerUtils.stop();
        mOrderId = "";
    }

    @Override
    public void showLoading() {
        mLoading.show();
    }

    @Override
    public void stopLoading() {
        DialogUIUtils.dismiss(mLoading);
    }

    @Override
    public void showErrorTip(int errorCode, ApiException cause) {
        // 4009 sleeps one second on the calling thread and queries again, so each 4009 reply
        // triggers another query. 4008 and 4010 act like the default: they toast the message and
        // close the grab dialog.
        switch (errorCode) {
            case 4008:
            case 4010:
                ToastUtils.getUtils().showFail(cause.getMsg());
                GrabDialog.getInstance(UiManagerOp.getInstance().getCurrActivity()).quit();
                break;
            case 4009:
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                mGrabP.intervalQueryOrder(new HashMap<String, Object>());
                break;
            default:
                ToastUtils.getUtils().showFail(cause.getMsg());
                GrabDialog.getInstance(UiManagerOp.getInstance().getCurrActivity()).quit();
                break;
        }
    }

    @Override
    public void showErrorTip(ApiException cause) {
        // Dismisses the loading dialog before showing the error text.
        stopLoading();
        ToastUtils.getUtils().showFail(cause.getMsg());

    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        // Ties presenter requests to MainActivity's lifecycle when it exists, otherwise to
        // whichever Activity is current.
        if (UiManagerOp.getInstance().getMainActivity() == null) {
            return UiManagerOp.getInstance().getCurrActivity().bindToLife();
        } else {
            return UiManagerOp.getInstance().getMainActivity().bindToLife();
        }
    }

    @Override
    public String setTitle() {
        return null;
    }

    public void getOrderData(String orderID) {
        Logger.e("RobbingService orderID=" + orderID);
        // IDs rejected by Utils.isNull are ignored and leave the current mOrderId unchanged.
        if (Utils.isNull(orderID)) {
            return;
        }
        // Stored before the request so that a later grabApply sends this order.
        mOrderId = orderID;
        Map<String, Object> map = new HashMap<>();
        map.put("applyNo", mOrderId);
        mGrabP.getGrabApply(map);
    }

    @Override
    public void onCreate() {
        // Registration lets onMessage receive the Bundles that MyReceiver posts.
        EventBusUtil.register(this);
        super.onCreate();
        // Built once with the service context and reused for every loading state.
        mLoading = DialogUIUtils.showLoading(RobbingService.this, "加载中…", true, true, true, false);
        mGrabP = new GrabPresenter();
        GrabModel model = new GrabModel();
        mGrabP.setVM(RobbingService.this, model);
        // From here on, XG notifications are routed through xgCallback, which decides whether
        // doNotify runs.
        XGPushManager.setNotifactionCallback(xgCallback);
        mGobbingBroadcast = new GobbingBroadcast();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ROBBING_BROADCAST_ACTION);
        // From API 33 a runtime-registered receiver must declare its export status;
        // RECEIVER_NOT_EXPORTED limits it to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mGobbingBroadcast, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mGobbingBroadcast, filter);
        }
    }

    @Override
    public void onDestroy() {
        // Undoes both registrations made in onCreate: EventBus here, and the broadcast receiver
        // below.
        EventBusUtil.unregister(this);
        super.onDestroy();
        unregisterReceiver(mGobbingBroadcast);
    }

    /**
     * Runs on the main thread for each Bundle that MyReceiver posts. It follows the same
     * businessType branches as xgCallback but never shows a system notification.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(final Bundle bundle) {
        // A bundle without EXTRA is ignored.
        final String customContent = bundle.getString("cn.jpush.android.EXTRA");
        LogUtils.d(TAG, "onMessage " + customContent);
        if (customContent != null) {
            try {
                JSONObject jsonObject = new JSONObject(customContent);
                String type = jsonObject.getString("businessType");
                LogUtils.d(TAG, "onMessage: type= " + type);
                if ("0".equals(type)) {
                    ApiConstant.msgNumber++;
                    Message message = Message.obtain();
                    message.what = 8;
                    EventBusUtil.post(message);
                    badgeCount++;
                    ShortcutBadger.applyCount(getApplicationContext(), badgeCount);
                } else if ("200".equals(type)) {
                    if (App.getApplications().appOnForeground()) {
                        UiManagerOp.getInstance().getCurrActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Here the dialog shows the raw EXTRA JSON text, whereas
                                // xgCallback shows the notification content.
                                MsgDialog.getInstance().setTvMsg(customContent).setTvCentre("确定").setDialogCentrelickListener(new MsgDialog.OnDialogCentreClickListener() {
                                    @Override
                                    public void toCentre(AlertDialog dialog) {
                                        dialog.dismiss();
                                        if (UiManagerOp.getInstance().getMainActivity() != null) {
                                            UiManagerOp.getInstance().getMainActivity().updateUi();
                                        }
                                    }
                                }).show();
                            }
                        });
                    }
                } else if ("100".equals(type)) {
                    final String code = jsonObject.getString("applyNo");
                    UiManagerOp.getInstance().getCurrActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A showing grab dialog or a background app queues the code instead of
                            // opening the grab flow.
                            if (!GrabDialog.getInstance(UiManagerOp.getInstance().getCurrActivity()).isShow()
                                    && App.getApplications().appOnForeground()) {
                                getOrderData(code);
                            } else {
                                mList.add(code);
                            }
                        }
                    });
                    try {
                        // Plays the same alert sound as the XG path, with a fresh player that is
                        // released on completion.
                        MediaPlayer mediaPlayer = new MediaPlayer();
                        AssetFileDescriptor fileDescriptor = getAssets().openFd("wanghouyusheng.mp3");
                        mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                        fileDescriptor.close();
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mp.release();
                            }
                        });
                        mediaPlayer.prepare();
                        if (!mediaPlayer.isPlaying()) {
                            mediaPlayer.start();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (JSONException e) {
                Logger.e("errorCode");
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles ROBBING_BROADCAST_ACTION: it hops to the current Activity's UI thread and, 200 ms
     * later, opens the grab flow for the "applyNo" extra unless a grab dialog is already showing.
     */
    class GobbingBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, final Intent intent) {
            if (intent != null) {
                UiManagerOp.getInstance().getCurrActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The Handler is created inside runOnUiThread so it binds to the main
                        // looper; the dialog check then runs 200 ms after the broadcast.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (GrabDialog.getInstance(UiManagerOp.getInstance().getCurrActivity()).isShow()) {
                                    return;
                                }
                                String orderId = intent.getStringExtra("applyNo");
                                // A missing or empty applyNo is dropped.
                                if (!Utils.isNull(orderId)) {
                                    getOrderData(orderId);
                                }
                            }
                        }, 200);
                    }
                });
            }
        }
    }

    public class RobbingBinder extends Binder {

    }

}
