/*
 * Bank personnel contract offering a list, a detail lookup and a bought action. Each is a
 * Presenter request paired with a Model call returning an rx Observable and a single View success
 * callback.
 */
package com.zenreno.caixianghui.ui.citywide.contract;

import com.zenreno.caixianghui.base.BaseModel;
import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.base.BaseView;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.citywide.bean.TelephoneBankingBean;
import com.zenreno.caixianghui.ui.citywide.bean.TelephoneBankingDetail;

import java.util.Map;

import rx.Observable;

public interface TelephoneBankingContract {


    interface Model extends BaseModel {
        Observable<DataBean> bought(Map<String, Object> mPostParams);
        Observable<TelephoneBankingBean> bankPersonnelList(Map<String, Object> mPostParams);//电销列表
        /**
         * List and detail use different beans, TelephoneBankingBean and TelephoneBankingDetail;
         * this View declares no error callbacks.
         */
        Observable<TelephoneBankingDetail> bankPersonnelDetail(Map<String, Object> mPostParams);//电销人员详情
    }

    interface View extends BaseView {
        void boughtSuccess(DataBean rspBoughtSuccessInfo);
        void bankPersonnelListSuccess(TelephoneBankingBean rspSuccessInfo);
        void bankPersonnelDetailSuccess(TelephoneBankingDetail rspSuccessInfo);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Presenter methods take the same Map<String, Object> parameter type that their Model
         * counterparts receive.
         */
        public abstract void bought(Map<String, Object> mPostParams);
        public abstract void bankPersonnelList(Map<String, Object> mPostParams);
        public abstract void bankPersonnelDetail(Map<String, Object> mPostParams);
    }
}
