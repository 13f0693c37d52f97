/*
 * Supplies the data layer for the POS application screen: applyPos passes the caller's map through
 * ParameterConfig.config and hands it to the shared Api service. It returns that Observable for
 * ApplyPosPresenter to subscribe to.
 */
package com.zenreno.caixianghui.ui.main.model;

import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ParameterConfig;
import com.zenreno.caixianghui.ui.bespeak.bean.ApplyPosBean;
import com.zenreno.caixianghui.ui.main.contract.ApplyPosContract;

import java.util.Map;

import rx.Observable;

public class ApplyPosModel implements ApplyPosContract.Model {

    @Override
    public Observable<ApplyPosBean> applyPos(Map<String, Object> map) {
        return Api.getDefault().applyPos(ParameterConfig.config(map));
    }

    @Override
    public Observable<ApplyPosBean> getLatelyApplyByType(Map<String, Object> map) {
        return null;
    }
}
