/*
 * Requests two ledgers, balance details and coin details, each through ParameterConfig.config and
 * Api.getDefault(), and both reply with a BalanceDetailBean.
 */
package com.zenreno.caixianghui.ui.me.model;

import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ParameterConfig;
import com.zenreno.caixianghui.ui.me.bean.BalanceDetailBean;
import com.zenreno.caixianghui.ui.me.contract.BalanceDetailContract;

import java.util.Map;

import rx.Observable;

public class BalanceDetailModel implements BalanceDetailContract.Model {
    @Override
    public Observable<BalanceDetailBean> findBalanceDetail( Map<String, Object> map) {
        return Api.getDefault().findBalanceDetail( ParameterConfig.config(map));
    }

    /**
     * Shares its reply type with findBalanceDetail, so a caller can handle both ledgers with the
     * same bean; only the Api method differs.
     */
    @Override
    public Observable<BalanceDetailBean> findCoinDetail(Map<String, Object> map) {
        return Api.getDefault().findCoinDetail( ParameterConfig.config(map));
    }
}
