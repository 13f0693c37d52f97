/*
 * Wraps the four Api calls of a phone-number change: sending and checking a code for the old
 * number, then for the new one, each with its map run through ParameterConfig.config. The model
 * holds no state and does not enforce that order, so the caller and the server decide whether the
 * new-number steps may run before the old code is checked.
 */
package com.zenreno.caixianghui.ui.me.model;

import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ParameterConfig;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.me.contract.ReplacePhoneContract;

import java.util.Map;

import rx.Observable;

public class ReplacePhoneModel implements ReplacePhoneContract.Model {


    @Override
    public Observable<DataBean> sendMobileCode(Map<String, Object> parameter) {
        return Api.getDefault().sendMobileCode(ParameterConfig.config(parameter));
    }

    @Override
    public Observable<DataBean> checkoldMobileCode(Map<String, Object> parameter) {
        return Api.getDefault().checkoldMobileCode(ParameterConfig.config(parameter));
    }

    @Override
    public Observable<DataBean> sendNewMobileCode(Map<String, Object> parameter) {
        return Api.getDefault().sendNewMobileCode(ParameterConfig.config(parameter));
    }

    @Override
    public Observable<DataBean> checkNewMobileCode(Map<String, Object> parameter) {
        return Api.getDefault().checkNewMobileCode(ParameterConfig.config(parameter));
    }
}
