/*
 * Shows a two-column grid of items for the chosen category, fetched page by page. initView
 * requests the category menu and starts loading; getIndexMenuField then builds the category tabs,
 * takes the first category as `type` and loads again. getDate sends pageNo, pageSize and type, and
 * realTimeCut or errorRealTimeCut handle the reply. The fields `pageNo`, `type` and `isLoadMore`
 * are shared state: refresh and tab taps reset to page 1 and replace the list, while load-more
 * moves to the next page and appends. Tapping an item opens TechnologyCenterDetailsActivity with
 * that item's sign; the other view callbacks do nothing.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.op.SpOp;
import com.zenreno.caixianghui.ui.citywide.bean.BannerBean;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.discovery.adapter.TechnologyCenterAdapter;
import com.zenreno.caixianghui.ui.discovery.bean.ConsultantColumnBean;
import com.zenreno.caixianghui.ui.discovery.bean.FinancialCoursesBean;
import com.zenreno.caixianghui.ui.discovery.bean.RealTimeCutBean;
import com.zenreno.caixianghui.ui.discovery.contract.DiscoveryHomeContract;
import com.zenreno.caixianghui.ui.discovery.model.DiscoveryHomeModel;
import com.zenreno.caixianghui.ui.discovery.presenter.DiscoveryHomePresenter;
import com.zenreno.caixianghui.utils.RvEmptyViewUtils;
import com.zenreno.caixianghui.views.DivideLinearLayout;
import com.zenreno.caixianghui.views.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe:技术中心
 */
