/*
 * Requests one page of city policy articles from the model with the caller's query map, then hands
 * the RealTimeCutBean page or the ApiException to the view. At most one list request stays
 * subscribed here, held in the inherited listRequest field.
 */
package com.zenreno.caixianghui.ui.citywide.presenter;

import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber;
import com.zenreno.caixianghui.ui.citywide.contract.CityPolicyContract;
import com.zenreno.caixianghui.ui.discovery.bean.RealTimeCutBean;

import java.util.Map;

/**
 * Presenter for the city policy list. A failed page goes to errorpageOfArticleListsSuccess, so
 * the screen can end its refresh or load-more.
 */
public class CityPolicyPresenter extends CityPolicyContract.Presenter {

    @Override
    public void pageOfArticleLists(Map<String, Object> map) {
        // Drops the previous page request first, so a slower, older response cannot reach the view
        // after a newer refresh or load-more has been asked for.
        if (listRequest != null) listRequest.unsubscribe();
        listRequest = model.pageOfArticleLists(map).compose(mView.bindToLife())
                .compose(RxSchedulers.<RealTimeCutBean>io_main())
                .subscribe(new BaseSubscriber<RealTimeCutBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.errorpageOfArticleListsSuccess(e);
                    }

                    @Override
                    protected void onSuccessResult(RealTimeCutBean bean) {
                        mView.pageOfArticleListsSuccess(bean);
                    }
                });
    }
}
