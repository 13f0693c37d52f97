package com.zenreno.caixianghui.ui.citywide.act;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenreno.caixianghui.base.HideScrollListener;

/**
 * The chat kit's base fragment as this app's chat screens use it: the layout comes from
 * getLayoutId and ButterKnife binds its views before initView and setUpView run. Scrolling its
 * lists hides and shows what the activity hides while the user scrolls.
 */
public abstract class EaseBaseFragment extends com.hyphenate.easeui.ui.EaseBaseFragment implements HideScrollListener {
    private Unbinder unbinder;

    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The views are bound already; subclasses prepare them here.
     */
    @Override
    public void initView() {
    }

    /**
     * Subclasses that load show their progress here.
     */
    public void showLoading() {
    }

    @Override
    public void onShow() {
        if (getActivity() instanceof HideScrollListener) {
            ((HideScrollListener) getActivity()).onShow();
        }
    }

    @Override
    public void onHide() {
        if (getActivity() instanceof HideScrollListener) {
            ((HideScrollListener) getActivity()).onHide();
        }
    }
}
