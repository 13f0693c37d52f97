/*
 * Connects the home model to its view. Each public method gets an Observable from the model and
 * applies the view's bindToLife transformer, then RxSchedulers.io_main(). It subscribes with a
 * BaseSubscriber that sends a success value to a view callback and an ApiException to
 * showErrorTip. Both methods dereference model and mView, so BasePresenter must have set them
 * before either is called.
 */
package com.zenreno.caixianghui.ui.home.presenter;

import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber;
import com.zenreno.caixianghui.ui.bespeak.bean.ApplyStatusBean;
import com.zenreno.caixianghui.ui.home.bean.HomeV3Bean;
import com.zenreno.caixianghui.ui.home.contract.HomeContract;

import java.util.Map;

public class HomePresenter extends HomeContract.Presenter {
    @Override
    public void getData(Map<String, Object> params) {
        // Page data ends in rspSuccess. An error from this request and one from getApplyStatus
        // reach the same showErrorTip, so the view cannot tell from that callback alone which
        // request failed.
        model.reqData(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<HomeV3Bean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    // Completion does nothing; results reach the view only through onSuccessResult
                    // and failures only through onMyError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    protected void onSuccessResult(HomeV3Bean bean) {
                        mView.rspSuccess(bean);
                    }
                });
    }

    @Override
    public void getApplyStatus(Map<String, Object> params) {
        model.getApplyStatus(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<ApplyStatusBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    protected void onSuccessResult(ApplyStatusBean bean) {
                        mView.getApplyStatusSuccess(bean);
                    }
                });
    }
}
