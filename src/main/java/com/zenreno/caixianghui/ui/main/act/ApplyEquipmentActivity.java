/*
 * Collects the applicant's id card number, name and phone, submits them through
 * ApplyPosPresenter.applyPos, and opens BespeakApplyActivity with the returned application number.
 * Card and name can arrive prefilled from intent extras, and a passed card number locks its field;
 * the phone is prefilled from the logged-in user's info. The four input rows share one highlight
 * scheme. mCurrentBg and mCurrentTitle point at the highlighted row, starting with the money row,
 * and onFocusChange moves the orange highlight to the focused row while restoring gray on the old
 * one.
 */
package com.zenreno.caixianghui.ui.main.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.op.UserInfoOp;
import com.zenreno.caixianghui.ui.bespeak.act.BespeakApplyActivity;
import com.zenreno.caixianghui.ui.bespeak.bean.ApplyPosBean;
import com.zenreno.caixianghui.ui.main.contract.ApplyPosContract;
import com.zenreno.caixianghui.ui.main.model.ApplyPosModel;
import com.zenreno.caixianghui.ui.main.presenter.ApplyPosPresenter;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 类名称：ApplyEquipmentActivity<br>
 * 类的用途：申请支付设备<br>
 */
public class ApplyEquipmentActivity extends BaseCompatActivity<ApplyPosPresenter, ApplyPosModel> implements ApplyPosContract.View, View.OnFocusChangeListener {
    /**
     * Intent extra key whose value is forwarded as userIdSign only when Utils.isNull does not flag
     * it.
     */
    public static final String TAG_SIGN = "userIdSign";

    @BindView(R.id.etMoneyContent)
    EditText etMoneyContent;
    @BindView(R.id.etCardContent)
    EditText etCardContent;
    @BindView(R.id.etNameContent)
    EditText etNameContent;
    @BindView(R.id.etPhoneContent)
    EditText etPhoneContent;
    /**
     * Prefill values read from the applyName and applyIdCard extras in initView.
     */
    String mApplyName;
    String mApplyIdCard;

    @BindView(R.id.tvMoneyTitle)
    TextView tvMoneyTitle;
    @BindView(R.id.tvCardTitle)
    TextView tvCardTitle;

    @BindView(R.id.tvNameTitle)
    TextView tvNameTitle;
    @BindView(R.id.tvPhoneTitle)
    TextView tvPhoneTitle;

    /**
     * Starts empty and is overwritten in initView by the extra, which is null when the extra is
     * absent.
     */
    private String mUserIdSign = "";
    /**
     * Set in initView before any focus event, so onFocusChange can restyle the previous row
     * without a null check.
     */
    private LinearLayout mCurrentBg;
    private TextView mCurrentTitle;

