/*
 * Provides two generic calls, both returning the Api client's raw JSON Observable without parsing
 * it. fetchData sends the configured parameters to whatever endpoint URL the caller names, and
 * uploadPic builds a multipart image part from a local path and sends it through upPicFile2.
 */
package com.zenreno.caixianghui.ui.discovery.model;

import com.google.gson.JsonElement;
import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ParameterConfig;
import com.zenreno.caixianghui.ui.discovery.contract.CommonContract;
import com.zenreno.caixianghui.ui.download.code.DownloadProgressListener;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

public class CommonModel implements CommonContract.Model {
    @Override
    public Observable<JsonElement> fetchData(String url,Map<String, Object> params) {
        return Api.getDefault().fetchData(url,ParameterConfig.config(params));
    }

    @Override
    public Observable<JsonElement> uploadPic(String url, String path, DownloadProgressListener listener) {
        File file = new File(path);
        // The form field name is "file" and the file name is the last segment of the path. The
        // body is always labelled image/png, whatever the file's real type.
        MultipartBody.Part picPart = MultipartBody.Part.createFormData("file",
                file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
        return Api.getDefault().upPicFile2(url,picPart);
    }
}
