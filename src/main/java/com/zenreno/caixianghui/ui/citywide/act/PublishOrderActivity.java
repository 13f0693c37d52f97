/*
 * Publishes one of two order kinds, chosen by the "tagType" extra (4 or 2, as the mTag comment
 * lists), from a menu type, the located address, a server price and free text. initView shows the
 * rows for the chosen kind, starts location and asks the presenter for the type list and the
 * price. The presenter replies through getIndexMenuField, which builds the type spinner, and
 * onPriceSuccess, which sets mAmount. A publish tap validates, calls publishXs or publishHd, and
 * on success opens PostedResultActivity and finishes. Focus handlers keep one input box orange and
 * the rest gray.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.citywide.bean.PriceBean;
import com.zenreno.caixianghui.ui.citywide.contract.PublishOrderContract;
import com.zenreno.caixianghui.ui.citywide.model.PublishOrderModel;
import com.zenreno.caixianghui.ui.citywide.presenter.PublishOrderPresenter;
import com.zenreno.caixianghui.ui.download.bean.StringBean;
import com.zenreno.caixianghui.utils.AMapUtils;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.utils.Utils;
import com.zenreno.caixianghui.views.SpinerPopWindow;

import java.util.HashMap;
import java.util.Map;

/**
 * @Desc：同城发布订单
 */
