/*
 * Defines the model, view and presenter roles for two requests that share the ApplyPosBean result
 * type: submitting an application and fetching the latest application of a given type. The
 * presenter methods return nothing, and results reach the view through the matching success
 * callbacks.
 */
package com.zenreno.caixianghui.ui.main.contract;

import com.zenreno.caixianghui.base.BaseModel;
import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.base.BaseView;
import com.zenreno.caixianghui.ui.bespeak.bean.ApplyPosBean;

import java.util.Map;

import rx.Observable;

public interface ApplyPosContract {
    interface Model extends BaseModel {
        /**
         * Each request takes its parameters as a map of names to values and returns an Observable
         * that emits the parsed bean.
         */
        Observable<ApplyPosBean> applyPos(Map<String, Object> bodyMap);
        Observable<ApplyPosBean> getLatelyApplyByType(Map<String, Object> bodyMap);
    }

    interface View extends BaseView {
        void applyPosSuccess(ApplyPosBean bean);
        void getLatelyApplyByTypeSuccess(ApplyPosBean bean);
    }

    /**
     * A concrete presenter calls the Model and forwards each result to the View method of the same
     * name with the Success suffix.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void applyPos(Map<String, Object> bodyMap);
        public abstract void getLatelyApplyByType(Map<String, Object> bodyMap);
    }
}
