/*
 * Shows the paged bank list on top of RecyclerActivity, which supplies the list view, refresh
 * layout, adapter, currentPage and a CommonPresenter. Each request posts currentPage as pageNo
 * with a page size of 10 to /bankCard/findBankCreditPage. A success hands the page content to
 * listSuccess. A failure stops loading and shows a reload prompt. Tapping a bank opens either its
 * web link or the credit card screen.
 */
package com.zenreno.caixianghui.ui.home.act;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.ui.discovery.act.RecyclerActivity;
import com.zenreno.caixianghui.ui.discovery.presenter.CommonPresenter;
import com.zenreno.caixianghui.ui.home.adapter.BankListAdapter;
import com.zenreno.caixianghui.ui.home.bean.MoreBankListBean;
import com.zenreno.caixianghui.ui.web.act.WebActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BankListActivity extends RecyclerActivity {

    @Override
    public void initView() {
        super.initView();
        tvTitle.setText("银行列表");
    }


    @Override
    protected BaseQuickAdapter getAdapter() {
        return new BankListAdapter(new ArrayList<>());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to page 1 on every resume reloads the list from the start whenever the screen
        // comes back to the foreground, including the first time it is shown.
        currentPage = 1;
        getData(true);
    }

    @Override
    protected void getData(boolean needShowLoading) {
        super.getData(needShowLoading);
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", currentPage);
        params.put("pageSize", 10);
        ((CommonPresenter) mPresenter).fetchList("/bankCard/findBankCreditPage", params, MoreBankListBean.class, needShowLoading);
    }

    @Override
    public <T> void fetchDataSuccess(String method, T result) {
        // Only the bank page request is handled; a result for any other method is ignored.
        if ("/bankCard/findBankCreditPage".equals(method)) {
            listSuccess(((MoreBankListBean)result).getContent());
        }
    }

    @Override
    public <T> void fetchDataFail(String method, ApiException e) {
        stopLoading();
        if (srlCar != null && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }
        // A failure on page 1 empties the list so no stale rows sit behind the reload prompt; a
        // failure on a later page keeps the rows already shown.
        if (currentPage == 1) {
            adapter.setNewData(new ArrayList());
        }
        setEmptyView(this, adapter, "重新加载");
    }

    @Override
    protected void reload() {
        super.reload();
        // Reload always restarts from page 1 rather than retrying the page that failed.
        currentPage = 1;
        getData(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        MoreBankListBean.ContentBean contentBean = (MoreBankListBean.ContentBean) adapter.getData().get(position);
        //0 不使用链接   1  使用链接
        if (contentBean.getIsUseLink() == 1) {
            startActivity(new Intent(this, WebActivity.class)
                    .putExtra("title", contentBean.getBankName())
                    .putExtra("url", contentBean.getBankLink())
                    .putExtra("isJtTicket", false));
        } else {
            // Any value other than 1 opens CreditCardActivity, passing the bank's sign and name.
            startActivity(new Intent(this, CreditCardActivity.class)
                                .putExtra("sign",contentBean.getSign())
                                .putExtra("title",contentBean.getBankName())
                          );
        }
    }
}
