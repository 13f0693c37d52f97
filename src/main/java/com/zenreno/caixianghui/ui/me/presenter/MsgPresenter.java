/*
 * Loads three message listings through the model; each returns a MsgBean for its own view
 * callback, and any ApiException goes to showErrorTip. All three share the inherited listRequest
 * slot, so only the newest listing request can reach the view.
 */
package com.zenreno.caixianghui.ui.me.presenter;

import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber;
import com.zenreno.caixianghui.ui.me.bean.MsgBean;
import com.zenreno.caixianghui.ui.me.contract.MsgContract;

import java.util.Map;

public class MsgPresenter extends MsgContract.Presenter {
    @Override
    public void getMyAreGreatRecord(Map<String, Object> params) {
        // A pending getMyCommentsReceived or getMsgPge request is cancelled first, so its reply
        // cannot arrive after this one's.
        if (listRequest != null) listRequest.unsubscribe();
        listRequest = model.getMyAreGreatRecord(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main()).subscribe(new BaseSubscriber<MsgBean>() {
            @Override
            public void onMyError(ApiException e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void onSuccessResult(MsgBean bean) {
                mView.getMyAreGreatRecordSuccess(bean);
            }
        });
    }

    @Override
    public void getMyCommentsReceived(Map<String, Object> params) {
        // The same cancel-then-replace step; a pending getMyAreGreatRecord or getMsgPge load is
        // dropped.
        if (listRequest != null) listRequest.unsubscribe();
        listRequest = model.getMyCommentsReceived(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main()).subscribe(new BaseSubscriber<MsgBean>() {
            @Override
            public void onMyError(ApiException e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void onSuccessResult(MsgBean bean) {
                mView.getMyCommentsReceivedSuccess(bean);
            }
        });
    }

    @Override
    public void getMsgPge(Map<String, Object> params) {
        // The last of the three users of the slot. It also cancels a pending load it started
        // itself, which keeps only the latest page request.
        if (listRequest != null) listRequest.unsubscribe();
        listRequest = model.getMsgPge(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main()).subscribe(new BaseSubscriber<MsgBean>() {
            @Override
            public void onMyError(ApiException e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void onSuccessResult(MsgBean bean) {
                mView.getMsgPgeSuccess(bean);
            }
        });
    }
}
