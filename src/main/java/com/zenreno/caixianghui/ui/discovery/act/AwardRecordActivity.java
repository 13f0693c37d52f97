/*
 * Shows reward records as a header of totals, fetched once, above a paged list filtered by a
 * status tab and a time period. Every list request is built in updateListData from the fields
 * type, date, pageNo and pageSize. Tab taps, period picks and pull-to-refresh reset pageNo to 1
 * before reloading, while scrolling to the end asks for the next page. Results come back through
 * the contract's view callbacks: OnRewardRecordSuccess replaces the list on page 1, appends on
 * later pages and then advances pageNo. showErrorTip and the empty-content branch stop the
 * spinners.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.ApiConstant;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.ui.discovery.bean.RewardRecordBean;
import com.zenreno.caixianghui.ui.discovery.bean.TotalRewardBean;
import com.zenreno.caixianghui.ui.discovery.contract.AwardRecordContract;
import com.zenreno.caixianghui.ui.discovery.model.AwardRecordModel;
import com.zenreno.caixianghui.ui.discovery.presenter.AwardRecordPresenter;
import com.zenreno.caixianghui.ui.web.act.WebActivity;
import com.zenreno.caixianghui.utils.DateUtil;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.utils.RvEmptyViewUtils;
import com.zenreno.caixianghui.utils.Utils;
import com.zenreno.caixianghui.utils.dialog.MsgDialog;
import com.zenreno.caixianghui.views.SpinerPopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     desc   : 奖励记录
 * </pre>
 */
