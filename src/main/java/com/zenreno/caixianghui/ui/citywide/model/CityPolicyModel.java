/*
 * Fetches the city policy article list by passing the parameter map through ParameterConfig.config
 * to Api.getDefault().
 */
package com.zenreno.caixianghui.ui.citywide.model;

import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ParameterConfig;
import com.zenreno.caixianghui.ui.citywide.contract.CityPolicyContract;
import com.zenreno.caixianghui.ui.discovery.bean.RealTimeCutBean;

import java.util.Map;

import rx.Observable;

/**
 * Description:城市政策
 */
public class CityPolicyModel implements CityPolicyContract.Model {
    @Override
    public Observable<RealTimeCutBean> pageOfArticleLists(Map<String, Object> map) {
        // The page of articles comes from the realTimeCut call, so it arrives as a RealTimeCutBean
        // from the discovery package.
        return Api.getDefault().realTimeCut(ParameterConfig.config(map));
    }
}
