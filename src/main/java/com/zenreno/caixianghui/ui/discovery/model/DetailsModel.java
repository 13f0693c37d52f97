/*
 * Backs the detail screen with eight thin calls, each passing its parameter map through
 * ParameterConfig.config and returning the Api client's Observable. Three calls load content: a
 * generic detail, a Gwzl detail and a course detail. The other five perform actions whose replies
 * are plain DataBean results.
 */
package com.zenreno.caixianghui.ui.discovery.model;

import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ParameterConfig;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.discovery.bean.DetailsBean;
import com.zenreno.caixianghui.ui.discovery.bean.DetailsCourseBean;
import com.zenreno.caixianghui.ui.discovery.contract.DetailsContract;

import java.util.Map;

import rx.Observable;

public class DetailsModel implements DetailsContract.Model {
    @Override
    public Observable<DetailsBean> details(Map<String, Object> params) {
        return Api.getDefault().details(ParameterConfig.config(params));
    }

    /**
     * Returns the same DetailsBean shape as details; only the Api call differs.
     */
    @Override
    public Observable<DetailsBean> detailsGwzl(Map<String, Object> params) {
        return Api.getDefault().detailsGwzl(ParameterConfig.config(params));
    }

    @Override
    public Observable<DetailsCourseBean> detailsCourse(Map<String, Object> params) {
        return Api.getDefault().detailsCourse(ParameterConfig.config(params));
    }

    @Override
    public Observable<DataBean> collection(Map<String, Object> params) {
        return Api.getDefault().collection(ParameterConfig.config(params));
    }

    /**
     * The learning-content counterpart of collection, sent to collectionLearning.
     */
    @Override
    public Observable<DataBean> collectionLearning(Map<String, Object> params) {
        return Api.getDefault().collectionLearning(ParameterConfig.config(params));
    }

    /**
     * Routed to the client's discoveryReporte call, so this method's name and the client's name
     * differ.
     */
    @Override
    public Observable<DataBean> report(Map<String, Object> params) {
        return Api.getDefault().discoveryReporte(ParameterConfig.config(params));
    }

    @Override
    public Observable<DataBean> buy(Map<String, Object> params) {
        return Api.getDefault().buy(ParameterConfig.config(params));
    }

    @Override
    public Observable<DataBean> buyCourse(Map<String, Object> params) {
        return Api.getDefault().buyCourse(ParameterConfig.config(params));
    }
}
