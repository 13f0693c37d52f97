/*
 * Shows the details of a reward order (type "1") or a swap order (type "2") identified by the
 * "sign" extra, and lets the user call the contact or cancel the order. initView reads the extras,
 * sets the title and asks the presenter for the matching details. The presenter answers through
 * receiveDetails, which fills the views and stops the pull-to-refresh spinner. Pull-to-refresh
 * repeats the same fetch for the current type. A successful cancel reported through
 * receiveCompleteOrder triggers a new detail fetch for the current type.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.config.StaticParameter;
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
 * desc ： 悬赏/换单
 */

public class B_Huandan_OrderDetailsActivity extends BaseCompatActivity<B_OrderDetailsPresenter, B_OrderDetailsModel> implements B_OrderDetailsContract.View {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_level)
    ImageView ivLevel;
    @BindView(R.id.tv_level_describe)
    TextView tvLevelDescribe;
    @BindView(R.id.tv_service_points)
    TextView tvServicePoints;
    @BindView(R.id.tv_realAuth)
    TextView tvRealAuth;
    @BindView(R.id.tv_margin)
    TextView tvMargin;
    @BindView(R.id.tvOrderType)
    TextView tvOrderType;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvOrderStatus)
    TextView tvOrderStatus;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.btn_immediately_call)
    TextView btnImmediatelyCall;
    @BindView(R.id.rl_call)
    RelativeLayout rlCall;
    @BindView(R.id.ll_information)
    LinearLayout llInformation;
    @BindView(R.id.tv_instructions_title)
    TextView tvInstructionsTitle;
    @BindView(R.id.tv_instructions)
    TextView tvInstructions;
    @BindView(R.id.tv_welfare)
    TextView tvWelfare;
    @BindView(R.id.ll_welfare)
    LinearLayout llWelfare;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    /**
     * Decides the title, which detail and cancel requests run, and whether the welfare block
     * shows. Only "1" and "2" trigger a fetch.
     */
    private String type;//1悬赏 2换单
    /**
     * Order key taken from the intent and sent with every request. It is null if the caller passed
     * no "sign" extra.
     */
    private String sign;
    private Intent intent;
    /**
     * When true, receiveDetails sets the status text and cancel button from the order status. When
     * false, those views keep their layout state.
     */
    private boolean isHairSingle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.b_huandan_order_details_layout;
    }

    @Override
    public void initView() {
        // For example, extras type="2", sign="abc" set the swap title and send {sign=abc} through
        // mPresenter.getHuandanDetails.
        intent = getIntent();
        type = intent.getStringExtra("type");
        sign = intent.getStringExtra("sign");
        isHairSingle = intent.getBooleanExtra("isHairSingle", false);
        // Any other type, including null, sets no title and starts no fetch, but initSrlCar below
        // still registers refresh and shows the spinner.
        if ("1".equals(type)) {
            tvTitle.setText("悬赏详情");
            getXuanshangDetails();
        } else if ("2".equals(type)) {
            tvTitle.setText("换单详情");
            getHuandanDetails();
        }
        initSrlCar();
    }

    private void initSrlCar() {
        // Refresh re-reads type on each pull, so it always repeats the same kind of detail request
        // as the first load.
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if ("1".equals(type)) {
                    getXuanshangDetails();
                } else if ("2".equals(type)) {
                    getHuandanDetails();
                }
            }
        });
        // Shows the spinner for the first load, which was already sent above. receiveDetails turns
        // it off.
        if (!srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(true);
        }
    }

    /**
     * 悬赏详情
     */
    public void getXuanshangDetails() {
        Map<String, Object> map = new HashMap<>();
        map.put("sign", sign);
        mPresenter.getXuanshangDetails(map);
    }

    /**
     * 换单详情
     */
    public void getHuandanDetails() {
        Map<String, Object> map = new HashMap<>();
        map.put("sign", sign);
        mPresenter.getHuandanDetails(map);
    }

    /**
     * 确认完成
     */
    public void getCompleteOrder() {
        // Unlike the other requests, this one sends sign under the key orderNo instead of sign.
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", sign);
        mPresenter.getCompleteOrder(map);
    }

    /**
     * 悬赏取消
     */
    public void getXuanshangCancelOrder() {
        Map<String, Object> map = new HashMap<>();
        map.put("sign", sign);
        mPresenter.getXuanshangCancelOrder(map);
    }

    /**
     * 换单取消订单
     */
    public void getHuandanCancelOrder() {
        Map<String, Object> map = new HashMap<>();
        map.put("sign", sign);
        mPresenter.getHuandanCancelOrder(map);
    }


    /**
     * 刷单取消订单
     */
    public void getShuaidanCancelOrder() {
        Map<String, Object> map = new HashMap<>();
        map.put("sign", sign);
        mPresenter.getShuaidanCancelOrder(map);
    }

    @OnClick({R.id.ivBack, R.id.rl_call, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.rl_call:
                // Dials whatever text receiveDetails last put into btnImmediatelyCall from
                // getShowTel.
                Utils.onContactCustomer(btnImmediatelyCall.getText().toString());
                break;
            case R.id.btn_confirm:
                // Only type "1" cancels a reward order. Every other value, including null, sends
                // the swap cancel.
                if ("1".equals(type)) {
                    getXuanshangCancelOrder();
                } else {
                    getHuandanCancelOrder();
                }
                break;
        }
    }

    @Override
    public void receiveDetails(OrderDetailsBean orderDetailsBean) {
        GlideUtils.showCircleImage(orderDetailsBean.getContent().getPhoto(), ivHead);
        tvName.setText(orderDetailsBean.getContent().getRealityName());
        // getAdvisorGrade is used directly as an index into sUserRankIcon, so it must lie within
        // that array's bounds or this line throws.
        GlideUtils.showImage(StaticParameter.sUserRankIcon[orderDetailsBean.getContent().getAdvisorGrade()], ivLevel);
        tvLevelDescribe.setText(orderDetailsBean.getContent().getPositionName());
        tvServicePoints.setText("服务分" + orderDetailsBean.getContent().getEvaluateScore());
        tvRealAuth.setText(orderDetailsBean.getContent().getIsRealAuth());
        tvMargin.setText(orderDetailsBean.getContent().getBond() + "元");
        tvOrderType.setText(orderDetailsBean.getContent().getMenuName());
        tvAddress.setText(orderDetailsBean.getContent().getReleaseAddr());

        if (isHairSingle) {
            // Status 100 shows "pending" with a cancel button. 105 shows "cancelled", and any
            // other code shows "accepted"; both of these hide the button.
            if (orderDetailsBean.getContent().getStatus() == 100) {
                tvOrderStatus.setText("待接单");
                btnConfirm.setVisibility(View.VISIBLE);
                btnConfirm.setText("取消订单");
            } else {
                if (orderDetailsBean.getContent().getStatus() == 105) {
                    tvOrderStatus.setText("已取消");
                } else {
                    tvOrderStatus.setText("已接单");
                }
                btnConfirm.setVisibility(View.GONE);
            }
        }
        btnImmediatelyCall.setText(orderDetailsBean.getContent().getShowTel());
        tvInstructions.setText(orderDetailsBean.getContent().getDemand());
        // Type "1" titles the text as financing information and shows the welfare row. Any other
        // type titles it as swap notes and hides welfare.
        if ("1".equals(type)) {
            tvInstructionsTitle.setText("融资信息");
            llWelfare.setVisibility(View.VISIBLE);
            tvWelfare.setText(orderDetailsBean.getContent().getWelfare());
        } else {
            tvInstructionsTitle.setText("换单说明");
            llWelfare.setVisibility(View.GONE);
        }
        // The null check keeps a reply from failing if srlRefresh is no longer set. Stopping the
        // spinner here ends both the first load and each pull-to-refresh.
        if (srlRefresh != null && srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(false);
        }
    }

    @Override
    public void receiveCompleteOrder(DataBean dataBean) {
        // Reports a cancel success and then reloads the details matching the current type.
        ToastUtils.getUtils().show("取消订单成功");
        if ("1".equals(type)) {
            getXuanshangDetails();
        } else {
            getHuandanDetails();
        }
    }

    @Override
    public void errorCompleteOrder(ApiException msg) {
        // Shows the message text carried by the exception.
        ToastUtils.getUtils().show(msg.getMsg());
    }
}
