/*
 * Order detail contract covering a price lookup, four grab-apply actions and four detail lookups,
 * all taking a parameter map and returning rx Observables from the Model. grabApply,
 * grabApplyExchange, grabApplyThrow and grabApplyReward all yield StringBean. OrderDetails and the
 * three find...Info calls all yield OrderDetailsBean. The View declares callbacks only for
 * OrderDetailsBean, PriceBean and grabApplyReward's StringBean.
 */
package com.zenreno.caixianghui.ui.citywide.contract;

import com.zenreno.caixianghui.base.BaseModel;
import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.base.BaseView;
import com.zenreno.caixianghui.ui.citywide.bean.OrderDetailsBean;
import com.zenreno.caixianghui.ui.citywide.bean.PriceBean;
import com.zenreno.caixianghui.ui.download.bean.StringBean;

import java.util.Map;

import rx.Observable;

public interface OrderDetailsContract {

    interface Model extends BaseModel {
        Observable<PriceBean> getPrice(Map<String, Object> params);//活动价格
        Observable<StringBean> grabApplyExchange(Map<String, Object> params);
        Observable<StringBean> grabApplyThrow(Map<String, Object> params);
        Observable<StringBean> grabApplyReward(Map<String, Object> params);
        Observable<StringBean> grabApply(Map<String, Object> params);
        /**
         * Named OrderDetails in the Model and View, while the Presenter entry point for it is
         * getOrderDetails.
         */
        Observable<OrderDetailsBean> OrderDetails(Map<String, Object> params);
        Observable<OrderDetailsBean> findApplyExChangeInfo(Map<String, Object> params);
        Observable<OrderDetailsBean> findApplyThrowInfo(Map<String, Object> params);
        Observable<OrderDetailsBean> findApplyInfo(Map<String, Object> params);
    }

    interface View extends BaseView {
        void OrderDetails(OrderDetailsBean rspSuccessInfo);
        void onPriceSuccess(PriceBean rspSuccessInfo);
        /**
         * The only StringBean callback in this View; grabApply, grabApplyExchange and
         * grabApplyThrow return StringBean too but have no callback named for them.
         */
        void grabApplyReward(StringBean rspSuccessInfo);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Every Presenter request here takes the same Map<String, Object> shape as its Model
         * counterpart.
         */
        public abstract void getPrice(Map<String, Object> params);
        public abstract void grabApplyExchange(Map<String, Object> params);
        public abstract void grabApplyThrow(Map<String, Object> params);
        public abstract void grabApplyReward(Map<String, Object> params);
        public abstract void getOrderDetails(Map<String, Object> params);
        public abstract void grabApply(Map<String, Object> params);
        public abstract void findApplyExChangeInfo(Map<String, Object> params);
        public abstract void findApplyThrowInfo(Map<String, Object> params);
        public abstract void findApplyInfo(Map<String, Object> params);
    }
}
