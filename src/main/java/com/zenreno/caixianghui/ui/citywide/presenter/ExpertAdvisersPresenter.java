/*
 * Loads the consultant list and the index menu fields through the model and hands each result or
 * ApiException back to the view. Both requests are composed with the view's bindToLife transformer
 * and RxSchedulers.io_main before subscribing. Only the consultant list subscription is kept in
 * listRequest, so a repeated list call can cancel the earlier one while the menu request runs
 * untracked.
 */
package com.zenreno.caixianghui.ui.citywide.presenter;

import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.citywide.bean.ConsultantsBean;
import com.zenreno.caixianghui.ui.citywide.contract.ExpertAdvisersContract;

import java.util.Map;

public class ExpertAdvisersPresenter extends ExpertAdvisersContract.Presenter{

    @Override
    public void ConsultantsBeanList(Map<String, Object> map) {
        // Cancelling the previous list subscription first means a slower earlier response cannot
        // reach the view after a newer query has been issued.
        if (listRequest != null) listRequest.unsubscribe();
        listRequest = model.ConsultantsBeanList(map).compose(mView.bindToLife())
                .compose(RxSchedulers.<ConsultantsBean>io_main())
                .subscribe(new BaseSubscriber<ConsultantsBean>() {
                    // List failures go to a dedicated errorConsultantsBeanList callback, unlike
                    // the menu request below, whose errors go to the generic showErrorTip.
                    @Override
                    public void onMyError(ApiException e) {
                        mView.errorConsultantsBeanList(e);
                    }

                    @Override
                    protected void onSuccessResult(ConsultantsBean bean) {
                        mView.ConsultantsBeanList(bean);
                    }
                });
    }

    @Override
    public void getIndexMenuField(Map<String, Object> map) {
        model.getIndexMenuField(map).compose(mView.bindToLife())
                .compose(RxSchedulers.<CityDataTypeBean>io_main())
                .subscribe(new BaseSubscriber<CityDataTypeBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(CityDataTypeBean bean) {
                        mView.getIndexMenuField(bean);
                    }
                });
    }
}
