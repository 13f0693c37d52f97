/*
 * Loads a paged award record list and a reward total through the model and hands each result or
 * error to the view.
 */
package com.zenreno.caixianghui.ui.discovery.presenter;

import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber;
import com.zenreno.caixianghui.ui.discovery.bean.RewardRecordBean;
import com.zenreno.caixianghui.ui.discovery.bean.TotalRewardBean;
import com.zenreno.caixianghui.ui.discovery.contract.AwardRecordContract;

import java.util.Map;

public class AwardRecordPresenter extends AwardRecordContract.Presenter {
    @Override
    public void getRewardRecord(Map<String, Object> map) {
        // Cancels a record request still under way, so only the latest one can reach
        // OnRewardRecordSuccess; listRequest is inherited, not declared here.
        if (listRequest != null) listRequest.unsubscribe();
        listRequest = model.getRewardRecord(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<RewardRecordBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(RewardRecordBean bean) {
                        mView.OnRewardRecordSuccess(bean);
                    }
                });
    }

    @Override
    public void getTotalReward(Map<String, Object> map) {
        // No handle is kept for the total, so repeated calls run side by side and each delivers
        // its own result.
        model.getTotalReward(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<TotalRewardBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(TotalRewardBean bean) {
                        mView.OnTotalRewardSuccess(bean);
                    }
                });
    }
}
