/*
 * Loads the user's card info list and deletes a card info entry through the model, passing each
 * reply to its view callback and each ApiException to showErrorTip. Only the list load uses the
 * inherited listRequest slot.
 */
package com.zenreno.caixianghui.ui.me.presenter;

import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.me.bean.ReleaseBean;
import com.zenreno.caixianghui.ui.me.contract.MePostContract;

import java.util.Map;

public class MePostPresenter extends MePostContract.Presenter {
    @Override
    public void findMyCardInfoList(Map<String, Object> params) {
        // A new list load cancels a pending one, so only the latest page request can reach
        // findMyCardInfoListSuccess.
        if (listRequest != null) listRequest.unsubscribe();
        listRequest = model.findMyCardInfoList(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main()).subscribe(new BaseSubscriber<ReleaseBean>() {
            @Override
            public void onMyError(ApiException e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void onSuccessResult(ReleaseBean bean) {
                mView.findMyCardInfoListSuccess(bean);
            }
        });
    }

    @Override
    public void deleteMyCardInfo(Map<String, Object> params) {
        // The delete is untracked, so a list reload started right after it does not cancel it.
        model.deleteMyCardInfo(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main()).subscribe(new BaseSubscriber<DataBean>() {
            @Override
            public void onMyError(ApiException e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void onSuccessResult(DataBean bean) {
                mView.deleteMyCardInfoSuccess(bean);
            }
        });
    }
}
