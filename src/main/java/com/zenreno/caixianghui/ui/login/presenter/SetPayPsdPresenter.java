/*
 * Runs the three SetPayPsdContract requests and routes each outcome to the view. Every method
 * follows the same path: the model builds the Observable, then the view's bindToLife transformer
 * and RxSchedulers.io_main are composed onto it. A BaseSubscriber sends an ApiException to
 * showErrorTip, or sends the DataBean to that request's own success callback. The presenter holds
 * no per-request state, so calls can overlap and each reports independently.
 */
package com.zenreno.caixianghui.ui.login.presenter;

import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.login.contract.SetPayPsdContract;

import java.util.Map;

/**
 * @Title: SetPayPsdPresenter
 * @Package com.zenreno.caixianghui.ui.login.presenter
 */
public class SetPayPsdPresenter extends SetPayPsdContract.Presenter {
    @Override
    public void setPayPwd(Map<String, Object> map) {
        model.setPayPwd(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<DataBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(DataBean dataBean) {
                        // Only this callback tells the view that setPayPwd succeeded; on failure
                        // the view gets showErrorTip and nothing else.
                        mView.setPayPwdSuccess(dataBean);
                    }
                });
    }

    @Override
    public void payPwdSendCode(Map<String, Object> map) {
        model.payPwdSendCode(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<DataBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(DataBean dataBean) {
                        // The view is told after the send-code request returns, not when it
                        // starts.
                        mView.payPwdSendCodeSuccess(dataBean);
                    }
                });
    }

    @Override
    public void checkPayPwdCode(Map<String, Object> map) {
        model.checkPayPwdCode(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<DataBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(DataBean dataBean) {
                        // The view must wait for this callback before treating the code as
                        // checked.
                        mView.checkPayPwdCodeSuccess(dataBean);
                    }
                });
    }
}
