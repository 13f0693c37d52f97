/*
 * Base for screens that show a paged list with pull-to-refresh and load-more. initView installs
 * the layout manager, the adapter from getAdapter and all listeners. onRefresh resets currentPage
 * to 1, and both refresh and load-more call getData, which subclasses override to fetch
 * currentPage. A subclass passes each page to listSuccess, which replaces or appends rows,
 * advances the page and toggles the empty layout. fetchDataFail stops the spinners and marks
 * load-more as failed.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.utils.FabScrollListener;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerActivity extends CommonActivity implements BaseQuickAdapter.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.ivCollection)
    public ImageView ivCollection;
    @BindView(R.id.ivMore)
    public ImageView ivMore;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tv_More)
    public TextView tvMore;
    @BindView(R.id.tvMsg)
    TextView tvMsg;
    @BindView(R.id.ll_nudate)
    LinearLayout llNudate;
    /**
     * Next page to request, starting at 1. listSuccess increments it after every page and
     * onRefresh resets it.
     */
    protected int currentPage = 1;
    /**
     * A page smaller than this is taken as the last one.
     */
    public static final int PAGE_SIZE = 10;
    public BaseQuickAdapter adapter;

    @BindView(R.id.rv_list)
    protected RecyclerView rvList;
    @BindView(R.id.srlCar)
    public SwipeRefreshLayout srlCar;

    @Override
    public void initView() {
        super.initView();
        rvList.setLayoutManager(getLayoutManager());
        // The field is assigned here, so adapter stays null until initView runs; fetchDataFail and
        // listSuccess check for that.
        rvList.setAdapter(this.adapter = getAdapter());
        rvList.addOnScrollListener(new FabScrollListener(this));//控制Fab的显示隐藏
        adapter.setOnItemClickListener(this);
        srlCar.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, rvList);
    }

    @Override
    public <T> void fetchDataFail(String subUrl, ApiException e){
        super.fetchDataFail(subUrl,e);
        stopLoading();
        if (srlCar != null && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }
        if (adapter != null) {
            adapter.loadMoreFail();
        }
        setEmptyView(this,adapter,"重新加载");
    }

    protected void listSuccess(List list) {
        int size = 0;
        if (list != null) {
            size = list.size();
        }
        if (srlCar != null && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }
        // Page 1 clears the old rows first, so a refresh replaces the list instead of appending to
        // it.
        if (currentPage == 1 && adapter != null) {
            adapter.setNewData(new ArrayList());
        }
        if (list != null && !list.isEmpty()) {
            adapter.addData(list);
        }
        // With PAGE_SIZE 10, a page of 7 ends load-more and a page of 10 keeps it enabled. A null
        // list counts as size 0 and also ends it.
        if (size < PAGE_SIZE) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }
        // Advances even after an empty or short page.
        currentPage++;
        showNoLayoutIfNeed();
    }

    protected LinearLayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * Reads the adapter's data, so it must run only after initView has set the adapter.
     */
    protected void showNoLayoutIfNeed() {
        if (adapter.getData().isEmpty()) {
            llNudate.setVisibility(View.VISIBLE);
        } else {
            llNudate.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onRefresh() {
        currentPage = 1;
        getData(true);
    }

    @Override
    public void onLoadMoreRequested() {
        getData(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recommende_institution;
    }

    protected abstract BaseQuickAdapter getAdapter();

    /**
     * Does nothing by default. Subclasses fetch page currentPage here; the argument is true for a
     * refresh and false for load-more.
     */
    protected void getData(boolean showLoading) {

    }
}
