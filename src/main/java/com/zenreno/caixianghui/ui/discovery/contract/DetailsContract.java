/*
 * MVP contract for a detail screen: loading details, collecting, reporting and buying. Each
 * Presenter get method has one Model call of the same stem, and that call returns an rx
 * Observable. details and detailsGwzl both yield DetailsBean, the type View.details accepts.
 * collection, collectionLearning, report, buy and buyCourse all yield DataBean, the type
 * View.results and View.buy accept. Errors are split into three groups: details, results and buy.
 */
package com.zenreno.caixianghui.ui.discovery.contract;

import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseModel;
import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.base.BaseView;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.discovery.bean.DetailsBean;
import com.zenreno.caixianghui.ui.discovery.bean.DetailsCourseBean;

import java.util.Map;

import rx.Observable;

public interface DetailsContract {
    interface Model extends BaseModel {
        Observable<DetailsBean> details(Map<String, Object> map);

        /**
         * Same parameter style and result type as details, so either one can drive the same view
         * callback.
         */
        Observable<DetailsBean> detailsGwzl(Map<String, Object> map);

        Observable<DetailsCourseBean> detailsCourse(Map<String, Object> map);

        Observable<DataBean> collection(Map<String, Object> map);

        Observable<DataBean> collectionLearning(Map<String, Object> map);

        Observable<DataBean> report(Map<String, Object> map);

        /**
         * Both purchase calls yield DataBean, the same type the results group uses, so the View
         * tells them apart by which callback receives them.
         */
        Observable<DataBean> buy(Map<String, Object> map);

        Observable<DataBean> buyCourse(Map<String, Object> map);
    }

    interface View extends BaseView {
        void details(DetailsBean bannerBean);

        void detailsCourse(DetailsCourseBean bannerBean);

        void results(DataBean bannerBean);

        void buy(DataBean bannerBean);

        void errorDetails(ApiException e);

        void errorResults(ApiException e);

        /**
         * Only the details, results and buy groups have error callbacks. detailsCourse has none of
         * its own.
         */
        void errorBuy(ApiException e);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getDetails(Map<String, Object> map);

        public abstract void getDetailsGwzl(Map<String, Object> map);

        public abstract void getDetailsCourse(Map<String, Object> map);

        public abstract void getCollection(Map<String, Object> map);

        public abstract void getCollectionLearning(Map<String, Object> map);

        public abstract void getReport(Map<String, Object> map);

        public abstract void getBuy(Map<String, Object> map);

        public abstract void getBuyCourse(Map<String, Object> map);
    }
}
