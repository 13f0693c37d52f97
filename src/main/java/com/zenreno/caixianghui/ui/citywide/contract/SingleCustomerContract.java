/*
 * Contract for a customer application list. The Presenter lists applications, calls boughtApply,
 * looks up application details and loads index menu fields. Each of these is paired with a Model
 * call returning an rx Observable. Each request has one View success callback carrying the
 * matching bean, and no error callback is declared.
 */
package com.zenreno.caixianghui.ui.citywide.contract;

import com.zenreno.caixianghui.base.BaseModel;
import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.base.BaseView;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.citywide.bean.CustomerDetailsBean;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.citywide.bean.SingleCustomerBean;

import java.util.Map;

import rx.Observable;

public interface SingleCustomerContract {

    interface Model extends BaseModel {
        Observable<SingleCustomerBean> applyInfoList(Map<String, Object> mPostParams);
        /**
         * boughtApply returns the generic DataBean, while the list and detail lookups return their
         * own SingleCustomerBean and CustomerDetailsBean.
         */
        Observable<DataBean> boughtApply(Map<String, Object> mPostParams);
        Observable<CustomerDetailsBean> lookApplyInfo(Map<String, Object> mPostParams);
        Observable<CityDataTypeBean> getIndexMenuField(Map<String, Object> mPostParams);


    }

    interface View extends BaseView {
        void applyInfoListSuccess(SingleCustomerBean rspSuccessInfo);
        void boughtApplySuccess(DataBean rspSuccessInfo);
        //查看客户详情
        void lookApplyInfoSuccess(CustomerDetailsBean rspCustomerDetailsSuccessInfo);
        void getIndexMenuField(CityDataTypeBean rspSuccessInfo);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void applyInfoList(Map<String, Object> mPostParams);
        public abstract void boughtApply(Map<String, Object> mPostParams);
        public abstract void lookApplyInfo(Map<String, Object> mPostParams);
        public abstract void getIndexMenuField(Map<String, Object> mPostParams);

    }
}
