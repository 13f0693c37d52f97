/*
 * Implements the model side of SetPayPsdContract by forwarding each call to the matching method on
 * Api.getDefault(), with no caching or state of its own.
 */
package com.zenreno.caixianghui.ui.login.model;

import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ParameterConfig;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.login.contract.SetPayPsdContract;

import java.util.Map;

import rx.Observable;

/**
 * @Title: SetPayPsdModel
 * @Package com.zenreno.caixianghui.ui.login.model
 */
public class SetPayPsdModel implements SetPayPsdContract.Model {
    @Override
    public Observable<DataBean> setPayPwd(Map<String, Object> map) {
        // Every method here passes the caller's map through ParameterConfig.config before the
        // request, so parameter preparation lives in one place.
        return Api.getDefault().setPayPwd(ParameterConfig.config(map));
    }

    @Override
    public Observable<DataBean> payPwdSendCode(Map<String, Object> map) {
        return Api.getDefault().payPwdSendCode(ParameterConfig.config(map));
    }

    @Override
    public Observable<DataBean> checkPayPwdCode(Map<String, Object> map) {
        return Api.getDefault().checkPayPwdCode(ParameterConfig.config(map));
    }
}
