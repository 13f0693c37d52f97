/*
 * Shows a paged list of demand entries for the positioning city, filtered by a row of tabs that
 * comes from the same dictionary request. Tabs load first. The first tab's value then becomes
 * financingKey and page 1 is requested. Tab switches, pull-to-refresh and load-more all go back
 * through getDataList. Both responses arrive in fetchDataSuccess or fetchDataFail, keyed by
 * request path. pageNo, financingKey and the tab list are state shared by these callbacks, and
 * pageNo only advances after a successful list response.
 */
package com.zenreno.caixianghui.ui.home.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseFragment;
import com.zenreno.caixianghui.op.LoginRoleOp;
import com.zenreno.caixianghui.ui.discovery.bean.TabEntity;
import com.zenreno.caixianghui.ui.discovery.contract.CommonContract;
import com.zenreno.caixianghui.ui.discovery.model.CommonModel;
import com.zenreno.caixianghui.ui.discovery.presenter.CommonPresenter;
import com.zenreno.caixianghui.ui.home.adapter.FragmentHomeDemandAdapter;
import com.zenreno.caixianghui.ui.home.bean.DemandBean;
import com.zenreno.caixianghui.ui.login.bean.CityDataTypeV3Bean;
import com.zenreno.caixianghui.utils.AMapUtils;
import com.zenreno.caixianghui.utils.FabScrollListener;
import com.zenreno.caixianghui.utils.RvEmptyViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FinancHomeDemandFragment extends BaseFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.tvScreening)
    TextView tvScreening;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srlCar)
    SwipeRefreshLayout srlCar;
    Unbinder unbinder;

    /**
     * pageNo is the 1-based page to ask for next. pageSize is both the requested page size and the
     * count below which a response is taken as the last page.
     */
    private int pageNo = 1, pageSize = 10;
    private FragmentHomeDemandAdapter adapter;
    /**
     * Value of the selected tab, sent as financingKey. It is set from the first tab when the tabs
     * load and from the tapped tab afterwards.
     */
    private int financingKey;
    /**
     * Null until a non-empty tab list arrives. reload and onRefresh use this to choose between
     * fetching the tabs again and fetching the list.
     */
    private List<CityDataTypeV3Bean> cityDataTypeV3List;//接口获得的数据类型集合

    /**
     * No arguments are put in the Bundle, so every instance starts out the same.
     */
    public static FinancHomeDemandFragment newInstance() {
        Bundle args = new Bundle();
        FinancHomeDemandFragment fragment = new FinancHomeDemandFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_demand;
    }

    @Override
    public void initView() {
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new FragmentHomeDemandAdapter(new ArrayList<>());
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new FabScrollListener(this));

        srlCar.setOnRefreshListener(this);
        // Binding load-more to rvList makes reaching the end of the list call onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rvList);

        tvScreening.setVisibility(View.GONE);
        // An empty view with empty text and no handlers is set before any request returns.
        new RvEmptyViewUtils().setEmptyView(getActivity(), adapter, "", null, null);
        // Only the tabs are requested here. The list waits for them because financingKey comes
        // from the selected tab.
        getDemandType();
    }

    /**
     * 获得tab数据
     */
    private void getDemandType() {
        // The answer comes back under this same path string, which is how the callbacks tell it
        // from the list request.
        mPresenter.fetchData("/dict/getIndexMenuField",new HashMap<String, Object>(), CityDataTypeV3Bean.class, false);
    }

    /**
     * @return void
     * @description 获取列表数据
     */
    private void getDataList() {
        Map<String, Object> map = new HashMap<>();
        // Paging values go as strings, financingKey as an int, and city as whatever the
        // positioning lookup returns.
        map.put("pageNo", "" + pageNo);
        map.put("pageSize", "" + pageSize);
        map.put("financingKey", financingKey);
        map.put("city", AMapUtils.getInstance().getPositioningCity());
        mPresenter.fetchList("/demand/getHomeRemandPage", map, DemandBean.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so that onDestroyView can clear the bound views. Because of that,
        // later callbacks check srlCar and tabLayout for null.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's ContentBean items directly. The detail screen is
        // opened with isCityCustomer true and the entry's sign.
        DemandBean.ContentBean contentBean = (DemandBean.ContentBean) adapter.getData().get(position);
        startActivity(new Intent(getActivity(), CustomerDetailActivity.class)
                .putExtra("isCityCustomer", true)
                .putExtra("sign", contentBean.getSign()));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.rtvContact:
                DemandBean.ContentBean contentBean = (DemandBean.ContentBean) adapter.getData().get(position);
                // Only the role decides here. Other roles call the entry's mobile number, while
                // gold advisors open the chat confirmation with the entry's chat fields.
                if (!LoginRoleOp.isGoldadvisorRole()) {

                    toCall(contentBean.getMobile());
                } else {

                    ConfirmEaseAccountActivity.startActivity(contentBean.getEasemobUserName(), contentBean.getEasemobNickName(), contentBean.getUserIdSign());
                }
                break;
        }
    }

    @Override
    public <T> void fetchDataSuccess(String requestName, T response) {
        stopLoading();
        // This string must match the path given to fetchData exactly, or the response is dropped.
        if ("/dict/getIndexMenuField".equals(requestName)) {
            cityDataTypeV3List = (List<CityDataTypeV3Bean>) response;
            // With no tabs there is no financingKey; the empty view offers a reload.
            if (cityDataTypeV3List == null || cityDataTypeV3List.isEmpty()) {
                cityDataTypeV3List = null;
                if (srlCar != null) srlCar.setRefreshing(false);
                setEmptyView(getActivity(), adapter, "重新加载");
                return;
            }
            setDataType(cityDataTypeV3List);
            // The first tab starts out selected, so its value seeds financingKey before the first
            // list request.
            financingKey = cityDataTypeV3List.get(0).getValue();

            getDataList();
        } else if ("/demand/getHomeRemandPage".equals(requestName)) {
            DemandBean demandBean = (DemandBean) response;
            if (srlCar != null && srlCar.isRefreshing()) {
                srlCar.setRefreshing(false);
            }
            // A short page ends load-more. With pageSize 10, a page of 4 items is the last, while
            // a page of 10 lets the next page be requested.
            if (demandBean.getContent().size() < pageSize) {
                adapter.loadMoreEnd(true);
            } else {
                adapter.loadMoreComplete();
            }
            // Clearing before adding on page 1 makes a refresh or tab switch replace the rows
            // rather than append to them.
            if (pageNo == 1 && adapter != null)
                adapter.setNewData(new ArrayList<>());

            // pageNo advances only after a success, so a failed load-more retries the same page.
            pageNo++;

            adapter.addData(demandBean.getContent());//加载更多
        }

        if (null != adapter) {
            setEmptyView(getActivity(), adapter, null);
        }
    }

    @Override
    public <T> void fetchDataFail(String requestName, ApiException e) {
        stopLoading();
        if (srlCar != null && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }

        // A failed first page empties the list so the empty view with its reload action shows. A
        // failed later page keeps the rows and marks load-more as failed.
        if (pageNo == 1) {
            adapter.setNewData(new ArrayList<>());// 更新adapter数据
        } else {
            adapter.loadMoreFail();
        }

        if (null != adapter) {
            setEmptyView(getActivity(), adapter, "重新加载");
        }
    }

    @Override
    protected void reload() {
        super.reload();
        // Without tabs there is no financingKey, so the tabs are fetched again and their success
        // handler then loads the list.
        if (cityDataTypeV3List == null) {
            getDemandType();
        } else {
            getDataList();
        }
    }

    /**
     * 设置数据类型
     */
    private void setDataType(final List<CityDataTypeV3Bean> loanTypeList) {
        final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        // Tabs are built in list order, so a tab's position indexes the same entry in
        // loanTypeList.
        for (int i = 0; i < loanTypeList.size(); i++) {
            mTabEntities.add(new TabEntity(loanTypeList.get(i).getName()));
        }

        // tabLayout is null after onDestroyView, so a response that arrives late leaves the tabs
        // alone.
        if (tabLayout == null) return;
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab switch restarts at page 1 for the new financingKey, and that page's
                // success clears the old rows.
                pageNo = 1;
                financingKey = loanTypeList.get(position).getValue();
                getDataList();
            }

            // Tapping the tab that is already selected sends no request.
            @Override
            public void onTabReselect(int position) {
            }
        });
    }


    @Override
    public void onRefresh() {
        // Paging resets before either route runs, so a refresh always starts at page 1.
        pageNo = 1;
        if (cityDataTypeV3List == null) {
            getDemandType();
        } else {
            getDataList();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // This uses pageNo as already advanced by the last successful list response.
        getDataList();
    }
}
