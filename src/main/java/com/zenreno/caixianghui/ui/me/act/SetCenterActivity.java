/*
 * Settings screen that shows the saved push-notification state, the installed version and the
 * cache size, and acts on taps on its rows. onViewClicked either opens another screen, changes
 * local state in place, or shows loading and hands a request to the presenter. The presenter
 * answers through loginOutSuccess or lastVersionSuccess. Logout clears the stored user state,
 * opens the login screen and closes this screen, plus the main screen if UiManagerOp holds one.
 * The push toggle keeps the stored flag, the push registration and the icon in step.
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

import com.hyphenate.chat.EMClient;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.ApiConstant;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.op.AppUpgradeOp;
import com.zenreno.caixianghui.op.UiManagerOp;
import com.zenreno.caixianghui.op.UserInfoOp;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.discovery.act.PlayAudioModule;
import com.zenreno.caixianghui.ui.login.act.LoginAppActivity;
import com.zenreno.caixianghui.ui.main.baen.UpdateAppBean;
import com.zenreno.caixianghui.ui.me.contract.SetCenterContract;
import com.zenreno.caixianghui.ui.me.model.SetCenterModel;
import com.zenreno.caixianghui.ui.me.presenter.SetCenterPresenter;
import com.zenreno.caixianghui.ui.web.act.WebActivity;
import com.zenreno.caixianghui.utils.DataCleanManager;
import com.zenreno.caixianghui.utils.HeaderUtils;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.orhanobut.logger.Logger;
import com.tencent.android.tpush.XGPushManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置中心
 */

