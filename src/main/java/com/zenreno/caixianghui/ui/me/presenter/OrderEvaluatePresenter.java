/*
 * Submits an order evaluation. The params map goes unchanged to the model, and the reply stream is
 * composed with the view's bindToLife and then RxSchedulers.io_main. The outcome lands in
 * OrderEvaluate with a DataBean, or in errorOrderEvaluate with an ApiException.
 */
package com.zenreno.caixianghui.ui.me.presenter;

import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.me.contract.OrderEvaluateContract;

import java.util.Map;

public class OrderEvaluatePresenter extends OrderEvaluateContract.Presenter {

    @Override
    public void OrderEvaluate(Map<String, Object> params) {
        model.OrderEvaluate(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<DataBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.errorOrderEvaluate(e);
                    }

                    @Override
                    protected void onSuccessResult(DataBean orderListBean) {
                        mView.OrderEvaluate(orderListBean);
                    }
                });
    }
}
