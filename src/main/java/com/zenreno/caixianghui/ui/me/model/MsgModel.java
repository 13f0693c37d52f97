/*
 * Retrieves three message lists, getMyAreGreatRecord, getMyCommentsReceived and getMsgPge. Each
 * map is prepared by ParameterConfig.config for Api.getDefault(), and each call replies with
 * MsgBean.
 */
package com.zenreno.caixianghui.ui.me.model;

import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ParameterConfig;
import com.zenreno.caixianghui.ui.me.bean.MsgBean;
import com.zenreno.caixianghui.ui.me.contract.MsgContract;

import java.util.Map;

import rx.Observable;

public class MsgModel implements MsgContract.Model {
    @Override
    public Observable<MsgBean> getMyAreGreatRecord(Map<String, Object> params) {
        return Api.getDefault().getMyAreGreatRecord( ParameterConfig.config(params));
    }

    @Override
    public Observable<MsgBean> getMyCommentsReceived(Map<String, Object> params) {
        return Api.getDefault().getMyCommentsReceived( ParameterConfig.config(params));
    }

    /**
     * Shares MsgBean with the two calls above, so one bean type carries every message list this
     * model returns.
     */
    @Override
    public Observable<MsgBean> getMsgPge(Map<String, Object> map) {
        return Api.getDefault().getMsgPge( ParameterConfig.config(map));
    }
}
