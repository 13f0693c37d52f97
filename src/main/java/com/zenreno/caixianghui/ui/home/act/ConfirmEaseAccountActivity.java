/*
 * Routes the user into a chat after checking login, the target account id and the chat connection,
 * and it closes itself on every path. Callers use a static startActivity method, which puts the
 * target id, nickname, signature and any optional extras into the intent for initView to read
 * back. When the chat client is not connected, initView asks the server for the user's chat
 * account, and fetchDataSuccess passes it to loginEase. loginEase stores the account in SpOp and
 * then calls goadvisory. goadvisory reads that stored "ease_account" value to refuse a chat with
 * oneself, and any failure along the way shows a toast and finishes.
 */
package com.zenreno.caixianghui.ui.home.act;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.hyphenate.chat.EMClient;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.op.SpOp;
import com.zenreno.caixianghui.op.UiManagerOp;
import com.zenreno.caixianghui.op.UserInfoOp;
import com.zenreno.caixianghui.ui.citywide.act.ChatActivity;
import com.zenreno.caixianghui.ui.discovery.act.CommonActivity;
import com.zenreno.caixianghui.ui.login.act.LoginAppActivity;
import com.zenreno.caixianghui.ui.main.baen.EasemobAccount;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.orhanobut.logger.Logger;

/**
 * 获取一下登录与在线咨询服务
 */
public class ConfirmEaseAccountActivity extends CommonActivity {

    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * @param userId 环信账号
     * @param userNickName 用户昵称
     * @param userSign 用户签名
     */
    public static void startActivity(String userId,String userNickName,String userSign){
        // The launch comes from whatever activity UiManagerOp reports as current, so no Context is
        // needed; that activity must exist, or building the Intent and starting it cannot work.
        BaseCompatActivity baseCompatActivity= UiManagerOp.getInstance().getCurrActivity();
        Intent intent=new Intent(baseCompatActivity,ConfirmEaseAccountActivity.class);
        intent.putExtra("userId",userId);
        intent.putExtra("userNickName",userNickName);
        intent.putExtra("userSign",userSign);
        baseCompatActivity.startActivity(intent);
    }

    /**
     * @param userId 环信账号
     * @param userNickName 用户昵称
     * @param userSign 用户签名
     * @param fromeAdvisoryHall 是否来自咨询大厅
     * @param bundle 附加参数
     */
    public static void startActivity(String userId,String userNickName,String userSign,boolean fromeAdvisoryHall,Bundle bundle){
        BaseCompatActivity baseCompatActivity= UiManagerOp.getInstance().getCurrActivity();
        Intent intent=new Intent(baseCompatActivity,ConfirmEaseAccountActivity.class);
        intent.putExtra("userId",userId);
        intent.putExtra("userNickName",userNickName);
        intent.putExtra("userSign",userSign);
        intent.putExtra("fromeAdvisoryHall",fromeAdvisoryHall);//是否来自咨询大厅
        // The bundle is added after the named extras, so a bundle key such as "userId" or
        // "userNickName" replaces the value passed in as a parameter.
        intent.putExtras(bundle);
        baseCompatActivity.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        // 如果用户未登录
        if (!UserInfoOp.getInstance().isLogin()) {
            startActivity(new Intent(this, LoginAppActivity.class));
            finish();
            return;
        }
        // 如果会话id为空
        if(TextUtils.isEmpty(getIntent().getStringExtra("userId"))){
            ToastUtils.getUtils().show("对方暂未开通在线咨询服务");
            finish();
            return;
        }
        // 如果已经登录了环信
        if (EMClient.getInstance().isConnected()) {
            goadvisory();
        } else {
            // 获取环信账号
            showLoading();
            // No parameters are sent; the reply is parsed as EasemobAccount.ContentBean and comes
            // back to fetchDataSuccess or fetchDataFail under this same path string.
            mPresenter.fetchData("/easemob/getTheUserEasemobAccount", new ArrayMap<String,Object>(), EasemobAccount.ContentBean.class);
        }
    }

    @Override
    public <T> void fetchDataSuccess(String type, T bean) {
        super.fetchDataSuccess(type, bean);
        // Only this request's reply is handled; a null bean means no account was returned, which
        // ends the flow with a toast.
        if ("/easemob/getTheUserEasemobAccount".equals(type)) {
            EasemobAccount.ContentBean easemobAccount = (EasemobAccount.ContentBean) bean;
            if(easemobAccount!=null){
                loginEase(easemobAccount.getEasemobUserName(),easemobAccount.getEasemobPassWord());
            }
            else {
                stopLoading();
                ToastUtils.getUtils().show("您的在线咨询服务存在异常，请联系客服");
                finish();
            }
        }
    }

    @Override
    public <T> void fetchDataFail(String type, ApiException e) {
        // Every failure, for any request, hides the loading view, shows the server's message and
        // closes the screen.
        super.fetchDataFail(type, e);
        stopLoading();
        ToastUtils.getUtils().show(e.getMsg());
        finish();
    }

    /**
     * Back is ignored so the user cannot leave while a request is running; the screen ends only
     * through its own finish calls.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    /**
     * 登录环信
     */
    private void loginEase(String easemobUserName,String easemobPassWord) {
        // Both name and password must be non-empty. They are saved under "ease_account" and
        // "ease_pwd", and the flow moves on; no EMClient call is made in this method.
        if(!TextUtils.isEmpty(easemobUserName) && !TextUtils.isEmpty(easemobPassWord)){
            Logger.d("loginEase--> " + easemobUserName);
            SpOp.getInstance().put("ease_account", easemobUserName);
            SpOp.getInstance().put("ease_pwd", easemobPassWord);
            goadvisory();
        }
        else {
            ToastUtils.getUtils().show("您的在线咨询服务存在异常，请联系客服");
            finish();
        }
    }

    /**
     * 可以去聊天了
     */
    private void goadvisory() {
        stopLoading();
        String userId=getIntent().getStringExtra("userId");
        // A stored value that is missing defaults to "", which never equals the non-empty userId;
        // if the target is "abc" and the stored account is also "abc", the flow stops with a
        // toast.
        if(TextUtils.equals(userId,(String) SpOp.getInstance().getValue("ease_account",""))){
            ToastUtils.getUtils().show("不能和自己聊天");
            finish();
            return;
        }
        // All incoming extras are copied to the chat intent: nickname, signature,
        // fromeAdvisoryHall and the caller's bundle. userId is put again afterwards, so this value
        // wins.
        Bundle bundle=getIntent().getExtras();
        Intent intent=new Intent();
        if(bundle!=null)
            intent.putExtras(bundle);
        intent.setClass(this, ChatActivity.class);
        intent.putExtra("userId",userId);
        startActivity(intent);
        // Finishing means that going back from the chat skips this routing screen.
        finish();
    }
}
