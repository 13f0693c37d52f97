/*
 * Defines the contract for a collection area: one call, collectionOfArticles, and three list
 * queries, findColArticleAdvisorList, findColPlatformList and findColCourseList. The three list
 * queries share CollectionBean as their result type, while the collect call emits DataBean. Each
 * of the four Model methods has a presenter method with the same name and a View callback named
 * with a Success suffix.
 */
package com.zenreno.caixianghui.ui.me.contract;

import com.zenreno.caixianghui.base.BaseModel;
import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.base.BaseView;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.me.bean.CollectionBean;

import java.util.Map;

import rx.Observable;

public interface MeCollectionContract {
    interface Model extends BaseModel {
        Observable<DataBean> collectionOfArticles(Map<String, Object> map);
        /**
         * The three list queries return the same bean type, so a result is told apart only by
         * which Success callback receives it.
         */
        Observable<CollectionBean> findColArticleAdvisorList(Map<String, Object> map);
        Observable<CollectionBean> findColPlatformList(Map<String, Object> map);
        Observable<CollectionBean> findColCourseList(Map<String, Object> map);
    }
    interface View extends BaseView {
        void collectionOfArticlesSuccess(DataBean data);
        void findColArticleAdvisorListSuccess(CollectionBean data);
        void findColPlatformListSuccess(CollectionBean data);
        void findColCourseListSuccess(CollectionBean data);
    }
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void collectionOfArticles(Map<String,Object>map);
        public abstract void findColArticleAdvisorList(Map<String,Object>map);
        public abstract void findColPlatformList(Map<String,Object>map);
        public abstract void findColCourseList(Map<String,Object>map);
    }
}
