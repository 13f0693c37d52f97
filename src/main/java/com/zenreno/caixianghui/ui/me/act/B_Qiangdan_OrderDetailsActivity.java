/*
 * Shows one grabbed order and lets the adviser call the customer or mark the order as done.
 * initView reads the order number from the "sign" extra, wires pull-to-refresh and starts the
 * first load through the presenter. The presenter answers through receiveDetails, which stops the
 * spinner and fills the views. Confirm sends the same number to the presenter's complete call;
 * success comes back through receiveCompleteOrder, which toasts and reloads so the status and
 * button follow the server, and failure comes back through errorCompleteOrder with the server
 * message. The sign field is the only state shared by these calls and is set before any request.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.citywide.bean.OrderDetailsBean;
import com.zenreno.caixianghui.ui.me.contract.B_OrderDetailsContract;
import com.zenreno.caixianghui.ui.me.model.B_OrderDetailsModel;
import com.zenreno.caixianghui.ui.me.presenter.B_OrderDetailsPresenter;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * desc ： 抢单详情. Shows a grabbed order, named by its order number in the "sign" extra: the
 * customer, the loan asked for and its state; the adviser can call the customer and confirm the
 * order as done.
 */
public class B_Qiangdan_OrderDetailsActivity extends BaseCompatActivity<B_OrderDetailsPresenter, B_OrderDetailsModel> implements B_OrderDetailsContract.View {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.iv_head_customer)
    ImageView ivHeadCustomer;
    @BindView(R.id.tv_name_customer)
    TextView tvNameCustomer;
    /**
     * Also a click target: the text receiveDetails puts here is the number that gets dialled.
     */
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tvOrderType)
    TextView tvOrderType;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvOrderStatus)
    TextView tvOrderStatus;
    @BindView(R.id.tv_instructions)
    TextView tvInstructions;
    /**
     * Shown or hidden by receiveDetails according to the order status; a completion request goes
     * out from its click.
     */
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;

    /**
     * The order number; the grab list passes it as "sign".
     */
    private String sign;

    @Override
    public int getLayoutId() {
        return R.layout.activity_b_qiangdan_order_details;
    }

    @Override
    public void initView() {
        tvTitle.setText("抢单详情");
        // If the extra is absent, sign stays null and is sent as it is in every request.
        sign = getIntent().getStringExtra("sign");
        // A pull reloads with the same sign; receiveDetails turns the spinner off again.
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getQiangdanDetails();
            }
        });
        // The spinner is switched on by hand and the load is called directly, because
        // setRefreshing(true) does not fire the refresh listener.
        srlRefresh.setRefreshing(true);
        getQiangdanDetails();
    }

    /**
     * 抢单详情
     */
    public void getQiangdanDetails() {
        // A fresh map per request, holding the order number under "sign".
        Map<String, Object> map = new HashMap<>();
        map.put("sign", sign);
        mPresenter.getQiangdanDetails(map);
    }

    @OnClick({R.id.ivBack, R.id.btn_confirm, R.id.tv_phone})
    public void onViewClicked(View view) {
        // Only the three bound ids reach this switch; any other id does nothing.
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.btn_confirm:
                // Completing sends the number under orderNo, as the swap screen does.
                Map<String, Object> map = new HashMap<>();
                map.put("orderNo", sign);
                mPresenter.getCompleteOrder(map);
                break;
            case R.id.tv_phone:
                // Dials whatever the phone view shows; before the first load returns, that is the
                // layout's own text.
                Utils.onContactCustomer(tvPhone.getText().toString());
                break;
        }
    }

    @Override
    public void receiveDetails(OrderDetailsBean orderDetailsBean) {
        // The spinner is stopped before the null check, so an empty answer still ends the refresh.
        if (srlRefresh != null && srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(false);
        }
        // An empty response leaves the previous values on screen.
        if (orderDetailsBean == null || orderDetailsBean.getContent() == null) return;
        OrderDetailsBean.ContentBean data = orderDetailsBean.getContent();
        // Falls back to the local icon_head drawable when Utils.isNull reports no photo.
        if (!Utils.isNull(data.getCustomerPhoto())) {
            GlideUtils.showCircleImage(data.getCustomerPhoto(), ivHeadCustomer);
        } else {
            GlideUtils.showCircleImage(R.drawable.icon_head, ivHeadCustomer);
        }
        tvNameCustomer.setText(data.getApplyName());
        tvPhone.setText(data.getShowMobile());
        tvOrderType.setText(data.getMenuName());
        // Appending an empty string makes the amount a String, so the CharSequence overload of
        // setText is used.
        tvMoney.setText(data.getApplyAmount() + "");
        tvAddress.setText(data.getReleaseAddr());
        tvInstructions.setText(data.getDemand());
        // 105 is cancelled; any other state can still be confirmed as done.
        if (data.getStatus() == 105) {
            tvOrderStatus.setText("已取消");
            btnConfirm.setVisibility(View.GONE);
        } else {
            tvOrderStatus.setText("已接单");
            btnConfirm.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void receiveCompleteOrder(DataBean dataBean) {
        ToastUtils.getUtils().show("订单已完成");
        getQiangdanDetails();
    }

    @Override
    public void errorCompleteOrder(ApiException msg) {
        ToastUtils.getUtils().show(msg.getMsg());
    }
}
