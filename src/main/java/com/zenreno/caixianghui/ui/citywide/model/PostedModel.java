/*
 * Supports the posting screen: sending a post or a product, loading its dictionaries and uploading
 * pictures. Four methods run the map through ParameterConfig.config into an Api.getDefault() call,
 * while uploadPic hands off to UploadModel instead.
 */
package com.zenreno.caixianghui.ui.citywide.model;

import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ParameterConfig;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.citywide.contract.PostedContract;
import com.zenreno.caixianghui.ui.download.bean.StringBean;
import com.zenreno.caixianghui.ui.download.code.DownloadProgressListener;
import com.zenreno.caixianghui.ui.download.model.UploadModel;

import java.util.Map;

import rx.Observable;

/**
 * Description:发帖
 */
public class PostedModel implements PostedContract.Model {
    @Override
    public Observable<DataBean> sendPost(Map<String,Object> map) {
        return Api.getDefault().posted(ParameterConfig.config(map));
    }

    @Override
    public Observable<DataBean> sendProduct(Map<String,Object> map) {
        return Api.getDefault().publishProduct(ParameterConfig.config(map));
    }

    /**
     * getPostedDict uses the cardDict call, the same one that CityHomeModel and CitySearchModel
     * expose under that name.
     */
    @Override
    public Observable<CityDataTypeBean> getPostedDict(Map<String,Object> map) {
        return Api.getDefault().cardDict(ParameterConfig.config(map));
    }

    @Override
    public Observable<CityDataTypeBean> getIndexMenuField(Map<String, Object> map) {
        return Api.getDefault().getIndexMenuField(ParameterConfig.config(map));
    }

    /**
     * Each upload builds a new UploadModel and passes the DownloadProgressListener along; no
     * parameter map or ParameterConfig step is involved.
     */
    @Override
    public Observable<StringBean> uploadPic(String picPath, DownloadProgressListener downloadProgressListener) {
        return new UploadModel().uploadPic(picPath, downloadProgressListener);
    }


}
