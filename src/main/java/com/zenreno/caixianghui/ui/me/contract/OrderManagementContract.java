/*
 * Defines the contract for an order management screen: listing orders, loading one order's
 * details, cancelling, fetching arrived money and loading menu fields. Each Model call takes a
 * parameter map and emits its own bean type. The View pairs the list, cancel and arrived-money
 * results with ApiException error callbacks, while details and menu fields have only success
 * callbacks.
 */
package com.zenreno.caixianghui.ui.me.contract;

import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseModel;
import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.base.BaseView;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.me.bean.ArrivedMoneyBean;
import com.zenreno.caixianghui.ui.me.bean.OrderDetailsBean;
import com.zenreno.caixianghui.ui.me.bean.OrderListBean;

import java.util.Map;

import rx.Observable;

/**
 * 悬赏中心
 */
public interface OrderManagementContract {
    interface Model extends BaseModel {
        Observable<OrderListBean> OrderList(Map<String, Object> map);
        /**
         * This OrderDetailsBean is the one from the me bean package, not the citywide one used by
         * B_OrderDetailsContract.
         */
        Observable<OrderDetailsBean> OrderDetails(Map<String, Object> map);
        Observable<DataBean> CancelOrder(Map<String, Object> map);
        Observable<ArrivedMoneyBean> ArrivedMoney(Map<String, Object> map);
        /**
         * The Model method is IndexMenuField, while the presenter and the View both use
         * getIndexMenuField, once for the request and once for the callback.
         */
        Observable<CityDataTypeBean> IndexMenuField(Map<String, Object> map);
    }
    interface View extends BaseView {
        void receiveOrderList(OrderListBean data);
        void receiveOrderDetails(OrderDetailsBean data);
        void receiveCancelOrder(DataBean data);
        void errorOrderList(ApiException exception);
        void errorCancelOrder(ApiException exception);
        void getIndexMenuField(CityDataTypeBean data);
        void receiveArrivedMoney(ArrivedMoneyBean data);
        void errorArrivedMoney(ApiException exception);
    }
    /**
     * Each presenter method takes its Model method's name with a get prefix and the same parameter
     * map.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getOrderList(Map<String,Object> map);
        public abstract void getOrderDetails(Map<String,Object> map);
        public abstract void getCancelOrder(Map<String,Object> map);
        public abstract void getArrivedMoney(Map<String,Object> map);
        public abstract void getIndexMenuField(Map<String,Object> map);
    }
}
