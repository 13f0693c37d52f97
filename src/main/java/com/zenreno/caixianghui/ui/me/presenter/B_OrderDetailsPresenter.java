/*
 * Loads one order's details and acts on it for four order kinds (Qiangdan, Xuanshang, Huandan,
 * Shuaidan), each with its own model query. Every detail query delivers to receiveDetails and
 * every action delivers to receiveCompleteOrder. Each call builds the same pipeline: the model
 * Observable bound to the view's lifecycle, scheduled by RxSchedulers.io_main, and a
 * BaseSubscriber routing success and failure. Detail queries send failures to the general
 * showErrorTip, while the complete and cancel actions send them to errorCompleteOrder, so the view
 * can treat a failed action apart from a failed load. No state is kept between calls.
 */
package com.zenreno.caixianghui.ui.me.presenter;

import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.citywide.bean.OrderDetailsBean;
import com.zenreno.caixianghui.ui.me.contract.B_OrderDetailsContract;

import java.util.Map;

public class B_OrderDetailsPresenter extends B_OrderDetailsContract.Presenter {

    @Override
    public void getQiangdanDetails(Map<String, Object> map) {
        // The details use the citywide OrderDetailsBean, a different class from the me.bean
        // OrderDetailsBean used by the order-management model.
        model.QiangdanDetails(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<OrderDetailsBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(OrderDetailsBean bean) {
                        mView.receiveDetails(bean);
                    }
                });
    }

    @Override
    public void getXuanshangDetails(Map<String, Object> map) {
        // This uses the same pipeline and callbacks as the Qiangdan query and only the model
        // request differs, so the view must know which kind it asked for.
        model.XuanshangDetails(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<OrderDetailsBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(OrderDetailsBean bean) {
                        mView.receiveDetails(bean);
                    }
                });
    }

    @Override
    public void getHuandanDetails(Map<String, Object> map) {
        model.HuandanDetails(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<OrderDetailsBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(OrderDetailsBean bean) {
                        mView.receiveDetails(bean);
                    }
                });
    }

    @Override
    public void getShuaidanDetails(Map<String, Object> map) {
        model.ShuaidanDetails(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<OrderDetailsBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(OrderDetailsBean bean) {
                        mView.receiveDetails(bean);
                    }
                });
    }

    @Override
    public void getCompleteOrder(Map<String, Object> map) {
        // A single complete action serves all kinds; only cancelling has a separate request per
        // kind.
        model.CompleteOrder(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<DataBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        // errorCompleteOrder receives the ApiException itself, so the view decides
                        // how to present the failed action.
                        mView.errorCompleteOrder(e);
                    }

                    @Override
                    protected void onSuccessResult(DataBean bean) {
                        mView.receiveCompleteOrder(bean);
                    }
                });
    }

    @Override
    public void getXuanshangCancelOrder(Map<String, Object> map) {
        // Cancel results go to receiveCompleteOrder and errorCompleteOrder, the same pair as
        // completion, so a view that must tell a cancel from a completion has to track which
        // action it started.
        model.XuanshangCancelOrder(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<DataBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.errorCompleteOrder(e);
                    }

                    @Override
                    protected void onSuccessResult(DataBean bean) {
                        mView.receiveCompleteOrder(bean);
                    }
                });
    }

    @Override
    public void getHuandanCancelOrder(Map<String, Object> map) {
        // The Huandan and Shuaidan cancels follow the Xuanshang cancel exactly, each calling its
        // own model request.
        model.HuandanCancelOrder(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<DataBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.errorCompleteOrder(e);
                    }

                    @Override
                    protected void onSuccessResult(DataBean bean) {
                        mView.receiveCompleteOrder(bean);
                    }
                });
    }

    @Override
    public void getShuaidanCancelOrder(Map<String, Object> map) {
        model.ShuaidanCancelOrder(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<DataBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.errorCompleteOrder(e);
                    }

                    @Override
                    protected void onSuccessResult(DataBean bean) {
                        mView.receiveCompleteOrder(bean);
                    }
                });
    }
}
