/*
 * Shows a segment tab bar with fixed category labels above a ViewPager from
 * activity_latest_discovery. It implements DetailsContract.View, but every presenter callback has
 * an empty body, so only the tab labels set in initView reach the screen.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SegmentTabLayout;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.discovery.bean.DetailsBean;
import com.zenreno.caixianghui.ui.discovery.bean.DetailsCourseBean;
import com.zenreno.caixianghui.ui.discovery.contract.DetailsContract;
import com.zenreno.caixianghui.ui.discovery.model.DetailsModel;
import com.zenreno.caixianghui.ui.discovery.presenter.DetailsPresenter;

public class LatestDiscoveryActivity
        extends BaseCompatActivity<DetailsPresenter, DetailsModel>
        implements DetailsContract.View {

    @BindView(R.id.slidingTab)
    SegmentTabLayout slidingTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_latest_discovery;
    }

    @Override
    public void initView() {
        // Seven labels, one per segment; setTabData builds the tabs from this array in order, so
        // the first entry becomes the first segment.
        String title[] = {"无抵押贷款", "抵押贷", "网贷", "信用卡", "营销", "管理", "啦啦啦"};
        slidingTabLayout.setTabData(title);
    }


    @Override
    public void details(DetailsBean bean) {

    }

    @Override
    public void errorDetails(ApiException e) {

    }

    @Override
    public void detailsCourse(DetailsCourseBean bean) {

    }

    @Override
    public void errorResults(ApiException e) {

    }

    @Override
    public void buy(DataBean bean) {

    }

    @Override
    public void errorBuy(ApiException e) {

    }

    @Override
    public void results(DataBean bean) {

    }
}
