/*
 * Defines a paged article list contract. The Presenter's single request pairs with
 * Model.pageOfArticleLists, whose Observable yields a RealTimeCutBean. The View receives either
 * that bean or an ApiException.
 */
package com.zenreno.caixianghui.ui.citywide.contract;

import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseModel;
import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.base.BaseView;
import com.zenreno.caixianghui.ui.discovery.bean.RealTimeCutBean;

import java.util.Map;

import rx.Observable;

public interface CityPolicyContract {

    //获取文章列表
    interface Model extends BaseModel{
        Observable<RealTimeCutBean> pageOfArticleLists(Map<String, Object> mPostParams);
    }

    interface View extends BaseView{
        void pageOfArticleListsSuccess(RealTimeCutBean pageOfArticleListsSuccess);
        /**
         * Receives the ApiException from a failed article list request.
         */
        void errorpageOfArticleListsSuccess(ApiException rspSuccessInfo);
    }

    abstract class Presenter extends BasePresenter<View , Model> {
        public abstract void pageOfArticleLists(Map<String, Object> mPostParams);
    }
}
