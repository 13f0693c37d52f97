/*
 * Sends five kinds of city search requests through the model, each with a query map built by the
 * caller, and passes each result or failure to its own view callback. Hot searches, menu fields
 * and the card dictionary are not tracked, so repeated calls never cancel one another. Product and
 * bbs lists share the inherited listRequest subscription, so only the most recent of those two
 * stays alive.
 */
package com.zenreno.caixianghui.ui.citywide.presenter;

import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber;
import com.zenreno.caixianghui.ui.citywide.bean.BbsBean;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.citywide.bean.HotSearchBean;
import com.zenreno.caixianghui.ui.citywide.bean.ProductBean;
import com.zenreno.caixianghui.ui.citywide.contract.CitySearchContract;

import java.util.Map;

/**
 * Presenter for the city search and the product / activity tabs. Product and activity failures
 * go to their own error callbacks; the other requests report failures through showErrorTip.
 */
public class CitySearchPresenter extends CitySearchContract.Presenter {

    /**
     * Not stored in listRequest, so it neither cancels a product or bbs list request nor is
     * cancelled by one.
     */
    @Override
    public void getHotSearch(Map<String, Object> map) {
        model.hotSearch(map).compose(mView.bindToLife())
                .compose(RxSchedulers.<HotSearchBean>io_main())
                .subscribe(new BaseSubscriber<HotSearchBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(HotSearchBean bean) {
                        mView.hotSearch(bean);
                    }
                });
    }

    @Override
    public void getCityProduct(Map<String, Object> map) {
        // Cancels any pending list request, product or bbs, because both reuse listRequest. If the
        // user switches from bbs to products before the bbs answer arrives, rspSuccessCityBbs
        // never fires for that request.
        if (listRequest != null) listRequest.unsubscribe();
        listRequest = model.cityProduct(map).compose(mView.bindToLife())
                .compose(RxSchedulers.<ProductBean>io_main())
                .subscribe(new BaseSubscriber<ProductBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.errorCityProduct(e);
                    }

                    @Override
                    protected void onSuccessResult(ProductBean bean) {
                        mView.rspSuccessCityProduct(bean);
                    }
                });
    }

    @Override
    public void getCityBbs(Map<String, Object> map) {
        // Uses the same shared slot as getCityProduct, so a pending product request is dropped
        // here and only the bbs answer reaches the view.
        if (listRequest != null) listRequest.unsubscribe();
        listRequest = model.cityBbs(map).compose(mView.bindToLife())
                .compose(RxSchedulers.<BbsBean>io_main())
                .subscribe(new BaseSubscriber<BbsBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.errorCityBbs(e);
                    }

                    @Override
                    protected void onSuccessResult(BbsBean bean) {
                        mView.rspSuccessCityBbs(bean);
                    }
                });
    }

    /**
     * getIndexMenuField and getCardDict both deliver a CityDataTypeBean; only the view callback
     * that is called, getIndexMenuField or cardDict, tells which request answered.
     */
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

    /**
     * Untracked like the menu request, so calling both at once lets both complete, and their
     * answers may come back in either order.
     */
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
