/*
 * Shows a paged order list whose publish button depends on an integer type passed in the launching
 * Intent, and whose pages depend on that type too. initView reads the title and type extras,
 * configures the button, then asks the presenter for the menu. When the presenter calls back
 * getIndexMenuField, one page is built per menu entry, and the ViewPager and the
 * DivideLinearLayout header are filled from the same ordered list, so header index i selects page
 * i. Clicks are routed by view id through onViewClicked, where the stored type picks the screen to
 * open.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.ApiConstant;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.ui.citywide.adapter.OrderListPagerAdapter;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.citywide.bean.OrderListBean;
import com.zenreno.caixianghui.ui.citywide.contract.OrderListContract;
import com.zenreno.caixianghui.ui.citywide.model.OrderListModel;
import com.zenreno.caixianghui.ui.citywide.presenter.OrderListPresenter;
import com.zenreno.caixianghui.ui.web.act.WebActivity;
import com.zenreno.caixianghui.utils.Utils;
import com.zenreno.caixianghui.views.DivideLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderListActivity extends BaseCompatActivity<OrderListPresenter, OrderListModel>
        implements  OrderListContract.View, OnTabSelectListener {
    //通过标签类型跳转
    public static final String TAG_TITLE = "tagTitle";
    /**
     * This is the extra key for the type. onViewClicked forwards the same key and value to
     * PublishOrderActivity.
     */
    public static final String TAG_TYPE = "tagType";
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.divideLayout)
    DivideLinearLayout divideLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tvPublishBtn)
    TextView tvPublishBtn;
    private String mTitle = "";
    /**
     * Defaults to 1 when the Intent has no type extra. Type 1 hides the publish button, types 2 to
     * 4 show it with their own labels, and any other value leaves the button as the layout defines
     * it.
     */
    private int mType = 1;
    private OrderListPagerAdapter mPagerAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    public void initView() {
        mTitle = getIntent().getStringExtra(TAG_TITLE);
        mType = getIntent().getIntExtra(TAG_TYPE, 1);
        switch (mType){
            case 1:
                tvPublishBtn.setVisibility(View.GONE);
                break;
            case 2:
                tvPublishBtn.setVisibility(View.VISIBLE);
                tvPublishBtn.setText("换单");
                break;
            case 3:
                tvPublishBtn.setVisibility(View.VISIBLE);
                tvPublishBtn.setText("甩单");
                break;
            case 4:
                tvPublishBtn.setVisibility(View.VISIBLE);
                tvPublishBtn.setText("悬赏");
                break;
        }
        // A title that Utils.isNull rejects falls back to the fixed default label.
        if (Utils.isNull(mTitle)){
            mTitle = "悬赏专区";
        }
        tvTitle.setText(mTitle);
        // Requests the tab menu with no parameters. The result arrives later in getIndexMenuField,
        // so the pager has no adapter until then.
        mPresenter.getIndexMenuField(new HashMap<>());
        // Tapping header item index moves the pager to the same index. This relies on both being
        // filled in the same order from the same content list.
        divideLayout.setOnRbItemClickListener(index ->
                viewPager.setCurrentItem(index));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }

    @OnClick({R.id.ivBack, R.id.ivCustomService, R.id.tvPublishBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivCustomService:
                Utils.onCustomerService();
                break;
            case R.id.tvPublishBtn:
                // Types 2 and 4 open PublishOrderActivity with the type forwarded, and type 3
                // opens the apply page in WebActivity instead. Type 1 never gets here because its
                // button is hidden, and any other type does nothing.
                if (mType==2||mType==4) {
                    startActivity(new Intent(this, PublishOrderActivity.class)
                            .putExtra(TAG_TYPE, mType));
                }else if(mType==3){
                    startActivity(new Intent(this, WebActivity.class)
                            .putExtra("url", ApiConstant.getH5Apply(3))
                            .putExtra("isJtTicket", false)
                            .putExtra("type", 3)
                            .putExtra("isShowTitle", false));
                }
                break;
        }
    }

    @Override
    public void getIndexMenuField(CityDataTypeBean bean) {
        stopLoading();
        // Fragments, tab titles and header names are built in one pass, so page i, title i and
        // header name i all come from content entry i. For example, two entries A and B give pages
        // [A, B], titles [A, B] and header [A, B]. An empty content list gives an adapter with no
        // pages.
        List<Fragment> mFragments = new ArrayList<>();
        String[] mTitles = new String[bean.getContent().size()];
        List<String > menuNames = new ArrayList<>();
        int length= 0;
        for (CityDataTypeBean.ContentBean contentBean : bean.getContent()){
            mTitles[length]= contentBean.getName();
            menuNames.add(contentBean.getName());
            // Every page gets this screen's type plus its entry's value, so pages differ only by
            // that value.
            mFragments.add(OrderListFragment.newInstance(mType,contentBean.getValue()));
            length++;
        }
        // A fresh adapter is built on every delivery and replaces any earlier one on the pager.
        mPagerAdapter = new OrderListPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        viewPager.setAdapter(mPagerAdapter);
        divideLayout.addData(menuNames);
    }

    /**
     * The contract's list callbacks are left empty; this screen acts only on the menu callback.
     */
    @Override
    public void onXsSuccess(OrderListBean bean) {

    }

    @Override
    public void onHdSuccess(OrderListBean bean) {

    }

    @Override
    public void onSdSuccess(OrderListBean bean) {

    }

    @Override
    public void onQdSuccess(OrderListBean bean) {

    }
}
