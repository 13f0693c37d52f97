/*
 * Forwards each order-management request to the shared Api client. Every method runs its parameter
 * map through ParameterConfig.config and returns the Api's Observable untouched, leaving
 * threading, lifecycle binding and subscription to the calling presenter. The model keeps no
 * state, so calls are independent and may come in any order.
 */
package com.zenreno.caixianghui.ui.me.model;

import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ParameterConfig;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.me.bean.ArrivedMoneyBean;
import com.zenreno.caixianghui.ui.me.bean.OrderDetailsBean;
import com.zenreno.caixianghui.ui.me.bean.OrderListBean;
import com.zenreno.caixianghui.ui.me.contract.OrderManagementContract;

import java.util.Map;

import rx.Observable;

public class OrderManagementModel implements OrderManagementContract.Model {

    @Override
    public Observable<CityDataTypeBean> IndexMenuField(Map<String, Object> parameter) {
        // Menu-field data is served by the Api's getfindApplyStatus call and arrives as a
        // CityDataTypeBean.
        return Api.getDefault().getfindApplyStatus(ParameterConfig.config(parameter));
    }

    @Override
    public Observable<OrderListBean> OrderList(Map<String, Object> parameter) {
        return Api.getDefault().getOrderList(ParameterConfig.config(parameter));
    }

    @Override
    public Observable<ArrivedMoneyBean> ArrivedMoney(Map<String, Object> parameter) {
        return Api.getDefault().getArrivedMoney(ParameterConfig.config(parameter));
    }

    @Override
    public Observable<OrderDetailsBean> OrderDetails(Map<String, Object> parameter) {
        return Api.getDefault().getOrderDetails(ParameterConfig.config(parameter));
    }

    @Override
    public Observable<DataBean> CancelOrder(Map<String, Object> parameter) {
        return Api.getDefault().getCancelOrder(ParameterConfig.config(parameter));
    }
}
