/*
 * Runs the order-management list and its actions for four order kinds. The four list queries share
 * one subscription slot, listRequest: each unsubscribes the previous request before storing its
 * own, and all four report to the Q_Qiangdan success and error callbacks. The complete and cancel
 * actions are not held in listRequest, so a new list query leaves them running. All of them
 * deliver success to receive and failure to showErrorTip.
 */
package com.zenreno.caixianghui.ui.me.presenter;

import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.me.bean.B_OrderListBean;
import com.zenreno.caixianghui.ui.me.contract.B_OrderManagementContract;

import java.util.Map;

/**
 * List queries for all four order kinds report to the Q_Qiangdan callbacks, and a new one cancels
 * the one under way, so a late response from a previous tab can't reach that list handler.
 */
public class B_OrderManagementPresenter extends B_OrderManagementContract.Presenter {

    @Override
    public void getQ_Qiangdan(Map<String, Object> map) {
        // Dropping this line would let two list requests run at once, and whichever answered last
        // would fill the list, even if it was the older one. The field still holds a finished
        // subscription after a request ends, and unsubscribing that again in RxJava 1 does
        // nothing, so only null needs checking.
        if (listRequest != null) listRequest.unsubscribe();
        // The assignment keeps the Subscription returned by subscribe, so the next query in any of
        // the four list methods can cancel this one.
        listRequest = model.Q_Qiangdan(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<B_OrderListBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        // List failures go to errorQ_Qiangdan rather than showErrorTip, so they
                        // reach a list-specific callback while the action failures below use the
                        // general tip.
                        mView.errorQ_Qiangdan(e);
                    }

                    @Override
                    protected void onSuccessResult(B_OrderListBean bean) {
                        mView.Q_Qiangdan(bean);
                    }
                });
    }

    @Override
    public void getQ_Xuanshang(Map<String, Object> map) {
        if (listRequest != null) listRequest.unsubscribe();
        // Xuanshang results go to the Q_Qiangdan callbacks too, so the view must know which kind
        // it last asked for.
        listRequest = model.Q_Xuanshang(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<B_OrderListBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.errorQ_Qiangdan(e);
                    }

                    @Override
                    protected void onSuccessResult(B_OrderListBean bean) {
                        mView.Q_Qiangdan(bean);
                    }
                });
    }

    @Override
    public void getQ_Huandan(Map<String, Object> map) {
        if (listRequest != null) listRequest.unsubscribe();
        // Huandan and Shuaidan follow the same cancel-then-reassign step, sharing listRequest with
        // the other two kinds.
        listRequest = model.Q_Huandan(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<B_OrderListBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.errorQ_Qiangdan(e);
                    }

                    @Override
                    protected void onSuccessResult(B_OrderListBean bean) {
                        mView.Q_Qiangdan(bean);
                    }
                });
    }

    @Override
    public void getQ_Shuaidan(Map<String, Object> map) {
        if (listRequest != null) listRequest.unsubscribe();
        listRequest = model.Q_Shuaidan(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<B_OrderListBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.errorQ_Qiangdan(e);
                    }

                    @Override
                    protected void onSuccessResult(B_OrderListBean bean) {
                        mView.Q_Qiangdan(bean);
                    }
                });
    }

    @Override
    public void getCompleteOrder(Map<String, Object> map) {
        // Actions are subscribed without touching listRequest, so a completion can still arrive
        // after the list has switched kind, and it reaches receive regardless.
        model.CompleteOrder(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<DataBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(DataBean bean) {
                        mView.receive(bean);
                    }
                });
    }

    /**
     * All three cancel requests and the completion share receive, so the DataBean alone does not
     * say which action finished.
     */
    @Override
    public void getXuanshangCancelOrder(Map<String, Object> map) {
        model.XuanshangCancelOrder(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<DataBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(DataBean bean) {
                        mView.receive(bean);
                    }
                });
    }

    @Override
    public void getHuandanCancelOrder(Map<String, Object> map) {
        model.HuandanCancelOrder(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<DataBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(DataBean bean) {
                        mView.receive(bean);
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
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(DataBean bean) {
                        mView.receive(bean);
                    }
                });
    }
}
