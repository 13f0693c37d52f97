/*
 * Displays one product's details. initView reads the sign, userIdSign and isApply extras and asks
 * the presenter for the product through getProductDetails. The productDetails callback then fills
 * the page via filldata and scrolls back to the top. filldata also builds a horizontal row of
 * related products; tapping one calls getProductDetails again with that product's sign, so the
 * same screen reloads in place. The share and apply actions in onViewClicked reuse state that
 * initView and filldata leave in fields, so they reflect whichever product was loaded last.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.config.Config;
import com.zenreno.caixianghui.config.StaticParameter;
import com.zenreno.caixianghui.ui.citywide.adapter.ProductPicImageAdapter;
import com.zenreno.caixianghui.ui.citywide.bean.BbsDetailsBean;
import com.zenreno.caixianghui.ui.citywide.bean.BbsProductDetailsBean;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.citywide.bean.ImageBean;
import com.zenreno.caixianghui.ui.citywide.bean.ListBean;
import com.zenreno.caixianghui.ui.citywide.bean.ProductDetailsBean;
import com.zenreno.caixianghui.ui.citywide.contract.ProductDetailsContract;
import com.zenreno.caixianghui.ui.citywide.model.ProductDetailsModel;
import com.zenreno.caixianghui.ui.citywide.presenter.ProductDetailsPresenter;
import com.zenreno.caixianghui.utils.DateUtil;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.utils.ImagePickerUtils;
import com.zenreno.caixianghui.utils.Utils;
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
 * 产品详情
 */
