/*
 * Registers the app id from Constants with the WeChat SDK each time this receiver gets a
 * broadcast, whatever the intent's action.
 */
package com.zenreno.caixianghui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 注册微信的回调类
 */
public class AppRegister extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        // No app id is given to the factory; registerApp supplies it on the next line.
        final IWXAPI api = WXAPIFactory.createWXAPI(context, null);
// 将应用的appId注册到微信
        api.registerApp(Constants.APP_ID);
    }
}
