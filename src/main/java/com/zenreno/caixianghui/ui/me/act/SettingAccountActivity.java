/*
 * Account-security screen that shows the user's mobile number, formatted by Utils.setPhoneStype,
 * and opens the login-password or payment-password screen on tap.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.op.UserInfoOp;
import com.zenreno.caixianghui.ui.login.act.SetPayPsdActivity;
import com.zenreno.caixianghui.utils.Utils;

/**
 * 账户安全
 */

public class SettingAccountActivity extends BaseCompatActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.fl_setting_account_login)
    FrameLayout flSettingAccountLogin;
    @BindView(R.id.fl_setting_account_trade)
    FrameLayout flSettingAccountTrade;
    @BindView(R.id.tv_setting_account_phone)
    TextView tvSettingAccountPhone;
    @BindView(R.id.fl_setting_account_phone)
    FrameLayout flSettingAccountPhone;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @Override
    public void initView() {
        tvTitle.setText("账户安全");
        // A stored user record is required: if getUserInfo returned null, this line would throw a
        // NullPointerException.
        tvSettingAccountPhone.setText(Utils.setPhoneStype(UserInfoOp.getInstance().getUserInfo().getMobile()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_account_layout;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow super.onCreate so that the layout's views exist for the lookups.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.ivBack, R.id.fl_setting_account_login, R.id.fl_setting_account_trade, R.id.fl_setting_account_phone})
    public void onViewClicked(View view) {
        // The phone row is listed in @OnClick but has no case here, so tapping it leaves the
        // screen unchanged.
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.fl_setting_account_login:
                startActivity(new Intent(this, ModifyLoginPasswordActivity.class));
                break;
            case R.id.fl_setting_account_trade:
                startActivity(new Intent(this, SetPayPsdActivity.class));
                break;
        }
    }
}
