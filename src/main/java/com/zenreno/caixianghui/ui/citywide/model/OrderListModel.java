/*
 * Loads the order lists. Four list methods each send their map through ParameterConfig.config to a
 * different Api.getDefault() call, and all return OrderListBean, so the caller picks the list by
 * method rather than by parameter.
 */
package com.zenreno.caixianghui.ui.citywide.model;

import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ParameterConfig;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.citywide.bean.OrderListBean;
import com.zenreno.caixianghui.ui.citywide.contract.OrderListContract;

import java.util.Map;

import rx.Observable;

/**
 * Description:订单
 */
public class OrderListModel implements OrderListContract.Model {
    @Override
    public Observable<OrderListBean> getXsOrderList(Map<String, Object> map) {
        return Api.getDefault().getXsOrderList(ParameterConfig.config(map));
    }

    /**
     * getHdOrderList reads findExchangeList, getSdOrderList reads findThrowList and getQdOrderList
     * reads findApplyList; of the four lists, only getXsOrderList uses a call with a matching
     * name.
     */
    @Override
    public Observable<OrderListBean> getHdOrderList(Map<String, Object> map) {
        return Api.getDefault().findExchangeList(ParameterConfig.config(map));
    }

    @Override
    public Observable<OrderListBean> getSdOrderList(Map<String, Object> map) {
        return Api.getDefault().findThrowList(ParameterConfig.config(map));
    }

    @Override
    public Observable<OrderListBean> getQdOrderList(Map<String, Object> map) {
        return Api.getDefault().findApplyList(ParameterConfig.config(map));
    }

    /**
     * This is the same getIndexMenuField call as in the other citywide models.
     */
    @Override
    public Observable<CityDataTypeBean> getIndexMenuField(Map<String, Object> map) {
        return Api.getDefault().getIndexMenuField(ParameterConfig.config(map));
    }
}
