/*
 * Gathers the discovery home page's feeds: banner, realtime cut, consultant column, credit card,
 * financial courses and index menu fields. Each method forwards its map through
 * ParameterConfig.config to one Api call and returns that Observable. The methods share no state,
 * so callers may invoke them in any order.
 */
package com.zenreno.caixianghui.ui.discovery.model;

import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ParameterConfig;
import com.zenreno.caixianghui.ui.citywide.bean.BannerBean;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.discovery.bean.ConsultantColumnBean;
import com.zenreno.caixianghui.ui.discovery.bean.FinancialCoursesBean;
import com.zenreno.caixianghui.ui.discovery.bean.RealTimeCutBean;
import com.zenreno.caixianghui.ui.discovery.contract.DiscoveryHomeContract;

import java.util.Map;

import rx.Observable;

public class DiscoveryHomeModel implements DiscoveryHomeContract.Model {
    @Override
    public Observable<BannerBean> discoverBanner(Map<String, Object> params) {
        // Reuses the cityBanner call rather than a discovery-specific one, so the banner holds
        // whatever that endpoint returns for the given params.
        return Api.getDefault().cityBanner(ParameterConfig.config(params));
    }

    @Override
    public Observable<RealTimeCutBean> realTimeCut(Map<String, Object> params) {
        return Api.getDefault().realTimeCut(ParameterConfig.config(params));
    }

    @Override
    public Observable<ConsultantColumnBean> consultantColumn(Map<String, Object> params) {
        return Api.getDefault().consultantColumn(ParameterConfig.config(params));
    }

    @Override
    public Observable<RealTimeCutBean> creditCard(Map<String, Object> params) {
        // Typed as RealTimeCutBean, like realTimeCut, so both replies share one shape.
        return Api.getDefault().creditCard(ParameterConfig.config(params));
    }

    @Override
    public Observable<FinancialCoursesBean> financialCourses(Map<String, Object> params) {
        return Api.getDefault().financialCourses(ParameterConfig.config(params));
    }

    @Override
    public Observable<CityDataTypeBean> getIndexMenuField(Map<String, Object> params) {
        return Api.getDefault().getIndexMenuField(ParameterConfig.config(params));
    }
}
