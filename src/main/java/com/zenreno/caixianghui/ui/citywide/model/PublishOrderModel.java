/*
 * Publishes orders: publishXs and publishHd save through saveApplyReward and saveApplyExchange,
 * getPrice reads findApplyInfoPrice, and getIndexMenuField loads menu fields. Each method first
 * passes the map through ParameterConfig.config.
 */
package com.zenreno.caixianghui.ui.citywide.model;

import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ParameterConfig;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.citywide.bean.PriceBean;
import com.zenreno.caixianghui.ui.citywide.contract.PublishOrderContract;
import com.zenreno.caixianghui.ui.download.bean.StringBean;

import java.util.Map;

import rx.Observable;

/**
 * The class has no fields, so a new instance behaves the same as a shared one.
 */
public class PublishOrderModel implements PublishOrderContract.Model{
    @Override
    public Observable<StringBean> publishXs(Map<String, Object> map) {
        return Api.getDefault().saveApplyReward(ParameterConfig.config(map));
    }

    @Override
    public Observable<StringBean> publishHd(Map<String, Object> map) {
        return Api.getDefault().saveApplyExchange(ParameterConfig.config(map));
    }

    /**
     * This is the same price call as OrderDetailsModel.getPrice.
     */
    @Override
    public Observable<PriceBean> getPrice(Map<String, Object> map) {
        return Api.getDefault().findApplyInfoPrice(ParameterConfig.config(map));

    }

    @Override
    public Observable<CityDataTypeBean> getIndexMenuField(Map<String, Object> map) {
        return Api.getDefault().getIndexMenuField(ParameterConfig.config(map));

    }
}
