/*
 * Shows a paged list of teachers under two header rows, an ad banner and a column title, with
 * pull-to-refresh and load-more. initView builds the adapter, adds the headers and requests the
 * banner. onResume, refresh, reload and load-more all request list pages through getData. The
 * presenter answers through fetchDataSuccess or fetchDataFail, which tell list and banner
 * responses apart by result type or URL. currentPage is the shared paging cursor: page 1 replaces
 * the rows, later pages append, and each successful list response advances it by one.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.eventbus.EventBusUtil;
import com.zenreno.caixianghui.op.PromptMessageOp;
import com.zenreno.caixianghui.ui.discovery.adapter.BigCafeLectureAdapter;
import com.zenreno.caixianghui.ui.discovery.bean.BannerBean;
import com.zenreno.caixianghui.ui.discovery.bean.BigCafeBean;
import com.zenreno.caixianghui.ui.discovery.contract.CommonContract;
import com.zenreno.caixianghui.ui.discovery.model.CommonModel;
import com.zenreno.caixianghui.ui.discovery.presenter.CommonPresenter;
import com.zenreno.caixianghui.ui.web.act.WebActivity;
import com.zenreno.caixianghui.utils.FabScrollListener;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.utils.ScreenUtils;
import com.zenreno.caixianghui.utils.Utils;
import com.orhanobut.logger.Logger;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>描述：大咖讲堂</p>
 */
