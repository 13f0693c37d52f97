/*
 * Asks the model for the trade password status and passes the DataBean reply to
 * getTradePwdStatusSuccess, or the ApiException to showErrorTip.
 */
package com.zenreno.caixianghui.ui.me.presenter;

import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.me.contract.BuyPsdContract;

import java.util.Map;

public class BuyPsdPresenter extends BuyPsdContract.Presenter {
    @Override
    public void getTradePwdStatus(Map<String, Object> params) {
        // The request is not kept in listRequest, so repeated calls run side by side and each one
        // that completes reports to the view.
        model.getTradePwdStatus(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main()).subscribe(new BaseSubscriber<DataBean>() {
            @Override
            public void onMyError(ApiException e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void onSuccessResult(DataBean bean) {
                mView.getTradePwdStatusSuccess(bean);
            }
        });
    }
}
