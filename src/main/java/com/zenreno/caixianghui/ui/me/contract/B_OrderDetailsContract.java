/*
 * Defines the contract for an order details screen that covers four order kinds, with fetch,
 * cancel and complete operations. Every details call emits OrderDetailsBean, and the only details
 * callback is receiveDetails, so the callback alone does not say which kind was loaded. Cancel and
 * complete calls emit DataBean. Completion has its own success and error pair, and the error side
 * takes ApiException.
 */
package com.zenreno.caixianghui.ui.me.contract;

import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseModel;
import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.base.BaseView;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.citywide.bean.OrderDetailsBean;

import java.util.Map;

import rx.Observable;

/**
 * 订单详情
 */
public interface B_OrderDetailsContract {
    /**
     * Methods come in groups by kind: the Qiangdan kind has only a details call, while Huandan,
     * Shuaidan and Xuanshang each also have a cancel call.
     */
    interface Model extends BaseModel {
        Observable<OrderDetailsBean> HuandanDetails(Map<String, Object> map);//抢单换单详情
        Observable<DataBean> HuandanCancelOrder(Map<String, Object> map);//抢单换单撤单
        /**
         * Completion is shared by all kinds, and the map is its only input, so the map has to
         * carry whatever identifies the order.
         */
        Observable<DataBean> CompleteOrder(Map<String, Object> map);//完成订单
        Observable<OrderDetailsBean> ShuaidanDetails(Map<String, Object> map);//刷单详情
        Observable<DataBean> ShuaidanCancelOrder(Map<String, Object> map);//刷单撤单
        //签约中心
        Observable<OrderDetailsBean> QiangdanDetails(Map<String, Object> map);//抢单详情
        Observable<OrderDetailsBean> XuanshangDetails(Map<String, Object> map);//悬赏详情
        Observable<DataBean> XuanshangCancelOrder(Map<String, Object> map);//悬赏撤单
    }

    interface View extends BaseView {
        void receiveDetails(OrderDetailsBean data);
        void receiveCompleteOrder(DataBean data);
        void errorCompleteOrder(ApiException exception);
    }

    /**
     * Each abstract method mirrors one Model method under a get-prefixed name and takes the same
     * parameter map, eight methods on each side.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getHuandanDetails(Map<String,Object> map);
        public abstract void getHuandanCancelOrder(Map<String,Object> map);
        /**
         * 完成订单
         * @param map
         */
        public abstract void getCompleteOrder(Map<String,Object> map);
        public abstract void getShuaidanDetails(Map<String,Object> map);
        public abstract void getShuaidanCancelOrder(Map<String,Object> map);
        //签约中心
        public abstract void getQiangdanDetails(Map<String,Object> map);
        public abstract void getXuanshangDetails(Map<String,Object> map);
        public abstract void getXuanshangCancelOrder(Map<String,Object> map);
    }
}
