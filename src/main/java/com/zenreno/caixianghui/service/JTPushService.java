/*
 * A JPush common service subclass that adds no code of its own.
 */
package com.zenreno.caixianghui.service;

import cn.jpush.android.service.JCommonService;

public class JTPushService extends JCommonService {

}
