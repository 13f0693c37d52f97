/*
 * Lets the user search products by keyword. A term comes from the keyboard's search action or from
 * a tapped history entry and is stored in the static key. getDataList sends it with paging and
 * city parameters to the product-page endpoint through the presenter. The reply fills the result
 * list or shows the empty-state view. Past terms are kept in SpOp as one JSON string list, read
 * back in initView and shown in a flow-layout list. Clearing the input brings that history panel
 * back.
 */
package com.zenreno.caixianghui.ui.home.act;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.zenreno.caixianghui.ui.home.adapter.ProductSearchAdapter;
import com.zenreno.caixianghui.ui.home.bean.ProductsListBean;
import com.zenreno.caixianghui.utils.AMapUtils;
import com.zenreno.caixianghui.utils.StatusBarUtil;
import com.zenreno.caixianghui.utils.Utils;
import com.library.flowlayout.FlowLayoutManager;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductsSearchActivity extends BaseCompatActivity<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.retSearch)
    EditText retSearch;//输入框
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.tvMsg)
    TextView tvMsg;
    @BindView(R.id.ll_nudate)
    LinearLayout llNudate;//数据为空时
    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;//历史搜索列表
    @BindView(R.id.llHistory)
    LinearLayout llHistory;
    @BindView(R.id.rvProductResult)
    RecyclerView rvProductResult;//数据列表
    @BindView(R.id.llProduct)
    LinearLayout llProduct;

    /**
     * Being static, the last submitted trimmed term is shared at class level and persists after
     * this screen finishes.
     */
    public static String key = "";//输入框内容

    private SearchHistoryAdapter searchHistoryAdapter;
    /**
     * Saved terms in the order they were added. History taps index into this list by adapter
     * position, so it must stay in step with what the history adapter shows.
     */
    private List<String> historyDataList = new ArrayList<>();
    private String historyData;
    private ProductSearchAdapter productSearchAdapter;//数据列表适配器
    /**
     * pageSize and pageNo are never changed in this class, so every search asks for page 1 with 10
     * items.
     */
    private int pageSize = 10;//默认加载10条数据
    private int pageNo = 1;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setRootViewFitsSystemWindows(ProductsSearchActivity.this, false);
        StatusBarUtil.setTranslucentStatus(ProductsSearchActivity.this);
        // If dark status-bar icons cannot be applied, the bar falls back to a translucent black
        // colour instead.
        if (!StatusBarUtil.setStatusBarDarkTheme(ProductsSearchActivity.this, true)) {
            StatusBarUtil.setStatusBarColor(ProductsSearchActivity.this, 0x55000000);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.productsearch_layout;
    }

    @Override
    public void initView() {
        rvProductResult.setLayoutManager(new LinearLayoutManager(this));//数据列表适配器
        // Starts empty; fetchDataSuccess replaces its data with each non-empty result.
        productSearchAdapter = new ProductSearchAdapter(new ArrayList<>());
        rvProductResult.setAdapter(productSearchAdapter);
        productSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转到搜索数据的详细界面
                ProductsListBean.ContentBean bean= (ProductsListBean.ContentBean) adapter.getData().get(position);
                // The tapped position indexes the adapter's current data, and only the item's sign
                // is passed to the detail screen, under the extra "sign".
                startActivity(new Intent(ProductsSearchActivity.this,HomeProductDetailsActivity.class).putExtra("sign",bean.getSign()));
            }
        });
        FlowLayoutManager manager = new FlowLayoutManager();
        rvHistory.setLayoutManager(manager);//历史记录适配器

        // A missing or empty stored value leaves the list empty, and the history adapter is then
        // not created until the first new term is saved.
        historyData = (String) SpOp.getInstance().getValue("productsSearchHistoryData", "");
        if (!Utils.isNull(historyData)) {
            historyDataList = gson.fromJson(historyData, new TypeToken<List<String>>() {
            }.getType());
            setData(historyDataList);
        }

        retSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Blank or whitespace-only input returns false, so the action is not consumed
                    // and no request is sent.
                    if (Utils.isNull(retSearch.getText().toString().trim())) {
                        return false;
                    }
                    key = retSearch.getText().toString().trim();
                    llHistory.setVisibility(View.GONE);
                    getSearchData();
                    //点击键盘上的搜索键后隐藏键盘
                    Utils.showKeyboard(false);
                    // A term is saved only if it is new and fewer than 15 are stored. For example,
                    // with 15 terms saved, searching a new word still runs but the word is never
                    // recorded.
                    if (!historyDataList.contains(key) && historyDataList.size() < 15) {
                        historyDataList.add(key);
                        String json = gson.toJson(historyDataList);
                        // The whole list is rewritten as JSON on each addition; setData then
                        // either creates the adapter or refreshes it.
                        SpOp.getInstance().put("productsSearchHistoryData", json);
                        setData(historyDataList);
                    }
                    return true;
                }
                return false;
            }
        });

        retSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Logger.e("输入文本之前的状态" + s);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Logger.e("输入文本中的状态" + s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                Logger.e("输入文本之后的状态" + s);
                //输入框清空时显示历史记录
                if (Utils.isNull(s.toString())) {
                    llNudate.setVisibility(View.GONE);
                    llHistory.setVisibility(View.VISIBLE);
                    llProduct.setVisibility(View.INVISIBLE);
                }
            }
        });
    }
    /**
     * 获取搜索结果数据
     */
    private void getDataList() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo",pageNo+"" );
        params.put("pageSize", pageSize+"");
        params.put("searchStr", key);
        params.put("menuId", 1);
        // Without a city object from AMapUtils, the raw mAddress is sent as fullCityName;
        // otherwise the city's merger name is used.
        if(AMapUtils.getInstance().getCity()==null){
            params.put("fullCityName", AMapUtils.getInstance().mAddress);
        }else{
            params.put("fullCityName", AMapUtils.getInstance().getCity().getMerger_name());
        }
        // The reply is parsed as ProductsListBean and handed back to fetchDataSuccess or
        // fetchDataFail with this same path, which is how those callbacks recognise it.
        mPresenter.fetchData("/advisorProduct/findProductPage", params, ProductsListBean.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void setData(List<String> list) {
        // Only the first call uses its argument, building the adapter and its click listener.
        // Later calls just notify, so the adapter keeps showing the list it was built with.
        if (searchHistoryAdapter == null) {
            searchHistoryAdapter = new SearchHistoryAdapter(list);
            rvHistory.setAdapter(searchHistoryAdapter);
            searchHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Setting the text fires afterTextChanged, but the text is non-empty, so the
                    // history panel is hidden here rather than shown.
                    key = historyDataList.get(position);
                    retSearch.setText(key);
                    retSearch.setSelection(retSearch.getText().length());
                    llHistory.setVisibility(View.GONE);
                    //搜索数据通过网络获取列表
                    getSearchData();
                    //隐藏键盘
                    Utils.showKeyboard(false);
                }
            });
        } else {
            searchHistoryAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.tvCancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                finish();
                break;
        }
    }

    /**
     * 通过网络获取列表
     */
    private void getSearchData() {
        getDataList();
    }

    @Override
    public <T> void fetchDataSuccess(String url, T data) {
        // Loading is stopped before the path is checked, so it also stops for replies from other
        // requests.
        stopLoading();
        if ("/advisorProduct/findProductPage".equals(url)) {
            ProductsListBean bean= (ProductsListBean) data;
            // A null bean, null content or an empty content list all lead to the empty-state view.
            // A non-empty result replaces any earlier results rather than appending to them.
            if(bean!=null&&bean.getContent()!=null&&bean.getContent().size()>0) {
                llProduct.setVisibility(View.VISIBLE);
                llNudate.setVisibility(View.GONE);
                productSearchAdapter.setNewData(bean.getContent());
                productSearchAdapter.notifyDataSetChanged();
            }else{
                llProduct.setVisibility(View.GONE);
                llNudate.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public <T> void fetchDataFail(String url, ApiException e) {
        // A failed search shows the same empty-state view as a search with no matches.
        if ("/advisorProduct/findProductPage".equals(url)) {
            llProduct.setVisibility(View.GONE);
            llNudate.setVisibility(View.VISIBLE);
        }
    }
}
