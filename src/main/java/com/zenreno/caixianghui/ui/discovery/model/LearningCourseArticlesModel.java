/*
 * Serves the learning search and list screen with a search call, separate course and article
 * lists, and the menu field types. Every method forwards its map through ParameterConfig.config to
 * one Api call and returns that Observable directly.
 */
package com.zenreno.caixianghui.ui.discovery.model;

import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ParameterConfig;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.discovery.bean.ArticlesBean;
import com.zenreno.caixianghui.ui.discovery.bean.CourseBean;
import com.zenreno.caixianghui.ui.discovery.bean.LearningSearchBean;
import com.zenreno.caixianghui.ui.discovery.contract.LearningCourseArticlesContract;

import java.util.Map;

import rx.Observable;

public class LearningCourseArticlesModel implements LearningCourseArticlesContract.Model {
    @Override
    public Observable<LearningSearchBean> learningHomeSearch(Map<String, Object> params) {
        return Api.getDefault().learningHomeSearch(ParameterConfig.config(params));
    }

    @Override
    public Observable<CourseBean> courseList(Map<String, Object> params) {
        // The client method is named courseBean; articlesList below follows the same pattern with
        // articlesBean.
        return Api.getDefault().courseBean(ParameterConfig.config(params));
    }

    @Override
    public Observable<ArticlesBean> articlesList(Map<String, Object> params) {
        return Api.getDefault().articlesBean(ParameterConfig.config(params));
    }

    @Override
    public Observable<CityDataTypeBean> getIndexMenuField(Map<String, Object> params) {
        // Unlike DiscoveryHomeModel, this getIndexMenuField is served by the getLoanType call,
        // though both yield CityDataTypeBean.
        return Api.getDefault().getLoanType(ParameterConfig.config(params));
    }
}
