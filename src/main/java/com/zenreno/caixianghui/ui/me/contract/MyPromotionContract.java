/*
 * Defines the contract for a promotion page with four queries: FindUserRecommend, WantShareList,
 * WantSharePic and recUrl. Each query emits its own bean type and has a View success callback plus
 * a matching error callback that takes ApiException. Presenter methods take the same parameter map
 * as the Model methods they mirror.
 */
package com.zenreno.caixianghui.ui.me.contract;

import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseModel;
import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.base.BaseView;
import com.zenreno.caixianghui.ui.home.bean.RecUrlBean;
import com.zenreno.caixianghui.ui.me.bean.FindUserRecommendBean;
import com.zenreno.caixianghui.ui.me.bean.WantShareListBean;
import com.zenreno.caixianghui.ui.me.bean.WantSharePicBean;

import java.util.Map;

import rx.Observable;

/**
 * 我的推广
 */
public interface MyPromotionContract {
    interface Model extends BaseModel {
        /**
         * Model methods are named after the bean types they emit, so names such as
         * FindUserRecommendBean here are methods, not classes.
         */
        Observable<FindUserRecommendBean> FindUserRecommendBean(Map<String, Object> map);
        Observable<WantShareListBean> WantShareListBean(Map<String, Object> map);
        Observable<WantSharePicBean> WantSharePicBean(Map<String, Object> map);
        /**
         * RecUrlBean comes from the home package's bean classes, while the other three beans come
         * from the me package.
         */
        Observable<RecUrlBean> recUrlBean(Map<String, Object> map);
    }
    interface View extends BaseView {
        void FindUserRecommend(FindUserRecommendBean data);
        void WantShareList(WantShareListBean data);
        void WantSharePic(WantSharePicBean data);
        void recUrl(RecUrlBean data);
        void ErrorRecUrl(ApiException exception);
        void ErrorFindUserRecommend(ApiException exception);
        void ErrorWantShareList(ApiException exception);
        void ErrorWantSharePic(ApiException exception);
    }
    /**
     * Presenter names drop the Bean suffix and match the View success callback names exactly, so
     * each name appears as both a request and a callback.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void FindUserRecommend(Map<String,Object> map);
        public abstract void WantShareList(Map<String,Object> map);
        public abstract void WantSharePic(Map<String,Object> map);
        public abstract void recUrl(Map<String,Object> map);
    }
}
