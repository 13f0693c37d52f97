/*
 * Defines the roles for one request that reads an application status. The model returns an
 * Observable of ApplyStatusBean, and the presenter passes the result to the view's
 * getApplyStatusSuccess.
 */
package com.zenreno.caixianghui.ui.main.contract;

import com.zenreno.caixianghui.base.BaseModel;
import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.base.BaseView;
import com.zenreno.caixianghui.ui.bespeak.bean.ApplyStatusBean;

import java.util.Map;

import rx.Observable;

/***
 * 申请状态
 */
public interface ApplyStatusContract {
    /**
     * MainContract extends this Model and the View below, so the main screen inherits
     * getApplyStatus.
     */
    interface Model extends BaseModel {
        Observable<ApplyStatusBean> getApplyStatus(Map<String, Object> bodyMap);
    }

    interface View extends BaseView {
        void getApplyStatusSuccess(ApplyStatusBean bean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getApplyStatus(Map<String, Object> bodyMap);
    }
}
