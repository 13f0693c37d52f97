/*
 * Shows an advisor's profile, the institution it belongs to and a horizontal strip of its
 * products, all loaded by one request. initView reads the "sign", "isInstitution" and "isMy"
 * extras and adjusts the title and button. getProductDetails then sends them through the
 * presenter, and fetchDataSuccess hands the response to filldata. filldata writes the response
 * into the bound views and keeps it in productsDetails. The consult button and each product tile
 * read that stored bean later, so they only act on advisor data once a response has arrived; a
 * failed request changes nothing on screen.
 */
package com.zenreno.caixianghui.ui.home.act;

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
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.ui.citywide.adapter.ProductPicImageAdapter;
import com.zenreno.caixianghui.ui.citywide.bean.BbsProductDetailsBean;
import com.zenreno.caixianghui.ui.citywide.bean.ImageBean;
import com.zenreno.caixianghui.ui.discovery.contract.CommonContract;
import com.zenreno.caixianghui.ui.discovery.model.CommonModel;
import com.zenreno.caixianghui.ui.discovery.presenter.CommonPresenter;
import com.zenreno.caixianghui.ui.home.bean.ProductsDetailsBean;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.utils.Utils;
import com.zenreno.caixianghui.views.ScrollNestedScrollView;
import com.zenreno.caixianghui.views.round.RoundImageView;
import com.zenreno.caixianghui.views.round.RoundTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeAdvisorDetailsActivity  extends BaseCompatActivity<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.ivHead)
    RoundImageView  ivHead;
    @BindView(R.id.tvName)
    TextView  tvName;
    @BindView(R.id.tvCertification)
    TextView  tvCertification;
    @BindView(R.id.tvServiceType)
    TextView  tvServiceType;
    @BindView(R.id.tvServiceNumber)
    TextView  tvServiceNumber;
    @BindView(R.id.tvServicePoints)
    TextView  tvServicePoints;
    @BindView(R.id.ll_message)
    RelativeLayout  llMessage;

    @BindView(R.id.tvGsName)
    TextView  tvGsName;
    @BindView(R.id.tvGsRz)
    RoundTextView  tvGsRz;
    @BindView(R.id.tvGsType)
    TextView  tvGsType;
    @BindView(R.id.tv_product_title)
    TextView  tvProductTitle;
    @BindView(R.id.ll_detailInfo_server_item)
    LinearLayout  llDetailInfoServerItem;
    @BindView(R.id.sv_detailInfo_server)
    HorizontalScrollView  svDetailInfoServer;
    @BindView(R.id.ll_product_list)
    LinearLayout  llProductList;
    @BindView(R.id.mScrollShop)
    ScrollNestedScrollView  mScrollShop;
    @BindView(R.id.tvTitle)
    TextView  tvTitle;
    @BindView(R.id.ivMore)
    ImageView  ivMore;
    @BindView(R.id.ivCollection)
    ImageView  ivCollection;
    @BindView(R.id.btnConsulting)
    TextView  btnConsulting;
    @BindView(R.id.tvAdvisorIntroductionTitel)
    TextView  tvAdvisorIntroductionTitel;
    @BindView(R.id.tvAdvisorIntroduction)
    TextView  tvAdvisorIntroduction;

    private ProductPicImageAdapter mPicAdapter;
    /**
     * Last advisor detail stored by filldata; it stays null until the first successful response,
     * which is why the click handler checks it before use.
     */
    private ProductsDetailsBean productsDetails;
    /**
     * 顾问编号
     */
    private String sign;

    /**
     * 顾问昵称
     */
    private String title;

    ArrayList<ImageBean> picList = new ArrayList<>();
    private Intent intent;
    private List<BbsProductDetailsBean> listContents;
    private String productLimit;
    private String ProductCondition;
    @Override
    public void initView() {
        tvTitle.setText("顾问详情");
        // Kept in a field because getProductDetails and the click handler read the "isMy" and
        // "isInstitution" extras from it again, so both depend on initView having run first.
        intent = getIntent();
        mScrollShop.setHideScrollListener(this);
        sign = intent.getStringExtra("sign");
        // Here the flag only changes the button label; the same flag later decides whether the
        // button dials a phone number or opens a chat.
        Boolean isInstitution=intent.getBooleanExtra("isInstitution", false);
        if (isInstitution){
            btnConsulting.setText("立即联系");
        }
        Boolean isMy=intent.getBooleanExtra("isMy", false);
        // Viewing one's own card hides the consult button, so its click path cannot be reached in
        // this mode.
        if (isMy){
            tvTitle.setText("我的名片");
            btnConsulting.setVisibility(View.GONE);
        }
        if (mPicAdapter == null) {
            mPicAdapter = new ProductPicImageAdapter(new ArrayList());
        }
        getProductDetails(sign);

    }

    public void getProductDetails(String sign) {
        // "sign" is passed through as given, and "isLookMyCard" is the string "1" when the "isMy"
        // extra is true, otherwise "0"; the reply is matched in fetchDataSuccess by this same URL.
        Map<String, Object> map = new HashMap();
        map.put("sign", sign);
        Boolean isMy=intent.getBooleanExtra("isMy", false);
        map.put("isLookMyCard", isMy?"1":"0");
        mPresenter.fetchData("/v3/advisorInfo/findAdvisorDetail", map, ProductsDetailsBean.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.homeadvisordetails_layout;
    }

    @Override
    public <T> void fetchDataSuccess(String url, T data) {
        // This string must stay identical to the one in getProductDetails, or the response is
        // silently ignored.
        if ("/v3/advisorInfo/findAdvisorDetail".equals(url)) {
            filldata((ProductsDetailsBean) data );
            // Once the views are filled, the scroll view is sent back to the top so a reload does
            // not leave the page scrolled partway down.
            mScrollShop.fling(0);
            mScrollShop.smoothScrollTo(0,0);//抬高
        }
    }

    @Override
    public <T> void fetchDataFail(String url, ApiException exceptionCode) {

    }
    @OnClick({R.id.ivBack, R.id.btnConsulting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.btnConsulting:
                // The flag is read again from the launching intent. In institution mode the button
                // dials getShowTel; otherwise it confirms a chat account using the advisor's
                // easemob user name, easemob nickname and user sign.
                Boolean isInstitution=intent.getBooleanExtra("isInstitution", false);
                if (isInstitution){
                    if (productsDetails != null && productsDetails.getAdvisorAndUserInfo() != null)
                        toCall(productsDetails.getAdvisorAndUserInfo().getShowTel());
                }else{

                    // When no details have loaded, or the advisor info is null, the chat screen is
                    // opened with three empty strings instead of the advisor's identity.
                    if (productsDetails != null && productsDetails.getAdvisorAndUserInfo() != null)
                    ConfirmEaseAccountActivity.startActivity(productsDetails.getAdvisorAndUserInfo().getEasemobUserName(),
                            productsDetails.getAdvisorAndUserInfo().getEasemobNickName(), productsDetails.getAdvisorAndUserInfo().getUserIdSign(), true, new Bundle());
                        else
                        ConfirmEaseAccountActivity.startActivity("", "", "");
                }

                break;
        }
    }
    /**
     * A null bean is ignored and earlier content stays on screen; otherwise the bean is stored
     * before any view is touched, so the click handlers see the newest response.
     */
    private void filldata(ProductsDetailsBean productsDetails) {
        if (productsDetails == null) {
            return;
        }
        this.productsDetails=productsDetails;

        //顾问
        if (productsDetails.getAdvisorAndUserInfo()!=null) {
            title = productsDetails.getAdvisorAndUserInfo().getNickName();
            GlideUtils.showCircleImage(productsDetails.getAdvisorAndUserInfo().getPhoto(), ivHead);
            tvName.setText(productsDetails.getAdvisorAndUserInfo().getNickName());
            tvCertification.setText(productsDetails.getAdvisorAndUserInfo().getIsAuth());
            tvServiceType.setText( productsDetails.getAdvisorAndUserInfo().getSkill());
            // Counts and scores get a unit suffix: a value of 12 shows as "12 次", and 4.8 shows as
            // "4.8 分".
            tvServiceNumber.setText(productsDetails.getAdvisorAndUserInfo().getServicePeopleNum() + " 次");
            tvServicePoints.setText(productsDetails.getAdvisorAndUserInfo().getEvaluateScore() + " 分");
            // The introduction title and body are toggled together. They are set back to VISIBLE
            // explicitly, so a reload that has an introduction undoes an earlier hide.
            if (Utils.isNull(productsDetails.getAdvisorAndUserInfo().getAdvisorIntroduction())){
                tvAdvisorIntroductionTitel.setVisibility(View.GONE);
                tvAdvisorIntroduction.setVisibility(View.GONE);
            }else {
                tvAdvisorIntroductionTitel.setVisibility(View.VISIBLE);
                tvAdvisorIntroduction.setVisibility(View.VISIBLE);
                tvAdvisorIntroduction.setText( productsDetails.getAdvisorAndUserInfo().getAdvisorIntroduction());
            }
        }
        else{
            tvAdvisorIntroductionTitel.setVisibility(View.GONE);
            tvAdvisorIntroduction.setVisibility(View.GONE);
        }


        //顾问机构
        if (productsDetails.getAdvisorInstitution()!=null) {
            tvGsName.setText(productsDetails.getAdvisorInstitution().getInstitutionName());

            tvGsRz.setText(productsDetails.getAdvisorInstitution().getIsAuth());
            tvGsType.setText(productsDetails.getAdvisorInstitution().getInstitutionType());
        }else{
            tvGsName.setText("无");
            tvGsRz.setVisibility(View.GONE);
            tvGsType.setVisibility(View.GONE);
        }

        //商品列表
        if (productsDetails != null&&productsDetails.getAdvisorPros()!=null) {
            llDetailInfoServerItem.removeAllViews();
            View view;
            int i = 0;
            for (final ProductsDetailsBean.AdvisorProsBean item : productsDetails.getAdvisorPros()) {
                // Inflating with attachToRoot false lets the parent's layout params apply, while
                // the tile is still added explicitly by addView below.
                view = LayoutInflater.from(this).inflate(R.layout.item_business, llDetailInfoServerItem, false);
                RoundImageView itemImage = view.findViewById(R.id.iv_item_business);
                GlideUtils.showPartyImage(item.getProductCover(), itemImage);
                TextView itemText = view.findViewById(R.id.tv_item_business);
                // Titles longer than six characters are cut: "ABCDEFGHIJ" shows as "ABCDEF...",
                // while a six-character title shows whole.
                if (item.getProductTitle().length() > 6) {
                    itemText.setText(item.getProductTitle().substring(0, 6) + "...");
                } else {
                    itemText.setText(item.getProductTitle());
                }
                // The tag holds the tile's position (0, 1, 2, ...). The click listener does not
                // read it and uses the captured item's sign instead.
                view.setTag(i);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(HomeAdvisorDetailsActivity.this, HomeProductDetailsActivity.class)
                                .putExtra("sign", item.getSign())
                        );
                    }
                });
                llDetailInfoServerItem.addView(view);
                i++;
            }
            // An empty list hides both the header and the container, so the header appears only
            // when there is at least one tile.
            if (productsDetails.getAdvisorPros().size()==0){
                tvProductTitle.setVisibility( View.GONE);
                llProductList.setVisibility( View.GONE);
            }else{
                tvProductTitle.setVisibility( View.VISIBLE);
                llProductList.setVisibility( View.VISIBLE);
            }
        }
    }
}
