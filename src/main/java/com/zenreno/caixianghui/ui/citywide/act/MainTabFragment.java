/*
 * Shows one of two paged, pull-to-refresh lists in a RecyclerView: forum posts when the tab type
 * is 1, products for any other value. The tab type comes from the fragment arguments. initView
 * picks the matching adapter and asks the presenter for category headings. The callback for those
 * headings fills the header strip and picks the first category. Every load goes through getBbsData
 * or getProductData, which send page, page size, key, category and city to the presenter. The
 * success and error callbacks then either replace the rows or append to them, depending on the
 * load-more flag. The page counters, flags, key and address are shared by refresh, load-more,
 * header clicks and visibility changes.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.zenreno.caixianghui.op.SpOp;
import com.zenreno.caixianghui.ui.citywide.adapter.CityBbsAdapter;
import com.zenreno.caixianghui.ui.citywide.adapter.CityProductAdapter;
import com.zenreno.caixianghui.ui.citywide.bean.BbsBean;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.citywide.bean.HotSearchBean;
import com.zenreno.caixianghui.ui.citywide.bean.ProductBean;
import com.zenreno.caixianghui.ui.citywide.contract.CitySearchContract;
import com.zenreno.caixianghui.ui.citywide.model.CitySearchModel;
import com.zenreno.caixianghui.ui.citywide.presenter.CitySearchPresenter;
import com.zenreno.caixianghui.utils.AMapUtils;
import com.zenreno.caixianghui.utils.RvEmptyViewUtils;
import com.zenreno.caixianghui.utils.Utils;
import com.zenreno.caixianghui.views.DivideLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves both as the presenter's view callbacks and as the child-click listener of the product
 * adapter.
 */
