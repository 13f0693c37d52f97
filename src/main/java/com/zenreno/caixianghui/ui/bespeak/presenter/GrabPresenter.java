/*
 * Drives the grab screen. Each public method asks the model for an Observable, composes
 * mView.bindToLife() and then RxSchedulers.io_main(), and subscribes a BaseSubscriber whose
 * onSuccessResult forwards the bean to the matching view callback. Failures are split between
 * onMyError and onCodeError, and BaseSubscriber decides which path a given failure takes. The
 * model and mView fields come from GrabContract.Presenter and must both be set before any method
 * runs, since every method dereferences them at once.
 */
package com.zenreno.caixianghui.ui.bespeak.presenter;

import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber;
import com.zenreno.caixianghui.ui.bespeak.bean.ApplyData;
import com.zenreno.caixianghui.ui.bespeak.bean.GrabListBean;
import com.zenreno.caixianghui.ui.bespeak.bean.GrabResultBean;
import com.zenreno.caixianghui.ui.bespeak.contract.GrabContract;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;

import java.util.Map;

public class GrabPresenter extends GrabContract.Presenter{
    @Override
    public void getGrabApply(Map<String, Object> params) {
        model.getGrabApply(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<ApplyData>() {
                    // getGrabApply is the only call here that reports failure through a view
                    // method of its own, and it passes only the message text from e.getMsg().
                    @Override
                    public void onMyError(ApiException e) {
                        mView.getGrabApplyFail(e.getMsg());
                    }

                    @Override
                    protected void onSuccessResult(ApplyData data) {
                        mView.getGrabApplySuccess(data);
                    }
                });
    }

    @Override
    public void intervalQueryOrder(Map<String, Object> params) {
        model.intervalQueryOrder(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<GrabResultBean>() {
                    @Override
                    protected void onSuccessResult(GrabResultBean grabResultBean) {
                        mView.intervalQueryOrderSuccess(grabResultBean);
                    }

                    // Empty body: in this subscriber's own code, only onCodeError reports a
                    // failure to the view.
                    @Override
                    public void onMyError(ApiException e) {

                    }

                    @Override
                    public void onCodeError(int statusCode, ApiException e) {
                        // BaseSubscriber's handling runs first; then the view gets both the status
                        // code and the exception through the two-argument showErrorTip.
                        super.onCodeError(statusCode, e);
                        mView.showErrorTip(statusCode,e);
                    }
                });
    }

    @Override
    public void grabList(Map<String, Object> params) {
        model.grabList(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<GrabListBean>() {
                    @Override
                    protected void onSuccessResult(GrabListBean grabListBean) {
                        mView.grabListSuccess(grabListBean);
                    }

                    // Unlike intervalQueryOrder and grabApplyNo, grabList has no onCodeError
                    // override, so status-code failures get only BaseSubscriber's own handling.
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }
                });
    }

    @Override
    public void grabApplyNo(Map<String, Object> params) {
        model.grabApplyNo(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<DataBean>() {
                    @Override
                    protected void onSuccessResult(DataBean dataBean) {
                        mView.grabApplyNoSuccess(dataBean);
                    }

                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    // Same order as in intervalQueryOrder: super first, then the view. grabApplyNo
                    // is the only call in this class that reports to the view from both onMyError
                    // and onCodeError.
                    @Override
                    public void onCodeError(int statusCode, ApiException e) {
                        super.onCodeError(statusCode, e);
                        mView.showErrorTip(statusCode,e);
                    }
                });

    }

    @Override
    public void validateTradePwdForApply(Map<String, Object> params) {
        model.validateTradePwdForApply(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<DataBean>() {
                    @Override
                    protected void onSuccessResult(DataBean dataBean) {
                        mView.validateTradePwdForApplySuccess(dataBean);
                    }

                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }
                });
    }
}
