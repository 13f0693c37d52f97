/*
 * Runs the apply requests. Each method asks the model for an Observable, composes the view's
 * bindToLife transformer and then RxSchedulers.io_main, and subscribes a BaseSubscriber. That
 * subscriber sends an ApiException to showErrorTip or passes the result bean to one View callback.
 * The model and mView fields come from BasePresenter and must be set before any request, because
 * each method uses both at once. Nothing here prevents overlapping calls of the same request.
 */
package com.zenreno.caixianghui.ui.web.presenter;

import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.main.baen.UpdateAppBean;
import com.zenreno.caixianghui.ui.web.contract.ApplyContract;

import java.util.Map;

public class ApplyPresenter extends ApplyContract.Presenter{
    @Override
    public void validateTradePwdForApply(Map<String, Object> map) {
        // The map is forwarded as given, so the caller must supply any keys the endpoint needs;
        // success reaches validateTradePwdForApplySuccess.
        model.validateTradePwdForApply(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<DataBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(DataBean data) {
                        mView.validateTradePwdForApplySuccess(data);
                    }
                });
    }

    @Override
    public void pushMsg(Map<String, Object> map) {
        // Same chain as above; the result reaches pushMsgSuccess.
        model.pushMsg(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<DataBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(DataBean data) {
                        mView.pushMsgSuccess(data);
                    }
                });
    }

    @Override
    public void addremand(Map<String, Object> map) {
        // The result goes to the view method also named addremand, not to a callback ending in
        // Success.
        model.addremand(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<DataBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(DataBean data) {
                        mView.addremand(data);
                    }
                });
    }

    /**
     * Not declared on ApplyContract.Presenter, so callers need an ApplyPresenter reference rather
     * than the abstract type.
     */
    public void loginOut(Map<String, Object> map) {
        model.loginOut(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<DataBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(DataBean data) {
                        mView.loginOutSuccess(data);

                    }
                });
    }

    /**
     * Typed on UpdateAppBean rather than DataBean; like loginOut, it can be reached only through
     * ApplyPresenter itself.
     */
    public void lastVersion(Map<String, Object> map) {
        model.lastVersion(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<UpdateAppBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(UpdateAppBean data) {
                        mView.lastVersionSuccess(data);

                    }
                });
    }
}
