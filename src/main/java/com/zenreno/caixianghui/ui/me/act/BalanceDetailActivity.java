/*
 * Shows a paged, pull-to-refresh list of balance records. The list is filtered by an
 * all/income/expenditure tab and by an account kind chosen from a drop-down popup. Every trigger
 * (tab change, pull-down, popup choice, scroll to the end) changes mType, mAccountKind or mPageNo and then
 * calls getData, which builds the request map and asks the presenter for the chosen kind. The
 * presenter's success callbacks go to updateResult, which replaces rows for page 1 and appends
 * them for later pages. errorSuccess stops the spinner and rolls back a failed load-more page.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.ui.discovery.bean.TabEntity;
import com.zenreno.caixianghui.ui.me.adapter.BalanceDetailAdapter;
import com.zenreno.caixianghui.ui.me.bean.BalanceDetailBean;
import com.zenreno.caixianghui.ui.me.contract.BalanceDetailContract;
import com.zenreno.caixianghui.ui.me.model.BalanceDetailModel;
import com.zenreno.caixianghui.ui.me.presenter.BalanceDetailPresenter;
import com.zenreno.caixianghui.utils.FabScrollListener;
import com.zenreno.caixianghui.utils.RvEmptyViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BalanceDetailActivity extends BaseCompatActivity<BalanceDetailPresenter, BalanceDetailModel> implements BalanceDetailContract.View {


    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tabType)
    CommonTabLayout tabType;
    @BindView(R.id.tv_More)
    TextView tvMore;
    @BindView(R.id.rl_setting)
    RelativeLayout rlSetting;
    @BindView(R.id.srlCar)
    SwipeRefreshLayout srlCar;
    @BindView(R.id.rv_receipt_data)
    RecyclerView rvReceiptData;
    /**
     * Created in initView. initSrlCar, getData and errorSuccess all assume it already exists.
     */
    private BalanceDetailAdapter mDetailsAdapter;
    private PopupWindow mPopup;
    /**
     * Account kind picked in the popup: 0 for the rl_cash row, 1 for rl_margin, 2 for
     * rl_accumulate_money. It picks both the presenter call in getData and the check icon shown in
     * showAccountPopup.
     */
    private int mAccountKind=0;
    /**
     * Selected tab position, sent as the request's type: 0, 1 or 2 in tab order.
     */
    private int mType=0;

    private int mPageNo=1;    //当前页
    /**
     * Also the cut-off in updateResult: a page with fewer rows than this ends load-more.
     */
    private int mPageSize=20;     //页面条目数


    @Override
    public int getLayoutId() {
        return R.layout.balance_detail_layout;
    }

    @Override
    public void initView() {
        tvTitle.setText("明细");
        upLoanType();
        rvReceiptData.setLayoutManager(new LinearLayoutManager(this));
        mDetailsAdapter = new BalanceDetailAdapter(new ArrayList<>());
        rvReceiptData.setAdapter(mDetailsAdapter);
        rvReceiptData.addOnScrollListener(new FabScrollListener(this));
        // getData runs before initSrlCar, so the first request shows the page-1 spinner before the
        // refresh and load-more listeners are attached.
        getData();
        initSrlCar();
    }




    private void upLoanType() {
        final ArrayList<CustomTabEntity> tabListTypeEntity = new ArrayList<>();
        tabListTypeEntity.add(new TabEntity("全部"));
        tabListTypeEntity.add(new TabEntity("收入"));
        tabListTypeEntity.add(new TabEntity("支出"));
        tabType.setTabData(tabListTypeEntity);

        // Changing tab restarts at page 1, so the list is cleared and refilled for the new type.
        // Reselecting the current tab does nothing.
        tabType.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mType = position;
                mPageNo = 1;
                getData();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }


    private void initSrlCar() {
        srlCar.setOnRefreshListener(() -> {
            mPageNo = 1;
            getData();
        });

        // Load-more raises the page before fetching. If that fetch fails, errorSuccess lowers it
        // again, so a retry asks for the same page.
        mDetailsAdapter.setOnLoadMoreListener(() -> {
            mPageNo++;
            getData();
        }, rvReceiptData);
        RvEmptyViewUtils rvEmptyViewUtils = new RvEmptyViewUtils();
        rvEmptyViewUtils.setEmptyView(this, mDetailsAdapter, "暂无数据~", null, null);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ivBack, R.id.tv_More})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tv_More:
                // The popup is anchored below rl_setting, not below the tapped tv_More.
                showAccountPopup(rlSetting);
                break;

        }
    }

    private void getData() {
        // Page 1 means a fresh list. Show the spinner unless pull-to-refresh already did, and
        // empty the adapter so old rows from another tab or kind don't stay visible while loading.
        if (mPageNo == 1) {
            if (!srlCar.isRefreshing()) {
                srlCar.setRefreshing(true);
            }
            mDetailsAdapter.setNewData(new ArrayList<>());
        }

        // Example: the second page of the income tab for mAccountKind 0 sends pageNo 2, pageSize 20, type
        // 1 through findBalanceDetail.
        Map<String, Object> map=new HashMap<>();
        map.put("pageNo",mPageNo);
        map.put("pageSize",mPageSize);
        map.put("type",mType);

        switch (mAccountKind){
            case 0://现金入账
                mPresenter.findBalanceDetail(map);
                break;
            case 1://保证金入账
                break;
            case 2://积存金入账
                mPresenter.findCoinDetail(map);
                break;
        }
    }

    /**
     * Both presenter success callbacks end here.
     */
    private void updateResult(BalanceDetailBean bean) {
        if (null != srlCar && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }
        if (null != srlCar && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }

        // A null bean or a missing inner list leaves the rows and the load-more state unchanged.
        if (bean != null && null != bean.getContent() && null != bean.getContent().getContent()) {

            if (mPageNo == 1) {
                mDetailsAdapter.setNewData(bean.getContent().getContent());
            } else {
                mDetailsAdapter.addData(bean.getContent().getContent());
            }

            // Example: with pageSize 20, a response of 7 rows marks the end, so no further page is
            // requested. Exactly 20 rows allows another load-more.
            if (bean.getContent().getContent().size() < mPageSize) {
                mDetailsAdapter.loadMoreEnd(true);
            } else {
                mDetailsAdapter.loadMoreComplete();
            }
        }
    }




    /**
     * Builds a new PopupWindow on every call. The check icon for the current mAccountKind is shown and the
     * other two are hidden.
     */
    public void showAccountPopup(View view) {
        View popupView = getLayoutInflater().inflate(R.layout.popup, null);
        popupView.findViewById(R.id.rl_cash).setOnClickListener(clickListener);
        popupView.findViewById(R.id.rl_margin).setOnClickListener(clickListener);
        popupView.findViewById(R.id.rl_accumulate_money).setOnClickListener(clickListener);
        switch (mAccountKind){
            case 0:
                popupView.findViewById(R.id.iv_cash).setVisibility(View.VISIBLE);
                popupView.findViewById(R.id.iv_margin).setVisibility(View.GONE);
                popupView.findViewById(R.id.iv_accumulate_money).setVisibility(View.GONE);
                break;
            case 1:
                popupView.findViewById(R.id.iv_margin).setVisibility(View.VISIBLE);
                popupView.findViewById(R.id.iv_cash).setVisibility(View.GONE);
                popupView.findViewById(R.id.iv_accumulate_money).setVisibility(View.GONE);
                break;
            case 2:
                popupView.findViewById(R.id.iv_accumulate_money).setVisibility(View.VISIBLE);
                popupView.findViewById(R.id.iv_cash).setVisibility(View.GONE);
                popupView.findViewById(R.id.iv_margin).setVisibility(View.GONE);
                break;
        }

        mPopup = new PopupWindow(popupView,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        mPopup.setBackgroundDrawable(getResources()
                .getDrawable(R.drawable.rectabgke_gray_no_padding));
        // Drawable alpha runs from 0 to 255, so 100 makes the popup background partly transparent.
        mPopup.getBackground().setAlpha(100);
        mPopup.setOutsideTouchable(true);
        mPopup.setAnimationStyle(R.style.popwindow_anim_style);
        // Focusable together with outside-touchable lets a tap outside the popup or the back key
        // dismiss it.
        mPopup.setFocusable(true);
        mPopup.setTouchable(true);
        mPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopup.showAsDropDown(view);
    }

    /**
     * Any row tap, even one that picks the current kind again, resets to page 1 and reloads before
     * closing the popup. mPopup is the instance from the latest showAccountPopup call.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.rl_cash:
                    mAccountKind=0;
                    break;
                case R.id.rl_margin:
                    mAccountKind=1;
                    break;
                case R.id.rl_accumulate_money:
                    mAccountKind=2;
                    break;
            }
            mPageNo=1;
            getData();
            mPopup.dismiss();
        }
    };


    @Override
    public void findBalanceDetailSuccess(BalanceDetailBean bean) {
        updateResult(bean);
    }

    @Override
    public void findCoinDetailSuccess(BalanceDetailBean bean) {
        updateResult(bean);
    }

    @Override
    public void errorSuccess(ApiException e) {
        // The spinner is stopped whichever request failed.
        if (null != srlCar && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }
        // Only a failed load-more shows the failure footer and undoes the page increment. A failed
        // page-1 request leaves the list empty.
        if (mDetailsAdapter.isLoading()){
            mDetailsAdapter.loadMoreFail();
            mPageNo--;
        }

    }


}
