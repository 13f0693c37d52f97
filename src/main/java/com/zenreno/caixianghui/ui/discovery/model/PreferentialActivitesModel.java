/*
 * Loads preferential activities. discoverBanner, despite its name, calls the Api client's
 * preferential with the configured parameter map and returns a PreferentialBean Observable.
 */
package com.zenreno.caixianghui.ui.discovery.model;

import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ParameterConfig;
import com.zenreno.caixianghui.ui.discovery.bean.PreferentialBean;
import com.zenreno.caixianghui.ui.discovery.contract.PreferentialActivitesContract;

import java.util.Map;

import rx.Observable;

public class PreferentialActivitesModel implements PreferentialActivitesContract.Model {
    @Override
    public Observable<PreferentialBean> discoverBanner(Map<String, Object> params) {
        return Api.getDefault().preferential(ParameterConfig.config(params));
    }
}
