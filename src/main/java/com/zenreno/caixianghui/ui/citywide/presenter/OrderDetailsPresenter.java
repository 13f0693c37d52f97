/*
 * Drives an order detail screen in three groups: four lookups fetch an OrderDetailsBean from
 * different model endpoints, four grab actions submit to other endpoints and return a StringBean,
 * and getPrice fetches a PriceBean. Each method builds an Rx chain from the model, composes it
 * with the view's bindToLife transformer and RxSchedulers.io_main, and subscribes with a
 * BaseSubscriber that sends any ApiException to showErrorTip and the bean to a view callback. No
 * subscription is stored, so nothing here cancels an earlier call, and two quick calls both
 * deliver to the view in whatever order they finish.
 */
package com.zenreno.caixianghui.ui.citywide.presenter;

import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber;
import com.zenreno.caixianghui.ui.citywide.bean.OrderDetailsBean;
import com.zenreno.caixianghui.ui.citywide.bean.PriceBean;
import com.zenreno.caixianghui.ui.citywide.contract.OrderDetailsContract;
import com.zenreno.caixianghui.ui.download.bean.StringBean;

import java.util.Map;

public class OrderDetailsPresenter extends OrderDetailsContract.Presenter{

    /**
     * Fetches the basic order details; the map is passed straight to model.OrderDetails as the
     * request parameters, with no checks in the presenter.
     */
    @Override
    public void getOrderDetails(Map<String, Object> map) {
        model.OrderDetails(map).compose(mView.bindToLife())
                .compose(RxSchedulers.<OrderDetailsBean>io_main())
                .subscribe(new BaseSubscriber<OrderDetailsBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        // Errors surface only through the generic showErrorTip; this presenter has
                        // no per-request error callback, and that holds for every method below.
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(OrderDetailsBean bean) {
                        mView.OrderDetails(bean);
                    }
                });
    }

    /**
     * Calls model.findApplyExChangeInfo but reports through the same mView.OrderDetails callback
     * as getOrderDetails, so the view receives an OrderDetailsBean with no marker of which lookup
     * produced it.
     */
    @Override
    public void findApplyExChangeInfo(Map<String, Object> map) {
        model.findApplyExChangeInfo(map).compose(mView.bindToLife())
                .compose(RxSchedulers.<OrderDetailsBean>io_main())
                .subscribe(new BaseSubscriber<OrderDetailsBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(OrderDetailsBean bean) {
                        mView.OrderDetails(bean);
                    }
                });
    }

    /**
     * Same flow against model.findApplyThrowInfo; success also lands in mView.OrderDetails.
     */
    @Override
    public void findApplyThrowInfo(Map<String, Object> map) {
        model.findApplyThrowInfo(map).compose(mView.bindToLife())
                .compose(RxSchedulers.<OrderDetailsBean>io_main())
                .subscribe(new BaseSubscriber<OrderDetailsBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(OrderDetailsBean bean) {
                        mView.OrderDetails(bean);
                    }
                });
    }

    /**
     * A further lookup feeding mView.OrderDetails. If the view needs to tell the four lookups
     * apart, it has to remember which one it started.
     */
    @Override
    public void findApplyInfo(Map<String, Object> map) {
        model.findApplyInfo(map).compose(mView.bindToLife())
                .compose(RxSchedulers.<OrderDetailsBean>io_main())
                .subscribe(new BaseSubscriber<OrderDetailsBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(OrderDetailsBean bean) {
                        mView.OrderDetails(bean);
                    }
                });
    }

    /**
     * Submits a grab action and passes the returned StringBean to mView.grabApplyReward.
     */
    @Override
    public void grabApplyReward(Map<String, Object> map) {
        model.grabApplyReward(map).compose(mView.bindToLife())
                .compose(RxSchedulers.<StringBean>io_main())
                .subscribe(new BaseSubscriber<StringBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(StringBean bean) {
                        mView.grabApplyReward(bean);
                    }
                });
    }

    /**
     * Although this calls model.grabApplyExchange, success is reported through grabApplyReward,
     * the callback also shared by grabApplyThrow and grabApply.
     */
    @Override
    public void grabApplyExchange(Map<String, Object> map) {
        model.grabApplyExchange(map).compose(mView.bindToLife())
                .compose(RxSchedulers.<StringBean>io_main())
                .subscribe(new BaseSubscriber<StringBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(StringBean bean) {
                        mView.grabApplyReward(bean);
                    }
                });
    }

    /**
     * Reports through grabApplyReward as well; errors from all four grab actions share
     * showErrorTip.
     */
    @Override
    public void grabApplyThrow(Map<String, Object> map) {
        model.grabApplyThrow(map).compose(mView.bindToLife())
                .compose(RxSchedulers.<StringBean>io_main())
                .subscribe(new BaseSubscriber<StringBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(StringBean bean) {
                        mView.grabApplyReward(bean);
                    }
                });
    }

    /**
     * The last of the four grab actions, with the same success and error routing.
     */
    @Override
    public void grabApply(Map<String, Object> map) {
        model.grabApply(map).compose(mView.bindToLife())
                .compose(RxSchedulers.<StringBean>io_main())
                .subscribe(new BaseSubscriber<StringBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(StringBean bean) {
                        mView.grabApplyReward(bean);
                    }
                });
    }

    /**
     * Fetches a PriceBean and delivers it to onPriceSuccess; the chain matches getPrice in
     * PublishOrderPresenter.
     */
    @Override
    public void getPrice(Map<String, Object> map) {
        model.getPrice(map).compose(mView.bindToLife())
                .compose(RxSchedulers.<PriceBean>io_main())
                .subscribe(new BaseSubscriber<PriceBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(PriceBean bean) {
                        mView.onPriceSuccess(bean);
                    }
                });
    }
}
