/*
 * Submits a system opinion by passing the map through ParameterConfig.config to
 * Api.getDefault().addSystemOpinion. It returns that DataBean Observable with nothing added.
 */
package com.zenreno.caixianghui.ui.me.model;

import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ParameterConfig;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.me.contract.FeedbackContract;

import java.util.Map;

import rx.Observable;

public class FeedbackModel implements FeedbackContract.Model {
    @Override
    public Observable<DataBean> addSystemOpinion(Map<String, Object> map) {
        return Api.getDefault().addSystemOpinion( ParameterConfig.config(map));
    }
}
