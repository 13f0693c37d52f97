/*
 * Declares the model, view and presenter roles for three server calls: setPayPwd, payPwdSendCode
 * and checkPayPwdCode. Each call appears once per role. The model returns an Observable<DataBean>
 * for a parameter map, the presenter takes the same map, and the view has a matching success
 * callback that the presenter invokes with the result.
 */
package com.zenreno.caixianghui.ui.login.contract;

import com.zenreno.caixianghui.base.BaseModel;
import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.base.BaseView;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;

import java.util.Map;

import rx.Observable;

/**
 * @Title: SetPayPsdContract
 * @Package com.zenreno.caixianghui.ui.login.contract
 */
public interface SetPayPsdContract {
    interface Model extends BaseModel {
        Observable<DataBean> setPayPwd(Map<String,Object> map);
        Observable<DataBean> payPwdSendCode(Map<String,Object> map);
        Observable<DataBean> checkPayPwdCode(Map<String,Object> map);
    }

    interface View extends BaseView {
        void setPayPwdSuccess(DataBean dataBean);
        void payPwdSendCodeSuccess(DataBean dataBean);
        void checkPayPwdCodeSuccess(DataBean dataBean);
    }

    abstract class Presenter extends BasePresenter<SetPayPsdContract.View, SetPayPsdContract.Model> {
        public abstract void setPayPwd(Map<String,Object> map);
        public abstract void payPwdSendCode(Map<String,Object> map);
        public abstract void checkPayPwdCode(Map<String,Object> map);
    }
}
