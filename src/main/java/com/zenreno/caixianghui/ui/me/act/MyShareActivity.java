/*
 * Shows a paged, searchable list of the users recommended by the current user, each with avatar,
 * name, mobile and how many people they shared to. Swipe-to-refresh, the keyboard search action
 * and the adapter's load-more hook all set pageNo and isLoadMore and then call getData, which asks
 * MyPromotionPresenter for that page. The reply returns through FindUserRecommend or
 * ErrorFindUserRecommend, which fill the adapter, stop the spinner and set the empty view. Of the
 * MyPromotionContract.View callbacks, only those two do anything here.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.ui.home.bean.RecUrlBean;
import com.zenreno.caixianghui.ui.me.bean.FindUserRecommendBean;
import com.zenreno.caixianghui.ui.me.bean.WantShareListBean;
import com.zenreno.caixianghui.ui.me.bean.WantSharePicBean;
import com.zenreno.caixianghui.ui.me.contract.MyPromotionContract;
import com.zenreno.caixianghui.ui.me.model.MyPromotionModel;
import com.zenreno.caixianghui.ui.me.presenter.MyPromotionPresenter;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyShareActivity extends BaseCompatActivity<MyPromotionPresenter, MyPromotionModel> implements MyPromotionContract.View {
    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.rv_receipt_data)
    RecyclerView rvReceiptData;

    @BindView(R.id.srlCar)
    SwipeRefreshLayout srlCar;

    @BindView(R.id.etSearch)
    EditText etSearch;
    ReceiptAdapter mAdapter;

    /**
     * One-based page index sent to the server; reset to 1 on refresh or search, incremented for
     * each load-more.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_share;
    }

    /**
     * Tells FindUserRecommend whether to append the reply to the current rows (true) or replace
     * them (false); it must be set before getData runs.
     */
    boolean isLoadMore = false;

    /**
     * The search action posts message 1 here instead of calling getData directly, so a search runs
     * on a later pass of the message loop as a fresh first-page query.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(msg.what==1){
                isLoadMore = false;
                pageNo=1;
                getData();
            }
        }
    };

    @Override
    public void initView() {
        tvTitle.setText("推广详情");
        LinearLayoutManager layoutManage = new LinearLayoutManager(this);
        rvReceiptData.setLayoutManager(layoutManage);
        mAdapter = new ReceiptAdapter(new ArrayList<>());
        rvReceiptData.setAdapter(mAdapter);
        getData();
        // Runs after the first getData, so the listeners are attached once the first request is
        // already under way.
        requestData();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search key is consumed; returning false lets other editor actions
                // take their default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    Message msg = new Message();
                    msg.what=1;
                    handler.sendMessage(msg);
                    return true;
                }
                return false;
            }
        });
    }

    private void requestData() {
        srlCar.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isLoadMore=false;
                pageNo = 1;
                getData();
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isLoadMore = true;
                // Advances the page before the request; with pageSize 10, the third load-more asks
                // for pageNo 4.
                pageNo = pageNo + 1;
                getData();
            }
        }, rvReceiptData);
        if(!srlCar.isRefreshing()){
            srlCar.setRefreshing(true);
        }
    }

    /**
     * Builds the query from the current paging fields and the search box, so callers must set
     * pageNo and isLoadMore first.
     */
    private void getData() {
        if(!srlCar.isRefreshing()){
            srlCar.setRefreshing(true);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", "" + pageNo);
        map.put("pageSize", "" + pageSize);
        // An empty search box sends an empty mobile value, with the page taken from the full list.
        map.put("mobile", etSearch.getText().toString());
        mPresenter.FindUserRecommend(map);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ivBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
        }
    }

    @Override
    public void FindUserRecommend(FindUserRecommendBean findUserRecommendBean) {
        // The same isLoadMore flag that getData used decides whether rows are appended or
        // replaced.
        if (isLoadMore) {
            mAdapter.getData().addAll(findUserRecommendBean.getContent().getContent());
        } else {
            mAdapter.setNewData(findUserRecommendBean.getContent().getContent());
        }
        // A short page marks the end: asking for 10 and getting 7 calls loadMoreEnd(true), so no
        // further page is requested. A full page of 10 re-enables load-more.
        if (findUserRecommendBean.getContent().getContent().size() < pageSize) {
            mAdapter.loadMoreEnd(true);
        } else {
            mAdapter.loadMoreComplete();
        }
        mAdapter.notifyDataSetChanged();
        if (srlCar != null && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }
        // The title shows the server's total count, for example "推广详情 (23)". A total of 0 shows
        // the plain title.
        tvTitle.setText(findUserRecommendBean.getContent().getTotalElements()==0?"推广详情":"推广详情 ("+findUserRecommendBean.getContent().getTotalElements()+")");
        setEmptyView(this, mAdapter, null);
    }

    @Override
    public void ErrorFindUserRecommend(ApiException e) {
        // Failure clears the loading state and spinner but keeps the rows already shown.
        stopLoading();
        if (isLoadMore) {
            pageNo = pageNo - 1;
            mAdapter.loadMoreFail();
        }
        if (srlCar != null && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }
        setEmptyView(this, mAdapter, null);
    }

    @Override
    public void recUrl(RecUrlBean recUrlBean) {

    }

    @Override
    public void ErrorRecUrl(ApiException e) {

    }

    @Override
    public void WantShareList(WantShareListBean wantShareListBean) {

    }

    @Override
    public void ErrorWantShareList(ApiException e) {

    }

    @Override
    public void WantSharePic(WantSharePicBean wantSharePicBean) {

    }

    @Override
    public void ErrorWantSharePic(ApiException e) {

    }

    /**
     * Binds one recommended user to R.layout.my_share_item.
     */
    class ReceiptAdapter extends BaseQuickAdapter<FindUserRecommendBean.ContentBeanX.ContentBean, BaseViewHolder> {

        public ReceiptAdapter(List<FindUserRecommendBean.ContentBeanX.ContentBean> data) {
            super(R.layout.my_share_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final FindUserRecommendBean.ContentBeanX.ContentBean item) {
            GlideUtils.showCircleImage(item.getPhoto(), helper.getView(R.id.iv_head));
            // Without a nickname, the name falls back to the last four characters of the mobile,
            // so 13800001234 shows "用户 *1234". This expects a mobile of at least four characters;
            // a shorter one makes substring throw.
            helper.setText(R.id.tvName, Utils.isNull(item.getNickName())? "用户 *"+item.getMobile().substring(item.getMobile().length()-4,item.getMobile().length()) : item.getNickName());
            helper.setText(R.id.tv_phone, item.getMobile());
            helper.setText(R.id.tv_number, "已分享人数" +item.getRecommendCount()+"人");
        }
    }
}
