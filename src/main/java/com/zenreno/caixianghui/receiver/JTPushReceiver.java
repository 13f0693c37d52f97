/*
 * A JPush SDK message receiver subclass that adds no code of its own.
 */
package com.zenreno.caixianghui.receiver;

import cn.jpush.android.service.JPushMessageReceiver;

public class JTPushReceiver extends JPushMessageReceiver {

}
