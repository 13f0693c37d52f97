/*
 * Search screen where a keyword, typed or picked from history, is sent together with the current
 * city's merger name to both pager fragments: products at index 0 and posts at index 1. The layout
 * switches between the history panel (llSearch) and the results area (llRecyclerView). History is
 * stored through SpOp under "historyData" as a JSON list of up to 15 distinct keywords. The
 * history adapter works on the historyDataList instance, so that list is changed in place. The
 * static key holds the last keyword so a city change can rerun the search, and onDestroy clears
 * it. The presenter callbacks are all empty.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.zenreno.caixianghui.ui.citywide.adapter.MainTabFragmentAdapter;
import com.zenreno.caixianghui.ui.citywide.adapter.SearchHistoryAdapter;
import com.zenreno.caixianghui.ui.citywide.bean.BbsBean;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.citywide.bean.HotSearchBean;
import com.zenreno.caixianghui.ui.citywide.bean.ProductBean;
import com.zenreno.caixianghui.ui.citywide.contract.CitySearchContract;
import com.zenreno.caixianghui.ui.citywide.model.CitySearchModel;
import com.zenreno.caixianghui.ui.citywide.presenter.CitySearchPresenter;
import com.zenreno.caixianghui.utils.AMapUtils;
import com.zenreno.caixianghui.utils.Utils;
import com.zenreno.caixianghui.views.NoScrollViewPager;
import com.zenreno.caixianghui.views.city.CityListActivity;
import com.library.flowlayout.FlowLayoutManager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

public class CitySearchActivity extends BaseCompatActivity<CitySearchPresenter, CitySearchModel> implements CitySearchContract.View{
    @BindView(R.id.iv_cancel)
    TextView ivCancel;
    @BindView(R.id.recyclerView_hot)
    RecyclerView recyclerViewHot;
    @BindView(R.id.iv_delete_history)
    ImageView ivDeleteHistory;
    @BindView(R.id.recyclerView_history)
    RecyclerView recyclerViewHistory;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * The last searched keyword. It is static, so it outlives the instance until onDestroy resets
     * it. A city change reuses it, and it may still be empty then.
     */
    public static String key="";
    @BindView(R.id.tabs)
    SmartTabLayout tabs;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    private MainTabFragmentAdapter mainTabFragmentAdapter;
    /**
     * The stored history exactly as read, as a JSON string.
     */
    private String historyData;
    private SearchHistoryAdapter searchHistoryAdapter;
    /**
     * Replaced by the parsed list when history exists. Once setData has given the list to the
     * adapter it is only changed with add and clear, so the adapter keeps seeing it.
     */
    private List<String> historyDataList=new ArrayList<>();
    @BindView(R.id.tv_city)
    TextView tvCity;
    /**
     * Merger name of the current city, sent with every search. It stays "" if no city is known.
     */
    private String address="";
    /**
     * Set once a city has been picked, so that cancel returns result 100.
     */
    private boolean isChooseCity=false;
    @BindView(R.id.ll_recyclerView)
    LinearLayout llRecyclerView;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_city_search;
    }
    @Override
    public void initView() {
        // When no city is known, tvCity keeps its layout text and address stays empty.
        if (AMapUtils.getInstance().getCity() != null){
            tvCity.setText(AMapUtils.getInstance().getCity().getName());
            address = AMapUtils.getInstance().getCity().getMerger_name();
        }
        FlowLayoutManager manager = new FlowLayoutManager();
        recyclerViewHistory.setLayoutManager(manager);
        historyData = (String) SpOp.getInstance().getValue("historyData","");
        if (!Utils.isNull(historyData)){
            // Parses the stored JSON back into a list of strings and shows it in the flow layout.
            historyDataList = gson.fromJson(historyData, new TypeToken<List<String>>() {}.getType());
            setData(historyDataList);
        }

        mainTabFragmentAdapter = new MainTabFragmentAdapter(getSupportFragmentManager());
        viewpager.setAdapter(mainTabFragmentAdapter);
        // Swiping is disabled, so tabs change only through the tab strip.
        viewpager.setNoScroll(true);
        // A limit of 2 keeps both tab pages retained while the user switches between them.
        viewpager.setOffscreenPageLimit(2);
        tabs.setViewPager(viewpager);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action is handled. Blank input returns false, which leaves the
                // IME's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (Utils.isNull(etSearch.getText().toString().trim())) {
                        return false;
                    }
                    key = etSearch.getText().toString().trim();
                    // Hides history and shows the results area before both fragments are asked to
                    // load.
                    llSearch.setVisibility(View.GONE);
                    llRecyclerView.setVisibility(View.VISIBLE);
                    ((MainTabFragment) mainTabFragmentAdapter.getFragments().get(1)).getBbsData(key,address);
                    ((MainTabFragment) mainTabFragmentAdapter.getFragments().get(0)).getProductData(key,address);
                    Utils.showKeyboard(false);
                    // A keyword is recorded only if it is new and fewer than 15 are stored. At 15
                    // stored entries a new keyword is still searched but not saved.
                    if (!historyDataList.contains(key)&&historyDataList.size()<15) {
                        historyDataList.add(key);
                        // The whole list is written back as JSON on each addition.
                        SpOp.getInstance().put("historyData", gson.toJson(historyDataList));
                        setData(historyDataList);
                    }
                    return true;
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.e("输入文本之前的状态",""+s);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("输入文本中的状态",""+s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("输入文本之后的状态",""+s);
                // Clearing the text brings back the history panel. The results are made INVISIBLE
                // rather than GONE.
                if (Utils.isNull(s.toString())){
                    llSearch.setVisibility(View.VISIBLE);
                    llRecyclerView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }
    @OnClick({R.id.iv_cancel,R.id.iv_delete_history,R.id.tv_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete_history:
                if (historyDataList!=null && historyDataList.size()>0){
                    // Cleared in place so the adapter, which holds this same list, shows nothing.
                    // Persistence is then overwritten.
                    historyDataList.clear();
                    SpOp.getInstance().put("historyData", "");
                    setData(historyDataList);
                }

                break;
            case R.id.iv_cancel:
                if (isChooseCity){
                    // Result 100 is set only after a city was picked. Otherwise the screen closes
                    // without setting a result here.
                    setResult(100, new Intent());
                }
                finish();
                break;
            case R.id.tv_city:
                // Request code 100. onActivityResult checks only the result code.
                startActivityForResult(new Intent(this,CityListActivity.class),100);
                break;
        }
    }
    private void setData(List<String> datas) {
        // The first call creates the adapter on the given list, and later calls only notify.
        // Callers must therefore pass the same list instance each time.
        if (searchHistoryAdapter == null) {
            searchHistoryAdapter = new SearchHistoryAdapter(datas);
            recyclerViewHistory.setAdapter(searchHistoryAdapter);
            searchHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                     // The keyword is read from historyDataList at the tapped position, mirrored
                     // into the field with the cursor at the end, and searched exactly like a
                     // typed keyword.
                     key = historyDataList.get(position);
                    etSearch.setText(key);
                    etSearch.setSelection(etSearch.getText().length());
                    llSearch.setVisibility(View.GONE);
                    llRecyclerView.setVisibility(View.VISIBLE);
                    ((MainTabFragment) mainTabFragmentAdapter.getFragments().get(1)).getBbsData(key,address);
                    ((MainTabFragment) mainTabFragmentAdapter.getFragments().get(0)).getProductData(key,address);
                    Utils.showKeyboard(false);
                }
            });
        }else {
            searchHistoryAdapter.notifyDataSetChanged();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 100 is checked. The new city is read from AMapUtils, and the current key
        // is searched again in that city.
        if (resultCode==100){
            isChooseCity=true;
            tvCity.setText(AMapUtils.getInstance().getCity().getName());
            address = AMapUtils.getInstance().getCity().getMerger_name();
            llSearch.setVisibility(View.GONE);
            llRecyclerView.setVisibility(View.VISIBLE);
            ((MainTabFragment) mainTabFragmentAdapter.getFragments().get(1)).getBbsData(key,address);
            ((MainTabFragment) mainTabFragmentAdapter.getFragments().get(0)).getProductData(key,address);
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back always sets result 100, whether or not a city was picked.
            setResult(100, new Intent());
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The contract callbacks are left empty, and the results are loaded by the fragments
     * themselves.
     */
    @Override
    public void getIndexMenuField(CityDataTypeBean bean) {

    }

    @Override
    public void hotSearch(HotSearchBean bean) {

    }

    @Override
    public void cardDict(CityDataTypeBean bean) {

    }

    @Override
    public void rspSuccessCityProduct(ProductBean bean) {

    }

    @Override
    public void rspSuccessCityBbs(BbsBean bean) {

    }

    @Override
    public void errorCityProduct(ApiException e) {

    }

    @Override
    public void errorCityBbs(ApiException e) {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static keyword is reset so the next search screen starts empty.
        key="";
    }
}
