/*
 * Declares the view, model and presenter roles for fetching the courses a user has bought. The
 * model's Observable and the view's success callback both carry a PurchasedCoursesBean, so one
 * reply type runs through all three.
 */
package com.zenreno.caixianghui.ui.me.contract;

import com.zenreno.caixianghui.base.BaseModel;
import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.base.BaseView;
import com.zenreno.caixianghui.ui.me.bean.PurchasedCoursesBean;

import java.util.Map;

import rx.Observable;

public interface PurchasedCoursesContract {
    interface View extends BaseView {

        void haveBoughtCourseSuccess(PurchasedCoursesBean result);
    }

    interface Model extends BaseModel {

        Observable<PurchasedCoursesBean> haveBoughtCourse(Map<String, Object> params);
    }

    /**
     * The type arguments tie this presenter to this contract's own View and Model.
     */
    abstract class Presenter extends BasePresenter<PurchasedCoursesContract.View, PurchasedCoursesContract.Model> {

        public abstract void haveBoughtCourse(Map<String, Object> map);

    }
}
