/*
 * Shows one advisor product's details on a screen, fetched from the server by the product's sign,
 * with controls to bookmark, share, phone the advisor, or (when opened with isRelease) take the
 * product down or delete it. initView reads the launch extras, sets up the picture list and
 * requests the details; the presenter calls back fetchDataSuccess, which routes each reply by its
 * request URL to filldata, a re-fetch, or a toast followed by finish. The fields sign, upperShelf,
 * title, userIdSign, productLimit, ProductCondition, phone and picList are filled by initView or
 * filldata and read later by the click handlers. Tapping a related product swaps sign and reloads
 * the same screen in place, so every later action targets the newly shown product.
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

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.config.Config;
import com.zenreno.caixianghui.ui.citywide.adapter.ProductPicImageAdapter;
import com.zenreno.caixianghui.ui.citywide.bean.BbsProductDetailsBean;
import com.zenreno.caixianghui.ui.citywide.bean.ImageBean;
import com.zenreno.caixianghui.ui.discovery.contract.CommonContract;
import com.zenreno.caixianghui.ui.discovery.model.CommonModel;
import com.zenreno.caixianghui.ui.discovery.presenter.CommonPresenter;
import com.zenreno.caixianghui.ui.home.bean.ProductsDetailsBean;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.utils.ImagePickerUtils;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.utils.Utils;
import com.zenreno.caixianghui.utils.dialog.MsgDialog;
import com.zenreno.caixianghui.views.ScrollNestedScrollView;
import com.zenreno.caixianghui.views.round.RoundImageView;
import com.zenreno.caixianghui.views.round.RoundTextView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The presenter and model come from the base class as mPresenter, and this activity receives the
 * network results through the CommonContract.View callbacks.
 */
public class HomeProductDetailsActivity extends BaseCompatActivity<CommonPresenter, CommonModel> implements CommonContract.View {