public class PublishOrderActivity extends BaseCompatActivity<PublishOrderPresenter, PublishOrderModel> implements View.OnFocusChangeListener, PublishOrderContract.View {
    @BindView(R.id.etJdflMsg)
    EditText etJdflMsg;
    @BindView(R.id.etXsyqMsg)
    EditText etXsyqMsg;
    @BindView(R.id.etHdMsg)
    EditText etHdMsg;


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.rlXs1)
    RelativeLayout rlXs1;
    @BindView(R.id.rlXs2)
    RelativeLayout rlXs2;
    @BindView(R.id.rlHd)
    RelativeLayout rlHd;

    /**
     * Stays null until the type list arrives in getIndexMenuField.
     */
    SpinerPopWindow mTvSpinerType;
    /**
     * mMenuName and mMenuId are set together, only in the spinner's onItemClick. Publishing is
     * refused while mMenuName is empty.
     */
    String mMenuName;
    int mMenuId;
    /**
     * -1 means no price has been received yet. onPriceSuccess replaces it, and the publish tap
     * refuses any negative value.
     */
    int mAmount = -1;

    /**
     * The box and title that last took focus, so a spinner choice can reset exactly that pair to
     * gray. mCurrentView may also hold tvType itself.
     */
    TextView mCurrentTitleView;
    View mCurrentView;

    @BindView(R.id.llHdBg)
    LinearLayout llHdBg;
    @BindView(R.id.llJdflBg)
    LinearLayout llJdflBg;
    @BindView(R.id.llXsyqBg)
    LinearLayout llXsyqBg;
    @BindView(R.id.tvJdflTZTitle)
    TextView tvJdflTZTitle;
    @BindView(R.id.tvXsyqTZTitle)
    TextView tvXsyqTZTitle;
    @BindView(R.id.tvHdTZTitle)
    TextView tvHdTZTitle;

    /**
     * type：
     * 4:悬赏
     * 2：换单
     */
    private int mTag;

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // A missing extra defaults to 4. Any value other than 4 or 2 leaves the rows at their
        // layout defaults, attaches no focus listeners, and sends nothing on publish.
        mTag = getIntent().getIntExtra("tagType", 4);

        if (mTag == 4) {
            tvTitle.setText("发布悬赏");
            rlXs1.setVisibility(View.VISIBLE);
            rlXs2.setVisibility(View.VISIBLE);
            rlHd.setVisibility(View.GONE);
            etJdflMsg.setOnFocusChangeListener(this);
            etXsyqMsg.setOnFocusChangeListener(this);

        } else if (mTag == 2) {
            tvTitle.setText("发布换单");
            rlXs1.setVisibility(View.GONE);
            rlXs2.setVisibility(View.GONE);
            rlHd.setVisibility(View.VISIBLE);
            etHdMsg.setOnFocusChangeListener(this);
        }

        // The type selector starts as the highlighted box before any text field takes focus.
        tvType.setBackgroundResource(R.drawable.rectabgke_orange);

        // Both requests go out with empty parameter maps. stopLoading is called only in
        // getIndexMenuField, so the indicator waits for the type list and not for the price.
        showLoading();
        mPresenter.getIndexMenuField(new HashMap<>());
        mPresenter.getPrice(new HashMap<>());
        //获取定位信息
        AMapUtils.getInstance().startLocation();
    }

    /**
     * Checks run in order (type, then address, then price, then text), so only the first unmet one
     * is shown. Failed address and price checks also restart location or the price request, so a
     * later tap can succeed.
     */
    @OnClick({R.id.ivBack, R.id.ivCustomService,R.id.tvPublish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivCustomService:
                Utils.onCustomerService();
                break;
            case R.id.tvPublish:
                Map<String, Object> map = new HashMap<>();
                if (Utils.isNull(mMenuName) || mMenuId == -1) {
                    ToastUtils.getUtils().show("请选择类型");
                    return;
                }
                if (Utils.isNull(AMapUtils.getInstance().getAddress())) {
                    ToastUtils.getUtils().show("定位失败，请确认是否开启定位！");
                    AMapUtils.getInstance().startLocation();
                    return;
                }
                if (mAmount < 0) {
                    ToastUtils.getUtils().show("请求错误，请稍后重试！");
                    mPresenter.getPrice(new HashMap<>());
                    return;
                }

                // Both modes send these four keys. Mode 4 adds demand and welfare, and mode 2 adds
                // only demand. Example: mode 2 with menu 3 and price 10 sends menuId=3, menuName,
                // releaseAddr, amount=10 and demand.
                map.put("menuId", mMenuId);
                map.put("menuName", mMenuName);
                map.put("releaseAddr", AMapUtils.getInstance().getAddress());
                map.put("amount", mAmount);
                if (mTag == 4) {
                    // etXsyqMsg is checked before etJdflMsg, so when both are empty its prompt
                    // shows first.
                    if (Utils.isNull(etXsyqMsg.getText().toString())){
                        ToastUtils.getUtils().show("请输入悬赏要求");
                        return;
                    }
                    if (Utils.isNull(etJdflMsg.getText().toString())){
                        ToastUtils.getUtils().show("请输入接单福利");
                        return;
                    }
                    map.put("demand", etXsyqMsg.getText().toString());
                    map.put("welfare", etJdflMsg.getText().toString());
                    showLoading();
                    mPresenter.publishXs(map);
                } else if (mTag == 2) {
                    if (Utils.isNull(etHdMsg.getText().toString())){
                        ToastUtils.getUtils().show("请输入换单要求");
                        return;
                    }
                    map.put("demand", etHdMsg.getText().toString());
                    showLoading();
                    mPresenter.publishHd(map);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.etXsyqMsg:
                mCurrentView = llXsyqBg;
                mCurrentTitleView = tvXsyqTZTitle;
                llJdflBg.setBackgroundResource(R.drawable.rectabgke_gray);
                tvJdflTZTitle.setTextColor(ContextCompat.getColor(PublishOrderActivity.this, R.color.color_33));
                llXsyqBg.setBackgroundResource(R.drawable.rectabgke_orange);
                tvXsyqTZTitle.setTextColor(ContextCompat.getColor(PublishOrderActivity.this, R.color.orange));
                tvType.setBackgroundResource(R.drawable.rectabgke_gray);
                break;
            case R.id.etJdflMsg:
                mCurrentView = llJdflBg;
                mCurrentTitleView = tvJdflTZTitle;
                llXsyqBg.setBackgroundResource(R.drawable.rectabgke_gray);
                tvXsyqTZTitle.setTextColor(ContextCompat.getColor(PublishOrderActivity.this, R.color.color_33));
                llJdflBg.setBackgroundResource(R.drawable.rectabgke_orange);
                tvJdflTZTitle.setTextColor(ContextCompat.getColor(PublishOrderActivity.this, R.color.orange));
                tvType.setBackgroundResource(R.drawable.rectabgke_gray);
                break;
            // Mode 2 has a single text box, so only tvType needs graying here.
            case R.id.etHdMsg:
                mCurrentView = llHdBg;
                mCurrentTitleView = tvHdTZTitle;

                tvType.setBackgroundResource(R.drawable.rectabgke_gray);
                llHdBg.setBackgroundResource(R.drawable.rectabgke_orange);
                tvHdTZTitle.setTextColor(ContextCompat.getColor(PublishOrderActivity.this, R.color.orange));
                break;
        }

    }

    @Override
    public void onXsSuccess(StringBean mBean) {
        // The result screen learns which mode succeeded from the string extra. finish removes this
        // form, so going back does not return to it.
        startActivity(new Intent(PublishOrderActivity.this, PostedResultActivity.class).putExtra("tagType", "XS"));
        finish();
    }

    @Override
    public void onHdSuccess(StringBean mBean) {
        startActivity(new Intent(PublishOrderActivity.this, PostedResultActivity.class).putExtra("tagType", "HD"));
        finish();
    }

    @Override
    public void onPriceSuccess(PriceBean mBean) {
        if (mTag == 4) {
            // The price reply holds one string field per mode, parsed to int, so "20" gives
            // mAmount 20. For any other mode mAmount stays -1 and publishing is refused.
            mAmount = Integer.valueOf(mBean.getContent().getReleaseReward());
        } else if (mTag == 2) {
            mAmount = Integer.valueOf(mBean.getContent().getReleaseExchange());
        }
    }

    @Override
    public void getIndexMenuField(CityDataTypeBean mBean) {
        stopLoading();
        // A new popup anchored to tvType is built on each reply. Its item callback is the only
        // place the chosen type is stored.
        mTvSpinerType = new SpinerPopWindow<CityDataTypeBean.ContentBean>(this, tvType, mBean.getContent(), new SpinerPopWindow.OnSetMsg<CityDataTypeBean.ContentBean>() {
            @Override
            public void onItemClick(CityDataTypeBean.ContentBean bean) {
                tvType.setText(bean.getName());
                mMenuId = bean.getValue();
                mMenuName = bean.getName();
            }

            @Override
            public void setMsg(TextView tvTitle, CityDataTypeBean.ContentBean bean) {
                tvTitle.setText(bean.getName());
            }

            @Override
            public void onDismiss() {

            }

            @Override
            public void onItemChildClick() {
                // clearFocus delivers focus-loss events to onFocusChange, which grays tvType and
                // resets mCurrentView. Running it first lets the lines below override that.
                // Setting mCurrentView to tvType afterwards stops the next call from graying
                // tvType.
                etHdMsg.clearFocus();
                etJdflMsg.clearFocus();
                etXsyqMsg.clearFocus();
                tvType.setBackgroundResource(R.drawable.rectabgke_orange);
                if (mCurrentView != null && mCurrentView != tvType)
                    mCurrentView.setBackgroundResource(R.drawable.rectabgke_gray);
                if (mCurrentTitleView != null)
                    mCurrentTitleView.setTextColor(ContextCompat.getColor(PublishOrderActivity.this, R.color.color_33));
                mCurrentView = tvType;
            }
        });
        // Pushes the same content list into the popup so its rows show the received types.
        mTvSpinerType.updateList(mBean.getContent());
    }

}
