/*
 * Starts a picture upload for the view. The model's uploadPic observable passes through the view's
 * bindToLife transformer and RxSchedulers.io_main. BaseSubscriber then routes an error to
 * showErrorTip and a result to onUploadSuccess.
 */
package com.zenreno.caixianghui.ui.download.presenter;

import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber;
import com.zenreno.caixianghui.ui.download.bean.StringBean;
import com.zenreno.caixianghui.ui.download.code.DownloadProgressListener;
import com.zenreno.caixianghui.ui.download.contract.UploadContract;

public class UploadPresenter extends UploadContract.Presenter {
    @Override
    public void uploadPic(String path, DownloadProgressListener listener) {
        // model and mView are inherited from BasePresenter and must both be attached before
        // uploadPic runs, or this line fails with a NullPointerException.
        model.uploadPic(path,listener).compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<StringBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(StringBean upLoadResultBean) {
                        mView.onUploadSuccess(upLoadResultBean);
                    }
                });
    }
}
