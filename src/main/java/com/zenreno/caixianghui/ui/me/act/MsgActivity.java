/*
 * Shows a paged list of messages in three tabs (tvFabulous, tvComment, tvMsg), and the tab in use
 * is held in mType as 0, 1 or 2. getData sends the presenter request for that tab. The matching
 * success callback passes the reply to updateResult only while mType still names that tab. mPageNo
 * restarts at 1 on pull-to-refresh and on a tab switch, and that clears the list and shows the
 * spinner; each accepted page then moves it forward for load-more. Item clicks open a post detail
 * for tabs 0 and 1, or, for tab 2, an order or web page chosen by the item's operate code.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.ui.citywide.act.BbsDetailsActivity;
import com.zenreno.caixianghui.ui.me.adapter.MsgAdapter;
import com.zenreno.caixianghui.ui.me.bean.MsgBean;
import com.zenreno.caixianghui.ui.me.contract.MsgContract;
import com.zenreno.caixianghui.ui.me.model.MsgModel;
import com.zenreno.caixianghui.ui.me.presenter.MsgPresenter;
import com.zenreno.caixianghui.ui.web.act.WebActivity;
import com.zenreno.caixianghui.utils.RvEmptyViewUtils;
import com.zenreno.caixianghui.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MsgActivity extends BaseCompatActivity<MsgPresenter, MsgModel> implements MsgContract.View {

    @BindView(R.id.ivCollection)
    ImageView ivCollection;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvFabulous)
    TextView tvFabulous;
    @BindView(R.id.lineFabulous)
    View lineFabulous;
    @BindView(R.id.tvComment)
    TextView tvComment;
    @BindView(R.id.lineComment)
    View lineComment;
    @BindView(R.id.tvMsg)
    TextView tvMsg;
    @BindView(R.id.lineMsg)
    View lineMsg;
    @BindView(R.id.rvMsg)
    RecyclerView rvMsg;
    @BindView(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;

    /**
     * Next page to request, counted from 1. It goes back to 1 on refresh and on a tab switch, and
     * updateResult raises it after each page it accepts.
     */
    int mPageNo = 1;
    /**
     * A reply with fewer rows than this ends load-more; for example, 7 rows against 20 means no
     * further page is asked for.
     */
    int mPageSize = 20;
    /**
     * The selected tab: 0, 1 or 2. It picks the request, the empty text, the adapter's row type,
     * the click routing, and which success callback is accepted.
     */
    int mType = 0;
    MsgAdapter mMsgAdapter;
    /**
     * The highlighted tab label, which starts as tvFabulous. Tab clicks compare against it to
     * ignore a repeat tap and to grey out the old label.
     */
    TextView mCurrTv;
    boolean mIsLoadMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg;
    }

    @Override
    public void initView() {
        tvTitle.setText("我的消息");
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only the page is reset here. getData sees page 1 and clears the list itself.
                mPageNo = 1;
                getData(mType);
            }
        });

        rvMsg.setLayoutManager(new LinearLayoutManager(this));
        // The type given here is only the starting one. getData calls setType again before each
        // request.
        mMsgAdapter = new MsgAdapter(new ArrayList<>(), mType);
        rvMsg.setAdapter(mMsgAdapter);
        // Load-more reuses getData with the current mPageNo. That already points past the last
        // accepted page, because updateResult increments it.
        mMsgAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mIsLoadMore = true;
                getData(mType);
            }
        }, rvMsg);
        // The first load is tab 0 at page 1, so the spinner shows and the list starts empty.
        getData(mType);
        mCurrTv = tvFabulous;
        mMsgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // All three tabs share the ContentBean row type, so one cast serves every branch
                // below.
                MsgBean.ContentBeanX.ContentBean item = (MsgBean.ContentBeanX.ContentBean) adapter.getData().get(position);
                switch (mType) {
                    case 0:
                    case 1:
                        // The name extra is the approval name, unless Utils.isNull flags it; then
                        // the reply user's name is sent instead.
                        startActivity(new Intent(MsgActivity.this, BbsDetailsActivity.class)
                                .putExtra("sign", item.getSign())
                                .putExtra("photo", item.getPhoto())
                                .putExtra("name", Utils.isNull(item.getApprovalName()) ? item.getReplyUserName() : item.getApprovalName())
                                .putExtra("message", item.getTitle()));
                        break;
                    case 2:
                        // Notices route on the operate code. Codes 1 and 2 carry an order's applyNo,
                        // and code 3 carries a URL. Any other code does nothing on click.
                        switch (item.getOperate()) {
                            case 1://订单
                            case 2:
                                startActivity(new Intent(MsgActivity.this, OrderDetailsActivity.class).putExtra("applyNo", item.getOperateContent()));
                                break;
                            case 3://详情页（内容为url地址）
                                startActivity(new Intent(MsgActivity.this, WebActivity.class).putExtra("url", item.getOperateContent()).putExtra("title", item.getTitle()));
                                break;
                        }
                        break;
                }
            }
        });
    }

    /**
     * Puts pageNo and pageSize into the request map. On page 1 it starts the spinner and empties
     * the list, so rows from another tab never mix in. Then it sets the row type and empty view
     * for the tab and calls that tab's presenter method; the reply comes back through one of the
     * success callbacks.
     */
    private void getData(int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", mPageNo);
        params.put("pageSize", mPageSize);
        if (mPageNo == 1) {
            // The swipe gesture already shows the spinner, so it is only turned on for loads
            // started in code.
            if (!srlRefresh.isRefreshing()) {
                srlRefresh.setRefreshing(true);
            }
            mMsgAdapter.setNewData(new ArrayList<>());
        }
        mMsgAdapter.setType(type);
        switch (type) {
            case 0:
                new RvEmptyViewUtils().setEmptyView(this, mMsgAdapter, "还没有收到赞~", null, null);
                mPresenter.getMyAreGreatRecord(params);
                break;
            case 1:
                new RvEmptyViewUtils().setEmptyView(this, mMsgAdapter, "还没有收到评论~", null, null);
                mPresenter.getMyCommentsReceived(params);
                break;
            case 2:
                new RvEmptyViewUtils().setEmptyView(this, mMsgAdapter, "暂无信息~", null, null);
                mPresenter.getMsgPge(params);
                break;
        }
    }

    @Override
    public void getMyAreGreatRecordSuccess(MsgBean resBean) {
        // Drops a late reply: if the user leaves tab 0 for tab 1 while tab 0's request is pending,
        // that reply arrives with mType 1 and is ignored, so tab 1's rows and mPageNo stay
        // correct.
        if (mType != 0) {
            return;
        }
        updateResult(resBean);
    }

    @Override
    public void getMyCommentsReceivedSuccess(MsgBean resBean) {
        if (mType != 1) {
            return;
        }
        updateResult(resBean);
    }

    @Override
    public void getMsgPgeSuccess(MsgBean resBean) {
        if (mType != 2) {
            return;
        }
        updateResult(resBean);
    }

    @Override
    public void showErrorTip(ApiException errorBean) {
        super.showErrorTip(errorBean);
        // Only a load-more in progress is marked failed, so the adapter can offer a retry at the
        // list's end.
        if (mMsgAdapter.isLoading()) {
            mMsgAdapter.loadMoreFail();
        }
    }

    /**
     * Stops the spinner, then replaces the list on page 1 or appends on later pages. It ends or
     * completes load-more by the page's size and finally advances mPageNo.
     */
    private void updateResult(MsgBean result) {
        if (srlRefresh != null && srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(false);
        }
        // On a null or empty response body, the spinner stops and paging ends. The page number is
        // left untouched.
        if (result == null || result.getContent() == null || result.getContent().getContent() == null) {
            mMsgAdapter.loadMoreEnd(true);
            return;
        }
        if (mPageNo == 1) {
            mMsgAdapter.setNewData(result.getContent().getContent());
        } else {
            mMsgAdapter.addData(result.getContent().getContent());
        }
        // With mPageSize 20, a full page of 20 calls loadMoreComplete and mPageNo becomes 2; a
        // page of 5 calls loadMoreEnd, and no further request is made.
        if (result.getContent().getContent().size() < mPageSize) {
            mMsgAdapter.loadMoreEnd(true);//true为显示没有更多数据,如果不想显示传false即可
        } else {
            mMsgAdapter.loadMoreComplete();
        }
        mPageNo++;
    }

    /**
     * Handles the back button and the three tabs. A tab that is already selected returns at once.
     * Otherwise the tab sets mType, restarts at page 1, swaps the highlight colours and reloads.
     */
    @OnClick({R.id.tvFabulous, R.id.tvComment, R.id.tvMsg, R.id.ivBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvFabulous:
                if (mCurrTv == tvFabulous) {
                    return;
                }
                mType = 0;
                mPageNo = 1;
                tvFabulous.setTextColor(ContextCompat.getColor(this, R.color.orange));
                // This must run before mCurrTv is reassigned, or the new tab itself would be
                // turned grey.
                mCurrTv.setTextColor(ContextCompat.getColor(this, R.color.color_82));
                mCurrTv = tvFabulous;
                getData(mType);
                break;
            case R.id.tvComment:
                if (mCurrTv == tvComment) {
                    return;
                }
                mType = 1;
                mPageNo = 1;
                tvComment.setTextColor(ContextCompat.getColor(this, R.color.orange));
                mCurrTv.setTextColor(ContextCompat.getColor(this, R.color.color_82));
                mCurrTv = tvComment;
                getData(mType);
                break;
            case R.id.tvMsg:
                if (mCurrTv == tvMsg) {
                    return;
                }
                mType = 2;
                mPageNo = 1;
                tvMsg.setTextColor(ContextCompat.getColor(this, R.color.orange));
                mCurrTv.setTextColor(ContextCompat.getColor(this, R.color.color_82));
                mCurrTv = tvMsg;
                getData(mType);
                break;
            default:
                break;
        }
    }
}
