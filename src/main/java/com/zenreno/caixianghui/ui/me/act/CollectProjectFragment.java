/*
 * Lists the user's saved type-2 collection entries in one paged list, with pull-to-refresh,
 * load-more, opening an entry and deleting it. currentPage is the next page to request. Refresh,
 * the empty-view retry and a successful delete set it to 1, and each successful page load advances
 * it. Page 1 replaces the list, while later pages are appended.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseFragment;
import com.zenreno.caixianghui.ui.discovery.act.SpecialTopicDetailActivity;
import com.zenreno.caixianghui.ui.discovery.contract.CommonContract;
import com.zenreno.caixianghui.ui.discovery.model.CommonModel;
import com.zenreno.caixianghui.ui.discovery.presenter.CommonPresenter;
import com.zenreno.caixianghui.ui.main.act.MainActivity;
import com.zenreno.caixianghui.ui.me.adapter.CollectProjectAdapter;
import com.zenreno.caixianghui.ui.me.bean.CollectionNewBean;
import com.zenreno.caixianghui.utils.FabScrollListener;
import com.zenreno.caixianghui.utils.RvEmptyViewUtils;
import com.zenreno.caixianghui.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CollectProjectFragment extends BaseFragment<CommonPresenter, CommonModel> implements CommonContract.View, BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Used both as the request size and in the end-of-data test.
     */
    private static final int PAGE_SIZE = 10;
    private CollectProjectAdapter adapter;
    /**
     * Next page to request. It advances only when a list reply succeeds.
     */
    private int currentPage = 1;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srlCar)
    SwipeRefreshLayout srlCar;

    public static CollectProjectFragment newInstance() {
        Bundle bundle = new Bundle();
        CollectProjectFragment fragment = new CollectProjectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.collectteacher_fragment;
    }


    @Override
    public void initView() {
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CollectProjectAdapter();
        adapter.setOnItemChildClickListener(this);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new FabScrollListener(this));
        srlCar.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, rvList);

        // Loads the first page as soon as the list is set up.
        getData(true);
    }

    private void getData(boolean showDialog) {
        ArrayMap<String, Object> map = new ArrayMap<>();
//      pageNo: 当前页
//      pageSize: 一页的记录数
        map.put("pageNo", currentPage);
        // Page numbers are sent as Integer values, and type 2 selects this fragment's entries on
        // the shared collection endpoint.
        map.put("pageSize", PAGE_SIZE);
        map.put("type", 2);
        mPresenter.fetchList("/userCollection/getCollectionPage", map, CollectionNewBean.class, showDialog);
    }

    private void delCollection(String sign) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("sign", sign);
        mPresenter.fetchData("/userCollection/delCollectionInfo", map, String.class);
    }

    @Override
    public <T> void fetchDataSuccess(String url, T data) {
        if ("/userCollection/getCollectionPage".equals(url)) {
            List<CollectionNewBean.ContentBean> list = ((CollectionNewBean) data).getContent();
            if (srlCar != null) {
                if (srlCar.isRefreshing()) {
                    srlCar.setRefreshing(false);
                }
            }
            // Fewer than PAGE_SIZE items means there is no later page. A reply of 4 items ends
            // load-more, while 10 items lets the next load-more request currentPage.
            if (list.size() < PAGE_SIZE) {
                adapter.loadMoreEnd(true);
            } else {
                adapter.loadMoreComplete();
            }
            // Clears the old rows before page 1 so a refresh replaces the list instead of
            // extending it.
            if (currentPage == 1) {
                adapter.setNewData(new ArrayList<>());
            }
            adapter.addData(list);
            currentPage++;
            // Set after each successful list load with the "去学习" label, so an empty result offers
            // to go to MainActivity.
            setEmptyView("去学习");
        } else if ("/userCollection/delCollectionInfo".equals(url)) {
            ToastUtils.getUtils().show("删除成功");
            // Reloads from page 1 so the deleted row disappears.
            onRefresh();
        }
    }

    @Override
    public <T> void fetchDataFail(String url, ApiException e) {
        // currentPage is not advanced on failure, so the next load-more or the retry button asks
        // for the same page.
        stopLoading();
        setEmptyView("重新加载");
        if (srlCar != null) {
            if (srlCar.isRefreshing()) {
                srlCar.setRefreshing(false);
            }
        }
        adapter.loadMoreFail();
    }

    private void setEmptyView(String str_button) {
        new RvEmptyViewUtils().setEmptyView(getActivity(),adapter,"暂无收藏内容，喜欢就统统装进来！", R.drawable.public_shoucang_bj,str_button)
                .findViewById(R.id.tvButton)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // "去学习" opens MainActivity with isLearning set and finishes the host
                        // activity. Any other label resets to page 1 and reloads.
                        if (("去学习").equals(str_button)){
                            //跳转首页
                            startActivity(new Intent(getActivity(), MainActivity.class)
                                    .putExtra("isLearning",true));
                            getActivity().finish();
                        }else {
                            currentPage = 1;
                            getData(true);
                        }

                    }
                });
    }

    @Override
    public void onRefresh() {
        currentPage = 1;
        getData(true);
    }

    @Override
    public void onLoadMoreRequested() {
        // Keeps currentPage, which fetchDataSuccess has already moved to the next page.
        getData(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills rvList and srlCar, which initView and the reply handlers read.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item from the adapter passed in, so position indexes that adapter's current
        // data.
        CollectionNewBean.ContentBean bean = (CollectionNewBean.ContentBean) adapter.getData().get(position);
        switch (view.getId()) {
            // rl_root opens the topic detail with the entry's relationSign and type 1. tv_delete
            // removes the collection record by its own sign.
            case R.id.rl_root:
                //专题详情
                Intent intent = new Intent(getActivity(), SpecialTopicDetailActivity.class);
                intent.putExtra("sign", bean.getRelationSign());
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.tv_delete:
                delCollection(bean.getSign());
                break;
            default:
                break;
        }

    }
}
