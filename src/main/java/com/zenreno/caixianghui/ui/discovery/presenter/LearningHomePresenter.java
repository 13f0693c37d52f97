/*
 * Five request methods each pass a parameter map to the matching model request, apply
 * mView.bindToLife() and then the RxSchedulers io_main transformer, and subscribe with a
 * BaseSubscriber. Each success result goes to a view callback chosen for that request. Every
 * failure, whatever the request, reaches mView.errorLearning as an ApiException. The presenter
 * keeps no state of its own: model and mView come from the contract's Presenter base type. mView
 * is dereferenced as each chain is built, so it must be set before any of these methods is called.
 */
package com.zenreno.caixianghui.ui.discovery.presenter;

import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber;
import com.zenreno.caixianghui.ui.citywide.bean.BannerBean;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.discovery.bean.LearningBean;
import com.zenreno.caixianghui.ui.discovery.contract.LearningHomeContract;
import com.zenreno.caixianghui.ui.me.bean.MeInfoBean;

import java.util.Map;

public class LearningHomePresenter extends LearningHomeContract.Presenter {

    @Override
    public void getDiscoverBanner(Map<String, Object> map) {
        // The map goes to the model unchanged as the request's parameters; nothing is added or
        // checked here.
        model.discoverBanner(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.<BannerBean>io_main())
                .subscribe(new BaseSubscriber<BannerBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.errorLearning(e);
                    }

                    @Override
                    protected void onSuccessResult(BannerBean s) {
                        mView.discoverBanner(s);
                    }
                });

    }

    @Override
    public void getIndexMenuField(Map<String, Object> map) {
        // The menu field data is typed CityDataTypeBean and is delivered to the view method of the
        // same name, getIndexMenuField.
        model.getIndexMenuField(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.<CityDataTypeBean>io_main())
                .subscribe(new BaseSubscriber<CityDataTypeBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.errorLearning(e);
                    }

                    @Override
                    protected void onSuccessResult(CityDataTypeBean s) {
                        mView.getIndexMenuField(s);
                    }
                });

    }

    @Override
    public void getLearning(Map<String, Object> map) {
        model.learning(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.<LearningBean>io_main())
                .subscribe(new BaseSubscriber<LearningBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.errorLearning(e);
                    }

                    @Override
                    protected void onSuccessResult(LearningBean s) {
                        mView.learning(s);
                    }
                });
    }

    @Override
    public void getLearningType(Map<String, Object> map) {
        // This calls learningType, but the result is still a LearningBean and lands in
        // mView.learning, the same callback getLearning uses, so the view cannot tell the two
        // responses apart by callback.
        model.learningType(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.<LearningBean>io_main())
                .subscribe(new BaseSubscriber<LearningBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.errorLearning(e);
                    }

                    @Override
                    protected void onSuccessResult(LearningBean s) {
                        mView.learning(s);
                    }
                });

    }

    @Override
    public void mineMsg(Map<String, Object> map) {
        model.mineMsg(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.<MeInfoBean>io_main())
                .subscribe(new BaseSubscriber<MeInfoBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        // Errors from the user message request share errorLearning with the
                        // learning requests instead of having a callback of their own.
                        mView.errorLearning(e);
                    }

                    @Override
                    protected void onSuccessResult(MeInfoBean s) {
                        mView.mineMsgSuccess(s);
                    }
                });

    }
}
