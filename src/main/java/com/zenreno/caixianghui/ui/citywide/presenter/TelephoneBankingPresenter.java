/*
 * Connects the telephone-banking screen to its model through three requests: a list of bank
 * personnel, one person's detail, and a purchase. Each method passes the caller's map to the model
 * and ties the observable to the view's lifecycle with bindToLife. It applies
 * RxSchedulers.io_main() and subscribes with a BaseSubscriber. A success goes to a view callback
 * named after the request, and an ApiException goes to showErrorTip.
 */
package com.zenreno.caixianghui.ui.citywide.presenter;

import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.citywide.bean.TelephoneBankingBean;
import com.zenreno.caixianghui.ui.citywide.bean.TelephoneBankingDetail;
import com.zenreno.caixianghui.ui.citywide.contract.TelephoneBankingContract;

import java.util.Map;

public class TelephoneBankingPresenter extends TelephoneBankingContract.Presenter {

    @Override
    public void bankPersonnelList(Map<String, Object> map) {
        // The subscription is not kept. Overlapping calls run independently, and only the
        // lifecycle binding ends them early.
        model.bankPersonnelList(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<TelephoneBankingBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(TelephoneBankingBean telephoneBankingBean) {
                        mView.bankPersonnelListSuccess(telephoneBankingBean);
                    }
                });

    }

    @Override
    public void bankPersonnelDetail(Map<String, Object> map) {
        // The person to load is chosen by whatever keys the caller puts in the map, and this
        // method adds none.
        model.bankPersonnelDetail(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<TelephoneBankingDetail>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(TelephoneBankingDetail telephoneBankingDetail) {
                        mView.bankPersonnelDetailSuccess(telephoneBankingDetail);
                    }
                });
    }

    @Override
    public void bought(Map<String, Object> map) {
        // The reply is a DataBean, the same type boughtApply in the single-customer presenter
        // receives, and it is sent to boughtSuccess.
        model.bought(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<DataBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(DataBean dataBean) {
                        mView.boughtSuccess(dataBean);
                    }
                });
    }
}
