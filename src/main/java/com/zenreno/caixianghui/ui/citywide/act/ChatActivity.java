/*
 * Hosts a one-to-one chat screen by adding a ChatFragment built from the launching intent's
 * extras, then sends server requests through mPresenter and handles each reply in fetchDataSuccess
 * by matching the request path. Requests start in initView (the quick-reply list, plus a
 * first-consultation reply when opened from the advisory hall) and in public methods for credit
 * reports, busy auto-responses, ratings and message forwarding. Replies go back into
 * chatFragment's input menu or credit view, or are re-posted on the event bus. activityInstance
 * holds the live instance from initView until onDestroy.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ListView;

import androidx.collection.ArrayMap;

import com.google.gson.Gson;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.model.ChatMessage;
import com.hyphenate.util.EasyUtils;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.ApiConstant;
import com.zenreno.caixianghui.eventbus.EventBusUtil;
import com.zenreno.caixianghui.op.SpOp;
import com.zenreno.caixianghui.ui.citywide.adapter.FastChatListAdapter;
import com.zenreno.caixianghui.ui.citywide.bean.CreditList;
import com.zenreno.caixianghui.ui.citywide.bean.FastMsg;
import com.zenreno.caixianghui.ui.discovery.act.CommonActivity;
import com.zenreno.caixianghui.ui.main.act.MainActivity;
import com.zenreno.caixianghui.ui.main.baen.Body;
import com.zenreno.caixianghui.ui.main.baen.Payload;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.utils.dialog.CommentDialog;
import com.zenreno.caixianghui.utils.permission.PermissionsManager;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatActivity extends CommonActivity
{

    /**
     * Created in initView; fetchDataSuccess, onBackPressed and onActivityResult all dereference
     * it, so they rely on initView having run first.
     */
    private ChatFragment chatFragment;

    /**
     * Both fields are read from the same "userId" extra: toChatUsername feeds the consultation
     * request, onNewIntent and getToChatUsername, while toUserName feeds the busy auto-response
     * request.
     */
    String toChatUsername;
    String toUserName;

    /**
     * Set in initView and cleared in onDestroy, so it is null whenever no ChatActivity is alive.
     */
    public static ChatActivity activityInstance;

    /**
     * The what-code TestTask schedules on waitHandler; sendDuration is the delay handed to
     * sendEmptyMessageDelayed, which counts in milliseconds.
     */
    private static final int messageWhat = 170228;
    private static final int sendDuration = 2;//延时2ms

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Clearing it stops the static field from keeping the destroyed activity reachable.
        activityInstance = null;
    }


    @Override
    public void initView()
    {
        activityInstance = this;
        // getExtras() returns null when the intent carries no extras, so the launching intent must
        // carry at least one.
        toChatUsername = getIntent().getExtras().getString("userId");
        toUserName = getIntent().getStringExtra("userId");
        chatFragment = new ChatFragment();
        // The fragment receives the whole extras bundle and so sees the same "userId" and other
        // keys.
        chatFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
        // Requested on every creation; the reply comes back to fetchDataSuccess under the same
        // path and fills the input menu's quick-reply list.
        mPresenter.fetchData("/talkFastReply/getTalkFastReplyMsg", new ArrayMap<>(), FastMsg.class);
        // Only a launch with fromeAdvisoryHall set to true asks the server for a
        // first-consultation reply, identifying the peer by the userId and userSign extras.
        if (getIntent().getBooleanExtra("fromeAdvisoryHall", false)) {
            ArrayMap<String, Object> params = new ArrayMap<>();
            params.put("userName", toChatUsername);
            params.put("userIdSign", getIntent().getStringExtra("userSign"));
            String title = getIntent().getStringExtra("title");
            String sub_title = getIntent().getStringExtra("sub_title");
            // consultMsg is added only when both parts are non-empty; for example, title "Tax" and
            // sub_title "VAT" give "Tax-VAT", and a missing sub_title leaves the key out.
            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(sub_title)) {
                params.put("consultMsg", String.format("%s-%s", title, sub_title));
            }
            mPresenter.fetchData("/easemob/firstConsultationReply", params, String.class);
        }
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_chat;
    }


    @Override
    public <T> void fetchDataSuccess(String path, T data)
    {
        // Paths are matched as exact strings; any path not listed below gets only the superclass
        // handling and stopLoading.
        super.fetchDataSuccess(path, data);
        stopLoading();
        if ("/talkReportRecord/addTalkGradeRecord".equals(path)) {//提交分数
            ToastUtils.getUtils().show("评分成功");
        } else if ("/talkFastReply/getTalkFastReplyMsg".equals(path)) {
            // Unchecked cast that relies on the presenter delivering a list of FastMsg for this
            // path, as requested in initView.
            List<FastMsg> fastMsgs = (List<FastMsg>) data;
            ListView fastChatList = chatFragment.inputMenu.getFastChatList();
            // When the input menu has no list view, the quick replies are not shown.
            if (fastChatList != null) {
                FastChatListAdapter adapter = new FastChatListAdapter(fastMsgs);
                fastChatList.setAdapter(adapter);
                // Tapping a row copies that entry's content into the input box; it does not send
                // it.
                fastChatList.setOnItemClickListener((parent, view, position, id) -> {
                    FastMsg item = (FastMsg) adapter.getItem(position);
                    chatFragment.inputMenu.setFastChatText(item.getContent());
                });
            }
        } else if ("/userCreditReport/getCreditReport".equals(path)) {
            Logger.d("fetchDataSuccess--> " + data);
            chatFragment.creditSuccess((CreditList) data);
        } else if ("/easemob/busyAutoResponse".equals(path)) {
            // A successful busy auto-response request resets the global ApiConstant.isSendPrompt
            // flag to false.
            ApiConstant.isSendPrompt = false;
        } else if ("/easemob/easemobSendMsg".equals(path)) {
            ChatMessage chatMessage = (ChatMessage) data;
            Log.d(TAG, "fetchDataSuccess: " + chatMessage.getMsg());
            // The server's echo of a forwarded message is wrapped in an android Message with what
            // 0x20 and posted on the event bus, so subscribers matching that code receive the
            // ChatMessage.
            Message message = Message.obtain();
            message.what = 0x20;//消息发送成功
            message.obj = chatMessage;
            EventBusUtil.post(message);
        }
    }

    /**
     * doInBackground only schedules messageWhat on waitHandler. That handler is bound to the
     * thread that constructed the activity, so showUpdateNotification runs there and not on the
     * background thread.
     */
    class TestTask extends AsyncTask<Void, Long, Boolean> {
        @Override
        protected Boolean doInBackground(Void... params) {
            waitHandler.sendEmptyMessageDelayed(messageWhat, sendDuration);
            return true;
        }
    }

    /**
     * A tap on the notification fires a bare ACTION_VIEW intent. Using R.string.app_name as the
     * notification id makes each call replace the previous notification instead of adding another.
     */
    public void showUpdateNotification() {
        Intent notificationIntent = new Intent();
        notificationIntent.setAction(Intent.ACTION_VIEW);
        PendingIntent contentIntent = PendingIntent.getActivity(ChatActivity.this, 0, notificationIntent, 0);

        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Resources resources = getResources();
        Notification.Builder builder = new Notification.Builder(this);
        builder.setContentIntent(contentIntent)
                .setSmallIcon(R.drawable.logo)
                .setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.logo))
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(false)
                .setTicker("有更新版本啦")
                .setAutoCancel(false)
                .setContentTitle("有更新版本啦")
                .setContentText("测试notification:");
        manager.notify(R.string.app_name, builder.build());
    }

    /**
     * Entry point that leads to showUpdateNotification roughly sendDuration milliseconds later, by
     * way of TestTask and waitHandler.
     */
    public void setNotification() {
        new TestTask().execute();
    }

    private final Handler waitHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            showUpdateNotification();
            super.handleMessage(msg);
        }
    };

    /**
     * Overwrites the message's sender with the stored "ease_account", then posts a description of
     * the message to /easemob/easemobSendMsg. The reply is handled in fetchDataSuccess and
     * re-posted on the event bus.
     */
    public void sendMsgToSer(EMMessage message) {
        String ease_account = (String) SpOp.getInstance().getValue("ease_account", "");
        message.setFrom(ease_account);
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("timestamp", message.getMsgTime());
        params.put("appkey", "YOUR_EASEMOB_APP_KEY");
        params.put("from", message.getFrom());
        params.put("to", message.getTo());
        params.put("msg_id", message.getMsgId());
        params.put("chat_type", message.getChatType());
        params.put("host", "msync@ebs-ali-beijing-msync26");
        params.put("callId", "YOUR_EASEMOB_APP_KEY_CALL_ID");
        params.put("eventType", "chat");
        params.put("security", "YOUR_SECURITY_TOKEN");
        Payload payload = new Payload();
        List<Body> bodies = new ArrayList<>();
        payload.setBodies(bodies);
        EMMessageBody body = message.getBody();
        Body bodiesResult = new Body();
        // The body type is the message type's name in lower case, so TXT becomes "txt". msg is
        // filled only for text bodies, so other types send a body without text.
        String lowerCase = message.getType().name().toLowerCase();
        bodiesResult.setType(lowerCase);
        if (body instanceof EMTextMessageBody) {
            bodiesResult.setMsg(((EMTextMessageBody) body).getMessage());
        }
        bodies.add(bodiesResult);
        params.put("payload", payload);
        Log.d(TAG, "sendMsgToService:" + new Gson().toJson(payload));
        //请求接口，发送消息
        mPresenter.fetchData("/easemob/easemobSendMsg", params, ChatMessage.class);
    }

    /**
     * A new intent for the same userId keeps this instance; any other peer makes it finish and
     * relaunch with the new intent. toChatUsername must already be non-null here, because equals
     * is called on it.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        String username = intent.getStringExtra("userId");
        if (toChatUsername.equals(username))
            super.onNewIntent(intent);
        else {
            finish();
            startActivity(intent);
        }
    }

    /**
     * Back handling is delegated to the fragment. If this is the only activity in the task,
     * MainActivity is then opened so that leaving the chat does not leave the app with nothing on
     * screen.
     */
    @Override
    public void onBackPressed() {
        chatFragment.onBackPressed();
        if (EasyUtils.isSingleActivity(this)) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
    }

    public String getToChatUsername() {
        return toChatUsername;
    }


    /**
     * Nothing is shown once the activity is finishing. Otherwise the chosen score is sent as a
     * string together with advisorIdSign, and the success toast appears when fetchDataSuccess
     * receives /talkReportRecord/addTalkGradeRecord.
     */
    public void commentBySign(String advisorIdSign) {
        if (isFinishing()) {
            return;
        }
        CommentDialog dialog = new CommentDialog(this);
        dialog.setOnCommentClickListener(score -> {
            ArrayMap<String, Object> params = new ArrayMap<>();
            params.put("advisorIdSign", advisorIdSign);
            params.put("score", String.valueOf(score));
            mPresenter.fetchData("/talkReportRecord/addTalkGradeRecord", params, String.class);
            showLoading();
        });
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
        // Only request code 5 is checked, and only its first result; a value other than 0
        // (PERMISSION_GRANTED) shows the recording-permission toast.
        if (requestCode == 5 && grantResults.length > 0 && (grantResults[0] != 0))//不允许
        {
            ToastUtils.getUtils().show(getString(R.string.Recording_without_permission));
        }
    }

    public void getCredit() {
        mPresenter.fetchData("/userCreditReport/getCreditReport", new ArrayMap<>(), CreditList.class);
    }

    public void getSendPrompt() {
        Map<String, Object> map = new HashMap<>();
        map.put("userName", toUserName);
        // On success, fetchDataSuccess clears ApiConstant.isSendPrompt.
        mPresenter.fetchData("/easemob/busyAutoResponse", map, String.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1005 must come with a non-null data intent whose "content" extra is placed
        // in the input box.
        if (resultCode == 1005) {
            chatFragment.inputMenu.setFastChatText(data.getStringExtra("content"));
        }
    }

    @Override
    public void showLoading() {

    }
}
