/*
 * Lists and deletes the user's card info entries, each after ParameterConfig.config prepares the
 * map. It calls the same two Api methods that MeReleaseModel uses for these tasks.
 */
package com.zenreno.caixianghui.ui.me.model;

import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ParameterConfig;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.me.bean.ReleaseBean;
import com.zenreno.caixianghui.ui.me.contract.MePostContract;

import java.util.Map;

import rx.Observable;

public class MePostModel implements MePostContract.Model {
    @Override
    public Observable<ReleaseBean> findMyCardInfoList(Map<String, Object> map) {
        return Api.getDefault().findMyCardInfoList( ParameterConfig.config(map));
    }

    @Override
    public Observable<DataBean> deleteMyCardInfo(Map<String, Object> map) {
        return Api.getDefault().deleteMyCardInfo( ParameterConfig.config(map));
    }
}
