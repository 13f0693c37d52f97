package com.zenreno.caixianghui.ui.login.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

/**
 * Response wrapper of the check whether a phone number logs in or registers; its callers read only
 * the envelope.
 */
public class ValidationPhoneBean extends BaseDataBean {
}
