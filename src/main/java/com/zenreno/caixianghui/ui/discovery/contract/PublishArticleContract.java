/*
 * MVP contract for publishing an article. It builds on UploadContract, whose Model and View
 * members this Model and View inherit. It adds a price lookup returning ArticlePriceBean and an
 * article submit returning DataBean, each with a success callback. The Presenter adds uploadFile,
 * which takes only a file path.
 */
package com.zenreno.caixianghui.ui.discovery.contract;

import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.discovery.bean.ArticlePriceBean;
import com.zenreno.caixianghui.ui.download.contract.UploadContract;

import java.util.Map;

import rx.Observable;

public interface PublishArticleContract {
    interface Model extends UploadContract.Model {
        Observable<ArticlePriceBean> articlePrice(Map<String, Object> map);

        Observable<DataBean> addArticleInfo(Map<String, Object> map);
    }

    interface View extends UploadContract.View {
        void articlePriceSuccess(ArticlePriceBean bean);

        void addArticleInfoSuccess(DataBean bean);
    }

    /**
     * Uses this contract's View and Model, so an implementation can call the inherited upload
     * members along with the two article requests.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void articlePrice(Map<String, Object> map);

        public abstract void addArticleInfo(Map<String, Object> map);

        public abstract void uploadFile(String path);

    }

}
