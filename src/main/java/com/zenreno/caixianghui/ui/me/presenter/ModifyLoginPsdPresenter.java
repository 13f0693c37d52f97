/*
 * Sends a mobile code and changes the password with it, both through the model, reporting each
 * DataBean reply to its own view callback and each ApiException to showErrorTip. Neither request
 * is stored. Nothing here makes sure the code is sent before modifyPwdByCode runs, so any such
 * order is left to the caller.
 */
package com.zenreno.caixianghui.ui.me.presenter;

import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.me.contract.ModifyLoginPsdContract;

import java.util.Map;

public class ModifyLoginPsdPresenter extends ModifyLoginPsdContract.Presenter {
    @Override
    public void sendMobileCode(Map<String, Object> params) {
        // Each call sends a new request, so repeated calls are not merged into one.
        model.sendMobileCode(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main()).subscribe(new BaseSubscriber<DataBean>() {
            @Override
            public void onMyError(ApiException e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void onSuccessResult(DataBean bean) {
                mView.sendMobileCodeSuccess(bean);
            }
        });
    }

    @Override
    public void modifyPwdByCode(Map<String, Object> params) {
        model.modifyPwdByCode(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main()).subscribe(new BaseSubscriber<DataBean>() {
            @Override
            public void onMyError(ApiException e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void onSuccessResult(DataBean bean) {
                mView.modifyPwdByCodeSuccess(bean);
            }
        });
    }
}
