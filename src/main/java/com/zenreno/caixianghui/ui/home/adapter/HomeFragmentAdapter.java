/*
 * Binds the sections of a home screen list. Each row's item type picks a layout, and convert fills
 * that layout from one shared HomeV3Bean set through setHomeBean. Rows bind nothing until that
 * bean and its content are non-null. The bank, product, topic, advisor and course sections keep
 * their nested adapter in a field after the first bind and later only give it new data, while the
 * three shop sections build a fresh adapter on every bind. Taps start a detail activity keyed by
 * the item's sign or open WebActivity; header buttons are registered as child clicks for the
 * owner's listener.
 */
package com.zenreno.caixianghui.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.config.Config;
import com.zenreno.caixianghui.ui.discovery.act.ArticleDetailsActivity;
import com.zenreno.caixianghui.ui.discovery.act.CourseDetailActivity;
import com.zenreno.caixianghui.ui.discovery.act.SpecialTopicDetailActivity;
import com.zenreno.caixianghui.ui.discovery.bean.BigCafeBean;
import com.zenreno.caixianghui.ui.home.act.ConfirmEaseAccountActivity;
import com.zenreno.caixianghui.ui.home.act.CreditCardActivity;
import com.zenreno.caixianghui.ui.home.act.HomeAdvisorDetailsActivity;
import com.zenreno.caixianghui.ui.home.bean.HomeV3Bean;
import com.zenreno.caixianghui.ui.web.act.WebActivity;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.utils.LogUtils;
import com.zenreno.caixianghui.utils.SlideItemDecoration;
import com.zenreno.caixianghui.utils.StatusBarUtil;
import com.zenreno.caixianghui.utils.Utils;
import com.zenreno.caixianghui.views.SpaceItemDecoration;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Multi-type adapter whose rows are MultiItemEntity objects: convert uses a row only for
 * getItemType, which selects both the layout registered in the constructor and the switch branch,
 * while all section content is read from mHomeBean.
 */
