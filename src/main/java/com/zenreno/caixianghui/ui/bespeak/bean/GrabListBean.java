package com.zenreno.caixianghui.ui.bespeak.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

/**
 * Response wrapper of the grab list request; its callers read only the envelope.
 */
public class GrabListBean extends BaseDataBean {
}
