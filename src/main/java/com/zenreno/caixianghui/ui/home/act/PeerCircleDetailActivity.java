/*
 * Shows the detail of one peer-circle order. The order's kind comes from the intent extra "type"
 * ("1", "2" or "3") and its key from the extra "sign". Each kind posts the sign to its own
 * endpoint through the presenter. fetchDataSuccess routes the reply by path, fills the header
 * views, saves the contact fields and rebuilds llContent as title/value rows through addItemDate.
 * On failure with no network, llContent gets a retry view that repeats the same request. The
 * contact button uses the fields saved by the last successful fetch, so they stay null until one
 * arrives.
 */
package com.zenreno.caixianghui.ui.home.act;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.annotations.SerializedName;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.op.LoginRoleOp;
import com.zenreno.caixianghui.ui.discovery.contract.CommonContract;
import com.zenreno.caixianghui.ui.discovery.model.CommonModel;
import com.zenreno.caixianghui.ui.discovery.presenter.CommonPresenter;
import com.zenreno.caixianghui.ui.home.bean.PeerCircleHdBean;
import com.zenreno.caixianghui.ui.home.bean.PeerCircleSdBean;
import com.zenreno.caixianghui.ui.home.bean.PeerCircleXsBean;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.utils.RvEmptyViewUtils;
import com.zenreno.caixianghui.utils.Utils;
import com.zenreno.caixianghui.views.round.RoundImageView;
import com.zenreno.caixianghui.views.round.RoundTextView;

import java.util.HashMap;
import java.util.Map;

