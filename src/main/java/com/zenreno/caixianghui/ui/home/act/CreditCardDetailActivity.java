/*
 * Shows one credit card's details for the "sign" passed in by the list screen and opens the card's
 * application link in a web page. initView sets a wrapping flex layout for the label tags and
 * sends a single "/bankCard/findCreditDetail" request. fetchDataSuccess fills the cover, name,
 * tags, privileges and fee fields from the reply and keeps the link in cardLink. The apply button
 * reads cardLink, so it opens a null url until that reply has arrived.
 */
package com.zenreno.caixianghui.ui.home.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.ui.discovery.adapter.TopicSectionTagAdapter;
import com.zenreno.caixianghui.ui.discovery.contract.CommonContract;
import com.zenreno.caixianghui.ui.discovery.model.CommonModel;
import com.zenreno.caixianghui.ui.discovery.presenter.CommonPresenter;
import com.zenreno.caixianghui.ui.home.bean.CreditCardDetailBean;
import com.zenreno.caixianghui.ui.web.act.WebActivity;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.utils.Utils;
import com.zenreno.caixianghui.views.round.RoundImageView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 信用卡详情
 */
public class CreditCardDetailActivity extends BaseCompatActivity<CommonPresenter, CommonModel> implements CommonContract.View {


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivCover)
    RoundImageView ivCover;
    @BindView(R.id.tvCreditCardName)
    TextView tvCreditCardName;
    @BindView(R.id.rvCreditCard)
    RecyclerView rvCreditCard;
    @BindView(R.id.tvPrivilege1)
    TextView tvPrivilege1;
    @BindView(R.id.tvPrivilege2)
    TextView tvPrivilege2;
    @BindView(R.id.tv_baseinfo_title)
    TextView tvBaseinfoTitle;
    @BindView(R.id.tvLevel)
    TextView tvLevel;
    @BindView(R.id.tvBaseinfoTitleValue)
    TextView tvBaseinfoTitleValue;
    @BindView(R.id.tvCurrency)
    TextView tvCurrency;
    @BindView(R.id.tvCurrencyValue)
    TextView tvCurrencyValue;
    @BindView(R.id.tvOrganization)
    TextView tvOrganization;
    @BindView(R.id.tvOrganizationValue)
    TextView tvOrganizationValue;
    @BindView(R.id.tvIntegralRules)
    TextView tvIntegralRules;
    @BindView(R.id.tvIntegralRulesValue)
    TextView tvIntegralRulesValue;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tvAnnualFee)
    TextView tvAnnualFee;
    @BindView(R.id.tvCostValue)
    TextView tvCostValue;
    @BindView(R.id.tvCashWithdrawal)
    TextView tvCashWithdrawal;
    @BindView(R.id.tvCashWithdrawalValue)
    TextView tvCashWithdrawalValue;
    private Intent intent;
    /**
     * Holds the card's label strings, which show as wrapping tags.
     */
    private TopicSectionTagAdapter adapter;
    /**
     * The application URL from the detail reply; it stays null until that reply arrives.
     */
    private String cardLink;
    /**
     * The card key from the intent, sent as the only request parameter.
     */
    private String sign;

    @Override
    public int getLayoutId() {
        return R.layout.activity_credit_card_detail;
    }

    @Override
    public void initView() {
        intent = getIntent();
        tvTitle.setText("信用卡详情");
        sign = intent.getStringExtra("sign");//父页面传递过来的sign
        // Tags are placed left to right, wrap to a new line when a row is full and stretch to the
        // height of their line.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexWrap(FlexWrap.WRAP);//换行
        layoutManager.setFlexDirection(FlexDirection.ROW);//主轴为水平方向，起点在左端
        layoutManager.setAlignItems(AlignItems.STRETCH);//侧轴方向拉伸填满
        rvCreditCard.setLayoutManager(layoutManager);//给RecyclerView设置布局管理器
        adapter = new TopicSectionTagAdapter(R.layout.item_topic_section_tag);
        rvCreditCard.setAdapter(adapter);//给RecyclerView设置adapter
        getData();
    }

    /**
     * Loading shows until fetchDataSuccess gets the reply under the same path string and stops it.
     */
    private void getData() {
        showLoading();
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("sign", sign);
        mPresenter.fetchData("/bankCard/findCreditDetail", paramsMap, CreditCardDetailBean.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the btnApply click through
        // CreditCardDetailActivity_ViewBinding.
        ButterKnife.bind(this);//ButterKnife
    }

    @Override
    public <T> void fetchDataSuccess(String type, T bean) {
        if ("/bankCard/findCreditDetail".equals(type)) {
            stopLoading();
            CreditCardDetailBean creditCardDetailBean = (CreditCardDetailBean) bean;
            GlideUtils.showPartyImage(creditCardDetailBean.getCardCover(), ivCover);
            tvCreditCardName.setText(creditCardDetailBean.getCardName());
            cardLink = creditCardDetailBean.getCardLink();//申请
            // The request is made only once, so the labels are appended to an adapter that started
            // out empty in initView.
            List<String> labels = Arrays.asList(creditCardDetailBean.getLabels());//将数组转换成集合
            adapter.addData(labels);
            if (!Utils.isNull(creditCardDetailBean.getCardPrivilege())) {
                // Privileges come as one string split on ";", and only the first two parts are
                // shown. "免年费;积分翻倍;贵宾厅" fills both lines and leaves out the third part, while
                // "免年费" gives a split length of 1 and hides tvPrivilege2.
                String[] split = creditCardDetailBean.getCardPrivilege().split(";");
                // If Utils.isNull flags the first part, tvPrivilege1 keeps its layout text and
                // stays visible.
                if (split.length > 0 && !Utils.isNull(split[0])) {
                    tvPrivilege1.setText(split[0]);
                }

                if (split.length > 1 && !Utils.isNull(split[1])) {
                    tvPrivilege2.setText(split[1]);
                } else {
                    tvPrivilege2.setVisibility(View.GONE);
                }
            } else {
                tvPrivilege1.setVisibility(View.GONE);
                tvPrivilege2.setVisibility(View.GONE);
            }
            // The base-info and fee values are shown exactly as the reply gives them, with no
            // formatting.
            tvBaseinfoTitleValue.setText(creditCardDetailBean.getCardGrade());
            tvCurrencyValue.setText(creditCardDetailBean.getCardCurrency());
            tvOrganizationValue.setText(creditCardDetailBean.getCardOrgan());
            tvIntegralRulesValue.setText(creditCardDetailBean.getCardIntegral());
            tvCostValue.setText(creditCardDetailBean.getCardCostYear());
            tvCashWithdrawalValue.setText(creditCardDetailBean.getCardCostWithdrawal());
        }
    }

    @Override
    public <T> void fetchDataFail(String type, ApiException e) {

    }

    @OnClick(R.id.btnApply)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnApply:
                // Opens WebActivity with cardLink as the url, isJtTicket set to false and the card
                // name currently on screen as the page title.
                startActivity(new Intent(this, WebActivity.class)
                        .putExtra("url", cardLink).putExtra("isJtTicket", false)
                        .putExtra("title", tvCreditCardName.getText().toString()));
                break;
        }
    }
}
