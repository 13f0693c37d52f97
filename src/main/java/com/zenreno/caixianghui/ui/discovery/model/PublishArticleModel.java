/*
 * Supports article publishing with three calls. articlePrice fetches an ArticlePriceBean,
 * addArticleInfo submits the article and gets a DataBean back, and uploadPic sends a picture. The
 * first two pass their maps through ParameterConfig.config to the Api client, while the upload is
 * delegated to UploadModel.
 */
package com.zenreno.caixianghui.ui.discovery.model;

import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ParameterConfig;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.discovery.bean.ArticlePriceBean;
import com.zenreno.caixianghui.ui.discovery.contract.PublishArticleContract;
import com.zenreno.caixianghui.ui.download.bean.StringBean;
import com.zenreno.caixianghui.ui.download.code.DownloadProgressListener;
import com.zenreno.caixianghui.ui.download.model.UploadModel;

import java.util.Map;

import rx.Observable;

/**
 * Description 发表文章的Model
 */

public class PublishArticleModel implements PublishArticleContract.Model {

    @Override
    public Observable<ArticlePriceBean> articlePrice(Map<String, Object> params) {
        return Api.getDefault().articlePrice(ParameterConfig.config(params));
    }

    @Override
    public Observable<DataBean> addArticleInfo(Map<String, Object> params) {
        return Api.getDefault().addArticleInfo(ParameterConfig.config(params));
    }

    @Override
    public Observable<StringBean> uploadPic(String url, DownloadProgressListener listener) {
        // A new UploadModel is built on each call and receives the url and progress listener
        // unchanged. This model keeps no upload state of its own.
        return new UploadModel().uploadPic(url, listener);
    }
}
