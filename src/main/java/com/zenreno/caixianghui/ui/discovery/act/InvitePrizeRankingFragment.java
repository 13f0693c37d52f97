/*
 * Fragment for an invitation ranking screen, with a header image, phone, number and invitation
 * text views and a ranking list bound from fragment_inviteprize_ranking. initView attaches a list
 * with an empty InvitePrizeRankingAdapter. The ranking and errorRanking callbacks leave the views
 * unchanged, and tapping tvInvitation only shows a toast.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseFragment;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.discovery.adapter.InvitePrizeRankingAdapter;
import com.zenreno.caixianghui.ui.discovery.contract.InvitePrizeRankingContract;
import com.zenreno.caixianghui.ui.discovery.model.InvitePrizeRankingModel;
import com.zenreno.caixianghui.ui.discovery.presenter.InvitePrizeRankingPresenter;
import com.zenreno.caixianghui.utils.ToastUtils;

import java.util.ArrayList;

public class InvitePrizeRankingFragment extends BaseFragment<InvitePrizeRankingPresenter, InvitePrizeRankingModel> implements InvitePrizeRankingContract.View {

    @BindView(R.id.ivHeader)
    ImageView ivHeader;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tvAscension)
    TextView tvAscension;
    @BindView(R.id.tvInvitation)
    TextView tvInvitation;
    @BindView(R.id.rvRanking)
    RecyclerView rvRanking;
    Unbinder unbinder;

    /**
     * fragment 布局
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_inviteprize_ranking;
    }

    @Override
    public void initView() {
        // LinearLayoutManager defaults to vertical, so rows stack top to bottom; the adapter
        // starts from an empty list.
        rvRanking.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvRanking.setAdapter(new InvitePrizeRankingAdapter(new ArrayList<>()));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class returns its view. The Unbinder kept here is
        // released in onDestroyView, after super.onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void ranking(DataBean bean) {

    }

    @Override
    public void errorRanking(ApiException e) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and the click listener; a second call would throw
        // IllegalStateException from the binding's unbind.
        unbinder.unbind();
    }

    @OnClick({R.id.tvInvitation})
    public void onViewClicked(View view) {
        // Switching on the id lets more clickable ids join the @OnClick list; only tvInvitation is
        // listed now.
        switch (view.getId()) {
            case R.id.tvInvitation:
                ToastUtils.getUtils().show("去邀请");
                break;
        }
    }
}
