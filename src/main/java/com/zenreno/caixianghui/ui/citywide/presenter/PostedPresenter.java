/*
 * Sends posts and products, fetches the posted dictionary and the index menu fields, and uploads a
 * picture after compressing it. The upload has two stages. First, uploadFile compresses the file
 * with Luban into Config.getFilePath(). Then the compressed file, or the original path if
 * compression fails, goes to the private posted method, which uploads it through the model and
 * reports onUploadSuccess or showErrorTip. Every network call is composed with the view's
 * bindToLife transformer and RxSchedulers.io_main, and none is stored, so repeated calls are not
 * cancelled.
 */
package com.zenreno.caixianghui.ui.citywide.presenter;

import android.text.TextUtils;

import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber;
import com.zenreno.caixianghui.config.Config;
import com.zenreno.caixianghui.op.UiManagerOp;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.citywide.contract.PostedContract;
import com.zenreno.caixianghui.ui.download.bean.StringBean;
import com.zenreno.caixianghui.ui.download.code.DownloadProgressListener;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.Map;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PostedPresenter extends PostedContract.Presenter{

    /**
     * Post and product submissions differ only in the model call and the view callback,
     * postSuccess versus productSuccess.
     */
    @Override
    public void sendPost(Map<String, Object> map) {
        model.sendPost(map).compose(mView.bindToLife())
                .compose(RxSchedulers.<DataBean>io_main())
                .subscribe(new BaseSubscriber<DataBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(DataBean bean) {
                        mView.postSuccess(bean);
                    }
                });
    }

    @Override
    public void sendProduct(Map<String, Object> map) {
        model.sendProduct(map).compose(mView.bindToLife())
                .compose(RxSchedulers.<DataBean>io_main())
                .subscribe(new BaseSubscriber<DataBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(DataBean bean) {
                        mView.productSuccess(bean);
                    }
                });
    }

    /**
     * The path must be final because the anonymous onError callback reads it to fall back to the
     * uncompressed file.
     */
    @Override
    public void uploadFile(final String path) {
        // Luban needs a Context, taken here from the activity that UiManagerOp reports as current.
        // ignoreBy(100) leaves small images (threshold 100 KB) uncompressed, and
        // setFocusAlpha(true) keeps the alpha channel.
        Luban.with(UiManagerOp.getInstance().getCurrActivity())
                .load(path)
                .ignoreBy(100)
                .setFocusAlpha(true)
                .setTargetDir(Config.getFilePath())
                .filter(new CompressionPredicate() {
                    // An empty path is also rejected, so Luban does not compress it. The path is
                    // lowercased before the suffix check, so ".GIF" matches as well.
                    @Override
                    public boolean apply(String path) {
                        // GIFs are left uncompressed
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                }).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        Logger.d("uploadFile onStart");
                    }

                    @Override
                    public void onSuccess(File file) {
                        Logger.d("uploadFile path="+file.getAbsolutePath());
                        // With a single path loaded, this starts one upload using the compressed
                        // output file.
                        posted(file.getAbsolutePath());
                    }

                    // A compression failure is logged, and the original file is uploaded instead,
                    // so the view still gets a success or error callback.
                    @Override
                    public void onError(Throwable e) {
                        Logger.d("uploadFile error="+e.getMessage());
                        posted(path);
                    }
                }).launch();
    }

    /**
     * Only reached from the Luban callbacks in uploadFile. The progress listener just logs, so the
     * view learns about the upload only when it finishes or fails.
     */
    private void posted(String path){
        model.uploadPic(path, new DownloadProgressListener() {
            @Override
            public void updateProgress(long bytesRead, long contentLength, boolean done) {
                // Progress is an integer percentage because the multiplication happens before the
                // long division; for example, 512 of 2048 bytes logs 25.
                Logger.d("uploadFile Progress:"+(bytesRead*100/contentLength));
            }
        }).compose(mView.bindToLife())
                .compose(RxSchedulers.<StringBean>io_main())
                .subscribe(new BaseSubscriber<StringBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(StringBean bean) {
                        mView.onUploadSuccess(bean);
                    }
                });
    }

    /**
     * Fetches the posted dictionary through the model and hands it to getPostedDictSuccess.
     */
    @Override
    public void getPostedDict(Map<String, Object> map) {
        model.getPostedDict(map).compose(mView.bindToLife())
                .compose(RxSchedulers.<CityDataTypeBean>io_main())
                .subscribe(new BaseSubscriber<CityDataTypeBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(CityDataTypeBean bean) {
                        mView.getPostedDictSuccess(bean);
                    }
                });
    }

    /**
     * Here the menu field result goes to getIndexMenuFieldSuccess, not getIndexMenuField as in the
     * other presenters of this package.
     */
    @Override
    public void getIndexMenuField(Map<String, Object> map) {
        model.getIndexMenuField(map).compose(mView.bindToLife())
                .compose(RxSchedulers.<CityDataTypeBean>io_main())
                .subscribe(new BaseSubscriber<CityDataTypeBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(CityDataTypeBean bean) {
                        mView.getIndexMenuFieldSuccess(bean);
                    }
                });
    }
}
