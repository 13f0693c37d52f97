/*
 * Loads search results, course and article lists, and menu fields for the learning screen, and
 * passes each result to a view callback. The course and article lists share the single listRequest
 * slot. Starting either one cancels whichever list request is still under way, so only the latest
 * list reaches the view. Search and menu requests keep no handle and run independently.
 */
package com.zenreno.caixianghui.ui.discovery.presenter;

import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.discovery.bean.ArticlesBean;
import com.zenreno.caixianghui.ui.discovery.bean.CourseBean;
import com.zenreno.caixianghui.ui.discovery.bean.LearningSearchBean;
import com.zenreno.caixianghui.ui.discovery.contract.LearningCourseArticlesContract;

import java.util.Map;

public class LearningCourseArticlesPresenter extends LearningCourseArticlesContract.Presenter {

    @Override
    public void getLearningHomeSearch(Map<String, Object> map) {
        // Results go to learningHomeSearch and failures to errorLearningHomeSearch.
        model.learningHomeSearch(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<LearningSearchBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.errorLearningHomeSearch(e);
                    }

                    @Override
                    protected void onSuccessResult(LearningSearchBean bean) {
                        mView.learningHomeSearch(bean);
                    }
                });
    }

    @Override
    public void getCourseList(Map<String, Object> map) {
        // The slot is shared, so this also cancels a pending articles request. Example: calling
        // getArticlesList and then getCourseList before the first replies leaves only courseList
        // to be called.
        if (listRequest != null) listRequest.unsubscribe();
        listRequest = model.courseList(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<CourseBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.errorCourseList(e);
                    }

                    @Override
                    protected void onSuccessResult(CourseBean bean) {
                        mView.courseList(bean);
                    }
                });
    }

    @Override
    public void getArticlesList(Map<String, Object> map) {
        // Likewise cancels a course request that is still under way.
        if (listRequest != null) listRequest.unsubscribe();
        listRequest = model.articlesList(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<ArticlesBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.errorArticlesList(e);
                    }

                    @Override
                    protected void onSuccessResult(ArticlesBean bean) {
                        mView.articlesList(bean);
                    }
                });
    }

    @Override
    public void getIndexMenuField(Map<String, Object> map) {
        // Failures go to errorCourseList, the callback the course list uses, so the view receives
        // them as course list errors.
        model.getIndexMenuField(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<CityDataTypeBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.errorCourseList(e);
                    }

                    @Override
                    protected void onSuccessResult(CityDataTypeBean bean) {
                        mView.getIndexMenuField(bean);
                    }
                });
    }
}
