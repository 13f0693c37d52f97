/*
 * Lists advisors filtered by a type tab and the user's city, with pull-to-refresh and paged
 * load-more. initView first requests the type list from /dict/getIndexMenuField. Its success
 * handler builds the tabs, takes the first type as productsType, and only then requests
 * /v3/advisorInfo/findAdvisorPage. pageNo, isLoadMore and productsType are shared state: refresh,
 * load-more and tab selection each set them before calling getDataList. The success and failure
 * handlers then read isLoadMore to choose between appending and replacing. Tapping a row opens the
 * advisor detail screen. A row child click passes the row's account fields to
 * ConfirmEaseAccountActivity.
 */
package com.zenreno.caixianghui.ui.home.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.ui.discovery.bean.TabEntity;
import com.zenreno.caixianghui.ui.discovery.contract.CommonContract;
import com.zenreno.caixianghui.ui.discovery.model.CommonModel;
import com.zenreno.caixianghui.ui.discovery.presenter.CommonPresenter;
import com.zenreno.caixianghui.ui.home.adapter.CertificationAdvisorAdapter;
import com.zenreno.caixianghui.ui.home.bean.CertificationAdvisorListBean;
import com.zenreno.caixianghui.ui.login.bean.CityDataTypeV3Bean;
import com.zenreno.caixianghui.utils.AMapUtils;
import com.zenreno.caixianghui.utils.FabScrollListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人认证金牌顾问
 */
