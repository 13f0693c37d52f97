/*
 * Defines the upload contract: the model's uploadPic turns a local file path and a progress
 * listener into an Observable of StringBean, and the presenter's uploadPic carries that result to
 * the view's success or failure callbacks.
 */
package com.zenreno.caixianghui.ui.download.contract;

import com.zenreno.caixianghui.base.BaseModel;
import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.base.BaseView;
import com.zenreno.caixianghui.ui.download.bean.StringBean;
import com.zenreno.caixianghui.ui.download.code.DownloadProgressListener;

import rx.Observable;

public interface UploadContract {
    interface Model extends BaseModel {
        Observable<StringBean> uploadPic(String path, DownloadProgressListener listener);
    }

    interface View extends BaseView {
        void onUploadSuccess(StringBean model);

        void onUploadFail(int code, String model);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void uploadPic(String path, DownloadProgressListener listener);
    }

}
