/*
 * Connects the main screen's view to MainModel. Each public method takes a request map, asks the
 * model for the matching Observable, composes it first with mView.bindToLife() and then with
 * RxSchedulers.io_main(), and subscribes with a BaseSubscriber. That subscriber's onSuccessResult
 * passes the response to a view callback. The model and mView fields come from
 * MainContract.Presenter and are dereferenced directly, so both must be set before any of these
 * methods runs. The methods share no state in this class and return without waiting, so nothing
 * here stops several requests from running at once, each reporting back on its own.
 */
package com.zenreno.caixianghui.ui.main.presenter;

import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber;
import com.zenreno.caixianghui.ui.bespeak.bean.ApplyStatusBean;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.download.bean.StringBean;
import com.zenreno.caixianghui.ui.home.bean.EaseUserList2;
import com.zenreno.caixianghui.ui.login.bean.PkeyBean;
import com.zenreno.caixianghui.ui.main.baen.EasemobAccount;
import com.zenreno.caixianghui.ui.main.baen.MessageBean;
import com.zenreno.caixianghui.ui.main.baen.RemindKeysBean;
import com.zenreno.caixianghui.ui.main.baen.UpdateAppBean;
import com.zenreno.caixianghui.ui.main.contract.MainContract;
import com.zenreno.caixianghui.ui.me.bean.MeInfoBean;

import java.util.Map;

public class MainPresenter extends MainContract.Presenter {
    @Override
    public void getKey(Map<String, Object> map) {
        // The key response goes to onKeySuccess; this is the pattern the other methods copy with
        // their own bean type and view callback.
        model.getKey(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.<PkeyBean>io_main())
                .subscribe(new BaseSubscriber<PkeyBean>() {
                    @Override
                    protected void onSuccessResult(PkeyBean result) {
                        mView.onKeySuccess(result);
                    }

                    // onMyError receives an ApiException rather than a raw Throwable, and it is
                    // passed to showErrorTip unchanged, so the view decides how to present it.
                    @Override
                    public void onMyError(ApiException ex) {
                        mView.showErrorTip(ex);
                    }
                });
    }

    @Override
    public void getApplyStatus(Map<String, Object> map) {
        // Same request and callbacks as ApplyStatusPresenter.getApplyStatus, so the main view has
        // to implement getApplyStatusSuccess as well.
        model.getApplyStatus(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.<ApplyStatusBean>io_main())
                .subscribe(new BaseSubscriber<ApplyStatusBean>() {

                    @Override
                    protected void onSuccessResult(ApplyStatusBean result) {
                        mView.getApplyStatusSuccess(result);
                    }

                    @Override
                    public void onMyError(ApiException ex) {
                        mView.showErrorTip(ex);
                    }
                });
    }

    @Override
    public void lastVersion(Map<String, Object> map) {
        // The UpdateAppBean is forwarded as is to lastVersionSuccess; any comparison with the
        // installed version happens in the view.
        model.lastVersion(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.<UpdateAppBean>io_main())
                .subscribe(new BaseSubscriber<UpdateAppBean>() {

                    @Override
                    protected void onSuccessResult(UpdateAppBean result) {
                        mView.lastVersionSuccess(result);
                    }

                    @Override
                    public void onMyError(ApiException ex) {
                        mView.showErrorTip(ex);
                    }
                });
    }

    @Override
    public void getRemindKeys(Map<String, Object> map) {
        // The presenter method is getRemindKeys but the model and view names drop the prefix: it
        // calls model.remindKeys and reports to mView.remindKeysSuccess.
        model.remindKeys(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.<RemindKeysBean>io_main())
                .subscribe(new BaseSubscriber<RemindKeysBean>() {

                    @Override
                    protected void onSuccessResult(RemindKeysBean result) {
                        mView.remindKeysSuccess(result);
                    }

                    @Override
                    public void onMyError(ApiException ex) {
                        mView.showErrorTip(ex);
                    }
                });
    }

    @Override
    public void getUserEasemobAccount(Map<String, Object> map) {
        // Same naming shift: getUserEasemobAccount calls model.userEasemobAccount and reports to
        // mView.userEasemobAccount, which takes the EasemobAccount response.
        model.userEasemobAccount(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.<EasemobAccount>io_main())
                .subscribe(new BaseSubscriber<EasemobAccount>() {

                    @Override
                    protected void onSuccessResult(EasemobAccount result) {
                        mView.userEasemobAccount(result);
                    }

                    @Override
                    public void onMyError(ApiException ex) {
                        mView.showErrorTip(ex);
                    }
                });
    }

    @Override
    public void mineMsg(Map<String, Object> map) {
        // The MeInfoBean response goes to mineMsgSuccess; errors go to showErrorTip like the
        // requests above.
        model.mineMsg(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.<MeInfoBean>io_main())
                .subscribe(new BaseSubscriber<MeInfoBean>() {

                    @Override
                    protected void onSuccessResult(MeInfoBean result) {
                        mView.mineMsgSuccess(result);

                    }

                    @Override
                    public void onMyError(ApiException ex) {
                        mView.showErrorTip(ex);
                    }
                });
    }

    @Override
    public void easeUserList(Map<String, Object> map) {
        // The EaseUserList2 result is passed unchanged to mView.easeUserList, whose name matches
        // this method rather than ending in Success.
        model.easeUserList(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.<EaseUserList2>io_main())
                .subscribe(new BaseSubscriber<EaseUserList2>() {

                    @Override
                    protected void onSuccessResult(EaseUserList2 result) {
                        mView.easeUserList(result);
                    }

                    @Override
                    public void onMyError(ApiException ex) {
                        mView.showErrorTip(ex);
                    }
                });

    }

    @Override
    public void addStudy(Map<String, Object> map) {
        model.addStudy(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.<StringBean>io_main())
                .subscribe(new BaseSubscriber<StringBean>() {

                    @Override
                    protected void onSuccessResult(StringBean result) {
                    }

                    @Override
                    public void onMyError(ApiException ex) {
                    }
                });
    }

    @Override
    public void messageBean(Map<String, Object> map) {
        // The MessageBean response is passed to mView.messageBean, a view callback named after
        // this presenter method.
        model.messageBean(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.<MessageBean>io_main())
                .subscribe(new BaseSubscriber<MessageBean>() {

                    @Override
                    protected void onSuccessResult(MessageBean result) {
                        mView.messageBean(result);
                    }

                    @Override
                    public void onMyError(ApiException ex) {
                    }
                });
    }

    @Override
    public void sendMsgToService(Map<String, Object> map) {
        // The DataBean returned by model.sendMsgToService is passed to the view method of the same
        // name.
        model.sendMsgToService(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.<DataBean>io_main())
                .subscribe(new BaseSubscriber<DataBean>() {

                    @Override
                    protected void onSuccessResult(DataBean result) {
                        mView.sendMsgToService(result);
                    }

                    @Override
                    public void onMyError(ApiException ex) {
                    }
                });
    }

}
