/*
 * Shows a paged, category-filtered list and refills it whenever the screen resumes, is pulled to
 * refresh, changes tab or has its empty-view button tapped. Categories are fetched first from
 * /dict/getIndexMenuField. Their first value becomes productsType, and only then is
 * /advisorProduct/findProductList requested. Both replies come back through fetchDataSuccess or
 * fetchDataFail, matched by API path. pageNo, isLoadMore, productsType and cityDataTypeV3List are
 * shared by every trigger, so each trigger resets or advances them before it asks the presenter
 * for data.
 */
package com.zenreno.caixianghui.ui.me.act;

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
import com.zenreno.caixianghui.ui.citywide.act.AdvisoryPublishProductActivity;
import com.zenreno.caixianghui.ui.discovery.bean.TabEntity;
import com.zenreno.caixianghui.ui.discovery.contract.CommonContract;
import com.zenreno.caixianghui.ui.discovery.model.CommonModel;
import com.zenreno.caixianghui.ui.discovery.presenter.CommonPresenter;
import com.zenreno.caixianghui.ui.home.act.HomeProductDetailsActivity;
import com.zenreno.caixianghui.ui.login.bean.CityDataTypeV3Bean;
import com.zenreno.caixianghui.ui.me.adapter.MeReleaseNewAdapter;
import com.zenreno.caixianghui.ui.me.bean.MyReleaseBean;
import com.zenreno.caixianghui.utils.FabScrollListener;
import com.zenreno.caixianghui.utils.RvEmptyViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives presenter replies through CommonContract.View and tells the two requests apart by their
 * path string.
 */
