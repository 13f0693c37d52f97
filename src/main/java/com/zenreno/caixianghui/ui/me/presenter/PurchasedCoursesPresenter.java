/*
 * Fetches the courses the user has bought. The params map goes as-is to model.haveBoughtCourse,
 * and the stream is composed with the view's bindToLife and RxSchedulers.io_main. The result goes
 * to haveBoughtCourseSuccess, or to showErrorTip on an ApiException. Calls are not tracked, so
 * overlapping calls each report back.
 */
package com.zenreno.caixianghui.ui.me.presenter;

import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber;
import com.zenreno.caixianghui.ui.me.bean.PurchasedCoursesBean;
import com.zenreno.caixianghui.ui.me.contract.PurchasedCoursesContract;

import java.util.Map;

public class PurchasedCoursesPresenter extends PurchasedCoursesContract.Presenter {

    @Override
    public void haveBoughtCourse(Map<String, Object> params) {
        model.haveBoughtCourse(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<PurchasedCoursesBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(PurchasedCoursesBean purchasedCoursesBean) {
                        mView.haveBoughtCourseSuccess(purchasedCoursesBean);
                    }
                });
    }
}
