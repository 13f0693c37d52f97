/*
 * Declares no members of its own, so everything it holds or does comes from BaseDataBean.
 */
package com.zenreno.caixianghui.ui.home.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

public class CurriculumBean extends BaseDataBean {
}
