/*
 * Loads the learning home page: banner, menu field types, the learning list, a typed learning list
 * and the current user's profile. Each method passes its map through ParameterConfig.config to a
 * single Api call and returns that Observable. Nothing is cached or shared between the methods.
 */
package com.zenreno.caixianghui.ui.discovery.model;

import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ParameterConfig;
import com.zenreno.caixianghui.ui.citywide.bean.BannerBean;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.discovery.bean.LearningBean;
import com.zenreno.caixianghui.ui.discovery.contract.LearningHomeContract;
import com.zenreno.caixianghui.ui.me.bean.MeInfoBean;

import java.util.Map;

import rx.Observable;

public class LearningHomeModel implements LearningHomeContract.Model {
    @Override
    public Observable<BannerBean> discoverBanner(Map<String, Object> params) {
        // Shares the cityBanner call with DiscoveryHomeModel's banner.
        return Api.getDefault().cityBanner(ParameterConfig.config(params));
    }

    @Override
    public Observable<CityDataTypeBean> getIndexMenuField(Map<String, Object> params) {
        return Api.getDefault().getLoanType(ParameterConfig.config(params));
    }

    @Override
    public Observable<LearningBean> learning(Map<String, Object> params) {
        return Api.getDefault().learning(ParameterConfig.config(params));
    }

    /**
     * Gives the same LearningBean reply type as learning, but from the learningType call.
     */
    @Override
    public Observable<LearningBean> learningType(Map<String, Object> params) {
        return Api.getDefault().learningType(ParameterConfig.config(params));
    }

    @Override
    public Observable<MeInfoBean> mineMsg(Map<String, Object> params) {
        // Returns MeInfoBean from the me package, fetched via mineMsg.
        return Api.getDefault().mineMsg(ParameterConfig.config(params));
    }
}
