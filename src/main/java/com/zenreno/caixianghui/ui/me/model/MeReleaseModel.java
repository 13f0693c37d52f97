/*
 * Manages three kinds of content the user has published: articles, products and card info. It
 * offers list and delete calls, shelf actions for products and articles, and a product count.
 * Every method sends its map through ParameterConfig.config to the Api.getDefault() method of the
 * same name and returns that Observable unchanged.
 */
package com.zenreno.caixianghui.ui.me.model;

import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ParameterConfig;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.me.bean.CountBean;
import com.zenreno.caixianghui.ui.me.bean.ReleaseBean;
import com.zenreno.caixianghui.ui.me.contract.MeReleaseContract;

import java.util.Map;

import rx.Observable;

public class MeReleaseModel implements MeReleaseContract.Model {
    /**
     * The three list queries all reply with ReleaseBean, so callers can handle every list with one
     * bean type.
     */
    @Override
    public Observable<ReleaseBean> findMyArticle(Map<String, Object> params) {
        return Api.getDefault().findMyArticle( ParameterConfig.config(params));
    }

    @Override
    public Observable<ReleaseBean> findProduct(Map<String, Object> params) {
        return Api.getDefault().findProduct( ParameterConfig.config(params));
    }

    @Override
    public Observable<ReleaseBean> findMyCardInfoList(Map<String, Object> params) {
        return Api.getDefault().findMyCardInfoList( ParameterConfig.config(params));
    }

    @Override
    public Observable<DataBean> deleteMyArticle(Map<String, Object> params) {
        return Api.getDefault().deleteMyArticle( ParameterConfig.config(params));
    }

    @Override
    public Observable<DataBean> deleteProduct(Map<String, Object> params) {
        return Api.getDefault().deleteProduct( ParameterConfig.config(params));
    }

    @Override
    public Observable<DataBean> deleteMyCardInfo(Map<String, Object> params) {
        return Api.getDefault().deleteMyCardInfo( ParameterConfig.config(params));
    }

    /**
     * proShelf acts on products and upperShelfArticle acts on articles. Both reply with DataBean,
     * like the delete calls.
     */
    @Override
    public Observable<DataBean> proShelf(Map<String, Object> params) {
        return Api.getDefault().proShelf( ParameterConfig.config(params));
    }

    @Override
    public Observable<DataBean> upperShelfArticle(Map<String, Object> params) {
        return Api.getDefault().upperShelfArticle( ParameterConfig.config(params));
    }

    /**
     * The count comes back as a CountBean, the only reply type here besides ReleaseBean and
     * DataBean.
     */
    @Override
    public Observable<CountBean> fingProCount(Map<String, Object> params) {
        return Api.getDefault().fingProCount( ParameterConfig.config(params));
    }
}
