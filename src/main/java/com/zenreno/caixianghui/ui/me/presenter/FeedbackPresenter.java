/*
 * Submits a system opinion through the model and reports the DataBean reply to
 * addSystemOpinionSuccess, or the ApiException to showErrorTip.
 */
package com.zenreno.caixianghui.ui.me.presenter;

import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.me.contract.FeedbackContract;

import java.util.Map;

public class FeedbackPresenter extends FeedbackContract.Presenter {
    @Override
    public void addSystemOpinion(Map<String, Object> params) {
        // The subscription is not stored, so a second submit while one is pending sends another
        // request rather than replacing the first.
        model.addSystemOpinion(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main()).subscribe(new BaseSubscriber<DataBean>() {
            @Override
            public void onMyError(ApiException e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void onSuccessResult(DataBean bean) {
                mView.addSystemOpinionSuccess(bean);
            }
        });
    }
}
