/*
 * Serves the single customer purchase screen: listing entries, buying one, viewing one's details
 * and loading menu fields. Every method passes its map through ParameterConfig.config into the
 * Api.getDefault() call of the same name and returns that Observable unchanged.
 */
package com.zenreno.caixianghui.ui.citywide.model;

import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ParameterConfig;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.citywide.bean.CustomerDetailsBean;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.citywide.bean.SingleCustomerBean;
import com.zenreno.caixianghui.ui.citywide.contract.SingleCustomerContract;

import java.util.Map;

import rx.Observable;

/**
 * Description:购买个人会员
 */
public class SingleCustomerModel implements SingleCustomerContract.Model {
    @Override
    public Observable<SingleCustomerBean> applyInfoList(Map<String, Object> map) {
        return Api.getDefault().applyInfoList(ParameterConfig.config(map));

    }

    /**
     * boughtApply yields a DataBean, the same result type that the telephone banking purchase
     * uses.
     */
    @Override
    public Observable<DataBean> boughtApply(Map<String, Object> map) {
        return Api.getDefault().boughtApply(ParameterConfig.config(map));

    }

    /**
     * lookApplyInfo returns a CustomerDetailsBean, which is separate from the SingleCustomerBean
     * list.
     */
    @Override
    public Observable<CustomerDetailsBean> lookApplyInfo(Map<String, Object> map) {
        return Api.getDefault().lookApplyInfo(ParameterConfig.config(map));

    }

    @Override
    public Observable<CityDataTypeBean> getIndexMenuField(Map<String, Object> map) {
        return Api.getDefault().getIndexMenuField(ParameterConfig.config(map));

    }
}
