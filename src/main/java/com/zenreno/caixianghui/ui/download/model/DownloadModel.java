/*
 * Downloads a file through DownloadMethod, with the progress listener handed to
 * DownloadMethod.getDefault. The response body is written to the fixed location Config.APK_PATH,
 * and a StringBean is emitted whose content is that file's absolute path. A second download reuses
 * the same path, replacing the earlier file.
 */
package com.zenreno.caixianghui.ui.download.model;

import com.zenreno.caixianghui.config.Config;
import com.zenreno.caixianghui.ui.download.bean.StringBean;
import com.zenreno.caixianghui.ui.download.code.DownloadMethod;
import com.zenreno.caixianghui.ui.download.code.DownloadProgressListener;
import com.zenreno.caixianghui.ui.download.contract.DownloadContract;
import com.zenreno.caixianghui.utils.FileUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.functions.Func1;

public class DownloadModel implements DownloadContract.Model {

    @Override
    public Observable<StringBean> reqData(String url, DownloadProgressListener listener) {
        return DownloadMethod.getDefault(listener).downloadApk(url)
                .map(new Func1<ResponseBody, StringBean>() {
                    @Override
                    public StringBean call(ResponseBody responseBody) {
                        // Any file left at the path by an earlier download is deleted before the
                        // new body is written.
                        File mFile = new File(Config.APK_PATH);
                        if (mFile.exists()) {
                            mFile.delete();
                        }
                        // A write failure is printed and passed on as an error, so the result below
                        // is only built once the file has been written.
                        try {
                            FileUtils.writeFile(responseBody.byteStream(), mFile);
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw new RuntimeException(e);
                        }
                        StringBean stringBean = new StringBean();
                        // The content is the absolute path of the written file, so the view can
                        // open it directly; the code is set to 1000.
                        stringBean.setContent(mFile.getAbsolutePath());
                        stringBean.setCode(1000);
                        return stringBean;
                    }
                });
    }
}