public class MeReleaseNewActivity extends BaseCompatActivity<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.tabLayout1)
    CommonTabLayout tabLayout1;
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
    /**
     * Created with an empty list in initView; later pages are appended to it and first pages
     * replace its rows.
     */
    private MeReleaseNewAdapter adapter;
    /**
     * One-based page index; load-more raises it before the request and a failed load-more lowers
     * it again.
     */
    private int pageNo = 1;
    /**
     * Sent as the page size and also used to detect the last page: a reply shorter than this ends
     * load-more.
     */
    private int pageSize = 10;
    /**
     * Decides whether the next list reply is appended (true) or replaces the rows (false).
     */
    private boolean isLoadMore = false;
    /**
     * Sent as "type"; it is set from the first category after categories load and from the tapped
     * tab afterwards.
     */
    private int productsType;
    /**
     * Null means categories have not loaded or came back empty, so refresh paths fetch categories
     * before the list.
     */
    List<CityDataTypeV3Bean> cityDataTypeV3List;

    @Override
    public int getLayoutId() {
        return R.layout.merelease_layout;
    }

    @Override
    public void initView() {
        tvTitle.setText("我的发布");
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter = new MeReleaseNewAdapter(new ArrayList<>()));

        rvList.addOnScrollListener(new FabScrollListener(this));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes every adapter row is a ContentBean, which holds because only
                // getContent() lists are given to the adapter.
                MyReleaseBean.ContentBean contentBean = (MyReleaseBean.ContentBean) adapter.getData().get(position);
                // isRelease is always true from this screen; sign and upperShelf come from the
                // tapped row.
                startActivity(new Intent(MeReleaseNewActivity.this, HomeProductDetailsActivity.class)
                        .putExtra("sign", contentBean.getSign())
                        .putExtra("upperShelf", contentBean.getUpperShelf())
                        .putExtra("isRelease", true));
            }
        });

        initSrlCar();
    }


    /**
     * Runs on first show and on every return from the detail or publish screens, so the list
     * restarts at page 1 each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isLoadMore = false;
        pageNo = 1;
        if (cityDataTypeV3List == null) {
            getDataType();
        } else {
            getDataList();
        }
    }

    private void getDataType() {
        // The category request sends no parameters.
        Map<String, Object> map = new HashMap<>();
        mPresenter.fetchData("/dict/getIndexMenuField", map, CityDataTypeV3Bean.class);
    }


    private void getDataList() {
        Map<String, Object> map = new HashMap<>();
        // Page numbers go as strings, e.g. page 3 becomes "3", while type goes as an int.
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        map.put("type", productsType);
        mPresenter.fetchList("/advisorProduct/findProductList", map, MyReleaseBean.class);
    }

    // 初始化下拉刷新和加载更多
    private void initSrlCar() {
        // A refresh also retries categories if they never loaded, and the category reply then
        // chains into the list request.
        srlCar.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isLoadMore = false;
                pageNo = 1;
                if (cityDataTypeV3List == null) {
                    getDataType();
                } else {
                    getDataList();
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNo is raised before the call, e.g. from 2 to 3; fetchDataFail puts it back
                // if this request fails.
                isLoadMore = true;
                pageNo += 1;
                getDataList();
            }
        }, rvList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ivBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            default:
        }
    }

    /**
     * The object type depends on the path: a category list for the first path and a MyReleaseBean
     * for the second.
     */
    @Override
    public <T> void fetchDataSuccess(String api, T object) {
        if ("/dict/getIndexMenuField".equals(api)) {
            // 数据类型返回
            cityDataTypeV3List = (List<CityDataTypeV3Bean>) object;
            if (cityDataTypeV3List == null || cityDataTypeV3List.isEmpty()) {
                // A pull-to-refresh asks for the categories again.
                cityDataTypeV3List = null;
                stopLoading();
                srlCar.setRefreshing(false);
                return;
            }
            setDataType(cityDataTypeV3List);
            // The first category becomes the default filter, matching the tab that the tab layout
            // selects first.
            productsType = cityDataTypeV3List.get(0).getValue();
            // A category reply always leads to a first-page list request for the default type.
            getDataList();
        } else if ("/advisorProduct/findProductList".equals(api)) {
            // Refresh and loading indicators are stopped before the rows change, whether or not
            // the page has rows.
            stopLoading();
            MyReleaseBean myReleaseBean = (MyReleaseBean) object;
            if (null != srlCar && srlCar.isRefreshing()) {
                srlCar.setRefreshing(false);
            }
            // When appending, rows are added through the adapter so it is notified of the insert.
            if (isLoadMore) {
                adapter.addData(myReleaseBean.getContent());
            } else {
                adapter.setNewData(myReleaseBean.getContent());
            }
            // For example, 7 rows against a pageSize of 10 ends paging; exactly 10 leaves it open,
            // so a final full page needs one more empty request before it ends.
            if (myReleaseBean.getContent().size() < pageSize) {
                adapter.loadMoreEnd(true);
            } else {
                adapter.loadMoreComplete();
            }
            // Set after every successful list load; the adapter shows it only when it holds no
            // rows, with a button that opens publishing.
            setEmptyView("我要发布");
        }
    }

    @Override
    public <T> void fetchDataFail(String api, ApiException e) {
        // Runs for either path; a category failure leaves cityDataTypeV3List unchanged, so the
        // retry button asks for categories again.
        stopLoading();
        if ("/advisorProduct/findProductList".equals(api)) {
            if (null != srlCar && srlCar.isRefreshing()) {
                srlCar.setRefreshing(false);
            }

            if (adapter.isLoading()) {
                adapter.loadMoreFail();
                // For example, a failed request for page 3 sets pageNo back to 2, so the next
                // load-more asks for page 3 again.
                --pageNo;
            }

            if (!isLoadMore) {
                // A failed first-page request empties the list so the retry empty view becomes
                // visible.
                adapter.setNewData(new ArrayList<>());
            }
            isLoadMore = false;
        }
        setEmptyView("重新加载");
    }

    /**
     * The label passed in also picks what the button does: the publish label opens
     * AdvisoryPublishProductActivity, and any other label reloads from page 1.
     */
    private void setEmptyView(String strButton) {
        RvEmptyViewUtils rvEmptyViewUtils = new RvEmptyViewUtils();
        View emptyView = rvEmptyViewUtils.setEmptyView(
                this,
                adapter,
                "暂无发布数据，请上线发布",
                R.drawable.public_release_bj, strButton);
        emptyView.findViewById(R.id.tvButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("我要发布".equals(strButton)) {
                    startActivity(new Intent(MeReleaseNewActivity.this, AdvisoryPublishProductActivity.class));
                } else {
                    isLoadMore = false;
                    pageNo = 1;
                    if (cityDataTypeV3List == null) {
                        getDataType();
                    } else {
                        getDataList();
                    }
                }
            }
        });
    }

    // 分类超过4个时使用可横向滚动的标签栏
    private void setDataType(List<CityDataTypeV3Bean> loanTypeList) {
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < loanTypeList.size(); i++) {
            // Tabs follow list order, so tab position i maps to loanTypeList.get(i) in both select
            // listeners.
            tabEntities.add(new TabEntity(loanTypeList.get(i).getName()));
        }
        // For example, 5 categories use the scrolling layout inside hsv, while 4 or fewer use
        // tabLayout1.
        if (tabEntities.size() > 4) {
            hsv.setVisibility(View.VISIBLE);
            tabLayout1.setVisibility(View.GONE);
            tabLayout.setTabData(tabEntities);
            tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // A new tab starts its type from page 1 with replaced rows; reselecting the
                    // same tab triggers nothing.
                    productsType = loanTypeList.get(position).getValue();
                    isLoadMore = false;
                    pageNo = 1;
                    getDataList();
                }

                @Override
                public void onTabReselect(int position) {
                }
            });
        } else {
            hsv.setVisibility(View.GONE);
            tabLayout1.setVisibility(View.VISIBLE);
            tabLayout1.setTabData(tabEntities);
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
