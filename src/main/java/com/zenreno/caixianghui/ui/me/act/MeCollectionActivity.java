/*
 * Shows the user's collections in three tabs that share one list, one adapter and one page
 * counter. Selecting a tab clears the list and reloads from page 1. Refresh, load-more and reload
 * all go through getData, which picks the presenter call by mTab. Each tab's success callback
 * passes its page to showPage only if that tab is still selected, so a late answer for a tab the
 * user has left is dropped. Removing a collection sends the item's sign with its tab's
 * businessType, then reloads the tab.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.discovery.bean.TabEntity;
import com.zenreno.caixianghui.ui.me.adapter.CollectionAdapter;
import com.zenreno.caixianghui.ui.me.bean.CollectionBean;
import com.zenreno.caixianghui.ui.me.contract.MeCollectionContract;
import com.zenreno.caixianghui.ui.me.model.MeCollectionModel;
import com.zenreno.caixianghui.ui.me.presenter.MeCollectionPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的收藏. Three tabs of collected items (adviser articles, courses, platform articles) in one
 * list, ten to a page; a row's "取消收藏" removes the collection and reloads the tab.
 */
public class MeCollectionActivity extends BaseCompatActivity<MeCollectionPresenter, MeCollectionModel> implements MeCollectionContract.View {

    /**
     * Rows asked for per page; a page with fewer rows ends load-more.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * The businessType a collection of each tab is toggled with: adviser articles 3, courses 4,
     * platform articles 1.
     */
    private static final int[] BUSINESS_TYPE = {3, 4, 1};

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.sTab)
    CommonTabLayout sTab;
    @BindView(R.id.rvCollection)
    RecyclerView rvCollection;
    @BindView(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;

    private CollectionAdapter adapter;
    /**
     * The tab shown; it is also the adapter's row type.
     */
    private int mTab = 0;
    private int pageNo = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_me_collection;
    }

    @Override
    public void initView() {
        tvTitle.setText("我的收藏");
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity("文章"));
        tabEntities.add(new TabEntity("课程"));
        tabEntities.add(new TabEntity("平台"));
        sTab.setTabData(tabEntities);
        sTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // mTab is set before refresh so that getData picks this tab's call.
                mTab = position;
                adapter.setType(position);
                // Cleared at once so the old tab's rows are not drawn under the new type while the
                // page loads.
                adapter.setNewData(new ArrayList<>());
                refresh();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        rvCollection.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CollectionAdapter(new ArrayList<>());
        rvCollection.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (view.getId() == R.id.tvDelete) {
                    CollectionBean.ContentBeanX.ContentBean item = adapter.getData().get(position);
                    Map<String, Object> map = new HashMap<>();
                    map.put("sign", item.getSign());
                    // On the course tab (mTab 1) this sends businessType 4.
                    map.put("businessType", BUSINESS_TYPE[mTab]);
                    // collectionOfArticlesSuccess stops this loading.
                    showLoading();
                    mPresenter.collectionOfArticles(map);
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        }, rvCollection);
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        // Set once, before any load; the same empty view serves all three tabs.
        setEmptyView(this, adapter, "重新加载");
        srlRefresh.setRefreshing(true);
        refresh();
    }

    private void refresh() {
        // Every full reload restarts at page 1, and showPage uses pageNo 1 to replace the list
        // rather than append to it.
        pageNo = 1;
        getData();
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo + "");
        map.put("pageSize", PAGE_SIZE + "");
        switch (mTab) {
            case 0:
                mPresenter.findColArticleAdvisorList(map);
                break;
            case 1:
                mPresenter.findColCourseList(map);
                break;
            // Any tab past 1 loads the platform list.
            default:
                mPresenter.findColPlatformList(map);
                break;
        }
    }

    @Override
    protected void reload() {
        refresh();
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }

    /**
     * A page replaces the list on a refresh and is appended otherwise; a short page ends loading.
     */
    private void showPage(CollectionBean bean) {
        if (srlRefresh != null && srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(false);
        }
        List<CollectionBean.ContentBeanX.ContentBean> list = new ArrayList<>();
        // A missing level anywhere in the response yields an empty page instead of an exception.
        if (bean != null && bean.getContent() != null && bean.getContent().getContent() != null) {
            list = bean.getContent().getContent();
        }
        if (pageNo == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        // Advanced only after a page is shown, so the next load-more asks for the following page:
        // after a first page of 10 rows, pageNo is 2.
        pageNo++;
        if (list.size() < PAGE_SIZE) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void collectionOfArticlesSuccess(DataBean data) {
        stopLoading();
        // Reloads from page 1, so the removed item goes and later pages are fetched again.
        refresh();
    }

    @Override
    public void findColArticleAdvisorListSuccess(CollectionBean data) {
        // The guard drops a reply that arrives after the user has switched tabs, leaving pageNo
        // untouched.
        if (mTab == 0) showPage(data);
    }

    @Override
    public void findColPlatformListSuccess(CollectionBean data) {
        if (mTab == 2) showPage(data);
    }

    @Override
    public void findColCourseListSuccess(CollectionBean data) {
        if (mTab == 1) showPage(data);
    }

    @Override
    public void showErrorTip(ApiException errorBean) {
        super.showErrorTip(errorBean);
        if (srlRefresh != null && srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(false);
        }
        // Marks the load as failed so the adapter can offer a retry; pageNo is unchanged, so the
        // retry asks for the same page.
        adapter.loadMoreFail();
    }
}
