/*
 * Requests a mobile code and modifies the login password by code. Both calls pass the map through
 * ParameterConfig.config to Api.getDefault() and reply with DataBean.
 */
package com.zenreno.caixianghui.ui.me.model;

import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ParameterConfig;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.me.contract.ModifyLoginPsdContract;

import java.util.Map;

import rx.Observable;

public class ModifyLoginPsdModel implements ModifyLoginPsdContract.Model {
    @Override
    public Observable<DataBean> sendMobileCode(Map<String, Object> params) {
        return Api.getDefault().sendMobileCode( ParameterConfig.config(params));
    }

    @Override
    public Observable<DataBean> modifyPwdByCode(Map<String, Object> params) {
        return Api.getDefault().modifyPwdByCode( ParameterConfig.config(params));
    }
}