public class BigCafeLectureHallActivity extends BaseCompatActivity<CommonPresenter, CommonModel>
        implements CommonContract.View, BaseQuickAdapter.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Page size sent to the server, and also the last-page test: a response with fewer items than
     * this ends load-more.
     */
    private static final int PAGE_SIZE = 10;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srlCar)
    SwipeRefreshLayout srlCar;
    /**
     * Next page to request; refresh and reload set it back to 1, and it goes up only after a
     * successful list response.
     */
    private int currentPage = 1;
    private BigCafeLectureAdapter adapter;

    @Override
    public void initView() {
        tvTitle.setText("大咖讲堂");
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BigCafeLectureAdapter(R.layout.item_big_cafe_lecture_hall);
        adapter.setOnItemClickListener(this);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new FabScrollListener(this));
        srlCar.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, rvList);
        // Headers are added in order, so the banner sits above the column title; an exception here
        // is only printed and skips any header not yet added.
        try {
            addBanner();
            addBigCoffeeColumnTitle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The banner is requested once here, while list data is requested from onResume.
        getBanner();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen and restarts paging from page 1, flagged as a
        // refresh.
        currentPage = 1;
        getData(currentPage, true);
    }

    private void getBanner() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("location", "大咖讲堂banner");
        // fetchDataSuccess recognises the banner response by this exact URL string, so the two
        // literals must stay identical.
        mPresenter.fetchData("/common/selectAdvertisementsByLocation", map, BannerBean.class, false);
    }

    /**
     * Builds the paging parameters; isRefresh goes to the presenter unchanged.
     */
    private void getData(int pageNo, boolean isRefresh) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", PAGE_SIZE);
        //大咖首页
        mPresenter.fetchList("/courseInfo/findTeacherList", map, BigCafeBean.class, isRefresh);
    }

    private void addBigCoffeeColumnTitle() {
        View view = getLayoutInflater().inflate(R.layout.big_coffee_column_title, rvList, false);
        adapter.addHeaderView(view);
    }

    /**
     * Inflates the VIP header, adds it to the adapter and hands its four child views to the
     * inherited setVip.
     */
    private void addVip() {
        View view = getLayoutInflater().inflate(R.layout.include_vip_layout, rvList, false);
        adapter.addHeaderView(view);
        setVip(BigCafeLectureHallActivity.this, view.findViewById(R.id.llVip), view.findViewById(R.id.tvVipLabel),
                view.findViewById(R.id.tvRemind), view.findViewById(R.id.tvEvent));
    }

    /**
     * Header view created by addBanner and configured in place later by initBannerData.
     */
    Banner banner;

    private void addBanner() {
        banner = (Banner) getLayoutInflater().inflate(R.layout.ad_layout, rvList, false);
        adapter.addHeaderView(banner);
    }

    /**
     * Last banner list received; it stays null until a banner response arrives, and refresh and
     * reload use that to decide whether to ask again.
     */
    List<BannerBean> bannerBeans;

    private void initBannerData(List<BannerBean> bannerBeans) {
        // A null or empty list leaves the banner header unconfigured and not started.
        if (bannerBeans == null || bannerBeans.isEmpty()) {
            return;
        }
        this.banner.setBannerStyle(1);
        banner.setImageLoader(new GlideImageLoader());
        banner.setIndicatorGravity(6);

        banner.isAutoPlay(true);
        banner.setDelayTime(6000);

        // URLs are collected in bannerBeans order, so a click position indexes straight back into
        // the bean list.
        List<String> images = new ArrayList<>();
        for (BannerBean bannerBean : bannerBeans) {
            images.add(bannerBean.getImageUrl());
        }

        banner.setImages(images);
        // Height keeps a 345:120 ratio to the screen width minus 20dp; for example, 1035 px of
        // usable width gives 1035 × 120 / 345 = 360 px.
        int height = (int) ((ScreenUtils.getTotalWidth(this) - Utils.dip2px(this, 20)) * 120 / 345f);
        banner.getLayoutParams().height = (height);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                BannerBean bannerBean = bannerBeans.get(position);
                // Link mode 0 opens the URL in WebActivity, mode 2 parses the URL as JSON with
                // type and param keys, and any other value does nothing.
                if (bannerBean.getIsLinkEnabled() == 0) {
                    Intent intent =
                            new Intent(BigCafeLectureHallActivity.this, WebActivity.class)
                                    .putExtra("title", "详情")
                                    .putExtra("url", bannerBean.getUrl());
                    startActivity(intent);
                } else if (bannerBean.getIsLinkEnabled() == 2) {
                    try {
                        String url = bannerBean.getUrl();
                        JSONObject jsonObject = new JSONObject(url);
                        String type = jsonObject.getString("type");
                        String param = jsonObject.getString("param");
                        // Only the bigTeacher type is handled: param is read as a list item bean
                        // so its sign can open the same detail screen that a list tap opens.
                        if (type.equals("bigTeacher")) {
                            BigCafeBean.PagesBean.ContentBean contentBean =
                                    new Gson().fromJson(param, BigCafeBean.PagesBean.ContentBean.class);
                            startActivity(new Intent(BigCafeLectureHallActivity.this, SpecialTopicDetailActivity.class)
                                    .putExtra("sign", contentBean.getSign()));
                        }
                    } catch (JSONException e) {
                        // Malformed JSON or a missing type or param key is only printed, so the
                        // click does nothing.
                        e.printStackTrace();
                    }
                }
            }
        });
        banner.start();
    }

    /**
     * Banner image loader: it casts path to a String, sets FIT_XY scaling, sets the URI directly
     * on the view and then loads through GlideUtils into the same view.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);

            String url = (String) path;
            imageView.setImageURI(Uri.parse(url));

            GlideUtils.showPartyImage(url, imageView);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through BigCafeLectureHallActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public <T> void fetchDataSuccess(String url, T result) {
        stopLoading();
        // List responses are matched by type and banner responses by URL; any other result only
        // stops the loading indicator.
        if (result instanceof BigCafeBean) {
            BigCafeBean bigCafeBean = (BigCafeBean) result;
            if (srlCar != null && srlCar.isRefreshing()) {
                srlCar.setRefreshing(false);
            }
            // Fewer than PAGE_SIZE items marks the last page: for example, 7 items ends load-more,
            // while exactly 10 leaves it open for another request.
            if (bigCafeBean.getPages().getContent().size() < PAGE_SIZE) {
                adapter.loadMoreEnd(true);
            } else {
                adapter.loadMoreComplete();
            }
            // A page-1 response clears the rows before appending, so a first load or a refresh
            // replaces old data, and currentPage then becomes 2.
            if (currentPage == 1) {
                adapter.setNewData(new ArrayList<>());
            }
            currentPage++;
            adapter.addData(bigCafeBean.getPages().getContent());
            // On every list page, stores the response's maxId under teachKey and posts a Message
            // with what set to 0 on the event bus.
            PromptMessageOp.getInstance().setPromptMessage("teachKey", bigCafeBean.getMaxId());
            Message message = Message.obtain();
            message.what = 0;
            EventBusUtil.post(message);
            setEmptyView(this, adapter, null);
        } else if ("/common/selectAdvertisementsByLocation".equals(url)) {
            // Unchecked cast: the request named BannerBean.class, and the result is treated as a
            // list of them.
            bannerBeans = (List<BannerBean>) result;
            Logger.d("fetchDataSuccess--> " + result);
            initBannerData(bannerBeans);
        }

    }

    @Override
    public <T> void fetchDataFail(String url, ApiException e) {
        Logger.d("fetchDataFail--> " + e.getMsg());
        stopLoading();
        if (srlCar != null && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }
        // A failed first page clears the rows so the empty view shows, while a failed later page
        // keeps the rows already loaded.
        if (currentPage == 1) {
            adapter.setNewData(new ArrayList<>());
        } else if ("/courseInfo/findTeacherList".equals(url)) {
            adapter.loadMoreFail();
        }
        // Unlike the success path, which passes null, this passes non-null text to setEmptyView.
        setEmptyView(this, adapter, "重新加载");
    }

    @Override
    protected void reload() {
        super.reload();
        // Fetches the banner only if none has arrived yet, then restarts paging from page 1.
        if (bannerBeans == null) getBanner();
        currentPage = 1;
        getData(currentPage, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_big_cafe_lecture_hall_layout;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message message) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        startActivity(new Intent(this, SpecialTopicDetailActivity.class)
                .putExtra("sign", ((BigCafeBean.PagesBean.ContentBean) adapter.getData().get(position)).getSign()));
    }

    @Override
    public void onRefresh() {
        // Swipe refresh does the same as reload: it fetches a missing banner and replaces the list
        // with page 1.
        if (bannerBeans == null) getBanner();
        currentPage = 1;
        getData(currentPage, true);
    }

    @Override
    public void onLoadMoreRequested() {
        // currentPage already points past the last loaded page, because each success increments
        // it; the request is not flagged as a refresh.
        getData(currentPage, false);
    }
}
