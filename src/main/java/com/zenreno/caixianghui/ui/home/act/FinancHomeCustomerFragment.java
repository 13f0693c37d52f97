/*
 * Shows a paged list of customer entries for the located city, filtered by a row of tabs whose
 * entries come from a dictionary request. initView asks for the tabs. When they arrive, the first
 * tab's value becomes applyType and page 1 of the list is fetched. Tab switches, pull-to-refresh
 * and load-more all go back through getDataList. Both requests report back through
 * fetchDataSuccess or fetchDataFail, which tell them apart by request path. pageNo, applyType and
 * the tab list are state shared by these callbacks, and pageNo only advances after a successful
 * list response.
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
import com.zenreno.caixianghui.ui.home.adapter.FragmentHomeCustomerAdapter;
import com.zenreno.caixianghui.ui.home.bean.CustomerBean;
import com.zenreno.caixianghui.ui.login.bean.CityDataTypeV3Bean;
import com.zenreno.caixianghui.utils.AMapUtils;
import com.zenreno.caixianghui.utils.FabScrollListener;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FinancHomeCustomerFragment extends BaseFragment<CommonPresenter, CommonModel>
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
    private FragmentHomeCustomerAdapter adapter;
    /**
     * Value of the selected tab, sent as applyType. It is set from the first tab when the tabs
     * load and from the tapped tab afterwards.
     */
    private int applyType;
    /**
     * Null until a non-empty tab list arrives. reload and onRefresh use this to choose between
     * fetching the tabs again and fetching the list.
     */
    private List<CityDataTypeV3Bean> cityDataTypeV3List;//接口获得的数据类型集合

    /**
     * No arguments are put in the Bundle, so every instance starts out the same.
     */
    public static FinancHomeCustomerFragment newInstance() {
        Bundle args = new Bundle();
        FinancHomeCustomerFragment fragment = new FinancHomeCustomerFragment();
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
        adapter = new FragmentHomeCustomerAdapter(new ArrayList<>());
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new FabScrollListener(this));

        srlCar.setOnRefreshListener(this);
        // Binding load-more to rvList makes reaching the end of the list call onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rvList);

        tvScreening.setVisibility(View.GONE);
        // Only the tabs are requested here. The list request waits for them because applyType
        // comes from the selected tab.
        getDemandType();
    }

    /**
     * 获得tab数据
     */
    private void getDemandType() {
        // The answer comes back under this same path string, which is how fetchDataSuccess and
        // fetchDataFail tell it from the list request.
        mPresenter.fetchData("/dict/getIndexMenuField", new HashMap<String, Object>(), CityDataTypeV3Bean.class, false);
    }

    /**
     * @return void
     * @description 获取列表数据
     */
    private void getDataList() {
        Map<String, Object> map = new HashMap<>();
        String city = AMapUtils.getInstance().getAddress();// 定位城市
        // With no located city the list request is not sent. Location is restarted instead, the
        // spinners stop, and pageNo stays unchanged so a later refresh retries the same page.
        if (Utils.isNull(city)) {
            ToastUtils.getUtils().show("定位失败，请确认是否开启定位！");
            AMapUtils.getInstance().startLocation();
            if (srlCar != null) srlCar.setRefreshing(false);
            if (pageNo > 1) adapter.loadMoreFail();
            return;
        }
        // Paging values are sent as strings and applyType as an int. For example, the second page
        // of a tab sends pageNo "2" and pageSize "10".
        map.put("pageNo", "" + pageNo);
        map.put("pageSize", "" + pageSize);
        map.put("applyType", applyType);
        map.put("fullCityName", city);
        mPresenter.fetchList("/apply/applyInfoList", map, CustomerBean.class);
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
        // The position indexes the adapter's ContentBean items directly. The entry's sign is
        // passed to the detail screen, which is opened with isCityCustomer false.
        CustomerBean.ContentBean contentBean = (CustomerBean.ContentBean) adapter.getData().get(position);
        startActivity(new Intent(getActivity(), CustomerDetailActivity.class)
                .putExtra("isCityCustomer", false)
                .putExtra("sign", contentBean.getSign()));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.rtvContact:
                CustomerBean.ContentBean contentBean = (CustomerBean.ContentBean) adapter.getData().get(position);

                // Chat opens only when all three chat fields are present and the user has the
                // gold-advisor role. Every other case falls back to calling the entry's mobile
                // number.
                if (!Utils.isNull(contentBean.getEasemobUserName()) && !Utils.isNull(contentBean.getEasemobNickName())
                        && !Utils.isNull(contentBean.getUserIdSign())) {
                    if (!LoginRoleOp.isGoldadvisorRole()) {

                        toCall(contentBean.getMobile());
                    } else {

                        ConfirmEaseAccountActivity.startActivity(contentBean.getEasemobUserName(), contentBean.getEasemobNickName(), contentBean.getUserIdSign());
                    }
                } else {

                    toCall(contentBean.getMobile());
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
            // With no tabs there is no type to ask for; the empty view offers a reload.
            if (cityDataTypeV3List == null || cityDataTypeV3List.isEmpty()) {
                cityDataTypeV3List = null;
                if (srlCar != null) srlCar.setRefreshing(false);
                setEmptyView(getActivity(), adapter, "重新加载");
                return;
            }
            setDataType(cityDataTypeV3List);
            // The first tab starts out selected, so its value seeds applyType before the first
            // list request.
            applyType = cityDataTypeV3List.get(0).getValue();

            getDataList();
        } else if ("/apply/applyInfoList".equals(requestName)) {
            CustomerBean customerBean = (CustomerBean) response;
            if (srlCar != null && srlCar.isRefreshing()) {
                srlCar.setRefreshing(false);
            }
            // A short page means the data has run out. With pageSize 10, a page of 7 items ends
            // load-more, while a page of 10 leaves it on for the next page.
            if (customerBean.getContent().size() < pageSize) {
                adapter.loadMoreEnd(true);
            } else {
                adapter.loadMoreComplete();
            }
            // On page 1 the old rows are cleared before new ones are added, so a refresh or tab
            // switch replaces the list instead of appending to it.
            if (pageNo == 1 && adapter != null)
                adapter.setNewData(new ArrayList<>());

            // pageNo advances only here, after a success, so a failed load-more asks for the same
            // page again.
            pageNo++;

            adapter.addData(customerBean.getContent());//加载更多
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
        // failed later page keeps the loaded rows and marks load-more as failed.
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
        // Without tabs there is no applyType, so the tabs are fetched again and their success
        // handler then loads the list. pageNo is left as it is.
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
                // A tab switch starts over at page 1 for the new applyType, and the page-1 success
                // clears the old rows.
                pageNo = 1;
                applyType = loanTypeList.get(position).getValue();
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
