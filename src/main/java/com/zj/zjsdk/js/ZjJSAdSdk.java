/*
 * Lets JavaScript in a WebView load and show ads and report game and user events to the host app,
 * through methods marked @JavascriptInterface. Each load method builds an AdLoader with this
 * object as its EventCallback, stores it in adLoader and calls load. showAd later shows whichever
 * loader was stored last, so a load must come before a show. Loader events come back through
 * eventCallBack and go to the inherited executeCallBack. Each event method sends a broadcast with
 * action "ZJSDK_Message", an "event" extra naming the method, the uid and one event-specific
 * extra.
 */
package com.zj.zjsdk.js;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.zj.zjsdk.js.ad.AdLoader;
import com.zj.zjsdk.js.ad.EventCallback;

/**
 * js 广告sdk
 */
public class ZjJSAdSdk extends JsBridgeBase implements EventCallback {
    private static final String TAG = ZjJSAdSdk.class.getSimpleName();

    private AdLoader adLoader;

    public ZjJSAdSdk() {
        // Set in the constructor, so the inherited callbackName already holds this name when the
        // first JavaScript call arrives.
        callbackName = "zjJSAdSdkCallBack";
    }

    @Override
    public void eventCallBack(String type, String results) {
        // Passes every loader event's type and results unchanged to the inherited executeCallBack.
        executeCallBack(type, results);
    }

    /**
     * 拉取广告
     *
     * @param adSpaceid 广告位编号
     * @param pageParam 页面参数
     */
    @JavascriptInterface
    public void loadAd(String adSpaceid, String pageParam) {
        // With the inherited userInfo present, the seven-argument constructor gets
        // userInfo.userID, the fixed reward name "default_reward" and amount 0, and pageParam
        // takes the integral position; otherwise the four-argument constructor gets only the space
        // id and pageParam.
        if (userInfo != null) {
            // The inherited context is cast to Activity, so this bridge must be built with an
            // Activity or every load throws ClassCastException.
            adLoader = new AdLoader((Activity) context, adSpaceid,
                    userInfo.userID, "default_reward", 0,
                    pageParam, this);
        } else {
            adLoader = new AdLoader((Activity) context, adSpaceid, pageParam, this);
        }

        // Any earlier loader is replaced before loading, so a later showAd acts only on this one.
        adLoader.load();
    }

    /**
     * 拉取激励广告
     *
     * @param adSpaceId    广告位编号
     * @param uid          用户id
     * @param integral     上报积分
     * @param rewardName   奖励名称
     * @param rewardAmount 奖励名称的数量
     */
    @JavascriptInterface
    public void loadAd(String adSpaceId, String uid, String rewardName, int rewardAmount, String integral) {
        // JavaScript passes rewardName and rewardAmount before integral, but the constructor takes
        // integral last; loadAdWithUser builds the same loader from the same arguments.
        adLoader = new AdLoader((Activity) context, adSpaceId, uid,
                rewardName, rewardAmount, integral, this);
        adLoader.load();
    }

    /**
     * 拉取激励广告
     *
     * @param adSpaceId    广告位编号
     * @param uid          用户id
     * @param rewardName   奖励名称
     * @param rewardAmount 奖励名称的数量
     */
    @JavascriptInterface
    public void loadAdWithUser(String adSpaceId, String uid, String rewardName, int rewardAmount, String integral) {
        adLoader = new AdLoader((Activity) context, adSpaceId, uid,
                rewardName, rewardAmount, integral, this);
        adLoader.load();
    }

    /**
     * 激励广告奖励
     *
     * @param uid          用户id
     * @param integralSign 奖励积分
     */
    @JavascriptInterface
    public void onZjAdReward(String uid, int integralSign) {
        Log.i(TAG, "gameExit");
        Intent intent = new Intent();
        intent.setAction("ZJSDK_Message");
        intent.putExtra("event", "onZjAdReward");
        // setPackage limits delivery to receivers inside this app's own package.
        intent.setPackage(context.getPackageName());
        intent.putExtra("uid", uid);
        // The reward is sent under the key "rewardIntegral", not under the parameter's name.
        intent.putExtra("rewardIntegral", integralSign);
        context.sendBroadcast(intent);
    }

    /**
     * 任务完成
     *
     * @param uid      用户id
     * @param finishId 完成编号
     */
    @JavascriptInterface
    public void finishTasks(String uid, int finishId) {
        Log.i(TAG, "finishTasks,finishTasks=" + finishId);
        Intent intent = new Intent();
        intent.setAction("ZJSDK_Message");
        intent.putExtra("event", "finishTasks");
        intent.setPackage(context.getPackageName());
        intent.putExtra("uid", uid);
        // The finish id goes under the key "finishTasks", the same string as the event name.
        intent.putExtra("finishTasks", finishId);
        context.sendBroadcast(intent);
    }

    /**
     * 游戏退出
     *
     * @param uid 用户id
     */
    @JavascriptInterface
    public void gameExit(String uid) {
        Log.i(TAG, "gameExit");
        Intent intent = new Intent();
        intent.setAction("ZJSDK_Message");
        intent.putExtra("event", "gameExit");
        intent.setPackage(context.getPackageName());
        intent.putExtra("uid", uid);
        context.sendBroadcast(intent);
    }

    /**
     * 积分不足
     *
     * @param uid     uid
     * @param lessExp lessExp
     */
    @JavascriptInterface
    public void integralNotEnough(String uid, int lessExp) {
        Log.i(TAG, "integralNotEnough");
        Intent intent = new Intent();
        intent.setAction("ZJSDK_Message");
        intent.putExtra("event", "integralNotEnough");
        intent.setPackage(context.getPackageName());
        intent.putExtra("uid", uid);
        // lessExp is sent under the key "needIntegral".
        intent.putExtra("needIntegral", lessExp);
        context.sendBroadcast(intent);
    }

    /**
     * 积分消耗
     *
     * @param uid        uid
     * @param costIgeral costIgeral
     */
    @JavascriptInterface
    public void integralExpend(String uid, int costIgeral) {
        Log.i(TAG, "integralExpend,expendIntegral=" + costIgeral);
        Intent intent = new Intent();
        intent.setAction("ZJSDK_Message");
        intent.putExtra("event", "integralExpend");
        intent.setPackage(context.getPackageName());
        intent.putExtra("uid", uid);
        // costIgeral is sent under the key "expendIntegral".
        intent.putExtra("expendIntegral", costIgeral);
        context.sendBroadcast(intent);
    }


    /**
     * 用户行为
     *
     * @param uid          用户id
     * @param userBehavior 用户行为
     */
    @JavascriptInterface
    public void onZjUserBehavior(String uid, String userBehavior) {
        Log.i(TAG, "onZjUserBehavior");
        Intent intent = new Intent();
        intent.setAction("ZJSDK_Message");
        intent.putExtra("event", "onZjUserBehavior");
        intent.setPackage(context.getPackageName());
        intent.putExtra("uid", uid);
        // The behavior string is sent under the key "behavior".
        intent.putExtra("behavior", userBehavior);
        context.sendBroadcast(intent);
    }


    /**
     * 广告展示
     */
    @JavascriptInterface
    public void showAd() {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Calling showAd before any load finds adLoader null and does nothing; showing
                // runs on the UI thread because JavaScript bridge calls arrive on a WebView
                // background thread.
                if (adLoader != null)
                    adLoader.show();
            }
        });
    }
}
