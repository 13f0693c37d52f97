package com.zenreno.caixianghui.ui.discovery.act;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.ApiConstant;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseFragment;
import com.zenreno.caixianghui.eventbus.EventBusUtil;
import com.zenreno.caixianghui.op.PromptMessageOp;
import com.zenreno.caixianghui.op.UserInfoOp;
import com.zenreno.caixianghui.ui.citywide.bean.BannerBean;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.discovery.adapter.DiscoveryMainTabFragmentAdapter;
import com.zenreno.caixianghui.ui.discovery.bean.BigCafeBean;
import com.zenreno.caixianghui.ui.discovery.bean.LearningBean;
import com.zenreno.caixianghui.ui.discovery.bean.TabEntity;
import com.zenreno.caixianghui.ui.discovery.contract.LearningHomeContract;
import com.zenreno.caixianghui.ui.discovery.model.LearningHomeModel;
import com.zenreno.caixianghui.ui.discovery.presenter.LearningHomePresenter;
import com.zenreno.caixianghui.ui.me.act.MyMessageActivity;
import com.zenreno.caixianghui.ui.me.bean.MeInfoBean;
import com.zenreno.caixianghui.ui.web.act.WebActivity;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.utils.ScreenUtils;
import com.zenreno.caixianghui.utils.Utils;
import com.zenreno.caixianghui.views.NoScrollViewPager;
import com.zenreno.caixianghui.views.ScrollSwipeRefreshLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.orhanobut.logger.Logger;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Discovery tab screen: a header with a banner, four shortcut tabs and a member strip, a
 * pull-to-refresh wrapper and a non-swipeable pager of child tabs. Red dots and the unread-message
 * icon are refreshed from EventBus messages.
 */
