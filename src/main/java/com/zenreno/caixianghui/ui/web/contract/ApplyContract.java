/*
 * Declares the MVP contract for the apply requests. The presenter takes parameter maps, the model
 * returns each request as an Observable, and the view gets one callback for each result. It
 * extends UploadContract, but the presenter is typed on the View and Model nested here.
 */
package com.zenreno.caixianghui.ui.web.contract;

import com.zenreno.caixianghui.base.BaseModel;
import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.base.BaseView;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.download.contract.UploadContract;
import com.zenreno.caixianghui.ui.main.baen.UpdateAppBean;

import java.util.Map;

import rx.Observable;

public interface ApplyContract extends UploadContract {
    /**
     * Only three requests are abstract here; ApplyPresenter adds loginOut and lastVersion as
     * concrete methods of its own.
     */
    abstract class Presenter extends BasePresenter<View,Model> {
        public abstract  void validateTradePwdForApply(Map<String,Object> map);
        public abstract  void pushMsg(Map<String,Object> map);
        public abstract  void addremand(Map<String,Object> map);
    }

    interface View extends BaseView {
        void validateTradePwdForApplySuccess(DataBean data);
        void pushMsgSuccess(DataBean data);
        /**
         * Has the same name as the request methods but receives the addremand result.
         */
        void addremand(DataBean data);
        void loginOutSuccess(DataBean data);
        void lastVersionSuccess(UpdateAppBean data);
    }

    interface Model extends BaseModel {
         Observable<DataBean> validateTradePwdForApply(Map<String,Object> map);
         Observable<DataBean> pushMsg(Map<String,Object> map);
         Observable<DataBean> addremand(Map<String,Object> map);
         Observable<DataBean> loginOut(Map<String,Object> map);
         Observable<UpdateAppBean> lastVersion(Map<String,Object> map);
    }
}
