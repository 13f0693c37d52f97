package com.zenreno.caixianghui.base;

import com.trello.rxlifecycle.LifecycleTransformer;
import com.zenreno.caixianghui.api.exception.ApiException;

/**
 * What every screen offers its presenter: loading state, error tips and a lifecycle binding for
 * requests.
 */
public interface BaseView {
    /**
     * Ends a request's subscription together with the screen.
     */
    <T> LifecycleTransformer<T> bindToLife();

    void showLoading();

    void stopLoading();

    String setTitle();

    void showErrorTip(ApiException errorBean);

    void showErrorTip(int code, ApiException message);
}
