/*
 * Fetches two paged detail listings through the model and hands each BalanceDetailBean reply to
 * its own success callback on the view, or the ApiException to showErrorTip. Both methods share
 * the inherited listRequest slot, so only one listing request is live at a time.
 */
package com.zenreno.caixianghui.ui.me.presenter;

import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber;
import com.zenreno.caixianghui.ui.me.bean.BalanceDetailBean;
import com.zenreno.caixianghui.ui.me.contract.BalanceDetailContract;

import java.util.Map;

public class BalanceDetailPresenter extends BalanceDetailContract.Presenter {

    @Override
    public void findBalanceDetail(Map<String, Object> params) {
        // Starting a balance listing cancels whichever listing is still pending, a coin listing
        // included, so a slow earlier reply cannot reach the view after a newer one.
        if (listRequest != null) listRequest.unsubscribe();
        listRequest = model.findBalanceDetail(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main()).subscribe(new BaseSubscriber<BalanceDetailBean>() {
            @Override
            public void onMyError(ApiException e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void onSuccessResult(BalanceDetailBean bean) {
                mView.findBalanceDetailSuccess(bean);
            }
        });
    }

    @Override
    public void findCoinDetail(Map<String, Object> params) {
        // This uses the same shared slot as findBalanceDetail, so the two listings cancel each
        // other.
        if (listRequest != null) listRequest.unsubscribe();
        listRequest = model.findCoinDetail(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main()).subscribe(new BaseSubscriber<BalanceDetailBean>() {
            @Override
            public void onMyError(ApiException e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void onSuccessResult(BalanceDetailBean bean) {
                mView.findCoinDetailSuccess(bean);
            }
        });
    }
}
