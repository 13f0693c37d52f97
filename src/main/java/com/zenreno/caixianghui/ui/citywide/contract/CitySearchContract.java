/*
 * Search contract for the city section, covering hot search terms, product search and bbs search,
 * plus the index menu fields and card dictionary also found in CityHomeContract. Each Presenter
 * method takes a parameter map and pairs with a Model call that returns an rx Observable. The View
 * has a success callback per result. Only the product and bbs searches also get an ApiException
 * callback.
 */
package com.zenreno.caixianghui.ui.citywide.contract;

import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseModel;
import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.base.BaseView;
import com.zenreno.caixianghui.ui.citywide.bean.BbsBean;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.citywide.bean.HotSearchBean;
import com.zenreno.caixianghui.ui.citywide.bean.ProductBean;

import java.util.Map;

import rx.Observable;

public interface CitySearchContract {

    //热门搜索
    interface Model extends BaseModel {
        Observable<HotSearchBean> hotSearch(Map<String, Object> mPostParams);
        //城市好物搜索
        Observable<ProductBean> cityProduct(Map<String, Object> mPostParams);
        //城市活动搜索
        Observable<BbsBean> cityBbs(Map<String, Object> mPostParams);
        /**
         * getIndexMenuField and cardDict both yield CityDataTypeBean, so the View tells the two
         * results apart only by which callback receives them.
         */
        Observable<CityDataTypeBean> getIndexMenuField(Map<String, Object> mPostParams);
        Observable<CityDataTypeBean> cardDict(Map<String, Object> mPostParams);
    }

    interface View extends BaseView {
        void hotSearch(HotSearchBean rspSuccessInfo);
        //城市好物搜索
        void rspSuccessCityProduct(ProductBean rspCityOfGoodSuccessInfo);
        /**
         * Error path paired with rspSuccessCityProduct; hot search and the two dictionary lookups
         * have no such callback here.
         */
        void errorCityProduct(ApiException e);
        //城市活动搜索
        void rspSuccessCityBbs(BbsBean rspSuccessInfo);
        void errorCityBbs(ApiException e);
        void getIndexMenuField(CityDataTypeBean rspSuccessInfo);
        void cardDict(CityDataTypeBean rspSuccessInfo);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getHotSearch(Map<String, Object> map);
        public abstract void getCityProduct(Map<String, Object> map);
        public abstract void getCityBbs(Map<String, Object> map);
        public abstract void getIndexMenuField(Map<String, Object> mPostParams);
        public abstract void getCardDict(Map<String, Object> mPostParams);
    }
}