public class TechnologyCenterActivity extends BaseCompatActivity<DiscoveryHomePresenter, DiscoveryHomeModel> implements DiscoveryHomeContract.View {


    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.rg_head)
    DivideLinearLayout rgHead;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srlCar)
    SwipeRefreshLayout srlCar;
    /**
     * Category value sent as "type"; it starts at "1" and changes when the menu arrives and when a
     * tab is tapped.
     */
    private String type = "1";

    /*
     * 分页内容
     * */
    private int pageNo = 1;
    /**
     * Also the end-of-list test: a page with fewer than 10 items stops further load-more.
     */
    private int pageSize = 10;
    private TechnologyCenterAdapter technologyCenterAdapter;
    /**
     * True only while a load-more request is waiting; it decides whether a reply is appended or
     * replaces the list.
     */
    private boolean isLoadMore = false;


    @Override
    public int getLayoutId() {
        return R.layout.technology_center_activity;
    }

    @Override
    public void initView() {
        String classification = (String) SpOp.getInstance().getValue("classification", "");
        Map<String, Object> stringObjectMap = new HashMap<>();

        // The menu reply arrives in getIndexMenuField, which builds the tabs and reloads.
        mPresenter.getIndexMenuField(stringObjectMap);


        tvTitle.setText("技术中心");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rvList.setLayoutManager(gridLayoutManager);
        rvList.addItemDecoration(new SpaceItemDecoration(0, 16, 0, 16, 0));
        technologyCenterAdapter = new TechnologyCenterAdapter(new ArrayList<>());
        rvList.setAdapter(technologyCenterAdapter);

        // Reads the sign from the adapter's current data at the tapped position.
        technologyCenterAdapter.setOnItemClickListener((adapter, view, position) -> startActivity(new Intent(TechnologyCenterActivity.this, TechnologyCenterDetailsActivity.class).putExtra("sign", technologyCenterAdapter.getData().get(position).getSign())));

        // Requests page 1 with the default type before the menu reply arrives.
        getDate();
        // Must run after the adapter exists, because it registers load-more on that adapter.
        initSrlCar();


    }

    /**
     * Tab labels are added in list order, so a tab index maps to the same index in
     * cityDataTypeBean.
     */
    private void setChecked(List<CityDataTypeBean.ContentBean> cityDataTypeBean) {
        final List<String> rg_head_strList = new ArrayList<>();
        for (int i = 0; i < cityDataTypeBean.size(); i++) {
            rg_head_strList.add(cityDataTypeBean.get(i).getName());
        }
        rgHead.addData(rg_head_strList);
        rgHead.setOnRbItemClickListener(new DivideLinearLayout.OnRbItemClickListener() {
            @Override
            public void rbItemClick(int position) {
                // Category value turned into a string; the page and append flag are reset so the
                // new category starts fresh.
                type = cityDataTypeBean.get(position).getValue() + "";
                isLoadMore = false;
                pageNo = 1;
                getDate();
            }
        });
    }

    private void initSrlCar() {
        srlCar.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isLoadMore = false;
                pageNo = 1;
                getDate();
            }
        });
        technologyCenterAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Moves to the next page, e.g. from 2 to 3; errorRealTimeCut moves it back if the
                // request fails.
                isLoadMore = true;
                pageNo++;
                getDate();
            }
        }, rvList);
        if (!srlCar.isRefreshing()) {
            srlCar.setRefreshing(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    /**
     * Only the back button is routed here, and it closes the screen.
     */
    @OnClick(R.id.ivBack)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
        }
    }

    private void getDate() {
        // The refresh spinner is shown for every request, including load-more; replies and errors
        // hide it.
        if (!srlCar.isRefreshing()) {
            srlCar.setRefreshing(true);
        }

        Map<String, Object> stringStringMap = new HashMap<>();
        // Paging numbers are sent as strings.
        stringStringMap.put("pageNo", pageNo + "");
        stringStringMap.put("pageSize", pageSize + "");
        stringStringMap.put("type", type);
        stringStringMap.put("businessType", "1");
        mPresenter.getRealTimeCut(stringStringMap);
    }


    @Override
    public void discoverBanner(BannerBean bannerBean) {

    }

    @Override
    public void getIndexMenuField(CityDataTypeBean cityDataTypeBean) {
        setChecked(cityDataTypeBean.getContent());
        // The first category becomes the initial filter and page 1 is fetched for it.
        type = cityDataTypeBean.getContent().get(0).getValue() + "";
        getDate();
    }

    @Override
    public void realTimeCut(RealTimeCutBean realTimeCutBean) {
        updateDataBbs(realTimeCutBean);
        // Reset after the reply so the next refresh or tab tap replaces the list.
        isLoadMore = false;

    }

    @Override
    public void errorRealTimeCut(ApiException e) {
        //请求出错调用此方法

        if (srlCar != null && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }
        // If a load-more failed, pageNo goes back one, e.g. a failed page 3 returns to 2 so the
        // next load-more asks for page 3 again.
        if (technologyCenterAdapter.isLoading()) {
            technologyCenterAdapter.loadMoreFail();
            pageNo--;
        }
        // A failed refresh or tab load clears the list so stale items from the previous category
        // are not shown.
        if (!isLoadMore) {
            technologyCenterAdapter.setNewData(new ArrayList<>());
        }
        isLoadMore = false;
    }

    private void updateDataBbs(RealTimeCutBean realTimeCutBean) {
        if (isLoadMore) {
            // Appends straight into the adapter's backing list, so the notifyDataSetChanged call
            // below is what redraws the rows.
            technologyCenterAdapter.getData().addAll(realTimeCutBean.getContent().getContent());
        } else {
            technologyCenterAdapter.setNewData(realTimeCutBean.getContent().getContent());
        }
        // E.g. 7 items with pageSize 10 end load-more; exactly 10 allow one more request, which
        // ends it if the next page is short.
        if (realTimeCutBean.getContent().getContent().size() < pageSize) {
            technologyCenterAdapter.loadMoreEnd(true);
        } else {
            technologyCenterAdapter.loadMoreComplete();
        }

        technologyCenterAdapter.notifyDataSetChanged();
        if (srlCar != null && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }
        // Sets the empty view after each successful load, so an empty first page shows it.
        new RvEmptyViewUtils().setEmptyView(this, technologyCenterAdapter, "", null, null);
    }

    @Override
    public void consultantColumn(ConsultantColumnBean consultantColumnBean) {

    }

    @Override
    public void errorConsultantColumn(ApiException e) {

    }

    @Override
    public void creditCard(RealTimeCutBean creditCard) {

    }

    @Override
    public void errorCreditCard(ApiException e) {

    }

    @Override
    public void financialCourses(FinancialCoursesBean financialCoursesBean) {

    }

    @Override
    public void errorFinancialCourses(ApiException e) {

    }
}
