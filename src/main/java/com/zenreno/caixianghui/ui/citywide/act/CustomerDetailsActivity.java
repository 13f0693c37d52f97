/*
 * Shows the details of one customer application, identified by the "applySign" extra, and reloads
 * them from the presenter on every resume. The presenter answers through lookApplyInfoSuccess,
 * which fills the header and the credit-report grid, then picks a layout by channel and, for
 * channel 0, one of five sections by menu id. The isBuy flag decides whether report images are
 * listed or a locked placeholder is shown. When isBuy is 1, the contact actions and the
 * placeholder open a dialog that leads to the membership web page. boughtApplySuccess opens
 * DetailsResultActivity with TAG_RESULT, and coming back from it triggers a reload.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.config.Config;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.citywide.bean.CustomerDetailsBean;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.citywide.bean.ImageBean;
import com.zenreno.caixianghui.ui.citywide.bean.SingleCustomerBean;
import com.zenreno.caixianghui.ui.citywide.contract.SingleCustomerContract;
import com.zenreno.caixianghui.ui.citywide.model.SingleCustomerModel;
import com.zenreno.caixianghui.ui.citywide.presenter.SingleCustomerPresenter;
import com.zenreno.caixianghui.ui.web.act.WebActivity;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.utils.ImagePickerUtils;
import com.zenreno.caixianghui.utils.RvEmptyViewUtils;
import com.zenreno.caixianghui.utils.Utils;
import com.zenreno.caixianghui.utils.dialog.MsgDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * View side of SingleCustomerContract; the getIndexMenuField callback is empty here and
 * applyInfoListSuccess only stops the loading indicator.
 */
