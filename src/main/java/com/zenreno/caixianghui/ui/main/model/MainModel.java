/*
 * Builds the network requests behind the main screen's presenter. Every method follows one
 * pattern: the caller's map goes through ParameterConfig.config, the result goes to the matching
 * method on Api.getDefault(), and the returned Observable is handed back unsubscribed. No
 * scheduling, lifecycle binding or error handling happens here; MainPresenter adds all of those.
 * The model keeps no fields of its own, so its methods can be called in any order.
 */
package com.zenreno.caixianghui.ui.main.model;

import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ParameterConfig;
import com.zenreno.caixianghui.ui.bespeak.bean.ApplyStatusBean;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.download.bean.StringBean;
import com.zenreno.caixianghui.ui.home.bean.EaseUserList2;
import com.zenreno.caixianghui.ui.login.bean.PkeyBean;
import com.zenreno.caixianghui.ui.main.baen.EasemobAccount;
import com.zenreno.caixianghui.ui.main.baen.MessageBean;
import com.zenreno.caixianghui.ui.main.baen.RemindKeysBean;
import com.zenreno.caixianghui.ui.main.baen.UpdateAppBean;
import com.zenreno.caixianghui.ui.main.contract.MainContract;
import com.zenreno.caixianghui.ui.me.bean.MeInfoBean;

import java.util.Map;

import rx.Observable;

public class MainModel implements MainContract.Model {

    /**
     * getKey maps onto the service method named api_pkey, so a search for getKey in the Api
     * interface will not find this request.
     */
    @Override
    public Observable<PkeyBean> getKey(Map<String, Object> map) {
        return Api.getDefault().api_pkey(ParameterConfig.config(map));
    }

    @Override
    public Observable<UpdateAppBean> lastVersion(Map<String, Object> map) {
        return Api.getDefault().lastVersion(ParameterConfig.config(map));
    }

    @Override
    public Observable<RemindKeysBean> remindKeys(Map<String, Object> map) {
        return Api.getDefault().remindKeys(ParameterConfig.config(map));
    }

    @Override
    public Observable<EasemobAccount> userEasemobAccount(Map<String, Object> map) {
        return Api.getDefault().userEasemobAccount(ParameterConfig.config(map));
    }

    @Override
    public Observable<MeInfoBean> mineMsg(Map<String, Object> map) {
        return Api.getDefault().mineMsg(ParameterConfig.config(map));
    }

    @Override
    public Observable<EaseUserList2> easeUserList(Map<String, Object> map) {
        return Api.getDefault().easeUserList(ParameterConfig.config(map));
    }

    @Override
    public Observable<StringBean> addStudy(Map<String, Object> map) {
        return Api.getDefault().addStudy(ParameterConfig.config(map));
    }

    @Override
    public Observable<MessageBean> messageBean(Map<String, Object> map) {
        return Api.getDefault().messageBean(ParameterConfig.config(map));
    }

    @Override
    public Observable<DataBean> sendMsgToService(Map<String, Object> map) {
        return Api.getDefault().sendMsgToService(ParameterConfig.config(map));
    }

    /**
     * Identical to ApplyStatusModel.getApplyStatus; a change to this request's parameters or
     * response type has to be made in both places.
     */
    @Override
    public Observable<ApplyStatusBean> getApplyStatus(Map<String, Object> map) {
        return Api.getDefault().getApplyStatus(ParameterConfig.config(map));
    }
}
