/*
 * Backs a detail screen for products and BBS posts: it fetches either kind of detail, sends a
 * report or a like, and loads replies. Each method builds the matching model call, composes it
 * with the view's bindToLife transformer and RxSchedulers.io_main, and subscribes with a
 * BaseSubscriber that sends any ApiException to showErrorTip. Nothing is cached or cancelled here,
 * so repeated calls each produce their own callback.
 */
package com.zenreno.caixianghui.ui.citywide.presenter;

import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber;
import com.zenreno.caixianghui.ui.citywide.bean.BbsDetailsBean;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.citywide.bean.ListBean;
import com.zenreno.caixianghui.ui.citywide.bean.ProductDetailsBean;
import com.zenreno.caixianghui.ui.citywide.contract.ProductDetailsContract;

import java.util.Map;

public class ProductDetailsPresenter extends ProductDetailsContract.Presenter{

    /**
     * Product details go to productDetails and BBS details go to bbsDetails, each with its own
     * bean type.
     */
    @Override
    public void getProductDetails(Map<String, Object> map) {
        // The map is forwarded unchanged as the request parameters, with no checks in the
        // presenter.
        model.productDetails(map).compose(mView.bindToLife())
                .compose(RxSchedulers.<ProductDetailsBean>io_main())
                .subscribe(new BaseSubscriber<ProductDetailsBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(ProductDetailsBean bean) {
                        mView.productDetails(bean);
                    }
                });
    }

    /**
     * Same chain as getProductDetails but against model.bbsDetails, returning a BbsDetailsBean.
     */
    @Override
    public void getBbsDetails(Map<String, Object> map) {
        model.bbsDetails(map).compose(mView.bindToLife())
                .compose(RxSchedulers.<BbsDetailsBean>io_main())
                .subscribe(new BaseSubscriber<BbsDetailsBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(BbsDetailsBean bean) {
                        mView.bbsDetails(bean);
                    }
                });
    }

    /**
     * Report and like both return a DataBean and share the results callback, so the callback alone
     * does not tell the view which action succeeded.
     */
    @Override
    public void getReport(Map<String, Object> map) {
        model.report(map).compose(mView.bindToLife())
                .compose(RxSchedulers.<DataBean>io_main())
                .subscribe(new BaseSubscriber<DataBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(DataBean bean) {
                        mView.results(bean);
                    }
                });
    }

    /**
     * Shares the results callback with getReport; errors also share showErrorTip.
     */
    @Override
    public void getGiveLike(Map<String, Object> map) {
        model.giveLike(map).compose(mView.bindToLife())
                .compose(RxSchedulers.<DataBean>io_main())
                .subscribe(new BaseSubscriber<DataBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(DataBean bean) {
                        mView.results(bean);
                    }
                });
    }

    /**
     * Replies arrive as a ListBean and go to the reply callback.
     */
    @Override
    public void getReply(Map<String, Object> map) {
        model.reply(map).compose(mView.bindToLife())
                .compose(RxSchedulers.<ListBean>io_main())
                .subscribe(new BaseSubscriber<ListBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(ListBean bean) {
                        mView.reply(bean);
                    }
                });
    }
}