public class CustomerDetailsActivity extends BaseCompatActivity<SingleCustomerPresenter, SingleCustomerModel>
        implements SingleCustomerContract.View {

    /**
     * Bound to the title view; tapping it closes the screen just like the back button.
     */
    @BindView(R.id.tvTitle)
    TextView tvSettingTitle;
    @BindView(R.id.ivGWIcon)
    ImageView ivGWIcon;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvFwType)
    TextView tvFwType;
    @BindView(R.id.tvCustomerService)
    TextView tvCustomerService;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvMoneyTitle)
    TextView tvMoneyTitle;
    @BindView(R.id.tvMoneyValue)
    TextView tvMoneyValue;
    @BindView(R.id.tvPhoneTitle)
    TextView tvPhoneTitle;
    @BindView(R.id.llApp)
    LinearLayout llApp;

    /**
     * Fields of the section shown for menu id 2 inside llWdydk.
     */
    @BindView(R.id.tv_wdyd_money)
    TextView tvWdydMoney;
    @BindView(R.id.tv_wdyd_identity)
    TextView tvWdydIdentity;
    @BindView(R.id.tv_wdyd_type)
    TextView tvWdydType;
    @BindView(R.id.tv_wdyd_housing)
    TextView tvWdydHousing;
    @BindView(R.id.tv_wdyd_car)
    TextView tvWdydCar;
    @BindView(R.id.tv_wdyd_insurance_policy)
    TextView tvWdydInsurancePolicy;
    @BindView(R.id.tv_wdyd_accumulation_fund)
    TextView tvWdydAccumulationFund;
    @BindView(R.id.tv_wdyd_business_license)
    TextView tvWdydBusinessLicense;
    @BindView(R.id.tv_wdyd_particles_borrow)
    TextView tvWdydParticlesBorrow;
    @BindView(R.id.tv_wdyd_wages)
    TextView tvWdydWages;
    @BindView(R.id.tv_wdyd_schooling)
    TextView tvWdydSchooling;

    /**
     * Fields of the section shown for menu id 4 inside llWd.
     */
    @BindView(R.id.tv_wd_money)
    TextView tvWdMoney;
    @BindView(R.id.tv_wd_identity)
    TextView tvWdIdentity;
    @BindView(R.id.tv_wd_type)
    TextView tvWdType;
    @BindView(R.id.tv_wd_housing)
    TextView tvWdHousing;
    @BindView(R.id.tv_wd_zmxy)
    TextView tvWdZmxy;
    @BindView(R.id.tv_wd_credit_card)
    TextView tvWdCreditCard;

    /**
     * Fields of the section shown for menu id 3 inside llDyd.
     */
    @BindView(R.id.tv_dyd_money)
    TextView tvDydMoney;
    @BindView(R.id.tv_dyd_identity)
    TextView tvDydIdentity;
    @BindView(R.id.tv_dyd_type)
    TextView tvDydType;
    @BindView(R.id.tv_dyd_housing)
    TextView tvDydHousing;
    @BindView(R.id.tv_dyd_car)
    TextView tvDydCar;

    /**
     * Fields of the section shown for menu id 5 inside llXyk.
     */
    @BindView(R.id.tv_xyk_money)
    TextView tvXykMoney;
    @BindView(R.id.tv_xyk_identity)
    TextView tvXykIdentity;
    @BindView(R.id.tv_xyk_type)
    TextView tvXykType;
    @BindView(R.id.tv_xyk_card_bank)
    TextView tvXykCardBank;

    /**
     * Only field of the menu id 6 section; it shows just the menu name.
     */
    @BindView(R.id.tv_zfsb_type)
    TextView tvZfsbType;

    /**
     * tv1 to tv4 are hidden for channel 0, while tvXyk, tvWld, tvBd, tvDkgz, tvYyzz, tvSb and
     * tvGjj are filled for channel 1.
     */
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tvXyk)
    TextView tvXyk;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tvWld)
    TextView tvWld;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tvBd)
    TextView tvBd;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tvDkgz)
    TextView tvDkgz;
    @BindView(R.id.tvYyzz)
    TextView tvYyzz;
    @BindView(R.id.tvSb)
    TextView tvSb;
    @BindView(R.id.tvGjj)
    TextView tvGjj;
    @BindView(R.id.tvSmrz)
    TextView tvSmrz;
    @BindView(R.id.ivSmrz)
    ImageView ivSmrz;

    /**
     * Container used for channel 1; llApp is used for channel 0 and only one of the two is made
     * visible.
     */
    @BindView(R.id.llH5)
    LinearLayout llH5;
    @BindView(R.id.tvFc)
    TextView tvFc;
    @BindView(R.id.tvCc)
    TextView tvCc;

    @BindView(R.id.ll_wdydk)
    LinearLayout llWdydk;
    @BindView(R.id.ll_dyd)
    LinearLayout llDyd;
    @BindView(R.id.ll_wd)
    LinearLayout llWd;
    @BindView(R.id.ll_xyk)
    LinearLayout llXyk;
    @BindView(R.id.ll_zfsb)
    LinearLayout llZfsb;

    /**
     * Credit-report grid, laid out three items per row in initView.
     */
    @BindView(R.id.rvXybg)
    RecyclerView rvXybg;
    /**
     * Hidden when isBuy is 0 and shown otherwise.
     */
    @BindView(R.id.llBottom)
    RelativeLayout llBottom;

    /**
     * Holds image URLs, or a single null item that the adapter draws as a locked placeholder.
     */
    ZxBgAdapter mAdapter;
    /**
     * Kept in the same order as the adapter's URLs so a grid position can be passed straight to
     * the picture viewer.
     */
    private ArrayList<ImageBean> mImageList = new ArrayList<>();

    private Intent intent;
    /**
     * Key sent to lookApplyInfo; replaced in initView by the launching intent's extra.
     */
    private String mApplySign = "";
    /**
     * Latest loaded content; it is read by the click handlers to get the phone number and channel.
     */
    private CustomerDetailsBean.ContentBean mData;
    /**
     * Request code for DetailsResultActivity; onActivityResult reloads on this code whatever the
     * result code is.
     */
    public static final int TAG_RESULT = 0b01100101;
    /**
     * Copy of isBuy from the latest load; it stays 0 until the first load succeeds, and a value of
     * 1 sends contact actions to the membership dialog.
     */
    private int mIsBuy;
    /**
     * When 1, the membership dialog opens by itself after a load that has isBuy other than 0;
     * confirming the dialog sets it to 0 so later resumes don't reopen it.
     */
    private int isShow;

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_details;
    }

    @Override
    public void initView() {
        tvSettingTitle.setText("查看详情");
        rvXybg.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new ZxBgAdapter(new ArrayList<>());
        rvXybg.setAdapter(mAdapter);

        // The empty view appears whenever the adapter list is empty, for example when isBuy is 0
        // and there is no credit path.
        new RvEmptyViewUtils().setEmptyView(this, mAdapter, "没有相关记录~", null, null);

        intent = getIntent();
        mApplySign = intent.getStringExtra("applySign");
        isShow = intent.getIntExtra("isShow", 0);
    }

    /**
     * Reloading on each resume refreshes isBuy after the user returns from the membership page or
     * another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showLoading();
        getData();
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("applySign", mApplySign);
        mPresenter.lookApplyInfo(map);
    }

    @Override
    public void getIndexMenuField(CityDataTypeBean bean) {

    }

    /**
     * If the bean or its content is null, the call only stops loading and the screen keeps what it
     * showed before.
     */
    @Override
    public void lookApplyInfoSuccess(CustomerDetailsBean bean) {
        stopLoading();
        if (bean != null && bean.getContent() != null) {
            updateData(bean.getContent());
        }
    }

    private void updateData(CustomerDetailsBean.ContentBean data) {
        mData = data;
        // An empty photo falls back to the bundled head icon, drawn as a circle like a loaded
        // photo.
        if (Utils.isNull(data.getPhoto())) {
            GlideUtils.showCircleImage(R.drawable.icon_head, ivGWIcon);
        } else {
            GlideUtils.showCircleImage(data.getPhoto(), ivGWIcon);
        }

        tvMoney.setText(data.getApplyAmount());
        tvName.setText(data.getNickName());
        tvPhone.setText(data.getShowMobile());
        tvFwType.setText(data.getMenuName());

        mIsBuy = data.getIsBuy();
        if (data.getIsBuy() == 0) {
            // Starts empty so that an absent credit path gives the adapter an empty list, which
            // shows the empty view.
            String[] strings = {};
            if (!Utils.isNull(data.getCreditPath())) {
                // Quotes are stripped before splitting on commas, e.g. "\"a.jpg\",\"b.jpg\""
                // becomes a.jpg and b.jpg, and each string is used as both path and url of its
                // ImageBean.
                strings = data.getCreditPath().replace("\"", "").split(",");
                mImageList.clear();
                for (int i = 0; i < strings.length; i++) {
                    ImageBean bean = new ImageBean();
                    bean.path = strings[i];
                    bean.url = strings[i];
                    mImageList.add(bean);
                }
            }

            // Built from the same array as mImageList, so adapter position i matches image i in
            // the viewer.
            mAdapter.setNewData(Arrays.asList(strings));
            llBottom.setVisibility(View.GONE);
        } else {
            // Any isBuy other than 0 is treated as locked and shows the bottom bar.
            llBottom.setVisibility(View.VISIBLE);
            // a single null item shows the locked placeholder
            List<String> list = new ArrayList<>();
            list.add(null);
            mAdapter.setNewData(list);

            // Lets a launching screen ask for the membership dialog as soon as locked data
            // arrives.
            if (isShow == 1) {
                boughtApply();
            }
        }

        // Channel 1 fills the llH5 fields; channel 0 fills llApp; any other channel leaves both
        // containers as the layout defines them.
        if (mData.getChannel() == 1) {
//            h5
            llH5.setVisibility(View.VISIBLE);
            llApp.setVisibility(View.GONE);

            tvFc.setText(data.getHouseType());
            tvCc.setText(data.getCarType());
            tvXyk.setText(data.getCreditCard());
            tvWld.setText(data.getWechatLoans());
            tvBd.setText(data.getGuaranteeType());
            tvDkgz.setText(data.getSalaryType());
            tvYyzz.setText(data.getBusinessLicense());
            tvSb.setText(data.getSocialSecurity());
            tvGjj.setText(data.getAccuFund());
        } else if (mData.getChannel() == 0) {
            llApp.setVisibility(View.VISIBLE);
            llH5.setVisibility(View.GONE);

            // These titles are hidden for every channel 0 record, whichever section is chosen
            // below.
            tv1.setVisibility(View.GONE);
            tv2.setVisibility(View.GONE);
            tv3.setVisibility(View.GONE);
            tv4.setVisibility(View.GONE);

            // Menu ids 2 to 6 each show exactly one section through setVisibiliy; other ids leave
            // the sections as they were.
            switch (mData.getMenuId()) {
                case 2:
//                    无抵押贷款
                    setVisibiliy(true, false,
                            false, false,
                            false);

                    // The section's amount row is filled and then hidden; the amount is already
                    // shown in tvMoney at the top.
                    tvWdydMoney.setText(mData.getApplyAmount() + "");
                    tvWdydMoney.setVisibility(View.GONE);
                    tvWdydIdentity.setText(mData.getUserType());
                    tvWdydType.setText(mData.getMenuName());
                    tvWdydHousing.setText(mData.getHousing());
                    tvWdydInsurancePolicy.setText(mData.getLifeInsurancePolicyType());
                    tvWdydAccumulationFund.setText(mData.getSocialSecurityFundTerm());
                    tvWdydBusinessLicense.setText((mData.getBusinessAndPerAndTax()));
                    tvWdydParticlesBorrow.setText(mData.getParticleLoan());
                    tvWdydWages.setText(mData.getCardWage());
                    tvWdydSchooling.setText(mData.getEducation());
                    tvWdydCar.setText(mData.getCar());
                    break;
                case 3:
//                    抵押贷
                    setVisibiliy(false, true,
                            false, false,
                            false);

                    tvDydMoney.setText(mData.getApplyAmount() + "");
                    tvDydMoney.setVisibility(View.GONE);
                    tvDydIdentity.setText(mData.getUserType());
                    tvDydType.setText(mData.getMenuName());
                    tvDydHousing.setText(mData.getHousingMortgageType());
                    tvDydCar.setText(mData.getVehicleMortgage());
                    break;
                // The view names don't match what they show: tvWdHousing shows the credit card
                // type and tvWdCreditCard shows the years of real-name mobile use.
                case 4:
                    setVisibiliy(false, false,
                            true, false,
                            false);

                    tvWdMoney.setText(mData.getApplyAmount() + "");
                    tvWdMoney.setVisibility(View.GONE);
                    tvWdIdentity.setText(mData.getUserType());
                    tvWdType.setText(mData.getMenuName());
                    tvWdHousing.setText(mData.getCreditCardType());
                    tvWdZmxy.setText(mData.getSesameCreditScoreType());
                    tvWdCreditCard.setText(mData.getRealNameUseMobileYear());
                    break;
                case 5:
//                    信用卡贷款
                    setVisibiliy(false, false,
                            false, true,
                            false);

                    tvXykMoney.setText(mData.getApplyAmount() + "");
                    tvXykMoney.setVisibility(View.GONE);
                    tvXykIdentity.setText(mData.getUserType());
                    tvXykType.setText(mData.getMenuName());
                    tvXykCardBank.setText(mData.getOpenBank());
                    break;
                case 6:
//                    支付社保
                    setVisibiliy(false, false,
                            false, false,
                            true);

                    tvZfsbType.setText(mData.getMenuName());
                    break;
            }
        }
    }

    /**
     * Shows each flagged section and hides the others (GONE, so hidden ones take no space); every
     * call here passes exactly one true.
     */
    private void setVisibiliy(boolean wdydk, boolean dyd, boolean wd, boolean xyk, boolean zfsb) {
        llWdydk.setVisibility(wdydk ? View.VISIBLE : View.GONE);
        llDyd.setVisibility(dyd ? View.VISIBLE : View.GONE);
        llWd.setVisibility(wd ? View.VISIBLE : View.GONE);
        llXyk.setVisibility(xyk ? View.VISIBLE : View.GONE);
        llZfsb.setVisibility(zfsb ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    /**
     * The back button and the title close the screen, and the service icon opens customer service
     * without checking isBuy.
     */
    @OnClick({R.id.ivBack, R.id.ivCall, R.id.ivCustomerService, R.id.tvCustomerService, R.id.tvTitle})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
            case R.id.tvTitle:
                finish();
                break;
            case R.id.ivCustomerService:
                Utils.onCustomerService();
                break;
            case R.id.tvCustomerService:
                // Locked records (isBuy 1) show the membership dialog instead of contacting the
                // customer through the displayed mobile number.
                if (mIsBuy == 1) {
                    boughtApply();
                } else {
                    Utils.onContactCustomer(mData.getShowMobile());
                }
                break;
            // Same rule as the customer-service text: the dialog when locked, otherwise contact
            // through the shown mobile.
            case R.id.ivCall:
                if (mIsBuy == 1) {
                    boughtApply();
                } else {
                    Utils.onContactCustomer(mData.getShowMobile());

                }
                break;
        }
    }

    /**
     * Builds and shows the membership dialog; the left button only dismisses it and the right
     * button opens the membership page.
     */
    private void boughtApply() {
        MsgDialog.getInstance()
                .setTvMsg("成为“超级用户”获取联系方式")
                .setTvLeft("再想一想")
                .setTvRight("马上查看")
                .setDialogItemClickListener(new MsgDialog.OnDialogItemClickListener() {
                    @Override
                    public void toLeft(AlertDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void toRight(AlertDialog dialog) {
                        dialog.dismiss();
                        // Cleared before leaving so that the reload in onResume doesn't show the
                        // dialog again when the user comes back.
                        isShow = 0;

                        // The page URL is the Config.API_HOST_SHARE base plus the membership page
                        // path, and isJtTicket is passed as true.
                        startActivity(new Intent(CustomerDetailsActivity.this, WebActivity.class)
                                .putExtra("title", "会员中心")
                                .putExtra("url", Config.API_HOST_SHARE + "/openMembership.html")
                                .putExtra("isJtTicket", true));
                    }
                }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Stops the loading indicator and fetches the application again so the screen reflects
        // whatever happened in DetailsResultActivity.
        if (requestCode == TAG_RESULT) {
            stopLoading();
            getData();
        }
    }

    /**
     * Stops loading and opens DetailsResultActivity with TAG_RESULT, so returning from it leads to
     * onActivityResult and a reload.
     */
    @Override
    public void boughtApplySuccess(DataBean applyBean) {
        stopLoading();

        startActivityForResult(new Intent(this, DetailsResultActivity.class), TAG_RESULT);
    }

    @Override
    public void applyInfoListSuccess(SingleCustomerBean bean) {
        stopLoading();
    }

    /**
     * A non-static inner adapter, so it can call boughtApply and read mImageList of the activity.
     */
    class ZxBgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public ZxBgAdapter(List<String> list) {
            super(R.layout.item_zx_img, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, String s) {
            LinearLayout mLlUnMoney = helper.getView(R.id.llUnMoney);
            ImageView mIvBg = helper.getView(R.id.ivBg);

            // A null item is the locked placeholder: the image is hidden and tapping the
            // placeholder opens the membership dialog.
            if (s == null) {
                mIvBg.setVisibility(View.GONE);
                mLlUnMoney.setVisibility(View.VISIBLE);
                mLlUnMoney.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boughtApply();
                    }
                });

            } else {
                mLlUnMoney.setVisibility(View.GONE);
                mIvBg.setVisibility(View.VISIBLE);

                // A non-null item is an image URL loaded into the cell; tapping it opens the
                // viewer on the full image list.
                GlideUtils.showImage(s, mIvBg);
                mIvBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the tap happens rather than at bind time, so
                        // it matches the item's current place in mImageList.
                        ImagePickerUtils.showPicList(CustomerDetailsActivity.this, mImageList, helper.getAdapterPosition(), false);
                    }
                });
            }
        }
    }
}
