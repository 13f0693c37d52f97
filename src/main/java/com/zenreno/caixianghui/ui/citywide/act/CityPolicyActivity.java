/*
 * Shows a paged list of articles with pull-to-refresh and load-more, and opens a detail screen
 * when an item is tapped. initView builds the adapter, asks for page one, then wires the refresh
 * and load-more listeners. Each trigger sets mPageNo and isLoadMore before getData sends the query
 * through the presenter. The answer comes back through pageOfArticleListsSuccess or
 * errorpageOfArticleListsSuccess, which stop the spinner and then replace or append the adapter's
 * list depending on isLoadMore. Because each response is matched to its request only through
 * mPageNo and isLoadMore, those two fields must not change while a request is outstanding.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.zenreno.caixianghui.ui.citywide.contract.CityPolicyContract;
import com.zenreno.caixianghui.ui.citywide.model.CityPolicyModel;
import com.zenreno.caixianghui.ui.citywide.presenter.CityPolicyPresenter;
import com.zenreno.caixianghui.ui.discovery.act.DiscoveryDetailsActivity;
import com.zenreno.caixianghui.ui.discovery.adapter.CityPolicyAdapter;
import com.zenreno.caixianghui.ui.discovery.bean.RealTimeCutBean;
import com.zenreno.caixianghui.utils.RvEmptyViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CityPolicyActivity extends BaseCompatActivity<CityPolicyPresenter, CityPolicyModel>
        implements CityPolicyContract.View {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvCityPolicy)
    RecyclerView rvCityPolicy;
    @BindView(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
   /**
    * Holds the list on screen. getData empties it whenever page one is requested.
    */
   CityPolicyAdapter mCityPolicyAdapter;
    /**
     * The 1-based page the next request asks for. A refresh resets it to 1, a load-more increments
     * it, and a failed load-more decrements it again.
     */
    private int mPageNo = 1;
    /**
     * Sent to the server as the page size, converted to a string.
     */
    private int mPageSize = 10;
    /**
     * True only while a load-more request is outstanding. It decides whether a response is
     * appended or replaces the list, and every response clears it.
     */
    private boolean isLoadMore = false;
    /**
     * Compared with the number of items returned to decide whether more pages exist, for example 7
     * items < 10 ends load-more.
     */
    private int pageSize = 10;
    @Override
    public int getLayoutId() {
        return R.layout.activity_city_policy;
    }

    @Override
    public void initView() {
        tvTitle.setText("同城政策");
        rvCityPolicy.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list, so the adapter has a backing list before the first response
        // arrives.
        mCityPolicyAdapter = new CityPolicyAdapter(new ArrayList<RealTimeCutBean.ContentBeanX.ContentBean>());
        rvCityPolicy.setAdapter(mCityPolicyAdapter);
        mCityPolicyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped item's sign to the detail screen together with fixed boolean
                // flags.
                startActivity(new Intent(CityPolicyActivity.this, DiscoveryDetailsActivity.class)
                        .putExtra("sign", ((RealTimeCutBean.ContentBeanX.ContentBean) adapter.getData().get(position)).getSign())
                        .putExtra("isTczc",true).putExtra("isHome",false).putExtra("isSskz",true));
            }
        });
        // The first request runs before initSrlCar. Because mPageNo is 1, getData has already
        // started the spinner.
        getData();
        initSrlCar();
    }
    private void initSrlCar() {
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts from page one in replace mode.
                isLoadMore = false;
                mPageNo = 1;
                getData();
            }
        });
        mCityPolicyAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number is advanced before the request is sent. If the request fails,
                // the error handler rolls it back.
                isLoadMore = true;
                mPageNo++;
                getData();
            }
        }, rvCityPolicy);

        // Keeps the spinner showing for the first request that is already in flight.
        if (!srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(true);
        }

        // Attaches the empty-state view that the adapter shows when its list is empty.
        RvEmptyViewUtils emptyUtils = new RvEmptyViewUtils();
        emptyUtils.setEmptyView(this, mCityPolicyAdapter, "", null, null);
    }
    /**
     * 数据请求和复位
     */
    private void getData() {
        //刷新加载
        if (mPageNo == 1) {
            // On page one the spinner is shown and the list is cleared. A refresh therefore starts
            // from an empty list, and a failed one leaves it empty.
            if (!srlRefresh.isRefreshing()) {
                srlRefresh.setRefreshing(true);
            }
            mCityPolicyAdapter.setNewData(new ArrayList<>());
        }
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("pageNo", mPageNo);
        queryMap.put("pageSize", mPageSize + "");
        queryMap.put("type", "1");
        queryMap.put("businessType","3");

        // The result arrives asynchronously in one of the two callbacks below.
        mPresenter.pageOfArticleLists(queryMap);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the ivBack click through CityPolicyActivity_ViewBinding.
        ButterKnife.bind(this);
  }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void pageOfArticleListsSuccess(RealTimeCutBean bean) {
            // updateData reads isLoadMore, so it has to run before the flag is reset.
            updateData(bean);
            isLoadMore = false;
    }

    @Override
    public void errorpageOfArticleListsSuccess(ApiException e) {
        if (srlRefresh != null && srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(false);
        }
        // A failed load-more is reported to the adapter and mPageNo is stepped back, so the retry
        // asks for the same page. For example, if page 3 fails, mPageNo returns to 2 and the next
        // load-more requests 3 again.
        if (mCityPolicyAdapter.isLoading()) {
            mCityPolicyAdapter.loadMoreFail();
            mPageNo--;
        }
        // A failed first load or refresh leaves the list empty, and the empty view then shows.
        if (!isLoadMore) {
            mCityPolicyAdapter.setNewData(new ArrayList<>());
        }
        isLoadMore = false;
    }
    private void updateData(RealTimeCutBean bean) {
        if (srlRefresh != null && srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(false);
        }
        if (isLoadMore) {
            // Load-more appends the new page to the adapter's existing list.
            mCityPolicyAdapter.addData(bean.getContent().getContent());
        } else {
            mCityPolicyAdapter.setNewData(bean.getContent().getContent());
        }

        // A short page means there are no more pages. For example, 10 items lets load-more
        // continue, while 4 items ends it. This also applies on page one.
        if (bean.getContent().getContent().size()<pageSize) {
            mCityPolicyAdapter.loadMoreEnd(true);
        } else {
            mCityPolicyAdapter.loadMoreComplete();
        }
    }
}
