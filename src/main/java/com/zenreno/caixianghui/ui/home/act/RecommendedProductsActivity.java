/*
 * Shows a paged list of recommended products filtered by a category menu. Startup first requests
 * the category list, builds tabs from it, takes the first entry's value as productsType and only
 * then requests page 1 of products; both replies return through fetchDataSuccess or fetchDataFail,
 * told apart by request path. pageNo, isLoadMore and productsType are shared state that tab
 * selection, pull-to-refresh, reload and load-more change, and that getDataList reads when it
 * builds each product request. Tapping a row opens product details by its sign, and tapping a
 * child view in a row passes the product's phone number to toCall.
 */
package com.zenreno.caixianghui.ui.home.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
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
import com.zenreno.caixianghui.ui.home.adapter.RecommendedProductsAdapter;
import com.zenreno.caixianghui.ui.home.bean.ProductsListBean;
import com.zenreno.caixianghui.ui.login.bean.CityDataTypeV3Bean;
import com.zenreno.caixianghui.utils.AMapUtils;
import com.zenreno.caixianghui.utils.FabScrollListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 推荐产品
 */
public class RecommendedProductsActivity extends BaseCompatActivity<CommonPresenter, CommonModel> implements CommonContract.View {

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
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.hsv)
    HorizontalScrollView hsv;
    @BindView(R.id.tabLayout1)
    CommonTabLayout tabLayout1;

    private RecommendedProductsAdapter adapter;

    /**
     * Stays null until the category reply arrives; refresh and reload check for null to decide
     * whether to request categories again before products.
     */
    List<CityDataTypeV3Bean> cityDataTypeV3List;

    /**
     * 1-based page sent with each product request; load-more raises it before requesting, and a
     * failed load-more lowers it again.
     */
    private int pageNo=1;
    /**
     * Also the end-of-list threshold: a page shorter than this stops further load-more.
     */
    private int pageSize=10;
    /**
     * Value of the selected category entry, sent as menuId.
     */
    private int productsType;
    /**
     * True while the pending product request appends a further page instead of replacing the list.
     * Load-more sets it; refresh, tab selection and a failed product request clear it.
     */
    private boolean isLoadMore=false;

    @Override
    public int getLayoutId() {
        return R.layout.certification_layout;
    }

    @Override
    public void initView() {
        tvTitle.setText("推荐产品");
        ivMore.setImageResource(R.drawable.ic_search_black);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecommendedProductsAdapter(new ArrayList<>());
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new FabScrollListener(this));
        // Reads the clicked row from the adapter's data by position and passes its sign to the
        // detail screen.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //商品详情
                ProductsListBean.ContentBean dataBean = (ProductsListBean.ContentBean) adapter.getData().get(position);
                startActivity(new Intent(RecommendedProductsActivity.this,HomeProductDetailsActivity.class)
                        .putExtra("sign",dataBean.getSign()));
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ProductsListBean.ContentBean dataBean = (ProductsListBean.ContentBean) adapter.getData().get(position);
                toCall(dataBean.getShowTel());
            }
        });

        // Only categories are requested here; the product request follows in fetchDataSuccess,
        // because it needs productsType from the category reply.
        getDataType();

        initSrlCar();
    }

    private void getDataType(){
        Map map = new HashMap<>();
        mPresenter.fetchData("/dict/getIndexMenuField", map, CityDataTypeV3Bean.class);
    }

    private void getDataList(){
        Map map = new HashMap<>();
        // Paging values are sent as strings, while menuId goes in as the raw int.
        map.put("pageNo",pageNo+"");
        map.put("pageSize",pageSize+"");
        map.put("searchStr","");
        map.put("menuId",productsType);
        // Without a resolved city object, the raw mAddress is sent as the city name; otherwise the
        // city's merger name is used.
        if (null==AMapUtils.getInstance().getCity()){
            map.put("fullCityName",AMapUtils.getInstance().mAddress);
        }else{
            map.put("fullCityName",AMapUtils.getInstance().getCity().getMerger_name());
        }
        mPresenter.fetchList("/advisorProduct/findProductPage", map, ProductsListBean.class);
    }

    @Override
    protected void reload() {
        super.reload();
        // Restarts at page 1. If categories never loaded, it fetches them first, which chains into
        // products; otherwise it fetches products directly.
        pageNo=1;
        if (cityDataTypeV3List==null){
            getDataType();
        }else{
            getDataList();
        }
    }

    private void initSrlCar() {
        srlCar.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isLoadMore=false;
                pageNo=1;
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
                // The page is raised before the request, e.g. pageNo 2 becomes 3; fetchDataFail
                // lowers it back if that load fails.
                isLoadMore=true;
                pageNo++;
                getDataList();
            }
        }, rvList);
    }

    @OnClick({R.id.ivBack,R.id.ivMore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivMore:
                //搜索
                startActivity(new Intent(this,ProductsSearchActivity.class));
                break;
        }
    }

    @Override
    public <T> void fetchDataSuccess(String path, T data) {
        if ("/dict/getIndexMenuField".equals(path)) {
            //数据类型
            cityDataTypeV3List = (List<CityDataTypeV3Bean>) data;
            if (cityDataTypeV3List == null || cityDataTypeV3List.isEmpty()) {
                cityDataTypeV3List = null;
                stopLoading();
                srlCar.setRefreshing(false);
                setEmptyView(this,adapter,"重新加载");
                return;
            }
            setDataType(cityDataTypeV3List);
            // The first category becomes the initial filter, so the first product request always
            // uses entry 0's value.
            productsType=cityDataTypeV3List.get(0).getValue();
            getDataList();
        }else if ("/advisorProduct/findProductPage".equals(path)){
            stopLoading();
            ProductsListBean responseBean=(ProductsListBean)data;
            // Stops the pull-to-refresh spinner whether this reply came from a refresh or not.
            if (srlCar != null && srlCar.isRefreshing()) {
                srlCar.setRefreshing(false);
            }
            // A load-more reply is appended to the existing rows; any other reply replaces them.
            if (isLoadMore){
                adapter.addData(responseBean.getContent());
            }else{
                adapter.setNewData(responseBean.getContent());
            }
            // With pageSize 10, a reply of 7 items ends paging with loadMoreEnd(true), while a
            // reply of 10 calls loadMoreComplete so another page can be requested.
            if (responseBean.getContent().size()<pageSize){
                adapter.loadMoreEnd(true);
            }else{
                adapter.loadMoreComplete();
            }
            setEmptyView(this,adapter,null);
        }
    }

    @Override
    public <T> void fetchDataFail(String path, ApiException e) {
        // Only product failures change list state; a category failure just reaches the empty view
        // below.
        if ("/advisorProduct/findProductPage".equals(path)){
            if (srlCar != null && srlCar.isRefreshing()) {
                srlCar.setRefreshing(false);
            }
            // If a load-more was in progress, it is marked failed and the page increment is
            // undone, so a retry asks for the same page: pageNo 3 drops to 2, and the next
            // load-more raises it to 3 again.
            if (adapter.isLoading()){
                adapter.loadMoreFail();
                pageNo--;
            }
            // A failed first page, refresh or tab switch clears the list so old rows from another
            // category do not stay visible.
            if(!isLoadMore){
                adapter.setNewData(new ArrayList<>());
            }
            isLoadMore=false;
        }
        // Runs for failures on both paths and passes a retry label, unlike the success path, which
        // passes null.
        setEmptyView(this,adapter,"重新加载");
    }



    /**
     * Builds one tab per category name. The listeners capture loanTypeList, so a tab position maps
     * to the same list the labels came from.
     */
    private void setDataType(List<CityDataTypeV3Bean> loanTypeList) {
        final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < loanTypeList.size(); i++) {
            tabEntities.add(new TabEntity(loanTypeList.get(i).getName()));
        }
        // More than 4 categories use tabLayout inside the scrollable hsv; 4 or fewer use the fixed
        // tabLayout1. For example, 5 entries show hsv and hide tabLayout1.
        if (tabEntities.size()>4){
            hsv.setVisibility(View.VISIBLE);
            tabLayout1.setVisibility(View.GONE);
            tabLayout.setTabData(tabEntities);
            tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // Switching category restarts paging at page 1 and replaces the list.
                    productsType=loanTypeList.get(position).getValue();
                    isLoadMore=false;
                    pageNo=1;
                    getDataList();
                }
                @Override
                public void onTabReselect(int position) {
                }
            });
        }else{
            hsv.setVisibility(View.GONE);
            tabLayout1.setVisibility(View.VISIBLE);
            tabLayout1.setTabData(tabEntities);
            tabLayout1.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    productsType=loanTypeList.get(position).getValue();
                    isLoadMore=false;
                    pageNo=1;
                    getDataList();
                }
                @Override
                public void onTabReselect(int position) {
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
