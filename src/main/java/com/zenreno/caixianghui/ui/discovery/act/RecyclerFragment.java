/*
 * Base fragment for a paged, pull-to-refresh list. initView wires the RecyclerView, the adapter
 * and the refresh and load-more listeners, and subclasses supply the adapter and a getData that
 * loads the page numbered currentPage. Results come back through listSuccess or fetchDataFail,
 * which stop the refresh spinner, reset the list on page 1 and tell the adapter whether more pages
 * remain. currentPage is the shared cursor: refresh and the reload button reset it to 1, each
 * success advances it, and load-more just calls getData again.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.content.Intent;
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
import com.zenreno.caixianghui.base.CommonFragment;
import com.zenreno.caixianghui.ui.main.act.MainActivity;
import com.zenreno.caixianghui.utils.FabScrollListener;
import com.zenreno.caixianghui.utils.RvEmptyViewUtils;
import com.zenreno.caixianghui.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 界面结构一样
 */
public abstract class RecyclerFragment extends CommonFragment
    implements BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener,BaseQuickAdapter.RequestLoadMoreListener {

  /**
   * A page with fewer items than this marks the end of the list in listSuccess.
   */
  public static final int PAGE_SIZE = 10;
  @BindView(R.id.rv_list) protected RecyclerView rvList;
  @BindView(R.id.rl_setting) public View rl_setting;
  @BindView(R.id.srlCar) protected SwipeRefreshLayout srlCar;
  protected BaseQuickAdapter adapter;
  /**
   * Page for the next getData call, starting at 1; onRefresh and the reload button set it back to
   * 1, and only listSuccess increments it.
   */
  protected int currentPage = 1;
  @BindView(R.id.tvMsg) TextView tvMsg;
  @BindView(R.id.ll_nudate) LinearLayout llNudate;

  public int getLayoutId() {
    return R.layout.activity_recommende_institution;
  }

  /*获取新数据 第一次显示给用户的时候*/
  @Override protected void onFragmentFirstVisible() {
    super.onFragmentFirstVisible();
    getData();
  }

  /*初始化视图*/
  @Override public void initView() {
    super.initView();
    rvList.setLayoutManager(getLayoutManager());
    // The divider is built and added to rvList here, so an override's return value is
    // applied by this method.
    rvList.addItemDecoration(getDecoration());
    // The adapter field is assigned here, before the click and load-more listeners below are
    // attached to it.
    rvList.setAdapter(adapter = getAdapter());
    rvList.addOnScrollListener(new FabScrollListener(this));
    adapter.setOnItemClickListener(this);
    srlCar.setOnRefreshListener(this);
    adapter.setOnLoadMoreListener(this, rvList);
  }

  /*设置间隔 支持子类自定义*/
  protected RecycleViewDivider getDecoration() {
    RecycleViewDivider recycleViewDivider =
        new RecycleViewDivider(getContext(), 2);
    int dis = getResources().getDimensionPixelSize(R.dimen.distance_15);
    recycleViewDivider.setPadding(dis, 0, dis, 0);
    return recycleViewDivider;
  }

  /*获取具体的适配器  子类各自实现*/
  protected abstract BaseQuickAdapter getAdapter();

  /*设置布局的方向  支持子类自己定义*/
  protected LinearLayoutManager getLayoutManager() {
    return new LinearLayoutManager(getContext());
  }

  /*获取数据 子类自己调用 请求网络数据*/
  protected void getData(){
  }

  /*点击事件  子类自己想要点击时 复写方法*/
  @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
  }

  /*刷新事件*/
  @Override public void onRefresh() {
    currentPage = 1;
    getData();
  }

  /*加载更多时请求下一页数据*/
  @Override public void onLoadMoreRequested() {
    // currentPage is not changed here, because listSuccess already advanced it after the previous
    // page.
    getData();
  }

  @Override public <T> void fetchDataFail(String message, ApiException e) {
    super.fetchDataFail(message, e);
    stopLoading();
    setEmptyView("重新加载");
    if (srlCar != null && srlCar.isRefreshing()) {
      srlCar.setRefreshing(false);
    }
    // A failed first page empties the list; on later pages the loaded items stay and only the
    // load-more footer reports the failure.
    if (currentPage == 1 ) { //加载失败首次清空数据
      if (adapter == null) {
        return;
      }
      adapter.setNewData(new ArrayList());
    }
    if (adapter != null) {

      adapter.loadMoreFail();
    }

  }

  /*一般成功获取数据后调用此方法*/
  protected void listSuccess(List data) {
    // A null result counts as size 0, so it ends load-more just as an empty page does.
    int dataSize = data != null ? data.size() : 0;
    if (srlCar != null && srlCar.isRefreshing()) {
      srlCar.setRefreshing(false);
    }

    if (currentPage == 1) { //首次清空数据
      if (adapter != null) {
        adapter.setNewData(new ArrayList());
      }

    }
    if (data != null && !data.isEmpty()) { //设置数据
      adapter.addData(data);
    }

    // Example: with PAGE_SIZE 10, a page of 7 items ends load-more, while a full page of 10 marks
    // the load complete and allows another request; either way currentPage then moves, say from 1
    // to 2.
    if (dataSize < PAGE_SIZE) { // 不足页数大小 加载更多结束
      adapter.loadMoreEnd(true);
    } else { //本页加载完成
      adapter.loadMoreComplete();
    }

    currentPage++;
    // The empty view is rebuilt after each success with the success label, replacing the reload
    // label set by fetchDataFail.
    setEmptyView("去学习");
  }

  //添加默认的空布局及按钮点击
  private void setEmptyView(final String strButton) {
    View view =
        new RvEmptyViewUtils().setEmptyView(getActivity(), adapter, "暂无学习内容，喜欢就统统装进来！",
            R.drawable.public_shoucang_bj, strButton);

    View tvStudy = view.findViewById(R.id.tvButton);
    tvStudy.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The label picks the action: the success label opens MainActivity with isLearning set and
        // closes this activity, and the reload label starts again from page 1.
        if ("去学习".equals(strButton)) {
          startActivity(new Intent(getActivity(), MainActivity.class).putExtra("isLearning", true));
          getActivity().finish();
        } else {
          currentPage = 1;
          getData();
        }
      }
    });
  }

  //列表没有数据时显示无数据布局,有数据时隐藏
  protected void showNoLayoutIfNeed() {
    // adapter must already be set by initView; no method here calls this, so the no-data layout
    // changes only when it is called elsewhere.
    if (adapter.getData().isEmpty()) {
      llNudate.setVisibility(View.VISIBLE);
    } else {
      llNudate.setVisibility(View.GONE);
    }
  }
}
