/*
 * Implements the authentication model by forwarding each request to the shared Api client. The
 * caller's parameter map goes through ParameterConfig.config first, and the Observable from
 * Api.getDefault() is returned unchanged, with no scheduler or error handling added here. Picture
 * upload is the one path that skips both steps and hands off to UploadModel instead.
 */
package com.zenreno.caixianghui.ui.me.model;

import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ParameterConfig;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.download.bean.StringBean;
import com.zenreno.caixianghui.ui.download.code.DownloadProgressListener;
import com.zenreno.caixianghui.ui.download.model.UploadModel;
import com.zenreno.caixianghui.ui.home.bean.UnitNameBean;
import com.zenreno.caixianghui.ui.login.bean.SendCodeBean;
import com.zenreno.caixianghui.ui.me.bean.CompanyBean;
import com.zenreno.caixianghui.ui.me.contract.AuthenticationContract;

import java.util.Map;

import rx.Observable;

public class AuthenticationModel implements AuthenticationContract.Model {
    @Override
    public Observable<CompanyBean> findCompanyPosition(Map<String, Object> map) {
        return Api.getDefault().findCompanyPosition(ParameterConfig.config(map));
    }

    @Override
    public Observable<DataBean> applyAdviosr(Map<String, Object> map) {
        return Api.getDefault().applyAdviosr(ParameterConfig.config(map));
    }

    /**
     * Calls its own Api method, separate from applyAdviosr above. Both use the same parameter
     * preparation and both return a DataBean.
     */
    @Override
    public Observable<DataBean> applyAdviosrV3(Map<String, Object> map) {
        return Api.getDefault().applyAdviosrV3(ParameterConfig.config(map));
    }

    @Override
    public Observable<SendCodeBean> sendCode(Map<String, Object> map) {
        return Api.getDefault().sendCode(ParameterConfig.config(map));
    }

    @Override
    public Observable<CityDataTypeBean> getIndexMenuField(Map<String, Object> params) {
        return Api.getDefault().getIndexMenuField(ParameterConfig.config(params));
    }

    /**
     * A new UploadModel is built on every call and given the path and the progress listener. No
     * parameter map and no ParameterConfig step are involved.
     */
    @Override
    public Observable<StringBean> uploadPic(String url, DownloadProgressListener listener) {
        return new UploadModel().uploadPic(url, listener);
    }

    @Override
    public Observable<UnitNameBean> unitName(Map<String, Object> params) {
        return Api.getDefault().unitName(ParameterConfig.config(params));
    }
}
