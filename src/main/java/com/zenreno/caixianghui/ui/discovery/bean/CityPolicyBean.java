/*
 * Declares no members of its own, so all its fields and accessors come from BaseDataBean.
 */
package com.zenreno.caixianghui.ui.discovery.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

public class CityPolicyBean extends BaseDataBean {
}
