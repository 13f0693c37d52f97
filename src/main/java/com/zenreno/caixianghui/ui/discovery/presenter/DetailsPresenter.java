/*
 * Sends eight detail-screen requests through the model and routes each result to a view callback.
 * Several requests share callbacks. Both detail loads report to details and errorDetails. The
 * course load has its own success callback but uses errorDetails on failure. Collection, learning
 * collection and report share results and errorResults, and both purchases share buy and errorBuy,
 * so the view cannot tell those requests apart by callback. No method keeps its subscription, so
 * overlapping calls all deliver.
 */
package com.zenreno.caixianghui.ui.discovery.presenter;

import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.discovery.bean.DetailsBean;
import com.zenreno.caixianghui.ui.discovery.bean.DetailsCourseBean;
import com.zenreno.caixianghui.ui.discovery.contract.DetailsContract;

import java.util.Map;

public class DetailsPresenter extends DetailsContract.Presenter {
    /**
     * Nothing in this class shows the loading indicator; this is the only method that stops it, on
     * both success and failure.
     */
    @Override
    public void getDetails(Map<String, Object> map) {
        model.details(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<DetailsBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.stopLoading();
                        mView.errorDetails(e);
                    }

                    @Override
                    protected void onSuccessResult(DetailsBean bean) {
                        mView.stopLoading();
                        mView.details(bean);
                    }
                });
    }

    @Override
    public void getDetailsGwzl(Map<String, Object> map) {
        // Delivers like getDetails, but never calls stopLoading.
        model.detailsGwzl(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<DetailsBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.errorDetails(e);
                    }

                    @Override
                    protected void onSuccessResult(DetailsBean bean) {
                        mView.details(bean);
                    }
                });
    }

    @Override
    public void getDetailsCourse(Map<String, Object> map) {
        // Success goes to detailsCourse with a DetailsCourseBean, while failure shares
        // errorDetails with the detail loads.
        model.detailsCourse(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<DetailsCourseBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.errorDetails(e);
                    }

                    @Override
                    protected void onSuccessResult(DetailsCourseBean bean) {
                        mView.detailsCourse(bean);
                    }
                });
    }

    @Override
    public void getCollection(Map<String, Object> map) {
        // Collection, learning collection and report all answer with a DataBean through results,
        // so the view gets the same callback whichever was sent.
        model.collection(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<DataBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.errorResults(e);
                    }

                    @Override
                    protected void onSuccessResult(DataBean bean) {
                        mView.results(bean);
                    }
                });
    }

    @Override
    public void getCollectionLearning(Map<String, Object> map) {
        // Differs from getCollection only in the model call.
        model.collectionLearning(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<DataBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.errorResults(e);
                    }

                    @Override
                    protected void onSuccessResult(DataBean bean) {
                        mView.results(bean);
                    }
                });
    }

    @Override
    public void getReport(Map<String, Object> map) {
        // Shares results and errorResults with the two collection requests.
        model.report(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<DataBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.errorResults(e);
                    }

                    @Override
                    protected void onSuccessResult(DataBean bean) {
                        mView.results(bean);
                    }
                });
    }

    @Override
    public void getBuy(Map<String, Object> map) {
        // Both purchase requests report through buy and errorBuy.
        model.buy(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<DataBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.errorBuy(e);
                    }

                    @Override
                    protected void onSuccessResult(DataBean bean) {
                        mView.buy(bean);
                    }
                });
    }

    @Override
    public void getBuyCourse(Map<String, Object> map) {
        // Differs from getBuy only in the model call.
        model.buyCourse(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<DataBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.errorBuy(e);
                    }

                    @Override
                    protected void onSuccessResult(DataBean bean) {
                        mView.buy(bean);
                    }
                });
    }
}
