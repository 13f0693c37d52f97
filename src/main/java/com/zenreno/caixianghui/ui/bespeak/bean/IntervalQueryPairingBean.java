package com.zenreno.caixianghui.ui.bespeak.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

//轮询是否有顾问接单了
public class IntervalQueryPairingBean extends BaseDataBean {
}
