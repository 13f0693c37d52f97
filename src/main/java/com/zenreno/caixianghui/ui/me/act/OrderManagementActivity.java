/*
 * Shows the user's orders in a paged, pull-to-refresh list filtered by a status tab, and handles
 * actions on each row. initView asks the presenter for the tab menu, and its reply,
 * getIndexMenuField, builds the tabs, takes the first tab's value as status and loads page 1.
 * getOrderList sends status, pageSize and pageNo, and the presenter answers through
 * receiveOrderList or errorOrderList. Those callbacks either replace the list or append a page,
 * depending on isLoadMore. Row buttons confirm receipt of money or fetch details that open
 * OrderEvaluateActivity, and tapping a row opens OrderDetailsActivity.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.content.Intent;
import android.os.Bundle;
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
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.me.adapter.OrderManagementListAdapter;
import com.zenreno.caixianghui.ui.me.bean.ArrivedMoneyBean;
import com.zenreno.caixianghui.ui.me.bean.OrderDetailsBean;
import com.zenreno.caixianghui.ui.me.bean.OrderListBean;
import com.zenreno.caixianghui.ui.me.contract.OrderManagementContract;
import com.zenreno.caixianghui.ui.me.model.OrderManagementModel;
import com.zenreno.caixianghui.ui.me.presenter.OrderManagementPresenter;
import com.zenreno.caixianghui.utils.RvEmptyViewUtils;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.utils.Utils;
import com.zenreno.caixianghui.views.DivideLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderManagementActivity extends BaseCompatActivity<OrderManagementPresenter, OrderManagementModel> implements OrderManagementContract.View, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rg_head)
    DivideLinearLayout rgHead;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srlCar)
    SwipeRefreshLayout srlCar;

    //适配器
    private OrderManagementListAdapter orderManagementListAdapter;
    //订单状态
    private int status;


    /**
     * Sent to the server as the page size and also used as the threshold that decides whether
     * another page may exist.
     */
    private int pageSize = 10;
    private int pageNo = 1;
    /**
     * True while a load-more request is pending; updateDataBbs and errorOrderList read it to
     * choose between appending and replacing.
     */
    private boolean isLoadMore = false;

    @Override
    public int getLayoutId() {
        return R.layout.order_management_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绑定Activity
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        tvTitle.setText("订单管理");

        HashMap<String, Object> hashMap = new HashMap<>();
        // No list request is made here; the first getOrderList call waits for the menu reply,
        // because status comes from it.
        mPresenter.getIndexMenuField(hashMap);

        //初始化recy
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvList.setLayoutManager(linearLayoutManager);
        orderManagementListAdapter = new OrderManagementListAdapter(new ArrayList<OrderListBean.ContentBeanX.ContentBean>());
        rvList.setAdapter(orderManagementListAdapter);

        orderManagementListAdapter.setOnItemChildClickListener(this);

        orderManagementListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the row's applyNo and its adapter position to the details screen.
                startActivity(new Intent(OrderManagementActivity.this, OrderDetailsActivity.class).putExtra("applyNo", ((OrderListBean.ContentBeanX.ContentBean) adapter.getData().get(position)).getApplyNo()).putExtra("position", position));
            }
        });
        initSrlCar();

    }

    /**
     * 设置下拉刷新的
     */
    private void initSrlCar() {
        srlCar.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // A pull resets paging so the reply replaces the list with page 1.
                isLoadMore = false;
                pageNo = 1;
                getOrderList();

            }
        });

        //设置加载更多刷新数据
        orderManagementListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // pageNo is advanced before the request; if it fails, errorOrderList steps it
                // back, e.g. 2 becomes 3 and then returns to 2.
                isLoadMore = true;
                pageNo++;
                getOrderList();


            }
        }, rvList);

        //设置刷新
        if (!srlCar.isRefreshing()) {
            // Shows the spinner at once, covering the wait for the tab menu and the first page.
            srlCar.setRefreshing(true);
        }

        RvEmptyViewUtils rvEmptyViewUtils = new RvEmptyViewUtils();
        rvEmptyViewUtils.setEmptyView(this, orderManagementListAdapter, "", null, null);
    }

    /**
     * 获取订单列表
     */
    public void getOrderList() {
        if (!srlCar.isRefreshing()) {
            srlCar.setRefreshing(true);
        }
        Map map = new HashMap<>();
        // status goes in as an int, while the paging values are sent as strings.
        map.put("status", status);
        map.put("pageSize", pageSize + "");
        map.put("pageNo", pageNo + "");
        mPresenter.getOrderList(map);
    }

    /**
     * 确认收款
     */
    public void getArrivedMoney(String applyNo) {

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("applyNo", applyNo);
        mPresenter.getArrivedMoney(hashMap);
    }

    /**
     * 获取订单评论信息
     */
    public void getOrderDetails(String applyNo) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("applyNo", applyNo);
        mPresenter.getOrderDetails(hashMap);
    }


    /**
     * Expects a non-empty list, because the default selection below reads element 0.
     */
    public void addHeadGroupView(final List<CityDataTypeBean.ContentBean> cityDataTypeBean) {
        List<String> list = new ArrayList<>();
        for (int x = 0; x < cityDataTypeBean.size(); x++) {
            list.add(cityDataTypeBean.get(x).getName());
        }

        rgHead.addData(list);

        rgHead.setOnRbItemClickListener(new DivideLinearLayout.OnRbItemClickListener() {
            @Override
            public void rbItemClick(int position) {

                // Switching tabs takes that tab's value as the filter and restarts paging at page
                // 1.
                status = cityDataTypeBean.get(position).getValue();
                isLoadMore = false;
                pageNo = 1;
                getOrderList();
            }
        });

        //默认选中第一个
        status = cityDataTypeBean.get(0).getValue();
        getOrderList();


    }

    @OnClick({R.id.ivBack})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ivBack) {
            finish();
        }
    }

    @Override
    public void getIndexMenuField(CityDataTypeBean cityDataTypeBean) {
        //tab标签
        addHeadGroupView(cityDataTypeBean.getContent());
    }

    @Override
    public void receiveOrderList(OrderListBean orderListBean) {
        // isLoadMore is reset only after updateDataBbs has used it to decide between appending and
        // replacing.
        updateDataBbs(orderListBean);
        isLoadMore = false;
    }

    @Override
    public void errorOrderList(ApiException error) {

        // Stops the spinner whether the failure came from a refresh or from a page load.
        if (srlCar != null && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }

        // Only a failed load-more rolls pageNo back, so the next scroll asks for the same page
        // again.
        if (orderManagementListAdapter.isLoading()) {
            orderManagementListAdapter.loadMoreFail();
            pageNo--;
        }

        // A failed first-page or tab load empties the list rather than leaving rows from the
        // previous request.
        if (!isLoadMore) {
            orderManagementListAdapter.setNewData(new ArrayList<OrderListBean.ContentBeanX.ContentBean>());
        }

        isLoadMore = false;

    }

    @Override
    public void receiveArrivedMoney(ArrivedMoneyBean arrivedMoneyBean) {
        // Reloads the list with the current status from page 1 so the row reflects the server's
        // change.
        pageNo = 1;
        getOrderList();
        ToastUtils.getUtils().show("已收款成功");
    }

    @Override
    public void errorArrivedMoney(ApiException throwable) {
        ToastUtils.getUtils().show("已收款失败");
    }

    @Override
    public void receiveOrderDetails(OrderDetailsBean orderDetailsBean) {
        // The details content is handed to the evaluation screen as the extra named advisorInfo.
        startActivity(new Intent(this, OrderEvaluateActivity.class).putExtra("advisorInfo", orderDetailsBean.getContent()));
    }

    @Override
    public void receiveCancelOrder(DataBean dataBean) {
        ToastUtils.getUtils().show("取消订单成功");
        getOrderList();
    }

    @Override
    public void errorCancelOrder(ApiException throwable) {
        ToastUtils.getUtils().show("取消订单失败");
    }

    /**
     * 更新数据
     */
    private void updateDataBbs(OrderListBean orderListBean) {

        if (isLoadMore) {
            // Appends straight into the adapter's backing list; the notifyDataSetChanged call
            // below is what makes the new rows appear.
            orderManagementListAdapter.getData().addAll(orderListBean.getContent().getContent());
        } else {
            orderManagementListAdapter.setNewData(orderListBean.getContent().getContent());
        }

        //判断什么时候再刷新
        if (orderListBean.getContent().getContent().size() < pageSize) {
            orderManagementListAdapter.loadMoreEnd(true);  //true为是否隐藏footer

        } else {
            orderManagementListAdapter.loadMoreComplete();
        }

        orderManagementListAdapter.notifyDataSetChanged();

        if (srlCar != null && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }
    }


    /**
     * 子控件点击事件
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Reads the bean for the clicked row from the adapter's data at that position.
        OrderListBean.ContentBeanX.ContentBean contentBean = (OrderListBean.ContentBeanX.ContentBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.btn_confirm:
                // The confirm button's action depends on the row's status. Status 31 calls
                // getArrivedMoney, 60 fetches details for the evaluation screen, and any other
                // value does nothing.
                if (contentBean.getStatus() == 31) {
                    getArrivedMoney(contentBean.getApplyNo());
                } else if (contentBean.getStatus() == 60) {
                    getOrderDetails(contentBean.getApplyNo());
                }
                break;
            case R.id.tv_contact_service:
                Utils.onCustomerService();
                break;
        }
    }
}
