/*
 * Supplies the start screen's single request: the caller's parameters go through
 * ParameterConfig.config and then to the api_pkey endpoint on Api.getDefault(), whose Observable
 * of PkeyBean is returned without subscribing.
 */
package com.zenreno.caixianghui.ui.login.model;

import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ParameterConfig;
import com.zenreno.caixianghui.ui.login.bean.PkeyBean;
import com.zenreno.caixianghui.ui.login.contract.StartAppContract;

import java.util.Map;

import rx.Observable;

/**
 * @Title: StartModel
 */
public class StartModel implements StartAppContract.Model {
    @Override
    public Observable<PkeyBean> reqData(Map<String, Object> params) {
        return Api.getDefault().api_pkey(ParameterConfig.config(params));
    }
}