    @BindView(R.id.llMoneyBg)
    LinearLayout llMoneyBg;
    @BindView(R.id.llCardBg)
    LinearLayout llCardBg;
    @BindView(R.id.llNameBg)
    LinearLayout llNameBg;
    @BindView(R.id.llPhoneBg)
    LinearLayout llPhoneBg;

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_demand;
    }

    @Override
    public void initView() {
        mUserIdSign = this.getIntent().getStringExtra(TAG_SIGN);
        mApplyIdCard = getIntent().getStringExtra("applyIdCard");
        mApplyName = getIntent().getStringExtra("applyName");
        etMoneyContent.setOnFocusChangeListener(this);
        etCardContent.setOnFocusChangeListener(this);
        etNameContent.setOnFocusChangeListener(this);
        etPhoneContent.setOnFocusChangeListener(this);

        // Seeds the highlight state on the money row, matching the orange styling set on the next
        // lines.
        mCurrentBg = llMoneyBg;
        mCurrentTitle = tvMoneyTitle;
        llMoneyBg.setBackgroundResource(R.drawable.rectabgke_orange);
        tvMoneyTitle.setTextColor(ContextCompat.getColor(this, R.color.orange));

        etPhoneContent.setText(UserInfoOp.getInstance().getUserInfo().getMobile());
        // A passed-in card number cannot be edited, so the submitted card always matches the
        // extra.
        if (!Utils.isNull(mApplyIdCard)) {
            etCardContent.setEnabled(false);
        }
        // A missing extra leaves the field empty, so the non-empty check on submit catches it.
        etCardContent.setText(mApplyIdCard == null ? "" : mApplyIdCard);
        etNameContent.setText(mApplyName == null ? "" : mApplyName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tvBackBtn, R.id.tvNextBtn, R.id.ivBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack://返回箭头
                finish();
                break;
            case R.id.tvBackBtn://返回键
                finish();
                break;
            case R.id.tvNextBtn:
                // Fields are checked in the order card, name, phone; the first empty one shows its
                // toast and returns without sending anything.
                String cardIDStr = etCardContent.getText().toString();
                if (Utils.isNull(cardIDStr)) {
                    ToastUtils.getUtils().showFail("请输入身份证号");
                    return;
                }
                String nameStr = etNameContent.getText().toString();
                if (Utils.isNull(nameStr)) {
                    ToastUtils.getUtils().showFail("请输入姓名");
                    return;
                }
                String phoneStr = etPhoneContent.getText().toString();
                if (Utils.isNull(phoneStr)) {
                    ToastUtils.getUtils().showFail("请输入手机号码");
                    return;
                }
                Map<String, Object> param = new HashMap<>();
                param.put("applyIdCard", cardIDStr);
                param.put("applyName", nameStr);
                param.put("applyMobile", phoneStr);
                // menuId and menuName are constant for this screen; only userIdSign is optional.
                param.put("menuId", "6");
                param.put("menuName", "支付设备");
                if (!Utils.isNull(mUserIdSign)) {
                    param.put("userIdSign", mUserIdSign);
                }
                // The loading indicator shown here is stopped in applyPosSuccess.
                showLoading();
                mPresenter.applyPos(param);
                break;
        }
    }


    @Override
    public void applyPosSuccess(ApplyPosBean applyPosBean) {
        // Loading stops before the checks, so a response without content ends the spinner but
        // leaves the user on this screen.
        stopLoading();
        if (applyPosBean != null && applyPosBean.getContent() != null
        ) {
            startActivity(new Intent(this, BespeakApplyActivity.class).putExtra("applyNo", applyPosBean.getContent().getApplyNo()));
            // Because this screen finishes, pressing back from BespeakApplyActivity skips this
            // form.
            finish();
        }
    }

    /**
     * Required by ApplyPosContract.View; this screen does nothing with the result.
     */
    @Override
    public void getLatelyApplyByTypeSuccess(ApplyPosBean applyPosBean) {
    }

    //高亮获得焦点的输入项，并恢复上一个输入项的样式
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // This is called both when a view gains focus and when it loses it, and hasFocus is
        // ignored; the early returns keep this correct. For example, moving from money to card:
        // money loses focus but is already current, so it returns. Card then gains focus and turns
        // orange, money turns gray, and card becomes current.
        switch (v.getId()) {
            case R.id.etMoneyContent:
                if (llMoneyBg == mCurrentBg) {
                    return;
                }

                llMoneyBg.setBackgroundResource(R.drawable.rectabgke_orange);
                tvMoneyTitle.setTextColor(ContextCompat.getColor(this, R.color.orange));

                mCurrentBg.setBackgroundResource(R.drawable.rectabgke_gray);
                mCurrentTitle.setTextColor(ContextCompat.getColor(this, R.color.color_33));
                mCurrentBg = llMoneyBg;
                mCurrentTitle = tvMoneyTitle;
                break;
            case R.id.etCardContent:
                if (llCardBg == mCurrentBg) {
                    return;
                }
                llCardBg.setBackgroundResource(R.drawable.rectabgke_orange);
                tvCardTitle.setTextColor(ContextCompat.getColor(this, R.color.orange));

                mCurrentBg.setBackgroundResource(R.drawable.rectabgke_gray);
                mCurrentTitle.setTextColor(ContextCompat.getColor(this, R.color.color_33));
                mCurrentBg = llCardBg;
                mCurrentTitle = tvCardTitle;
                break;
            case R.id.etNameContent:
                if (llNameBg == mCurrentBg) {
                    return;
                }

                llNameBg.setBackgroundResource(R.drawable.rectabgke_orange);
                tvNameTitle.setTextColor(ContextCompat.getColor(this, R.color.orange));

                mCurrentBg.setBackgroundResource(R.drawable.rectabgke_gray);
                mCurrentTitle.setTextColor(ContextCompat.getColor(this, R.color.color_33));
                mCurrentBg = llNameBg;
                mCurrentTitle = tvNameTitle;
                break;
            case R.id.etPhoneContent:
                if (llPhoneBg == mCurrentBg) {
                    return;
                }
                llPhoneBg.setBackgroundResource(R.drawable.rectabgke_orange);
                tvPhoneTitle.setTextColor(ContextCompat.getColor(this, R.color.orange));

                mCurrentBg.setBackgroundResource(R.drawable.rectabgke_gray);
                mCurrentTitle.setTextColor(ContextCompat.getColor(this, R.color.color_33));
                mCurrentBg = llPhoneBg;
                mCurrentTitle = tvPhoneTitle;
                break;
        }
    }

}
