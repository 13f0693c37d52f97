/*
 * Defines the download contract: the model turns a URL and a progress listener into an Observable
 * of StringBean, the presenter's getData drives that request, and the view receives the result
 * through onSuccess.
 */
package com.zenreno.caixianghui.ui.download.contract;

import com.zenreno.caixianghui.base.BaseModel;
import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.base.BaseView;
import com.zenreno.caixianghui.ui.download.bean.StringBean;
import com.zenreno.caixianghui.ui.download.code.DownloadProgressListener;

import rx.Observable;

public interface DownloadContract {
    interface Model extends BaseModel {
        Observable<StringBean> reqData(String url, DownloadProgressListener listener);

    }

    interface View extends BaseView {
        void onSuccess(StringBean model);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getData(String url, DownloadProgressListener listener);
    }
}
