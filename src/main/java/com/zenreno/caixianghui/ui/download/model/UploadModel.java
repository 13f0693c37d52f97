package com.zenreno.caixianghui.ui.download.model;

import com.zenreno.caixianghui.ui.download.bean.StringBean;
import com.zenreno.caixianghui.ui.download.code.DownloadMethod;
import com.zenreno.caixianghui.ui.download.code.DownloadProgressListener;
import com.zenreno.caixianghui.ui.download.contract.UploadContract;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * Uploads one picture file to /common/upLoadFile through the download client, so the listener
 * given here is the one DownloadMethod wires in; the server answers with the file's URL.
 */
public class UploadModel implements UploadContract.Model {

    @Override
    public Observable<StringBean> uploadPic(String path, DownloadProgressListener listener) {
        File file = new File(path);
        // Sent as the part "file", the same name the generic upload in CommonModel uses.
        MultipartBody.Part picPart = MultipartBody.Part.createFormData("file",
                file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
        return DownloadMethod.getDefault(listener).upPicFile(picPart);
    }
}