public class SetCenterActivity extends BaseCompatActivity<SetCenterPresenter, SetCenterModel> implements SetCenterContract.View {


    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.fl_setting_account)
    FrameLayout flSettingAccount;
    @BindView(R.id.fl_setting_yhk)
    FrameLayout flSettingYhk;
    @BindView(R.id.iv_setting_push_go)
    ImageView ivSettingPushGo;
    @BindView(R.id.fl_setting_push)
    FrameLayout flSettingPush;
    @BindView(R.id.tv_setting_update_ver)
    TextView tvSettingUpdateVer;
    @BindView(R.id.fl_setting_update)
    FrameLayout flSettingUpdate;
    @BindView(R.id.fl_setting_about)
    FrameLayout flSettingAbout;
    @BindView(R.id.fl_setting_idea)
    FrameLayout flSettingIdea;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_setting_clean_ver)
    TextView tvSettingCleanVer;
    private final String versionName = "";

    @Override
    public void initView() {
        tvTitle.setText("设置中心");
        // The icon comes from the stored push flag, so it shows whatever the toggle below last
        // saved.
        if (UserInfoOp.getInstance().isPushFlag()) {
            ivSettingPushGo.setBackgroundResource(R.drawable.btn_push_checked);
        } else {
            ivSettingPushGo.setBackgroundResource(R.drawable.btn_push_unchecked);
        }
        // The version name is read from HeaderUtils each time the view is set up; the versionName
        // field is not used for this.
        tvSettingUpdateVer.setText("当前版本：" + HeaderUtils.getHeader().getVersionName(this));
        // The cache size is read once here and read again only after the clean row clears the
        // cache, so the label is not refreshed while the screen stays open.
        tvSettingCleanVer.setText(DataCleanManager.getCacheSize(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks views up in the window's view tree, so binding must run after
        // super.onCreate and after the layout exists. Without it, the @BindView fields stay null
        // and no click reaches onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.set_center_layout;
    }


    /**
     * One handler serves every listed id. For push, only the icon is listed, not its row
     * fl_setting_push, so only taps on the icon toggle push.
     */
    @OnClick({R.id.ivBack, R.id.fl_setting_account, R.id.fl_setting_clean, R.id.fl_setting_update, R.id.fl_setting_about, R.id.fl_setting_idea, R.id.btn_setting_exit, R.id.fl_setting_yhk, R.id.iv_setting_push_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_setting_exit:  //退出登陆
                // The loading indicator stays up until the presenter answers. lastVersionSuccess
                // calls stopLoading, while loginOutSuccess finishes the screen instead.
                showLoading();
                // The logout request is sent with an empty parameter map.
                mPresenter.loginOut(new HashMap<String, Object>());
                break;
            case R.id.fl_setting_about:  //关于我们
                Intent intentAbout = new Intent(this, WebActivity.class);
                intentAbout.putExtra("url", ApiConstant.H5_ABOUTUS);
                // The about page is opened with isJtTicket false, whereas the bank-card page below
                // passes true. The two pages otherwise differ only in url and title.
                intentAbout.putExtra("isJtTicket", false);
                intentAbout.putExtra("title", "关于我们");
                startActivity(intentAbout);
                break;
            case R.id.fl_setting_account:
                startActivity(new Intent(SetCenterActivity.this, SettingAccountActivity.class));
                break;
            case R.id.fl_setting_clean:
                // The cache is cleared first and then measured again, so the label shows the size
                // left after clearing. The toast is shown without checking what was removed.
                DataCleanManager.clearIntExtCache(this);
                tvSettingCleanVer.setText(DataCleanManager.getCacheSize(this));
                ToastUtils.getUtils().show("清除成功");
                break;
            case R.id.fl_setting_idea:
                startActivity(new Intent(SetCenterActivity.this, FeedbackActivity.class));
                break;
            case R.id.fl_setting_update:
                Map<String, Object> map = new HashMap<>();
                // The channel code from HeaderUtils is the only parameter of the version query.
                map.put("channelCode", HeaderUtils.getHeader().getChannel(this));
                showLoading();
                mPresenter.lastVersion(map);
                break;
            case R.id.fl_setting_yhk:
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", ApiConstant.H5_TOBANKMANAGER);
                intent.putExtra("isJtTicket", true);
                intent.putExtra("title", "银行卡管理");
                startActivity(intent);
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.iv_setting_push_go:
                // Each branch saves the new flag first, then registers or unregisters with
                // XGPushManager, then swaps the icon. Because initView reads the same flag,
                // reopening the screen shows the saved choice.
                if (UserInfoOp.getInstance().isPushFlag()) {
                    UserInfoOp.getInstance().setPushFlag(false);
                    XGPushManager.unregisterPush(this);
                    ivSettingPushGo.setBackgroundResource(R.drawable.btn_push_unchecked);
                } else {
                    UserInfoOp.getInstance().setPushFlag(true);
                    XGPushManager.registerPush(this);
                    ivSettingPushGo.setBackgroundResource(R.drawable.btn_push_checked);
                }
                break;
        }
    }

    @Override
    public void loginOutSuccess(DataBean data) {
        Logger.d("loginOutSuccess--> ");
        // The chat client is logged out with false for its first argument, so the device token is
        // not unbound, and with a null callback, so its result is ignored.
        EMClient.getInstance().logout(false, null);
        logout();
    }

    /**
     * 退出登陆
     */
    private void logout() {
        // The stored user state is cleared before the login screen starts. The main activity is
        // finished only when UiManagerOp still holds one, which avoids a null dereference. This
        // screen finishes last, and then the shared audio player is destroyed.
        UserInfoOp.getInstance().quit();
        startActivity(new Intent(this, LoginAppActivity.class));
        if (UiManagerOp.getInstance().getMainActivity() != null) {
            UiManagerOp.getInstance().getMainActivity().finish();
        }
        finish();
        PlayAudioModule.getInstance().destroy();
    }

    @Override
    public void lastVersionSuccess(UpdateAppBean data) {
        stopLoading();
        // The returned content and the flag true are passed on; whether and how an update is
        // offered is decided inside AppUpgradeOp.
        AppUpgradeOp.getInstance(this).init(data.getContent(), true);

    }
}
