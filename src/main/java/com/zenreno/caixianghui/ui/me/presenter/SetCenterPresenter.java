/*
 * Serves a settings screen with two unrelated requests, one for the latest app version and one to
 * log out. Both forward the params map unchanged to the model and compose the stream with the
 * view's bindToLife and RxSchedulers.io_main. Both send errors to showErrorTip; they differ only
 * in the bean type and the success callback.
 */
package com.zenreno.caixianghui.ui.me.presenter;

import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.main.baen.UpdateAppBean;
import com.zenreno.caixianghui.ui.me.contract.SetCenterContract;

import java.util.Map;

public class SetCenterPresenter extends SetCenterContract.Presenter {

    @Override
    public void lastVersion(Map<String, Object> params) {
        model.lastVersion(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<UpdateAppBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(UpdateAppBean updateAppBean) {
                        mView.lastVersionSuccess(updateAppBean);
                    }
                });
    }

    @Override
    public void loginOut(Map<String, Object> params) {
        // The view hears nothing until loginOutSuccess or showErrorTip fires, and the presenter
        // clears no local state of its own on logout.
        model.loginOut(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<DataBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(DataBean dataBean) {
                        mView.loginOutSuccess(dataBean);
                    }
                });
    }
}
