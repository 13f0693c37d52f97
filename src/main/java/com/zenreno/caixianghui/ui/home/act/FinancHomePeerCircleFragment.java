/*
 * Shows a peer-circle list under three tabs, each with its own adapter, row type and endpoint, all
 * filtered by one type value picked from a bottom sheet. The view first sets up the adapters and
 * tabs, then fetches the type dictionary. That reply stores the list, takes its first value as the
 * filter and loads page one of the current tab. Tab switches, pull-to-refresh and filter picks
 * reset pageNo to 1 before reloading, while load-more reuses the current pageNo. Replies come back
 * through fetchDataSuccess and fetchDataFail, which fill or clear the adapter, set the end-of-list
 * state and advance pageNo.
 */
package com.zenreno.caixianghui.ui.home.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.adapter.TieAdapter;
import com.dou361.dialogui.bean.BuildBean;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseFragment;
import com.zenreno.caixianghui.op.UiManagerOp;
import com.zenreno.caixianghui.ui.discovery.bean.TabEntity;
import com.zenreno.caixianghui.ui.discovery.contract.CommonContract;
import com.zenreno.caixianghui.ui.discovery.model.CommonModel;
import com.zenreno.caixianghui.ui.discovery.presenter.CommonPresenter;
import com.zenreno.caixianghui.ui.home.adapter.HdAdapter;
import com.zenreno.caixianghui.ui.home.adapter.SdAdapter;
import com.zenreno.caixianghui.ui.home.adapter.XsAdapter;
import com.zenreno.caixianghui.ui.home.bean.HdBean;
import com.zenreno.caixianghui.ui.home.bean.SdBean;
import com.zenreno.caixianghui.ui.home.bean.XsBean;
import com.zenreno.caixianghui.ui.login.bean.CityDataTypeV3Bean;
import com.zenreno.caixianghui.utils.FabScrollListener;
import com.zenreno.caixianghui.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 同行圈：悬赏、换单、甩单列表
 */
