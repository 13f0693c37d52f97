/*
 * Loads three kinds of collection list and sends a collectionOfArticles request, each through the
 * model, routing every success to a matching view callback and every ApiException to showErrorTip.
 * The three list loaders share the inherited listRequest slot, so starting any of them cancels a
 * list load still pending from another. collectionOfArticles stays outside that slot and is never
 * cancelled by them.
 */
package com.zenreno.caixianghui.ui.me.presenter;

import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.me.bean.CollectionBean;
import com.zenreno.caixianghui.ui.me.contract.MeCollectionContract;

import java.util.Map;

public class MeCollectionPresenter extends MeCollectionContract.Presenter {
    @Override
    public void collectionOfArticles(Map<String, Object> params) {
        // This call replies with a DataBean, unlike the list loaders, which all reply with a
        // CollectionBean.
        model.collectionOfArticles(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main()).subscribe(new BaseSubscriber<DataBean>() {
            @Override
            public void onMyError(ApiException e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void onSuccessResult(DataBean bean) {
                mView.collectionOfArticlesSuccess(bean);
            }
        });
    }

    @Override
    public void findColPlatformList(Map<String, Object> params) {
        // The old request is cancelled before the new subscription is stored. A pending course or
        // advisor list stops here too, so its reply never overwrites this one's.
        if (listRequest != null) listRequest.unsubscribe();
        listRequest = model.findColPlatformList(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main()).subscribe(new BaseSubscriber<CollectionBean>() {
            @Override
            public void onMyError(ApiException e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void onSuccessResult(CollectionBean bean) {
                mView.findColPlatformListSuccess(bean);
            }
        });
    }

    @Override
    public void findColArticleAdvisorList(Map<String, Object> params) {
        // This shares the slot with the platform and course lists, so moving between them keeps
        // only the latest request.
        if (listRequest != null) listRequest.unsubscribe();
        listRequest = model.findColArticleAdvisorList(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main()).subscribe(new BaseSubscriber<CollectionBean>() {
            @Override
            public void onMyError(ApiException e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void onSuccessResult(CollectionBean bean) {
                mView.findColArticleAdvisorListSuccess(bean);
            }
        });
    }

    @Override
    public void findColCourseList(Map<String, Object> params) {
        // The same cancel-then-replace step as the other two list loaders.
        if (listRequest != null) listRequest.unsubscribe();
        listRequest = model.findColCourseList(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main()).subscribe(new BaseSubscriber<CollectionBean>() {
            @Override
            public void onMyError(ApiException e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void onSuccessResult(CollectionBean bean) {
                mView.findColCourseListSuccess(bean);
            }
        });
    }
}
