/*
 * Order publishing: the Presenter can fetch a price, publish an Hd or an Xs entry, and load index
 * menu fields, each through a Model call returning an rx Observable. publishHd and publishXs both
 * yield StringBean, yet they report back through separate View callbacks, onHdSuccess and
 * onXsSuccess.
 */
package com.zenreno.caixianghui.ui.citywide.contract;

import com.zenreno.caixianghui.base.BaseModel;
import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.base.BaseView;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.citywide.bean.PriceBean;
import com.zenreno.caixianghui.ui.download.bean.StringBean;

import java.util.Map;

import rx.Observable;

public interface PublishOrderContract {

    interface Model extends BaseModel {
        /**
         * Same PriceBean price lookup as in OrderDetailsContract, declared separately in this
         * Model.
         */
        Observable<PriceBean> getPrice(Map<String, Object> params);//活动价格
        Observable<StringBean> publishHd(Map<String, Object> params);//发布互动
        Observable<StringBean> publishXs(Map<String, Object> params);//发布销售
        Observable<CityDataTypeBean> getIndexMenuField(Map<String, Object> mPostParams);
    }

    interface View extends BaseView {
        void onPriceSuccess(PriceBean rspSuccessInfo);
        void onHdSuccess(StringBean rspSuccessInfo);
        void onXsSuccess(StringBean rspSuccessInfo);
        void getIndexMenuField(CityDataTypeBean rspSuccessInfo);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getPrice(Map<String, Object> params);
        public abstract void publishHd(Map<String, Object> params);
        public abstract void publishXs(Map<String, Object> params);
        public abstract void getIndexMenuField(Map<String, Object> mPostParams);


    }
}
