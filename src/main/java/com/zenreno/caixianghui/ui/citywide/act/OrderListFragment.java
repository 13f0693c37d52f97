/*
 * Shows a paged, pull-to-refresh list of orders for one tab, chosen by a tab type and a menu id
 * passed in the fragment arguments. initView picks the item layout, builds the adapter and
 * attaches the refresh, load-more and click listeners. initData builds the request map and calls
 * one of four presenter methods by tab type. The matching success callback passes the result to
 * updateData, which fills or extends the adapter and advances mPageNo. mPageNo is the shared page
 * cursor: refresh resets it to 1, and each non-empty response raises it by one.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.zenreno.caixianghui.ui.citywide.adapter.OrderListAdapter;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.citywide.bean.OrderListBean;
import com.zenreno.caixianghui.ui.citywide.contract.OrderListContract;
import com.zenreno.caixianghui.ui.citywide.model.OrderListModel;
import com.zenreno.caixianghui.ui.citywide.presenter.OrderListPresenter;
import com.zenreno.caixianghui.utils.RvEmptyViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OrderListFragment extends BaseFragment<OrderListPresenter, OrderListModel> implements OrderListContract.View {
    /**
     * Argument keys that newInstance writes and onCreate reads back.
     */
    public static final String TAG_TYPE = "tabType";
    public static final String TAG_MENU_ID = "menuId";

    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    Unbinder unbinder;

    /**
     * 1.抢单 2.回单 3.甩单 4.销售
     */
    int mTabType = 1;
    /**
     * Sent as "menuId" for tabs 1, 2 and 4 but as "financingId" for tab 3, and also forwarded to
     * the detail screen.
     */
    int mMenuId = 1;
    /**
     * Page number for the next request; page 1 clears the list before loading, and later pages
     * append.
     */
    int mPageNo = 1;
    /**
     * A response with fewer rows than this ends paging; for example, 13 rows against 20 calls
     * loadMoreEnd.
     */
    int mPageSize = 20;
    boolean mIsLoadMore = false;
    OrderListAdapter mAdapter;

    /**
     * Stores both values in the arguments Bundle, which the Fragment framework restores when it
     * recreates the fragment.
     */
    public static OrderListFragment newInstance(int tabType, int menuId) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putInt(TAG_TYPE, tabType);
        args.putInt(TAG_MENU_ID, menuId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both fields keep their default of 1.
        if (getArguments() != null) {
            mTabType = getArguments().getInt(TAG_TYPE);
            mMenuId = getArguments().getInt(TAG_MENU_ID);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_list;
    }



    @Override
    public void initView() {
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        int mLayoutId = R.layout.item_order_list;
        // Tabs 2 and 4 keep the generic item_order_list layout, while tabs 1 and 3 get their own
        // row layouts.
        switch (mTabType) {
            case 1:
                mLayoutId = R.layout.item_order_grab;
                break;
            case 2:
                break;
            case 3:
                mLayoutId = R.layout.item_order_throw;
                break;
            case 4:
                break;
            default:
                mLayoutId = 1;
                break;
        }
        mAdapter = new OrderListAdapter(new ArrayList<>(), mLayoutId, mTabType);
        // Issues the first load with mPageNo at 1, so the spinner turns on and the empty adapter
        // is reset before the listeners are attached.
        initData();
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarting at page 1 makes updateData replace the rows instead of appending.
                mPageNo = 1;
                initData();
            }
        });
        mPageNo = 1;
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mIsLoadMore = true;
                // Reuses the current mPageNo, which updateData has already moved past the last
                // page shown.
                initData();
            }
        }, rvList);
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is cast to ContentBean, and its sign value is passed on as the order id.
                OrderListBean.ContentBeanX.ContentBean bean = (OrderListBean.ContentBeanX.ContentBean) adapter.getData().get(position);
                startActivity(new Intent(getActivity(), OrderDetailsActivity.class)
                        .putExtra("tagType", mTabType)
                        .putExtra("menuId", mMenuId)
                        .putExtra("orderID", bean.getSign())
                );
            }
        });
        new RvEmptyViewUtils().setEmptyView(getActivity(), mAdapter, "", null, null);
    }

    /**
     * 1.抢单 2.回单 3.甩单 4.销售
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        // On page 1 the spinner is forced on and old rows are dropped, so a refresh never shows
        // stale data mixed with new data.
        if (mPageNo == 1) {
            if (!srlRefresh.isRefreshing()) srlRefresh.setRefreshing(true);
            mAdapter.setNewData(new ArrayList<>());
        }
        map.put("pageNo", mPageNo);
        map.put("pageSize", mPageSize);
        // Tab 3 sends the id under "financingId". Any tab value outside 1–4 sends no request, so
        // the spinner stays on.
        switch (mTabType) {
            case 1:
                map.put("menuId", mMenuId);
                mPresenter.getQdOrderList(map);
                break;
            case 2:
                map.put("menuId", mMenuId);
                mPresenter.getHdOrderList(map);
                break;
            case 3:
                map.put("financingId", mMenuId);
                mPresenter.getSdOrderList(map);
                break;
            case 4:
                map.put("menuId", mMenuId);
                mPresenter.getXsOrderList(map);
                break;

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the view the base class inflated; the unbinder is released
        // in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields to null; later network callbacks rely on the null checks on
        // srlRefresh.
        unbinder.unbind();
    }

    @Override
    public void showErrorTip(ApiException e) {
        super.showErrorTip(e);
        //当刷新中接口请求失败后，消除刷新动画
        if (null != srlRefresh && srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(false);
        }
        if (null != mAdapter && mPageNo > 1) {
            mAdapter.loadMoreFail();
        }
    }

    /**
     * Shared handler for all four success callbacks; it always stops the spinner, even when the
     * page is empty.
     */
    private void updateData(OrderListBean bean) {
        //数据返回后将刷新动画关闭
        if (null != srlRefresh && srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(false);
        }

        // A missing or empty page ends paging and returns early, leaving mPageNo untouched.
        if (bean.getContent() == null || bean.getContent().getContent() == null || bean.getContent().getContent().size() == 0) {
            mAdapter.loadMoreEnd(true);
            return;
        }

        if (mPageNo == 1) {
            mAdapter.setNewData(bean.getContent().getContent());
        } else {
            mAdapter.addData(bean.getContent().getContent());
        }
        // A short page ends paging; passing true to loadMoreEnd hides the end footer.
        if (bean.getContent().getContent().size() < mPageSize) {
            mAdapter.loadMoreEnd(true);
        } else {
            mAdapter.loadMoreComplete();
        }

        // The cursor advances only after rows were added; for example, after a full page 1 it
        // becomes 2 for the next load-more.
        mPageNo++;
    }

    @Override
    public void onXsSuccess(OrderListBean bean) {
        updateData(bean);
    }

    @Override
    public void onSdSuccess(OrderListBean bean) {
        updateData(bean);
    }

    @Override
    public void onHdSuccess(OrderListBean bean) {
        updateData(bean);
    }


    @Override
    public void getIndexMenuField(CityDataTypeBean bean) {

    }

    @Override
    public void onQdSuccess(OrderListBean bean) {
        updateData(bean);
    }
}
