/*
 * Serves the user's released content: three list loaders for articles, products and card info, a
 * delete for each of those, two shelf actions and a count query, all through the model. Each call
 * passes its reply to one matching view callback and any ApiException to showErrorTip. The three
 * list loaders share the inherited listRequest slot, so only the most recent of them can deliver.
 * The deletes, shelf actions and count are never stored, and they run independently of each other
 * and of the list loads.
 */
package com.zenreno.caixianghui.ui.me.presenter;

import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.me.bean.CountBean;
import com.zenreno.caixianghui.ui.me.bean.ReleaseBean;
import com.zenreno.caixianghui.ui.me.contract.MeReleaseContract;

import java.util.Map;

public class MeReleasePresenter extends MeReleaseContract.Presenter {
    @Override
    public void findMyArticle(Map<String, Object> params) {
        // Cancelling before replacing means that moving from the product or card list to articles
        // drops the earlier reply instead of letting it land late.
        if (listRequest != null) listRequest.unsubscribe();
        listRequest = model.findMyArticle(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main()).subscribe(new BaseSubscriber<ReleaseBean>() {
            @Override
            public void onMyError(ApiException e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void onSuccessResult(ReleaseBean bean) {
                mView.findMyArticleSuccess(bean);
            }
        });
    }

    @Override
    public void findProduct(Map<String, Object> params) {
        if (listRequest != null) listRequest.unsubscribe();
        // This shares the slot with the article and card lists, so a product load cancels either
        // of them if it is pending.
        listRequest = model.findProduct(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main()).subscribe(new BaseSubscriber<ReleaseBean>() {
            @Override
            public void onMyError(ApiException e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void onSuccessResult(ReleaseBean bean) {
                mView.findProductSuccess(bean);
            }
        });
    }

    @Override
    public void findMyCardInfoList(Map<String, Object> params) {
        if (listRequest != null) listRequest.unsubscribe();
        // The third user of the shared slot, with the same cancel-then-replace order.
        listRequest = model.findMyCardInfoList(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main()).subscribe(new BaseSubscriber<ReleaseBean>() {
            @Override
            public void onMyError(ApiException e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void onSuccessResult(ReleaseBean bean) {
                mView.findMyCardInfoListSuccess(bean);
            }
        });
    }

    @Override
    public void deleteMyCardInfo(Map<String, Object> params) {
        // This is not tracked in listRequest, so a list reload issued right after a delete does
        // not cancel the delete.
        model.deleteMyCardInfo(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main()).subscribe(new BaseSubscriber<DataBean>() {
            @Override
            public void onMyError(ApiException e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void onSuccessResult(DataBean bean) {
                mView.deleteMyCardInfoSuccess(bean);
            }
        });
    }

    @Override
    public void deleteMyArticle(Map<String, Object> params) {
        // The same untracked pattern as deleteMyCardInfo: a later list load leaves this request
        // running.
        model.deleteMyArticle(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main()).subscribe(new BaseSubscriber<DataBean>() {
            @Override
            public void onMyError(ApiException e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void onSuccessResult(DataBean bean) {
                mView.deleteMyArticleSuccess(bean);
            }
        });
    }

    @Override
    public void deleteProduct(Map<String, Object> params) {
        // Untracked like the other deletes; its DataBean reply goes only to deleteProductSuccess.
        model.deleteProduct(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main()).subscribe(new BaseSubscriber<DataBean>() {
            @Override
            public void onMyError(ApiException e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void onSuccessResult(DataBean bean) {
                mView.deleteProductSuccess(bean);
            }
        });
    }

    @Override
    public void proShelf(Map<String, Object> params) {
        // Shelf actions reply with a plain DataBean and are not cancelled by list loads.
        model.proShelf(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main()).subscribe(new BaseSubscriber<DataBean>() {
            @Override
            public void onMyError(ApiException e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void onSuccessResult(DataBean bean) {
                mView.proShelfSuccess(bean);
            }
        });
    }

    @Override
    public void upperShelfArticle(Map<String, Object> params) {
        // The same untracked shape as proShelf, reporting to upperShelfArticleSuccess.
        model.upperShelfArticle(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main()).subscribe(new BaseSubscriber<DataBean>() {
            @Override
            public void onMyError(ApiException e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void onSuccessResult(DataBean bean) {
                mView.upperShelfArticleSuccess(bean);
            }
        });
    }

    @Override
    public void fingProCount(Map<String, Object> params) {
        // This is the only call here that replies with a CountBean, and it runs alongside list
        // loads without being cancelled.
        model.fingProCount(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main()).subscribe(new BaseSubscriber<CountBean>() {
            @Override
            public void onMyError(ApiException e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void onSuccessResult(CountBean bean) {
                mView.fingProCountSuccess(bean);
            }
        });
    }
}
