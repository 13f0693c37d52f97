/*
 * Requests advisorApplyInfo and mineMsg data, toggles order receiving, and uploads a photo in two
 * stages. upLoadPhoto compresses the picked image with Luban. Once compression succeeds, it hands
 * the output path to posted, which uploads the file through the model and reports to
 * upLoadPhotoSuccess or onUploadFail. Each of the other calls passes its reply to one matching
 * view callback and any ApiException to showErrorTip. No request here is stored, so none of them
 * cancels another.
 */
package com.zenreno.caixianghui.ui.me.presenter;

import android.text.TextUtils;

import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber;
import com.zenreno.caixianghui.config.Config;
import com.zenreno.caixianghui.op.UiManagerOp;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.download.bean.StringBean;
import com.zenreno.caixianghui.ui.download.code.DownloadProgressListener;
import com.zenreno.caixianghui.ui.me.bean.ApplyInfoBean;
import com.zenreno.caixianghui.ui.me.bean.MeInfoBean;
import com.zenreno.caixianghui.ui.me.contract.MeContract;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.Map;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MePresenter extends MeContract.Presenter {
    @Override
    public void advisorApplyInfo(Map<String, Object> params) {
        model.advisorApplyInfo(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main()).subscribe(new BaseSubscriber<ApplyInfoBean>() {
            @Override
            public void onMyError(ApiException e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void onSuccessResult(ApplyInfoBean bean) {
                mView.advisorApplyInfoSuccess(bean);
            }
        });
    }

    @Override
    public void mineMsg(Map<String, Object> params) {
        model.mineMsg(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main()).subscribe(new BaseSubscriber<MeInfoBean>() {
            @Override
            public void onMyError(ApiException e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void onSuccessResult(MeInfoBean bean) {
                mView.mineMsgSuccess(bean);
            }
        });
    }

    @Override
    public void upLoadPhoto(String path) {
        // The context is the current activity from UiManagerOp, so an activity must be in front.
        // ignoreBy(100) leaves images under 100 KB uncompressed, setFocusAlpha keeps the alpha
        // channel, and the output is written to Config.getFilePath().
        Luban.with(UiManagerOp.getInstance().getCurrActivity())
                .load(path)
                .ignoreBy(100)
                .setFocusAlpha(true)
                .setTargetDir(Config.getFilePath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returns false for an empty path or for any name ending in .gif in any
                        // letter case, IMAGE.GIF included, and Luban does not compress those.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        Logger.d("uploadFile onStart");
                    }

                    @Override
                    public void onSuccess(File file) {
                        Logger.d("uploadFile path=" + file.getAbsolutePath());
                        // The upload starts only after compression ends, and it uses the
                        // compressed file's path.
                        posted(file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d("uploadFile error=" + e.getMessage());
                        // A compression failure never reaches the server; instead of a server
                        // code, the view gets a fixed code of -1 and a fixed message.
                        mView.onUploadFail(-1, "压缩失败");
                    }
                }).launch();

    }

    @Override
    public void receivingOrderOnOrOff(Map<String, Object> params) {
        // The request is untracked, so each toggle call sends its own request and reports on its
        // own.
        model.receivingOrderOnOrOff(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main()).subscribe(new BaseSubscriber<DataBean>() {
            @Override
            public void onMyError(ApiException e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void onSuccessResult(DataBean bean) {
                mView.receivingOrderOnOrOffSuccess(bean);
            }
        });
    }

    private void posted(String filePath) {
        model.upLoadPhoto(filePath, new DownloadProgressListener() {
            @Override
            public void updateProgress(long bytesWritten, long contentLength, boolean done) {
                // Progress is a whole percent by integer division; for example, 1023 of 2048 bytes
                // gives 102300 / 2048 = 49. It is only logged and never passed to the view.
                long percent = bytesWritten * 100 / contentLength;
                Logger.d("uploadFile Progress:" + percent);
            }
        })
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<StringBean>() {
                    @Override
                    public void onCodeError(int code, ApiException e) {
                        // super runs the base handling first, and then the view gets the server
                        // code and message for the upload.
                        super.onCodeError(code, e);
                        mView.onUploadFail(code, e.getMsg());
                    }

                    @Override
                    protected void onSuccessResult(StringBean bean) {
                        mView.upLoadPhotoSuccess(bean);
                    }

                    // Every failure, a network one too, is shown on the view as an error tip;
                    // server codes then reach onUploadFail above as well.
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }
                });
    }

}
