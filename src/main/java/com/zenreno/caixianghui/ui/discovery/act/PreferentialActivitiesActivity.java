/*
 * Shows a paged list of promotional activities fetched through the presenter, with pull-to-refresh
 * and load-more. pageNo, pageSize and isLoadMore are shared between the requests and the result
 * callbacks. A refresh sets page 1 in replace mode, load-more moves to the next page in append
 * mode, and the presenter answers through discoverBanner or errorRealTimeCut. Tapping an item
 * opens WebActivity with the item's image filename as the title, its url, and sharing turned on.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.ui.discovery.adapter.PreferentialActivitiesAdapter;
import com.zenreno.caixianghui.ui.discovery.bean.PreferentialBean;
import com.zenreno.caixianghui.ui.discovery.contract.PreferentialActivitesContract;
import com.zenreno.caixianghui.ui.discovery.model.PreferentialActivitesModel;
import com.zenreno.caixianghui.ui.discovery.presenter.PreferentialActivitesPresenter;
import com.zenreno.caixianghui.ui.web.act.WebActivity;
import com.zenreno.caixianghui.utils.FabScrollListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PreferentialActivitiesActivity extends BaseCompatActivity<PreferentialActivitesPresenter, PreferentialActivitesModel> implements PreferentialActivitesContract.View {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.ivCollection)
    ImageView ivCollection;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srlCar)
    SwipeRefreshLayout srlCar;
    /**
     * Starts empty; every page of results goes into its data list.
     */
    PreferentialActivitiesAdapter preferentialActivitiesAdapter;
    /**
     * Counts from 1. Load-more increments it before the request, and a failed load-more steps it
     * back.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Tells the result and error callbacks whether to append or replace. Both callbacks reset it
     * to false.
     */
    private boolean isLoadMore = false;

    @Override
    public int getLayoutId() {
        return R.layout.preferential_activities_activity;
    }

    @Override
    public void initView() {
        tvTitle.setText("精彩活动");
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(preferentialActivitiesAdapter = new PreferentialActivitiesAdapter(new ArrayList<>()));
        rvList.addOnScrollListener(new FabScrollListener(this));
        // The footer sits below the list rows, after the data items.
        preferentialActivitiesAdapter.addFooterView(LayoutInflater.from(this).inflate(R.layout.preferential_activities_footerview, null));
        preferentialActivitiesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped item from the adapter's current data, so position indexes the
                // loaded items only.
                startActivity(new Intent(PreferentialActivitiesActivity.this, WebActivity.class).putExtra("title", ((PreferentialBean.ContentBeanX.ContentBean) adapter.getData().get(position)).getImageFilename()).putExtra("share", true).putExtra("shareName", "分享").putExtra("url", ((PreferentialBean.ContentBeanX.ContentBean) adapter.getData().get(position)).getUrl()));
            }
        });
        // The first request runs with pageNo 1 and isLoadMore false, so the result replaces the
        // empty list.
        getDate();
        initSrlCar();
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
        preferentialActivitiesAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isLoadMore = true;
                pageNo++;
                getDate();
            }
        }, rvList);
        // Makes sure the refresh spinner is showing during the first request.
        if (!srlCar.isRefreshing()) {
            srlCar.setRefreshing(true);
        }
    }

    /**
     * Sends both paging values as strings. The spinner is turned on even for load-more; the result
     * and error callbacks turn it off.
     */
    private void getDate() {
        if (!srlCar.isRefreshing()) {
            srlCar.setRefreshing(true);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize + "");
        map.put("pageNo", pageNo + "");
        mPresenter.getDiscoverBanner(map);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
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

    @Override
    public void discoverBanner(PreferentialBean preferentialBean) {
        updateData(preferentialBean);
        // Cleared after the data is applied, so the next result replaces the list unless load-more
        // sets it again.
        isLoadMore = false;
    }

    @Override
    public void errorRealTimeCut(ApiException e) {
        // srlCar can be null once the views are unbound, so it is checked before use.
        if (srlCar != null && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }
        // A failed load-more is reported to the adapter, and pageNo goes back. If page 3 fails,
        // pageNo returns to 2, and the next load-more requests page 3 again.
        if (preferentialActivitiesAdapter.isLoading()) {
            preferentialActivitiesAdapter.loadMoreFail();
            pageNo--;
        }
        // A failed refresh or first load empties the list. A failed load-more keeps the rows
        // already shown.
        if (!isLoadMore) {
            preferentialActivitiesAdapter.setNewData(new ArrayList<>());
        }
        isLoadMore = false;
        // Shows the empty view with a retry label. That path leads to reload, which requests the
        // current pageNo again.
        setEmptyView(this, preferentialActivitiesAdapter, "重新加载");
    }

    private void updateData(PreferentialBean preferentialBean) {
        if (isLoadMore) {
            // Appends to the adapter's own list; the notifyDataSetChanged below redraws it.
            preferentialActivitiesAdapter.getData().addAll(preferentialBean.getContent().getContent());
        } else {
            preferentialActivitiesAdapter.setNewData(preferentialBean.getContent().getContent());
        }
        // A page shorter than pageSize ends paging. With pageSize 10 and 7 items,
        // loadMoreEnd(true) runs and no further page is requested. A full page of 10 calls
        // loadMoreComplete, so scrolling to the end asks for the next page.
        if (preferentialBean.getContent().getContent().size() < pageSize) {
            preferentialActivitiesAdapter.loadMoreEnd(true);
        } else {
            preferentialActivitiesAdapter.loadMoreComplete();
        }
        preferentialActivitiesAdapter.notifyDataSetChanged();
        if (srlCar != null && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }
        // Passing null as the label shows the empty view without the retry text used on errors.
        setEmptyView(this, preferentialActivitiesAdapter, null);
    }

    /**
     * Requests pageNo again in whichever mode isLoadMore is in.
     */
    @Override
    protected void reload() {
        super.reload();
        getDate();
    }
}
