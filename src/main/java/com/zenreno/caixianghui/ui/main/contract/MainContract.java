/*
 * Defines the main screen's contract by extending ApplyStatusContract's Model and View, so that
 * screen also handles getApplyStatus and getApplyStatusSuccess. Its other requests cover keys,
 * study records, user info, messages, chat accounts, version checks and remind keys. Each takes a
 * parameter map and returns an Observable, and results come back through View callbacks. The
 * presenter extends BasePresenter directly, so it redeclares getApplyStatus itself.
 */
package com.zenreno.caixianghui.ui.main.contract;

import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.download.bean.StringBean;
import com.zenreno.caixianghui.ui.home.bean.EaseUserList2;
import com.zenreno.caixianghui.ui.login.bean.PkeyBean;
import com.zenreno.caixianghui.ui.main.baen.EasemobAccount;
import com.zenreno.caixianghui.ui.main.baen.MessageBean;
import com.zenreno.caixianghui.ui.main.baen.RemindKeysBean;
import com.zenreno.caixianghui.ui.main.baen.UpdateAppBean;
import com.zenreno.caixianghui.ui.me.bean.MeInfoBean;

import java.util.Map;

import rx.Observable;

public interface MainContract {
    /**
     * Inherits getApplyStatus from ApplyStatusContract.Model in addition to the methods below.
     */
    interface Model extends ApplyStatusContract.Model {
        Observable<PkeyBean> getKey(Map<String, Object> bodyMap);

        /**
         * No View callback is declared in this contract for the StringBean that addStudy returns.
         */
        Observable<StringBean> addStudy(Map<String, Object> bodyMap);

        Observable<MeInfoBean> mineMsg(Map<String, Object> bodyMap);

        Observable<DataBean> sendMsgToService(Map<String, Object> bodyMap);

        Observable<EasemobAccount> userEasemobAccount(Map<String, Object> bodyMap);

        Observable<EaseUserList2> easeUserList(Map<String, Object> bodyMap);

        Observable<MessageBean> messageBean(Map<String, Object> bodyMap);

        Observable<UpdateAppBean> lastVersion(Map<String, Object> bodyMap);

        Observable<RemindKeysBean> remindKeys(Map<String, Object> bodyMap);
    }

    /**
     * Inherits getApplyStatusSuccess, which receives the result of the status request.
     */
    interface View extends ApplyStatusContract.View {
        /**
         * Receives the result of getKey; the callback is named onKeySuccess, not getKeySuccess.
         */
        void onKeySuccess(PkeyBean bean);

        void mineMsgSuccess(MeInfoBean bean);

        void sendMsgToService(DataBean bean);

        void userEasemobAccount(EasemobAccount bean);

        void easeUserList(EaseUserList2 bean);

        void messageBean(MessageBean bean);

        void lastVersionSuccess(UpdateAppBean bean);

        void remindKeysSuccess(RemindKeysBean bean);
    }

    /**
     * The presenter names do not always match the model names: getUserEasemobAccount pairs with
     * userEasemobAccount, and getRemindKeys pairs with remindKeys.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getKey(Map<String, Object> bodyMap);

        public abstract void addStudy(Map<String, Object> bodyMap);

        public abstract void mineMsg(Map<String, Object> bodyMap);

        public abstract void sendMsgToService(Map<String, Object> bodyMap);

        public abstract void getUserEasemobAccount(Map<String, Object> bodyMap);

        public abstract void easeUserList(Map<String, Object> bodyMap);

        public abstract void messageBean(Map<String, Object> bodyMap);

        public abstract void lastVersion(Map<String, Object> bodyMap);

        /**
         * Declared here because this Presenter does not extend ApplyStatusContract.Presenter.
         */
        public abstract void getApplyStatus(Map<String, Object> bodyMap);

        public abstract void getRemindKeys(Map<String, Object> bodyMap);
    }
}