public class CertificationActivity extends BaseCompatActivity<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srlCar)
    SwipeRefreshLayout srlCar;
    @BindView(R.id.tvMsg)
    TextView tvMsg;
    @BindView(R.id.ll_nudate)
    LinearLayout llNudate;

    /**
     * Wraps tabLayout and is shown in place of tabLayout1 when there are more than four types, so
     * that the tabs can scroll sideways.
     */
    @BindView(R.id.hsv)
    HorizontalScrollView hsv;
    @BindView(R.id.tabLayout1)
    CommonTabLayout tabLayout1;

    private CertificationAdvisorAdapter adapter;

    /**
     * The 1-based page sent with each list request. Load-more increments it, and a failed
     * load-more steps it back.
     */
    private int pageNo = 1;
    /**
     * Sent as the page size and also compared with the returned count: a page shorter than this is
     * treated as the last page.
     */
    private int pageSize = 10;
    /**
     * The value of the selected type, sent as menuId. It is set from the first type when the types
     * load and from each tab selection.
     */
    private int productsType;
    /**
     * Set before each list request to tell the response handlers whether to append (true) or
     * replace (false).
     */
    private boolean isLoadMore = false;


    @Override
    public int getLayoutId() {
        return R.layout.certification_layout;
    }

    @Override
    public void initView() {
        tvTitle.setText("金牌顾问");
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter = new CertificationAdvisorAdapter(new ArrayList()));
        rvList.addOnScrollListener(new FabScrollListener(this));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CertificationAdvisorListBean.ContentBean contentBean = (CertificationAdvisorListBean.ContentBean) adapter.getData().get(position);
                // The detail screen receives only the row's sign.
                startActivity(new Intent(CertificationActivity.this,HomeAdvisorDetailsActivity.class).putExtra("sign",contentBean.getSign()));
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CertificationAdvisorListBean.ContentBean contentBean = (CertificationAdvisorListBean.ContentBean) adapter.getData().get(position);
                ConfirmEaseAccountActivity.startActivity(contentBean.getEasemobUserName(),contentBean.getEasemobNickName(),contentBean.getUserIdSign(),true,new Bundle());
            }
        });
        // Only the type list is requested here; the advisor list follows from its success handler.
        getDataType();
        initSrlCar();
    }

    private void getDataType(){
        Map<String, Object> params = new HashMap<>();
        mPresenter.fetchData("/dict/getIndexMenuField", params, CityDataTypeV3Bean.class);
    }

    /**
     * pageNo and pageSize are sent as strings while menuId is sent as an int. When AMapUtils has
     * no resolved city object, its raw mAddress is used as fullCityName; otherwise the city's
     * merger name is used.
     */
    private void getDataList() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", ""+pageNo);
        params.put("pageSize", ""+pageSize);
        params.put("menuId",productsType);
        if (AMapUtils.getInstance().getCity()==null){
            params.put("fullCityName", AMapUtils.getInstance().mAddress);
        }else{
            params.put("fullCityName", AMapUtils.getInstance().getCity().getMerger_name());
        }
        mPresenter.fetchList("/v3/advisorInfo/findAdvisorPage", params, CertificationAdvisorListBean.class);
    }


    /**
     * Pull-to-refresh restarts at page 1 and replaces the list. Load-more, bound to rvList,
     * advances the page and appends.
     */
    private void initSrlCar() {
        srlCar.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isLoadMore = false;
                pageNo = 1;
                // cityDataTypeV3List is set once the types arrive, so refresh fetches the types
                // again only when they have not loaded yet.
                if (cityDataTypeV3List==null){
                    getDataType();
                }else{
                    getDataList();
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isLoadMore = true;
                // Incremented before the request is sent. If the load fails, fetchDataFail steps
                // it back, so the next load-more asks for the same page again (page 2 fails,
                // pageNo returns to 1, and the retry asks for 2).
                pageNo++;
                getDataList();
            }
        }, rvList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the ivBack click to this activity's views through
        // CertificationActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
        }
    }

    /**
     * The types response picks the first entry as the initial filter; an empty list offers a
     * reload instead.
     */
    @Override
    public <T> void fetchDataSuccess(String method, T result) {
        if("/dict/getIndexMenuField".equals(method)){
            // The types request is made with fetchData, so its result arrives as a list rather
            // than a paged bean.
            List<CityDataTypeV3Bean> cityDataTypeV3Beans = (List<CityDataTypeV3Bean>) result;
            if (cityDataTypeV3Beans == null || cityDataTypeV3Beans.isEmpty()) {
                srlCar.setRefreshing(false);
                setEmptyView(this, adapter, "重新加载");
                return;
            }
            setDataType(cityDataTypeV3Beans);
            productsType = cityDataTypeV3Beans.get(0).getValue();
            getDataList();
        }else if("/v3/advisorInfo/findAdvisorPage".equals(method)){
            stopLoading();
            CertificationAdvisorListBean certificationAdvisorListBean = (CertificationAdvisorListBean) result;
            if (srlCar != null && srlCar.isRefreshing()) {
                srlCar.setRefreshing(false);
            }
            // On load-more, items are appended to the adapter. On refresh or a tab
            // change, the list is replaced.
            if (isLoadMore) {
                adapter.addData(certificationAdvisorListBean.getContent());
            }else {
                adapter.setNewData(certificationAdvisorListBean.getContent());
            }
            // A page with fewer than pageSize items (for example 7 of 10) is the last page, so
            // load-more is ended. A full page of 10 keeps load-more enabled for the next page.
            if (certificationAdvisorListBean.getContent().size() < pageSize) {
                adapter.loadMoreEnd(true);
            } else {
                adapter.loadMoreComplete();
            }
            setEmptyView(this, adapter, null);
        }
    }

    @Override
    public <T> void fetchDataFail(String method, ApiException e) {
        // Only advisor-list failures touch the paging state; a failure of the type request just
        // shows the reload prompt.
        if ("/v3/advisorInfo/findAdvisorPage".equals(method)) {
            if (srlCar != null && srlCar.isRefreshing()) {
                srlCar.setRefreshing(false);
            }
            // A failed load-more marks the footer as failed and undoes the earlier pageNo
            // increment.
            if (adapter.isLoading()){
                adapter.loadMoreFail();
                pageNo--;
            }
            // A failed refresh or tab change clears the list so old rows from another type or page
            // do not stay under the reload prompt.
            if (!isLoadMore) {
                adapter.setNewData(new ArrayList());
            }
            // Cleared so the next request replaces the list unless load-more sets it again.
            isLoadMore = false;
        }
        setEmptyView(this, adapter, "重新加载");
    }

    /**
     * Retries from page 1: the type list if it never loaded, otherwise the advisor list for the
     * current productsType.
     */
    @Override
    protected void reload() {
        super.reload();
        pageNo = 1;
        if (cityDataTypeV3List==null){
            getDataType();
        }else{
            getDataList();
        }
    }

    /**
     * The types from the last successful type response. It stays null until then, and refresh and
     * reload check it to decide whether the types must be fetched again.
     */
    List<CityDataTypeV3Bean> cityDataTypeV3List;
    /**
     * Builds one tab per type name, in list order. Each tab listener maps the selected position
     * back to that type's value and reloads page 1 of the list, replacing the old rows.
     */
    private void setDataType(List<CityDataTypeV3Bean> loanTypeList) {
        cityDataTypeV3List = loanTypeList;
        ArrayList<CustomTabEntity> tabData = new ArrayList<>();
        for (int i = 0; i < loanTypeList.size(); i++) {
            tabData.add(new TabEntity(loanTypeList.get(i).getName()));
        }
        // With more than four types the scrolling tabLayout is used, with four or fewer the fixed
        // tabLayout1: for example, 5 types scroll and 4 do not.
        if (tabData.size()>4){
            hsv.setVisibility(View.VISIBLE);
            tabLayout1.setVisibility(View.GONE);
            tabLayout.setTabData(tabData);
            tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    productsType = loanTypeList.get(position).getValue();
                    isLoadMore = false;
                    pageNo = 1;
                    getDataList();
                }

                @Override
                public void onTabReselect(int position) {

                }
            });
        }else{
            hsv.setVisibility(View.GONE);
            tabLayout1.setVisibility(View.VISIBLE);
            tabLayout1.setTabData(tabData);
            tabLayout1.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    productsType = loanTypeList.get(position).getValue();
                    isLoadMore = false;
                    pageNo = 1;
                    getDataList();
                }

                @Override
                public void onTabReselect(int position) {

                }
            });
        }
    }
}
