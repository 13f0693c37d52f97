/*
 * Defines the contract for listing and deleting MyCardInfo entries. The list query emits
 * ReleaseBean and the delete emits DataBean, and each has a presenter method with the same name
 * and a Success View callback.
 */
package com.zenreno.caixianghui.ui.me.contract;

import com.zenreno.caixianghui.base.BaseModel;
import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.base.BaseView;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.me.bean.ReleaseBean;

import java.util.Map;

import rx.Observable;

public interface MePostContract {
    interface Model extends BaseModel {
        /**
         * MeReleaseContract.Model declares these same two calls with identical signatures.
         */
        Observable<ReleaseBean> findMyCardInfoList(Map<String, Object>map);
        Observable<DataBean> deleteMyCardInfo(Map<String, Object>map);
    }
    interface View extends BaseView {
        void findMyCardInfoListSuccess(ReleaseBean data);
        void deleteMyCardInfoSuccess(DataBean data);
    }
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void findMyCardInfoList(Map<String,Object>map);
        public abstract void deleteMyCardInfo(Map<String,Object>map);
    }
}
