/*
 * Shows one customer's financing request. initView picks one of two endpoints by the
 * "isCityCustomer" intent extra, and both requests are keyed by the "sign" extra. On success the
 * header views are filled and llContent is rebuilt as title/value rows, chosen by the request's
 * type number. Success also stores chat and phone details in fields that the contact button later
 * reads to either dial or open ConfirmEaseAccountActivity. On failure with no network, llContent
 * shows a retry view that repeats the same request.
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
import com.zenreno.caixianghui.ui.home.bean.CustomerDetailBean;
import com.zenreno.caixianghui.ui.home.bean.CustomerDetailCityBean;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.utils.RvEmptyViewUtils;
import com.zenreno.caixianghui.utils.Utils;
import com.zenreno.caixianghui.views.round.RoundImageView;
import com.zenreno.caixianghui.views.round.RoundTextView;

import java.util.HashMap;
import java.util.Map;

/**
 * 客户详情
 */
public class CustomerDetailActivity extends BaseCompatActivity<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvFinancingType)
    TextView tvFinancingType;
    @BindView(R.id.tvLine)
    TextView tvLine;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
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
    /**
     * Chat identity and phone are copied here from the last successful response of either kind.
     * onViewClicked needs all three chat values non-empty to offer chat, and otherwise dials
     * mobile.
     */
    @SerializedName(value = "easeMobUserName",alternate = "easemobUserName")
    private String easemobUserName;
    private String mobile;
    private String easemobNickName;
    private String userIdSign;

    @Override
    public int getLayoutId() {
        return R.layout.customerdetail_layout;
    }

    @Override
    public void initView() {
        tvTitle.setText("客户详情");
        // The flag defaults to false, so an intent without it loads the apply record through
        // /apply/lookApplyInfo.
        if (getIntent().getBooleanExtra("isCityCustomer",false)){
            getCityCustomer();
        }else {
            getCustomer();
        }
    }

    private void getCustomer() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        // The same "sign" extra is sent under the key applySign here, but under sign for the city
        // endpoint.
        map.put("applySign", getIntent().getStringExtra("sign"));
        // The bean class tells the presenter what type to hand back. fetchDataSuccess recognizes
        // this response by comparing its tag with this same path string.
        mPresenter.fetchData("/apply/lookApplyInfo", map, CustomerDetailBean.class);
    }

    private void getCityCustomer(){
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("sign", getIntent().getStringExtra("sign"));
        mPresenter.fetchData("/demand/getRemandDetail", map, CustomerDetailCityBean.class);
    }

    @Override
    public <T> void fetchDataSuccess(String tag, T data) {
        // Both branches copy the same four contact fields, fill the header, then clear llContent
        // before adding rows, so a repeated load does not stack duplicate rows.
        stopLoading();
        if ("/apply/lookApplyInfo".equals(tag)) {
            CustomerDetailBean bean = (CustomerDetailBean) data;
            easemobUserName = bean.getEasemobUserName();
            easemobNickName = bean.getEasemobNickName();
            userIdSign = bean.getUserIdSign();
            mobile = bean.getMobile();
            tvFinancingType.setText(bean.getMenuName());
            // The unit is appended as text, so an amount of 5000 displays as 5000元.
            tvAmount.setText(bean.getApplyAmount() + "元");
            GlideUtils.showCircleImage(bean.getPhoto(), ivConsultantHead);
            tvConsultantName.setText(bean.getNickName());
            rtvAddress.setText(bean.getLocation());
            tvReleaseTime.setText(bean.getCreateTimeStr());
            llContent.removeAllViews();
            // menuId picks the row set: 2, 3, 4 and 5 go to the four apply-record builders, and
            // any other id leaves llContent empty.
            switch (bean.getMenuId()) {
                case 2:
                    addUnSecuredCredit(bean);
                    break;
                case 3:
                    addSecuredCredit(bean);
                    break;
                case 4:
                    addNetCredit(bean);
                    break;
                case 5:
                    addCreditCard(bean);
                    break;
            }
        }else if ("/demand/getRemandDetail".equals(tag)){
            CustomerDetailCityBean bean = (CustomerDetailCityBean) data;
            easemobUserName = bean.getEasemobUserName();
            easemobNickName = bean.getEasemobNickName();
            userIdSign = bean.getUserIdSign();
            mobile = bean.getMobile();
            tvFinancingType.setText(bean.getFinancingValue());
            tvAmount.setText(bean.getAmount() + "元");
            GlideUtils.showCircleImage(bean.getPhoto(), ivConsultantHead);
            tvConsultantName.setText(bean.getName());
            rtvAddress.setText(bean.getAddress());
            tvReleaseTime.setText(bean.getCreateTimeStr());
            llContent.removeAllViews();
            // Keys 2, 3 and 5 use the city-bean overloads; any other key, including 4, adds no
            // rows.
            switch (bean.getFinancingKey()) {
                case 2:
                    addUnSecuredCredit(bean);
                    break;
                case 3:
                    addSecuredCredit(bean);
                    break;
                case 5:
                    addCreditCard(bean);
                    break;
            }
        }
    }

    @Override
    public <T> void fetchDataFail(String tag, ApiException exception) {
        // Clearing first removes earlier rows or an earlier error view. When the network is
        // reported available, nothing is added back, so the content area stays blank.
        llContent.removeAllViews();
        if (!RvEmptyViewUtils.isNetWorkAvailable(CustomerDetailActivity.this)) {
            View emptyView = getLayoutInflater().inflate(R.layout.no_data_layout, llContent, false);
            ImageView ivPic = emptyView.findViewById(R.id.ivUnDataPic);
            TextView tvMsg = emptyView.findViewById(R.id.tvMsg);
            TextView tvButton = emptyView.findViewById(R.id.tvButton);
            ivPic.setImageResource(R.drawable.public_wuwangluo_bj);
            tvMsg.setText("网络不给力，请保持念力");
            tvButton.setVisibility(View.VISIBLE);
            tvButton.setText("重新加载");
            // Retry repeats whichever request initView chose by reading the same intent flag, and
            // that request shows loading again.
            tvButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getIntent().getBooleanExtra("isCityCustomer",false)){
                        getCityCustomer();
                    }else {
                        getCustomer();
                    }
                }
            });
            llContent.addView(emptyView);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the btnContact click handler to views in this activity's
        // window, through CustomerDetailActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btnContact})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnContact:
                // Chat is offered only when all three chat values are non-empty per Utils.isNull
                // and the logged-in user has the gold-advisor role. Every other case dials the
                // stored mobile.
                if (!Utils.isNull(easemobUserName) && !Utils.isNull(easemobNickName) && !Utils.isNull(userIdSign)) {
                    if (!LoginRoleOp.isGoldadvisorRole()) {
                        toCall(mobile);
                    } else {
                        ConfirmEaseAccountActivity.startActivity(easemobUserName, easemobNickName, userIdSign);
                    }
                } else {
                    toCall(mobile);
                }
                break;
        }
    }

    /**
     * Each apply-record builder adds rows in a fixed order through addItemDate, so any field the
     * server left empty produces no row.
     */
    private void addUnSecuredCredit(CustomerDetailBean bean) {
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

    private void addSecuredCredit(CustomerDetailBean bean) {
        addItemDate("身份", bean.getUserType());
        addItemDate("住房抵押", bean.getHousingMortgageType());
        addItemDate("车抵押", bean.getVehicleMortgage());
    }

    private void addNetCredit(CustomerDetailBean bean) {
        addItemDate("身份", bean.getUserType());
        addItemDate("信用卡", bean.getCreditCardType());
        addItemDate("芝麻信用分", bean.getSesameCreditScoreType());

        addItemDate("手机号码", bean.getRealNameUseMobileYear());
    }

    private void addCreditCard(CustomerDetailBean bean) {
        addItemDate("身份", bean.getUserType());
        addItemDate("开卡行", bean.getOpenBank());
    }

    /**
     * The city credit-card row set differs from the apply-record version and reads the
     * credit-prefixed fields.
     */
    private void addCreditCard(CustomerDetailCityBean bean) {
        addItemDate("身份", bean.getUserType());
        addItemDate("营业执照", bean.getCreditBusinessLicense());
        addItemDate("住房", bean.getCreditHouse());
        addItemDate("车产期限", bean.getCreditCarProductionTerm());
        addItemDate("当前信用卡最高额度", bean.getCreditCardQuota());
        addItemDate("信用卡使用年限", bean.getCreditCardUseYears());
        addItemDate("学历", bean.getCreditEducation());
        addItemDate("住房", bean.getCreditHouse());
        addItemDate("房产抵押期限", bean.getCreditHousingMortgagePeriod());
        addItemDate("寿单保险", bean.getCreditInsurance());
        addItemDate("寿单保险期限", bean.getCreditInsuranceTerm());
        addItemDate("微粒贷", bean.getCreditParticulateLoan());
        addItemDate("个体户类型", bean.getCreditPersonType());
        addItemDate("社保公积金", bean.getCreditSecurityProvident());
        addItemDate("社保公积金期限", bean.getCreditSecurityProvidentTerm());
        addItemDate("缴税情况", bean.getCreditTaxSituation());
        addItemDate("工资", bean.getCreditWages());
    }

    /**
     * Numeric values get unit suffixes here. An empty value becomes just the bare suffix, for
     * example an empty area becomes "平方米", which addItemDate then filters out.
     */
    private void addSecuredCredit(CustomerDetailCityBean bean) {
        addItemDate("身份", bean.getUserType());
        addItemDate("是否车可抵押", bean.getSecuredCarIsMortgage());
        addItemDate("车购买价格", bean.getSecuredCarPrice() + "元");
        addItemDate("车使用年限", bean.getSecuredCarUseYears());
        addItemDate("住房面积", bean.getSecuredHouseArea() + "平方米");
        addItemDate("住房均价", bean.getSecuredHouseAveragePrice() + "元/平方米");
        addItemDate("是否住房可抵押", bean.getSecuredHouseIsMortgage());
        addItemDate("住房性质", bean.getSecuredHouseNature());
    }

    /**
     * City unsecured rows read the unsecured-prefixed fields, in the order they appear on screen.
     */
    private void addUnSecuredCredit(CustomerDetailCityBean bean) {
        addItemDate("身份", bean.getUserType());
        addItemDate("营业执照", bean.getUnsecuredBusinessLicense());
        addItemDate("车", bean.getUnsecuredCar());
        addItemDate("车产期限", bean.getUnsecuredCarProductionTerm());
        addItemDate("学历", bean.getUnsecuredEducation());
        addItemDate("住房", bean.getUnsecuredHouse());
        addItemDate("房产抵押期限", bean.getUnsecuredHousingMortgagePeriod());
        addItemDate("寿单保险", bean.getUnsecuredInsurance());
        addItemDate("寿单保险期限", bean.getUnsecuredInsuranceTerm());
        addItemDate("微粒贷", bean.getUnsecuredParticulateLoan());
        addItemDate("个体户类型", bean.getUnsecuredPersonType());
        addItemDate("社保公积金", bean.getUnsecuredSecurityProvident());
        addItemDate("社保公积金期限", bean.getUnsecuredSecurityProvidentTerm());
        addItemDate("缴税情况", bean.getUnsecuredTaxSituation());
        addItemDate("打卡工资", bean.getUnsecuredWages());
    }

    // Skips empty values and values that consist only of a unit suffix
    private void addItemDate(String title, String value) {
        if (!Utils.isNull(value) && !value.equals("元") && !value.equals("平方米") && !value.equals("元/平方米")) {
            addItem(title, value);
        }
    }

    private void addItem(String title, String value) {
        // The view is inflated with llContent as parent but without attaching, so it takes
        // llContent's layout params. addView then appends it below the earlier rows.
        View view = getLayoutInflater().inflate(R.layout.item_release_demand, llContent, false);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_value = view.findViewById(R.id.tv_value);
        tv_title.setText(title);
        tv_value.setText(value);
        llContent.addView(view);
    }
}