public class MainTabFragment extends BaseFragment<CitySearchPresenter, CitySearchModel> implements
        CitySearchContract.View, BaseQuickAdapter.OnItemChildClickListener{

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srlCar)
    SwipeRefreshLayout srlCar;

    @BindView(R.id.rg_head)
    DivideLinearLayout rgHead;

    private Unbinder unbinder;
    private CityBbsAdapter cityBbsAdapter;
    private CityProductAdapter cityProductAdapter;

    /**
     * Next page to request for each list. It starts at 1 and goes back to 1 on refresh or
     * visibility. It is raised before a load-more request and lowered again if that request fails.
     */
    private int pageNoBbs = 1;
    private int pageNoProduct = 1;

    /**
     * Sent with each request and also used as the end test: a reply shorter than this stops
     * further load-more.
     */
    private int pageSize = 10;
    /**
     * Last search key and city, reused by refresh and load-more; address is only replaced by a
     * non-empty value.
     */
    private String key = "";
    private String address = "中国,湖南省,长沙市";

    /**
     * Both start at "1" until the first category value from the header reply replaces them.
     */
    private String cardTypeBbs = "1";                   //bbs分类类型
    private String cardTypeProduct = "1";               //产品分类类型

    /**
     * True while a load-more request is pending, so the reply is appended instead of replacing the
     * rows; every reply or error clears it.
     */
    private boolean isLoadMoreBbs = false;
    private boolean isLoadMoreProduct = false;

    /**
     * Argument key for the tab type; 1 selects the forum list, anything else the product list.
     */
    public static final String TAG_TYPE = "tabType";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_tab;
    }

    /**
     * Stays 0 when no arguments are set, which selects the product list.
     */
    int mTabType = 0;

    /**
     * Public no-argument constructor so the system can recreate the fragment; onCreate then
     * restores the tab type from arguments.
     */
    public MainTabFragment() {
    }

    /**
     * The bundle built here is attached with setArguments, so the tab type survives recreation
     * of this fragment from saved state.
     */
    public MainTabFragment(int tabType) {
        mTabType = tabType;
        Bundle bundle = new Bundle();
        bundle.putInt(TAG_TYPE, tabType);
        setArguments(bundle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments restore the tab type, including when the system recreates this fragment.
        if (getArguments() != null) {
            mTabType = getArguments().getInt(TAG_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Kept so onDestroyView can release the views bound here.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void initView() {
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Forum tab: asks for the category dictionary with type "0"; the reply lands in cardDict.
        if (mTabType == 1) {    //bbs
            Map<String, Object> map = new HashMap<>();
            map.put("type", "0");
            mPresenter.getCardDict(map);
            cityBbsAdapter = new CityBbsAdapter(new ArrayList<>());
            rvList.setAdapter(cityBbsAdapter);
            cityBbsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    // Rows are cast to the forum bean, so this adapter must only hold those items;
                    // sign, photo, name and title go to the detail screen as extras.
                    BbsBean.ContentBeanX.ContentBean contentBean = (BbsBean.ContentBeanX.ContentBean) adapter.getData().get(i);
                    startActivity(new Intent(getActivity(), BbsDetailsActivity.class)
                            .putExtra("sign", contentBean.getSign())
                            .putExtra("photo", contentBean.getPhoto())
                            .putExtra("name", contentBean.getRealityName())
                            .putExtra("message", contentBean.getTitle()));
                }
            });
        } else {
            String classification = (String) SpOp.getInstance().getValue("classification", "");
            HashMap<String, Object> data =new HashMap<>();
            // Product tab: requests the menu categories with an empty map; the reply lands in
            // getIndexMenuField.
            mPresenter.getIndexMenuField(data);

            cityProductAdapter = new CityProductAdapter(new ArrayList<>());
            rvList.setAdapter(cityProductAdapter);
            // Child clicks such as the apply button go to onItemChildClick; clicks on the whole
            // row open the detail screen below.
            cityProductAdapter.setOnItemChildClickListener(this);

            cityProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    ProductBean.ContentBeanX.ContentBean contentBean = (ProductBean.ContentBeanX.ContentBean) adapter.getData().get(i);
                    // ProductType is sent as a string by appending an empty string to the bean
                    // value.
                    startActivity(new Intent(getActivity(), ProductDetailsActivity.class)
                            .putExtra("sign", contentBean.getSign())
                            .putExtra("userIdSign", contentBean.getUserIdSign())
                            .putExtra("ProductType", contentBean.getProductType()+""));
                }
            });

        }
        // Runs after the adapter for this tab exists, because initSrlCar attaches the load-more
        // listener to it.
        initSrlCar();
    }

    /**
     * Pull-to-refresh starts again at page 1 and replaces the list. Reaching the end raises the
     * page and appends. Both reuse the stored key and address.
     */
    private void initSrlCar() {
        srlCar.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mTabType == 1) {
                    isLoadMoreBbs = false;
                    pageNoBbs = 1;
                    getBbsData(key,address);
                } else {
                    isLoadMoreProduct = false;
                    pageNoProduct = 1;
                    getProductData(key,address);
                }
            }
        });

        if(mTabType == 1) {
            cityBbsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    isLoadMoreBbs = true;
                    // Raised before the request; errorCityBbs lowers it again when the adapter is
                    // still loading, so the same page is asked for next time.
                    pageNoBbs++;
                    getBbsData(key,address);
                }
            }, rvList);
        }else {
            cityProductAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    isLoadMoreProduct = true;
                    pageNoProduct++;
                    getProductData(key,address);
                }
            }, rvList);
        }
    }

    public RecyclerView getRvList() {
        return rvList;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView, leaving rvList, srlCar and rgHead null.
        unbinder.unbind();
    }

    //可见时重新加载第一页数据
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            if (mTabType == 1) {
                // Clearing the flag makes the reply replace the rows instead of appending to them.
                isLoadMoreBbs = false;
                pageNoBbs = 1;
                getBbsData(key,address);
            }else {
                isLoadMoreProduct = false;
                pageNoProduct = 1;
                getProductData(key,address);
            }
        }
    }

    /**
     * The key is stored as given, so an empty key clears the search. The address is kept when
     * Utils.isNull reports the new one. Example: getBbsData("", "") searches everything in the
     * last stored city.
     */
    public void getBbsData(String key,String address) {
        this.key = key;
        if(!Utils.isNull(address)){
            this.address = address;
        }
        // The spinner shows for every request, load-more included; the success and error callbacks
        // switch it off.
        if (!srlCar.isRefreshing())
            srlCar.setRefreshing(true);
        Map<String, Object> dataMap = new HashMap<>();
        // The forum request sends page number and size as strings.
        dataMap.put("pageNo", pageNoBbs + "");
        dataMap.put("pageSize", pageSize + "");
        dataMap.put("key", this.key);
        dataMap.put("cardType", cardTypeBbs);
        dataMap.put("fullCityName",this.address);
        mPresenter.getCityBbs(dataMap);
    }

    public void getProductData(String key,String address) {
        this.key = key;
        if(!Utils.isNull(address)){
            this.address = address;
        }
        if (!srlCar.isRefreshing())
            srlCar.setRefreshing(true);
        Map<String, Object> dataMap = new HashMap<>();
        // The product request puts page number and size in as Integer values, unlike the forum
        // request.
        dataMap.put("pageNo", pageNoProduct);
        dataMap.put("pageSize", pageSize);
        dataMap.put("key", this.key);
        dataMap.put("productType", cardTypeProduct);
        dataMap.put("fullCityName",this.address);
        mPresenter.getCityProduct(dataMap);
    }

    @Override
    public void cardDict(final CityDataTypeBean httpResponse) {
        if (httpResponse != null && httpResponse.getContent() != null) {
            List<String> datas = new ArrayList<>();
            for (int i = 0; i < httpResponse.getContent().size(); i++) {
                datas.add(httpResponse.getContent().get(i).getName());
            }
            rgHead.addDatas(datas);
            rgHead.setOnRbItemClickListener(new DivideLinearLayout.OnRbItemClickListener() {
                @Override
                public void rbItemClick(int index) {
                    // A click selects that category and reloads. The city is the merger name from
                    // AMapUtils when it has a city, otherwise the stored address. The key is
                    // passed as "" when Utils.isNull reports it.
                    cardTypeBbs = httpResponse.getContent().get(index).getValue() + "";
                    if (Utils.isNull(key)) {
                        getBbsData("",AMapUtils.getInstance().getCity() == null ? address : AMapUtils.getInstance().getCity().getMerger_name());
                    } else {
                        getBbsData(key,AMapUtils.getInstance().getCity() == null ? address : AMapUtils.getInstance().getCity().getMerger_name());
                    }
                }
            });
            // Without any click, the first category becomes the current one; an empty list leaves
            // it at "1".
            if (httpResponse.getContent().size() > 0) {
                cardTypeBbs = httpResponse.getContent().get(0).getValue() + "";
            }
        }
    }
    @Override
    public void getIndexMenuField(final CityDataTypeBean bean) {
        // Reads content from bean directly; setChecked handles a null content list by returning.
        setChecked(bean.getContent());
    }


    /**
     * Does for the product tab what cardDict does for the forum tab. Labels follow content order,
     * a click sets cardTypeProduct and reloads, and the first value becomes the default.
     */
    private void setChecked(final List<CityDataTypeBean.ContentBean> httpResponse) {
        if(httpResponse==null){
            return;
        }
        List<String> datas = new ArrayList<>();
        for (int i = 0; i < httpResponse.size(); i++) {
            datas.add(httpResponse.get(i).getName());
        }
        rgHead.addDatas(datas);
        rgHead.setOnRbItemClickListener(new DivideLinearLayout.OnRbItemClickListener() {
            @Override
            public void rbItemClick(int index) {
                cardTypeProduct = httpResponse.get(index).getValue() + "";
                if (Utils.isNull(key)) {
                    getProductData("",AMapUtils.getInstance().getCity() == null ? address : AMapUtils.getInstance().getCity().getMerger_name());
                } else {
                    getProductData(key,AMapUtils.getInstance().getCity() == null ? address : AMapUtils.getInstance().getCity().getMerger_name());
                }
            }
        });
        if (httpResponse.size() > 0) {
            cardTypeProduct = httpResponse.get(0).getValue() + "";
        }
    }


    @Override
    public void rspSuccessCityProduct(ProductBean bean) {
        // The flag is cleared only after updateDataProduct has used it to choose between appending
        // and replacing.
        updateDataProduct(bean);
        isLoadMoreProduct = false;
    }

    @Override
    public void errorCityProduct(ApiException e) {
        if (srlCar != null && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }
        if(cityProductAdapter.isLoading()){
            cityProductAdapter.loadMoreFail();
            pageNoProduct--;
        }
        if (!isLoadMoreProduct) {
            cityProductAdapter.setNewData(new ArrayList<>());
        }
        isLoadMoreProduct = false;
    }
    @Override
    public void rspSuccessCityBbs(BbsBean bean) {
        updateDataBbs(bean);
        isLoadMoreBbs = false;
    }

    @Override
    public void errorCityBbs(ApiException e) {
        if (srlCar != null && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }
        // Takes the same steps as errorCityProduct, with null checks on the forum adapter.
        if(cityBbsAdapter != null && cityBbsAdapter.isLoading()){
            cityBbsAdapter.loadMoreFail();
            pageNoBbs--;
        }
        if (cityBbsAdapter != null && !isLoadMoreBbs) {
            cityBbsAdapter.setNewData(new ArrayList<>());
        }
        isLoadMoreBbs = false;
    }

    /**
     * Part of the view contract; this screen does nothing with hot-search results.
     */
    @Override
    public void hotSearch(HotSearchBean bean) {

    }

    /**
     * Appends during load-more and replaces the rows otherwise. With pageSize 10, a 7-row reply
     * calls loadMoreEnd(true), while a 10-row reply calls loadMoreComplete so another page can be
     * requested.
     */
    private void updateDataProduct(ProductBean bean) {
        if (isLoadMoreProduct) {
            // Adding straight into getData relies on the notifyDataSetChanged call below to redraw
            // the list.
            cityProductAdapter.getData().addAll(bean.getContent().getContent());
        } else {
            cityProductAdapter.setNewData(bean.getContent().getContent());
        }
        if (bean.getContent().getContent().size() < pageSize) {
            cityProductAdapter.loadMoreEnd(true);
        } else {
            cityProductAdapter.loadMoreComplete();
        }
        cityProductAdapter.notifyDataSetChanged();
        if (srlCar != null && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }
        // Attaches the empty view from RvEmptyViewUtils after each successful load.
        new RvEmptyViewUtils().setEmptyView(getActivity(), cityProductAdapter, "", null, null);
    }

    /**
     * Same flow as updateDataProduct, for forum posts and their adapter.
     */
    private void updateDataBbs(BbsBean bean) {
        if (isLoadMoreBbs) {
            cityBbsAdapter.getData().addAll(bean.getContent().getContent());
        } else {
            cityBbsAdapter.setNewData(bean.getContent().getContent());
        }
        if (bean.getContent().getContent().size() < pageSize) {
            cityBbsAdapter.loadMoreEnd(true);
        } else {
            cityBbsAdapter.loadMoreComplete();
        }
        cityBbsAdapter.notifyDataSetChanged();
        if (srlCar != null && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }
        new RvEmptyViewUtils().setEmptyView(getActivity(), cityBbsAdapter, "", null, null);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_apply_immediately) {
            ProductBean.ContentBeanX.ContentBean contentBean = (ProductBean.ContentBeanX.ContentBean) adapter.getData().get(position);
            Intent intent = new Intent();
            intent.setAction("com.zenreno.caixianghui.ui.main.act.MainActivity");
            intent.putExtra("userIdSign", contentBean.getUserIdSign());
            intent.putExtra("ProductType", contentBean.getProductType() + "");
            getActivity().sendBroadcast(intent);
        }
    }
}
