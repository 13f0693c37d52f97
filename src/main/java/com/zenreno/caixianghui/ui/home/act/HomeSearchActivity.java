/*
 * Search screen for products and institutions. Submitting the IME search action stores the trimmed
 * text in the static key and hides the history panel. It then sends key to the presenter under the
 * "/v3/homePage/homeFind" URL, and the presenter calls back fetchDataSuccess or fetchDataFail with
 * that same URL. Past queries are kept as a JSON string list in SpOp under
 * "homeSearchHistoryData", capped at 15 with no duplicates, and shown in a flow-laid-out list
 * whose items rerun the search. Emptying the text box brings the history back and hides both
 * result sections.
 */
package com.zenreno.caixianghui.ui.home.act;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.op.SpOp;
import com.zenreno.caixianghui.ui.citywide.adapter.SearchHistoryAdapter;
import com.zenreno.caixianghui.ui.discovery.contract.CommonContract;
import com.zenreno.caixianghui.ui.discovery.model.CommonModel;
import com.zenreno.caixianghui.ui.discovery.presenter.CommonPresenter;
import com.zenreno.caixianghui.ui.home.adapter.HomeSearchInstitutionsAdapter;
import com.zenreno.caixianghui.ui.home.adapter.HomeSearchProductAdapter;
import com.zenreno.caixianghui.ui.home.bean.HomeSearchBean;
import com.zenreno.caixianghui.utils.StatusBarUtil;
import com.zenreno.caixianghui.utils.Utils;
import com.library.flowlayout.FlowLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：
 * 首页产品与机构搜索页面;
 */
