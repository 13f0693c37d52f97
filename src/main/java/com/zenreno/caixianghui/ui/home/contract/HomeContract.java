/*
 * Defines the home screen's model-view-presenter contract: the model turns a parameter map into an
 * Observable of HomeV3Bean, the view receives it through rspSuccess, and the presenter exposes
 * getData and getApplyStatus, with apply-status members inherited from ApplyStatusContract.
 */
package com.zenreno.caixianghui.ui.home.contract;

import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.ui.home.bean.HomeV3Bean;
import com.zenreno.caixianghui.ui.main.contract.ApplyStatusContract;

import java.util.Map;

import rx.Observable;

public interface HomeContract {
    interface Model extends ApplyStatusContract.Model {
        Observable<HomeV3Bean> reqData(Map<String, Object> params);
    }

    interface View extends ApplyStatusContract.View {
        void rspSuccess(HomeV3Bean homeV3Bean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getApplyStatus(Map<String, Object> params);

        public abstract void getData(Map<String, Object> params);
    }
}
