/*
 * Submits an order evaluation by passing the map through ParameterConfig.config to
 * Api.getDefault().OrderEvaluate. It returns the DataBean Observable without adding scheduling or
 * error handling.
 */
package com.zenreno.caixianghui.ui.me.model;

import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ParameterConfig;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.me.contract.OrderEvaluateContract;

import java.util.Map;

import rx.Observable;

public class OrderEvaluateModel implements OrderEvaluateContract.Model {
    @Override
    public Observable<DataBean> OrderEvaluate(Map<String, Object> params) {
        return Api.getDefault().OrderEvaluate(ParameterConfig.config(params));
    }
}
