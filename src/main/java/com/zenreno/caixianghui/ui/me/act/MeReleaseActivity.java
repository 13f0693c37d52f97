/*
 * Shows the user's own published cards, articles and products in three tabs over one paged,
 * refreshable RecyclerView list. A tab click sets mType and resets mPageNo, then getData asks the
 * presenter for that page. The presenter answers through one of the find*Success callbacks, which
 * all go to updateResult; it replaces or extends the adapter list and advances mPageNo. Take-down
 * and delete actions are confirmed in a MsgDialog, and their success callbacks reload page 1. The
 * product tab also has a success/failure filter row whose labels carry counts fetched alongside
 * every first product page.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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
import com.zenreno.caixianghui.ui.citywide.act.ProductDetailsActivity;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.discovery.act.DiscoveryDetailsActivity;
import com.zenreno.caixianghui.ui.me.adapter.MeReleaseAdapter;
import com.zenreno.caixianghui.ui.me.bean.CountBean;
import com.zenreno.caixianghui.ui.me.bean.ReleaseBean;
import com.zenreno.caixianghui.ui.me.contract.MeReleaseContract;
import com.zenreno.caixianghui.ui.me.model.MeReleaseModel;
import com.zenreno.caixianghui.ui.me.presenter.MeReleasePresenter;
import com.zenreno.caixianghui.utils.RvEmptyViewUtils;
import com.zenreno.caixianghui.utils.dialog.MsgDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

//我的发布-卡片，文章，产品
public class MeReleaseActivity extends BaseCompatActivity<MeReleasePresenter, MeReleaseModel> implements MeReleaseContract.View {


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvCard)
    TextView tvCard;
    @BindView(R.id.lineCard)
    View lineCard;
    @BindView(R.id.tvArticle)
    TextView tvArticle;
    @BindView(R.id.lineArticle)
    View lineArticle;
    @BindView(R.id.tvProduct)
    TextView tvProduct;
    @BindView(R.id.lineProduct)
    View lineProduct;
    @BindView(R.id.rvMsg)
    RecyclerView rvMsg;
    @BindView(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.layoutTitle)
    LinearLayout layoutTitle;
    @BindView(R.id.tvSuccess)
    TextView tvSuccess;
    @BindView(R.id.tvFail)
    TextView tvFail;
    @BindView(R.id.llRvTitle)
    LinearLayout llRvTitle;
    @BindView(R.id.line1)
    View line1;


    /**
     * The highlighted tab text and its underline. Tab clicks compare against mCurrTv to ignore a
     * repeat click, and use both fields to un-highlight the old tab.
     */
    TextView mCurrTv;
    View mCurrLine;
    MeReleaseAdapter mReleaseAdapter;
    /**
     * Next page to request, starting at 1. Only updateResult advances it, and only after a page
     * has actually arrived, so load-more always asks for the page after the last one shown.
     */
    int mPageNo = 1;
    int mPageSize = 20;
    int mType = 0;//当type=0 时，表示卡片；当type=1时，表示文章；当type=2时，表示产品
    boolean mIsLoadMore = false;
    /**
     * Sent as "status" only for product requests (type 2), so it filters the product list by
     * publish outcome; the tvSuccess/tvFail clicks set it.
     */
    int mArticleType = 1;//产品发布状态：1：成功，-1：失败

    @Override
    public int getLayoutId() {
        return R.layout.activity_me_release;
    }

    @Override
    public void initView() {
        tvTitle.setText("我的发布");
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Page 1 makes getData clear the list and updateResult replace it instead of
                // appending.
                mPageNo = 1;
                getData(mType);
            }
        });
        rvMsg.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created for type 0 because the card tab is the one selected first;
        // getData later switches its type through setType.
        mReleaseAdapter = new MeReleaseAdapter(new ArrayList<>(), mType);
        mReleaseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // mPageNo already points past the last loaded page, so the same getData call
                // fetches the next one.
                mIsLoadMore = true;
                getData(mType);
            }
        }, rvMsg);
        rvMsg.setAdapter(mReleaseAdapter);
        // Must run after the adapter exists, because getData clears the adapter's data and sets
        // its empty view when mPageNo is 1.
        getData(mType);
        mCurrTv = tvCard;
        mCurrLine = lineCard;
        llRvTitle.setVisibility(View.GONE);
        mReleaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Assumes every adapter item is a ContentBean, which holds because updateResult
                // only loads ReleaseBean content lists.
                ReleaseBean.ContentBeanX.ContentBean bean = (ReleaseBean.ContentBeanX.ContentBean) adapter.getData().get(position);
                // The detail screen depends on the current tab. Cards pass their photo, auditor
                // name and title along with the sign. Articles and products pass their sign with a
                // false flag, and products also pass userIdSign.
                switch (mType) {
                    case 0:
                        startActivity(new Intent(MeReleaseActivity.this, BbsDetailsActivity.class).
                                putExtra("sign", bean.getSign()).
                                putExtra("photo", bean.getPhoto()).
                                putExtra("name", bean.getAuditorName()).
                                putExtra("message", bean.getTitle()));
                        break;
                    case 1:
                        startActivity(new Intent(MeReleaseActivity.this, DiscoveryDetailsActivity.class).
                                putExtra("sign", bean.getSign()).
                                putExtra("isSskz", false));
                        break;
                    case 2:
                        startActivity(new Intent(MeReleaseActivity.this, ProductDetailsActivity.class).
                                putExtra("sign", bean.getSign()).
                                putExtra("userIdSign", bean.getUserIdSign()).
                                putExtra("isApply", false));
                        break;
                }
            }
        });
        mReleaseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ReleaseBean.ContentBeanX.ContentBean bean = (ReleaseBean.ContentBeanX.ContentBean) adapter.getData().get(position);
                // Only the tvDelete child view is handled; other child clicks do nothing.
                switch (view.getId()) {
                    case R.id.tvDelete:
                        String msg = "";
                        String right = "";
                        // An item whose upperShelf is 0 is offered a take-down ("下架"). Any other
                        // value is offered deletion.
                        if (bean.getUpperShelf() == 0) {
                            msg = "是否下架？";
                            right = "下架";
                        } else {
                            msg = "是否删除？";
                            right = "删除";
                        }
                        MsgDialog.getInstance().setTvMsg(msg).setTvLeft("取消").setTvRight(right).setDialogItemClickListener(new MsgDialog.OnDialogItemClickListener() {
                            @Override
                            public void toLeft(AlertDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void toRight(AlertDialog dialog) {
                                dialog.dismiss();
                                // The request is keyed by the item's sign. For articles and
                                // products with upperShelf 0, a "status" of "1" is added and the
                                // shelf call is made instead of delete. Cards always go to delete,
                                // whatever upperShelf is.
                                Map<String, Object> map = new HashMap<>();
                                map.put("sign", bean.getSign());
                                // This loader is stopped indirectly: the success callback reloads
                                // page 1, and the list's find*Success calls stopLoading.
                                showLoading();
                                switch (mType) {
                                    case 0:
                                        mPresenter.deleteMyCardInfo(map);
                                        break;
                                    case 1:
                                        if (bean.getUpperShelf() == 0) {
                                            map.put("status", "1");
                                            mPresenter.upperShelfArticle(map);
                                        } else {
                                            mPresenter.deleteMyArticle(map);
                                        }
                                        break;
                                    case 2:
                                        if (bean.getUpperShelf() == 0) {
                                            map.put("status", "1");
                                            mPresenter.proShelf(map);
                                        } else {
                                            mPresenter.deleteProduct(map);
                                        }
                                        break;
                                }
                            }
                        }).show();
                        break;
                }
            }
        });
    }

    /**
     * Loads mPageNo of the given tab. For example, page 1 of failed products sends {pageNo=1,
     * pageSize=20, status=-1} to findProduct and also requests the success/failure counts. Cards
     * send no status, and articles always send status 1.
     */
    private void getData(int type) {
        // On a first page the spinner is shown if a pull did not already start it, and the old
        // rows are cleared so a different tab's items never stay on screen while the request runs.
        if (mPageNo == 1) {
            if (!srlRefresh.isRefreshing()) {
                srlRefresh.setRefreshing(true);
            }
            if (type == 2) {
                mPresenter.fingProCount(new HashMap<>());
            }
            mReleaseAdapter.setNewData(new ArrayList<>());
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", mPageNo);
        map.put("pageSize", mPageSize);
        // Tells the adapter which tab's row layout to bind before the new data arrives.
        mReleaseAdapter.setType(type);
        switch (type) {
            case 0:
                new RvEmptyViewUtils().setEmptyView(this, mReleaseAdapter, "还没有发布过帖子~", null, null);
                mPresenter.findMyCardInfoList(map);
                break;
            case 1:
                new RvEmptyViewUtils().setEmptyView(this, mReleaseAdapter, "还没有发布过文章~", null, null);
                map.put("status", 1);
                mPresenter.findMyArticle(map);
                break;
            case 2:
                new RvEmptyViewUtils().setEmptyView(this, mReleaseAdapter, "还没有发布过产品~", null, null);
                map.put("status", mArticleType);
                mPresenter.findProduct(map);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler below to this activity's views.
        ButterKnife.bind(this);
    }


    /**
     * The tab branches return early if the tab is already selected, reset to page 1, move the
     * highlight from mCurrTv/mCurrLine to the new tab, and reload. Only the product tab shows the
     * success/failure row. The tvSuccess/tvFail branches change the product status filter, inform
     * the adapter and reload page 1 of the current type.
     */
    @OnClick({R.id.ivBack, R.id.tvCard, R.id.tvArticle, R.id.tvProduct, R.id.tvSuccess, R.id.tvFail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvCard:
                if (mCurrTv == tvCard) return;
                llRvTitle.setVisibility(View.GONE);
                mType = 2;
                mPageNo = 1;
                tvCard.setTextColor(ContextCompat.getColor(this, R.color.color_43));
                lineCard.setVisibility(View.VISIBLE);
                mCurrTv.setTextColor(ContextCompat.getColor(this, R.color.color_82));
                mCurrLine.setVisibility(View.GONE);
                mCurrTv = tvCard;
                mCurrLine = lineCard;
                mType = 0;
                getData(mType);

                break;
            case R.id.tvArticle:
                if (mCurrTv == tvArticle) return;
                mType = 1;
                mPageNo = 1;
                llRvTitle.setVisibility(View.GONE);
                tvArticle.setTextColor(ContextCompat.getColor(this, R.color.color_43));
                lineArticle.setVisibility(View.VISIBLE);
                mCurrTv.setTextColor(ContextCompat.getColor(this, R.color.color_82));
                mCurrLine.setVisibility(View.GONE);
                mCurrTv = tvArticle;
                mCurrLine = lineArticle;
                mType = 1;
                getData(mType);
                break;
            case R.id.tvProduct:
                if (mCurrTv == tvProduct) return;
                mType = 0;
                mPageNo = 1;
                llRvTitle.setVisibility(View.VISIBLE);
                tvProduct.setTextColor(ContextCompat.getColor(this, R.color.color_43));
                lineProduct.setVisibility(View.VISIBLE);
                mCurrTv.setTextColor(ContextCompat.getColor(this, R.color.color_82));
                mCurrLine.setVisibility(View.GONE);
                mCurrTv = tvProduct;
                mCurrLine = lineProduct;
                mType = 2;
                getData(mType);
                break;
            case R.id.tvSuccess:
                mArticleType = 1;
                mPageNo = 1;
                mReleaseAdapter.setTypeProduct(mArticleType);
                tvSuccess.setTextColor(ContextCompat.getColor(this, R.color.orange));
                tvFail.setTextColor(ContextCompat.getColor(this, R.color.color_82));
                getData(mType);
                break;
            case R.id.tvFail:
                mArticleType = -1;
                mPageNo = 1;
                mReleaseAdapter.setTypeProduct(mArticleType);
                tvSuccess.setTextColor(ContextCompat.getColor(this, R.color.color_82));
                tvFail.setTextColor(ContextCompat.getColor(this, R.color.orange));
                getData(mType);
                break;
        }
    }

    @Override
    public void findMyArticleSuccess(ReleaseBean bean) {
        stopLoading();
        updateResult(bean);
    }

    @Override
    public void findProductSuccess(ReleaseBean bean) {
        stopLoading();
        updateResult(bean);
    }

    @Override
    public void findMyCardInfoListSuccess(ReleaseBean bean) {
        stopLoading();
        updateResult(bean);
    }

    /**
     * If a load-more request failed, the adapter is told so it can offer a retry of that page.
     * mPageNo was not advanced, so the retry asks for the same page.
     */
    @Override
    public void showErrorTip(ApiException errorBean) {
        super.showErrorTip(errorBean);
        if (mReleaseAdapter.isLoading()) {
            mReleaseAdapter.loadMoreFail();
        }
    }

    /**
     * After a delete or shelf change, the current tab is reloaded from page 1 so the list reflects
     * it. On the product tab this also refreshes the counts.
     */
    @Override
    public void deleteMyCardInfoSuccess(DataBean bean) {
        mPageNo = 1;
        getData(mType);
    }

    @Override
    public void deleteProductSuccess(DataBean bean) {
        mPageNo = 1;
        getData(mType);
    }

    @Override
    public void deleteMyArticleSuccess(DataBean bean) {
        mPageNo = 1;
        getData(mType);
    }

    @Override
    public void proShelfSuccess(DataBean bean) {
        mPageNo = 1;
        getData(mType);
    }

    @Override
    public void upperShelfArticleSuccess(DataBean bean) {
        mPageNo = 1;
        getData(mType);
    }

    /**
     * Fills the filter labels, e.g. a success count of 3 gives "发布成功(3)". A null bean or content
     * leaves the labels unchanged.
     */
    @Override
    public void fingProCountSuccess(CountBean bean) {
        if (bean != null && bean.getContent() != null) {
            tvSuccess.setText("发布成功(" + bean.getContent().getSuccessCount() + ")");
            tvFail.setText("发布失败(" + bean.getContent().getFailCount() + ")");
        }
    }

    /**
     * Stops the pull spinner, then adds the page. Page 1 replaces the list and later pages append.
     * A page shorter than mPageSize ends paging. For example, 20 items give loadMoreComplete and
     * mPageNo 2, while 7 items give loadMoreEnd(true). A null bean or content leaves the list and
     * mPageNo untouched.
     */
    private void updateResult(ReleaseBean bean) {
        if (srlRefresh != null && srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(false);
        }
        if (bean != null && bean.getContent() != null && bean.getContent().getContent() != null) {
            if (mPageNo == 1) {
                mReleaseAdapter.setNewData(bean.getContent().getContent());
            } else {
                mReleaseAdapter.addData(bean.getContent().getContent());
            }
            if (bean.getContent().getContent().size() < mPageSize) {
                mReleaseAdapter.loadMoreEnd(true);
            } else {
                mReleaseAdapter.loadMoreComplete();
            }
            mPageNo++;
        }
    }

}
