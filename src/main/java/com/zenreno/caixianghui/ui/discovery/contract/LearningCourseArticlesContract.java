/*
 * MVP contract for a learning screen that searches and lists articles, courses and an index menu.
 * Each of the four Presenter get methods matches one Model request that returns an rx Observable.
 * Search, articles and courses each have a success and an error callback. The index menu has a
 * success callback only.
 */
package com.zenreno.caixianghui.ui.discovery.contract;

import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseModel;
import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.base.BaseView;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.discovery.bean.ArticlesBean;
import com.zenreno.caixianghui.ui.discovery.bean.CourseBean;
import com.zenreno.caixianghui.ui.discovery.bean.LearningSearchBean;

import java.util.Map;

import rx.Observable;

public interface LearningCourseArticlesContract {
    interface Model extends BaseModel {
        Observable<LearningSearchBean> learningHomeSearch(Map<String, Object> map);

        /**
         * Has no paired error callback in the View, unlike the other three requests.
         */
        Observable<CityDataTypeBean> getIndexMenuField(Map<String, Object> map);

        Observable<ArticlesBean> articlesList(Map<String, Object> map);

        Observable<CourseBean> courseList(Map<String, Object> map);
    }

    interface View extends BaseView {
        void learningHomeSearch(LearningSearchBean bean);

        void getIndexMenuField(CityDataTypeBean bean);

        void articlesList(ArticlesBean bean);

        void courseList(CourseBean bean);

        void errorLearningHomeSearch(ApiException e);

        void errorArticlesList(ApiException e);

        void errorCourseList(ApiException e);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getLearningHomeSearch(Map<String, Object> map);

        public abstract void getIndexMenuField(Map<String, Object> map);

        public abstract void getArticlesList(Map<String, Object> map);

        public abstract void getCourseList(Map<String, Object> map);
    }

}