public class ProductDetailsActivity extends BaseCompatActivity<ProductDetailsPresenter, ProductDetailsModel>
        implements ProductDetailsContract.View {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.mScrollShop)
    NestedScrollView mScrollShop;
    @BindView(R.id.tv_content_title)
    TextView tvContentTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_browse_number)
    TextView tvBrowseNumber;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_edlx)
    TextView tvEdlx;
    @BindView(R.id.tv_jjtj)
    TextView tvJjtj;
    @BindView(R.id.tv_zxyq)
    TextView tvZxyq;
    @BindView(R.id.tv_zbzl)
    TextView tvZbzl;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_consultant)
    ImageView ivConsultant;
    @BindView(R.id.tv_consultant)
    TextView tvConsultant;
    @BindView(R.id.tv_service_points)
    TextView tvServicePoints;
    @BindView(R.id.tv_smrz)
    TextView tvSmrz;
    @BindView(R.id.tv_bond)
    TextView tvBond;
    @BindView(R.id.ivCollection)
    ImageView ivCollection;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.tv_product_title)
    TextView tvProductTitle;
    @BindView(R.id.tv_product_line)
    View tvProductLine;
    @BindView(R.id.sv_detailInfo_server)
    HorizontalScrollView svDetailInfoServer;
    @BindView(R.id.btn_detailInfo_server_left)
    ImageView btnDetailInfoServerLeft;
    @BindView(R.id.btn_detailInfo_server_right)
    ImageView btnDetailInfoServerRight;
    @BindView(R.id.ll_detailInfo_server_item)
    LinearLayout llDetailInfoServerItem;
    @BindView(R.id.tv_More)
    TextView tvMore;
    @BindView(R.id.ll_product_list)
    LinearLayout llProductList;
    @BindView(R.id.rv_product_pic)
    RecyclerView rvProductPic;
    @BindView(R.id.tv_immediately)
    TextView tvImmediately;

    /**
     * Holds the launching intent; the apply branch in onViewClicked declares its own local Intent
     * that hides this field.
     */
    private Intent intent;
    private List<BbsProductDetailsBean> listContents;

    /**
     * Sent with every details request, in the share link and in the apply broadcast; it keeps the
     * value read from the extras.
     */
    private String userIdSign = "";
    private boolean isApply;// 是否可申请
    private String title;
    private ProductPicImageAdapter mPicAdapter;
    /**
     * Sign of the product on screen. It starts as the "sign" extra and is replaced when a related
     * product is tapped, so the share link follows the displayed product.
     */
    private String sign;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_details;
    }

    /**
     * Not used by this screen; left empty like reply and bbsDetails.
     */
    @Override
    public void results(DataBean bean) {

    }

    @Override
    public void reply(ListBean bean) {

    }

    @Override
    public void initView() {
        tvTitle.setText("产品详情");
        intent = getIntent();
        ivMore.setImageResource(R.drawable.icon_forwarding);

        userIdSign = intent.getStringExtra("userIdSign");
        // A missing "isApply" extra defaults to true, so the apply button shows unless the caller
        // passes false.
        isApply = intent.getBooleanExtra("isApply", true);
        if (isApply) {//是否可申请
            tvImmediately.setVisibility(View.VISIBLE);
        }else {
            tvImmediately.setVisibility(View.GONE);
        }
        sign = intent.getStringExtra("sign");
        // The result does not come back from this call; it arrives through productDetails.
        getProductDetails(sign, userIdSign);

        // The adapter starts with an empty list; filldata later replaces its data with setNewData.
        if (mPicAdapter == null) {
            mPicAdapter = new ProductPicImageAdapter(new ArrayList<>());
        }
        rvProductPic.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so the enclosing NestedScrollView scrolls the picture list
        // together with the rest of the page.
        rvProductPic.setNestedScrollingEnabled(false);
        rvProductPic.setAdapter(mPicAdapter);
    }

    @OnClick({R.id.ivBack, R.id.btn_detailInfo_server_left, R.id.btn_detailInfo_server_right, R.id.ivMore, R.id.tv_immediately})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:    //点击后退按钮
                finish();
                break;
            case R.id.btn_detailInfo_server_left:    //滚动到最左
                svDetailInfoServer.fullScroll(View.FOCUS_LEFT);
                break;
            case R.id.btn_detailInfo_server_right:    //滚动到最右
                svDetailInfoServer.fullScroll(View.FOCUS_RIGHT);
                break;
            case R.id.ivMore://分享
                //H5页面参数
                UMWeb web = new UMWeb(Config.API_HOST_SHARE + "/productDetails.html?sign=" + sign + "&userIdSign=" + userIdSign);
                web.setTitle(title);
                web.setDescription("额度利息： " + productLimit + "\n进件条件： " + ProductCondition);
                if (picList != null && picList.size() > 0) {
                    UMImage image = new UMImage(this, picList.get(0).url);
                    web.setThumb(image);
                } else {
                    web.setThumb(new UMImage(this, R.drawable.icon_city_default));
                }
                // Offers four share targets (QQ, QZone, WeChat, WeChat Moments) and reports the
                // outcome to shareListener.
                new ShareAction(this).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE,
                        SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web).setCallback(shareListener).open();
                break;
            case R.id.tv_immediately://立即申请
                // Apply opens no screen here. It broadcasts with this action string, carrying
                // userIdSign and the launching intent's ProductType, and any receiver registered
                // for that action handles it.
                Intent intent = new Intent();
                intent.setAction("com.zenreno.caixianghui.ui.main.act.MainActivity");
                intent.putExtra("userIdSign", userIdSign);
                intent.putExtra("ProductType", getIntent().getStringExtra("ProductType"));
                sendBroadcast(intent);
                break;
        }
    }

    /**
     * 产品详情
     */
    public void getProductDetails(String sign, String userIdSign) {
        // The presenter gets the keys "sign" and "userIdSign" exactly as passed, null values
        // included.
        Map<String, Object> map = new HashMap<>();
        map.put("sign", sign);
        map.put("userIdSign", userIdSign);
        mPresenter.getProductDetails(map);
    }

    @Override
    public void bbsDetails(BbsDetailsBean bean) {
    }

    @Override
    public void productDetails(ProductDetailsBean bean) {
        // fling(0) stops any scroll in progress before smoothScrollTo(0, 0), so a product loaded
        // from the related row starts at the top instead of keeping the old position.
        filldata(bean);
        mScrollShop.fling(0);
        mScrollShop.smoothScrollTo(0, 0);
    }

    /**
     * productLimit and ProductCondition are written by filldata and read by the share action;
     * picList holds the same picture strings, in the same order, as the adapter.
     */
    private String productLimit;
    private String ProductCondition;
    ArrayList<ImageBean> picList = new ArrayList<>();

    /**
     * 填充数据
     *
     * @param bean
     */
    private void filldata(ProductDetailsBean bean) {
        // A null bean or null content leaves every view and field as it was.
        if (bean != null && bean.getContent()!=null) {
            title = bean.getContent().getProductTitle();
            tvContentTitle.setText(title);
            tvTime.setText("发布时间  " + DateUtil.dateTimeStamp(bean.getContent().getRefreshTime()));
            tvBrowseNumber.setText("浏览人数：" + bean.getContent().getProductBrowseVolume());
            // INVISIBLE keeps the tag's space in the layout, unlike the GONE used elsewhere.
            if (Utils.isNull(bean.getContent().getType())) {//类型为空就隐藏
                tvType.setVisibility(View.INVISIBLE);
            } else {
                tvType.setVisibility(View.VISIBLE);
                tvType.setText(bean.getContent().getType());
            }
            // A missing value shows "----", and the same placeholder is stored so the share
            // description shows it too.
            productLimit = Utils.isNull(bean.getContent().getProductLimit()) ? "----" : bean.getContent().getProductLimit();
            tvEdlx.setText(productLimit);
            ProductCondition =  Utils.isNull(bean.getContent().getProductCondition()) ? "----" : bean.getContent().getProductCondition();
            tvJjtj.setText(ProductCondition);
            tvZxyq.setText(Utils.isNull(bean.getContent().getProductCreditMust()) ? "----" : bean.getContent().getProductCreditMust());
            tvZbzl.setText(!Utils.isNull(bean.getContent().getProductData()) ? bean.getContent().getProductData() : "----");
            GlideUtils.showCircleImage(bean.getContent().getPhoto(), ivPhoto);
            tvName.setText(bean.getContent().getRealName());

            // advisorGrade is used directly as an array index, so it must lie within
            // StaticParameter.sUserRankIcon's bounds or this line throws
            // ArrayIndexOutOfBoundsException.
            GlideUtils.showImage(StaticParameter.sUserRankIcon[bean.getContent().getAdvisorGrade()], ivConsultant);

            tvConsultant.setText(bean.getContent().getPositionName());
            tvServicePoints.setText("服务分" + bean.getContent().getEvaluateScore());
            tvBond.setText("保证金" + bean.getContent().getBond() + "元");
            tvAdress.setText(bean.getContent().getServiceArea());

            // The related products and pictures are rebuilt only when getProductLogoInfos is
            // non-null; otherwise the previous product's row and pictures stay on screen.
            if (bean != null && bean.getContent()!=null && bean.getContent().getProductLogoInfos()!=null) {
                llDetailInfoServerItem.removeAllViews();
                int i = 0;
                for (ProductDetailsBean.ContentBean.ProductLogoInfosBean item : bean.getContent().getProductLogoInfos()) {
                    // Inflated against the row to get its layout params but not attached, then
                    // added explicitly further down.
                    View view = LayoutInflater.from(this).inflate(R.layout.item_business, llDetailInfoServerItem, false);
                    ImageView iv = view.findViewById(R.id.iv_item_business);
                    GlideUtils.showCircleImageNoBorder(item.getProductCover(), iv);
                    TextView tv = view.findViewById(R.id.tv_item_business);
                    // Titles longer than six characters are cut to six plus "...", so an
                    // eight-character title shows its first six characters and the ellipsis; the
                    // title must be non-null.
                    if (item.getProductTitle().length() > 6) {
                        tv.setText(item.getProductTitle().substring(0, 6) + "...");
                    } else {
                        tv.setText(item.getProductTitle());
                    }
                    // The index tag is not read by the click listener, which captures item
                    // directly.
                    view.setTag(i);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Updates sign first so a later share uses the new product, then
                            // reloads this screen through the same request path.
                            sign = item.getSign();
                            getProductDetails(sign, userIdSign);
                        }
                    });
                    llDetailInfoServerItem.addView(view);
                    i++;
                }
                // getProductLogo holds picture addresses separated by ";": "a.jpg;b.jpg" gives two
                // pictures. It must be non-null.
                String[] prodLogo = bean.getContent().getProductLogo().split(";");
                // picList is cleared before the check, so it stays empty unless the first segment
                // is present.
                picList.clear();
                // Only the first segment is tested. If Utils.isNull reports it missing, the
                // adapter is emptied; otherwise each segment becomes both the url and the path of
                // an ImageBean.
                if (prodLogo.length>0 && !Utils.isNull(prodLogo[0])){
                    for (String s : prodLogo) {
                        ImageBean imageBean = new ImageBean();
                        imageBean.url = s;
                        imageBean.path = s;
                        picList.add(imageBean);
                    }
                    // The adapter gets the same segments in the same order as picList, so the
                    // tapped position pos matches the ImageBean passed with it to
                    // ImagePickerUtils.showPicList.
                    mPicAdapter.setNewData(Arrays.asList(prodLogo));
                    mPicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {//图片点击事件
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {
                            ImagePickerUtils.showPicList(ProductDetailsActivity.this, picList, pos,  false);
                        }
                    });
                } else {
                    mPicAdapter.setNewData(new ArrayList<>());
                }
                // An empty related list hides the section heading, the divider and the list; any
                // items make all three visible.
                if (bean.getContent().getProductLogoInfos().size()==0){
                    tvProductTitle.setVisibility(View.GONE);
                    tvProductLine.setVisibility(View.GONE);
                    llProductList.setVisibility(View.GONE);
                }else {
                    tvProductTitle.setVisibility(View.VISIBLE);
                    tvProductLine.setVisibility(View.VISIBLE);
                    llProductList.setVisibility(View.VISIBLE);
                }
            }
        }
    }

}