public class PeerCircleDetailActivity extends BaseCompatActivity<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvFinancingType)
    TextView tvFinancingType;
    @BindView(R.id.tvLine)
    TextView tvLine;
    @BindView(R.id.ivConsultantHead)
    RoundImageView ivConsultantHead;
    @BindView(R.id.tvConsultantName)
    TextView tvConsultantName;
    @BindView(R.id.rtvAddress)
    RoundTextView rtvAddress;
    @BindView(R.id.tvReleaseTime)
    TextView tvReleaseTime;
    @BindView(R.id.llContent)
    LinearLayout llContent;

    @BindView(R.id.tvOrderType)
    TextView tvOrderType;

    /**
     * Contact details copied from whichever bean loaded last; before any successful fetch they are
     * null, and onViewClicked passes them on as they are.
     */
    @SerializedName(value = "easeMobUserName", alternate = {"easemobUserName"})
    private String easemobUserName;
    private String easemobNickName;
    private String userIdSign;
    private String mobile;

    @Override
    public int getLayoutId() {
        return R.layout.peercircledetail_layout;
    }

    @Override
    public void initView() {
        tvTitle.setText("订单详情");
        // A missing or unknown type matches no branch, so nothing is requested and the loading
        // indicator is never shown.
        if ("1".equals(getIntent().getStringExtra("type"))) { //悬赏
            getXsDetail();
        } else if ("2".equals(getIntent().getStringExtra("type"))) { //换单
            getHdDetail();
        } else if ("3".equals(getIntent().getStringExtra("type"))) { //甩单
            getSdDetail();
        }
    }

    /**
     * The three loaders differ only in endpoint and bean class. Each path string must match the
     * one checked in fetchDataSuccess, because that check is how the reply is routed and cast.
     */
    private void getXsDetail() { //悬赏
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("sign", getIntent().getStringExtra("sign"));
        mPresenter.fetchData("/apply/findApplyRewardInfo", map, PeerCircleXsBean.class);
    }

    private void getHdDetail() { //换单
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("sign", getIntent().getStringExtra("sign"));
        mPresenter.fetchData("/apply/findApplyExChangeInfo", map, PeerCircleHdBean.class);
    }

    private void getSdDetail() { //甩单
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("sign", getIntent().getStringExtra("sign"));
        mPresenter.fetchData("/apply/findApplyThrowInfo", map, PeerCircleSdBean.class);
    }

    @Override
    public <T> void fetchDataSuccess(String path, T data) {
        // Ends the loading indicator that each loader starts with showLoading.
        stopLoading();
        if ("/apply/findApplyRewardInfo".equals(path)) { //悬赏
            // This cast holds only because this path was requested with PeerCircleXsBean.class;
            // the same pairing applies to the other two branches.
            PeerCircleXsBean xsBean = (PeerCircleXsBean) data;
            easemobUserName = xsBean.getEasemobUserName();
            easemobNickName = xsBean.getEasemobNickName();
            userIdSign = xsBean.getUserIdSign();
            mobile = xsBean.getTel();
            // Clearing before adding keeps a reload or retry from stacking a second copy of the
            // rows.
            llContent.removeAllViews();
            tvOrderType.setText("悬赏");
            tvFinancingType.setText(xsBean.getMenuName());
            GlideUtils.showCircleImage(xsBean.getPhoto(), ivConsultantHead);
            tvConsultantName.setText(xsBean.getRealityName());
            rtvAddress.setText(xsBean.getReleaseAddr());
            tvReleaseTime.setText(xsBean.getCreateTimeStr());
            addItemDate("订单类型", "悬赏");
            addItemDate("融资类别", xsBean.getMenuName());
            addItemDate("要求", xsBean.getDemand());
        } else if ("/apply/findApplyExChangeInfo".equals(path)) { //换单
            PeerCircleHdBean hdBean = (PeerCircleHdBean) data;
            easemobUserName = hdBean.getEasemobUserName();
            easemobNickName = hdBean.getEasemobNickName();
            userIdSign = hdBean.getUserIdSign();
            mobile = hdBean.getTel();
            llContent.removeAllViews();
            tvOrderType.setText("换单");
            tvFinancingType.setText(hdBean.getMenuName());
            GlideUtils.showCircleImage(hdBean.getPhoto(), ivConsultantHead);
            tvConsultantName.setText(hdBean.getRealityName());
            rtvAddress.setText(hdBean.getReleaseAddr());
            tvReleaseTime.setText(hdBean.getCreateTimeStr());

            addItemDate("订单类型", "换单");
            addItemDate("融资类别", hdBean.getMenuName());
            addItemDate("要求", hdBean.getDemand());
        } else if ("/apply/findApplyThrowInfo".equals(path)) { //甩单
            PeerCircleSdBean sdBean = (PeerCircleSdBean) data;
            easemobUserName = sdBean.getEasemobUserName();
            easemobNickName = sdBean.getEasemobNickName();
            userIdSign = sdBean.getUserIdSign();
            mobile = sdBean.getTel();
            llContent.removeAllViews();
            tvOrderType.setText("甩单");
            // The throw-order bean takes category, photo and name from different getters than the
            // other two kinds, and its requirement row is a fixed literal rather than a field.
            tvFinancingType.setText(sdBean.getFinancingType());
            GlideUtils.showCircleImage(sdBean.getCustomerPhoto(), ivConsultantHead);
            tvConsultantName.setText(sdBean.getApplyName());
            rtvAddress.setText(sdBean.getReleaseAddr());
            tvReleaseTime.setText(sdBean.getCreateTimeStr());
            addItemDate("订单类型", "甩单");
            addItemDate("融资类别", sdBean.getFinancingType());
            addItemDate("要求", "无");
            // The financing id decides which extra rows follow the three common ones. For example,
            // id 3 adds identity, housing-mortgage and vehicle-mortgage rows, while ids outside 2
            // to 5 add none.
            switch (sdBean.getFinancingId()) {
                case 2: //纯信用贷款
                    addUnSecuredCredit(sdBean);
                    break;
                case 3: //抵押贷款
                    addSecuredCredit(sdBean);
                    break;
                case 4: //网络贷款
                    addNetCredit(sdBean);
                    break;
                case 5: //信用卡
                    addCreditCard(sdBean);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public <T> void fetchDataFail(String path, ApiException e) {
        // Content is cleared on every failure, but the retry view is added only when no network is
        // available; otherwise llContent is left empty.
        llContent.removeAllViews();
        if (!RvEmptyViewUtils.isNetWorkAvailable(this)) {
            View inflate = getLayoutInflater().inflate(R.layout.no_data_layout, llContent, false);
            ImageView ivUnDataPic = inflate.findViewById(R.id.ivUnDataPic);
            TextView tvMsg = inflate.findViewById(R.id.tvMsg);
            TextView tvButton = inflate.findViewById(R.id.tvButton);
            ivUnDataPic.setImageResource(R.drawable.public_wuwangluo_bj);
            tvMsg.setText("网络不给力，请保持念力");
            tvButton.setVisibility(View.VISIBLE);
            tvButton.setText("重新加载");
            tvButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the same "type" extra that initView reads, so a retry repeats the
                    // original request and its loading indicator.
                    if ("1".equals(getIntent().getStringExtra("type"))) {
                        getXsDetail();
                    } else if ("2".equals(getIntent().getStringExtra("type"))) {
                        getHdDetail();
                    } else if ("3".equals(getIntent().getStringExtra("type"))) {
                        getSdDetail();
                    }
                }
            });
            llContent.addView(inflate);
        }
    }

    /**
     * Rows appear in call order, and addItemDate drops any empty ones, so the list can be shorter
     * than this method's nine calls.
     */
    private void addUnSecuredCredit(PeerCircleSdBean bean) { //纯信用贷款
        addItemDate("身份", bean.getUserType());
        addItemDate("住房", bean.getHousing());
        addItemDate("车", bean.getCar());
        addItemDate("寿单保险", bean.getLifeInsurancePolicyType());
        addItemDate("社保公积金", bean.getSocialSecurity());
        addItemDate("营业执照", bean.getBusinessAndPerAndTax());
        addItemDate("微粒贷", bean.getParticleLoan());
        addItemDate("打卡工资", bean.getCardWage());
        addItemDate("学历", bean.getEducation());
    }

    private void addSecuredCredit(PeerCircleSdBean bean) { //抵押贷款
        addItemDate("身份", bean.getUserType());
        addItemDate("住房抵押", bean.getHousingMortgageType());
        addItemDate("车抵押", bean.getVehicleMortgage());
    }

    private void addNetCredit(PeerCircleSdBean bean) { //网络贷款
        addItemDate("身份", bean.getUserType());
        addItemDate("信用卡", bean.getCreditCardType());
        addItemDate("芝麻信用分", bean.getSesameCreditScoreType());
        addItemDate("手机号码", bean.getRealNameUseMobileYear());
    }

    private void addCreditCard(PeerCircleSdBean bean) { //信用卡
        addItemDate("身份", bean.getUserType());
        addItemDate("开卡行", bean.getOpenBank());
    }

    /**
     * Skips values that Utils.isNull rejects and values equal to exactly one of the two literal
     * strings below, so rows with no usable value are left out.
     */
    private void addItemDate(String title, String value) {
        if (!Utils.isNull(value) && !value.equals("平方米") && !value.equals("元/平方米")) {
            addItem(title, value);
        }
    }

    private void addItem(String title, String value) {
        // Inflating with llContent as parent but attachToRoot false applies the parent's layout
        // params; addView then attaches the row.
        View inflate = getLayoutInflater().inflate(R.layout.item_release_demand_peer_circle, llContent, false);
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        TextView tv_value = inflate.findViewById(R.id.tv_value);
        tv_title.setText(title);
        tv_value.setText(value);
        llContent.addView(inflate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the btnContact listener from this activity's window;
        // until then every view field is null.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btnContact})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btnContact) {
            // When isGoldadvisorRole() is false, it dials the stored mobile. Otherwise it opens
            // ConfirmEaseAccountActivity with the stored chat user name, nickname and user sign.
            if (!LoginRoleOp.isGoldadvisorRole()) {
                toCall(mobile);
            } else {
                ConfirmEaseAccountActivity.startActivity(easemobUserName, easemobNickName, userIdSign);
            }
        }
    }
}
