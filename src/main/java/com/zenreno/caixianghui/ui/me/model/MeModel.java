/*
 * Fetches advisor application info and the user's own info, switches order receiving on or off,
 * and uploads a photo. Three of the four methods forward a map prepared by ParameterConfig.config
 * to Api.getDefault(). The upload builds its multipart body itself.
 */
package com.zenreno.caixianghui.ui.me.model;

import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ParameterConfig;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.download.bean.StringBean;
import com.zenreno.caixianghui.ui.download.code.DownloadProgressListener;
import com.zenreno.caixianghui.ui.me.bean.ApplyInfoBean;
import com.zenreno.caixianghui.ui.me.bean.MeInfoBean;
import com.zenreno.caixianghui.ui.me.contract.MeContract;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

public class MeModel implements MeContract.Model {


    @Override
    public Observable<ApplyInfoBean> advisorApplyInfo(Map<String, Object> map) {
        return Api.getDefault().advisorApplyInfo( ParameterConfig.config(map));
    }

    @Override
    public Observable<StringBean> upLoadPhoto(String filePath, DownloadProgressListener listener) {
        // The path is wrapped as it stands, with no existence check. OkHttp reads a file body only
        // when the request is written, so a bad path fails then, not while this method runs.
        File file = new File(filePath);
        // The form field is named "file" and the file name is the last segment of the path. The
        // media type is fixed as image/png.
        MultipartBody.Part part = MultipartBody.Part
                .createFormData("file", file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
        // The part goes straight to the Api without passing through ParameterConfig.config.
        return Api.getDefault().upLoadPhoto(part);
    }

    @Override
    public Observable<DataBean> receivingOrderOnOrOff(Map<String, Object> map) {
        return Api.getDefault().receivingOrderOnOrOff( ParameterConfig.config(map));
    }

    @Override
    public Observable<MeInfoBean> mineMsg(Map<String, Object> map) {
        return Api.getDefault().mineMsg(ParameterConfig.config(map));
    }
}
