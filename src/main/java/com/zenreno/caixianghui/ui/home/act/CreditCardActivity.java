/*
 * Pages through credit cards from "/bankCard/findCreditPage" for the "sign" given in the intent
 * and shows them in the list supplied by RecyclerActivity. Page one is requested again on each
 * onResume and on reload, and replies go through listSuccess. A failed request clears page one and
 * shows a retry view. The card button on a row opens CreditCardDetailActivity with that card's
 * sign.
 */
package com.zenreno.caixianghui.ui.home.act;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.ui.discovery.act.RecyclerActivity;
import com.zenreno.caixianghui.ui.home.adapter.CreditCardAdapter;
import com.zenreno.caixianghui.ui.home.bean.CreditCardBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 信用卡
 */
public class CreditCardActivity extends RecyclerActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new CreditCardAdapter(new ArrayList<>());
    }

    @Override
    public void initView() {
        super.initView();
        // The title extra is joined with "信用卡", so a missing extra shows as "null信用卡".
        tvTitle.setText(getIntent().getStringExtra("title") + "信用卡");
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void onResume() {
        // The list reloads from page one every time the screen resumes, including on return from
        // the detail screen, so rows are fetched anew each time rather than kept.
        super.onResume();
        currentPage = 1;
        getData(true);
    }

    @Override
    protected void getData(boolean loadingView) {
        super.getData(loadingView);
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", currentPage);
        // The page size is fixed at 10, and currentPage chooses which page the server returns.
        map.put("pageSize", 10);
        map.put("sign", getIntent().getStringExtra("sign"));
        mPresenter.fetchList("/bankCard/findCreditPage", map, CreditCardBean.class, loadingView);
    }

    @Override
    public <T> void fetchDataSuccess(String type, T bean) {
        if ("/bankCard/findCreditPage".equals(type)) {
            CreditCardBean creditCardBean = (CreditCardBean) bean;
            listSuccess(creditCardBean.getContent());
        }
    }

    @Override
    public <T> void fetchDataFail(String type, ApiException e) {
        stopLoading();
        if (null != srlCar && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }
        // A failure on page one drops the old rows so the empty view with "重新加载" shows; a failure
        // on a later page keeps the rows already loaded.
        if (currentPage == 1) {
            adapter.setNewData(new ArrayList<>());
        }
        setEmptyView(this, adapter, "重新加载");
    }

    @Override
    protected void reload() {
        super.reload();
        currentPage = 1;
        getData(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.btnCreditCard:
                // The row's bean is taken from the adapter data at the clicked position, and only
                // its sign is passed on.
                CreditCardBean.ContentBean data = (CreditCardBean.ContentBean) adapter.getData().get(position);
                startActivity(new Intent(this, CreditCardDetailActivity.class)
                        .putExtra("sign", data.getSign()));
                break;
            default:
                break;
        }
    }
}