public class HomeSearchActivity extends BaseCompatActivity<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.retSearch)
    EditText retSearch;

    @BindView(R.id.tvCancel)
    TextView tvCancel;

    @BindView(R.id.llSearch)
    LinearLayout llSearch;

    @BindView(R.id.tvMsg)
    TextView tvMsg;

    @BindView(R.id.ll_nudate)
    LinearLayout llNudate;

    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;

    @BindView(R.id.llHistory)
    LinearLayout llHistory;

    @BindView(R.id.rvProductResult)
    RecyclerView rvProductResult;


    @BindView(R.id.llProduct)
    LinearLayout llProduct;

    @BindView(R.id.tvLine)
    TextView tvLine;


    @BindView(R.id.rvInstitutionsResult)
    RecyclerView rvInstitutionsResult;

    @BindView(R.id.llInstitutions)
    LinearLayout llInstitutions;


    private int pageSize = 10;
    private int pageNo = 1;
    /**
     * The last submitted query; it is static, so it is shared by every instance and keeps its
     * value after this activity finishes.
     */
    public static String key = "";

    /**
     * Search history in saved order; the history click handler reads terms from it by adapter
     * position, so it must match the adapter's rows.
     */
    private List<String> historyDataList = new ArrayList<>();
    private SearchHistoryAdapter searchHistoryAdapter;
    private String historyData;
    private Intent intent;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        //一般的手机的状态栏文字和图标都是白色的, 可如果你的应用也是纯白色的, 或导致状态栏文字看不清
        //所以如果你是这种情况,请使用以下代码, 设置状态使用深色文字图标风格, 否则你可以选择性注释掉这个if内容
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.homesearch_layout;
    }

    @Override
    public void initView() {
        intent = getIntent();

        // Both result adapters start with empty lists, and fetchDataSuccess later replaces their
        // data with setNewData.
        rvProductResult.setLayoutManager(new LinearLayoutManager(this));
        rvInstitutionsResult.setLayoutManager(new LinearLayoutManager(this));
        homeSearchProductAdapter = new HomeSearchProductAdapter(new ArrayList<HomeSearchBean.AdvisorProductsBean>());
        homeSearchInstitutionsAdapter = new HomeSearchInstitutionsAdapter(new ArrayList<HomeSearchBean.AdvisorInstitutionsBean>());
        rvProductResult.setAdapter(homeSearchProductAdapter);
        rvInstitutionsResult.setAdapter(homeSearchInstitutionsAdapter);

        // A product row opens its detail screen, passing the bean's sign as the "sign" extra.
        homeSearchProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeSearchBean.AdvisorProductsBean bean = (HomeSearchBean.AdvisorProductsBean) adapter.getData().get(position);
                startActivity(new Intent(HomeSearchActivity.this, HomeProductDetailsActivity.class).putExtra("sign",bean.getSign()));
            }
        });
        // An institution row opens RecommendedInstitutionDetailActivity and passes the row's sign
        // in the same "sign" extra.
        homeSearchInstitutionsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeSearchBean.AdvisorInstitutionsBean bean = (HomeSearchBean.AdvisorInstitutionsBean) adapter.getData().get(position);
                startActivity(new Intent(HomeSearchActivity.this, RecommendedInstitutionDetailActivity.class).putExtra("sign", bean.getSign()));
            }
        });

        FlowLayoutManager manager = new FlowLayoutManager();
        rvHistory.setLayoutManager(manager);

        // History is stored as a JSON string array. When Utils.isNull rejects the stored string,
        // the list stays empty and no history adapter exists until the first saved search calls
        // setData.
        historyData = (String) SpOp.getInstance().getValue("homeSearchHistoryData", "");
        if (!Utils.isNull(historyData)) {
            historyDataList = gson.fromJson(historyData, new TypeToken<List<String>>() {
            }.getType());
            setData(historyDataList);
        }

        // 实现搜索功能
        retSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; blank input returns false, so the event is
                // not consumed and no request is sent.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (Utils.isNull(retSearch.getText().toString().trim())) {
                        return false;
                    } else {
                        // The text is trimmed before use, so "  fund " is searched and saved as
                        // "fund".
                        key = retSearch.getText().toString().trim();
                        llHistory.setVisibility(View.GONE);
                        getSearchData();
                        Utils.showKeyboard(false);

                        //判断是否重复添加数据
                        boolean isSaved = historyDataList.contains(key);
                        //判断是否超过限制长度
                        int size = historyDataList.size();
                        // A term already in the list is not added again, and at most 15 are
                        // stored. When size is 14 the new term is added as the 15th; from then on,
                        // new queries are still searched but no longer saved.
                        if (!isSaved && size < 15) {
                            //添加到末尾
                            historyDataList.add(key);
                            //转成json
                            String json = gson.toJson(historyDataList);
                            //从新存入SP;
                            SpOp.getInstance().put("homeSearchHistoryData", json);
                            //刷新列表数据
                            setData(historyDataList);
                        }
                        // Returning true consumes the action once a search has started.
                        return true;
                    }
                }
                return false;
            }
        });

        retSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.e("输入文本之前的状态", s + "");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("输入文本中的状态", s + "");
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("输入文本之后的状态", s + "");
                // Only an emptied box changes the screen. The result sections become INVISIBLE
                // here, which keeps their space, while fetchDataSuccess hides them with GONE.
                if (Utils.isNull(s.toString())) {
                    llNudate.setVisibility(View.GONE);
                    llHistory.setVisibility(View.VISIBLE);
                    llProduct.setVisibility(View.INVISIBLE);
                    llInstitutions.setVisibility(View.INVISIBLE);
                }
            }
        });

    }


    private HomeSearchInstitutionsAdapter homeSearchInstitutionsAdapter;
    private HomeSearchProductAdapter homeSearchProductAdapter;

    /**
     * The request carries only searchStr; the result arrives asynchronously in fetchDataSuccess or
     * fetchDataFail.
     */
    public void getHomeSearch() {
        Map<String, Object> map = new HashMap<>();
        map.put("searchStr", key);
        mPresenter.fetchData("/v3/homePage/homeFind", map, HomeSearchBean.class);
    }

    public void getCourseList() {
        Map map = new HashMap();
        map.put("pageSize", pageSize + "");
        map.put("pageNo", pageNo + "");
        map.put("searchStr", key);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and registers the @OnClick handler for tvCancel, right after
        // the superclass setup.
        ButterKnife.bind(this);
    }


    // 设置搜索历史数据
    private void setData(List<String> list) {
        // The first call creates the adapter with the given list and its click handler. Later
        // calls only notify it, so later changes must be made to that same list.
        if (searchHistoryAdapter == null) {
            searchHistoryAdapter = new SearchHistoryAdapter(list);
            rvHistory.setAdapter(searchHistoryAdapter);
            searchHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reruns the search with the tapped term and puts the cursor after it. Setting
                    // the text to a non-empty value does not trigger the watcher's reset branch.
                    key = historyDataList.get(position);
                    retSearch.setText(key);
                    retSearch.setSelection(retSearch.getText().length());
                    llHistory.setVisibility(View.GONE);
                    getSearchData();
                    Utils.showKeyboard(false);
                }
            });
        } else {
            searchHistoryAdapter.notifyDataSetChanged();
        }
    }


    @OnClick({R.id.tvCancel})
    public void onViewClicked(View view) {
        // Only tvCancel is wired to this handler, so the switch has a single case, and it closes
        // the screen.
        switch (view.getId()) {
            case R.id.tvCancel:
                finish();
                break;
        }
    }

    /**
     * Set when the latest response has no products, and reset by getSearchData before each
     * request. The institution branch reads it to decide whether to show the no-data view.
     */
    private boolean isEmptyData;

    private void getSearchData() {
        isEmptyData = false;
        getHomeSearch();
    }

    @Override
    public <T> void fetchDataSuccess(String requestUrl, T data) {

        if ("/v3/homePage/homeFind".equals(requestUrl)) {
            HomeSearchBean bean = (HomeSearchBean) data;
            // Visibility traced by case: 3 products and 0 institutions shows only the product
            // section; 0 products and 2 institutions shows only institutions with the divider; 0
            // and 0 shows only llNudate.
            if (null != bean) {
                // The product section is made visible first and hidden again just below when the
                // product list is null or empty.
                llProduct.setVisibility(View.VISIBLE);
                if (null != bean.getAdvisorProducts() && bean.getAdvisorProducts().size() > 0) {
                    llNudate.setVisibility(View.GONE);
                    homeSearchProductAdapter.setNewData(bean.getAdvisorProducts());
                    homeSearchProductAdapter.notifyDataSetChanged();
                } else {
                    // An empty product list hides its own section here; the no-data view is shown
                    // below only when institutions are empty too.
                    isEmptyData = true;
                    llProduct.setVisibility(View.GONE);

                }
                if (null != bean.getAdvisorInstitutions() && bean.getAdvisorInstitutions().size() > 0) {
                    llNudate.setVisibility(View.GONE);
                    llInstitutions.setVisibility(View.VISIBLE);
                    tvLine.setVisibility(View.VISIBLE);
                    homeSearchInstitutionsAdapter.setNewData(bean.getAdvisorInstitutions());
                    homeSearchInstitutionsAdapter.notifyDataSetChanged();
                } else {
                    // With no institutions, the section and its divider line are hidden either
                    // way; the no-data view appears only if products were empty too.
                    llInstitutions.setVisibility(View.GONE);
                    tvLine.setVisibility(View.GONE);
                    if (isEmptyData) {
                        llProduct.setVisibility(View.GONE);
                        llInstitutions.setVisibility(View.GONE);
                        tvLine.setVisibility(View.GONE);
                        llNudate.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // A null response body is treated like an empty result.
                llProduct.setVisibility(View.GONE);
                llInstitutions.setVisibility(View.GONE);
                tvLine.setVisibility(View.GONE);
                llNudate.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public <T> void fetchDataFail(String requestUrl, ApiException e) {
        // A failed search shows the same no-data view as an empty one and leaves the result lists
        // holding their previous data.
        if ("/v3/homePage/homeFind".equals(requestUrl)) {
            llProduct.setVisibility(View.GONE);
            llInstitutions.setVisibility(View.GONE);
            tvLine.setVisibility(View.GONE);
            llNudate.setVisibility(View.VISIBLE);
        }
    }
}
