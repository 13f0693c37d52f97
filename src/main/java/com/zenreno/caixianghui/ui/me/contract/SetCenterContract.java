/*
 * Declares the view, model and presenter roles for two requests: logging out, which yields a
 * DataBean, and asking for the latest app version, which yields an UpdateAppBean.
 */
package com.zenreno.caixianghui.ui.me.contract;

import com.zenreno.caixianghui.base.BaseModel;
import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.base.BaseView;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.main.baen.UpdateAppBean;

import java.util.Map;

import rx.Observable;

public interface SetCenterContract {

    /**
     * The two callbacks take different bean types, so each one matches only the Observable of its
     * own Model method.
     */
    interface View extends BaseView {

        void loginOutSuccess(DataBean result);

        void lastVersionSuccess(UpdateAppBean result);
    }

    interface Model extends BaseModel {


        Observable<DataBean> loginOut(Map<String, Object> params);

        Observable<UpdateAppBean> lastVersion(Map<String, Object> params);

    }

    abstract class Presenter extends BasePresenter<SetCenterContract.View, SetCenterContract.Model> {

        public abstract void loginOut(Map<String, Object> map);

        public abstract void lastVersion(Map<String, Object> map);

    }
}
