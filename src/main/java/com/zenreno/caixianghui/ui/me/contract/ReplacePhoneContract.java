/*
 * Declares the view, model and presenter roles for replacing a phone number with verification
 * codes: sending and checking a code for the current number, and sending and checking one for the
 * new number. Every model call takes a parameter map and emits a DataBean, which is also the type
 * each view success callback receives.
 */
package com.zenreno.caixianghui.ui.me.contract;

import com.zenreno.caixianghui.base.BaseModel;
import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.base.BaseView;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;

import java.util.Map;

import rx.Observable;

public interface ReplacePhoneContract {
    /**
     * Each callback is named after the matching Model and Presenter method plus Success, keeping
     * the lowercase "old" in checkoldMobileCodeSuccess.
     */
    interface View extends BaseView {

        void checkoldMobileCodeSuccess(DataBean result);

        void checkNewMobileCodeSuccess(DataBean result);

        void sendNewMobileCodeSuccess(DataBean result);

        void sendMobileCodeSuccess(DataBean result);
    }

    interface Model extends BaseModel {

        Observable<DataBean> checkoldMobileCode(Map<String ,Object> params);

        Observable<DataBean> checkNewMobileCode(Map<String ,Object> params);

        Observable<DataBean> sendNewMobileCode(Map<String ,Object> params);

        Observable<DataBean> sendMobileCode(Map<String ,Object> params);
    }

    /**
     * The type arguments bind this presenter to this contract's View and Model, not to those of
     * another screen.
     */
    abstract class Presenter extends BasePresenter<ReplacePhoneContract.View, ReplacePhoneContract.Model> {

        public abstract void checkoldMobileCode(Map<String ,Object> map);

        public abstract void checkNewMobileCode(Map<String ,Object> map);

        public abstract void sendNewMobileCode(Map<String ,Object> map);

        public abstract void sendMobileCode(Map<String ,Object> map);
    }
}
