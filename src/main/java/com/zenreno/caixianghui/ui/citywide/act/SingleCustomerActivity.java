/*
 * Shows a paged, pull-to-refresh list of first-hand customers, filtered by an apply type chosen
 * from tabs built from a server menu. initView wires the list, asks the presenter for the tab
 * names and loads page one. getData builds each request from the shared mPageNo, mPageSize and
 * mApplyType plus the city from AMapUtils. The presenter's callback applyInfoListSuccess passes
 * the page to updateData, which fills the adapter and advances mPageNo. Pull-to-refresh and tab
 * clicks reset mPageNo to 1 before calling getData, while load-more calls it with the page already
 * advanced.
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
import com.zenreno.caixianghui.ui.citywide.adapter.SingleCustomerAdapter;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.citywide.bean.CustomerDetailsBean;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.citywide.bean.SingleCustomerBean;
import com.zenreno.caixianghui.ui.citywide.contract.SingleCustomerContract;
import com.zenreno.caixianghui.ui.citywide.model.SingleCustomerModel;
import com.zenreno.caixianghui.ui.citywide.presenter.SingleCustomerPresenter;
import com.zenreno.caixianghui.utils.AMapUtils;
import com.zenreno.caixianghui.utils.RvEmptyViewUtils;
import com.zenreno.caixianghui.views.DivideLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SingleCustomerActivity extends BaseCompatActivity<SingleCustomerPresenter, SingleCustomerModel> implements SingleCustomerContract.View {
    @BindView(R.id.ll_type)
    DivideLinearLayout llType;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvCustomer)
    RecyclerView rvCustomer;
    @BindView(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;

    /**
     * Next page to request, starting at 1; updateData raises it by one after each non-empty page,
     * and refresh and tab clicks set it back to 1.
     */
    int mPageNo = 1;
    /**
     * Sent as the page size and also used by updateData as the threshold: a page shorter than this
     * ends load-more.
     */
    int mPageSize = 20;
    /**
     * Stays 1 until a tab click replaces it with that tab's value.
     */
    int mApplyType = 1;
    SingleCustomerAdapter mCustomerAdapter;
    boolean mIsLoadMore =false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_single_customer;
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void initView() {
        tvTitle.setText("一手客户");
        rvCustomer.setLayoutManager(new LinearLayoutManager(this));

        mCustomerAdapter = new SingleCustomerAdapter(new ArrayList<>());

        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to 1 makes getData clear the list and makes updateData replace rows
                // rather than append them.
                mPageNo =1;
                getData();
            }
        });

        mCustomerAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mIsLoadMore = true;
                getData();
            }
        },rvCustomer);

        // The menu request carries no parameters; its reply arrives in getIndexMenuField, which
        // builds the type tabs.
        Map<String, Object> map = new HashMap<>();
        mPresenter.getIndexMenuField(map);

        rvCustomer.setAdapter(mCustomerAdapter);

        mCustomerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SingleCustomerBean.ContentBeanX.ContentBean item= (SingleCustomerBean.ContentBeanX.ContentBean) adapter.getData().get(position);
                // The detail screen gets the row's sign under "applySign"; the child-click handler
                // below also adds isShow=1 for taps on the tvLxkh view.
                startActivity(new Intent(SingleCustomerActivity.this,CustomerDetailsActivity.class).putExtra("applySign",item.getSign()));
            }
        });

        mCustomerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId()==R.id.tvLxkh){
                    SingleCustomerBean.ContentBeanX.ContentBean item= (SingleCustomerBean.ContentBeanX.ContentBean) adapter.getData().get(position);
                    startActivity(new Intent(SingleCustomerActivity.this, CustomerDetailsActivity.class).putExtra("applySign",item.getSign()).putExtra("isShow",1));
                }
            }
        });
        RvEmptyViewUtils utils = new RvEmptyViewUtils();
        utils.setEmptyView(this, mCustomerAdapter, "暂无数据~", null, null);

        // The first load uses page 1 and apply type 1, before any tab has been picked.
        getData();
    }

    private void getData(){
        // Page one means a fresh list: the spinner is shown if the gesture has not already started
        // it, and old rows are dropped so the new page or the empty view replaces them.
        if (mPageNo==1){
            if (!srlRefresh.isRefreshing()){
                srlRefresh.setRefreshing(true);
            }
            mCustomerAdapter.setNewData(new ArrayList<>());
        }
        Map<String, Object> map = new HashMap<>();
        // A load-more asks for mPageNo too: updateData has already moved it on to the next page.
        mIsLoadMore = false;
        map.put("pageNo",mPageNo);
        map.put("pageSize",mPageSize);
        map.put("applyType",mApplyType);
        // The city is read when each request is built, so every page uses whatever AMapUtils
        // reports at that moment.
        map.put("fullCityName",AMapUtils.getInstance().getAddress());
        mPresenter.applyInfoList(map);
    }

    @Override
    public void applyInfoListSuccess(SingleCustomerBean bean) {
        stopLoading();
        updateData(bean);
    }

    @Override
    public void showErrorTip(ApiException errorBean) {
        super.showErrorTip(errorBean);
        // Only a failed load-more is marked on the adapter, which lets the footer retry; a failure
        // at page one leaves the adapter as it is.
        if (mCustomerAdapter.isLoading()) {
            mCustomerAdapter.loadMoreFail();
        }
    }

    private void updateData(SingleCustomerBean bean){
        // srlRefresh is null once the ButterKnife bindings are cleared, hence the check.
        if (srlRefresh!=null&&srlRefresh.isRefreshing()){
            srlRefresh.setRefreshing(false);
        }

        // An empty page returns before mPageNo++, so the page counter stays put and load-more
        // is ended.
        if (bean.getContent()==null||bean.getContent().getContent().size()==0){
            mCustomerAdapter.loadMoreEnd(true);
            return;
        }

        // With mPageSize 20: page 1 returns 20 rows, which replace the list, load-more stays open
        // and mPageNo becomes 2; the next load-more sends pageNo 2, gets 7 rows, appends them,
        // ends load-more since 7 < 20, and mPageNo becomes 3.
        if (mPageNo==1){
            mCustomerAdapter.setNewData(bean.getContent().getContent());

        }else {
            mCustomerAdapter.addData(bean.getContent().getContent());
        }
        if (bean.getContent().getContent().size()<mPageSize){
            mCustomerAdapter.loadMoreEnd(true);
        }else {
            mCustomerAdapter.loadMoreComplete();
        }
        mPageNo++;
    }

    @Override
    public void boughtApplySuccess(DataBean httpResponse) {
        stopLoading();
    }

    @Override
    public void lookApplyInfoSuccess(CustomerDetailsBean httpResponse) {

    }

    @Override
    public void getIndexMenuField(CityDataTypeBean httpResponse) {
        // A null content list leaves llType without tabs, and requests keep apply type 1.
        setChecked(httpResponse.getContent());
    }

    private void setChecked(List<CityDataTypeBean.ContentBean> httpResponse){
        if(httpResponse==null){
            return;
        }
        // Names are added in list order, so tab i corresponds to httpResponse.get(i).
        List<String> strings = new ArrayList<>();
        for(int i =0;i<httpResponse.size();i++){
            strings.add(httpResponse.get(i).getName());
        }
        llType.addDatas(strings);
        llType.setOnRbItemClickListener(new DivideLinearLayout.OnRbItemClickListener() {
            @Override
            public void rbItemClick(int id) {
                mPageNo = 1;
                // id is used as an index into the same list, so it must lie in 0..size-1; that
                // entry's value becomes the apply type, and the list reloads from page 1.
                mApplyType = httpResponse.get(id).getValue();
                getData();
            }
        });
    }
}
