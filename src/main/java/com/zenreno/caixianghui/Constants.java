package com.zenreno.caixianghui;

/**
 * APP_ID holds a placeholder value and must be replaced before WeChat registration can work.
 */
public interface Constants {
    //WxAppId
    //替换自己的 AppId
    String APP_ID = "YOUR_WX_APP_ID";
}
