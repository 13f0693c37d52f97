/*
 * Loads order lists for four kinds of order and sends cancel and complete actions. Each method
 * forwards its parameter map through ParameterConfig.config to the matching Api.getDefault() call
 * and returns that Observable with no further work. All four list queries reply with
 * B_OrderListBean, and the actions reply with DataBean.
 */
package com.zenreno.caixianghui.ui.me.model;

import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ParameterConfig;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.me.bean.B_OrderListBean;
import com.zenreno.caixianghui.ui.me.contract.B_OrderManagementContract;

import java.util.Map;

import rx.Observable;

public class B_OrderManagementModel implements B_OrderManagementContract.Model {
    /**
     * The Q_ methods map to Api calls of the same name with a get prefix, so Q_Qiangdan calls
     * getQ_Qiangdan.
     */
    @Override
    public Observable<B_OrderListBean> Q_Qiangdan(Map<String, Object> params) {
        return Api.getDefault().getQ_Qiangdan(ParameterConfig.config(params));
    }

    @Override
    public Observable<B_OrderListBean> Q_Xuanshang(Map<String, Object> params) {
        return Api.getDefault().getQ_Xuanshang(ParameterConfig.config(params));
    }

    @Override
    public Observable<B_OrderListBean> Q_Huandan(Map<String, Object> params) {
        return Api.getDefault().getQ_Huandan(ParameterConfig.config(params));
    }

    @Override
    public Observable<B_OrderListBean> Q_Shuaidan(Map<String, Object> params) {
        return Api.getDefault().getQ_Shuaidan(ParameterConfig.config(params));
    }

    /**
     * The cancel and complete methods call exactly the same Api methods as B_OrderDetailsModel, so
     * both models send these actions the same way.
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

    @Override
    public Observable<DataBean> CompleteOrder(Map<String, Object> params) {
        return Api.getDefault().getCompleteOrder(ParameterConfig.config(params));
    }
}
