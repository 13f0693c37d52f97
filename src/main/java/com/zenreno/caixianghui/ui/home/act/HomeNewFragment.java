/*
 * A home screen fragment that shows a list of fixed row types, fills it with data the presenter
 * fetches for the current city, and opens other screens when list children or header views are
 * tapped. initView registers for event bus messages, builds the adapter, starts the refresh
 * spinner and calls updateData, which sends a one-key city map to mPresenter.getData. The
 * presenter answers through rspSuccess or showErrorTip, and both stop the spinner; rspSuccess
 * hands the data to the adapter and may load and show a popup ad. A static mFragment keeps one
 * instance alive from newInstance until onDestroy, so fields such as isShowAD and homeBean outlive
 * view rebuilds. The host activity must implement HomeFragmentListener, or onAttach throws.
 */
package com.zenreno.caixianghui.ui.home.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.ApiConstant;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseFragment;
import com.zenreno.caixianghui.config.Config;
import com.zenreno.caixianghui.eventbus.EventBusUtil;
import com.zenreno.caixianghui.ui.bespeak.act.BespeakApplyActivity;
import com.zenreno.caixianghui.ui.bespeak.bean.ApplyStatusBean;
import com.zenreno.caixianghui.ui.citywide.act.OrderListActivity;
import com.zenreno.caixianghui.ui.citywide.act.TelephoneBankingActivity;
import com.zenreno.caixianghui.ui.discovery.act.BoutiqueVideoActivity;
import com.zenreno.caixianghui.ui.discovery.act.TopicSectionActivity;
import com.zenreno.caixianghui.ui.home.adapter.HomeFragmentAdapter;
import com.zenreno.caixianghui.ui.home.bean.HomeV3Bean;
import com.zenreno.caixianghui.ui.home.contract.HomeContract;
import com.zenreno.caixianghui.ui.home.model.HomeModel;
import com.zenreno.caixianghui.ui.home.presenter.HomePresenter;
import com.zenreno.caixianghui.ui.main.act.ApplyEquipmentActivity;
import com.zenreno.caixianghui.ui.me.act.MyMessageActivity;
import com.zenreno.caixianghui.ui.me.act.OrderManagementActivity;
import com.zenreno.caixianghui.ui.web.act.WebActivity;
import com.zenreno.caixianghui.utils.AMapUtils;
import com.zenreno.caixianghui.utils.FabScrollListener;
import com.zenreno.caixianghui.utils.LogUtils;
import com.zenreno.caixianghui.utils.RvEmptyViewUtils;
import com.zenreno.caixianghui.utils.StatusBarUtil;
import com.zenreno.caixianghui.utils.Utils;
import com.zenreno.caixianghui.utils.dialog.ADDialog;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeNewFragment extends BaseFragment<HomePresenter, HomeModel> implements HomeContract.View, BaseQuickAdapter.OnItemChildClickListener {
    private static final String TAG = "HomeNewFragment";
    @BindView(R.id.ivMessage)
    ImageView ivMessage;
    @BindView(R.id.llNetwork)
    LinearLayout llNetwork;
    EditText etSearch;
    @BindView(R.id.rvHome)
    RecyclerView rvHome;
    @BindView(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    /**
     * A single shared instance held statically until it is destroyed. Until then every caller of
     * newInstance gets the same fragment, so its fields, such as isShowAD, are kept.
     */
    private static HomeNewFragment mFragment;
    @BindView(R.id.tv_city)
    TextView tvCity;
    FrameLayout flMessage;
    Unbinder unbinder;
    private HomeFragmentAdapter mHomeAdapter;
    /**
     * Set in onAttach and cleared in onDetach, so it can be used only while the fragment is
     * attached.
     */
    HomeFragmentListener mListener;
    /**
     * The last non-null response passed to rspSuccess, kept so setHomeBean can hand it to the
     * adapter again.
     */
    HomeV3Bean homeBean;
    /**
     * Set to true only when an ad dialog is actually shown; once set, no further popup is shown
     * for the life of this instance, which newInstance reuses until onDestroy.
     */
    private boolean isShowAD = false;

    /**
     * Builds the fragment once and returns that same object on every later call until it is
     * destroyed. The empty Bundle is attached only when a new fragment is built.
     */
    public static HomeNewFragment newInstance() {
        if (mFragment == null) {
            mFragment = new HomeNewFragment();
            Bundle args = new Bundle();
            mFragment.setArguments(args);
        }
        return mFragment;
    }


    /**
     * EventBus registration comes first so onMessage and onHaveread can receive events from the
     * start. The adapter begins with six placeholder HomeV3Bean rows, one for each type number
     * passed in, so the rows exist before any data arrives; rspSuccess later gives the data to the
     * adapter through setHomeBean instead of replacing this list.
     */
    @Override
    public void initView() {
        EventBusUtil.register(this);
        rvHome.setLayoutManager(new LinearLayoutManager(getActivity()));
        List<MultiItemEntity> list = new ArrayList<>();
        list.add(new HomeV3Bean(2));
        list.add(new HomeV3Bean(3));
        list.add(new HomeV3Bean(4));
        list.add(new HomeV3Bean(15));
        list.add(new HomeV3Bean(16));
        list.add(new HomeV3Bean(17));

        mHomeAdapter = new HomeFragmentAdapter(list);
        rvHome.setAdapter(mHomeAdapter);
        FabScrollListener fabScrollListener = new FabScrollListener(this);
        rvHome.addOnScrollListener(fabScrollListener);

        // Marks the list as having no more pages, so reaching the bottom does not ask for more
        // items.
        mHomeAdapter.loadMoreEnd();
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                updateData();
            }
        });

        // Gives the adapter the view it shows when its item list is empty.
        new RvEmptyViewUtils().setEmptyView(mActivity, mHomeAdapter, "暂无相关记录~", null, null);

        // Calling setRefreshing(true) only shows the spinner and does not call onRefresh, so
        // updateData is called directly on the next line.
        if (!srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(true);
        }
        updateData();
        mHomeAdapter.setOnItemChildClickListener(this);

        // Push the search bar below the status bar
        View searchView = mCurruntView.findViewById(R.id.search);
        // The cast requires the search view's parent to be a RelativeLayout; any other parent
        // throws ClassCastException. Setting the top margin to the status bar height keeps the
        // search bar out from under the status bar.
        RelativeLayout.LayoutParams searchParams = (RelativeLayout.LayoutParams) searchView.getLayoutParams();
        searchParams.topMargin = StatusBarUtil.getStatusBarHeight(getActivity());
        searchView.setLayoutParams(searchParams);
        Log.d("=====>", "baseUrl=" + ApiConstant.getApiHost());
    }

    /**
     * Builds a map with the single key fullCityName and asks the presenter for data; the reply
     * arrives later through rspSuccess or showErrorTip. If AMapUtils has no city object, the raw
     * mAddress is sent and the label is left as it is. Otherwise the merged city name is sent and
     * tvCity is updated. The tvCity check matters because this also runs from pull to refresh, and
     * the view may already be unbound.
     */
    public void updateData() {
        Map<String, Object> map = new HashMap<>();
        if (AMapUtils.getInstance().getCity() == null) {
            map.put("fullCityName", AMapUtils.getInstance().mAddress);
        } else {
            if (tvCity != null) {
                // The label comes from getPositioningCity, not from the city object that is sent.
                // After "市" is removed, a name longer than three characters is cut to its first
                // three plus "...", so a five-character name shows as three characters and "...";
                // a two-character name is shown whole.
                String city = AMapUtils.getInstance().getPositioningCity().replace("市", "");
                if (city.length() > 3) {
                    tvCity.setText(city.substring(0, 3) + "...");
                } else {
                    tvCity.setText(city);
                }
            }
            map.put("fullCityName", AMapUtils.getInstance().getCity().getMerger_name());
        }
        mPresenter.getData(map);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and click listeners. It must run once for each bind, since a
        // second unbind throws.
        unbinder.unbind();
    }

    /**
     * The loading state and the spinner are stopped before the null check, so a null response
     * still ends the refresh.
     */
    @Override
    public void rspSuccess(HomeV3Bean homeBean) {
        stopLoading();
        if (srlRefresh != null) {
            if (srlRefresh.isRefreshing()) srlRefresh.setRefreshing(false);
        }
        if (homeBean == null) return;
        this.homeBean = homeBean;
        mHomeAdapter.setHomeBean(homeBean);
        HomeV3Bean.ContentBean content = homeBean.getContent();
        LogUtils.d(TAG, "content= " + content);
        LogUtils.d(TAG, "isShowAD= " + isShowAD);
        // isShowAD is only read here and is set inside the image callback. Two responses that
        // arrive before the first image finishes can both start a load, and the locked check in
        // onResourceReady keeps that to a single dialog.
        if (content != null) {
            if (!isShowAD) showADPop(content.getPopupList());
        }
    }

    /**
     * Only the first popup entry is used; a null or empty list does nothing. An empty image URL
     * also does nothing and leaves isShowAD false, so a later response can try again.
     */
    private void showADPop(List<HomeV3Bean.ContentBean.ADlListBean> popupList) {
        LogUtils.d(TAG, "showADPop--> " + popupList);
        if (popupList == null || popupList.size() <= 0) return;
        final HomeV3Bean.ContentBean.ADlListBean popupBean = popupList.get(0);
        LogUtils.d(TAG, "showADPop--> " + new Gson().toJson(popupBean));
        String imageUrl = popupBean.getImageUrl();
        if (!TextUtils.isEmpty(imageUrl)) {
            // Glide.with(getActivity()) ties this image load to the activity's lifecycle, and the
            // bitmap is delivered to the SimpleTarget on the main thread.
            Glide.with(getActivity())
                    .load(imageUrl)
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            LogUtils.d(TAG, "onResourceReady");
                            // getContext returns null if the fragment was detached before the
                            // bitmap arrived; the dialog is then skipped and the flag stays false.
                            final Context context = getContext();
                            if (context != null) {
                                // The check and the set happen together under one lock on the
                                // class object, so of several loads that finish, only the first
                                // one shows a dialog.
                                synchronized (HomeNewFragment.class) {
                                    if (!isShowAD) {
                                        isShowAD = true;
                                        new ADDialog(context, resource, popupBean.getUrl()).show();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            super.onLoadFailed(e, errorDrawable);
                            LogUtils.d(TAG, "onLoadFailed " + (e != null ? e.getMessage() : null));
                        }
                    });
        }
    }


    /**
     * Gives the adapter the cached response again if it has content; before the first successful
     * response it does nothing.
     */
    public void setHomeBean() {
        if (homeBean != null) {
            if (homeBean.getContent() != null) {
                if (homeBean.getContent() != null) {
                    mHomeAdapter.setHomeBean(homeBean);
                }
            }
        }
    }

    /**
     * After the base class shows the error, only the spinner is stopped; homeBean and the adapter
     * keep the last good data.
     */
    @Override
    public void showErrorTip(ApiException ex) {
        super.showErrorTip(ex);
        if (srlRefresh != null) {
            if (srlRefresh.isRefreshing()) srlRefresh.setRefreshing(false);
        }
    }

    /**
     * Chooses the target by the clicked child's id, not by position. Most cases open WebActivity,
     * passing url, title and isJtTicket extras.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tvFreeExperience:
                startActivity(new Intent(getActivity(), BoutiqueVideoActivity.class)
                        .putExtra("isFree", true));
                break;
            case R.id.tvMore:
                // Uses the host activity's listener; mListener is null after onDetach.
                mListener.onFinancingConsultationClick();
                break;
            case R.id.tvCreditRm:
                startActivity(new Intent(getActivity(), WebActivity.class)
                        .putExtra("title", "热门产品")
                        .putExtra("url", Config.API_HOST_SHARE + "/pos/product.html")
                        .putExtra("isJtTicket", false));
                break;
            case R.id.tvCreditCard:
                //信用卡
                startActivity(new Intent(getActivity(), BankListActivity.class));
                break;
            case R.id.tvGetMoney:
                //我要贷款
                int status = (Integer) view.getTag();
                if (status == 0) {
                    startActivityForResult(new Intent(getActivity(), WebActivity.class)
                            .putExtra("url", ApiConstant.getH5Apply(status))
                            .putExtra("isJtTicket", false)
                            .putExtra("type", status)
                            .putExtra("isShowTitle", false)
                            .putExtra("RequestCode", "1001"), 1001);
                } else {
                    startActivity(new Intent(getActivity(), WebActivity.class)
                            .putExtra("url", ApiConstant.getH5Apply(status))
                            .putExtra("isJtTicket", false)
                            .putExtra("type", status)
                            .putExtra("isShowTitle", false));
                }
                break;
            case R.id.tvGoldConsultant:
                startActivity(new Intent(getActivity(), CertificationActivity.class));
                break;
            case R.id.tvContext:
                // The tag is read as a String. "-1" opens OrderListActivity with tagType 1, any
                // other tag that passes Utils.isNull opens OrderManagementActivity, and a tag
                // rejected by Utils.isNull does nothing.
                if (!Utils.isNull((String) view.getTag())) {
                    String tagType = (String) view.getTag();
                    if ("-1".equals(tagType)) {
                        startActivity(new Intent(getActivity(), OrderListActivity.class)
                                .putExtra("tagTitle", "抢单专区")
                                .putExtra("tagType", 1));
                    } else {
                        startActivity(new Intent(getActivity(), OrderManagementActivity.class));
                    }

                }
                break;
            case R.id.tvEvaluating:
                startActivity(new Intent(getActivity(), WebActivity.class)
                        .putExtra("url", ApiConstant.getH5Apply(0))
                        .putExtra("isJtTicket", false)
                        .putExtra("type", 0)
                        .putExtra("isShowTitle", false));
                break;
            case R.id.llEstablishArchives:
                startActivity(new Intent(getActivity(), WebActivity.class)
                        .putExtra("url", ApiConstant.H5_FINANCING_BABBER)
                        .putExtra("isJtTicket", true)
                        .putExtra("title", "融资产品"));
                break;
            case R.id.llRzgw:
                startActivity(new Intent(getActivity(), WebActivity.class)
                        .putExtra("url", ApiConstant.H5_HGLM)
                        .putExtra("isJtTicket", true)
                        .putExtra("title", "惠购联盟"));
                mHomeAdapter.notifyDataSetChanged();
                break;
            case R.id.llDkjt:
                startActivity(new Intent(getActivity(), WebActivity.class)
                        .putExtra("url", ApiConstant.H5_ZFLM)
                        .putExtra("isJtTicket", false)
                        .putExtra("isJtTicket", false)
                        .putExtra("title", "支付联盟"));
                mHomeAdapter.notifyDataSetChanged();

                break;
            case R.id.llTjcp:
                startActivity(new Intent(getActivity(), WebActivity.class)
                        .putExtra("url", "http://promo.example/tgl/index.html")
                        .putExtra("isJtTicket", true));
                break;
            case R.id.llZhengXin:
                //征信代查
                startActivity(new Intent(getActivity(), WebActivity.class)
                        .putExtra("title", "网查征信")
                        .putExtra("url", Config.API_HOST_SHARE + "/creditInformation.html")
                        .putExtra("isJtTicket", true));
                break;
            case R.id.llTjjg:
                startActivity(new Intent(getActivity(), WebActivity.class)
                        .putExtra("url", ApiConstant.H5_ABOUT)
                        .putExtra("isJtTicket", true)
                        .putExtra("title", "关于我们"));
                break;
            case R.id.rl_xinyongka:
                startActivity(new Intent(getActivity(), WebActivity.class)
                        .putExtra("title", "拼团GO")
                        .putExtra("url", ApiConstant.H5_PINTUAN)
                        .putExtra("isJtTicket", true));
                break;
            case R.id.rl_jifen:
                //积分商城

                startActivity(new Intent(getActivity(), WebActivity.class)
                        .putExtra("title", "积分商城")
                        .putExtra("url", ApiConstant.H5_JFSC)
                        .putExtra("isJtTicket", true));
                break;
            case R.id.tvMoreSpecial:
                startActivity(new Intent(getActivity(), TopicSectionActivity.class));
                break;
            case R.id.llBankCall:
                startActivity(new Intent(getActivity(), TelephoneBankingActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Status 1010 and 1013 both open ApplyEquipmentActivity with the applicant's name and ID card
     * and an empty userIdSign. Status 1012 opens BespeakApplyActivity with the apply number. Any
     * other status, or a missing bean or content, does nothing apart from stopping the loading
     * state.
     */
    @Override
    public void getApplyStatusSuccess(ApplyStatusBean bean) {
        stopLoading();
        if (bean == null || bean.getContent() == null) return;

        int status = bean.getContent().getStatus();
        switch (status) {
            case 1010:
            case 1013:
                startActivity(new Intent(getActivity(), ApplyEquipmentActivity.class)
                        .putExtra("applyName", bean.getContent().getApplyName())
                        .putExtra("applyIdCard", bean.getContent().getApplyIdCard())
                        .putExtra("userIdSign", ""));
                break;
            case 1012:
                startActivity(new Intent(getActivity(), BespeakApplyActivity.class)
                        .putExtra("applyNo", bean.getContent().getApplyNo()));
                break;
        }
    }

    /**
     * Fails fast with a RuntimeException that names the context if the host does not implement
     * HomeFragmentListener, so mListener is never left unset while the fragment is attached.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof HomeFragmentListener) {
            mListener = (HomeFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Of these three callbacks, only onFinancingConsultationClick is called in this class.
     */
    public interface HomeFragmentListener {
        void onProductClick();

        void onFinancingConsultationClick();

        void onCityClick();
    }

    /**
     * These three ids are wired by the binding class through debounced click listeners that call
     * this method.
     */
    @OnClick({R.id.et_search, R.id.flMessage, R.id.llNetwork})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_search:
                startActivity(new Intent(getActivity(), HomeSearchActivity.class));
                break;
            case R.id.flMessage:
                startActivity(new Intent(getActivity(), MyMessageActivity.class));
                break;
            case R.id.llNetwork:
                // Settings.ACTION_SETTINGS opens the top level of the system settings app.
                Intent intent = new Intent(Settings.ACTION_SETTINGS); //跳转到网络和设置管理界面
                startActivity(intent);
                break;
        }
    }

    /**
     * When the fragment is shown again, the city label is refreshed using the same rule as
     * updateData: "市" is removed, and the name is cut to three characters plus "..." if longer. No
     * new data is requested here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (tvCity != null) {
            if (!hidden) {
                String city = AMapUtils.getInstance().getPositioningCity().replace("市", "");
                if (city.length() > 3) {
                    tvCity.setText(city.substring(0, 3) + "...");
                } else {
                    tvCity.setText(city);
                }
            }
        }
    }

    /**
     * Both subscribers in this class receive every posted Message and filter on what. For what 7,
     * an obj equal to the string "0" hides the network banner and any other value shows it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message message) {
        if (message.what == 7 && llNetwork != null) {
            if (message.obj.equals("0")) {
                Logger.e("wifiState:关闭显示");
                llNetwork.setVisibility(View.GONE);
            } else {
                Logger.e("wifiState:打开显示");
                llNetwork.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * The unread dot follows the static counter ApiConstant.msgNumber. INVISIBLE keeps the dot's
     * space in the layout, so the header does not shift.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (ApiConstant.msgNumber > 0) {
            ivMessage.setVisibility(View.VISIBLE);
        } else {
            ivMessage.setVisibility(View.INVISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHaveread(Message message) {
        if (message.what == 8) {
            if (ApiConstant.msgNumber > 0) {
                ivMessage.setVisibility(View.VISIBLE);
            } else {
                ivMessage.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Unregistering matches the register in initView. The static field is cleared only if it still
     * holds this instance, so a newer one is not dropped; the next newInstance then builds a fresh
     * fragment with isShowAD false.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        if (mFragment == this) {
            mFragment = null;
        }
    }
}
