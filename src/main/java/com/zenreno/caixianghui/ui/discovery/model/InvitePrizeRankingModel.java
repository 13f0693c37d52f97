/*
 * Fetches the invite-rebate ranking. Ranking passes its parameter map through
 * ParameterConfig.config to the Api client's Ranking call and returns the resulting DataBean
 * Observable as it is.
 */
package com.zenreno.caixianghui.ui.discovery.model;

import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ParameterConfig;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.discovery.contract.InvitePrizeRankingContract;

import java.util.Map;

import rx.Observable;

/**
 * Description 邀请返利排行榜(Model)
 */

public class InvitePrizeRankingModel implements InvitePrizeRankingContract.Model {

    @Override
    public Observable<DataBean> Ranking(Map<String, Object> params) {
        return Api.getDefault().Ranking(ParameterConfig.config(params));
    }
}
