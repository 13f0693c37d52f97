/*
 * MVP contract for a single ranking request. The Presenter's getRanking takes a parameter map, and
 * the Model's Ranking returns an Observable of DataBean. The View gets either the result through
 * ranking or an ApiException through errorRanking.
 */
package com.zenreno.caixianghui.ui.discovery.contract;

import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseModel;
import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.base.BaseView;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;

import java.util.Map;

import rx.Observable;

public interface InvitePrizeRankingContract {
    interface Model extends BaseModel {
        Observable<DataBean> Ranking(Map<String, Object> map);
    }

    interface View extends BaseView {
        void ranking(DataBean dataBean);

        void errorRanking(ApiException e);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getRanking(Map<String, Object> maps);
    }

}
