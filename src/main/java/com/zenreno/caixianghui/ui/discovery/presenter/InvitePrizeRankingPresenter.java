/*
 * Fetches the invite prize ranking through the model's Ranking call and passes the DataBean or the
 * error to the view.
 */
package com.zenreno.caixianghui.ui.discovery.presenter;

import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.discovery.contract.InvitePrizeRankingContract;

import java.util.Map;

public class InvitePrizeRankingPresenter extends InvitePrizeRankingContract.Presenter {
    @Override
    public void getRanking(Map<String, Object> map) {
        // No subscription is kept, so repeated calls run side by side and each reaches ranking or
        // errorRanking.
        model.Ranking(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<DataBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.errorRanking(e);
                    }

                    @Override
                    protected void onSuccessResult(DataBean bean) {
                        mView.ranking(bean);
                    }
                });
    }
}
