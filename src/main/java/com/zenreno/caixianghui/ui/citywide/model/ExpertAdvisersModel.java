/*
 * Loads the expert advisers screen data by passing each parameter map through
 * ParameterConfig.config to Api.getDefault(), without keeping any state.
 */
package com.zenreno.caixianghui.ui.citywide.model;

import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ParameterConfig;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.citywide.bean.ConsultantsBean;
import com.zenreno.caixianghui.ui.citywide.contract.ExpertAdvisersContract;

import java.util.Map;

import rx.Observable;

public class ExpertAdvisersModel implements ExpertAdvisersContract.Model {

    /**
     * ConsultantsBeanList takes its capitalised name from the contract it overrides and forwards
     * to consultantsBeanList, yielding a ConsultantsBean.
     */
    @Override
    public Observable<ConsultantsBean> ConsultantsBeanList(Map<String, Object> map) {
        return Api.getDefault().consultantsBeanList(ParameterConfig.config(map));
    }

    /**
     * This is the same getIndexMenuField call the other citywide models use, returning a
     * CityDataTypeBean.
     */
    @Override
    public Observable<CityDataTypeBean> getIndexMenuField(Map<String, Object> map) {
        return Api.getDefault().getIndexMenuField(ParameterConfig.config(map));
    }
}
