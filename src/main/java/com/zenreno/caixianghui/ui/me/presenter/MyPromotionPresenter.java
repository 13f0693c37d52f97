/*
 * Loads promotion data for its view through four requests: a share list, a share picture, the
 * user's recommendations and a rec URL. Each method passes the caller's params map unchanged to
 * the model. It composes the stream with the view's bindToLife transformer and then
 * RxSchedulers.io_main, and subscribes with a BaseSubscriber. That subscriber hands either the
 * typed bean or an ApiException to the matching pair of view callbacks. Only FindUserRecommend
 * keeps its subscription in the listRequest field, so repeated calls to it replace one another,
 * while the other three can overlap freely.
 */
package com.zenreno.caixianghui.ui.me.presenter;

import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber;
import com.zenreno.caixianghui.ui.home.bean.RecUrlBean;
import com.zenreno.caixianghui.ui.me.bean.FindUserRecommendBean;
import com.zenreno.caixianghui.ui.me.bean.WantShareListBean;
import com.zenreno.caixianghui.ui.me.bean.WantSharePicBean;
import com.zenreno.caixianghui.ui.me.contract.MyPromotionContract;

import java.util.Map;

public class MyPromotionPresenter extends MyPromotionContract.Presenter {

    @Override
    public void WantShareList(Map<String, Object> params) {
        // No handle to this subscription is kept, so a second call while the first is pending
        // leaves both running and the view may receive two results.
        model.WantShareListBean(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<WantShareListBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.ErrorWantShareList(e);
                    }

                    @Override
                    protected void onSuccessResult(WantShareListBean gridOpenBean) {
                        mView.WantShareList(gridOpenBean);
                    }
                });
    }

    @Override
    public void WantSharePic(Map<String, Object> params) {
        model.WantSharePicBean(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<WantSharePicBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.ErrorWantSharePic(e);
                    }

                    @Override
                    protected void onSuccessResult(WantSharePicBean gridOpenBean) {
                        mView.WantSharePic(gridOpenBean);
                    }
                });
    }

    @Override
    public void FindUserRecommend(Map<String, Object> params) {
        // Cancelling the previous recommendation request first means only the latest call's result
        // or error reaches the view; without it, a slower earlier response could reach the view
        // after a newer one.
        if (listRequest != null) listRequest.unsubscribe();
        listRequest = model.FindUserRecommendBean(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<FindUserRecommendBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.ErrorFindUserRecommend(e);
                    }

                    @Override
                    protected void onSuccessResult(FindUserRecommendBean gridOpenBean) {
                        mView.FindUserRecommend(gridOpenBean);
                    }
                });
    }

    @Override
    public void recUrl(Map<String, Object> params) {
        model.recUrlBean(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<RecUrlBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        // Failures go to ErrorRecUrl rather than a shared tip, so the view can
                        // tell which of its four requests failed.
                        mView.ErrorRecUrl(e);
                    }

                    @Override
                    protected void onSuccessResult(RecUrlBean recUrlBean) {
                        mView.recUrl(recUrlBean);
                    }
                });
    }


}
