/*
 * Adds no fields or methods; it carries only what BaseDataBean defines.
 */
package com.zenreno.caixianghui.ui.citywide.bean;

import com.zenreno.caixianghui.base.BaseDataBean;

public class HotSearchBean extends BaseDataBean  {
}
