/*
 * Fetches promotion data: a share list, share pictures, user recommendations and a recommendation
 * URL. Each request goes through ParameterConfig.config and Api.getDefault(), and each has its own
 * bean type.
 */
package com.zenreno.caixianghui.ui.me.model;

import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ParameterConfig;
import com.zenreno.caixianghui.ui.home.bean.RecUrlBean;
import com.zenreno.caixianghui.ui.me.bean.FindUserRecommendBean;
import com.zenreno.caixianghui.ui.me.bean.WantShareListBean;
import com.zenreno.caixianghui.ui.me.bean.WantSharePicBean;
import com.zenreno.caixianghui.ui.me.contract.MyPromotionContract;

import java.util.Map;

import rx.Observable;

public class MyPromotionModel implements MyPromotionContract.Model {

    /**
     * The model methods are named after their bean types, while the Api calls use lowercase names.
     * WantShareListBean maps to wantShareList, FindUserRecommendBean to findUserRecommend and
     * recUrlBean to recUrl, so trace requests by the Api name.
     */
    @Override
    public Observable<WantShareListBean> WantShareListBean(Map<String, Object> map) {
        return Api.getDefault().wantShareList(ParameterConfig.config(map));
    }

    @Override
    public Observable<WantSharePicBean> WantSharePicBean(Map<String, Object> map) {
        return Api.getDefault().wantSharePic(ParameterConfig.config(map));
    }

    @Override
    public Observable<FindUserRecommendBean> FindUserRecommendBean(Map<String, Object> map) {
        return Api.getDefault().findUserRecommend(ParameterConfig.config(map));
    }

    @Override
    public Observable<RecUrlBean> recUrlBean(Map<String, Object> map) {
        return Api.getDefault().recUrl(ParameterConfig.config(map));
    }
}
