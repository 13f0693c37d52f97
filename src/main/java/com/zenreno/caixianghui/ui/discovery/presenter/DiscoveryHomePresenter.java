/*
 * Loads each section of the discovery home through a separate model call and hands the result to a
 * matching view callback. Each request runs on its own. Only the real-time list keeps its
 * subscription in listRequest, so a new request for it cancels the older one. Banner and menu
 * failures go to the generic showErrorTip, while the other sections report through their own error
 * callbacks.
 */
package com.zenreno.caixianghui.ui.discovery.presenter;

import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber;
import com.zenreno.caixianghui.ui.citywide.bean.BannerBean;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.discovery.bean.ConsultantColumnBean;
import com.zenreno.caixianghui.ui.discovery.bean.FinancialCoursesBean;
import com.zenreno.caixianghui.ui.discovery.bean.RealTimeCutBean;
import com.zenreno.caixianghui.ui.discovery.contract.DiscoveryHomeContract;

import java.util.Map;

public class DiscoveryHomePresenter extends DiscoveryHomeContract.Presenter {
    @Override
    public void getDiscoverBanner(Map<String, Object> map) {

        // A failure shows the generic error tip, since no banner-specific error callback is used.
        model.discoverBanner(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<BannerBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(BannerBean bean) {
                        mView.discoverBanner(bean);
                    }
                });
    }

    @Override
    public void getIndexMenuField(Map<String, Object> map) {
        // As with the banner, errors go to showErrorTip.
        model.getIndexMenuField(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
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

    @Override
    public void getRealTimeCut(Map<String, Object> map) {
        // Cancels the previous real-time request, so only the newest one delivers to realTimeCut
        // or errorRealTimeCut.
        if (listRequest != null) listRequest.unsubscribe();
        listRequest = model.realTimeCut(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<RealTimeCutBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.errorRealTimeCut(e);
                    }

                    @Override
                    protected void onSuccessResult(RealTimeCutBean bean) {
                        mView.realTimeCut(bean);
                    }
                });
    }

    @Override
    public void getConsultantColumn(Map<String, Object> map) {
        // No cancellation is done: overlapping calls each deliver to consultantColumn.
        model.consultantColumn(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<ConsultantColumnBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.errorConsultantColumn(e);
                    }

                    @Override
                    protected void onSuccessResult(ConsultantColumnBean bean) {
                        mView.consultantColumn(bean);
                    }
                });
    }

    @Override
    public void getCreditCard(Map<String, Object> map) {
        // Parses into RealTimeCutBean like the real-time list, but reports to creditCard and
        // errorCreditCard and leaves listRequest alone, so it runs alongside a real-time request.
        model.creditCard(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<RealTimeCutBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.errorCreditCard(e);
                    }

                    @Override
                    protected void onSuccessResult(RealTimeCutBean bean) {
                        mView.creditCard(bean);
                    }
                });
    }

    @Override
    public void getFinancialCourses(Map<String, Object> map) {
        // Success goes to financialCourses and failure to errorFinancialCourses, with no
        // cancellation of earlier calls.
        model.financialCourses(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<FinancialCoursesBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.errorFinancialCourses(e);
                    }

                    @Override
                    protected void onSuccessResult(FinancialCoursesBean bean) {
                        mView.financialCourses(bean);
                    }
                });
    }
}