public class FinancHomePeerCircleFragment extends BaseFragment<CommonPresenter, CommonModel> implements CommonContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.tvScreening)
    TextView tvScreening;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.srlCar)
    SwipeRefreshLayout srlCar;
    /**
     * pageNo is the next page to request, starting at 1 and raised after each list reply. pageSize
     * is both the request size and the threshold for detecting the last page. demandType is the
     * single filter value sent by all three tabs.
     */
    private int pageNo = 1, pageSize = 10, demandType;
    /**
     * There is one adapter per tab, in tab order 0, 1, 2. rvList is switched to whichever adapter
     * last received data.
     */
    private XsAdapter xsAdapter;
    private HdAdapter hdAdapter;
    private SdAdapter sdAdapter;

    @BindView(R.id.tvMsg)
    TextView tvMsg;
    @BindView(R.id.ll_nudate)
    LinearLayout llNudate;
    /**
     * Holds the type dictionary from /dict/getIndexMenuField. It stays null until a non-empty
     * reply arrives, and both reload and setSelect test for that null.
     */
    private List<CityDataTypeV3Bean> typeList;

    /**
     * The arguments Bundle is empty and carries no values.
     */
    public static FinancHomePeerCircleFragment newInstance() {
        Bundle args = new Bundle();
        FinancHomePeerCircleFragment fragment = new FinancHomePeerCircleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_latest_online_article;
    }

    @Override
    public void initView() {
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setBackgroundColor(getResources().getColor(R.color.bg_white));
        xsAdapter = new XsAdapter(new ArrayList<>());
        hdAdapter = new HdAdapter(new ArrayList<>());
        sdAdapter = new SdAdapter(new ArrayList<>());
        // Each click reads the row's sign and opens the same detail screen. The type extra "1",
        // "2" or "3" names the tab the row came from.
        xsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                XsBean.ContentBean contentBean = (XsBean.ContentBean) adapter.getData().get(position);
                startActivity(new Intent(getActivity(), PeerCircleDetailActivity.class).putExtra("type", "1").putExtra("sign", contentBean.getSign()));
            }
        });
        hdAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HdBean.ContentBean contentBean = (HdBean.ContentBean) adapter.getData().get(position);
                startActivity(new Intent(getActivity(), PeerCircleDetailActivity.class).putExtra("type", "2").putExtra("sign", contentBean.getSign()));
            }
        });
        sdAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SdBean.ContentBean contentBean = (SdBean.ContentBean) adapter.getData().get(position);
                startActivity(new Intent(getActivity(), PeerCircleDetailActivity.class).putExtra("type", "3").putExtra("sign", contentBean.getSign()));
            }
        });
        // The tabs are built before the type fetch because getDataList, which runs when the types
        // arrive, reads the current tab.
        getOrderType();
        getDemandType();
        tvScreening.setText("按订单类型筛选");
        tvScreening.setOnClickListener(view -> setSelect(view));

        srlCar.setOnRefreshListener(this);
        // All three adapters call back into the same onLoadMoreRequested, which always loads
        // whichever tab is current.
        xsAdapter.setOnLoadMoreListener(this, rvList);
        hdAdapter.setOnLoadMoreListener(this, rvList);
        sdAdapter.setOnLoadMoreListener(this, rvList);
        rvList.addOnScrollListener(new FabScrollListener(this));

    }

    /**
     * Lists the type names in a bottom sheet; choosing position i sets demandType to the i-th
     * value of typeList and reloads page one. Names and values line up only because both come from
     * the same typeList order.
     */
    private void setSelect(View view) {
        if (typeList != null && typeList.size() > 0) {
            final List<TieBean> typeItems = new ArrayList<>();
            for (int i = 0; i < typeList.size(); i++) {
                typeItems.add(new TieBean(typeList.get(i).getName()));
            }
            // The sheet is created with its own adapter, which is then replaced by this TieAdapter
            // before show.
            TieAdapter typeAdapter = new TieAdapter(UiManagerOp.getInstance().getCurrActivity(), typeItems, true);
            BuildBean buildBean =
                    DialogUIUtils.showMdBottomSheet(UiManagerOp.getInstance().getCurrActivity(), true, "", typeItems, 0, new DialogUIItemListener() {
                        @Override
                        public void onItemClick(CharSequence text, int position) {
                            demandType = typeList.get(position).getValue();
                            pageNo = 1;
                            getDataList(true);
                        }
                    });
            buildBean.mAdapter = typeAdapter;
            buildBean.show();
        } else {
            // Reached when the types failed to load or came back empty.
            ToastUtils.getUtils().show("类型获取失败，请返回重新获取");
        }
    }

    private void getDemandType() {
        // The reply arrives in fetchDataSuccess under this same url string, which routes it to the
        // type branch.
        mPresenter.fetchData("/dict/getIndexMenuField", new HashMap(), CityDataTypeV3Bean.class, false);
    }

    /**
     * show is passed straight to the presenter. It is true for first loads, refreshes and filter
     * picks, and false for load-more.
     */
    private void getDataList(boolean show) {
        Map params = new HashMap<>();
        params.put("pageNo", pageNo + "");
        params.put("pageSize", pageSize + "");
        // The reward and exchange lists send the filter as menuId, but the throw list sends it as
        // financingId. A tab index outside 0 to 2 sends no request.
        switch (tabLayout.getCurrentTab()) {
            case 0:
                params.put("menuId", demandType);
                mPresenter.fetchList("/apply/findRewardList", params, XsBean.class, show);
                break;
            case 1:
                params.put("menuId", demandType);
                mPresenter.fetchList("/apply/findExchangeList", params, HdBean.class, show);
                break;
            case 2:
                params.put("financingId", demandType);
                mPresenter.fetchList("/apply/findThrowList", params, SdBean.class, show);
                break;
        }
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
        unbinder.unbind();
    }

    @Override
    public <T> void fetchDataSuccess(String url, T bean) {
        stopLoading();
        if ("/dict/getIndexMenuField".equals(url)) {
            typeList = (List<CityDataTypeV3Bean>) bean;
            // With no types there is nothing to filter by, and the filter button says so.
            if (typeList == null || typeList.isEmpty()) {
                typeList = null;
                return;
            }
            // The first type becomes the default filter, so the first list load is already
            // filtered by it.
            demandType = typeList.get(0).getValue();
            getDataList(true);
            // the page counter only advances on list responses
            return;
        } else if ("/apply/findRewardList".equals(url)) {
            // Each list branch stops the pull-to-refresh spinner, then sets the load-more state.
            // With pageSize 10, a reply of 4 rows calls loadMoreEnd, while a reply of 10 calls
            // loadMoreComplete. A full last page therefore costs one more, empty, request.
            if (srlCar != null && srlCar.isRefreshing()) {
                srlCar.setRefreshing(false);
            }
            XsBean xsBean = (XsBean) bean;
            if (xsBean.getContent().size() < pageSize) {
                xsAdapter.loadMoreEnd(true);
            } else {
                xsAdapter.loadMoreComplete();
            }
            // On page one the adapter is emptied before adding, so refreshes and new filters
            // replace the rows while later pages append to them.
            if (pageNo == 1) {
                if (xsAdapter != null) {
                    xsAdapter.setNewData(new ArrayList<>());
                }
            }
            // Because the adapter is swapped only here, the list keeps showing the previous tab's
            // rows until the new tab's reply arrives.
            rvList.setAdapter(xsAdapter);
            xsAdapter.addData(xsBean.getContent());
        } else if ("/apply/findExchangeList".equals(url)) {
            if (srlCar != null && srlCar.isRefreshing()) {
                srlCar.setRefreshing(false);
            }
            HdBean hdBean = (HdBean) bean;
            if (hdBean.getContent().size() < pageSize) {
                hdAdapter.loadMoreEnd(true);
            } else {
                hdAdapter.loadMoreComplete();
            }
            if (pageNo == 1) {
                if (hdAdapter != null) {
                    hdAdapter.setNewData(new ArrayList<>());
                }
            }
            rvList.setAdapter(hdAdapter);
            hdAdapter.addData(hdBean.getContent());
        } else if ("/apply/findThrowList".equals(url)) {
            if (srlCar != null && srlCar.isRefreshing()) {
                srlCar.setRefreshing(false);
            }
            SdBean sdBean = (SdBean) bean;
            if (sdBean.getContent().size() < pageSize) {
                sdAdapter.loadMoreEnd(true);
            } else {
                sdAdapter.loadMoreComplete();
            }
            if (pageNo == 1) {
                if (sdAdapter != null) {
                    sdAdapter.setNewData(new ArrayList<>());
                }
            }
            rvList.setAdapter(sdAdapter);
            sdAdapter.addData(sdBean.getContent());
        }
        // For example, when page 1 returns, pageNo becomes 2, and the next load-more asks for page
        // 2.
        pageNo++;
        // The empty view goes on the current tab's adapter. That is the adapter just filled,
        // unless the tab changed while the request was out.
        if (tabLayout.getCurrentTab() == 0) {
            if (xsAdapter != null) {
                setEmptyView(getActivity(), xsAdapter, null);
            }
        } else if (tabLayout.getCurrentTab() == 1) {
            if (hdAdapter != null) {
                setEmptyView(getActivity(), hdAdapter, null);
            }
        } else if (tabLayout.getCurrentTab() == 2) {
            if (sdAdapter != null) {
                setEmptyView(getActivity(), sdAdapter, null);
            }
        }
    }

    @Override
    public <T> void fetchDataFail(String url, ApiException e) {
        stopLoading();
        if (srlCar != null && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }
        // A failed later page keeps the rows already shown and lets load-more retry.
        if (pageNo > 1) {
            if ("/apply/findRewardList".equals(url) && xsAdapter != null) {
                xsAdapter.loadMoreFail();
            } else if ("/apply/findExchangeList".equals(url) && hdAdapter != null) {
                hdAdapter.loadMoreFail();
            } else if ("/apply/findThrowList".equals(url) && sdAdapter != null) {
                sdAdapter.loadMoreFail();
            }
            return;
        }
        // A failed first page empties the current tab's rows and shows an empty view with a reload
        // label.
        if (tabLayout.getCurrentTab() == 0) {
            if (xsAdapter != null) {
                xsAdapter.setNewData(new ArrayList<>());
                setEmptyView(getActivity(), xsAdapter, "重新加载");
            }
        } else if (tabLayout.getCurrentTab() == 1) {
            if (hdAdapter != null) {
                hdAdapter.setNewData(new ArrayList<>());
                setEmptyView(getActivity(), hdAdapter, "重新加载");
            }
        } else if (tabLayout.getCurrentTab() == 2) {
            if (sdAdapter != null) {
                sdAdapter.setNewData(new ArrayList<>());
                setEmptyView(getActivity(), sdAdapter, "重新加载");
            }
        }
    }

    /**
     * Retries from the step that failed. Without types it refetches them, and that reply then
     * loads the list. Otherwise it reloads the current tab at the current pageNo.
     */
    @Override
    protected void reload() {
        super.reload();
        if (typeList == null) {
            getDemandType();
        } else {
            getDataList(true);
        }
    }

    /**
     * Builds the three fixed tabs. If tabLayout is not bound, it returns before setting the tab
     * data or the select listener.
     */
    private void getOrderType() {
        List<String> list = new ArrayList<>();
        list.add("悬赏");
        list.add("换单");
        list.add("甩单");
        ArrayList<CustomTabEntity> tabEntity = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            tabEntity.add(new TabEntity(list.get(i)));
        }
        if (tabLayout == null) {
            return;
        }
        tabLayout.setTabData(tabEntity);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The loading indicator is shown on tab switches; both reply callbacks call
                // stopLoading to end it.
                showLoading();
                pageNo = 1;
                getDataList(true);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts at page one for the current tab and filter.
        pageNo = 1;
        getDataList(true);
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests pageNo as already advanced by the last reply, without resetting it.
        getDataList(false);
    }
}
