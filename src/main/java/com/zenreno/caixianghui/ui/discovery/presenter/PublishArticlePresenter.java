/*
 * Fetches an article price, submits article details and uploads an image, and each reports back to
 * the view through its own success callback. The price and submit requests share showErrorTip for
 * failures. An image upload runs in two stages. First, uploadFile compresses the image with Luban,
 * using the current activity. Then either the compressed file or the original path goes to posted,
 * which starts the upload request with a progress listener that only logs. Upload failures reach
 * the view as a separate code and message through onUploadFail.
 */
package com.zenreno.caixianghui.ui.discovery.presenter;

import android.text.TextUtils;

import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber;
import com.zenreno.caixianghui.config.Config;
import com.zenreno.caixianghui.op.UiManagerOp;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.discovery.bean.ArticlePriceBean;
import com.zenreno.caixianghui.ui.discovery.contract.PublishArticleContract;
import com.zenreno.caixianghui.ui.download.bean.StringBean;
import com.zenreno.caixianghui.ui.download.code.DownloadProgressListener;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.Map;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PublishArticlePresenter extends PublishArticleContract.Presenter {

    @Override
    public void articlePrice(Map<String, Object> map) {
        model.articlePrice(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.<ArticlePriceBean>io_main())
                .subscribe(new BaseSubscriber<ArticlePriceBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(ArticlePriceBean s) {
                        mView.articlePriceSuccess(s);
                    }
                });
    }

    @Override
    public void addArticleInfo(Map<String, Object> map) {
        model.addArticleInfo(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.<DataBean>io_main())
                .subscribe(new BaseSubscriber<DataBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(DataBean s) {
                        mView.addArticleInfoSuccess(s);
                    }
                });
    }

    /**
     * Compresses the image at path first and passes the compressed output to posted for upload,
     * or the original file when compression fails.
     */
    @Override
    public void uploadFile(final String path) {
        // Luban needs a Context, so the activity currently held by UiManagerOp is used. Compressed
        // output is written into Config.getFilePath().
        Luban.with(UiManagerOp.getInstance().getCurrActivity())
                .load(path)
                .ignoreBy(100)
                .setFocusAlpha(true)
                .setTargetDir(Config.getFilePath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returns false for an empty path or any path ending in .gif, checked
                        // case-insensitively, so an image such as PHOTO.GIF is kept out of
                        // compression.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        Logger.d("uploadFile onStart");
                    }

                    // After compression succeeds, the compressed file is uploaded.
                    @Override
                    public void onSuccess(File file) {
                        Logger.d("uploadFile path=" + file.getAbsolutePath());
                        posted(file.getAbsolutePath());
                    }

                    // On a compression error the original file is uploaded instead, so the view
                    // still gets a callback.
                    @Override
                    public void onError(Throwable e) {
                        Logger.d("uploadFile error=" + e.getMessage());
                        posted(path);
                    }
                }).launch();
    }

    /**
     * Uploads the file at path and sends the result to onUploadSuccess or onUploadFail.
     */
    private void posted(String path) {
        // The listener here only writes progress to the log; the view gets no progress updates,
        // only the final success or failure.
        model.uploadPic(path, new DownloadProgressListener() {
            @Override
            public void updateProgress(long bytesRead, long contentLength, boolean done) {
                // Logs a whole-number percentage: 512 bytes read of 2048 gives 100 * 512 / 2048 =
                // 25. Multiplying first keeps the long division from truncating to 0.
                Logger.d("uploadFile Progress:" + (100 * bytesRead / contentLength));
            }
        })
                .compose(mView.bindToLife())
                .compose(RxSchedulers.<StringBean>io_main())
                .subscribe(new BaseSubscriber<StringBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        // The other requests pass the whole ApiException to showErrorTip, but the
                        // upload failure splits it into its code and message.
                        mView.onUploadFail(e.getCode(), e.getMsg());
                    }

                    @Override
                    protected void onSuccessResult(StringBean s) {
                        mView.onUploadSuccess(s);
                    }
                });
    }
}
