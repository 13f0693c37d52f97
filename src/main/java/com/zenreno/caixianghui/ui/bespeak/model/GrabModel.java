/*
 * Supplies the grab flow's network calls. Each of its five methods passes the caller's parameter
 * map through ParameterConfig.config and hands the result to the method of the same name on
 * Api.getDefault(). It returns that Observable unchanged. No fields are kept, so the calls may
 * come in any order, and subscribing and error handling are left to whoever subscribes.
 */
package com.zenreno.caixianghui.ui.bespeak.model;

import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ParameterConfig;
import com.zenreno.caixianghui.ui.bespeak.bean.ApplyData;
import com.zenreno.caixianghui.ui.bespeak.bean.GrabListBean;
import com.zenreno.caixianghui.ui.bespeak.bean.GrabResultBean;
import com.zenreno.caixianghui.ui.bespeak.contract.GrabContract;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;

import java.util.Map;

import rx.Observable;

public class GrabModel implements GrabContract.Model{
    /**
     * The params map is not read or changed here; the Api method receives whatever
     * ParameterConfig.config returns for it.
     */
    @Override
    public Observable<ApplyData> getGrabApply(Map<String, Object> params) {
        return Api.getDefault().getGrabApply(ParameterConfig.config(params));
    }

    @Override
    public Observable<GrabResultBean> intervalQueryOrder(Map<String, Object> params) {
        return Api.getDefault().intervalQueryOrder(ParameterConfig.config(params));
    }

    @Override
    public Observable<GrabListBean> grabList(Map<String, Object> params) {
        return Api.getDefault().grabList(ParameterConfig.config(params));
    }

    @Override
    public Observable<DataBean> grabApplyNo(Map<String, Object> params) {
        return Api.getDefault().grabApplyNo(ParameterConfig.config(params));
    }

    @Override
    public Observable<DataBean> validateTradePwdForApply(Map<String, Object> params) {
        return Api.getDefault().validateTradePwdForApply(ParameterConfig.config(params));
    }
}