public class HomeFragmentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * These lists start empty and are replaced by the bean's lists each time their section binds;
     * the cached nested adapters receive these same list references.
     */
    private List<HomeV3Bean.ContentBean.BankListBean> bankList = new ArrayList<>();
    private List<HomeV3Bean.ContentBean.ProductListHot> productList = new ArrayList<>();
    private List<HomeV3Bean.ContentBean.AdvisorListBean> advisorList = new ArrayList<>();
    private List<HomeV3Bean.ContentBean.CourseListBean> courseList = new ArrayList<>();
    private List<HomeV3Bean.ContentBean.SpecialListBean> specialList = new ArrayList<>();
    /**
     * Cached nested adapters: null means the section has not bound yet, so the first bind wires up
     * the RecyclerView and later binds only call setNewData.
     */
    private AdvisorAdapter advisorAdapter;
    private BankCardAdapter bankCardAdapter;
    private RMAdapter rmAdapter;
    private HomeFreeExperienceAdapter freeExperienceAdapter;
    private HomeTopicSectionAdapter topicSectionAdapter;

    /**
     * Shared source of every section's data; while it is null, convert returns at once for every
     * row.
     */
    private HomeV3Bean mHomeBean = null;

    /**
     * Replaces the data source and calls notifyDataSetChanged so visible rows rebind from the new
     * bean; the row list itself is left unchanged.
     */
    public void setHomeBean(HomeV3Bean mHomeBean) {
        this.mHomeBean = mHomeBean;
        notifyDataSetChanged();
    }

    /**
     * Maps item types to row layouts; the numbers here are the same ones convert switches on to
     * pick how each layout is filled.
     */
    public HomeFragmentAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(2, R.layout.item_home_banner);
        addItemType(3, R.layout.item_home_type);
        addItemType(4, R.layout.item_home_establish_archives);
        addItemType(15, R.layout.item_home_establish_pintuan);
        addItemType(16, R.layout.item_home_establish_jingxuan);
        addItemType(17, R.layout.item_home_establish_xinpin);
    }

    /**
     * Opens a shop link in WebActivity by appending url to Config.API_HOST_SHARE, so callers pass
     * a path relative to that host, e.g. "/a" becomes API_HOST_SHARE + "/a"; isJtTicket is true
     * here, unlike the product and bank links below.
     */
    public void goWeb(String url) {
        LogUtils.d(TAG, "跳转商品详情: " + url);
        mContext.startActivity(new Intent(mContext, WebActivity.class)
                .putExtra("url", Config.API_HOST_SHARE + url)
                .putExtra("isJtTicket", true));

    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Both guards must pass before any section binds; with no bean or no content, every row
        // keeps its inflated layout untouched.
        if (mHomeBean == null) return;
        if (mHomeBean.getContent() == null) return;

        switch (item.getItemType()) {
            // Banner
            case 2:
                // Pushes the search view down by the status bar height so it is not drawn under
                // the status bar; the cast requires the view's parent to be a RelativeLayout.
                View view = helper.getView(R.id.search);
                RelativeLayout.LayoutParams searchParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                searchParams.topMargin = StatusBarUtil.getStatusBarHeight(mContext);
                view.setLayoutParams(searchParams);
                Banner bannerHome = helper.getView(R.id.bannerHome);
                bannerHome.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                // 6000 ms between automatic page changes.
                bannerHome.setDelayTime(6000);
                // URLs are collected in banner order, so a click position indexes back into
                // getHomeBanner() at the same index.
                List<String> bannerImages = new ArrayList<>();
                for (HomeV3Bean.ContentBean.HomeBannerBean bannerBean : mHomeBean.getContent().getHomeBanner()) {
                    bannerImages.add(bannerBean.getImageUrl());
                }
                // Images and loader are set first, then start() begins display and auto play; this
                // runs again on every bind of the row.
                bannerHome.setImages(bannerImages).setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        // Use setScaleType to set the display style of the picture.
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        // Load the image with Glide.
                        GlideUtils.showPartyImage(path.toString(), imageView);
                    }
                }).start();
                bannerHome.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // position is the page index, which matches the order of bannerImages
                        // built above.
                        HomeV3Bean.ContentBean.HomeBannerBean bannerBean = mHomeBean.getContent().getHomeBanner().get(position);
                        // isLinkEnabled picks the action: 0 opens getUrl() as a plain web page, 2
                        // treats getUrl() as a JSON command, and any other value does nothing on
                        // click.
                        if (bannerBean.getIsLinkEnabled() == 0) {
                            mContext.startActivity(new Intent(mContext, WebActivity.class)
                                    .putExtra("title", "详情")
                                    .putExtra("url", bannerBean.getUrl())
                            );
                        } else if (bannerBean.getIsLinkEnabled() == 2) {
                            try {
                                // For value 2 the url holds JSON with "type" and "param" strings,
                                // and param is itself JSON for a content bean whose sign names the
                                // target: bigTeacher opens the topic detail, articleContent opens
                                // the article detail, and any other type is ignored.
                                JSONObject json = new JSONObject(bannerBean.getUrl());
                                String type = json.getString("type");
                                String param = json.getString("param");
                                if (type.equals("bigTeacher")) {
                                    BigCafeBean.PagesBean.ContentBean bigCafeItemBean = new Gson().fromJson(param, BigCafeBean.PagesBean.ContentBean.class);
                                    Intent topicDetailIntent = new Intent(mContext, SpecialTopicDetailActivity.class);
                                    topicDetailIntent.putExtra("sign", bigCafeItemBean.getSign());
                                    mContext.startActivity(topicDetailIntent);
                                } else if (type.equals("articleContent")) {
                                    BigCafeBean.PagesBean.ContentBean bigCafeItemBean = new Gson().fromJson(param, BigCafeBean.PagesBean.ContentBean.class);
                                    Intent articleDetailsIntent = new Intent(mContext, ArticleDetailsActivity.class);
                                    articleDetailsIntent.putExtra("sign", bigCafeItemBean.getSign());
                                    mContext.startActivity(articleDetailsIntent);
                                }
                            } catch (JSONException e) {
                                // A missing type or param key, or text that is not JSON, ends
                                // here: the stack trace is printed and nothing opens.
                                e.printStackTrace();
                            }
                        }
                    }
                });
                break;

            // 熟人养成
            case 3:
                // These clicks are not handled in this class; they reach the
                // OnItemChildClickListener set on this adapter, keyed by view id, as in the other
                // header buttons below.
                helper.addOnClickListener(R.id.llTjcp);
                helper.addOnClickListener(R.id.llTjjg);
                helper.addOnClickListener(R.id.llRzgw);
                helper.addOnClickListener(R.id.llDkjt);
                helper.getView(R.id.iv_redpoint);
                break;

            // 我的档案
            case 4:
                // 信用卡
                helper.addOnClickListener(R.id.rl_xinyongka);
                // 积分
                helper.addOnClickListener(R.id.rl_jifen);
                break;

            // RM推荐
            case 5:
                // The header view is a child click, and the grid below lists hot products two per
                // row.
                helper.addOnClickListener(R.id.tvCreditRm);
                // Re-read on every bind so a new bean's products reach the cached adapter through
                // setNewData.
                productList = mHomeBean.getContent().getProductListHot();

                // First bind only: set up the nested grid and its click handling; later binds
                // reuse the adapter already attached.
                if (rmAdapter == null) {
                    RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                    recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                    rmAdapter = new RMAdapter(productList);
                    recyclerView.setAdapter(rmAdapter);
                    rmAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Reads from the nested adapter's current data, so taps follow the
                            // latest list passed to setNewData.
                            HomeV3Bean.ContentBean.ProductListHot productListHot = (HomeV3Bean.ContentBean.ProductListHot) adapter.getData().get(position);
                            // Product pages use the share host with a fixed productDetail path
                            // keyed by sign, and isJtTicket false.
                            mContext.startActivity(new Intent(mContext, WebActivity.class)
                                    .putExtra("title", productListHot.getName())
                                    .putExtra("url", Config.API_HOST_SHARE + "/pos/productDetail.html?sign=" + productListHot.getSign())
                                    .putExtra("isJtTicket", false));
                        }
                    });
                } else {
                    rmAdapter.setNewData(productList);
                }
                break;
            // 交易查询
            case 6:
                // 征信查询
                helper.addOnClickListener(R.id.llZhengXin);
                // 电核自查
                helper.addOnClickListener(R.id.llBankCall);
                break;
            // 重磅专题
            case 7:
                // Vertical list of topics; tapping one opens the topic detail with its sign and
                // type 1.
                helper.addOnClickListener(R.id.tvMoreSpecial);
                specialList = mHomeBean.getContent().getSpecialList();
                if (topicSectionAdapter == null) {
                    RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    recyclerView.setLayoutManager(linearLayoutManager);
                    topicSectionAdapter = new HomeTopicSectionAdapter(R.layout.item_topic_section);
                    recyclerView.setAdapter(topicSectionAdapter);
                    // This adapter is built without data, so the first list is added here; later
                    // binds replace it through setNewData.
                    topicSectionAdapter.addData(specialList);
                    // 设置监听器
                    topicSectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            HomeV3Bean.ContentBean.SpecialListBean bean = (HomeV3Bean.ContentBean.SpecialListBean) adapter.getData().get(position);
                            mContext.startActivity(new Intent(mContext, SpecialTopicDetailActivity.class)
                                    .putExtra("sign", bean.getSign()).putExtra("type", 1));
                        }
                    });
                } else {
                    topicSectionAdapter.setNewData(specialList);
                }
                break;
            // 内部银行卡
            case 11:
                // Bank grid with four columns; its header button is a child click.
                helper.addOnClickListener(R.id.tvCreditCard);
                bankList = mHomeBean.getContent().getBankList();
                if (bankCardAdapter == null) {
                    RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                    recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
                    bankCardAdapter = new BankCardAdapter(bankList);
                    recyclerView.setAdapter(bankCardAdapter);
                    bankCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                            HomeV3Bean.ContentBean.BankListBean bean = (HomeV3Bean.ContentBean.BankListBean) adapter.getData().get(position);
                            // isUseLink 1 opens the bank's own link in WebActivity; any other
                            // value opens CreditCardActivity for that bank's sign and name.
                            if (bean.getIsUseLink() == 1) {
                                mContext.startActivity(new Intent(mContext, WebActivity.class)
                                        .putExtra("title", bean.getBankName())
                                        .putExtra("url", bean.getBankLink())
                                        .putExtra("isJtTicket", false));
                            } else {
                                mContext.startActivity(new Intent(mContext, CreditCardActivity.class)
                                        .putExtra("sign", bean.getSign())
                                        .putExtra("title", bean.getBankName()));
                            }
                        }
                    });
                } else {
                    bankCardAdapter.setNewData(bankList);
                }
                break;
            // 金牌顾问
            case 9:
                helper.addOnClickListener(R.id.tvGoldConsultant);
                // Re-read on every bind; the cached adapter gets it through setNewData in the else
                // branch.
                advisorList = mHomeBean.getContent().getAdvisorList();
                if (advisorAdapter == null) {
                    RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    recyclerView.setLayoutManager(linearLayoutManager);
                    advisorAdapter = new AdvisorAdapter(advisorList);
                    recyclerView.setAdapter(advisorAdapter);
                    // A row tap opens the advisor details, while a child click reported by
                    // AdvisorAdapter starts ConfirmEaseAccountActivity with the advisor's chat
                    // user name, nickname and user sign.
                    advisorAdapter.setOnItemClickListener((adapter, itemView, position) -> {
                        HomeV3Bean.ContentBean.AdvisorListBean bean = (HomeV3Bean.ContentBean.AdvisorListBean) adapter.getData().get(position);
                        mContext.startActivity(new Intent(mContext, HomeAdvisorDetailsActivity.class).putExtra("sign", bean.getSign()));
                    });
                    advisorAdapter.setOnItemChildClickListener((adapter, itemView, position) -> {
                        HomeV3Bean.ContentBean.AdvisorListBean bean = (HomeV3Bean.ContentBean.AdvisorListBean) adapter.getData().get(position);
                        ConfirmEaseAccountActivity.startActivity(bean.getEasemobUserName(), bean.getEasemobNickName(), bean.getUserIdSign(), true, new Bundle());
                    });
                } else {
                    advisorAdapter.setNewData(advisorList);
                }
                break;

            // 免费体验
            case 10:
                helper.addOnClickListener(R.id.tvFreeExperience);
                // Courses scroll horizontally; a tap opens the course detail by sign.
                courseList = mHomeBean.getContent().getCourseList();
                if (freeExperienceAdapter == null) {
                    RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    recyclerView.setLayoutManager(linearLayoutManager);
                    freeExperienceAdapter = new HomeFreeExperienceAdapter(courseList);
                    recyclerView.setAdapter(freeExperienceAdapter);
                    // Added only inside the first-bind branch, so rebinds never stack a second
                    // decoration.
                    recyclerView.addItemDecoration(new SlideItemDecoration(102, 60));
                    freeExperienceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            HomeV3Bean.ContentBean.CourseListBean bean = (HomeV3Bean.ContentBean.CourseListBean) adapter.getData().get(position);
                            mContext.startActivity(new Intent(mContext, CourseDetailActivity.class)
                                    .putExtra("sign", bean.getSign()));
                        }
                    });
                } else {
                    freeExperienceAdapter.setNewData(courseList);
                }
                break;

            // 拼团列表
            case 15:
                // Each shop section checks its own list: if it is null or empty, convert returns
                // and the row is left unbound.
                if (mHomeBean == null || mHomeBean.getContent() == null || mHomeBean.getContent().getShops() == null
                        || mHomeBean.getContent().getShops().getPinkList() == null
                        || mHomeBean.getContent().getShops().getPinkList().isEmpty())

                    return;
                List<HomeV3Bean.ContentBean.Shops.PinkList> benefitsList =
                        mHomeBean.getContent().getShops().getPinkList();
                RecyclerView welfareListView = helper.getView(R.id.pintuan_recycler);
                GridLayoutManager storeListManager = new GridLayoutManager(mContext, 3);
                // 4 dp converted to pixels for the current screen density.
                int space2 = Utils.dip2px(mContext, 4);
                // This adds spacing only when the list has no decoration yet, so it is not
                // stacked on later binds.
                if (welfareListView.getItemDecorationCount() == 0) {
                    welfareListView.addItemDecoration(new SpaceItemDecoration(0, space2, 0, space2, 0));
                }
                welfareListView.setLayoutManager(storeListManager);
                // A new adapter replaces the old one on every bind, unlike the cached sections
                // above, so data and click handler are rebuilt each time.
                PintuanAdapter pintuanAdapter = new PintuanAdapter(benefitsList, welfareListView);
                pintuanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // getItem returns the item at that position; its url is a path relative to
                        // the share host, sent through goWeb.
                        HomeV3Bean.ContentBean.Shops.PinkList pinklist = (HomeV3Bean.ContentBean.Shops.PinkList) adapter.getItem(position);
                        goWeb(pinklist.getUrl());
                    }
                });
                welfareListView.setAdapter(pintuanAdapter);
                break;
            case 16:
                // Same guards and flow as the previous shop section, over the hot list in a
                // three-column grid.
                if (mHomeBean == null || mHomeBean.getContent() == null || mHomeBean.getContent().getShops() == null
                        || mHomeBean.getContent().getShops().getHotList() == null
                        || mHomeBean.getContent().getShops().getHotList().isEmpty())
                    return;
                List<HomeV3Bean.ContentBean.Shops.HotList> choiceList =
                        mHomeBean.getContent().getShops().getHotList();
                RecyclerView choiceListView = helper.getView(R.id.jingxuan_recycler);
                GridLayoutManager choiceListManager = new GridLayoutManager(mContext, 3);
                choiceListView.setLayoutManager(choiceListManager);
                int space = Utils.dip2px(mContext, 4);
                // Guarded like the previous section's spacing so rebinds do not add a second
                // decoration.
                if (choiceListView.getItemDecorationCount() == 0) {
                    choiceListView.addItemDecoration(new SpaceItemDecoration(0, space, 0, space, 0));
                }
                JingxuanAdapter jingxuanAdapter = new JingxuanAdapter(choiceList, choiceListView);
                jingxuanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        HomeV3Bean.ContentBean.Shops.HotList hot = (HomeV3Bean.ContentBean.Shops.HotList) adapter.getItem(position);
                        goWeb(hot.getUrl());
                    }
                });
                choiceListView.setAdapter(jingxuanAdapter);
                break;
            case 17:
                // Same pattern over the new-product list, with two columns and no spacing
                // decoration.
                if (mHomeBean == null || mHomeBean.getContent() == null || mHomeBean.getContent().getShops() == null
                        || mHomeBean.getContent().getShops().getNewList() == null
                        || mHomeBean.getContent().getShops().getNewList().isEmpty())
                    return;
                // The new list reuses the HotList item type, so clicks read getUrl() the same way.
                List<HomeV3Bean.ContentBean.Shops.HotList> salesList =
                        mHomeBean.getContent().getShops().getNewList();
                RecyclerView salesListView = helper.getView(R.id.xinpin_recycler);
                GridLayoutManager salesListManager = new GridLayoutManager(mContext, 2);
                salesListView.setLayoutManager(salesListManager);
                XinpinAdapter xinpinAdapter = new XinpinAdapter(salesList, salesListView);
                xinpinAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        HomeV3Bean.ContentBean.Shops.HotList hot = (HomeV3Bean.ContentBean.Shops.HotList) adapter.getItem(position);
                        goWeb(hot.getUrl());
                    }
                });
                salesListView.setAdapter(xinpinAdapter);
                break;
        }
    }
}
