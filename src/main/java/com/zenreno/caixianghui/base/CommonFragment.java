package com.zenreno.caixianghui.base;

import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.ui.discovery.contract.CommonContract;
import com.zenreno.caixianghui.ui.discovery.model.CommonModel;
import com.zenreno.caixianghui.ui.discovery.presenter.CommonPresenter;

/**
 * The fragment counterpart of CommonActivity: pages that run their requests through the generic
 * CommonPresenter and hear back by request path.
 */
public abstract class CommonFragment extends BaseFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {

    @Override
    public void initView() {
        // Subclasses of this class name no type arguments of their own, so the presenter and
        // model are made here.
        mPresenter = new CommonPresenter();
        mModel = new CommonModel();
        mPresenter.setVM(this, mModel);
    }

    @Override
    public <T> void fetchDataSuccess(String action, T t) {
    }

    @Override
    public <T> void fetchDataFail(String action, ApiException e) {
    }
}
