/*
 * Lists recommended institutions near the user's current location, ten per page, using the paging,
 * refresh and empty-view support of RecyclerActivity. getData sends the current page and city to
 * the presenter, and fetchDataSuccess passes the page content to listSuccess. A tap on an item
 * opens the detail screen with that item's sign.
 */
package com.zenreno.caixianghui.ui.home.act;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.ui.discovery.act.RecyclerActivity;
import com.zenreno.caixianghui.ui.discovery.presenter.CommonPresenter;
import com.zenreno.caixianghui.ui.home.adapter.InstitutionAdapter;
import com.zenreno.caixianghui.ui.home.bean.InstitutionBean;
import com.zenreno.caixianghui.utils.AMapUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RecommendedInstitutionActivity extends RecyclerActivity {
    @Override
    public void initView() {
        super.initView();
        tvTitle.setText("推荐机构");
        getData(true);
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new InstitutionAdapter(new ArrayList<>());
    }

    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);
        Map<String, Object> params = new HashMap<>();
        // currentPage comes from the base class; reload sets it back to 1.
        params.put("pageNo", currentPage);
        params.put("pageSize", 10);
        // Uses the located city's merged name, or the mAddress field when no city has been
        // resolved.
        if (AMapUtils.getInstance().getCity() == null) {
            params.put("fullCityName", AMapUtils.getInstance().mAddress);
        } else {
            params.put("fullCityName", AMapUtils.getInstance().getCity().getMerger_name());
        }
        ((CommonPresenter) mPresenter).fetchList("/v3/advisorInfo/findAdvisorInstitutionPage", params, InstitutionBean.class, isRefresh);
    }

    @Override
    public <T> void fetchDataSuccess(String url, T data) {
        if ("/v3/advisorInfo/findAdvisorInstitutionPage".equals(url)) {
            //推荐机构列表
            InstitutionBean bean = (InstitutionBean) data;
            listSuccess(bean.getContent());
        }
    }

    @Override
    public <T> void fetchDataFail(String url, ApiException e) {
        // A failure stops both the loading indicator and the swipe refresh.
        stopLoading();
        if (srlCar != null && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }
        // Only a first-page failure empties the list, so a failure while loading later pages keeps
        // the items already shown.
        if (currentPage == 1) {
            adapter.setNewData(new ArrayList<>());
        }
        setEmptyView(this, adapter, "重新加载");
    }

    @Override
    protected void reload() {
        super.reload();
        // Retry always restarts from the first page as a refresh.
        currentPage = 1;
        getData(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // The cast assumes the adapter holds ContentBean items, as InstitutionAdapter is fed from
        // listSuccess.
        InstitutionBean.ContentBean item = (InstitutionBean.ContentBean) adapter.getData().get(position);
        startActivity(new Intent(this, RecommendedInstitutionDetailActivity.class)
                .putExtra("sign", item.getSign()));
    }
}
