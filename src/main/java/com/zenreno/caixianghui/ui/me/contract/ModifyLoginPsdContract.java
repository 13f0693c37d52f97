/*
 * Defines the contract for changing a password with a verification code: one call sends a mobile
 * code and another submits the change. Both emit DataBean and each has a matching Success
 * callback. The presenter declares the same two methods, each taking a parameter map.
 */
package com.zenreno.caixianghui.ui.me.contract;

import com.zenreno.caixianghui.base.BaseModel;
import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.base.BaseView;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;

import java.util.Map;

import rx.Observable;

/**
 * 登录密码
 */
public interface ModifyLoginPsdContract {
    interface Model extends BaseModel {
        Observable<DataBean> modifyPwdByCode(Map<String, Object> map);
        Observable<DataBean> sendMobileCode(Map<String, Object> map);
    }
    interface View extends BaseView {
        void modifyPwdByCodeSuccess(DataBean data);
        void sendMobileCodeSuccess(DataBean data);
    }
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void modifyPwdByCode(Map<String,Object> map);
        public abstract void sendMobileCode(Map<String,Object> map);
    }
}
