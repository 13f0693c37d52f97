/*
 * Supplies the award-record screen's data by passing each request map through
 * ParameterConfig.config and handing it to the shared Api client, returning the client's
 * Observable unchanged.
 */
package com.zenreno.caixianghui.ui.discovery.model;

import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ParameterConfig;
import com.zenreno.caixianghui.ui.discovery.bean.RewardRecordBean;
import com.zenreno.caixianghui.ui.discovery.bean.TotalRewardBean;
import com.zenreno.caixianghui.ui.discovery.contract.AwardRecordContract;

import java.util.Map;

import rx.Observable;

/**
 * Description 奖励记录Model
 */

public class AwardRecordModel implements AwardRecordContract.Model {
    @Override
    public Observable<RewardRecordBean> getRewardRecord(Map<String, Object> params) {
        return Api.getDefault().getRewardRecord(ParameterConfig.config(params));
    }

    /**
     * Works the same way as getRewardRecord, but calls getTotalReward and yields a
     * TotalRewardBean.
     */
    @Override
    public Observable<TotalRewardBean> getTotalReward(Map<String, Object> params) {
        return Api.getDefault().getTotalReward(ParameterConfig.config(params));
    }
}
