/*
 * MVP contract for the discovery home page. Each Presenter get method matches one Model request
 * that takes a parameter map and returns an rx Observable. The View has a success callback for
 * every request. Only credit card, financial courses, real-time cut and consultant column also
 * have error callbacks. Banner and index menu failures have no callback here.
 */
package com.zenreno.caixianghui.ui.discovery.contract;

import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseModel;
import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.base.BaseView;
import com.zenreno.caixianghui.ui.citywide.bean.BannerBean;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.discovery.bean.ConsultantColumnBean;
import com.zenreno.caixianghui.ui.discovery.bean.FinancialCoursesBean;
import com.zenreno.caixianghui.ui.discovery.bean.RealTimeCutBean;

import java.util.Map;

import rx.Observable;

public interface DiscoveryHomeContract {
    interface Model extends BaseModel {
        Observable<BannerBean> discoverBanner(Map<String, Object> map);

        /**
         * creditCard and realTimeCut both return RealTimeCutBean, so a view can render both with
         * the same item handling. The separate callbacks keep the two results apart.
         */
        Observable<RealTimeCutBean> creditCard(Map<String, Object> map);

        Observable<FinancialCoursesBean> financialCourses(Map<String, Object> map);

        Observable<RealTimeCutBean> realTimeCut(Map<String, Object> map);

        Observable<ConsultantColumnBean> consultantColumn(Map<String, Object> map);

        /**
         * The View and Presenter declare a method of this same name too. The View's version takes
         * the result and the Presenter's takes the request map.
         */
        Observable<CityDataTypeBean> getIndexMenuField(Map<String, Object> maps);
    }

    interface View extends BaseView {
        void discoverBanner(BannerBean bannerBean);

        void creditCard(RealTimeCutBean bean);

        void financialCourses(FinancialCoursesBean bean);

        void realTimeCut(RealTimeCutBean bean);

        void consultantColumn(ConsultantColumnBean bean);

        void errorCreditCard(ApiException e);

        void errorFinancialCourses(ApiException e);

        void errorRealTimeCut(ApiException e);

        void errorConsultantColumn(ApiException e);

        /**
         * Success callback for the index menu; no error callback pairs with it.
         */
        void getIndexMenuField(CityDataTypeBean bannerBean);

    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getDiscoverBanner(Map<String, Object> map);

        public abstract void getCreditCard(Map<String, Object> map);

        public abstract void getFinancialCourses(Map<String, Object> map);

        public abstract void getRealTimeCut(Map<String, Object> map);

        public abstract void getConsultantColumn(Map<String, Object> map);

        public abstract void getIndexMenuField(Map<String, Object> map);
    }
}
