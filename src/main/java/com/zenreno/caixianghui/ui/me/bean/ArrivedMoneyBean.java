/*
 * Adds no fields or methods, carrying only what BaseDataBean declares.
 */
package com.zenreno.caixianghui.ui.me.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

public class ArrivedMoneyBean extends BaseDataBean {
}
