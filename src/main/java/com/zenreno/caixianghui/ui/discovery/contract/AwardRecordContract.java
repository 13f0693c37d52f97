/*
 * MVP contract for reward records. The Presenter takes a parameter map for each of two requests,
 * and the Model returns an rx Observable of RewardRecordBean or TotalRewardBean. The View gets
 * each result through its matching success callback. No failure callback is declared, so errors
 * must reach the view through BaseView or not at all.
 */
package com.zenreno.caixianghui.ui.discovery.contract;

import com.zenreno.caixianghui.base.BaseModel;
import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.base.BaseView;
import com.zenreno.caixianghui.ui.discovery.bean.RewardRecordBean;
import com.zenreno.caixianghui.ui.discovery.bean.TotalRewardBean;

import java.util.Map;

import rx.Observable;

public interface AwardRecordContract {

    interface Model extends BaseModel {
        Observable<RewardRecordBean> getRewardRecord(Map<String, Object> map);

        Observable<TotalRewardBean> getTotalReward(Map<String, Object> map);

    }

    interface View extends BaseView {
        void OnRewardRecordSuccess(RewardRecordBean rewardRecordBean);

        /**
         * Receives the total summary, not the record list, despite its parameter name.
         */
        void OnTotalRewardSuccess(TotalRewardBean rewardRecordBean);

    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getRewardRecord(Map<String, Object> map);

        public abstract void getTotalReward(Map<String, Object> map);

    }

}
