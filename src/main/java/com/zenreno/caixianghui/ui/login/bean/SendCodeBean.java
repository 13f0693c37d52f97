package com.zenreno.caixianghui.ui.login.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

/**
 * Response wrapper of the SMS code request; its callers read only the envelope.
 */
public class SendCodeBean extends BaseDataBean {
}
