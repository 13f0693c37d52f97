/*
 * Shows one institution's details, with its advisors or its products listed in a single
 * RecyclerView according to the selected tab. initView sets up the tabs, both adapters and their
 * click handlers, then asks the presenter for the detail using the "sign" extra from the launching
 * Intent. The reply arrives in fetchDataSuccess, which fills the header and the visible list and
 * keeps the bean, so a later tab switch only swaps adapters without a new request. Pull-to-refresh
 * resets currentPage to 1 and sends the same request again; success and failure both stop the
 * refresh spinner.
 */
package com.zenreno.caixianghui.ui.home.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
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
import com.zenreno.caixianghui.ui.home.adapter.InstitutionAdvisorAdapter;
import com.zenreno.caixianghui.ui.home.adapter.InstitutionProductsAdapter;
import com.zenreno.caixianghui.ui.home.bean.InstitutionDetailBean;
import com.zenreno.caixianghui.utils.FabScrollListener;
import com.zenreno.caixianghui.utils.RvEmptyViewUtils;
import com.zenreno.caixianghui.views.RecycleViewDivider;
import com.zenreno.caixianghui.views.round.RoundTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 精选机构详情
 */
public class RecommendedInstitutionDetailActivity extends BaseCompatActivity<CommonPresenter, CommonModel> implements CommonContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvServiceNum)
    TextView tvServiceNum;
    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srlCar)
    SwipeRefreshLayout srlCar;
    @BindView(R.id.tvMsg)
    TextView tvMsg;
    @BindView(R.id.ll_nudate)
    LinearLayout llNudate;
    @BindView(R.id.tvInstitutionName)
    TextView tvInstitutionName;
    @BindView(R.id.tvInstitutionType)
    RoundTextView tvInstitutionType;
    @BindView(R.id.tvProductNum)
    TextView tvProductNum;
    /**
     * Null until the first successful fetch; while it is null, a tab switch leaves both lists
     * untouched.
     */
    InstitutionDetailBean institutionDetailBean;
    /**
     * When 1, the next success empties the visible adapter before adding rows; it grows by one
     * after each success and goes back to 1 in onRefresh, so a second success without a refresh
     * appends to the rows already shown.
     */
    protected int currentPage = 1;
    private InstitutionAdvisorAdapter institutionAdvisorAdapter;
    private InstitutionProductsAdapter institutionProductsAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ecommended_institution_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field from this activity's views; before this call they are null.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        tvTitle.setText("机构详情");
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabEntity("顾问"));
        mTabEntities.add(new TabEntity("产品"));
        // Tab 0 is the advisors list and tab 1 the products list; fetchDataSuccess and the
        // listener below both rely on this index order.
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The list switch reads tabLayout's current tab, not the position argument, and
                // takes its rows from the cached bean, so no network request is made here.
                if (institutionDetailBean != null) {
                    if (tabLayout.getCurrentTab() == 0) {
                        // The hidden adapter is emptied before the RecyclerView is pointed at the
                        // other one, so only one adapter holds rows at a time.
                        if (institutionProductsAdapter != null) {
                            institutionProductsAdapter.setNewData(new ArrayList<>());
                        }
                        rvList.setAdapter(institutionAdvisorAdapter);
                        institutionAdvisorAdapter.setNewData(institutionDetailBean.getAdvisorInfoList());
                    } else {
                        if (institutionAdvisorAdapter != null) {
                            institutionAdvisorAdapter.setNewData(new ArrayList<>());
                        }
                        rvList.setAdapter(institutionProductsAdapter);
                        institutionProductsAdapter.setNewData(institutionDetailBean.getProductList());
                    }
                }
                //设置条目为空时的布局
                new RvEmptyViewUtils().setEmptyView(UiManagerOp.getInstance().getCurrActivity(), tabLayout.getCurrentTab() == 0 ? institutionAdvisorAdapter : institutionProductsAdapter, "", null, null);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        //重载
        srlCar.setOnRefreshListener(this);
        // A vertical linear layout, with a scroll listener that gets this activity as its context.
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.addOnScrollListener(new FabScrollListener(this));
        RecycleViewDivider mRecycleViewDivider = new RecycleViewDivider(this, 2);
        // The dimension resource is read in pixels and used as equal left and right padding, with
        // zero top and bottom.
        int paddingPx = getResources().getDimensionPixelSize(R.dimen.distance_7);
        mRecycleViewDivider.setPadding(paddingPx, 0, paddingPx, 0);
        //顾问
        institutionAdvisorAdapter = new InstitutionAdvisorAdapter(new ArrayList<>());
        institutionAdvisorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, and the cast holds because this
                // listener is set only on the advisor adapter.
                InstitutionDetailBean.AdvisorInfoListBean advisorInfoListBean = (InstitutionDetailBean.AdvisorInfoListBean) adapter.getData().get(position);
                // Opens the advisor screen with the item's sign; isInstitution=true is sent so
                // that screen gets the flag.
                startActivity(new Intent(RecommendedInstitutionDetailActivity.this, HomeAdvisorDetailsActivity.class).putExtra("sign", advisorInfoListBean.getSign()).putExtra("isInstitution", true));
            }
        });
        institutionAdvisorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Only the consulting button is handled; clicks on other child views do
                    // nothing.
                    case R.id.btnConsulting:
                        InstitutionDetailBean.AdvisorInfoListBean advisorInfoListBean = (InstitutionDetailBean.AdvisorInfoListBean) adapter.getData().get(position);
                        // Hands the advisor's shown phone number to toCall.
                        toCall(advisorInfoListBean.getShowTel());
                        break;

                }
            }
        });
        //产品
        institutionProductsAdapter = new InstitutionProductsAdapter(new ArrayList<>());
        institutionProductsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because this listener is set only on the product adapter.
                InstitutionDetailBean.ProductListBean productListBean = (InstitutionDetailBean.ProductListBean) adapter.getData().get(position);
                // The product screen gets just the sign, with no isInstitution flag.
                startActivity(new Intent(RecommendedInstitutionDetailActivity.this, HomeProductDetailsActivity.class).putExtra("sign", productListBean.getSign()));
            }
        });
        institutionProductsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btnConsulting:
                        InstitutionDetailBean.ProductListBean productListBean = (InstitutionDetailBean.ProductListBean) adapter.getData().get(position);
                        // Hands the product's shown phone number to toCall.
                        toCall(productListBean.getShowTel());
                        break;

                }
            }
        });
        // The request is sent only after both adapters exist, because fetchDataSuccess writes into
        // them without checking for null first.
        getData();
        //设置条目为空时的布局
        new RvEmptyViewUtils().setEmptyView(UiManagerOp.getInstance().getCurrActivity(), tabLayout.getCurrentTab() == 0 ? institutionAdvisorAdapter : institutionProductsAdapter, "", null, null);
    }

    /**
     * 发起请求
     */
    private void getData() {
        // The request body holds a single "sign" key; if the launching Intent has no such extra,
        // its value is null.
        Map<String, Object> map = new HashMap<>();
        map.put("sign", getIntent().getStringExtra("sign"));
        // The path string also names the reply in fetchDataSuccess, so both places must use
        // exactly the same text.
        mPresenter.fetchList("/v3/advisorInfo/findInstitutionDetail", map, InstitutionDetailBean.class);

    }

    @Override
    public <T> void fetchDataSuccess(String requestUrl, T t) {
        // Replies for any other path are ignored here.
        if ("/v3/advisorInfo/findInstitutionDetail".equals(requestUrl)) {
            if (srlCar != null && srlCar.isRefreshing()) {
                srlCar.setRefreshing(false);
            }
            // The cast holds because getData asked for InstitutionDetailBean for this path.
            institutionDetailBean = (InstitutionDetailBean) t;
            tvInstitutionName.setText(institutionDetailBean.getAdvisorInstitution().getInstitutionName());
            tvInstitutionType.setText(institutionDetailBean.getAdvisorInstitution().getInstitutionType());
            // Counts get a unit suffix, e.g. advisorNum 12 shows "12 人" and productNum 5 shows "5
            // 个".
            tvServiceNum.setText(institutionDetailBean.getAdvisorInstitution().getAdvisorNum() + " 人");
            tvProductNum.setText(institutionDetailBean.getAdvisorInstitution().getProductNum() + " 个");
            //判断展示哪个
            if (tabLayout.getCurrentTab() == 0) {
                //加载
                if (institutionDetailBean.getAdvisorInfoList().size() < 100000) {//不够展示的页数
                    // Any list under 100000 rows, say 30 advisors, marks loading as finished with
                    // the end view hidden; loadMoreComplete runs only for 100000 rows or more.
                    institutionAdvisorAdapter.loadMoreEnd(true);
                } else {
                    institutionAdvisorAdapter.loadMoreComplete();
                }
                // On the first page the adapter is emptied before addData, so a refresh replaces
                // the rows rather than adding to them.
                if (currentPage == 1) {
                    if (institutionAdvisorAdapter != null) {
                        institutionAdvisorAdapter.setNewData(new ArrayList<>());
                    }
                }
                // The adapter is set again so the RecyclerView shows the list that matches the
                // current tab, even after an earlier switch.
                rvList.setAdapter(institutionAdvisorAdapter);
                institutionAdvisorAdapter.addData(institutionDetailBean.getAdvisorInfoList());
            } else {
                //加载
                if (institutionDetailBean.getProductList().size() < 100000) {//不够展示的页数
                    // Same threshold as the advisor branch, applied to the product list.
                    institutionProductsAdapter.loadMoreEnd(true);
                } else {
                    institutionProductsAdapter.loadMoreComplete();
                }
                if (currentPage == 1) {
                    if (institutionProductsAdapter != null) {
                        institutionProductsAdapter.setNewData(new ArrayList<>());
                    }
                }
                rvList.setAdapter(institutionProductsAdapter);
                institutionProductsAdapter.addData(institutionDetailBean.getProductList());
            }
            // Incremented after either branch, so the next success on the same page state appends.
            currentPage++;
        }
    }

    @Override
    public <T> void fetchDataFail(String requestUrl, ApiException error) {
        // A failure only stops the spinner; the cached bean and the rows already shown stay as
        // they were.
        if (srlCar != null && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }
    }


    @Override
    public void onRefresh() {
        // Setting the page back to 1 makes the coming success clear the list instead of appending.
        currentPage = 1;
        getData();
    }
}
