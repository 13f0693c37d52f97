/*
 * Contract for a consultant list screen. Presenter.ConsultantsBeanList and getIndexMenuField each
 * pair with the Model call of the same name, which returns an rx Observable. The View gets a
 * success callback for each, plus an ApiException callback for the consultant list only.
 */
package com.zenreno.caixianghui.ui.citywide.contract;

import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseModel;
import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.base.BaseView;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.citywide.bean.ConsultantsBean;

import java.util.Map;

import rx.Observable;

public interface ExpertAdvisersContract {

    //智库列表
    interface Model extends BaseModel {
        Observable<ConsultantsBean> ConsultantsBeanList(Map<String, Object> mPostParams);
        Observable<CityDataTypeBean> getIndexMenuField(Map<String, Object> mPostParams);
    }

    interface View extends BaseView {
        void errorConsultantsBeanList(ApiException e);
        /**
         * Success counterpart of errorConsultantsBeanList; it shares its name with the Model and
         * Presenter methods.
         */
        void ConsultantsBeanList(ConsultantsBean rspConsultantsBeanSuccessInfo);
        void getIndexMenuField(CityDataTypeBean rspSuccessInfo);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void ConsultantsBeanList(Map<String, Object> mPostParams);
        public abstract void getIndexMenuField(Map<String, Object> mPostParams);
    }
}
