/*
 * Passes the caller's parameter map through ParameterConfig.config and returns the Api's
 * haveBoughtCourse Observable for purchased courses as it is, with no state, threading or error
 * handling here.
 */
package com.zenreno.caixianghui.ui.me.model;

import com.zenreno.caixianghui.api.Api;
import com.zenreno.caixianghui.api.ParameterConfig;
import com.zenreno.caixianghui.ui.me.bean.PurchasedCoursesBean;
import com.zenreno.caixianghui.ui.me.contract.PurchasedCoursesContract;

import java.util.Map;

import rx.Observable;

public class PurchasedCoursesModel implements PurchasedCoursesContract.Model {

    @Override
    public Observable<PurchasedCoursesBean> haveBoughtCourse(Map<String, Object> parameter) {
        return Api.getDefault().haveBoughtCourse(ParameterConfig.config(parameter));
    }
}