    private Intent intent;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.ll_message)
    RelativeLayout llMessage;
    @BindView(R.id.tv_content_title)
    TextView tvContentTitle;
    @BindView(R.id.tv_product_title)
    TextView tvProductTitle;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tv_browse_number)
    TextView tvBrowseNumber;
    @BindView(R.id.ivCollection)
    ImageView ivCollection;
    @BindView(R.id.tvReading)
    TextView tvReading;
    @BindView(R.id.tvComments)
    TextView tvComments;
    @BindView(R.id.tv_edlx)
    TextView tvEdlx;
    @BindView(R.id.tv_jjtj)
    TextView tvJjtj;
    @BindView(R.id.tv_zxyq)
    TextView tvZxyq;
    @BindView(R.id.tv_zbzl)
    TextView tvZbzl;
    @BindView(R.id.ivHead)
    RoundImageView ivHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvCertification)
    TextView tvCertification;
    @BindView(R.id.ll_detailInfo_server_item)
    LinearLayout llDetailInfoServerItem;
    @BindView(R.id.sv_detailInfo_server)
    HorizontalScrollView svDetailInfoServer;
    @BindView(R.id.ll_product_list)
    LinearLayout llProductList;
    @BindView(R.id.tvServiceType)
    TextView tvServiceType;
    @BindView(R.id.tvServiceNumber)
    TextView tvServiceNumber;
    @BindView(R.id.tvServicePoints)
    TextView tvServicePoints;
    @BindView(R.id.rv_product_pic)
    RecyclerView rvProductPic;
    @BindView(R.id.tvGsName)
    TextView tvGsName;
    @BindView(R.id.tvGsRz)
    TextView tvGsRz;
    @BindView(R.id.tvGsType)
    TextView tvGsType;
    @BindView(R.id.llProduct)
    LinearLayout llProduct;
    @BindView(R.id.btnConsulting)
    TextView btnConsulting;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.mScrollShop)
    ScrollNestedScrollView mScrollShop;
    @BindView(R.id.tvSoldOut)
    RoundTextView tvSoldOut;
    @BindView(R.id.llSoldOut)
    LinearLayout llSoldOut;

    /**
     * Identifies the product currently shown; it is sent with every request and replaced when a
     * related product is tapped.
     */
    private String sign;
    /**
     * Set only by filldata from the advisor info, so it stays null until the first details reply
     * arrives.
     */
    private String phone;
    private boolean isRelease;
    /**
     * Read from the launch extras only in release mode, defaulting to 0; 0 makes the dialog offer
     * take-down, any other value makes it offer delete.
     */
    private int upperShelf;
    private ProductPicImageAdapter mPicAdapter;
    /**
     * Keeps the placeholder "----" when the server value is empty, because the share description
     * embeds it as text.
     */
    private String productLimit;
    private String ProductCondition;
    private List<BbsProductDetailsBean> listContents;
    /**
     * Together with title, used only to build the share link and its title; both are null until
     * details load.
     */
    private String userIdSign;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.homeproductdetails_layout;
    }

    @Override
    public void initView() {
        // The title bar text is fixed; the product's own title goes to tvContentTitle in filldata.
        tvTitle.setText("产品详情");
        intent = getIntent();
        ivMore.setImageResource(R.drawable.icon_forwarding);
        ivCollection.setImageResource(R.drawable.icon_title_bar_not_collection);
        sign = intent.getStringExtra("sign");
        isRelease = intent.getBooleanExtra("isRelease", false);
        // In release mode the contact bar is swapped for the take-down or delete button, labelled
        // by upperShelf (1 gives the delete label, anything else the take-down label).
        if (isRelease) {
            upperShelf = intent.getIntExtra("upperShelf", 0);
            llProduct.setVisibility(View.GONE);
            llSoldOut.setVisibility(View.VISIBLE);
            if (upperShelf == 1) {
                tvSoldOut.setText("删除产品");
            } else {
                tvSoldOut.setText("产品下架");
            }

        }
        // The adapter starts empty; filldata later hands it the picture paths.
        if (mPicAdapter == null) {
            mPicAdapter = new ProductPicImageAdapter(new ArrayList<>());
        }
        btnConsulting.setText("立即联系");
        rvProductPic.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so the pictures scroll together with the outer mScrollShop
        // instead of inside their own list.
        rvProductPic.setNestedScrollingEnabled(false);
        rvProductPic.setAdapter(mPicAdapter);
        mScrollShop.setHideScrollListener(this);
        // The loading indicator is cleared by stopLoading at the start of fetchDataSuccess.
        showLoading();
        getProductDetails(sign);
    }

    /**
     * Requests the details for the given sign; the URL string here is also the key
     * fetchDataSuccess matches to send the reply to filldata. It is reused after a bookmark toggle
     * and when a related product is tapped.
     */
    public void getProductDetails(String sign) {
        Map<String, Object> productsMap = new HashMap<>();
        productsMap.put("sign", sign);
        mPresenter.fetchData("/advisorProduct/findProductDetail", productsMap, ProductsDetailsBean.class);
    }

    @OnClick({R.id.ivBack, R.id.ivMore, R.id.ivCollection, R.id.btnConsulting, R.id.tvSoldOut})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivCollection:
                // Toggles the bookmark with code "6"; the reply is a plain String, and
                // fetchDataSuccess then reloads the details so the icon and counts match the
                // server.
                Map<String, Object> mapCollection = new HashMap<>();
                mapCollection.put("sign", sign);
                mapCollection.put("code", "6");
                mPresenter.fetchData("/courseInfo/courseCollection", mapCollection, String.class, false);
                break;
            case R.id.btnConsulting:
                // Passes whatever phone holds, which is still null if the details have not loaded.
                toCall(phone);
                break;
            case R.id.ivMore:

                // The link joins sign and userIdSign with string concatenation, so before details
                // load it carries the text "null" for userIdSign.
                UMWeb web = new UMWeb(Config.API_HOST_SHARE + "/productDetails.html?sign=" + sign + "&userIdSign=" + userIdSign);
                web.setTitle(title);//标题
                web.setDescription("额度利息： " + productLimit + "\n" +
                        "进件条件： " + ProductCondition);//描述
                // The first product picture becomes the thumbnail; with no pictures a bundled
                // default image is used.
                if (picList != null && picList.size() > 0) {
                    UMImage image = new UMImage(this, picList.get(0).url);//网络图片
                    web.setThumb(image);  //缩略图
                } else {
                    UMImage image = new UMImage(this, R.drawable.icon_city_default);
                    web.setThumb(image);  //缩略图
                }
                // The share panel offers four targets, and results go to shareListener.
                new ShareAction(this).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE,
                        SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .open();
                break;
            case R.id.tvSoldOut:
                String text = "";
                String WhetherSoldOut = "";
                // The prompt and confirm label follow upperShelf the same way as the request sent
                // in toRight, so the text always matches the action.
                if (upperShelf == 0) {
                    text = "是否下架？";
                    WhetherSoldOut = "下架";
                } else {
                    text = "是否删除？";
                    WhetherSoldOut = "删除";
                }
                MsgDialog.getInstance()
                        .setTvMsg(text)
                        .setTvLeft("取消")
                        .setTvRight(WhetherSoldOut)
                        .setDialogItemClickListener(new MsgDialog.OnDialogItemClickListener() {
                            @Override
                            public void toLeft(AlertDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void toRight(AlertDialog dialog) {
                                dialog.dismiss();
                                Map<String, Object> softOut = new HashMap<>();
                                softOut.put("sign",sign);
                                showLoading();
                                if (upperShelf == 0) {
                                    //产品下架
                                    softOut.put("status","1");
                                    mPresenter.fetchData("/advisorProduct/proShelf", softOut, String.class, false);
                                } else {
                                    //删除产品
                                    mPresenter.fetchData("advisorProduct/deleteProduct", softOut, String.class, false);
                                }
                            }
                        }).show();

                break;
        }
    }

    /**
     * Fills the screen from one details reply; each of the product, advisor, institution and
     * related-product sections is skipped when its part of the reply is null.
     */
    private void filldata(ProductsDetailsBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.getAdvisorPro() != null) {
            // Title and userIdSign are kept in fields because the share handler reads them later.
            title = bean.getAdvisorPro().getProductTitle();
            userIdSign = bean.getAdvisorPro().getUserIdSign();
            tvContentTitle.setText(bean.getAdvisorPro().getProductTitle());
            tvType.setText(bean.getAdvisorPro().getProductTypeName());
            tvBrowseNumber.setText("发布时间：" + bean.getAdvisorPro().getCreateTimeStr());
            tvReading.setText(bean.getAdvisorPro().getProductBrowseVolume() + "");
            tvComments.setText(bean.getAdvisorPro().getProductCollVolume() + "");
            // An isCollection of 0 shows the empty bookmark icon; any other value shows the filled
            // one.
            ivCollection.setImageResource(bean.getAdvisorPro().getIsCollection() == 0 ? R.drawable.icon_title_bar_not_collection : R.drawable.icon_title_bar_collection);
            productLimit = Utils.isNull(bean.getAdvisorPro().getProductLimit()) ? "----" : bean.getAdvisorPro().getProductLimit();
            tvEdlx.setText(productLimit);
            ProductCondition = Utils.isNull(bean.getAdvisorPro().getProductCondition()) ? "----" : bean.getAdvisorPro().getProductCondition();
            tvJjtj.setText(ProductCondition);
            tvZxyq.setText(Utils.isNull(bean.getAdvisorPro().getProductCreditMust()) ? "----" : bean.getAdvisorPro().getProductCreditMust());
            tvZbzl.setText(Utils.isNull(bean.getAdvisorPro().getProductData()) ? "----" : bean.getAdvisorPro().getProductData());

            // The logo field is a ";"-separated list, for example "a.jpg;b.jpg" gives two
            // pictures. The list is used only when its first entry is not empty per Utils.isNull.
            String[] pathArr = bean.getAdvisorPro().getProductLogo().split(";");
            // Cleared first so loading another product replaces the old pictures instead of adding
            // to them.
            picList.clear();
            if (pathArr.length > 0 && !Utils.isNull(pathArr[0])) {
                for (String path : pathArr) {
                    ImageBean imageBean = new ImageBean();
                    imageBean.url = path;
                    imageBean.path = path;
                    picList.add(imageBean);
                }
                // The adapter gets the raw paths while the full-screen viewer gets picList; both
                // are built from pathArr in the same order, so a tapped position indexes both.
                mPicAdapter.setNewData(Arrays.asList(pathArr));
                mPicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        ImagePickerUtils.showPicList(HomeProductDetailsActivity.this, picList, position, false);
                    }
                });
            } else {
                mPicAdapter.setNewData(new ArrayList<>());
            }
        }
        if (bean.getAdvisorAndUserInfo() != null) {
            // The shown phone number is what the contact button dials.
            phone = bean.getAdvisorAndUserInfo().getShowTel();
            GlideUtils.showCircleImage(bean.getAdvisorAndUserInfo().getPhoto(), ivHead);
            tvName.setText(bean.getAdvisorAndUserInfo().getNickName());
            tvCertification.setText(bean.getAdvisorAndUserInfo().getIsAuth());
            tvServiceType.setText(bean.getAdvisorAndUserInfo().getSkill());
            tvServiceNumber.setText(bean.getAdvisorAndUserInfo().getServicePeopleNum() + " 次");
            tvServicePoints.setText(bean.getAdvisorAndUserInfo().getEvaluateScore() + " 分");
        }
        if (bean.getAdvisorInstitution() != null) {
            tvGsName.setText(bean.getAdvisorInstitution().getInstitutionName());
            tvGsRz.setText(bean.getAdvisorInstitution().getIsAuth());
            tvGsType.setText(bean.getAdvisorInstitution().getInstitutionType());
        } else {
            tvGsName.setText("无");
            tvGsRz.setVisibility(View.GONE);
            tvGsType.setVisibility(View.GONE);
        }

        if (bean != null && bean.getAdvisorPros() != null) {
            // Old related-product views are removed so a reload does not list them twice.
            llDetailInfoServerItem.removeAllViews();
            int index = 0;
            for (final ProductsDetailsBean.AdvisorProsBean item : bean.getAdvisorPros()) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_business, llDetailInfoServerItem, false);
                RoundImageView iv_item_business = view.findViewById(R.id.iv_item_business);
                GlideUtils.showPartyImage(item.getProductCover(), iv_item_business);
                TextView tv_item_business = view.findViewById(R.id.tv_item_business);
                // Titles longer than six characters are cut, so an eight-character title
                // "ABCDEFGH" shows as "ABCDEF...", while a six-character one is shown whole.
                if (item.getProductTitle().length() > 6) {
                    tv_item_business.setText(item.getProductTitle().substring(0, 6) + "...");//切割字符串
                } else {
                    tv_item_business.setText(item.getProductTitle());
                }
                // Each view is tagged with its position, 0 for the first related product, 1 for
                // the next, and so on.
                view.setTag(index);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tapped product's sign replaces the current one before reloading, so
                        // the bookmark, share and shelf actions that follow use the new product.
                        sign = item.getSign();
                        getProductDetails(sign);
                    }
                });
                llDetailInfoServerItem.addView(view);
                index++;
            }
            // The related-products header and list are shown only when the server returns at least
            // one item.
            if (bean.getAdvisorPros().size() == 0) {
                tvProductTitle.setVisibility(View.GONE);
                llProductList.setVisibility(View.GONE);
            } else {
                tvProductTitle.setVisibility(View.VISIBLE);
                llProductList.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Every reply first clears the loading indicator; the reply is then routed by comparing its
     * URL to the exact strings used in the fetchData calls, so those strings must stay identical
     * on both sides.
     */
    @Override
    public <T> void fetchDataSuccess(String url, T data) {
        stopLoading();
        if ("/advisorProduct/findProductDetail".equals(url)) {
            filldata((ProductsDetailsBean) data);
            // fling(0) stops any scroll still in motion, then the view jumps back to the top so a
            // newly loaded product starts from its beginning.
            mScrollShop.fling(0);
            mScrollShop.smoothScrollTo(0, 0);
        } else if ("/courseInfo/courseCollection".equals(url)) {
            getProductDetails(sign);
        }else if ("/advisorProduct/proShelf".equals(url)) {
            // After a take-down or delete succeeds the screen closes, since the product is no
            // longer listed.
            ToastUtils.getUtils().show("产品下架成功");
            finish();
        }else if ("advisorProduct/deleteProduct".equals(url)) {
            ToastUtils.getUtils().show("删除产品成功");
            finish();
        }
    }

    @Override
    public <T> void fetchDataFail(String url, ApiException exception) {

    }

    /**
     * Shared by filldata, which rebuilds it on each load, the share thumbnail and the full-screen
     * picture viewer.
     */
    ArrayList<ImageBean> picList = new ArrayList<>();


}
