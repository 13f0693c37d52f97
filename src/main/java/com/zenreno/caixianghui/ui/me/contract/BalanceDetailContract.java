/*
 * Defines the contract for two detail lists, balance and coin, which share BalanceDetailBean as
 * their result type. Each list has its own success callback, while errorSuccess, which takes
 * ApiException, is the only error callback declared for both.
 */
package com.zenreno.caixianghui.ui.me.contract;

import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseModel;
import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.base.BaseView;
import com.zenreno.caixianghui.ui.me.bean.BalanceDetailBean;

import java.util.Map;

import rx.Observable;

public interface BalanceDetailContract {
    interface Model extends BaseModel {
        Observable<BalanceDetailBean> findBalanceDetail(Map<String, Object> map);
        Observable<BalanceDetailBean> findCoinDetail(Map<String, Object> map);
    }
    interface View extends BaseView {
        void findBalanceDetailSuccess(BalanceDetailBean data);
        void findCoinDetailSuccess(BalanceDetailBean data);
        void errorSuccess(ApiException exception);
    }
    /**
     * Declares the coin query before the balance query, the reverse of the Model order;
     * declaration order has no effect on calls.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void findCoinDetail(Map<String,Object> map);
        public abstract void findBalanceDetail(Map<String,Object> map);
    }
}
