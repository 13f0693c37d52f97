/*
 * Defines a minimal contract for submitting a system opinion: the Model call takes a parameter map
 * and emits DataBean, the single View success callback accepts that bean, and the presenter
 * declares one matching abstract method.
 */
package com.zenreno.caixianghui.ui.me.contract;

import com.zenreno.caixianghui.base.BaseModel;
import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.base.BaseView;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;

import java.util.Map;

import rx.Observable;

/**
 * 意见反馈
 */
public interface FeedbackContract {
    interface Model extends BaseModel {
        Observable<DataBean> addSystemOpinion(Map<String, Object>map);
    }
    interface View extends BaseView{
        void addSystemOpinionSuccess(DataBean data);
    }
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void addSystemOpinion(Map<String,Object> map);
    }
}
