/*
 * Handles JPush broadcasts by branching on the intent action. A registration stores the push ID in
 * the request header and in shared preferences. A received notification is forwarded as its whole
 * Bundle through EventBusUtil. An opened notification parses the EXTRA JSON to decide whether to
 * launch MainActivity. Custom messages, connection changes and unknown actions are only logged,
 * and every branch sits inside one catch-all, so a null extras Bundle or any runtime error ends
 * the broadcast with a debug log.
 */
package com.zenreno.caixianghui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.zenreno.caixianghui.eventbus.EventBusUtil;
import com.zenreno.caixianghui.op.SpOp;
import com.zenreno.caixianghui.ui.main.act.MainActivity;
import com.zenreno.caixianghui.utils.HeaderUtils;
import com.zenreno.caixianghui.utils.LogUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {

    private static final String TAG = "JIGUANG-Example";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The outer catch-all also covers printBundle, which throws on a null extras Bundle before
        // any action is examined.
        try {
            Bundle bundle = intent.getExtras();
            LogUtils.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            LogUtils.d(TAG, "[MyReceiver] onReceive - customContent " + bundle.getString("cn.jpush.android.MESSAGE"));
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                LogUtils.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
                // Empty or null IDs are ignored, so neither the header nor the saved "registid"
                // value is overwritten with them.
                if (!TextUtils.isEmpty(regId)) {
                    //设置推送ID
                    HeaderUtils.getHeader().setAppPushID(regId);
                    SpOp.getInstance().put("registid", regId);
                }

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                LogUtils.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                LogUtils.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                // Bundle.getInt yields 0 when the key is absent, so a logged 0 means no ID was
                // supplied.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                LogUtils.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
                // The whole bundle goes to EventBus subscribers; RobbingService.onMessage
                // subscribes to Bundle events and reads the EXTRA JSON from it.
                processCustomMessage(context, bundle);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                LogUtils.d(TAG, "[MyReceiver] 用户点击打开了通知");
                //通知的点击事件，在该事件中跳转到指定Activity
                if (context == null) {
                    return;
                }
                String extra = bundle.getString("cn.jpush.android.EXTRA");
                LogUtils.d(TAG, "onMessage " + extra);

                try {
                    JSONObject jsonObject = new JSONObject(extra);
                    // The fields default to empty strings, so absent keys fall through the checks
                    // below instead of making getString throw.
                    String businessType = "";
                    String operate = "";
                    String operateContent = "";
                    if (jsonObject.has("businessType")) {
                        businessType = jsonObject.getString("businessType");
                    }
                    if (jsonObject.has("operate")) {
                        operate = jsonObject.getString("operate");
                    }
                    if (jsonObject.has("operateContent")) {
                        operateContent = jsonObject.getString("operateContent");
                    }
                    LogUtils.d(TAG, "onReceive: businessType: " + businessType + " ,operate: " + operate + " , operateContent: " + operateContent);
                    // Only businessType "0" with operate "4" and a non-empty operateContent opens
                    // the app. For example,
                    // {"businessType":"0","operate":"4","operateContent":"x"} launches
                    // MainActivity, while operate "3" or an empty operateContent does nothing.
                    if ("0".equals(businessType)) {
                        if (TextUtils.equals(operate, "4") && !TextUtils.isEmpty(operateContent)) {
                            // The value reaches MainActivity only through preferences, since the
                            // Intent below carries no extras.
                            SpOp.getInstance().put("operateContent", jsonObject.getString("operateContent"));
                            Intent mainIntent = new Intent(context, MainActivity.class);
                            // A receiver's context is not an Activity, and starting an Activity
                            // from such a context requires FLAG_ACTIVITY_NEW_TASK.
                            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(mainIntent);
                            LogUtils.d(TAG, "onReceive: success");
                        }
                    }
                } catch (JSONException e) {
                    // Malformed or unparseable EXTRA JSON is logged, and the tap does nothing
                    // further.
                    LogUtils.d(TAG, "onReceive:--> " + e.getMessage());
                    e.printStackTrace();
                }

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Read straight from the intent with a false default, so a missing flag is logged
                // as disconnected.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                LogUtils.d(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                LogUtils.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            Log.d(TAG, "onReceive:2--> " + e.getMessage());

        }

    }

    private void processCustomMessage(Context context, Bundle bundle) {
        EventBusUtil.post(bundle);
    }


    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one "\nkey:..., value:..." line per extra. The known int and boolean keys use
        // their typed getters, and EXTRA is expanded into one line per JSON key.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty EXTRA is logged and skipped without adding a line.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    LogUtils.d(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    // For EXTRA {"businessType":"0","operate":"4"} this adds two lines, "value:
                    // [businessType - 0]" and "value: [operate - 4]", both labelled with the EXTRA
                    // key.
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Unparseable EXTRA adds no lines, and lines already appended for other keys
                    // remain.
                    LogUtils.d(TAG, "Get message extra JSON error!");
                }

            } else {
                // Other keys use the untyped get, so their values print through string
                // concatenation, and a null value prints as "null".
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

}
