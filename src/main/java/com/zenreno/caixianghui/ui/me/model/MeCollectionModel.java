/*
 * Lists the user's collected platforms, article advisors and courses, all as CollectionBean, and
 * sends a collection request. Every call goes through ParameterConfig.config and Api.getDefault().
 */
package com.zenreno.caixianghui.ui.me.model;

import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ParameterConfig;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.me.bean.CollectionBean;
import com.zenreno.caixianghui.ui.me.contract.MeCollectionContract;

import java.util.Map;

import rx.Observable;

public class MeCollectionModel implements MeCollectionContract.Model {
    @Override
    public Observable<CollectionBean> findColPlatformList(Map<String, Object> map) {
        return Api.getDefault().findColPlatformList(ParameterConfig.config(map));
    }


    @Override
    public Observable<CollectionBean> findColArticleAdvisorList(Map<String, Object> map) {
        return Api.getDefault().findColArticleAdvisorList(ParameterConfig.config(map));
    }

    @Override
    public Observable<CollectionBean> findColCourseList(Map<String, Object> map) {
        return Api.getDefault().findColCourseList(ParameterConfig.config(map));
    }

    /**
     * Despite its name, this wraps the general Api collection call rather than an article-specific
     * one. It replies with DataBean, not CollectionBean.
     */
    @Override
    public Observable<DataBean> collectionOfArticles(Map<String, Object> params) {
        return Api.getDefault().collection(ParameterConfig.config(params));
    }
}
