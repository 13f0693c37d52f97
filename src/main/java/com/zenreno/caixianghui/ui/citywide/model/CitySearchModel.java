/*
 * Serves the city search screen. Each of its five methods runs the caller's map through
 * ParameterConfig.config and returns the Observable from the Api.getDefault() call of the same
 * name, with no state kept between calls.
 */
package com.zenreno.caixianghui.ui.citywide.model;

import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ParameterConfig;
import com.zenreno.caixianghui.ui.citywide.bean.BbsBean;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.citywide.bean.HotSearchBean;
import com.zenreno.caixianghui.ui.citywide.bean.ProductBean;
import com.zenreno.caixianghui.ui.citywide.contract.CitySearchContract;

import java.util.Map;

import rx.Observable;

/**
 * Description:全城搜索
 */
public class CitySearchModel implements CitySearchContract.Model {
    @Override
    public Observable<HotSearchBean> hotSearch(Map<String, Object> map) {
        return Api.getDefault().hotSearch(ParameterConfig.config(map));
    }

    @Override
    public Observable<BbsBean> cityBbs(Map<String, Object> map) {
        return Api.getDefault().cityBbs(ParameterConfig.config(map));
    }

    /**
     * Here the map parameter is named json, but it is handled exactly like the maps of the other
     * methods.
     */
    @Override
    public Observable<ProductBean> cityProduct(Map<String, Object> json) {
        return Api.getDefault().cityProduct(ParameterConfig.config(json));
    }

    /**
     * cardDict and getIndexMenuField repeat the calls of CityHomeModel, so both screens get
     * CityDataTypeBean results from the same Api methods.
     */
    @Override
    public Observable<CityDataTypeBean> cardDict(Map<String, Object> map) {
        return Api.getDefault().cardDict(ParameterConfig.config(map));
    }

    @Override
    public Observable<CityDataTypeBean> getIndexMenuField(Map<String, Object> map) {
        return Api.getDefault().getIndexMenuField(ParameterConfig.config(map));
    }
}
