/*
 * Supplies the city home screen's data as Observables. Each of its three methods passes the
 * caller's parameter map through ParameterConfig.config and returns the matching call on
 * Api.getDefault(), keeping no state of its own between calls.
 */
package com.zenreno.caixianghui.ui.citywide.model;

import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ParameterConfig;
import com.zenreno.caixianghui.ui.citywide.bean.BannerBean;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.citywide.contract.CityHomeContract;

import java.util.Map;

import rx.Observable;

/**
 * Description:全城界面
 */
public class CityHomeModel implements CityHomeContract.Model {

    @Override
    public Observable<BannerBean> cityBanner(Map<String, Object> map) {
        return Api.getDefault().cityBanner(ParameterConfig.config(map));
    }

    /**
     * cardDict and getIndexMenuField both yield CityDataTypeBean and use the same Api calls that
     * CitySearchModel exposes.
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
