/*
 * Lists the user's demands in two tabs by requesting pages from "/demand/getRemandByUserPage" with
 * a status of 101 for the first tab or 105 for the second. onResume, tab selection,
 * pull-to-refresh and the empty view's reload button each reset pageNo to 1 and call getData.
 * fetchDataSuccess empties the list on page 1, appends the page and increments pageNo. Tapping an
 * item opens its detail with the item's sign and the current status.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.op.UiManagerOp;
import com.zenreno.caixianghui.ui.discovery.bean.TabEntity;
import com.zenreno.caixianghui.ui.discovery.contract.CommonContract;
import com.zenreno.caixianghui.ui.discovery.model.CommonModel;
import com.zenreno.caixianghui.ui.discovery.presenter.CommonPresenter;
import com.zenreno.caixianghui.ui.home.act.PublishDemandActivity;
import com.zenreno.caixianghui.ui.me.adapter.MyDemandAdapter;
import com.zenreno.caixianghui.ui.me.bean.MyDemandBean;
import com.zenreno.caixianghui.utils.FabScrollListener;
import com.zenreno.caixianghui.utils.RvEmptyViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyDemandActivity extends BaseCompatActivity<CommonPresenter, CommonModel> implements CommonContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srlCar)
    SwipeRefreshLayout srlCar;

    private MyDemandAdapter myDemandAdapter;
    /**
     * Sent with each request and passed to the detail screen: 101 for the first tab, 105 for the
     * second.
     */
    private int status = 101;
    /**
     * Next page to request, counted from 1, and raised after each successful page.
     */
    private int pageNo = 1;
    /**
     * A page with fewer than 10 rows ends load-more.
     */
    private int pageSize = 10;

    @Override
    public int getLayoutId() {
        return R.layout.my_demand_layout;
    }

    @Override
    public void initView() {
        tvTitle.setText("我的需求");
        //tab栏相关
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity("已发布"));
        tabEntities.add(new TabEntity("已取消"));
        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Picks the status with the same rule as onResume, from the tab the layout reports
                // as current.
                pageNo = 1;
                if (tabLayout.getCurrentTab() == 0) {
                    status = 101;
                } else {
                    status = 105;
                }
                getData();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        srlCar.setOnRefreshListener(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        myDemandAdapter = new MyDemandAdapter(new ArrayList<>());
        myDemandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyDemandBean.ContentBean item = (MyDemandBean.ContentBean) adapter.getData().get(position);

                // The status extra tells the detail screen which of the two lists the item came
                // from.
                startActivity(new Intent(MyDemandActivity.this, DemandDetailActivity.class)
                        .putExtra("sign", item.getSign()).putExtra("status",status));
            }
        });
        rvList.setAdapter(myDemandAdapter);
        rvList.addOnScrollListener(new FabScrollListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen fetches page 1 of the current tab again, with the status
        // read from the tab.
        pageNo = 1;
        if (tabLayout.getCurrentTab() == 0) {
            status = 101;
        } else {
            status = 105;
        }
        getData();
    }

    private void getData() {
        Map params = new HashMap<>();
        // Page values are sent as strings, while status goes in as a boxed integer.
        params.put("pageNo", pageNo + "");
        params.put("pageSize", pageSize + "");
        params.put("status", status);
        // The path string is also the key that fetchDataSuccess matches to handle the reply.
        mPresenter.fetchList("/demand/getRemandByUserPage", params, MyDemandBean.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public <T> void fetchDataSuccess(String urlType, T t) {
        stopLoading();
        // Only replies for this path are handled. Any other urlType only stops the loading
        // indicator.
        if ("/demand/getRemandByUserPage".equals(urlType)) {
            if (srlCar != null && srlCar.isRefreshing()) {
                srlCar.setRefreshing(false);
            }
            MyDemandBean myDemandBean = (MyDemandBean) t;
            // With pageSize 10, a page of 10 calls loadMoreComplete and a page of 4 calls
            // loadMoreEnd.
            if (myDemandBean.getContent().size() < pageSize) {
                myDemandAdapter.loadMoreEnd(true);//true为显示没有更多数据,如果不想显示传false即可
            } else {
                myDemandAdapter.loadMoreComplete();
            }
            // On page 1 the list is emptied first, so the addData below replaces it. A refresh
            // that returns 3 rows leaves exactly those 3, and pageNo becomes 2.
            if (pageNo == 1) {
                if (myDemandAdapter != null) {
                    myDemandAdapter.setNewData(new ArrayList<>());
                }
            }
            // The empty view with the publish label shows only when the list has no rows.
            setEmptyView("发布需求");

            myDemandAdapter.addData(myDemandBean.getContent());
            pageNo++;
        }
    }

    @Override
    public <T> void fetchDataFail(String urlType, ApiException e) {
        stopLoading();
        // After a failure, the empty view's button reloads page 1 instead of opening the publish
        // screen.
        setEmptyView("重新加载");
        if (srlCar != null && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        getData();
    }

    /**
     * Installs the empty view on the adapter, using the activity that UiManagerOp reports as
     * current. Its button branches on the label passed in: the publish label opens
     * PublishDemandActivity, and any other label resets pageNo to 1 and fetches again.
     */
    private void setEmptyView(String strButton) {
        View view = new RvEmptyViewUtils().setEmptyView(UiManagerOp.getInstance().getCurrActivity(), myDemandAdapter,
                "暂无需求数据，请上线发布", R.drawable.public_demand_bj, strButton);
        view.findViewById(R.id.tvButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("发布需求".equals(strButton)) {
                    startActivity(new Intent(MyDemandActivity.this, PublishDemandActivity.class));
                } else {
                    pageNo = 1;
                    getData();
                }
            }
        });
    }
}
