/*
 * Shows the user's saved items of collection type 1 as a paged list with pull-to-refresh,
 * load-more and swipe-to-delete. initView sets up the adapter and listeners, then asks for page 1.
 * Every request goes through mPresenter.fetchData and comes back to fetchDataSuccess or
 * fetchDataFail, told apart by endpoint path. currentPage holds the next page to ask for: refresh
 * and retry reset it to 1, and each successful page load moves it on by one.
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
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseFragment;
import com.zenreno.caixianghui.ui.discovery.act.SpecialTopicDetailActivity;
import com.zenreno.caixianghui.ui.discovery.contract.CommonContract;
import com.zenreno.caixianghui.ui.discovery.model.CommonModel;
import com.zenreno.caixianghui.ui.discovery.presenter.CommonPresenter;
import com.zenreno.caixianghui.ui.main.act.MainActivity;
import com.zenreno.caixianghui.ui.me.adapter.CollectTeacherAdapter;
import com.zenreno.caixianghui.ui.me.bean.CollectionNewBean;
import com.zenreno.caixianghui.utils.FabScrollListener;
import com.zenreno.caixianghui.utils.RvEmptyViewUtils;
import com.zenreno.caixianghui.utils.ToastUtils;

import java.util.ArrayList;

public class CollectTeacherFragment extends BaseFragment<CommonPresenter, CommonModel> implements CommonContract.View
        , BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener
        , BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Page length sent to the server, and also the test for the last page: a response with fewer
     * items ends load-more.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Next page to request; a value of 1 means the next response replaces the list instead of
     * being appended.
     */
    private int currentPage = 1;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srlCar)
    SwipeRefreshLayout srlCar;

    private CollectTeacherAdapter adapter;


    public static CollectTeacherFragment newInstance() {
        Bundle bundle = new Bundle();
        CollectTeacherFragment fragment = new CollectTeacherFragment();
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

        adapter = new CollectTeacherAdapter();
        adapter.setOnItemChildClickListener(this);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new FabScrollListener(this));
        srlCar.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, rvList);

        showLoading();
        getData(currentPage, true);
    }


    /**
     * Requests one page of type-1 collections. isshowLoading goes to the presenter, so load-more
     * passes false and gets no loading indicator, while refresh and retry pass true.
     */
    private void getData(int pageNo, boolean isshowLoading) {

        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", PAGE_SIZE);
        map.put("type", 1);
        mPresenter.fetchList("/userCollection/getCollectionPage", map, CollectionNewBean.class, isshowLoading);
    }


    /**
     * Deletes one collection record by its own sign; the result arrives in fetchDataSuccess under
     * the delete path.
     */
    private void delCollection(String sign) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("sign", sign);
        mPresenter.fetchData("/userCollection/delCollectionInfo", map, String.class);
    }

    @Override
    public <T> void fetchDataSuccess(String url, T data) {
        stopLoading();
        if ("/userCollection/getCollectionPage".equals(url)) {


            CollectionNewBean bean = (CollectionNewBean) data;
            // Null check covers a response that arrives after onDestroyView has unbound and nulled
            // the views.
            if (srlCar != null && srlCar.isRefreshing()) {
                srlCar.setRefreshing(false);
            }

            // Example: a page of 7 items is under 10, so load-more is turned off; a full page of
            // 10 keeps it on, and an empty page after that ends it.
            if (bean.getContent().size() < PAGE_SIZE) {
                adapter.loadMoreEnd(true);
            } else {
                adapter.loadMoreComplete();
            }

            // Clearing before the append lets a refresh replace old rows; the check reads
            // currentPage before it is advanced.
            if (currentPage == 1) {
                adapter.setNewData(new ArrayList<>());
            }
            // After page 1 loads, currentPage becomes 2, which onLoadMoreRequested then asks for.
            currentPage++;
            adapter.addData(bean.getContent());

            // A successful load sets the empty view with the '去学习' label, so an empty result
            // offers navigation rather than a retry.
            setEmptyView("去学习");

        } else if ("/userCollection/delCollectionInfo".equals(url)) {

            ToastUtils.getUtils().show("删除成功");
            // Closes any swiped-open rows, then reloads from page 1 so the deleted entry
            // disappears.
            adapter.closeAllItems();
            onRefresh();

        }
    }

    @Override
    public <T> void fetchDataFail(String url, ApiException error) {
        stopLoading();
        setEmptyView("重新加载");

        if (srlCar != null && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }
        // A failed first page empties the list so the empty view with the retry label shows; a
        // failed later page keeps the loaded rows and only marks load-more as failed.
        if (currentPage == 1) {
            adapter.setNewData(new ArrayList<>());
        }

        adapter.loadMoreFail();

    }


    /**
     * The button label also picks the action: '去学习' opens MainActivity, and any other label
     * retries from page 1.
     */
    private void setEmptyView(String strButton) {
        //当数据为空时，增加“空页面”提示
        View view = new RvEmptyViewUtils().setEmptyView(getActivity(), adapter, "暂无收藏内容，喜欢就统统装进来！", R.drawable.public_shoucang_bj, strButton);
        View tvButton = view.findViewById(R.id.tvButton);
        tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("去学习".equals(strButton)) {
                    startActivity(new Intent(getActivity(), MainActivity.class).putExtra("isLearning", true));
                    // Starts MainActivity with isLearning set, then finishes the host activity so
                    // this screen leaves the back stack.
                    getActivity().finish();
                } else {
                    currentPage = 1;
                    getData(currentPage, true);
                }

            }
        });

    }

    @Override
    public void onRefresh() {
        currentPage = 1;
        getData(currentPage, true);
    }

    @Override
    public void onLoadMoreRequested() {
        // Does not reset currentPage, so it fetches the page after the last one that loaded.
        getData(currentPage, false);
    }


    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can null the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CollectionNewBean.ContentBean bean = (CollectionNewBean.ContentBean)adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.rl_root:
                // Opening uses the collected item's relation sign, while deleting uses the
                // collection record's own sign.
                startActivity(new Intent(getActivity(), SpecialTopicDetailActivity.class).putExtra("sign", bean.getRelationSign()));
                break;

            case R.id.tv_delete:
                delCollection(bean.getSign());
                break;
            default:
                break;
        }

    }

}
