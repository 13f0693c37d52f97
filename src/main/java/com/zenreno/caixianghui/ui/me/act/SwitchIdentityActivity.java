/*
 * Lets the user pick between the user role and the adviser role and then request the switch. The
 * rows tvUser and tvAdviser act as a toggle through their activated state. updateButton reads that
 * state, the LoginRoleOp checks and the cached application bean to set the button. A click either
 * calls /user/switchAdvisorType or, for a user whose adviser application is not approved, opens an
 * authentication screen. Responses come back through fetchDataSuccess.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.eventbus.EventBusUtil;
import com.zenreno.caixianghui.op.LoginRoleOp;
import com.zenreno.caixianghui.op.SpOp;
import com.zenreno.caixianghui.ui.discovery.act.CommonActivity;
import com.zenreno.caixianghui.ui.discovery.presenter.CommonPresenter;
import com.zenreno.caixianghui.ui.me.bean.AdvisorType;
import com.zenreno.caixianghui.ui.me.bean.ApplyInfoBean;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.views.round.RoundTextView;
import com.orhanobut.logger.Logger;

/**
 * 功能描述：切换身份
 */
public class SwitchIdentityActivity extends CommonActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btn_report)
    RoundTextView btnReport;
    @BindView(R.id.ll_adviser)
    LinearLayout tvAdviser;
    @BindView(R.id.ll_user)
    LinearLayout tvUser;
    /**
     * Adviser application info, null until v3/advisorInfo/advisorApplyInfo answers; it is fetched
     * lazily when the adviser row is picked and again on every restart.
     */
    private ApplyInfoBean.ContentBean bean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_switch_identity;
    }

    @Override
    public void initView() {
        tvTitle.setText("切换身份");
        //0,商客, 1,经纪人;  -1 = 审核被拒绝,  0 = 待审核,  1 = 审核通过 , -2 未认证
        if (LoginRoleOp.isNormalRole()) {
            //商客
            tvUser.setActivated(true);
            tvAdviser.setActivated(false);
            btnReport.setText("立即切换");
        } else {
            tvUser.setActivated(false);
            tvAdviser.setActivated(true);
            btnReport.setText("立即切换");
        }
        updateButton();
    }

    private void sendSwitchRole() {
        // Posted after a successful switch, just before finish, so subscribers on the event bus
        // can react; only the what code 2 is set.
        Message message = Message.obtain();
        message.what = 2;
        EventBusUtil.post(message);
    }

    @Override
    public <T> void fetchDataSuccess(String url, T t) {
        super.fetchDataSuccess(url, t);
        stopLoading();
        // A switch response saves the returned advisorType under lastLocationAdvisorType,
        // announces the change and closes the screen, so nothing here re-renders after a switch.
        if ("/user/switchAdvisorType".equals(url)) {
            AdvisorType advisorType = (AdvisorType) t;

            SpOp.getInstance().put("lastLocationAdvisorType", advisorType.getAdvisorType());
            sendSwitchRole();
            finish();
        } else if ("v3/advisorInfo/advisorApplyInfo".equals(url)) {
            // The cast relies on the class passed to fetchData for this url; the button is
            // recomputed because the audit status may have changed.
            bean = (ApplyInfoBean.ContentBean) t;
            Logger.d("fetchDataSuccess--> " + bean);
            updateButton();
        }
    }

    /**
     * Text depends on the selected row, the role and the audit status, while the enabled state
     * depends only on the selected row and isNormalRole. Example: a user with the adviser row
     * picked and auditStatus -1 sees 立即认证 on an enabled button; if bean is still null, the earlier
     * text stays.
     */
    private void updateButton() {
        if (tvAdviser.isActivated()) {//切换到经纪人
            if (LoginRoleOp.isAdvisory()) {//是经纪人
                btnReport.setText("立即切换");
            } else {
                if (bean != null) {
                    // Status codes outside -2 to 1 match no case and leave the text as it was.
                    switch (bean.getAuditStatus()) {
                        case -2:
                        case -1:
                            btnReport.setText("立即认证");
                            break;
                        case 0:
                            btnReport.setText("立即切换");
                            break;
                        case 1:
                            btnReport.setText("立即切换");
                            break;
                    }
                }
            }
            if (LoginRoleOp.isNormalRole()) {//商客
                btnReport.setEnabled(true);
                btnReport.setBackgroundResource(R.drawable.include_button_select);
            } else {
                btnReport.setEnabled(false);
                btnReport.setBackgroundColor(ContextCompat.getColor(this, R.color.color_DBDBDB));
            }
        } else {//切换到商客
            btnReport.setText("立即切换");
            if (LoginRoleOp.isNormalRole()) {//商客
                btnReport.setEnabled(false);
                btnReport.setBackgroundColor(ContextCompat.getColor(this, R.color.color_DBDBDB));
            } else {
                btnReport.setEnabled(true);
                btnReport.setBackgroundResource(R.drawable.include_button_select);
            }
        }
    }

    @Override
    public <T> void fetchDataFail(String url, ApiException e) {
        super.fetchDataFail(url, e);
        Logger.d("fetchDataFail--> " + e.getMsg());
        ToastUtils.getUtils().show(e.getMsg());
    }

    @OnClick({R.id.btn_report, R.id.ll_adviser, R.id.ll_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_report:
                // Mirrors updateButton: an adviser, or a user with auditStatus 1, switches through
                // the API; statuses -2 and -1 open the authentication form and 0 opens the pending
                // result page. While bean is null, nothing happens.
                if (tvAdviser.isActivated()) {//选中的是经纪人
                    if (LoginRoleOp.isAdvisory()) {//身份是经纪人
                        showLoading();
                        mPresenter.fetchData("/user/switchAdvisorType", new ArrayMap<>(), AdvisorType.class);
                    } else {//身份是商客
                        if (bean != null) {
                            switch (bean.getAuditStatus()) {//0,商客, 1,经纪人;  -1 = 审核被拒绝,  0 = 待审核,  1 = 审核通过 , -2 未认证
                                case -2:
                                case -1://跳转经纪人申请页面
                                    // Both screens get the cached bean and a tagType of -2 or 0
                                    // matching the branch; coming back from them triggers
                                    // onRestart, which reloads the bean.
                                    startActivity(new Intent(this, AuthenticationActivity.class)
                                            .putExtra("infoBean", bean)
                                            .putExtra("tagType", -2));
                                    break;
                                case 0://去结果页
                                    startActivity(new Intent(this, AuthenticationResultActivity.class)
                                            .putExtra("infoBean", bean)
                                            .putExtra("tagType", 0));
                                    break;
                                case 1:
                                    //调用接口切换
                                    showLoading();
                                    mPresenter.fetchData("/user/switchAdvisorType", new ArrayMap<>(), AdvisorType.class);
                                    break;
                            }
                        }
                    }
                } else {//选中的是商客
                    // The button is disabled here when the user already holds the user role, so
                    // this click comes from an adviser switching back.
                    showLoading();
                    mPresenter.fetchData("/user/switchAdvisorType", new ArrayMap<>(), AdvisorType.class);
                }
                break;
            case R.id.ll_adviser:
                tvAdviser.setActivated(true);
                tvUser.setActivated(false);
                if (LoginRoleOp.isAdvisory()) {
                    updateButton();
                } else {
                    // Only the first adviser selection by a non-adviser fetches; later selections
                    // reuse the cached bean, and the button updates when the response reaches
                    // fetchDataSuccess.
                    if (bean == null) {
                        showLoading();
                        mPresenter.fetchData("v3/advisorInfo/advisorApplyInfo", new ArrayMap<>(), ApplyInfoBean.ContentBean.class);
                    } else {
                        updateButton();
                    }
                }
                break;
            case R.id.ll_user:
                tvAdviser.setActivated(false);
                tvUser.setActivated(true);
                updateButton();
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();//刷新状态
        // Reloads the application info whenever the activity returns to the front, so an audit
        // status changed on the authentication screens shows up in the button.
        showLoading();
        mPresenter.fetchData("v3/advisorInfo/advisorApplyInfo", new ArrayMap<>(), ApplyInfoBean.ContentBean.class);
    }
}
