/*
 * Declares the model-view-presenter contract for the city home screen. The Model returns rx
 * Observables for a banner, an index menu field set and a card dictionary. The View has one
 * callback per result, and the abstract Presenter is bound to both through BasePresenter. This
 * View declares no error callback of its own.
 */
package com.zenreno.caixianghui.ui.citywide.contract;

import com.zenreno.caixianghui.base.BaseModel;
import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.base.BaseView;
import com.zenreno.caixianghui.ui.citywide.bean.BannerBean;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;

import java.util.Map;

import rx.Observable;

public interface CityHomeContract {

    interface Model extends BaseModel {
        Observable<BannerBean> cityBanner(Map<String, Object> mPostParams);
        Observable<CityDataTypeBean> getIndexMenuField(Map<String, Object> mPostParams);
        Observable<CityDataTypeBean> cardDict(Map<String, Object> mPostParams);
    }

    interface View extends BaseView {
        void rspSuccessCityBanner(BannerBean rspCityBanner);
        /**
         * The getIndexMenuField and cardDict results share the CityDataTypeBean type, so they are
         * told apart only by which callback receives them.
         */
        void getIndexMenuField(CityDataTypeBean rspSuccessInfo);
        void cardDict(CityDataTypeBean rspSuccessInfo);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getCityBanner(Map<String, Object> mPostParams);
        public abstract void getIndexMenuField(Map<String, Object> mPostParams);
        public abstract void getCardDict(Map<String, Object> mPostParams);
    }
}