public class DiscoveryFragment extends BaseFragment<LearningHomePresenter, LearningHomeModel> implements LearningHomeContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.banner)
    Banner banner;
    private boolean isHideHeaderLayout = false;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    int width;
    @BindView(R.id.tabs)
    SmartTabLayout tabs;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.llVip)
    LinearLayout llVip;

    private static DiscoveryFragment mFragment;
    private DiscoveryMainTabFragmentAdapter mainTabFragmentAdapter;
    @BindView(R.id.tvVipLabel)
    TextView tvVipLabel;
    @BindView(R.id.tvRemind)
    TextView tvRemind;
    @BindView(R.id.tvEvent)
    TextView tvEvent;
    @BindView(R.id.swipe)
    ScrollSwipeRefreshLayout swipe;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.ivMessage)
    ImageView ivMessage;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    Unbinder unbinder;

    /**
     * Returns one shared instance for the whole process. The first call creates it with an empty
     * Bundle, and later calls return that same object, so its fields and presenter outlive any
     * single host.
     */
    public static DiscoveryFragment newInstance() {
        if (mFragment == null) {
            mFragment = new DiscoveryFragment();
            Bundle bundle = new Bundle();
            mFragment.setArguments(bundle);
        }
        return mFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_discovery;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    public void initView() {
        EventBusUtil.register(this);
        initTab();

        //返回按钮隐藏
        ivBack.setVisibility(View.GONE);
        //下拉刷新
        swipe.setOnRefreshListener(this);
        // Lets the swipe gesture start a refresh only while the app bar is fully expanded. When
        // the bar has collapsed, its Y is not 0 and the child is treated as still able to scroll
        // up.
        swipe.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
                return (float) appbar.getY() != 0;
            }
        });
        swipe.setHideScrollListener(this);

        mainTabFragmentAdapter = new DiscoveryMainTabFragmentAdapter(getChildFragmentManager()); // 直接传递进入Adapter
        viewpager.setAdapter(mainTabFragmentAdapter);
        viewpager.setNoScroll(true);
        tabs.setViewPager(viewpager); // 关联Tab和ViewPager
        // Keeps three pages on each side of the current one alive, so switching between tabs does
        // not recreate child fragments.
        viewpager.setOffscreenPageLimit(3);

        // Passing onRefresh = true skips reloading the first child tab, because that page is being
        // created along with this view.
        setVisib(true, true);
        getBannerData();
        updateTabRedPoint();
        mPresenter.getIndexMenuField(new HashMap<>());

        // Measures with unspecified specs to read the header's natural height before layout.
        // Despite its name, width holds that height.
        llHeader.measure(0, 0);
        width = llHeader.getMeasuredHeight();
        Log.e("header高度", "header高度：" + width);
    }

    private void getBannerData() {
        // Clears the old URLs first because initBannerData appends to this list. Without the
        // clear, every refresh would add the same banners again.
        images.clear();
        Map<String, Object> params = new HashMap<>();
        params.put("location", "学习首页banner图");
        mPresenter.getDiscoverBanner(params);
    }

    //Tab切换、和事件
    private void initTab() {
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        // Titles and icon ids are paired by index and must stay the same length. The same id is
        // used for both the selected and unselected icon, so the icon never changes on selection.
        String[] mTitles = {"大咖讲堂", "专题栏目", "最新上线", "精彩活动"};
        int[] mIconUnselectIds = {
                R.drawable.daka_icon,
                R.drawable.zhuanti_icon,
                R.drawable.zuijinshangxian_icon,
                R.drawable.jingcaihuodong_icon};
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconUnselectIds[i], mIconUnselectIds[i]));
        }
        tabLayout.setTabData(mTabEntities);

        // Reselecting a tab opens its screen again, same as selecting it. The tab strip works as
        // four launch buttons, not as a page switcher.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                Logger.d("onTabSelect-->" + " " + position);
                onTabClick(position);
            }

            @Override
            public void onTabReselect(int position) {
                Logger.d("onTabReselect-->" + " " + position);
                onTabClick(position);
            }
        });
        updateTabRedPoint();
    }

    /**
     * Only tabs 0 to 2 carry red dots. Tab 3 never shows one here.
     */
    private void updateTabRedPoint() {
        if (PromptMessageOp.getInstance().isShowBigCafe()) {
            tabLayout.showDot(0);
        } else {
            tabLayout.hideMsg(0);
        }
        if (PromptMessageOp.getInstance().isShowSpecialTopic()) {
            tabLayout.showDot(1);
        } else {
            tabLayout.hideMsg(1);
        }
        if (PromptMessageOp.getInstance().isShowLatestOnLine()) {
            tabLayout.showDot(2);
        } else {
            tabLayout.hideMsg(2);
        }
    }

    private void onTabClick(int index) {
        switch (index) {
            case 0:
                // 大咖讲堂
                startActivity(new Intent(getActivity(), BigCafeLectureHallActivity.class));
                break;
            case 1:
                // 专题栏目
                startActivity(new Intent(getActivity(), TopicSectionActivity.class));
                break;
            case 2:
                // 最新上线
                startActivity(new Intent(getActivity(), LatestOnlineActivity.class));
                break;
            case 3:
                // 精彩活动
                startActivity(new Intent(getActivity(), PreferentialActivitiesActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * The show flag swaps the header: true shows the back button and hides the banner, tab strip
     * and member strip; false does the reverse.
     */
    private void setVisible(boolean show) {
        ivBack.setVisibility(show ? View.VISIBLE : View.GONE);
        banner.setVisibility(show ? View.GONE : View.VISIBLE);
        tabLayout.setVisibility(show ? View.GONE : View.VISIBLE);
        llVip.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    //eventbus事件监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message msg) {
        switch (msg.what) {
            case 1:
                updateTabRedPoint();
                break;
        }
    }


    /**
     * Member info is fetched only when auto-login is on and an access token exists. The first
     * child tab is reloaded only on a user refresh, and the adapter's fragment at index 0 must be
     * a DiscoveryLearningTabFragment or the cast throws. The learning list request is made every
     * time, whatever the login state.
     */
    public void setVisib(boolean onRefresh, boolean isVisibleToUser) {
        if (isVisibleToUser) {
            if (UserInfoOp.getInstance().isAutomaticLogon() && !Utils.isNull(UserInfoOp.getInstance().getACCESS_TOKEN())) {

                // 获取个人信息
                mPresenter.mineMsg(new HashMap<>());
                if (!onRefresh) {
                    ((DiscoveryLearningTabFragment) mainTabFragmentAdapter.getFragments().get(0)).getIndexMenuField();
                    ((DiscoveryLearningTabFragment) mainTabFragmentAdapter.getFragments().get(0)).getRealTimeCutType();
                }
            }
        }
        getRealTimeCut();
    }

    private String loanType;


    public void getRealTimeCut() {
        // Sends the first page of 10 items, and only while the fragment is marked visible to the
        // user.
        if (getUserVisibleHint()) {
            Map<String, Object> params = new HashMap<>();
            params.put("pageNo", "1");
            params.put("pageSize", "10");
            mPresenter.getLearning(params);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.ivBack, R.id.et_search, R.id.flMessage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                // Restores the full header only if it was hidden. Otherwise the back click does
                // nothing.
                if (isHideHeaderLayout) {
                    isHideHeaderLayout = false;
                    setVisible(isHideHeaderLayout);
                }
                break;
            case R.id.et_search:
                startActivity(new Intent(getContext(), SearchActivity.class).putExtra("searchType", 0));
                break;
            case R.id.flMessage:
                startActivity(new Intent(getActivity(), MyMessageActivity.class));
                break;
        }
    }

    List<String> images = new ArrayList<>();

    @Override
    public void discoverBanner(BannerBean bannerBean) {
        initBannerData(bannerBean);
    }

    @Override
    public void getIndexMenuField(CityDataTypeBean cityDataTypeBean) {
        loanType = new Gson().toJson(cityDataTypeBean.getContent());
    }

    @Override
    public void learning(LearningBean info) {
        // 关闭刷新
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        if (info != null && info.getContent() != null) {
            info.getContent().getBoutiqueArticlePage().getContent();
        }
    }

    @Override
    public void errorLearning(ApiException e) {
        // 关闭刷新
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
    }

    @Override
    public void mineMsgSuccess(MeInfoBean info) {
        //上方会员数据
        if (info != null && info.getContent() != null) {
            // Stores the member flag on the shared user info before setVip redraws the member
            // strip from it.
            UserInfoOp.getInstance().getUserInfo().setIsMember(info.getContent().getIsMember());
            //会员状态、提示小字
            setVip(getActivity(), llVip, tvVipLabel, tvRemind, tvEvent);
        }
    }

    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // FIT_XY stretches each image to the banner's bounds, which are set to a fixed aspect
            // ratio in initBannerData.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            String url = (String) path;
            imageView.setImageURI(Uri.parse(url));
            GlideUtils.showPartyImage(url, imageView);
        }
    }

    private void initBannerData(BannerBean bannerBean) {
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlideImageLoader());
        banner.setIndicatorGravity(6);
        for (int i = 0; i < bannerBean.getContent().size(); i++) {
            images.add(bannerBean.getContent().get(i).getImageUrl());
        }
        banner.isAutoPlay(true);
        banner.setDelayTime(6000);
        banner.setImages(images);

        // Banner height follows a 345:120 ratio of the screen width less 20dp. For example, a
        // 1080px-wide screen at 3x density gives (1080 - 60) * 120 / 345, about 354px.
        int height = (int) ((ScreenUtils.getTotalWidth(getActivity()) - Utils.dip2px(getActivity(), 20)) * 120f / 345f);
        banner.getLayoutParams().height = height;

        //点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Link modes: 0 opens the url in a web page titled 详情; 2 treats the url as JSON
                // holding type and param, and only type bigTeacher is acted on, opening a detail
                // screen by its sign. Other modes are ignored. If the JSON is malformed or a key
                // is missing, it is only logged.
                BannerBean.ContentBean contentBean = bannerBean.getContent().get(position);
                if (contentBean.getIsLinkEnabled() == 0) {
                    startActivity(new Intent(getActivity(), WebActivity.class).putExtra("title", "详情").putExtra("url", contentBean.getUrl()));
                } else if (contentBean.getIsLinkEnabled() == 2) {
                    try {
                        JSONObject jsonObject = new JSONObject(contentBean.getUrl());
                        String type = jsonObject.getString("type");
                        String param = jsonObject.getString("param");
                        if (type.equals("bigTeacher")) {
                            BigCafeBean.PagesBean.ContentBean specialTopicSingleBean = new Gson().fromJson(param, BigCafeBean.PagesBean.ContentBean.class);

                            Intent intent = new Intent(getActivity(), SpecialTopicDetailActivity.class);
                            intent.putExtra("sign", specialTopicSingleBean.getSign());
                            startActivity(intent);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        banner.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // ApiConstant.msgNumber is a shared static count. INVISIBLE, not GONE, keeps the icon's
        // space so the layout does not shift when the count changes.
        if (ApiConstant.msgNumber > 0) {
            ivMessage.setVisibility(View.VISIBLE);
        } else {
            ivMessage.setVisibility(View.INVISIBLE);
        }
    }

    //eventbus事件监听：已读消息监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHaveread(Message msg) {
        switch (msg.what) {
            // Same visibility rule as in onResume, reapplied when messages are marked read (what
            // == 8).
            case 8:
                if (ApiConstant.msgNumber > 0) {
                    ivMessage.setVisibility(View.VISIBLE);
                } else {
                    ivMessage.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        // A pull refresh reloads member info, the first child tab, the learning list, the banner
        // and the red dots.
        setVisib(false, true);
        getBannerData();
        updateTabRedPoint();
    }
}
