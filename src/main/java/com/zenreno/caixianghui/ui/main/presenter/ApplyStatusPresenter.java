/*
 * Requests the application status and reports it to the view: the model's Observable is composed
 * with the view's bindToLife and the io_main schedulers. BaseSubscriber then hands a result to
 * getApplyStatusSuccess or an ApiException to showErrorTip.
 */
package com.zenreno.caixianghui.ui.main.presenter;

import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber;
import com.zenreno.caixianghui.ui.bespeak.bean.ApplyStatusBean;
import com.zenreno.caixianghui.ui.main.contract.ApplyStatusContract;

import java.util.Map;

public class ApplyStatusPresenter extends ApplyStatusContract.Presenter {
    @Override
    public void getApplyStatus(Map<String, Object> map) {
        // MainPresenter.getApplyStatus runs this same chain against the same view callback, so a
        // change to one usually belongs in the other too.
        model.getApplyStatus(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.<ApplyStatusBean>io_main())
                .subscribe(new BaseSubscriber<ApplyStatusBean>() {

                    @Override
                    protected void onSuccessResult(ApplyStatusBean result) {
                        mView.getApplyStatusSuccess(result);
                    }

                    @Override
                    public void onMyError(ApiException ex) {
                        mView.showErrorTip(ex);
                    }
                });
    }
}
