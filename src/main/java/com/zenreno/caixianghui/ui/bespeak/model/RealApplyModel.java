/*
 * Provides the real-apply screen's data calls, one for each contract method. Each passes the
 * parameter map through ParameterConfig.config and on to the method of the same name on
 * Api.getDefault(), and returns that Observable as it is. The class holds no fields, so the six
 * methods are independent of one another. Nothing is subscribed here, so results and errors reach
 * whoever subscribes to the returned Observable.
 */
package com.zenreno.caixianghui.ui.bespeak.model;

import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ParameterConfig;
import com.zenreno.caixianghui.ui.bespeak.bean.AnalystBean;
import com.zenreno.caixianghui.ui.bespeak.bean.CommitInfoListBean;
import com.zenreno.caixianghui.ui.bespeak.bean.CounselorBean;
import com.zenreno.caixianghui.ui.bespeak.bean.CounselorPlacesBean;
import com.zenreno.caixianghui.ui.bespeak.bean.IntervalQueryPairingBean;
import com.zenreno.caixianghui.ui.bespeak.contract.RealApplyContract;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;

import java.util.Map;

import rx.Observable;

public class RealApplyModel implements RealApplyContract.Model{

    @Override
    public Observable<IntervalQueryPairingBean> intervalQueryPairing(Map<String, Object> params) {
        return Api.getDefault().intervalQueryPairing(ParameterConfig.config(params));
    }

    @Override
    public Observable<DataBean> cancleApply(Map<String, Object> params) {
        return Api.getDefault().cancleApply(ParameterConfig.config(params));
    }

    @Override
    public Observable<CounselorBean> getApplyCounselor(Map<String, Object> params) {
        return Api.getDefault().getApplyCounselor(ParameterConfig.config(params));
    }

    @Override
    public Observable<CounselorPlacesBean> getCounselorPlaces(Map<String, Object> params) {
        return Api.getDefault().getCounselorPlaces(ParameterConfig.config(params));
    }

    @Override
    public Observable<CommitInfoListBean> getUserCommitInfoList(Map<String, Object> params) {
        return Api.getDefault().getUserCommitInfoList(ParameterConfig.config(params));
    }

    @Override
    public Observable<AnalystBean> findProductByAdvisor(Map<String, Object> params) {
        return Api.getDefault().findProductByAdvisor(ParameterConfig.config(params));
    }
}
