/*
 * Backs a phone number change made of four model calls: send a code to the current number, check
 * that code, send a code to the new number, and check the new code. Each method forwards its
 * params map unchanged and composes the stream with bindToLife and then RxSchedulers.io_main. It
 * reports a DataBean to the step's own success callback, or an ApiException to the shared
 * showErrorTip. The presenter keeps no state between steps and does not enforce their order, so
 * the view must sequence them.
 */
package com.zenreno.caixianghui.ui.me.presenter;

import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.me.contract.ReplacePhoneContract;

import java.util.Map;

public class ReplacePhonePresenter extends ReplacePhoneContract.Presenter {

    @Override
    public void sendMobileCode(Map<String, Object> params) {
        model.sendMobileCode(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<DataBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(DataBean dataBean) {
                        mView.sendMobileCodeSuccess(dataBean);
                    }
                });
    }

    @Override
    public void checkoldMobileCode(Map<String, Object> params) {
        // The old-number check is a separate request from sendMobileCode; whatever ties the sent
        // code to this check must travel in params, since nothing is carried over here.
        model.checkoldMobileCode(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<DataBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(DataBean dataBean) {
                        mView.checkoldMobileCodeSuccess(dataBean);
                    }
                });
    }

    @Override
    public void sendNewMobileCode(Map<String, Object> params) {
        model.sendNewMobileCode(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<DataBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(DataBean dataBean) {
                        mView.sendNewMobileCodeSuccess(dataBean);
                    }
                });
    }

    @Override
    public void checkNewMobileCode(Map<String, Object> params) {
        model.checkNewMobileCode(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<DataBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        // All four steps fail into showErrorTip, so an error here looks the same
                        // to the view as one from sending a code.
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(DataBean dataBean) {
                        mView.checkNewMobileCodeSuccess(dataBean);
                    }
                });
    }
}
