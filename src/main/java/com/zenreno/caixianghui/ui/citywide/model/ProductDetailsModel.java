/*
 * Backs the product and post detail screen: loading a product or a bbs post, reporting, liking and
 * replying. Each method passes its map through ParameterConfig.config to one Api.getDefault() call
 * and returns that Observable, keeping no state.
 */
package com.zenreno.caixianghui.ui.citywide.model;

import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ParameterConfig;
import com.zenreno.caixianghui.ui.citywide.bean.BbsDetailsBean;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.citywide.bean.ListBean;
import com.zenreno.caixianghui.ui.citywide.bean.ProductDetailsBean;
import com.zenreno.caixianghui.ui.citywide.contract.ProductDetailsContract;

import java.util.Map;

import rx.Observable;

/**
 * Description:产品详情
 */
public class ProductDetailsModel implements ProductDetailsContract.Model {
    @Override
    public Observable<ProductDetailsBean> productDetails(Map<String, Object> map) {
        return Api.getDefault().productDetails(ParameterConfig.config(map));
    }

    /**
     * bbsDetails forwards to bbsDetailsBean, so product details and post details share one model.
     */
    @Override
    public Observable<BbsDetailsBean> bbsDetails(Map<String, Object> map) {
        return Api.getDefault().bbsDetailsBean(ParameterConfig.config(map));

    }

    @Override
    public Observable<DataBean> report(Map<String, Object> map) {
        return Api.getDefault().report(ParameterConfig.config(map));

    }

    @Override
    public Observable<DataBean> giveLike(Map<String, Object> map) {
        return Api.getDefault().giveLike(ParameterConfig.config(map));

    }

    /**
     * A reply yields a ListBean, while report and giveLike both yield DataBean.
     */
    @Override
    public Observable<ListBean> reply(Map<String, Object> map) {
        return Api.getDefault().reply(ParameterConfig.config(map));
    }

}
