/*
 * Lists posts in pages of 20 with pull-to-refresh and load-more, opens a tapped post's detail
 * screen, and deletes a post after a confirmation dialog. Every load goes through getData, which
 * sends pageNo and pageSize to the presenter. The reply arrives in findMyCardInfoListSuccess, and
 * updateResult then replaces or appends the list and advances mPageNo. mPageNo is the shared
 * cursor: a refresh or a successful delete resets it to 1, and only a successful page moves it
 * forward, so a failed load-more retries the same page.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.me.adapter.PostAdapter;
import com.zenreno.caixianghui.ui.me.bean.ReleaseBean;
import com.zenreno.caixianghui.ui.me.contract.MePostContract;
import com.zenreno.caixianghui.ui.me.model.MePostModel;
import com.zenreno.caixianghui.ui.me.presenter.MePostPresenter;
import com.zenreno.caixianghui.utils.RvEmptyViewUtils;
import com.zenreno.caixianghui.utils.dialog.MsgDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MePostActivity extends BaseCompatActivity<MePostPresenter, MePostModel> implements MePostContract.View {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvPost)
    RecyclerView rvPost;
    @BindView(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;

    PostAdapter mPostAdapter;
    boolean mIsLoadMore = false;
    /**
     * Next page to request, starting at 1; it advances only in updateResult after a page arrives.
     */
    int mPageNo = 1;
    /**
     * Also the threshold for detecting the last page: a reply shorter than this ends load-more.
     */
    int mPageSize = 20;

    @Override
    public void initView() {
        tvTitle.setText("我的帖子");
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes getData clear the list and makes updateResult replace
                // the list rather than append to it.
                mPageNo = 1;
                getData();
            }
        });
        rvPost.setLayoutManager(new LinearLayoutManager(this));
        mPostAdapter = new PostAdapter(new ArrayList<>());
        rvPost.setAdapter(mPostAdapter);
        // Load-more keeps mPageNo as the last successful page left it, so it requests the
        // following page.
        mPostAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mIsLoadMore = true;
                getData();
            }
        }, rvPost);
        getData();
        new RvEmptyViewUtils().setEmptyView(this, mPostAdapter, "还没有发布过帖子~", null, null);
        mPostAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are the inner ContentBean objects that updateResult puts into the adapter,
                // hence the cast. Their sign, photo, auditor name and title are passed to the
                // detail screen as extras.
                ReleaseBean.ContentBeanX.ContentBean bean = (ReleaseBean.ContentBeanX.ContentBean) adapter.getData().get(position);
                Intent intent = new Intent(MePostActivity.this, BbsDetailsActivity.class)
                        .putExtra("sign", bean.getSign())
                        .putExtra("photo", bean.getPhoto())
                        .putExtra("name", bean.getAuditorName())
                        .putExtra("message", bean.getTitle());
                startActivity(intent);
            }
        });
        mPostAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ReleaseBean.ContentBeanX.ContentBean bean = (ReleaseBean.ContentBeanX.ContentBean) adapter.getData().get(position);
                if (view.getId() == R.id.tvDelete) {
                    MsgDialog.getInstance()
                            .setTvMsg("是否删除该帖子")
                            .setTvLeft("取消")
                            .setTvRight("删除")
                            .setDialogItemClickListener(new MsgDialog.OnDialogItemClickListener() {
                                @Override
                                public void toLeft(AlertDialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void toRight(AlertDialog dialog) {
                                    // Only the confirm button deletes. The post is identified to
                                    // the server by its sign, and the list reloads from page 1 in
                                    // deleteMyCardInfoSuccess.
                                    dialog.dismiss();
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("sign", bean.getSign());
                                    showLoading();
                                    mPresenter.deleteMyCardInfo(map);
                                }
                            })
                            .show();
                }
            }
        });
    }

    private void getData() {
        // Page 1 starts the refresh spinner unless a pull has already started it, and empties the
        // list at once so that old rows don't show while the first page loads.
        if (mPageNo == 1) {
            if (!srlRefresh.isRefreshing()) {
                srlRefresh.setRefreshing(true);
            }
            mPostAdapter.setNewData(new ArrayList<>());
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", mPageNo);
        map.put("pageSize", mPageSize);
        mPresenter.findMyCardInfoList(map);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_me_post;
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }

    private void updateResult(ReleaseBean datas) {
        if (srlRefresh != null && srlRefresh.isRefreshing()) srlRefresh.setRefreshing(false);
        // A reply with no inner list stops the spinner but leaves the list and mPageNo unchanged.
        if (datas == null || datas.getContent() == null || datas.getContent().getContent() == null) return;
        if (mPageNo == 1) mPostAdapter.setNewData(datas.getContent().getContent());
        else mPostAdapter.addData(datas.getContent().getContent());
        // For example, with a page size of 20, a reply of 20 items marks load-more complete and
        // leaves it enabled. A reply of 7 items means the last page, and loadMoreEnd(true) ends
        // paging without showing the end footer.
        if (datas.getContent().getContent().size() < mPageSize) mPostAdapter.loadMoreEnd(true);
        else mPostAdapter.loadMoreComplete();
        mPageNo++;
    }

    @Override
    public void findMyCardInfoListSuccess(ReleaseBean datas) {
        stopLoading();
        updateResult(datas);
    }

    @Override
    public void showErrorTip(ApiException errorBean) {
        super.showErrorTip(errorBean);
        // If the error came from a load-more request, the adapter's footer switches to its failed
        // state, which lets the user retry the same page.
        if (mPostAdapter.isLoading()) {
            mPostAdapter.loadMoreFail();
        }
    }

    @Override
    public void deleteMyCardInfoSuccess(DataBean datas) {
        mPageNo = 1;
        getData();
    }
}
