/*
 * Forwards the settings screen's two requests, logging out and fetching the latest app version, to
 * the Api after ParameterConfig.config has processed the map, and returns each Observable without
 * subscribing to it.
 */
package com.zenreno.caixianghui.ui.me.model;

import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ParameterConfig;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.main.baen.UpdateAppBean;
import com.zenreno.caixianghui.ui.me.contract.SetCenterContract;

import java.util.Map;

import rx.Observable;

public class SetCenterModel implements SetCenterContract.Model {
    @Override
    public Observable<DataBean> loginOut(Map<String, Object> parameter) {
        return Api.getDefault().loginOut(ParameterConfig.config(parameter));
    }

    @Override
    public Observable<UpdateAppBean> lastVersion(Map<String, Object> parameter) {
        // Version data comes back as the main package's UpdateAppBean.
        return Api.getDefault().lastVersion(ParameterConfig.config(parameter));
    }
}
