/*
 * Publishes two kinds of orders, fetches a price and loads the index menu fields. Each call goes
 * through the model with the view's bindToLife transformer and RxSchedulers.io_main. Success beans
 * go to view callbacks and every ApiException goes to showErrorTip. No request is stored or
 * cancelled, so a repeated publish call sends a second request.
 */
package com.zenreno.caixianghui.ui.citywide.presenter;

import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.citywide.bean.PriceBean;
import com.zenreno.caixianghui.ui.citywide.contract.PublishOrderContract;
import com.zenreno.caixianghui.ui.download.bean.StringBean;

import java.util.Map;

public class PublishOrderPresenter extends PublishOrderContract.Presenter{

    @Override
    public void publishXs(Map<String, Object> map) {
        model.publishXs(map).compose(mView.bindToLife())
                .compose(RxSchedulers.<StringBean>io_main())
                .subscribe(new BaseSubscriber<StringBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(StringBean bean) {
                        mView.onXsSuccess(bean);
                    }
                });
    }

    /**
     * publishHd reports success through onXsSuccess, the same callback as publishXs, so both order
     * kinds end in the same view handling.
     */
    @Override
    public void publishHd(Map<String, Object> map) {
        model.publishHd(map).compose(mView.bindToLife())
                .compose(RxSchedulers.<StringBean>io_main())
                .subscribe(new BaseSubscriber<StringBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(StringBean bean) {
                        mView.onXsSuccess(bean);
                    }
                });
    }

    /**
     * Price results go to onPriceSuccess. The presenter imposes no order between price and publish
     * calls, so either may be issued first.
     */
    @Override
    public void getPrice(Map<String, Object> map) {
        model.getPrice(map).compose(mView.bindToLife())
                .compose(RxSchedulers.<PriceBean>io_main())
                .subscribe(new BaseSubscriber<PriceBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(PriceBean bean) {
                        mView.onPriceSuccess(bean);
                    }
                });
    }

    /**
     * Menu field results go to getIndexMenuField. Like the other calls here, this one is
     * independent and can run alongside them.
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

}
