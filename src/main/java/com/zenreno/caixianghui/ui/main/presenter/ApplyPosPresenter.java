/*
 * Drives the POS application request: applyPos asks the model for its Observable, composes it with
 * the view's bindToLife and then the io_main schedulers, and subscribes. A successful ApplyPosBean
 * goes to applyPosSuccess and an ApiException goes to showErrorTip.
 */
package com.zenreno.caixianghui.ui.main.presenter;

import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber;
import com.zenreno.caixianghui.ui.bespeak.bean.ApplyPosBean;
import com.zenreno.caixianghui.ui.main.contract.ApplyPosContract;

import java.util.Map;

public class ApplyPosPresenter extends ApplyPosContract.Presenter {
    @Override
    public void applyPos(Map<String, Object> map) {
        // The method returns as soon as it subscribes; the outcome reaches the view later through
        // one of the two callbacks below.
        model.applyPos(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.<ApplyPosBean>io_main())
                .subscribe(new BaseSubscriber<ApplyPosBean>() {
                    @Override
                    protected void onSuccessResult(ApplyPosBean result) {
                        mView.applyPosSuccess(result);
                    }

                    @Override
                    public void onMyError(ApiException ex) {
                        mView.showErrorTip(ex);
                    }
                });
    }

    @Override
    public void getLatelyApplyByType(Map<String, Object> map) {

    }
}
