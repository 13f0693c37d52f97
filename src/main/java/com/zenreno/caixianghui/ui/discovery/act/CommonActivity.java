/*
 * Abstract base for screens that report results by action name through fetchDataSuccess and
 * fetchDataFail, both of which are left empty here. initView builds its own CommonPresenter and
 * CommonModel and connects them to this view with setVM, so subclasses that override initView
 * should call super first.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.os.Bundle;

import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.ui.discovery.contract.CommonContract;
import com.zenreno.caixianghui.ui.discovery.model.CommonModel;
import com.zenreno.caixianghui.ui.discovery.presenter.CommonPresenter;

public abstract class CommonActivity extends BaseCompatActivity<CommonPresenter, CommonModel>
        implements CommonContract.View {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        mPresenter = new CommonPresenter();
        mModel = new CommonModel();
        if (mPresenter != null) {
            // The presenter is given both this view and the model, so it can route its results
            // back to the two callbacks below.
            mPresenter.setVM(this, mModel);
        }
    }

    @Override
    public <T> void fetchDataSuccess(String action, T resultBean) {

    }

    @Override
    public <T> void fetchDataFail(String action, ApiException e) {

    }
}
