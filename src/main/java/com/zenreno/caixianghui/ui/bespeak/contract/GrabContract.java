/*
 * Ties the grab flow together. Model returns an rx Observable for each request, Presenter declares
 * one abstract method per request, and View receives each result in a matching Success callback.
 * Every request takes a Map<String, Object> of parameters. Only getGrabApply has a failure
 * callback, getGrabApplyFail, which carries a message string.
 */
package com.zenreno.caixianghui.ui.bespeak.contract;

import com.zenreno.caixianghui.base.BaseModel;
import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.base.BaseView;
import com.zenreno.caixianghui.ui.bespeak.bean.ApplyData;
import com.zenreno.caixianghui.ui.bespeak.bean.GrabListBean;
import com.zenreno.caixianghui.ui.bespeak.bean.GrabResultBean;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;

import java.util.Map;

import rx.Observable;

public interface GrabContract {
    /**
     * Each method returns an Observable rather than a result, so callers get data only by
     * subscribing.
     */
    interface Model extends BaseModel{
        Observable<GrabListBean> grabList(Map<String, Object> map);
        Observable<GrabResultBean> intervalQueryOrder(Map<String, Object> map);
        /**
         * validateTradePwdForApply and grabApplyNo both return the shared DataBean from the
         * citywide package, not a grab-specific bean.
         */
        Observable<DataBean> validateTradePwdForApply(Map<String, Object> map);
        Observable<DataBean> grabApplyNo(Map<String, Object> map);
        //获取抢单详情
        Observable<ApplyData> getGrabApply(Map<String, Object> map);
    }

    interface View extends BaseView{
        void grabListSuccess(GrabListBean grabListBean);
        void intervalQueryOrderSuccess(GrabResultBean grabResultBean);
        void validateTradePwdForApplySuccess(DataBean dataBean);
        void grabApplyNoSuccess(DataBean dataBean);
        void getGrabApplySuccess(ApplyData applyData);
        void getGrabApplyFail(String msg);
    }

    /**
     * BasePresenter is bound to this contract's View and Model, so an implementation works only
     * with those two types.
     */
    abstract class Presenter extends BasePresenter<GrabContract.View, GrabContract.Model>{
        public abstract void grabList(Map<String, Object> map);
        public abstract void intervalQueryOrder(Map<String, Object> map);
        public abstract void validateTradePwdForApply(Map<String, Object> map);
        public abstract void grabApplyNo(Map<String, Object> map);
        //获取抢单详情
        public abstract void getGrabApply(Map<String, Object> map);
    }
}
