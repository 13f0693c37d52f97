/*
 * Defines a minimal contract for querying trade password status: one Model call emits DataBean,
 * one View success callback takes it, and one abstract presenter method has the same name and map
 * parameter.
 */
package com.zenreno.caixianghui.ui.me.contract;

import com.zenreno.caixianghui.base.BaseModel;
import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.base.BaseView;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;

import java.util.Map;

import rx.Observable;

/**
 * 更新支付密码
 */
public interface BuyPsdContract {
    interface Model extends BaseModel {
        Observable<DataBean> getTradePwdStatus(Map<String, Object> map);
    }
    interface View extends BaseView{
        void getTradePwdStatusSuccess(DataBean data);
    }
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getTradePwdStatus(Map<String,Object> map);
    }
}
