/*
 * Drives an order management screen with five model requests: menu fields, the order list, arrived
 * money, order details and order cancellation. Every method forwards the caller's params map
 * unchanged and composes the stream with the view's bindToLife and then RxSchedulers.io_main. Each
 * delivers its typed bean to a dedicated view callback. Failures from four of them share
 * showErrorTip, while the order list reports to its own errorOrderList. A showErrorTip call
 * therefore carries no sign of which request failed beyond the ApiException itself.
 */
package com.zenreno.caixianghui.ui.me.presenter;

import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.me.bean.ArrivedMoneyBean;
import com.zenreno.caixianghui.ui.me.bean.OrderDetailsBean;
import com.zenreno.caixianghui.ui.me.bean.OrderListBean;
import com.zenreno.caixianghui.ui.me.contract.OrderManagementContract;

import java.util.Map;

public class OrderManagementPresenter extends OrderManagementContract.Presenter {

    @Override
    public void getIndexMenuField(Map<String, Object> params) {
        model.IndexMenuField(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<CityDataTypeBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(CityDataTypeBean cityDataTypeBean) {
                        mView.getIndexMenuField(cityDataTypeBean);
                    }
                });
    }

    @Override
    public void getOrderList(Map<String, Object> params) {
        // The order list is the one request tracked in listRequest. If it is called twice in quick
        // succession, the earlier subscription is dropped before the new one starts, so only the
        // newest list reaches receiveOrderList or errorOrderList.
        if (listRequest != null) listRequest.unsubscribe();
        listRequest = model.OrderList(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<OrderListBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.errorOrderList(e);
                    }

                    @Override
                    protected void onSuccessResult(OrderListBean orderListBean) {
                        mView.receiveOrderList(orderListBean);
                    }
                });
    }

    @Override
    public void getArrivedMoney(Map<String, Object> params) {
        model.ArrivedMoney(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<ArrivedMoneyBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(ArrivedMoneyBean arrivedMoneyBean) {
                        mView.receiveArrivedMoney(arrivedMoneyBean);
                    }
                });
    }

    @Override
    public void getOrderDetails(Map<String, Object> params) {
        model.OrderDetails(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<OrderDetailsBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(OrderDetailsBean orderDetailsBean) {
                        mView.receiveOrderDetails(orderDetailsBean);
                    }
                });
    }

    @Override
    public void getCancelOrder(Map<String, Object> params) {
        // Cancellation is not tracked like the list request, so repeating the call while one is
        // pending sends a second cancel to the model and may yield two receiveCancelOrder
        // callbacks.
        model.CancelOrder(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<DataBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(DataBean dataBean) {
                        mView.receiveCancelOrder(dataBean);
                    }
                });
    }
}
