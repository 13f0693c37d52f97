/*
 * Fetches the application status by running the request map through ParameterConfig.config and
 * calling the Api service; MainModel.getApplyStatus makes the same call with the same
 * ApplyStatusBean result.
 */
package com.zenreno.caixianghui.ui.main.model;

import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ParameterConfig;
import com.zenreno.caixianghui.ui.bespeak.bean.ApplyStatusBean;
import com.zenreno.caixianghui.ui.main.contract.ApplyStatusContract;

import java.util.Map;

import rx.Observable;

public class ApplyStatusModel implements ApplyStatusContract.Model {
    @Override
    public Observable<ApplyStatusBean> getApplyStatus(Map<String, Object> map) {
        return Api.getDefault().getApplyStatus(ParameterConfig.config(map));
    }
}
