/*
 * Pages through the server's product list and passes the tapped product to whatever is listening
 * on the event bus. initView builds the list and asks for page 1. fetchDataSuccess appends each
 * page and advances pageNo. The adapter's load-more callback then asks for the next page, and a
 * failed request marks load-more as failed so that the same page can be asked for again.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.eventbus.EventBusUtil;
import com.zenreno.caixianghui.ui.citywide.adapter.ProductAdapter;
import com.zenreno.caixianghui.ui.discovery.act.CommonActivity;
import com.zenreno.caixianghui.ui.me.bean.ReleaseBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 选择产品. Lists the adviser's own products; the one tapped goes to the open chat on the event
 * bus (what 3), which sends it as a product message.
 */
public class SelectProductActivity extends CommonActivity {

    /**
     * Also used to pick this screen's replies out of the presenter callbacks, which reach this
     * class for any path.
     */
    private static final String PATH = "/advisorProduct/findProductList";

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvList)
    RecyclerView rvList;

    private ProductAdapter adapter;
    /**
     * Next page to request. It starts at 1 and advances only after a successful response, so a
     * retry after a failure asks for the same page.
     */
    private int pageNo = 1;
    /**
     * A page shorter than this is taken as the last page.
     */
    private int pageSize = 10;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_product;
    }

    @Override
    public void initView() {
        super.initView();
        tvTitle.setText("选择产品");
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProductAdapter(R.layout.item_select_product);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Message.obtain reuses a pooled Message instead of allocating a new one.
                Message message = Message.obtain();
                message.what = 3;
                // The tapped ContentBean itself is the payload that receivers read from obj.
                message.obj = adapter.getData().get(position);
                EventBusUtil.post(message);
                // Closes right after posting, so a single tap both selects the product and leaves
                // the screen.
                finish();
            }
        });
        // Registered with rvList, so the adapter calls getData when the list is scrolled to its
        // end.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        }, rvList);
        getData();
    }

    private void getData() {
        Map<String, Object> map = new ArrayMap<>();
        // Both paging values are sent as strings.
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        mPresenter.fetchData(PATH, map, ReleaseBean.ContentBeanX.class);
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    public <T> void fetchDataSuccess(String path, T result) {
        super.fetchDataSuccess(path, result);
        // Replies for other paths are left to the superclass alone.
        if (!PATH.equals(path)) return;
        ReleaseBean.ContentBeanX page = (ReleaseBean.ContentBeanX) result;
        // A null page or null content becomes an empty list, which then counts as a short last
        // page.
        List<ReleaseBean.ContentBeanX.ContentBean> list = page == null || page.getContent() == null
                ? new ArrayList<>() : page.getContent();
        // Page 1 replaces the list and later pages append to it.
        if (pageNo == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        pageNo++;
        // With pageSize 10, a page of 10 items keeps load-more open, and pageNo is 2 afterwards; a
        // page of 4 items ends it and hides the footer.
        if (list.size() < pageSize) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }
        setEmptyView(this, adapter, "");
    }

    @Override
    public <T> void fetchDataFail(String path, ApiException e) {
        super.fetchDataFail(path, e);
        // pageNo is untouched here, so the load-more retry requests the same page again.
        adapter.loadMoreFail();
    }
}
