/*
 * Shows one advisor's profile and products, and lets the user pay for that advisor's contact.
 * initView reads the "sign" extra and asks the presenter for the detail.
 * bankPersonnelDetailSuccess fills the views, keeps price and sign in mPrice and mSign, and sets
 * isBuy from the advisor's own flag. A tap on the call icon then opens a password dialog that
 * sends a purchase through mPresenter.bought, or it hands the shown phone text to
 * Utils.onContactCustomer. After a successful purchase, boughtSuccess reloads the same detail, so
 * the views and isBuy show the new state.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.ApiConstant;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.config.StaticParameter;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.citywide.bean.TelephoneBankingBean;
import com.zenreno.caixianghui.ui.citywide.bean.TelephoneBankingDetail;
import com.zenreno.caixianghui.ui.citywide.contract.TelephoneBankingContract;
import com.zenreno.caixianghui.ui.citywide.model.TelephoneBankingModel;
import com.zenreno.caixianghui.ui.citywide.presenter.TelephoneBankingPresenter;
import com.zenreno.caixianghui.utils.CodecUtil;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.utils.Utils;
import com.zenreno.caixianghui.utils.dialog.PsdDialog;

import java.util.HashMap;
import java.util.Map;

public class TelephoneBankingDetailActivity extends BaseCompatActivity<TelephoneBankingPresenter, TelephoneBankingModel> implements TelephoneBankingContract.View {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivGwPic)
    ImageView ivGwPic;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.ivRank)
    ImageView ivRank;
    @BindView(R.id.ivPfIcon)
    ImageView ivPfIcon;
    @BindView(R.id.tvPfText)
    TextView tvPfText;
    @BindView(R.id.ivSmrzIcon)
    ImageView ivSmrzIcon;
    @BindView(R.id.tvSmrzText)
    TextView tvSmrzText;
    @BindView(R.id.ivBzjIcon)
    ImageView ivBzjIcon;
    @BindView(R.id.tvBzjText)
    TextView tvBzjText;
    @BindView(R.id.ivAddressIcon)
    ImageView ivAddressIcon;
    @BindView(R.id.tvAddressText)
    TextView tvAddressText;
    @BindView(R.id.tvPhoneText)
    TextView tvPhoneText;
    @BindView(R.id.rlDetails)
    RelativeLayout rlDetails;
    @BindView(R.id.tvMoreTitle)
    TextView tvMoreTitle;
    @BindView(R.id.btn_detailInfo_server_left)
    ImageView btnDetailInfoServerLeft;
    @BindView(R.id.ll_detailInfo_server_item)
    LinearLayout llDetailInfoServerItem;
    @BindView(R.id.sv_detailInfo_server)
    HorizontalScrollView svDetailInfoServer;
    @BindView(R.id.btn_detailInfo_server_right)
    ImageView btnDetailInfoServerRight;
    @BindView(R.id.ll_product_list)
    LinearLayout llProductList;
    @BindView(R.id.tvServiceType)
    TextView tvServiceType;
    @BindView(R.id.llServiceType)
    LinearLayout llServiceType;
    @BindView(R.id.tv_line1)
    TextView tvLine1;
    @BindView(R.id.tvJobTitle)
    TextView tvJobTitle;
    private Intent intent;
    /**
     * Loading is shown before the request and ends in bankPersonnelDetailSuccess. The "sign" extra
     * names the advisor, and boughtSuccess reads it again for the reload.
     */
    @Override
    public void initView() {
        tvTitle.setText("顾问详情");
        showLoading();
        intent = getIntent();
        getData(getIntent().getStringExtra("sign"));
    }


    /**
     * Puts the advisor sign into the one-key map the presenter takes. It runs on start and again
     * after a purchase, and bankPersonnelDetailSuccess below renders the reply.
     */
    private void getData(String sign) {
        Map<String, Object> map = new HashMap<>();
        map.put("sign",sign);
        mPresenter.bankPersonnelDetail(map);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_telephone_banking_detail;
    }

    /**
     * Part of the contract view. This screen shows a single advisor and does nothing with a list
     * result.
     */
    @Override
    public void bankPersonnelListSuccess(TelephoneBankingBean data) {

    }

    /**
     * Loading stops first, so the spinner ends even when data or its content is null; in that case
     * no view changes.
     */
    @Override
    public void bankPersonnelDetailSuccess(TelephoneBankingDetail data) {
        stopLoading();
        if(data!=null&&data.getContent()!=null) {
            TelephoneBankingDetail.ContentBean.AdvisorInfoBean advisorInfo = data.getContent().getAdvisorInfo();
            // Price and sign are kept for the purchase request built in onViewClicked.
            mPrice = data.getContent().getPrice();
            mSign = advisorInfo.getSign();
            if(Utils.isNull(advisorInfo.getPhoto())){
                GlideUtils.showCircleImage(R.drawable.icon_head, ivGwPic);
            }else {
                GlideUtils.showCircleImage(advisorInfo.getPhoto(), ivGwPic);
            }
            tvName.setText(advisorInfo.getNickName());
            // Grade 0 selects sUserRankIcon[0]. Any other grade is used directly as the index, so
            // grade 3 loads sUserRankIcon[3].
            if(Utils.isNull(""+advisorInfo.getAdvisorGrade())||advisorInfo.getAdvisorGrade()==0) {
                GlideUtils.showImage(StaticParameter.sUserRankIcon[0], ivRank);
            }else {
                GlideUtils.showImage(StaticParameter.sUserRankIcon[advisorInfo.getAdvisorGrade()], ivRank);
            }
            tvJobTitle.setText(advisorInfo.getPositionName());
            tvPfText.setText("服务分" + advisorInfo.getEvaluateScore());
            tvBzjText.setText("保证金" + advisorInfo.getBond() + "元");
            tvAddressText.setText("服务地区：" + advisorInfo.getServiceArea());
            // A value of 1 sets isBuy, so the call icon opens the payment dialog, and the note is
            // added after the number. Any other value lets the call icon contact the shown number
            // directly.
            if(advisorInfo.getIsBuy()==1) {
                isBuy=true;
                tvPhoneText.setText("手机号码：" + advisorInfo.getShowTel() + "（接单后可见）");
            }else {
                isBuy=false;
                tvPhoneText.setText("手机号码：" + advisorInfo.getShowTel());
            }
            tvServiceType.setText(advisorInfo.getTypeOfService());
            // Clearing first stops a reload after boughtSuccess from adding a second copy of every
            // product.
            llDetailInfoServerItem.removeAllViews();
            for (TelephoneBankingDetail.ContentBean.ProductInfoBean bean : data.getContent().getProductInfo()) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_business, llDetailInfoServerItem, false);
                ImageView iv_item_business = view.findViewById(R.id.iv_item_business);
                GlideUtils.showCircleImageNoBorder(bean.getProductCover(),iv_item_business);
                ((TextView) view.findViewById(R.id.tv_item_business)).setText(bean.getProductTitle());
                // The product bean rides on the view's tag, so the listener reads back the product
                // of the tapped item.
                view.setTag(bean);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TelephoneBankingDetail.ContentBean.ProductInfoBean bean = (TelephoneBankingDetail.ContentBean.ProductInfoBean) v.getTag();
                        // The product sign goes under both "sign" and "userIdSign", with isApply
                        // set to true.
                        startActivity(new Intent(TelephoneBankingDetailActivity.this, ProductDetailsActivity.class).putExtra("sign", bean.getSign()).putExtra("userIdSign", bean.getSign()).putExtra("isApply", true));
                    }
                });
                llDetailInfoServerItem.addView(view);
            }
            // With zero products the whole section is hidden, and any count above zero shows it
            // again. A reload can switch it either way.
            if(data.getContent().getProductInfo().size()==0){
                llProductList.setVisibility(View.GONE);
            }else
                llProductList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reloads the detail with the original sign. The loading started in onConfirm stops when that
     * reload reaches bankPersonnelDetailSuccess.
     */
    @Override
    public void boughtSuccess(DataBean information) {
        getData(getIntent().getStringExtra("sign"));
    }

    @OnClick({R.id.ivBack, R.id.ivCall,R.id.btn_detailInfo_server_left,R.id.btn_detailInfo_server_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivCall:
                // With isBuy true, the user confirms a password in PsdDialog, whose title shows
                // mPrice. Otherwise the whole phone text, label included, goes to
                // Utils.onContactCustomer.
                if(isBuy){
                    PsdDialog.getInstance(this).setTitle("本次购买需支付<font color='#FF984B'>"+mPrice+"</font>聚财币").setPasClickListener(new PsdDialog.OnPsdClickListener() {
                        @Override
                        public void onForgetPassword() {

                        }

                        @Override
                        public void onConfirm(String password) {
                            // The password is RSA-encrypted with ApiConstant.pKey before sending.
                            // Sign and price come from the last detail load, and businessType is
                            // sent as the fixed value "6".
                            Map<String,Object> map = new HashMap<>();
                            map.put("sign",mSign);
                            map.put("price",mPrice);
                            map.put("pwd", CodecUtil.buildRSAEncryptByPublicKey(password, ApiConstant.pKey));
                            map.put("businessType","6");
                            showLoading();
                            mPresenter.bought(map);
                        }
                    }).show();
                }else
                    Utils.onContactCustomer(tvPhoneText.getText().toString());
                break;
            // The arrows jump the product strip to its far left or far right end.
            case R.id.btn_detailInfo_server_left:
                svDetailInfoServer.fullScroll(HorizontalScrollView.FOCUS_LEFT);
                break;
            case R.id.btn_detailInfo_server_right:
                svDetailInfoServer.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                break;
        }
    }

    /**
     * Starts true, so a tap on the call icon before the detail arrives opens the payment dialog
     * with mPrice 0 and mSign null.
     */
    boolean isBuy=true;
    int mPrice;
    String mSign;
}
