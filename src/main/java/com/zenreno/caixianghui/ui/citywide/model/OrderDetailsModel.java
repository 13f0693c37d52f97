/*
 * Backs the order details screen: each method hands its parameter map to ParameterConfig.config
 * and returns the Observable from one Api.getDefault() call. The four detail lookups
 * (OrderDetails, findApplyExChangeInfo, findApplyThrowInfo, findApplyInfo) all yield
 * OrderDetailsBean. The four grab actions yield StringBean, and getPrice yields PriceBean. No
 * state is kept between calls.
 */
package com.zenreno.caixianghui.ui.citywide.model;

import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ParameterConfig;
import com.zenreno.caixianghui.ui.citywide.bean.OrderDetailsBean;
import com.zenreno.caixianghui.ui.citywide.bean.PriceBean;
import com.zenreno.caixianghui.ui.citywide.contract.OrderDetailsContract;
import com.zenreno.caixianghui.ui.download.bean.StringBean;

import java.util.Map;

import rx.Observable;

/**
 * Description:订单详情
 */
public class OrderDetailsModel implements OrderDetailsContract.Model {
    /**
     * OrderDetails forwards to findApplyRewardInfo, pairing with grabApplyReward below.
     */
    @Override
    public Observable<OrderDetailsBean> OrderDetails(Map<String, Object> map) {
        return Api.getDefault().findApplyRewardInfo(ParameterConfig.config(map));
    }

    @Override
    public Observable<StringBean> grabApplyReward(Map<String, Object> map) {
        return Api.getDefault().grabApplyReward(ParameterConfig.config(map));
    }

    @Override
    public Observable<StringBean> grabApplyExchange(Map<String, Object> map) {
        return Api.getDefault().grabApplyExchange(ParameterConfig.config(map));
    }

    @Override
    public Observable<StringBean> grabApplyThrow(Map<String, Object> map) {
        return Api.getDefault().grabApplyThrow(ParameterConfig.config(map));
    }

    /**
     * grabApply forwards to the Api call of the same name, alongside the Reward, Exchange and
     * Throw forms above.
     */
    @Override
    public Observable<StringBean> grabApply(Map<String, Object> map) {
        return Api.getDefault().grabApply(ParameterConfig.config(map));
    }

    @Override
    public Observable<OrderDetailsBean> findApplyExChangeInfo(Map<String, Object> map) {
        return Api.getDefault().findApplyExChangeInfo(ParameterConfig.config(map));
    }

    @Override
    public Observable<OrderDetailsBean> findApplyThrowInfo(Map<String, Object> map) {
        return Api.getDefault().findApplyThrowInfo(ParameterConfig.config(map));
    }

    @Override
    public Observable<OrderDetailsBean> findApplyInfo(Map<String, Object> map) {
        return Api.getDefault().findApplyInfo(ParameterConfig.config(map));
    }

    /**
     * getPrice forwards to findApplyInfoPrice, the same call PublishOrderModel.getPrice makes, so
     * both screens read prices the same way.
     */
    @Override
    public Observable<PriceBean> getPrice(Map<String, Object> map) {
        return  Api.getDefault().findApplyInfoPrice(ParameterConfig.config(map));

    }
}
