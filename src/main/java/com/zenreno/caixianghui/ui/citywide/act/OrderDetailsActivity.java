/*
 * Shows the details of one order of four kinds, chosen by the tagType extra (1 to 4), and lets the
 * user grab it. initView reads the extras and asks the presenter for that kind's details and for
 * the price list. OrderDetails fills the views and records whether the order is already grabbed,
 * while onPriceSuccess stores the amount for the kind. Until the order is grabbed, the call icons
 * start buy, which sends the sign and amount to the grab request for the kind; after that they
 * dial a stored number. grabApplyReward reloads the details with the same sign, and mType and
 * mSign, set once in initView, steer the requests in initView, buy and grabApplyReward.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.config.StaticParameter;
import com.zenreno.caixianghui.ui.citywide.bean.OrderDetailsBean;
import com.zenreno.caixianghui.ui.citywide.bean.PriceBean;
import com.zenreno.caixianghui.ui.citywide.contract.OrderDetailsContract;
import com.zenreno.caixianghui.ui.citywide.model.OrderDetailsModel;
import com.zenreno.caixianghui.ui.citywide.presenter.OrderDetailsPresenter;
import com.zenreno.caixianghui.ui.download.bean.StringBean;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * View side of the order-details contract: the inherited mPresenter issues the requests, and
 * results come back through OrderDetails, grabApplyReward and onPriceSuccess.
 */
public class OrderDetailsActivity extends BaseCompatActivity<OrderDetailsPresenter, OrderDetailsModel> implements OrderDetailsContract.View {

