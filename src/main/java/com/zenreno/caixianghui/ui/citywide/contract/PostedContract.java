/*
 * Posting contract layered on UploadContract. Its Model and View extend UploadContract's, so
 * anything declared there is also part of this contract. The Presenter adds uploadFile next to
 * requests for sending a post, sending a product and two dictionary lookups.
 */
package com.zenreno.caixianghui.ui.citywide.contract;

import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.download.contract.UploadContract;

import java.util.Map;

import rx.Observable;

public interface PostedContract extends UploadContract {

    interface Model extends UploadContract.Model  {
        //添加帖子
        Observable<DataBean> sendPost(Map<String, Object> mPostParams);
        //添加产品
        Observable<DataBean> sendProduct(Map<String, Object> mPostParams);
        /**
         * getPostedDict and getIndexMenuField both yield CityDataTypeBean; their results reach the
         * View through separate callbacks, getPostedDictSuccess and getIndexMenuFieldSuccess.
         */
        Observable<CityDataTypeBean> getPostedDict(Map<String, Object> mPostParams);
        Observable<CityDataTypeBean> getIndexMenuField(Map<String, Object> mPostParams);



    }

    interface View extends UploadContract.View  {
        //帖子成功
        void postSuccess(DataBean rspSuccessInfo);
        //产品成功
        void productSuccess(DataBean rspSuccessInfo);
        void getPostedDictSuccess(CityDataTypeBean rspSuccessInfo);
        void getIndexMenuFieldSuccess(CityDataTypeBean rspSuccessInfo);
    }

    abstract class Presenter extends BasePresenter<PostedContract.View, PostedContract.Model> {
        public abstract void getPostedDict(Map<String, Object> mPostParams);
        public abstract void getIndexMenuField(Map<String, Object> mPostParams);
        public abstract void sendPost(Map<String, Object> mPostParams);
        public abstract void sendProduct(Map<String, Object> mPostParams);
        /**
         * Takes a file path rather than a parameter map, unlike the four other requests in this
         * Presenter.
         */
        public abstract void uploadFile(String filePath);
    }
}
