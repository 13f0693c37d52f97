/*
 * Queries the trade password status by passing the map through ParameterConfig.config to
 * Api.getDefault().getTradePwdStatus. It returns that DataBean Observable unchanged.
 */
package com.zenreno.caixianghui.ui.me.model;

import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ParameterConfig;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.me.contract.BuyPsdContract;

import java.util.Map;

import rx.Observable;

public class BuyPsdModel implements BuyPsdContract.Model {
    @Override
    public Observable<DataBean> getTradePwdStatus(Map<String, Object> map) {
        return Api.getDefault().getTradePwdStatus( ParameterConfig.config(map));
    }
}