    /**
     * Intent extra key for the menu id; initView reads it into mMenuId with a default of 1.
     */
    public static final String TAG_MENU_ID = "menuId";
    @BindView(R.id.ivAddressIcon)
    ImageView ivAddressIcon;
    @BindView(R.id.tvAddressText)
    TextView tvAddressText;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Intent extra key for the order sign, which every details and grab request sends under the
     * key "sign".
     */
    public static final String TAG_ORDER_ID = "orderID";
    @BindView(R.id.ivCustomService)
    ImageView ivCustomService;
    @BindView(R.id.ivGwPic)
    ImageView ivGwPic;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.ivRank)
    ImageView ivRank;
    @BindView(R.id.tvPfText)
    TextView tvPfText;
    @BindView(R.id.ivSmrzIcon)
    ImageView ivSmrzIcon;
    @BindView(R.id.tvSmrzText)
    TextView tvSmrzText;
    @BindView(R.id.tvNC)
    TextView tvNC;
    @BindView(R.id.ivBzjIcon)
    ImageView ivBzjIcon;
    @BindView(R.id.tvBzjText)
    TextView tvBzjText;
    @BindView(R.id.ivPfIcon)
    ImageView ivPfIcon;
    @BindView(R.id.tvTypeContext)
    TextView tvTypeContext;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.tvMoreTitle)
    TextView tvMoreTitle;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvUserPhoneText)
    TextView tvUserPhoneText;
    @BindView(R.id.ivUserCall)
    ImageView ivUserCall;
    @BindView(R.id.tvContextText)
    TextView tvContextText;
    @BindView(R.id.tvFlTitle)
    TextView tvFlTitle;
    @BindView(R.id.tvFlText)
    TextView tvFlText;
    @BindView(R.id.tvPhoneText)
    TextView tvPhoneText;
    @BindView(R.id.ivCall)
    ImageView ivCall;
    @BindView(R.id.tvNextBtn)
    TextView tvNextBtn;
    /**
     * Order kind from the tagType extra, 1 to 4, defaulting to 1. It chooses the visible section,
     * the details request, the grab request and the price field.
     */
    private int mType;

    @BindView(R.id.llHd)
    LinearLayout llHd;
    @BindView(R.id.tvHdYqText)
    TextView tvHdYqText;
    @BindView(R.id.llSd)
    LinearLayout llSd;
    @BindView(R.id.llXs)
    LinearLayout llXs;
    @BindView(R.id.llQd)
    LinearLayout llQd;
    @BindView(R.id.llXyk)
    LinearLayout llXyk;
    @BindView(R.id.tvXykSfText)
    TextView tvXykSfText;
    @BindView(R.id.tvXykKkhText)
    TextView tvXykKkhText;
    @BindView(R.id.llWd)
    LinearLayout llWd;
    @BindView(R.id.tvWdSfText)
    TextView tvWdSfText;
    @BindView(R.id.tvWdXykText)
    TextView tvWdXykText;
    @BindView(R.id.tvWdZmxyfText)
    TextView tvWdZmxyfText;
    @BindView(R.id.tvWdSjhText)
    TextView tvWdSjhText;
    @BindView(R.id.llDxdk)
    LinearLayout llDxdk;
    @BindView(R.id.tvCdyText)
    TextView tvCdyText;
    @BindView(R.id.tvfQdSText)
    TextView tvfQdSText;
    @BindView(R.id.tvQdZfdyText)
    TextView tvQdZfdyText;
    @BindView(R.id.llWdyxyd)
    LinearLayout llWdyxyd;
    @BindView(R.id.tvWdySfText)
    TextView tvWdySfText;
    @BindView(R.id.tvWdyZfText)
    TextView tvWdyZfText;
    @BindView(R.id.tvWdyCText)
    TextView tvWdyCText;
    @BindView(R.id.tvWdySdbxText)
    TextView tvWdySdbxText;
    @BindView(R.id.tvWdyGjjText)
    TextView tvWdyGjjText;
    @BindView(R.id.tvWdyYyzzText)
    TextView tvWdyYyzzText;
    @BindView(R.id.tvWdyWldText)
    TextView tvWdyWldText;
    @BindView(R.id.tvWdyDkgzText)
    TextView tvWdyDkgzText;
    @BindView(R.id.tvWdyXlText)
    TextView tvWdyXlText;
    @BindView(R.id.rlDetails)
    RelativeLayout rlDetails;
    @BindView(R.id.rlQDDetails)
    RelativeLayout rlQDDetails;
    @BindView(R.id.ivUserIcon)
    ImageView ivUserIcon;
    @BindView(R.id.tvQdName)
    TextView tvQdName;
    @BindView(R.id.ivQdGwPic)
    ImageView ivQdGwPic;
    @BindView(R.id.tvQdPhoneText)
    TextView tvQdPhoneText;
    @BindView(R.id.ivQdCall)
    ImageView ivQdCall;
    @BindView(R.id.tvQdValueTitleText)
    TextView tvQdValueTitleText;
    @BindView(R.id.tvQdValueText)
    TextView tvQdValueText;
    @BindView(R.id.tvQdDValueTitleText)
    TextView tvQdDValueTitleText;
    @BindView(R.id.tvQdDValueText)
    TextView tvQdDValueText;
    /**
     * Amount sent by buy. It stays 0 until onPriceSuccess sets it from the price list, so a grab
     * tapped before that reply is sent with 0.
     */
    int mAmount = 0;
    /**
     * True once OrderDetails sees a nonzero isGrab. It switches the call icons from starting a
     * grab to dialling a number.
     */
    private boolean mIsGrab = false;
    private int mMenuId;
    /**
     * Customer number, assigned only for kind 3; ivUserCall dials it once the order is grabbed.
     */
    private String mPhone = "";
    /**
     * Number shown in tvPhoneText and dialled by ivCall and ivQdCall. Kind 1 takes showMobile, and
     * kinds 2 to 4 take showTel.
     */
    private String mGwPhone = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    public void initView() {
        tvTitle.setText("查看详情");
        // Missing extras fall back to 1, so an intent without tagType opens the first kind.
        mType = getIntent().getIntExtra("tagType", 1);
        mMenuId = getIntent().getIntExtra(OrderDetailsActivity.TAG_MENU_ID, 1);
        mSign = getIntent().getStringExtra(OrderDetailsActivity.TAG_ORDER_ID);
        Map<String, Object> map = new HashMap<>();
        map.put("sign", mSign);
        // OrderDetails calls stopLoading when the details reply arrives.
        showLoading();
        // Each kind makes its own section visible and calls its own details request; kind 3 shows
        // both llSd and llQd. A tagType outside 1 to 4 sends no details request, only the price
        // request below.
        switch (mType) {
            case 1:
                mTypeStr = "抢单";
                llQd.setVisibility(View.VISIBLE);
                mPresenter.findApplyInfo(map);
                break;
            case 2:
                mTypeStr = "换单";
                llHd.setVisibility(View.VISIBLE);
                mPresenter.findApplyExChangeInfo(map);
                break;
            case 3:
                mTypeStr = "甩单";
                llSd.setVisibility(View.VISIBLE);
                llQd.setVisibility(View.VISIBLE);
                mPresenter.findApplyThrowInfo(map);
                break;
            case 4:
                mTypeStr = "悬赏";
                llXs.setVisibility(View.VISIBLE);
                mPresenter.getOrderDetails(map);
                break;
        }
        // The price list is requested alongside the details, with an empty parameter map; its
        // reply sets mAmount in onPriceSuccess.
        mPresenter.getPrice(new HashMap<>());
    }

    private String mSign;
    private String mTypeStr = "接单";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * ivBack closes the screen; every other listed view either dials or calls buy.
     */
    @OnClick({R.id.ivBack, R.id.ivCall, R.id.ivCustomService, R.id.ivUserCall, R.id.tvNextBtn, R.id.ivQdCall})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivQdCall:
            case R.id.ivCall:
                // Before the order is grabbed the number is not yet shown in full, so a tap starts
                // the grab instead of dialling; the same rule applies to ivUserCall below.
                if (mIsGrab) {
                    Utils.onContactCustomer(mGwPhone);
                } else {
                    buy();
                }
                break;
            case R.id.ivCustomService:
                Utils.onCustomerService();
                break;
            case R.id.ivUserCall:
                if (mIsGrab) {
                    Utils.onContactCustomer(mPhone);
                } else {
                    buy();
                }
                break;
            case R.id.tvNextBtn:
                buy();
                break;
        }
    }

    /**
     * Sends the grab request for the current kind with the order sign and mAmount. For example,
     * kind 3 uses the amount from getGrabThrow and calls grabApplyThrow. The loading shown here is
     * cleared by a later OrderDetails call.
     */
    private void buy() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("sign", mSign);
        map.put("amount", mAmount);
        switch (mType) {
            case 1:
                mPresenter.grabApply(map);
                break;
            case 2:
                mPresenter.grabApplyExchange(map);
                break;
            case 3:
                mPresenter.grabApplyThrow(map);
                break;
            case 4:
                mPresenter.grabApplyReward(map);
                break;
        }
    }

    @Override
    public void OrderDetails(OrderDetailsBean bean) {
        stopLoading();
        if (bean != null && bean.getContent() != null) {
            OrderDetailsBean.ContentBean contentBean = bean.getContent();
            // The advisor photo fills both the general header and the grab-apply header; without a
            // photo, both use the default head icon.
            if (!Utils.isNull(contentBean.getPhoto())) {
                GlideUtils.showCircleImage(contentBean.getPhoto(), ivGwPic);
                GlideUtils.showCircleImage(contentBean.getPhoto(), ivQdGwPic);
            } else {
                GlideUtils.showCircleImage(R.drawable.icon_head, ivGwPic);
                GlideUtils.showCircleImage(R.drawable.icon_head, ivQdGwPic);
            }

            tvName.setText(contentBean.getRealityName());
            tvQdName.setText(contentBean.getApplyName());
            if (!Utils.isNull("" + contentBean.getAdvisorGrade())) {
                // A nonzero grade indexes sUserRankIcon directly, so it must be a valid index of
                // that array. A grade of 0 uses the first icon.
                if (contentBean.getAdvisorGrade() != 0) {
                    GlideUtils.showImage(StaticParameter.sUserRankIcon[contentBean.getAdvisorGrade()], ivRank);
                } else {
                    GlideUtils.showImage(StaticParameter.sUserRankIcon[0], ivRank);
                }
            } else {
                GlideUtils.showImage(StaticParameter.sUserRankIcon[0], ivRank);
            }
            tvPfText.setText("服务分" + contentBean.getEvaluateScore());
            if (!Utils.isNull(contentBean.getIsRealAuth())) {
                tvSmrzText.setText(contentBean.getIsRealAuth());
            }
            tvNC.setText(contentBean.getPositionName() + "");
            tvBzjText.setText("保证金" + contentBean.getBond() + "元");
            tvAddressText.setText("发布地点：" + contentBean.getReleaseAddr());
            tvTypeContext.setText(contentBean.getMenuName());
            // The default layout shows the general details card, and kind 1 swaps in the
            // grab-apply card below. Resetting both here makes the layout follow the current kind
            // on every call.
            rlQDDetails.setVisibility(View.GONE);
            rlDetails.setVisibility(View.VISIBLE);
            switch (mType) {
                case 1:
                    rlQDDetails.setVisibility(View.VISIBLE);
                    rlDetails.setVisibility(View.GONE);
                    mGwPhone = contentBean.getShowMobile();
                    tvQdValueText.setText(contentBean.getApplyAmount() + "");
                    tvQdDValueText.setText(contentBean.getPrice() + "");
                    // isGrab 0 means not yet grabbed, so the number is followed by a note saying
                    // it becomes visible after the order is taken.
                    if (contentBean.getIsGrab() == 0) {
                        tvQdPhoneText.setText("手机号码：" + contentBean.getShowMobile() + "（接单后可见）");
                    } else {
                        tvQdPhoneText.setText("手机号码：" + contentBean.getShowMobile());
                    }
                    // The menu id picks which applicant profile section to show. 2 shows the
                    // housing, car, insurance, fund and income rows; 3 the mortgage rows; 4 card,
                    // score and phone-age rows; 5 the bank rows; 6 hides llQd instead. Any other
                    // id adds no section.
                    switch (contentBean.getMenuId()) {
                        case 2:
                            llWdyxyd.setVisibility(View.VISIBLE);
                            tvWdySfText.setText(contentBean.getUserType());
                            tvWdyZfText.setText(contentBean.getHousing());
                            tvWdyCText.setText(contentBean.getCar());
                            tvWdySdbxText.setText(contentBean.getLifeInsurancePolicyType());
                            tvWdyGjjText.setText(contentBean.getSocialSecurity());
                            tvWdyYyzzText.setText(contentBean.getBusinessAndPerAndTax());
                            tvWdyWldText.setText(contentBean.getParticleLoan());
                            tvWdyDkgzText.setText(contentBean.getCardWage());
                            tvWdyXlText.setText(contentBean.getEducation());
                            break;
                        case 3:
                            llDxdk.setVisibility(View.VISIBLE);
                            tvCdyText.setText(contentBean.getVehicleMortgage());
                            tvfQdSText.setText(contentBean.getUserType());
                            tvQdZfdyText.setText(contentBean.getHousingMortgageType());
                            break;
                        case 4:
                            llWd.setVisibility(View.VISIBLE);
                            tvWdSfText.setText(contentBean.getUserType());
                            tvWdXykText.setText(contentBean.getCreditCardType());
                            tvWdZmxyfText.setText(contentBean.getSesameCreditScoreType());
                            tvWdSjhText.setText(contentBean.getRealNameUseMobileYear());
                            break;

                        case 5:
                            llXyk.setVisibility(View.VISIBLE);
                            tvXykSfText.setText(contentBean.getUserType());
                            tvXykKkhText.setText(contentBean.getOpenBank());
                            break;
                        case 6:
                            llQd.setVisibility(View.GONE);
                            break;
                    }
                    break;
                // Kind 2 takes the advisor number from showTel and shows the exchange demand text.
                case 2:
                    mGwPhone = contentBean.getShowTel();
                    tvHdYqText.setText(contentBean.getDemand());
                    break;
                case 3:
                    // Kind 3 keeps two numbers: the customer's in mPhone for ivUserCall, and the
                    // advisor's in mGwPhone for ivCall.
                    mPhone = contentBean.getShowMobile();
                    mGwPhone = contentBean.getShowTel();
                    if (!Utils.isNull(contentBean.getPhoto())) {
                        GlideUtils.showCircleImage(contentBean.getPhoto(), ivGwPic);
                    } else {
                        GlideUtils.showCircleImage(R.drawable.icon_head, ivGwPic);
                    }

                    if (!Utils.isNull((contentBean.getCustomerPhoto()))) {
                        GlideUtils.showCircleImage((contentBean.getCustomerPhoto()), ivUserIcon);
                    } else {
                        GlideUtils.showCircleImage(R.drawable.icon_head, ivUserIcon);
                    }
                    // Replaces the menu name set above with the financing type, for this kind
                    // only.
                    tvTypeContext.setText(contentBean.getFinancingType());
                    tvUserName.setText(contentBean.getApplyName());
                    if (contentBean.getIsGrab() == 0) {
                        tvUserPhoneText.setText("手机号码：" + contentBean.getShowMobile() + "（接单后可见）");
                    } else {
                        tvUserPhoneText.setText("手机号码：" + contentBean.getShowMobile());
                    }
                    // Uses the same menu-id-to-section mapping as kind 1.
                    switch (contentBean.getMenuId()) {
                        case 2:
                            llWdyxyd.setVisibility(View.VISIBLE);
                            tvWdySfText.setText(contentBean.getUserType());
                            tvWdyZfText.setText(contentBean.getHousing());
                            tvWdyCText.setText(contentBean.getCar());
                            tvWdySdbxText.setText(contentBean.getLifeInsurancePolicyType());
                            tvWdyGjjText.setText(contentBean.getSocialSecurity());
                            tvWdyYyzzText.setText(contentBean.getBusinessAndPerAndTax());
                            tvWdyWldText.setText(contentBean.getParticleLoan());
                            tvWdyDkgzText.setText(contentBean.getCardWage());
                            tvWdyXlText.setText(contentBean.getEducation());
                            break;
                        case 3:
                            llDxdk.setVisibility(View.VISIBLE);
                            tvCdyText.setText(contentBean.getVehicleMortgage());
                            tvfQdSText.setText(contentBean.getUserType());
                            tvQdZfdyText.setText(contentBean.getHousingMortgageType());
                            break;
                        case 4:
                            llWd.setVisibility(View.VISIBLE);
                            tvWdSfText.setText(contentBean.getUserType());
                            tvWdXykText.setText(contentBean.getCreditCardType());
                            tvWdZmxyfText.setText(contentBean.getSesameCreditScoreType());
                            tvWdSjhText.setText(contentBean.getRealNameUseMobileYear());
                            break;

                        case 5:
                            llXyk.setVisibility(View.VISIBLE);
                            tvXykSfText.setText(contentBean.getUserType());
                            tvXykKkhText.setText(contentBean.getOpenBank());
                            break;
                        case 6:
                            llQd.setVisibility(View.GONE);
                            break;
                    }
                    break;
                // Kind 4 shows the demand and welfare texts and takes the advisor number from
                // showTel.
                case 4:
                    mGwPhone = contentBean.getShowTel();
                    tvContextText.setText(contentBean.getDemand());
                    tvFlText.setText(contentBean.getWelfare());
                    break;
            }
            // Runs after the kind-specific branch, so mGwPhone already holds this reply's number.
            // For example, isGrab 1 sets mIsGrab, hides tvNextBtn and shows mGwPhone without the
            // note.
            if (contentBean.getIsGrab() == 0) {
                mIsGrab = false;
                tvNextBtn.setVisibility(View.VISIBLE);
                tvPhoneText.setText("手机号码：" + mGwPhone + "（接单后可见）");
            } else {
                mIsGrab = true;
                tvNextBtn.setVisibility(View.GONE);
                tvPhoneText.setText("手机号码：" + mGwPhone);
            }
        }
    }

    @Override
    public void grabApplyReward(StringBean bean) {
        Map<String, Object> map = new HashMap<>();
        map.put("sign", mSign);
        switch (mType) {
            case 1:
                mPresenter.findApplyInfo(map);
                break;
            case 2:
                mPresenter.findApplyExChangeInfo(map);
                break;
            case 3:
                mPresenter.findApplyThrowInfo(map);
                break;
            case 4:
                mPresenter.getOrderDetails(map);
                break;
        }
    }

    @Override
    public void onPriceSuccess(PriceBean bean) {
        // Each kind reads its own field: 1 grabApply, 2 grabExchange, 3 grabThrow, 4 grabReward.
        // Any other kind leaves mAmount at 0. The chosen value is converted with Integer.valueOf.
        if (mType == 4) {
            mAmount = Integer.valueOf(bean.getContent().getGrabReward());
        } else if (mType == 2) {
            mAmount = Integer.valueOf(bean.getContent().getGrabExchange());
        } else if (mType == 3) {
            mAmount = Integer.valueOf(bean.getContent().getGrabThrow());
        } else if (mType == 1) {
            mAmount = Integer.valueOf(bean.getContent().getGrabApply());
        }
    }
}
