package com.zenreno.caixianghui.ui.login.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

/**
 * 检测是否可以发送驗證碼bean
 */
public class CheckSendCodeBean extends BaseDataBean {

}
