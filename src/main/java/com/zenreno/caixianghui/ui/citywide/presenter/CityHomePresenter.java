/*
 * Runs three independent loads for the city home screen, each the same way: take the model's
 * stream for the request map, bind it to the view's lifecycle, switch threads with
 * RxSchedulers.io_main, then subscribe with a BaseSubscriber. Each success goes to its own view
 * callback and every ApiException to showErrorTip. model and mView are inherited from
 * CityHomeContract.Presenter and must be set before any call, or the call throws
 * NullPointerException.
 */
package com.zenreno.caixianghui.ui.citywide.presenter;

import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber;
import com.zenreno.caixianghui.ui.citywide.bean.BannerBean;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.citywide.contract.CityHomeContract;

import java.util.Map;

/**
 * Presenter for the city home screen: the banner and the two dictionaries, each result going to
 * the view callback of the same kind and every failure to showErrorTip.
 */
public class CityHomePresenter extends CityHomeContract.Presenter {

    @Override
    public void getCityBanner(Map<String, Object> map) {
        // The map goes to the model unchanged; both transformers are applied before subscribe.
        model.cityBanner(map).compose(mView.bindToLife())
                .compose(RxSchedulers.<BannerBean>io_main())
                .subscribe(new BaseSubscriber<BannerBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        // The ApiException reaches the view unchanged; there is no retry.
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(BannerBean bean) {
                        // The banner goes to rspSuccessCityBanner, while the two dictionary loads
                        // call view methods named after their requests.
                        mView.rspSuccessCityBanner(bean);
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
                        // Both dictionary loads return CityDataTypeBean, so only the callback that
                        // runs, getIndexMenuField here or cardDict below, tells the view which one
                        // arrived.
                        mView.getIndexMenuField(bean);
                    }
                });
    }

    @Override
    public void getCardDict(Map<String, Object> map) {
        model.cardDict(map).compose(mView.bindToLife())
                .compose(RxSchedulers.<CityDataTypeBean>io_main())
                .subscribe(new BaseSubscriber<CityDataTypeBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(CityDataTypeBean bean) {
                        mView.cardDict(bean);
                    }
                });
    }
}
