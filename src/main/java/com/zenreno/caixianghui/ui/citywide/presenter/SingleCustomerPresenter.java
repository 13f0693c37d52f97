/*
 * Connects the single-customer screen's four server requests to its view. Each method hands the
 * caller's parameter map to the inherited model and binds the resulting observable to the view's
 * lifecycle through bindToLife. It then applies RxSchedulers.io_main() and subscribes with a
 * BaseSubscriber. A parsed bean goes to the matching view callback, and an ApiException goes to
 * showErrorTip. Only the list request keeps its subscription, in listRequest, so that a newer list
 * call can cancel the older one.
 */
package com.zenreno.caixianghui.ui.citywide.presenter;

import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.citywide.bean.CustomerDetailsBean;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.citywide.bean.SingleCustomerBean;
import com.zenreno.caixianghui.ui.citywide.contract.SingleCustomerContract;

import java.util.Map;

public class SingleCustomerPresenter extends SingleCustomerContract.Presenter {


    @Override
    public void applyInfoList(Map<String, Object> map) {
        // Unsubscribing the pending list request first keeps a slower, older response from
        // reaching applyInfoListSuccess after a newer request has started.
        if (listRequest != null) listRequest.unsubscribe();
        // model, mView and listRequest come from the contract's Presenter base. The subscription
        // is stored here so the next call can cancel it.
        listRequest = model.applyInfoList(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<SingleCustomerBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(SingleCustomerBean singleCustomerBean) {
                        mView.applyInfoListSuccess(singleCustomerBean);
                    }
                });
    }

    @Override
    public void boughtApply(Map<String, Object> map) {
        // This subscription is not stored, so repeated calls each run on their own and every
        // success reaches boughtApplySuccess.
        model.boughtApply(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<DataBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(DataBean dataBean) {
                        mView.boughtApplySuccess(dataBean);
                    }
                });
    }

    @Override
    public void lookApplyInfo(Map<String, Object> map) {
        // Fetches the details of one application, and the result goes to lookApplyInfoSuccess.
        model.lookApplyInfo(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<CustomerDetailsBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(CustomerDetailsBean customerDetailsBean) {
                        mView.lookApplyInfoSuccess(customerDetailsBean);
                    }
                });
    }

    @Override
    public void getIndexMenuField(Map<String, Object> map) {
        model.getIndexMenuField(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<CityDataTypeBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(CityDataTypeBean cityDataTypeBean) {
                        // The view callback has the same name as this presenter method. It is the
                        // view's method and receives the CityDataTypeBean.
                        mView.getIndexMenuField(cityDataTypeBean);
                    }
                });
    }
}
