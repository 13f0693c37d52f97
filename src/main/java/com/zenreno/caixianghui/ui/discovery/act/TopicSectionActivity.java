/*
 * Lists special-topic columns page by page. initView sets up a RecyclerView with
 * TopicSectionAdapter, swipe-to-refresh and load-more, then asks CommonPresenter for page 1 of
 * /courseInfo/findSpecialList. currentPage holds the next page to fetch; refresh and reload reset
 * it to 1, and each successful reply advances it. Every success also stores the reply's maxId
 * under "specialKey" and posts an EventBus message with what 0. Tapping a row opens
 * SpecialTopicDetailActivity for that row's sign.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.content.Intent;
import android.os.Message;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.eventbus.EventBusUtil;
import com.zenreno.caixianghui.op.PromptMessageOp;
import com.zenreno.caixianghui.ui.discovery.adapter.TopicSectionAdapter;
import com.zenreno.caixianghui.ui.discovery.bean.TopicSectionBean;
import com.zenreno.caixianghui.ui.discovery.contract.CommonContract;
import com.zenreno.caixianghui.ui.discovery.model.CommonModel;
import com.zenreno.caixianghui.ui.discovery.presenter.CommonPresenter;
import com.zenreno.caixianghui.utils.FabScrollListener;

import java.util.ArrayList;
import java.util.List;

public class TopicSectionActivity extends BaseCompatActivity<CommonPresenter, CommonModel> implements CommonContract.View, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * A reply with fewer rows than this is treated as the last page.
     */
    private static final int PAGE_SIZE = 10;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private TopicSectionAdapter adapter;
    @BindView(R.id.srlCar)
    SwipeRefreshLayout srlCar;
    /**
     * Next page to request; it starts at 1 and only fetchDataSuccess advances it.
     */
    private int currentPage = 1;

    @Override
    public void initView() {
        tvTitle.setText("专题栏目");

        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TopicSectionAdapter(R.layout.item_topic_section);
        adapter.setOnItemClickListener(this);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new FabScrollListener(this));
        srlCar.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, rvList);
        // The first request passes isLoading true, so the presenter can show its loading state.
        getData(true);
    }

    private void addVip() {
        View headView = getLayoutInflater().inflate(R.layout.include_vip_layout, rvList, false);
        // The header row is added to the adapter before its inner views are looked up and handed
        // to setVip.
        adapter.addHeaderView(headView);
        LinearLayout llVip = headView.findViewById(R.id.llVip);
        TextView tvVipLabel = headView.findViewById(R.id.tvVipLabel);
        TextView tvRemind = headView.findViewById(R.id.tvRemind);
        TextView tvEvent = headView.findViewById(R.id.tvEvent);

        setVip(this, llVip, tvVipLabel, tvRemind, tvEvent);
    }

    @Override
    public <T> void fetchDataSuccess(String url, T response) {
        if ("/courseInfo/findSpecialList".equals(url)) {
            TopicSectionBean data = (TopicSectionBean) response;
            List<TopicSectionBean.PagesBean.ContentBean> content = data.getPages().getContent();
            if (srlCar != null && srlCar.isRefreshing()) {
                srlCar.setRefreshing(false);
            }
            // A page of 7 rows ends load-more for good. Exactly 10 rows allow one more request,
            // which may come back empty and then end it.
            if (content.size() < PAGE_SIZE) {
                adapter.loadMoreEnd(true);
            } else {
                adapter.loadMoreComplete();
            }
            // This check runs before the increment, so a page-1 reply replaces the old rows and
            // later pages append.
            if (currentPage == 1) {
                adapter.setNewData(new ArrayList<>());
            }
            currentPage++;
            adapter.addData(content);
            // A null label is passed on success, unlike the "重新加载" label used after a failure.
            setEmptyView(this, adapter, null);

            // The reply's maxId is stored under "specialKey" before the EventBus message is
            // posted.
            PromptMessageOp.getInstance().setPromptMessage("specialKey", data.getMaxId());
            Message message = Message.obtain();
            message.what = 0;
            EventBusUtil.post(message);
        }
    }

    @Override
    public <T> void fetchDataFail(String url, ApiException apiException) {
        stopLoading();
        // A failure leaves currentPage unchanged, so the next load-more asks for the same page
        // again.
        if (srlCar != null && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }
        if (currentPage == 1) {
            adapter.setNewData(new ArrayList<>());
        } else {
            adapter.loadMoreFail();
        }
        // The empty view gets the "重新加载" label; this activity's reload() override restarts from
        // page 1.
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
        // position indexes the adapter's data list, whose rows are ContentBean items taken from
        // the replies.
        List<TopicSectionBean.PagesBean.ContentBean> data = adapter.getData();
        TopicSectionBean.PagesBean.ContentBean contentBean = data.get(position);
        Intent intent = new Intent(this, SpecialTopicDetailActivity.class);
        intent.putExtra("sign", contentBean.getSign());
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_big_cafe_lecture_hall;
    }

    @Override
    public void onRefresh() {
        currentPage = 1;
        getData(true);
    }

    /**
     * isLoading is true for the first load, refresh and reload, and false for load-more, where the
     * adapter's footer shows progress instead.
     */
    private void getData(boolean isLoading) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("pageNo", currentPage);
        map.put("pageSize", PAGE_SIZE);
        mPresenter.fetchList("/courseInfo/findSpecialList", map, TopicSectionBean.class, isLoading);
    }

    @Override
    public void onLoadMoreRequested() {
        getData(false);
    }


}
