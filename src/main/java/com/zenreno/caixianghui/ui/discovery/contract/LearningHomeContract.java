/*
 * MVP contract for the learning home page. It loads a banner, learning content, the index menu and
 * the user's own info. Each Presenter method matches one Model request that takes a parameter map
 * and returns an rx Observable. learning and learningType both yield LearningBean, the only type
 * the View's learning callback accepts. errorLearning is the only error callback.
 */
package com.zenreno.caixianghui.ui.discovery.contract;

import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseModel;
import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.base.BaseView;
import com.zenreno.caixianghui.ui.citywide.bean.BannerBean;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.discovery.bean.LearningBean;
import com.zenreno.caixianghui.ui.me.bean.MeInfoBean;

import java.util.Map;

import rx.Observable;

public interface LearningHomeContract {
    interface Model extends BaseModel {
        Observable<BannerBean> discoverBanner(Map<String, Object> map);

        Observable<LearningBean> learning(Map<String, Object> map);

        /**
         * Returns the same bean type as learning, so either result can be shown through the same
         * View callback.
         */
        Observable<LearningBean> learningType(Map<String, Object> map);

        Observable<CityDataTypeBean> getIndexMenuField(Map<String, Object> map);

        Observable<MeInfoBean> mineMsg(Map<String, Object> map);
    }

    interface View extends BaseView {
        void discoverBanner(BannerBean bannerBean);

        void learning(LearningBean bannerBean);

        void getIndexMenuField(CityDataTypeBean bean);

        /**
         * Carries the MeInfoBean from mineMsg; no error callback pairs with it.
         */
        void mineMsgSuccess(MeInfoBean bannerBean);

        void errorLearning(ApiException e);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getDiscoverBanner(Map<String, Object> map);

        public abstract void getLearning(Map<String, Object> map);

        public abstract void getLearningType(Map<String, Object> map);

        public abstract void getIndexMenuField(Map<String, Object> map);

        public abstract void mineMsg(Map<String, Object> map);
    }
}
