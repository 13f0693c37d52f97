/*
 * Defines the contract for managing articles, products and card info entries, shelving, and a
 * product count. List queries emit ReleaseBean, changes emit DataBean, and the count emits
 * CountBean. Each of the nine Model methods has a presenter method with the same name and a View
 * callback named with a Success suffix, all taking or receiving the same types.
 */
package com.zenreno.caixianghui.ui.me.contract;

import com.zenreno.caixianghui.base.BaseModel;
import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.base.BaseView;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.me.bean.CountBean;
import com.zenreno.caixianghui.ui.me.bean.ReleaseBean;

import java.util.Map;

import rx.Observable;

public interface MeReleaseContract {
    interface Model extends BaseModel {
        /**
         * Article and product lists share ReleaseBean, and so does the card info list below, so
         * one bean type serves all three listings.
         */
        Observable<ReleaseBean> findMyArticle(Map<String, Object> map);
        Observable<ReleaseBean> findProduct(Map<String, Object> map);
        Observable<DataBean> deleteMyArticle(Map<String, Object> map);
        /**
         * A single call covers both shelf directions, and its only input is the map, so the map
         * has to say which direction to take.
         */
        Observable<DataBean> proShelf(Map<String, Object> map);//上下架
        Observable<DataBean> deleteProduct(Map<String, Object> map);
        //动态
        Observable<ReleaseBean> findMyCardInfoList(Map<String, Object>map);
        Observable<DataBean> deleteMyCardInfo(Map<String, Object>map);
        Observable<DataBean> upperShelfArticle(Map<String, Object>map);
        //数量
        Observable<CountBean> fingProCount(Map<String, Object> map);
    }
    interface View extends BaseView {
        void findMyArticleSuccess(ReleaseBean data);
        void findProductSuccess(ReleaseBean data);
        void deleteMyArticleSuccess(DataBean data);
        void deleteProductSuccess(DataBean data);
        void proShelfSuccess(DataBean data);
        //动态
        void findMyCardInfoListSuccess(ReleaseBean data);
        void deleteMyCardInfoSuccess(DataBean data);
        void upperShelfArticleSuccess(DataBean data);
        //统计
        void fingProCountSuccess(CountBean data);

    }
    /**
     * Presenter methods follow the Model's order and blank-line grouping, and each takes the same
     * parameter map.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void findMyArticle(Map<String, Object> map);
        public abstract void findProduct(Map<String, Object> map);
        public abstract void deleteMyArticle(Map<String, Object> map);
        public abstract void proShelf(Map<String, Object> map);
        public abstract void deleteProduct(Map<String, Object> map);

        public abstract void findMyCardInfoList(Map<String, Object> map);
        public abstract void deleteMyCardInfo(Map<String, Object> map);
        public abstract void upperShelfArticle(Map<String, Object> map);

        public abstract void fingProCount(Map<String, Object> map);

    }
}
