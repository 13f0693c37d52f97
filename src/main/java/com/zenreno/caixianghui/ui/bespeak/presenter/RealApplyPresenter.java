/*
 * Drives the real-apply screen with the same pattern for all six calls. The model's Observable for
 * the given parameter map is composed with mView.bindToLife() and RxSchedulers.io_main(). It is
 * then subscribed with a BaseSubscriber whose onSuccessResult hands the typed bean to the matching
 * Success method on the view. The calls share no state beyond the inherited model and mView
 * fields. Five of them report onMyError failures through the one-argument showErrorTip;
 * intervalQueryPairing is the exception.
 */
package com.zenreno.caixianghui.ui.bespeak.presenter;

import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber;
import com.zenreno.caixianghui.ui.bespeak.bean.AnalystBean;
import com.zenreno.caixianghui.ui.bespeak.bean.CommitInfoListBean;
import com.zenreno.caixianghui.ui.bespeak.bean.CounselorBean;
import com.zenreno.caixianghui.ui.bespeak.bean.CounselorPlacesBean;
import com.zenreno.caixianghui.ui.bespeak.bean.IntervalQueryPairingBean;
import com.zenreno.caixianghui.ui.bespeak.contract.RealApplyContract;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;

import java.util.Map;

public class RealApplyPresenter extends RealApplyContract.Presenter{

    /**
     * intervalQueryPairing is the only call here that overrides onCodeError, and its onMyError is
     * empty, so this class reports a failure to the view only together with a status code.
     */
    @Override
    public void intervalQueryPairing(Map<String, Object> params) {
        model.intervalQueryPairing(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<IntervalQueryPairingBean>() {
                    @Override
                    public void onCodeError(int statusCode, ApiException e) {
                        // super.onCodeError stays ahead of the view call so that BaseSubscriber's
                        // own handling runs before showErrorTip(statusCode, e).
                        super.onCodeError(statusCode, e);
                        mView.showErrorTip(statusCode,e);
                    }

                    @Override
                    protected void onSuccessResult(IntervalQueryPairingBean intervalQueryPairingBean) {
                        mView.intervalQueryPairingSuccess(intervalQueryPairingBean);
                    }

                    // Empty body: a failure routed here gets no view callback from this class.
                    @Override
                    public void onMyError(ApiException e) {
                    }
                });
    }

    @Override
    public void cancleApply(Map<String, Object> params) {
        model.cancleApply(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<DataBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(DataBean dataBean) {
                        mView.cancleApplySuccess(dataBean);
                    }
                });
    }

    /**
     * This method and the three after it differ only in the model method, the bean type and the
     * view success callback. None of them overrides onCodeError, so status-code failures get only
     * BaseSubscriber's handling.
     */
    @Override
    public void getApplyCounselor(Map<String, Object> params) {
        model.getApplyCounselor(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<CounselorBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(CounselorBean counselorBean) {
                        mView.getApplyCounselorSuccess(counselorBean);
                    }
                });
    }

    @Override
    public void getCounselorPlaces(Map<String, Object> params) {
        model.getCounselorPlaces(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<CounselorPlacesBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    // No check is made on the bean here, so whatever BaseSubscriber passes to
                    // onSuccessResult goes straight to getCounselorPlacesSuccess.
                    @Override
                    protected void onSuccessResult(CounselorPlacesBean counselorPlacesBean) {
                        mView.getCounselorPlacesSuccess(counselorPlacesBean);
                    }
                });
    }

    @Override
    public void getUserCommitInfoList(Map<String, Object> params) {
        model.getUserCommitInfoList(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<CommitInfoListBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(CommitInfoListBean commitInfoListBean) {
                        mView.getUserCommitInfoListSuccess(commitInfoListBean);
                    }
                });
    }

    @Override
    public void findProductByAdvisor(Map<String, Object> params) {
        model.findProductByAdvisor(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<AnalystBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    // findProductByAdvisor is the only call here that yields an AnalystBean, and
                    // it is forwarded unchanged to findProductByAdvisorSuccess.
                    @Override
                    protected void onSuccessResult(AnalystBean analystBean) {
                        mView.findProductByAdvisorSuccess(analystBean);
                    }
                });
    }
}
