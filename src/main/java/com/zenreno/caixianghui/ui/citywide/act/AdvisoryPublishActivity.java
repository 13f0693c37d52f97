/*
 * Screen for publishing one of three listing kinds, chosen by the int "type" intent extra; in the
 * code shown, the kind only changes the title. onCreate binds the views with ButterKnife, and
 * initView sets the title and wires the unlimited checkbox to the amount field. Tapping the
 * financing type row opens a bottom sheet with three fixed choices, and the chosen title is
 * written into the value text. Tapping the location icon starts a lookup and shows a loading
 * indicator, and onLocationChanged stops the indicator and shows the returned address.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.adapter.TieAdapter;
import com.dou361.dialogui.bean.BuildBean;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.op.UiManagerOp;
import com.zenreno.caixianghui.ui.citywide.model.Location;
import com.zenreno.caixianghui.ui.discovery.act.CommonActivity;
import com.zenreno.caixianghui.views.round.RoundEditText;
import com.zenreno.caixianghui.views.round.RoundTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：发布换单、甩单、悬赏
 */
public class AdvisoryPublishActivity extends CommonActivity implements CompoundButton.OnCheckedChangeListener, AMapLocationListener {
    /**
     * Accepted values of the "type" extra. TYPE_HUANDAN is the default when the extra is missing.
     */
    public static final int TYPE_HUANDAN = 0;
    public static final int TYPE_SHUAIDAN = 1;
    public static final int TYPE_XUANSHANG = 2;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_financing_type_title)
    TextView tvFinancingTypeTitle;
    @BindView(R.id.tv_financing_type_value)
    TextView tvFinancingTypeValue;
    @BindView(R.id.ev_financing_money)
    EditText evFinancingMoney;
    @BindView(R.id.cb_unlimited)
    CheckBox cbUnlimited;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_address_value)
    TextView tvAddressValue;
    @BindView(R.id.et_other_msg)
    RoundEditText etOtherMsg;
    @BindView(R.id.btn_publish)
    RoundTextView btnPublish;
    /**
     * Listing kind read from the intent in initView. It is used only to pick the title.
     */
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_advisory_publish;
    }

    @Override
    public void initView() {
        super.initView();
        // A missing extra yields TYPE_HUANDAN. An unknown value such as 5 matches no branch, so
        // tvTitle keeps the text the layout gave it.
        type = getIntent().getIntExtra("type", TYPE_HUANDAN);
        if (type == TYPE_HUANDAN) {
            tvTitle.setText("发布换单");
        } else if (type == TYPE_SHUAIDAN) {
            tvTitle.setText("发布甩单");
        } else if (type == TYPE_XUANSHANG) {
            tvTitle.setText("发布悬赏");
        }
        cbUnlimited.setOnCheckedChangeListener(this);
        btnPublish.setText("立即发布");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null and the @OnClick handlers stay unattached until this call
        // runs.
        ButterKnife.bind(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking unlimited disables the amount field and unchecking enables it again. Any typed
        // amount is kept either way.
        evFinancingMoney.setEnabled(!isChecked);
    }

    @OnClick({R.id.ll_financing_type})
    public void onViewClicked() {
        List<TieBean> list = new ArrayList<>();
        list.add(new TieBean("无抵押信贷"));
        list.add(new TieBean("抵押贷"));
        list.add(new TieBean("信用卡"));
        // The adapter is built over the same list and assigned to bean.mAdapter before show().
        TieAdapter adapter = new TieAdapter(UiManagerOp.getInstance().getCurrActivity(), list, true);
        BuildBean bean = DialogUIUtils.showMdBottomSheet(UiManagerOp.getInstance().getCurrActivity(), true, "", list, 0, new DialogUIItemListener() {
            @Override
            public void onItemClick(CharSequence text, int position) {
                // position indexes the same list, so picking the second row writes that row's
                // title into the value text.
                tvFinancingTypeValue.setText(list.get(position).getTitle());
            }
        });
        bean.mAdapter = adapter;
        bean.show();
    }

    @OnClick(R.id.iv_location)
    public void onLocation() {
        Location.location(this);
        // The loading indicator stays visible until onLocationChanged calls stopLoading.
        showLoading();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        stopLoading();
        // The address text is shown exactly as the location result returns it.
        String address = amapLocation.getAddress();
        tvAddressValue.setText(address);
    }
}
