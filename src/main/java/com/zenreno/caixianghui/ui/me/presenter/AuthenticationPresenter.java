/*
 * Drives the authentication screen. Most methods take the matching model Observable, bind it to
 * the view's lifecycle, schedule it through RxSchedulers.io_main, and send the result to one view
 * callback or the error to showErrorTip. Image upload runs in two stages: uploadFile compresses
 * the picture with Luban, and only Luban's success callback starts posted, which sends the
 * compressed file and reports through onUploadSuccess or onUploadFail. The presenter keeps no
 * fields of its own; model and mView come from the contract base class.
 */
package com.zenreno.caixianghui.ui.me.presenter;

import android.text.TextUtils;

import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber;
import com.zenreno.caixianghui.config.Config;
import com.zenreno.caixianghui.op.UiManagerOp;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.download.bean.StringBean;
import com.zenreno.caixianghui.ui.download.code.DownloadProgressListener;
import com.zenreno.caixianghui.ui.home.bean.UnitNameBean;
import com.zenreno.caixianghui.ui.login.bean.SendCodeBean;
import com.zenreno.caixianghui.ui.me.bean.CompanyBean;
import com.zenreno.caixianghui.ui.me.contract.AuthenticationContract;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.Map;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AuthenticationPresenter extends AuthenticationContract.Presenter {

    @Override
    public void applyAdviosr(Map<String, Object> parameter) {
        // bindToLife is applied before io_main, so the request is tied to the view's lifecycle; a
        // failure lands in showErrorTip rather than in an apply-specific callback.
        model.applyAdviosr(parameter)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<DataBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(DataBean bean) {
                        mView.applyAdviosrSuccess(bean);
                    }
                });
    }

    @Override
    public void applyAdviosrV3(Map<String, Object> parameter) {
        // The V3 request reports to the same applyAdviosrSuccess callback as applyAdviosr, so the
        // view cannot tell from the callback which version answered.
        model.applyAdviosrV3(parameter)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<DataBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(DataBean bean) {
                        mView.applyAdviosrSuccess(bean);
                    }
                });
    }

    @Override
    public void findCompanyPosition(Map<String, Object> parameter) {
        // Company positions arrive as a CompanyBean and go to the view's findCompanyPosition.
        model.findCompanyPosition(parameter)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<CompanyBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(CompanyBean bean) {
                        mView.findCompanyPosition(bean);
                    }
                });
    }

    @Override
    public void uploadFile(String path) {
        // Luban is built on the current activity from UiManagerOp. ignoreBy(100) leaves files
        // under its 100 KB threshold uncompressed, setFocusAlpha(true) keeps the alpha channel,
        // and output goes to Config.getFilePath(). Nothing is uploaded until compression reports
        // success.
        Luban.with(UiManagerOp.getInstance().getCurrActivity())
                .load(path)
                .ignoreBy(100)
                .setFocusAlpha(true)
                .setTargetDir(Config.getFilePath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returns false for an empty path or any name ending in .gif, with case
                        // ignored through toLowerCase. So "a.GIF" is excluded from compression
                        // while "a.jpg" is compressed.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                Logger.d("uploadFile onStart");
            }

            @Override
            public void onSuccess(File file) {
                Logger.d("uploadFile path=" + file.getAbsolutePath());
                // The absolute path of the compressed output, not the original path, is what
                // posted uploads.
                posted(file.getAbsolutePath());
            }

            @Override
            public void onError(Throwable e) {
                Logger.d("uploadFile error=" + e.getMessage());
                // A compression failure reaches the view as onUploadFail with code -1 and a fixed
                // message, the same callback that server upload errors use, and it never calls
                // showErrorTip.
                mView.onUploadFail(-1, "压缩失败");
            }
        }).launch();
    }

    @Override
    public void getIndexMenuField(Map<String, Object> map) {
        model.getIndexMenuField(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<CityDataTypeBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(CityDataTypeBean bean) {
                        mView.getIndexMenuField(bean);
                    }
                });
    }

    @Override
    public void getSendCode(Map<String, Object> map) {
        model.sendCode(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<SendCodeBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(SendCodeBean data) {
                        mView.sendCode(data);
                    }
                });
    }

    @Override
    public void getUnitName(Map<String, Object> map) {
        model.unitName(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<UnitNameBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(UnitNameBean bean) {
                        mView.unitName(bean);
                    }
                });
    }

    private void posted(String path) {
        // The progress listener only logs. It computes a whole percentage in long arithmetic: for
        // example, 512 of 2048 bytes read gives 512 * 100 / 2048 = 25, and 2047 of 2048 truncates
        // to 99.
        model.uploadPic(path, (bytesRead, contentLength, done) -> {
            long progres = bytesRead * 100 / contentLength;
            Logger.d("uploadFile Progress:" + progres);
        })
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<StringBean>() {
                    // Every failure, a network one too, is shown on the view as an error tip;
                    // server codes then reach onUploadFail below as well.
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    public void onCodeError(int code, ApiException e) {
                        // super.onCodeError runs before the view hears of the code, so
                        // BaseSubscriber's own handling of code errors happens first.
                        super.onCodeError(code, e);
                        mView.onUploadFail(code, e.getMsg());
                    }

                    @Override
                    protected void onSuccessResult(StringBean bean) {
                        mView.onUploadSuccess(bean);
                    }
                });
    }
}
