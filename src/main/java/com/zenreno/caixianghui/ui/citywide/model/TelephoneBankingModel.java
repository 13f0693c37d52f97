/*
 * Provides the telephone banking screen's data: a list of bank personnel, one person's details,
 * and a purchase. Each method passes the map through ParameterConfig.config to Api.getDefault()
 * and keeps no state.
 */
package com.zenreno.caixianghui.ui.citywide.model;

import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ParameterConfig;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.citywide.bean.TelephoneBankingBean;
import com.zenreno.caixianghui.ui.citywide.bean.TelephoneBankingDetail;
import com.zenreno.caixianghui.ui.citywide.contract.TelephoneBankingContract;

import java.util.Map;

import rx.Observable;

/**
 * Description:电话银行
 */
public class TelephoneBankingModel implements TelephoneBankingContract.Model {
    @Override
    public Observable<TelephoneBankingBean> bankPersonnelList(Map<String, Object> map) {
        return Api.getDefault().bankPersonnelList(ParameterConfig.config(map));
    }

    @Override
    public Observable<TelephoneBankingDetail> bankPersonnelDetail(Map<String, Object> map) {
        return Api.getDefault().bankPersonnelDetail(ParameterConfig.config(map));
    }

    /**
     * bought forwards to the Api call named buy and yields a DataBean, as
     * SingleCustomerModel.boughtApply does.
     */
    @Override
    public Observable<DataBean> bought(Map<String, Object> map) {
        return Api.getDefault().buy(ParameterConfig.config(map));
    }
}
