/*
 * Defines the contract for submitting an order evaluation: the Model call emits DataBean, and the
 * View gets a success callback and an error callback that takes ApiException. The presenter
 * method, the Model method and the View success callback all share the name OrderEvaluate.
 */
package com.zenreno.caixianghui.ui.me.contract;

import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseModel;
import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.base.BaseView;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;

import java.util.Map;

import rx.Observable;

/**
 * 订单评价
 */
public interface OrderEvaluateContract {
    interface Model extends BaseModel {
        Observable<DataBean> OrderEvaluate(Map<String, Object> map);
    }
    interface View extends BaseView {
        void OrderEvaluate(DataBean data);
        void errorOrderEvaluate(ApiException exception);
    }
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void OrderEvaluate(Map<String,Object> map);
    }
}
