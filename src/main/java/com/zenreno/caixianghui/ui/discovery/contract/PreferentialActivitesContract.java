/*
 * MVP contract with one request: the Presenter's getDiscoverBanner passes a parameter map to the
 * Model, which returns an Observable of PreferentialBean. The View gets the result through
 * discoverBanner, or an ApiException through errorRealTimeCut.
 */
package com.zenreno.caixianghui.ui.discovery.contract;

import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseModel;
import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.base.BaseView;
import com.zenreno.caixianghui.ui.discovery.bean.PreferentialBean;

import java.util.Map;

import rx.Observable;

public interface PreferentialActivitesContract {
    interface Model extends BaseModel {
        Observable<PreferentialBean> discoverBanner(Map<String, Object> map);
    }

    interface View extends BaseView {
        void discoverBanner(PreferentialBean bannerBean);

        void errorRealTimeCut(ApiException e);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getDiscoverBanner(Map<String, Object> map);
    }
}
