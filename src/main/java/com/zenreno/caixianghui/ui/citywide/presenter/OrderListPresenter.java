/*
 * Loads four kinds of order lists (Xs, Sd, Hd, Qd) and the index menu fields, handing each bean to
 * a matching view callback and any ApiException to showErrorTip. The four list loaders share one
 * listRequest subscription. Each one unsubscribes whatever list request is still pending before
 * storing its own, so at most one list request from this presenter is live at a time, even across
 * different list kinds. The menu field request is not tracked and runs independently of the lists.
 */
package com.zenreno.caixianghui.ui.citywide.presenter;

import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.citywide.bean.OrderListBean;
import com.zenreno.caixianghui.ui.citywide.contract.OrderListContract;

import java.util.Map;

public class OrderListPresenter extends OrderListContract.Presenter{

    /**
     * Calling getXsOrderList while a getSdOrderList call is pending cancels the Sd request, so
     * onSdSuccess never fires for it and only onXsSuccess can follow.
     */
    @Override
    public void getXsOrderList(Map<String, Object> map) {
        if (listRequest != null) listRequest.unsubscribe();
        // The new subscription is stored so that the next list call, of any kind, can cancel it.
        listRequest = model.getXsOrderList(map).compose(mView.bindToLife())
                .compose(RxSchedulers.<OrderListBean>io_main())
                .subscribe(new BaseSubscriber<OrderListBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(OrderListBean bean) {
                        mView.onXsSuccess(bean);
                    }
                });
    }

    /**
     * Same pattern as getXsOrderList, delivering to onSdSuccess.
     */
    @Override
    public void getSdOrderList(Map<String, Object> map) {
        if (listRequest != null) listRequest.unsubscribe();
        listRequest = model.getSdOrderList(map).compose(mView.bindToLife())
                .compose(RxSchedulers.<OrderListBean>io_main())
                .subscribe(new BaseSubscriber<OrderListBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(OrderListBean bean) {
                        mView.onSdSuccess(bean);
                    }
                });
    }

    /**
     * Same pattern, delivering to onHdSuccess.
     */
    @Override
    public void getHdOrderList(Map<String, Object> map) {
        if (listRequest != null) listRequest.unsubscribe();
        listRequest = model.getHdOrderList(map).compose(mView.bindToLife())
                .compose(RxSchedulers.<OrderListBean>io_main())
                .subscribe(new BaseSubscriber<OrderListBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(OrderListBean bean) {
                        mView.onHdSuccess(bean);
                    }
                });

    }

    /**
     * Same pattern, delivering to onQdSuccess.
     */
    @Override
    public void getQdOrderList(Map<String, Object> map) {
        if (listRequest != null) listRequest.unsubscribe();
        listRequest = model.getQdOrderList(map).compose(mView.bindToLife())
                .compose(RxSchedulers.<OrderListBean>io_main())
                .subscribe(new BaseSubscriber<OrderListBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(OrderListBean bean) {
                        mView.onQdSuccess(bean);
                    }
                });
    }

    /**
     * Not assigned to listRequest, so list calls never cancel it and it never cancels a list; its
     * result goes to getIndexMenuField on the view.
     */
    @Override
    public void getIndexMenuField(Map<String, Object> map) {
        model.getIndexMenuField(map).compose(mView.bindToLife())
                .compose(RxSchedulers.<CityDataTypeBean>io_main())
                .subscribe(new BaseSubscriber<CityDataTypeBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(CityDataTypeBean bean) {
                        mView.getIndexMenuField(bean);
                    }
                });
    }
}
