/*
 * Shows a searchable, paged list of question-and-answer entries loaded from
 * "/talkKnowledge/findByQuestion" through the CommonPresenter, with pull-to-refresh and load-more.
 * pageNo is the shared state: refresh, reload and the search action reset it to 1, load-more
 * raises it, and the two fetch callbacks read it to choose between replacing and appending rows,
 * or to step it back after a failed page. Tapping a row opens KnowledgeBaseDetailActivity with the
 * entry's question and answer. When that screen returns result code 1005, this activity passes the
 * same result and data on to its own caller and closes.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.ui.citywide.adapter.KnowledgeBaseAdapter;
import com.zenreno.caixianghui.ui.citywide.bean.KnowledgeBaseBean;
import com.zenreno.caixianghui.ui.discovery.act.CommonActivity;
import com.zenreno.caixianghui.ui.discovery.presenter.CommonPresenter;
import com.zenreno.caixianghui.utils.FabScrollListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class KnowledgeBaseActivity extends CommonActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivUnDataPic)
    ImageView ivUnDataPic;
    @BindView(R.id.tvMsg)
    TextView tvMsg;
    @BindView(R.id.tvButton)
    TextView tvButton;
    @BindView(R.id.ll_nudate)
    LinearLayout llNudate;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srlCar)
    SwipeRefreshLayout srlCar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    /**
     * Sent with each request and also compared with the number of rows returned to decide whether
     * another page may exist.
     */
    private int pageSize = 11;
    /**
     * One-based page index that is sent with the request; it is changed before each fetch, so the
     * callbacks see the page that was asked for.
     */
    private int pageNo = 1;
    private KnowledgeBaseAdapter adapter;
    @Override
    public int getLayoutId() {
        return R.layout.knowledgebase_layout;
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1){
                pageNo = 1;
                // Unlike onRefresh and reload, a search fetch passes isClean as false; the old
                // rows are still dropped in fetchDataSuccess because pageNo is 1.
                getData(false);
            }

        }

    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        tvTitle.setText("知识库");
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new KnowledgeBaseAdapter(new ArrayList<>());
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new FabScrollListener(this));
        srlCar.setOnRefreshListener(this);
        // Load-more is tied to rvList, so scrolling near the end calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rvList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data, which holds the ContentBean rows added in
                // fetchDataSuccess.
                KnowledgeBaseBean.ContentBean contentBean= (KnowledgeBaseBean.ContentBean) adapter.getData().get(position);
                Intent intent=new Intent(KnowledgeBaseActivity.this,KnowledgeBaseDetailActivity.class);
                intent.putExtra("title",contentBean.getQuestion());
                intent.putExtra("content",contentBean.getAnswer());
                // onActivityResult checks the result code, not this request code.
                startActivityForResult(intent,1005);

            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false lets other
                // actions take their default handling.
                if (actionId ==  EditorInfo.IME_ACTION_SEARCH) {
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                    return true;
                } else {
                    return false;
                }
            }
        });


        // The first load runs with pageNo at 1, so its success replaces the empty list.
        getData(true);
    }

    protected void getData(boolean isClean) {
        Map map = new HashMap();
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        // The query reads the search box at the time of each request, so a load-more after the
        // text is edited uses the new text.
        map.put("question", etSearch.getText().toString());
        ((CommonPresenter) mPresenter).fetchList("/talkKnowledge/findByQuestion", map, KnowledgeBaseBean.class, isClean);
    }

    @Override
    public <T> void fetchDataSuccess(String requestUrl, @Nullable T data) {
        super.fetchDataSuccess(requestUrl, data);
        // Other request URLs are left to the superclass.
        if ("/talkKnowledge/findByQuestion".equals(requestUrl)) {
            KnowledgeBaseBean bean = (KnowledgeBaseBean) data;
            // A null content list counts as zero rows, so it ends load-more just like a short
            // page.
            int size = bean.getContent() != null ? bean.getContent().size() : 0;
            if (srlCar != null && srlCar.isRefreshing()) {
                srlCar.setRefreshing(false);
            }
            // On page 1 the list is replaced; later pages append. For example, refreshing after
            // three pages clears those rows before the new first page is added.
            if (pageNo == 1 && adapter != null) {
                adapter.setNewData(new ArrayList());

            }
            if (bean.getContent() != null && bean.getContent().isEmpty() == false) {
                adapter.addData(bean.getContent());

            }
            if (size < pageSize) {
                //不足一页时结束加载更多，且不显示没有更多数据布局
                adapter.loadMoreEnd(true);

            } else {
                // A full page keeps load-more enabled. For example, 11 rows returned for a
                // pageSize of 11 lets the next scroll request page 2.
                adapter.loadMoreComplete();

            }

            // Passing null for the button text shows the empty view without a retry label when the
            // list ends up empty.
            setEmptyView(this, adapter,null);
        }
    }

    @Override
    public <T> void fetchDataFail(String requestUrl, ApiException e) {
        super.fetchDataFail(requestUrl, e);
        stopLoading();
        if (srlCar != null && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }
        // A failed first page clears the list so the empty view with the retry button shows. A
        // failed later page keeps the rows already loaded, steps pageNo back and marks the
        // load-more as failed so it can be retried.
        if (pageNo == 1) {
            adapter.setNewData(new ArrayList());
        } else {
            pageNo--;
            adapter.loadMoreFail();
        }
        // The retry label ("重新加载") goes with the empty view that a failed first page leaves
        // behind.
        setEmptyView(this, adapter, "重新加载");
    }


    @Override
    public void onRefresh() {
        pageNo = 1;
        getData(true);

    }


    @Override
    public void onLoadMoreRequested() {
        // pageNo is raised before the request; if the request fails, fetchDataFail lowers it
        // again, so a retry asks for the same page.
        pageNo++;
        getData(false);
    }

    @Override
    protected void reload() {
        super.reload();
        pageNo = 1;
        getData(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail screen's copy button sets result 1005 with a "content" extra, and this passes
        // that unchanged to whoever opened this list.
        if (resultCode == 1005) {
            setResult(1005, data);
            finish();
        }
    }
}
