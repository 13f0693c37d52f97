/*
 * Order lists in four kinds, Xs, Qd, Hd and Sd, plus the index menu fields. Each kind has its own
 * Model call returning an Observable of OrderListBean, and a Presenter request of matching name.
 * Each kind also has its own View success callback, so results of one bean type are separated only
 * by which callback receives them.
 */
package com.zenreno.caixianghui.ui.citywide.contract;

import com.zenreno.caixianghui.base.BaseModel;
import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.base.BaseView;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.citywide.bean.OrderListBean;

import java.util.Map;

import rx.Observable;

public interface OrderListContract {

    interface Model extends BaseModel{

        Observable<OrderListBean> getXsOrderList(Map<String, Object> params);
        Observable<OrderListBean> getQdOrderList(Map<String, Object> params);
        Observable<OrderListBean> getHdOrderList(Map<String, Object> params);
        Observable<OrderListBean> getSdOrderList(Map<String, Object> params);
        Observable<CityDataTypeBean> getIndexMenuField(Map<String, Object> mPostParams);
    }

    interface View extends BaseView{
        /**
         * One callback per order kind; none of the four lists declares an error callback in this
         * View.
         */
        void onXsSuccess(OrderListBean rspSuccessInfo);
        void onQdSuccess(OrderListBean rspSuccessInfo);
        void onHdSuccess(OrderListBean rspSuccessInfo);
        void onSdSuccess(OrderListBean rspSuccessInfo);
        void getIndexMenuField(CityDataTypeBean rspSuccessInfo);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getXsOrderList(Map<String, Object> params);
        public abstract void getQdOrderList(Map<String, Object> params);
        public abstract void getHdOrderList(Map<String, Object> params);
        public abstract void getSdOrderList(Map<String, Object> params);
        public abstract void getIndexMenuField(Map<String, Object> mPostParams);
    }
}
