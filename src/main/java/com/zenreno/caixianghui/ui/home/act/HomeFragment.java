/*
 * Drives the home screen: a RecyclerView with a fixed two-entry list of multi-type items,
 * refreshed through the presenter on first view setup and on each swipe-to-refresh. The success
 * and error callbacks both stop the refresh spinner. Clicks on child views inside list items are
 * routed by view id to web pages, order screens, the host activity's listener, or an apply-status
 * request whose reply picks the next screen. The host activity must implement
 * HomeFragmentListener, which onAttach checks. ButterKnife binds the views in onCreateView and
 * unbinds them in onDestroyView.
 */
package com.zenreno.caixianghui.ui.home.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.ApiConstant;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseFragment;
import com.zenreno.caixianghui.op.UserInfoOp;
import com.zenreno.caixianghui.ui.bespeak.act.BespeakApplyActivity;
import com.zenreno.caixianghui.ui.bespeak.bean.ApplyStatusBean;
import com.zenreno.caixianghui.ui.citywide.act.OrderListActivity;
import com.zenreno.caixianghui.ui.home.adapter.HomeAdapter;
import com.zenreno.caixianghui.ui.home.bean.HomeBean;
import com.zenreno.caixianghui.ui.home.bean.HomeV3Bean;
import com.zenreno.caixianghui.ui.home.contract.HomeContract;
import com.zenreno.caixianghui.ui.home.model.HomeModel;
import com.zenreno.caixianghui.ui.home.presenter.HomePresenter;
import com.zenreno.caixianghui.ui.main.act.ApplyEquipmentActivity;
import com.zenreno.caixianghui.ui.me.act.OrderManagementActivity;
import com.zenreno.caixianghui.ui.web.act.WebActivity;
import com.zenreno.caixianghui.utils.RvEmptyViewUtils;
import com.zenreno.caixianghui.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeFragment extends BaseFragment<HomePresenter, HomeModel> implements HomeContract.View, BaseQuickAdapter.OnItemChildClickListener {
    Unbinder unbinder;
    @BindView(R.id.rvHome)
    RecyclerView rvHome;
    @BindView(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    private HomeAdapter mHomeAdapter;
    /**
     * Cached in a static field so newInstance hands back one shared fragment after the first call.
     */
    private static HomeFragment mFragment;

    HomeBean homeBean;
    /**
     * Set in onAttach and cleared in onDetach; the tvMore, llStrategy4 and llStrategy5 clicks call
     * through it.
     */
    HomeFragmentListener mListener;

    /**
     * Only the first call creates the fragment and attaches its empty argument bundle; later calls
     * return that same object.
     */
    public static HomeFragment newInstance() {
        if (mFragment == null) {
            mFragment = new HomeFragment();
            Bundle bundle = new Bundle();
            mFragment.setArguments(bundle);
        }
        return mFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {

        rvHome.setLayoutManager(new LinearLayoutManager(getActivity()));
        List<MultiItemEntity> list = new ArrayList<>();
        // Seeds the adapter with two HomeBean entries built from 1 and 8, before any network data
        // arrives.
        list.add(new HomeBean(1));

        list.add(new HomeBean(8));

        mHomeAdapter = new HomeAdapter(list);
        rvHome.setAdapter(mHomeAdapter);

        // Tells the quick adapter there are no further pages, so load-more is not triggered for
        // this list.
        mHomeAdapter.loadMoreEnd();

        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Each pull sends a fresh request with an empty parameter map; rspSuccess or
                // showErrorTip then turns the spinner off.
                mPresenter.getData(new HashMap<>());
            }
        });

        RvEmptyViewUtils rvEmptyViewUtils = new RvEmptyViewUtils();
        rvEmptyViewUtils.setEmptyView(mActivity, mHomeAdapter, "暂无相关记录~", null, null);

        // Turns the spinner on before the first request so the initial load shows progress; the
        // guard skips the call if it is already spinning.
        if (!srlRefresh.isRefreshing()) srlRefresh.setRefreshing(true);
        updateData();

        // Routes clicks on item child views to onItemChildClick below.
        mHomeAdapter.setOnItemChildClickListener(this);

    }

    /**
     * Callbacks the host activity must provide; some list clicks are handed off to the activity
     * through these.
     */
    public interface HomeFragmentListener {
        void onProductClick();

        void onFinancingConsultationClick();

        void onCityClick();
    }

    /**
     * Issues the same request as pull-to-refresh, but unlike initView it does not turn the spinner
     * on itself.
     */
    public void updateData() {
        mPresenter.getData(new HashMap<>());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the base class returns the view; the returned Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets rvHome and srlRefresh back to null, which is why the response callbacks
        // null-check srlRefresh before touching it.
        unbinder.unbind();
    }

    @Override
    public void rspSuccess(HomeV3Bean data) {
        // The reply may arrive after onDestroyView has unbound the views, so the null check comes
        // first.
        if (srlRefresh != null && srlRefresh.isRefreshing())
            srlRefresh.setRefreshing(false);
    }


    /**
     * Returns early if homeBean, its content or its user is null; otherwise it copies the advisor
     * type from the stored user info into that user and passes the bean to the adapter.
     */
    public void setHomeBean() {
        if (homeBean == null || homeBean.getContent() == null || homeBean.getContent().getUser() == null) {
            return;
        }
        homeBean.getContent().getUser().setAdvisorType(UserInfoOp.getInstance().getUserInfo().getAdvisorType());
        mHomeAdapter.setHomeBean(homeBean);
    }

    @Override
    public void showErrorTip(ApiException e) {
        super.showErrorTip(e);
        if (srlRefresh != null && srlRefresh.isRefreshing())
            srlRefresh.setRefreshing(false);

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tvContext:
                // Here the tag is read as a String: "-1" opens the grab-order list with tagType 1;
                // any other tag that Utils.isNull accepts opens order management; otherwise
                // nothing happens.
                if (!Utils.isNull((String) view.getTag())) {
                    if ("-1".equals(view.getTag())) {
                        startActivity(new Intent(getActivity(), OrderListActivity.class).putExtra("tagTitle", "抢单专区").putExtra("tagType", 1));
                    } else {
                        startActivity(new Intent(getActivity(), OrderManagementActivity.class));
                    }
                }
                break;
            case R.id.tvGetMoney:
                // Here the tag is read as an Integer, so a missing or non-integer tag fails at
                // this cast. Tag 0 opens the apply page for a result under request code 1001; any
                // other value, e.g. 2, opens getH5Apply(2) with a plain startActivity.
                int applyTag = (int) view.getTag();
                if (applyTag == 0) {
                    startActivityForResult(new Intent(getActivity(), WebActivity.class).putExtra("url", ApiConstant.getH5Apply(applyTag)).putExtra("isJtTicket", false).putExtra("type", applyTag).putExtra("isShowTitle", false).putExtra("RequestCode", "1001"), 1001);
                } else {
                    startActivity(new Intent(getActivity(), WebActivity.class).putExtra("url", ApiConstant.getH5Apply(applyTag)).putExtra("isJtTicket", false).putExtra("type", applyTag).putExtra("isShowTitle", false));
                }
                break;
            case R.id.tvEvaluating:
                startActivity(new Intent(getActivity(), WebActivity.class).putExtra("url", ApiConstant.getH5Apply(0)).putExtra("isJtTicket", false).putExtra("type", 0).putExtra("isShowTitle", false));
                break;
            case R.id.tvMore:
                mListener.onFinancingConsultationClick();
                break;
            case R.id.llStrategy1:
                startActivity(new Intent(getActivity(), WebActivity.class).putExtra("title", "精选产品").putExtra("isJtTicket", true).putExtra("share", false).putExtra("url", ApiConstant.H5_TOEXTERNALPRODUCTLIST));
                break;
            case R.id.llStrategy2:
                // The loading indicator stays up until getApplyStatusSuccess stops it.
                showLoading();
                mPresenter.getApplyStatus(new HashMap<>());
                break;
            case R.id.llStrategy3:
                startActivity(new Intent(getActivity(), WebActivity.class).putExtra("url", ApiConstant.getH5Apply(2)).putExtra("isJtTicket", false).putExtra("type", 2).putExtra("isShowTitle", false));
                break;
            case R.id.llStrategy4:
                mListener.onCityClick();
                break;
            case R.id.llStrategy5:
                mListener.onFinancingConsultationClick();
                break;
        }
    }

    @Override
    public void getApplyStatusSuccess(ApplyStatusBean data) {
        // Loading is stopped before the null check, so it clears even when the reply has no
        // content.
        stopLoading();
        if (data == null || data.getContent() == null) return;
        // Status 1010 or 1013 opens the equipment application with the applicant's name and ID
        // card, and 1012 opens the bespeak form with applyNo; any other status does nothing.
        switch (data.getContent().getStatus()) {
            case 1010:
            case 1013:
                startActivity(new Intent(getActivity(), ApplyEquipmentActivity.class).putExtra("applyName", data.getContent().getApplyName()).putExtra("applyIdCard", data.getContent().getApplyIdCard()).putExtra("userIdSign", ""));
                break;
            case 1012:
                startActivity(new Intent(getActivity(), BespeakApplyActivity.class).putExtra("applyNo", data.getContent().getApplyNo()));
                break;
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a context that does not implement HomeFragmentListener throws at once,
        // rather than failing later on a click.
        if (context instanceof HomeFragmentListener) {
            mListener = (HomeFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment keeps no reference to the activity it has left.
        mListener = null;
    }

    /**
     * The generated binding calls this through a debouncing click listener on rvHome.
     */
    @OnClick(R.id.rvHome)
    public void onViewClicked(View view) {

    }
}
