/*
 * Supplies the home model with two network calls. Each method runs the caller's parameter map
 * through ParameterConfig.config and returns the Observable from the matching Api.getDefault()
 * endpoint. Subscription and threading are left to the caller, here HomePresenter.
 */
package com.zenreno.caixianghui.ui.home.model;

import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ParameterConfig;
import com.zenreno.caixianghui.ui.bespeak.bean.ApplyStatusBean;
import com.zenreno.caixianghui.ui.home.bean.HomeV3Bean;
import com.zenreno.caixianghui.ui.home.contract.HomeContract;

import java.util.Map;

import rx.Observable;

public class HomeModel implements HomeContract.Model {
    @Override
    public Observable<HomeV3Bean> reqData(Map<String, Object> params) {
        return Api.getDefault().home(ParameterConfig.config(params));
    }

    @Override
    public Observable<ApplyStatusBean> getApplyStatus(Map<String, Object> params) {
        return Api.getDefault().getApplyStatus(ParameterConfig.config(params));

    }
}
