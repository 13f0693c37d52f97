/*
 * A single request fetches banner data typed as PreferentialBean, binds it to the view's lifecycle
 * and the io_main transformer, and hands the result to mView.discoverBanner.
 */
package com.zenreno.caixianghui.ui.discovery.presenter;

import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber;
import com.zenreno.caixianghui.ui.discovery.bean.PreferentialBean;
import com.zenreno.caixianghui.ui.discovery.contract.PreferentialActivitesContract;

import java.util.Map;

public class PreferentialActivitesPresenter extends PreferentialActivitesContract.Presenter {

    @Override
    public void getDiscoverBanner(Map<String, Object> map) {
        model.discoverBanner(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.<PreferentialBean>io_main())
                .subscribe(new BaseSubscriber<PreferentialBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        // Failures of the banner request reach the view through errorRealTimeCut,
                        // carrying the ApiException as is.
                        mView.errorRealTimeCut(e);
                    }

                    @Override
                    protected void onSuccessResult(PreferentialBean s) {
                        mView.discoverBanner(s);
                    }
                });
    }

}
