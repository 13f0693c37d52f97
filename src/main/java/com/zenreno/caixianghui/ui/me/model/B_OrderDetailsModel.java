/*
 * Fetches detail records and sends complete or cancel actions for four kinds of order (Qiangdan,
 * Xuanshang, Huandan, Shuaidan). Each method passes its map through ParameterConfig.config and
 * returns the Api.getDefault() Observable as it is. The four detail calls share the
 * OrderDetailsBean reply type, while the action calls reply with DataBean.
 */
package com.zenreno.caixianghui.ui.me.model;

import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ParameterConfig;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.citywide.bean.OrderDetailsBean;
import com.zenreno.caixianghui.ui.me.contract.B_OrderDetailsContract;

import java.util.Map;

import rx.Observable;

public class B_OrderDetailsModel implements B_OrderDetailsContract.Model {

    @Override
    public Observable<OrderDetailsBean> QiangdanDetails(Map<String, Object> params) {
        return Api.getDefault().QiangdanDetails(ParameterConfig.config(params));
    }

    @Override
    public Observable<OrderDetailsBean> XuanshangDetails(Map<String, Object> params) {
        return Api.getDefault().XuanshangDetails(ParameterConfig.config(params));
    }

    @Override
    public Observable<OrderDetailsBean> HuandanDetails(Map<String, Object> params) {
        return Api.getDefault().HuandanDetails(ParameterConfig.config(params));
    }

    @Override
    public Observable<OrderDetailsBean> ShuaidanDetails(Map<String, Object> params) {
        return Api.getDefault().ShuaidanDetails(ParameterConfig.config(params));
    }

    /**
     * Uses the same getCompleteOrder Api call as B_OrderManagementModel, so a change to that Api
     * method affects both models.
     */
    @Override
    public Observable<DataBean> CompleteOrder(Map<String, Object> params) {
        return Api.getDefault().getCompleteOrder(ParameterConfig.config(params));
    }

    /**
     * The model names differ from the Api calls they wrap: XuanshangCancelOrder maps to
     * getXuanShangCancelOrder, for example. When tracing a request, search by the Api name.
     */
    @Override
    public Observable<DataBean> XuanshangCancelOrder(Map<String, Object> params) {
        return Api.getDefault().getXuanShangCancelOrder(ParameterConfig.config(params));
    }

    @Override
    public Observable<DataBean> HuandanCancelOrder(Map<String, Object> params) {
        return Api.getDefault().getHuanDanCancelOrder(ParameterConfig.config(params));
    }

    @Override
    public Observable<DataBean> ShuaidanCancelOrder(Map<String, Object> params) {
        return Api.getDefault().getShuaiDanCancelOrder(ParameterConfig.config(params));
    }
}
