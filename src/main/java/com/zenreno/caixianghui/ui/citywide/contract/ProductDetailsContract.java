/*
 * Contract for product and post detail screens. Each of the five Presenter requests (product
 * details, post details, like, reply, report) pairs with one Model call returning an rx
 * Observable. The View has four callbacks for those five requests. giveLike and report both return
 * DataBean, and results is the only DataBean callback.
 */
package com.zenreno.caixianghui.ui.citywide.contract;

import com.zenreno.caixianghui.base.BaseModel;
import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.base.BaseView;
import com.zenreno.caixianghui.ui.citywide.bean.BbsDetailsBean;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.citywide.bean.ListBean;
import com.zenreno.caixianghui.ui.citywide.bean.ProductDetailsBean;

import java.util.Map;

import rx.Observable;

public interface ProductDetailsContract {

    interface Model extends BaseModel {
        //产品详情
        Observable<ProductDetailsBean> productDetails(Map<String, Object> mPostParams);
        //帖子详情
        Observable<BbsDetailsBean> bbsDetails(Map<String, Object> mPostParams);
        //点赞
        Observable<DataBean> giveLike(Map<String, Object> mPostParams);
        //评论
        Observable<ListBean> reply(Map<String, Object> mPostParams);
        //举报
        Observable<DataBean> report(Map<String, Object> mPostParams);
    }

    interface View extends BaseView {
        /**
         * Product and post details arrive through separate callbacks with distinct bean types,
         * ProductDetailsBean and BbsDetailsBean.
         */
        void productDetails(ProductDetailsBean rspProductDetailsSuccessInfo);
        void bbsDetails(BbsDetailsBean rspBbsDetailsSuccessInfo);
        void results(DataBean rspGiveLikeSuccessInfo);
        void reply(ListBean rspReplySuccessInfo);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getProductDetails(Map<String, Object> mPostParams);
        public abstract void getBbsDetails(Map<String, Object> mPostParams);
        public abstract void getGiveLike(Map<String, Object> mPostParams);
        public abstract void getReply(Map<String, Object> mPostParams);
        /**
         * getReport has no dedicated View callback; its DataBean result type matches results,
         * whose parameter is named for the like response.
         */
        public abstract void getReport(Map<String, Object> mPostParams);
    }
}