public class AwardRecordActivity extends BaseCompatActivity<AwardRecordPresenter, AwardRecordModel> implements AwardRecordContract.View {
    /**
     * Sent as the "type" request parameter, and also read by ListAdapter.convert so amounts appear
     * only while type is 1.
     */
    private int type = 1;//1. 已得奖励  0. 在路上  -1. 邀请失败
    /**
     * Sent as the "date" request parameter; the period popup sets it to 7, 30 or 90.
     */
    private int date = 7;//时间 7、最近7天 30、最近30天 90、 最近90天
    /**
     * The next page to request. It is reset to 1 by tab, period and refresh actions and
     * incremented only after a page with non-null content arrives.
     */
    private int pageNo = 1;//分页相关
    /**
     * A page shorter than this ends load-more: for example, 12 rows against 20 calls loadMoreEnd.
     */
    private int pageSize = 20;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_More)
    TextView tvMore;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.ivCollection)
    ImageView ivCollection;
    @BindView(R.id.rl_setting)
    RelativeLayout rlSetting;
    @BindView(R.id.tvZjl)
    TextView tvZjl;
    @BindView(R.id.tvTxText)
    TextView tvTxText;
    @BindView(R.id.ivWhyIcon)
    ImageView ivWhyIcon;
    @BindView(R.id.tvZq)
    TextView tvZq;
    @BindView(R.id.ivZq)
    ImageView ivZq;
    @BindView(R.id.tvMoneyValue)
    TextView tvMoneyValue;
    @BindView(R.id.tvYhdTitle)
    TextView tvYhdTitle;
    @BindView(R.id.tvYhd)
    TextView tvYhd;
    @BindView(R.id.tvZysTitle)
    TextView tvZysTitle;
    @BindView(R.id.tvZys)
    TextView tvZys;
    @BindView(R.id.tvYqsbTitle)
    TextView tvYqsbTitle;
    @BindView(R.id.tvYqsb)
    TextView tvYqsb;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.llYhd)
    RelativeLayout llYhd;
    @BindView(R.id.llZys)
    RelativeLayout llZys;
    @BindView(R.id.llYqsb)
    RelativeLayout llYqsb;
    @BindView(R.id.srlCar)
    SwipeRefreshLayout srlCar;
    private ListAdapter mAdapter;
    /**
     * A new popup is built on every period tap and kept here so its item click can dismiss it.
     */
    private SpinerPopWindow<String> mSpinerPopWindow;
    /**
     * Title and count views of the selected tab; updateItem compares against mCurrText to detect a
     * re-tap and restyles both views on a change.
     */
    private TextView mCurrText, mCurrCount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_award_record;
    }

    @Override
    public void initView() {
        tvTitle.setText("奖励记录");
        // The initial selection is the "已得奖励" tab pair, matching type's default of 1.
        mCurrText = tvYhdTitle;
        mCurrCount = tvYhd;
        rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ListAdapter(new ArrayList<>());
        rvList.setAdapter(mAdapter);
        // Paired with stopLoading in OnTotalRewardSuccess.
        showLoading();
        ((AwardRecordPresenter) mPresenter).getTotalReward(new HashMap<>());
        // The first list page is requested right after the totals request, without waiting for it.
        updateListData();
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNo was already advanced by the previous successful page, so this fetches the
                // following one.
                updateListData();
            }
        }, rvList);
        srlCar.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh starts again from page 1.
                pageNo = 1;
                updateListData();
            }
        });
        // Supplies the adapter's empty view, shown with this text while no rows are loaded.
        RvEmptyViewUtils utils = new RvEmptyViewUtils();
        utils.setEmptyView(this, mAdapter, "暂无相关记录", null, null);
    }

    /**
     * Shows the refresh spinner and sends one list request; with the defaults the map is type 1,
     * date 7, pageNo 1, pageSize 20.
     */
    private void updateListData() {
        // The spinner appears for every list request, load-more included, and is cleared by the
        // success or error callbacks.
        if (!srlCar.isRefreshing()) {
            srlCar.setRefreshing(true);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("date", date);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        ((AwardRecordPresenter) mPresenter).getRewardRecord(map);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's layout.
        ButterKnife.bind(this);
    }


    /**
     * One handler serves every clickable view and dispatches on its id.
     */
    @OnClick({R.id.ivBack, R.id.ivWhyIcon, R.id.ivZq, R.id.tvZq, R.id.llYhd, R.id.llYqsb, R.id.llZys, R.id.tvTxText})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack://返回键
                finish();
                break;
            case R.id.ivWhyIcon:
                MsgDialog.getInstance()
                        .setTitle("相关说明")
                        .setTvMsg("邀请好友可获得被邀请人消费金额的20%作为奖励，被邀请人再次邀请他人，则可同时获得二次邀请人消费金额的13%作为奖励")
                        .setTvCentre("确定")
                        .setDialogCentrelickListener(dialog -> dialog.dismiss()).show();
                break;
            case R.id.ivZq:
            case R.id.tvZq:
                // onItemClick maps these exact labels to date values, so a label changed here must
                // also be changed below.
                List<String> nameList = new ArrayList<>();
                nameList.add("近一周");
                nameList.add("近一个月");
                nameList.add("近三个月");
                mSpinerPopWindow = new SpinerPopWindow<String>(this, null, nameList, new SpinerPopWindow.OnSetMsg<String>() {
                    @Override
                    public void setMsg(TextView tv, String s) {
                        tv.setText(s);
                    }

                    @Override
                    public void onItemChildClick() {

                    }

                    @Override
                    public void onItemClick(String s) {
                        // A label matching none of the three leaves date unchanged but still
                        // reloads page 1.
                        if ("近一周".equals(s)) {
                            date = 7;
                        } else if ("近一个月".equals(s)) {
                            date = 30;
                        } else if ("近三个月".equals(s)) {
                            date = 90;
                        }
                        tvZq.setText(s);
                        pageNo = 1;
                        updateListData();
                        mSpinerPopWindow.dismiss();
                    }

                    @Override
                    public void onDismiss() {

                    }
                });
                // The popup is as wide as the period label plus 70dp converted to pixels.
                mSpinerPopWindow.setWidth(tvZq.getWidth() + Utils.dip2px(AwardRecordActivity.this, 70));
                mSpinerPopWindow.showAsDropDown(tvZq);
                break;
            case R.id.llYhd:
                type = 1;
                pageNo = 1;
                // Clearing before the reload stops rows of the previous type showing while the new
                // request runs.
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                // The list is reloaded inside updateItem, also when this tab is already selected.
                updateItem(tvYhdTitle, tvYhd);
                break;
            case R.id.llYqsb:
                type = -1;
                pageNo = 1;
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                updateItem(tvYqsbTitle, tvYqsb);
                break;
            case R.id.llZys:
                type = 0;
                pageNo = 1;
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                updateItem(tvZysTitle, tvZys);
                break;
            case R.id.tvTxText:
                startActivity(new Intent(this, WebActivity.class)
                        .putExtra("title", "提现")
                        .putExtra("isJtTicket", true)
                        .putExtra("share", false)
                        .putExtra("url", ApiConstant.H5_TOBALANCEWITHDRAWAL));
                break;
        }

    }

    /**
     * Moves the highlight from the current tab pair to the given one: old title grey and old count
     * strip light, new title dark and new count orange. It then reloads the list.
     */
    private void updateItem(TextView title, TextView count) {
        // Tapping the active tab restyles nothing; the list the tap cleared is asked for again.
        if (title == mCurrText) {
            updateListData();
            return;
        }
        mCurrText.setTextColor(ContextCompat.getColor(this, R.color.color_909090));
        mCurrCount.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f5));
        title.setTextColor(ContextCompat.getColor(this, R.color.color_33));
        count.setBackgroundColor(ContextCompat.getColor(this, R.color.orange));
        mCurrText = title;
        mCurrCount = count;
        updateListData();
    }

    @Override
    public void OnRewardRecordSuccess(RewardRecordBean bean) {
        // A null bean, wrapper or list goes to the else branch and is treated as a failed load.
        if (bean != null && bean.getContent() != null && bean.getContent().getContent() != null) {
            if (pageNo == 1) {
                mAdapter.setNewData(bean.getContent().getContent());
            } else {
                mAdapter.addData(bean.getContent().getContent());
            }
            // A short page means the server has no more rows; loadMoreEnd(true) also hides the
            // end-of-list footer.
            if (bean.getContent().getContent().size() < pageSize) {
                mAdapter.loadMoreEnd(true);
            } else {
                mAdapter.loadMoreComplete();
            }
            // After page 1 is shown, pageNo becomes 2 for the next load-more.
            pageNo += 1;
            // srlCar is checked for null because unbinding can clear the field before a late
            // callback arrives.
            if (srlCar != null && srlCar.isRefreshing()) {
                srlCar.setRefreshing(false);
            }
        } else {
            // pageNo stays when the content is missing, and the refresh spinner is stopped.
            mAdapter.loadMoreFail();
            if (srlCar != null && srlCar.isRefreshing()) {
                srlCar.setRefreshing(false);
            }
        }
    }

    @Override
    public void showErrorTip(ApiException e) {
        super.showErrorTip(e);
        // A failed next page offers a retry, and the spinner its request started is stopped.
        if (mAdapter.isLoading()) {
            mAdapter.loadMoreFail();
        }
        if (srlCar != null && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }
    }

    @Override
    public void OnTotalRewardSuccess(TotalRewardBean bean) {
        // Stops the loading view even when the totals content is missing.
        stopLoading();
        if (bean != null && bean.getContent() != null) {
            tvMoneyValue.setText(bean.getContent().getTotalAmount() + "");
            // The counts in the tab titles come only from this totals call, which is made in
            // initView; switching tabs does not refresh them.
            tvYhdTitle.setText("已得奖励 (" + bean.getContent().getHaveReward() + ")");
            tvZysTitle.setText("在路上 (" + bean.getContent().getOnWayReward() + ")");
            tvYqsbTitle.setText("邀请失败 (" + bean.getContent().getFailReward() + ")");
        }
    }

    /**
     * Binds one reward record to the item_record row layout.
     */
    class ListAdapter extends BaseQuickAdapter<RewardRecordBean.ContentBeanX.ContentBean, BaseViewHolder> {

        public ListAdapter(List<RewardRecordBean.ContentBeanX.ContentBean> data) {
            super(R.layout.item_record, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RewardRecordBean.ContentBeanX.ContentBean item) {
            helper.setText(R.id.tvName, item.getNickName());
            // The reward time is formatted by DateUtil.dateTimeStamps.
            helper.setText(R.id.tvTime, DateUtil.dateTimeStamps(item.getRewardTime()));
            // Rows with no photo, as judged by Utils.isNull, show the icon_head drawable instead.
            if (!Utils.isNull(item.getPhoto())) {
                GlideUtils.showImage(item.getPhoto(), (ImageView) helper.getView(R.id.ivPic));
            } else {
                GlideUtils.showImage(R.drawable.icon_head, (ImageView) helper.getView(R.id.ivPic));
            }
            // Reads the activity's current type at bind time, so only rows bound under the type 1
            // tab show a "+amount".
            if (type == 1) {
                helper.setVisible(R.id.tvMoneyValue, true);
                helper.setText(R.id.tvMoneyValue, "+" + item.getAmount());
            } else {
                helper.setVisible(R.id.tvMoneyValue, false);
            }
            helper.setText(R.id.tvMsg, item.getMsg());
        }
    }
}
