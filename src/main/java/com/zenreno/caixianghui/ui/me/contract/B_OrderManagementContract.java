/*
 * Defines the contract for listing and acting on orders in four categories: list queries for
 * Qiangdan, Huandan, Shuaidan and Xuanshang, plus per-category cancels and a shared completion.
 * All four list queries emit B_OrderListBean, and the Q_Qiangdan pair is the only list callback
 * declared here, so a presenter can report any list only through it. Cancels and completion emit
 * DataBean, and receive and errorreceive are the only DataBean callbacks declared here.
 */
package com.zenreno.caixianghui.ui.me.contract;

import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseModel;
import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.base.BaseView;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.me.bean.B_OrderListBean;

import java.util.Map;

import rx.Observable;

/**
 * 签约中心
 */
public interface B_OrderManagementContract {
    /**
     * The four list queries share one result type, so the category is chosen only by which method
     * is called.
     */
    interface Model extends BaseModel {
        //签约中心
        Observable<B_OrderListBean> Q_Qiangdan(Map<String, Object> map);
        Observable<B_OrderListBean> Q_Huandan(Map<String, Object> map);
        Observable<B_OrderListBean> Q_Shuaidan(Map<String, Object> map);
        Observable<B_OrderListBean> Q_Xuanshang(Map<String, Object> map);
        Observable<DataBean> HuandanCancelOrder(Map<String, Object> map);//抢单换单撤单  签约中心
        Observable<DataBean> ShuaidanCancelOrder(Map<String, Object> map);//抢单刷单  撤单 签约中心
        Observable<DataBean> XuanshangCancelOrder(Map<String, Object> map);//悬赏撤单    签约中心
        Observable<DataBean> CompleteOrder(Map<String, Object> map);//完成订单   签约中心
    }
    /**
     * Success and error callbacks come in pairs, and each error callback takes ApiException.
     */
    interface View extends BaseView {
        //签约中心
        void Q_Qiangdan(B_OrderListBean data);
        void errorQ_Qiangdan(ApiException exception);
        void receive(DataBean data);
        void errorreceive(ApiException exception);
    }
    /**
     * Presenter methods mirror the Model one to one with a get prefix, so the Qiangdan list query
     * becomes getQ_Qiangdan.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        //签约中心
        public abstract void getQ_Qiangdan(Map<String,Object> map);
        public abstract void getQ_Huandan(Map<String,Object> map);
        public abstract void getQ_Shuaidan(Map<String,Object> map);
        public abstract void getQ_Xuanshang(Map<String,Object> map);
        public abstract void getHuandanCancelOrder(Map<String,Object> map);
        public abstract void getShuaidanCancelOrder(Map<String,Object> map);
        public abstract void getXuanshangCancelOrder(Map<String,Object> map);
        /**
         * 完成订单
         * @param map
         */
        public abstract void getCompleteOrder(Map<String, Object> map);
    }
}
