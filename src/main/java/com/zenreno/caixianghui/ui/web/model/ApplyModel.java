/*
 * Implements ApplyContract.Model by passing each parameter map through ParameterConfig.config and
 * handing it to the matching endpoint on Api.getDefault(). The resulting Observable is returned
 * unchanged.
 */
package com.zenreno.caixianghui.ui.web.model;

import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ParameterConfig;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.main.baen.UpdateAppBean;
import com.zenreno.caixianghui.ui.web.contract.ApplyContract;

import java.util.Map;

import rx.Observable;

public class  ApplyModel implements ApplyContract.Model{
    /**
     * Threading, lifecycle binding and error handling are not applied here; ApplyPresenter adds
     * them when it subscribes.
     */
    @Override
    public Observable<DataBean> validateTradePwdForApply(Map<String, Object> map) {
        return Api.getDefault().validateTradePwdForApply(ParameterConfig.config(map));
    }

    @Override
    public Observable<DataBean> pushMsg(Map<String, Object> map) {
        return Api.getDefault().pushMsg(ParameterConfig.config(map));
    }

    @Override
    public Observable<DataBean> addremand(Map<String, Object> map) {
        return Api.getDefault().addremand(ParameterConfig.config(map));
    }

    @Override
    public Observable<DataBean> loginOut(Map<String, Object> map) {
        return Api.getDefault().loginOut(ParameterConfig.config(map));
    }

    @Override
    public Observable<UpdateAppBean> lastVersion(Map<String, Object> map) {
        return Api.getDefault().lastVersion(ParameterConfig.config(map));
    }
}
