/*
 * Activity that gives BaseCompatActivity the activity_open_vip layout and adds no view setup of
 * its own.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.base.BaseCompatActivity;

public class OpenVipActivity extends BaseCompatActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_open_vip;
    }

    @Override
    public void initView() {

    }
}
