package com.zenreno.caixianghui.ui.discovery.act;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseFragment;
import com.zenreno.caixianghui.eventbus.EventBusUtil;
import com.zenreno.caixianghui.op.PromptMessageOp;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.discovery.adapter.LatestOnlineCourseAdapter;
import com.zenreno.caixianghui.ui.discovery.bean.ArticlesBean;
import com.zenreno.caixianghui.ui.discovery.bean.CourseBean;
import com.zenreno.caixianghui.ui.discovery.bean.LearningSearchBean;
import com.zenreno.caixianghui.ui.discovery.bean.TabEntity;
import com.zenreno.caixianghui.ui.discovery.contract.LearningCourseArticlesContract;
import com.zenreno.caixianghui.ui.discovery.model.LearningCourseArticlesModel;
import com.zenreno.caixianghui.ui.discovery.presenter.LearningCourseArticlesPresenter;
import com.zenreno.caixianghui.utils.FabScrollListener;
import com.zenreno.caixianghui.utils.RvEmptyViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Course list screen with one tab per course type, a sort toggle, pull-to-refresh and paging. Each
 * tab index is tied to the entry at the same index in keys, so tab order and keys order must
 * match.
 */
public class LatestOnlineCourseFragment extends BaseFragment<LearningCourseArticlesPresenter, LearningCourseArticlesModel> implements LearningCourseArticlesContract.View, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srlCar)
    SwipeRefreshLayout srlCar;
    @BindView(R.id.tvScreening)
    TextView tvScreening;
    private LatestOnlineCourseAdapter adapter;
    /**
     * One prompt key per tab position. updateTabRedPoint reads exactly six of them, so the tab
     * layout is expected to have at least six tabs.
     */
    String[] keys = {
            "newestKC1Key",
            "newestKC21Key",
            "newestKC3Key",
            "newestKC4Key",
            "newestKC5Key",
            "newestKC6Key"};
    private boolean isLoadMore = false;
    private int pageSize = 10;
    private int pageNo = 1;
    private int courseType=1;
    private int sort=1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_latest_online_article;
    }

    @Override
    public void initView() {
        int distance = getResources().getDimensionPixelOffset(R.dimen.distance_8);
        rvList.setPadding(distance, 0, distance, 0);
        rvList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new LatestOnlineCourseAdapter(new ArrayList<>());
        adapter.setOnItemClickListener(this);
        rvList.setBackgroundColor(getResources().getColor(R.color.bg_white));
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new FabScrollListener(this));
        // The course list is first loaded only after the menu fields arrive, because courseType
        // comes from the first menu entry.
        mPresenter.getIndexMenuField(new HashMap<>());
        initSrlCar();
    }

    @Override
    public String getPageTitle() {
        return "课程";
    }


    /**
     * Builds the request from the current tab, page and sort state. Callers set pageNo and
     * isLoadMore before calling, and the spinner is shown here if it is not already running.
     */
    public void getCourseList() {
        if (!srlCar.isRefreshing()) {
            srlCar.setRefreshing(true);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("courseType", courseType);
        map.put("type", 3);
        // Page size and page number are sent as strings, while courseType, type and sort are sent
        // as numbers.
        map.put("pageSize", pageSize + "");
        map.put("pageNo", pageNo + "");
        map.put("sort",sort);

        mPresenter.getCourseList(map);
    }

    private void initSrlCar() {
        srlCar.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh always restarts at page one and replaces the list instead of
                // appending.
                isLoadMore = false;
                pageNo = 1;
                getCourseList();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more moves to the next page ahead of the request. errorCourseList steps it
                // back if the request fails.
                isLoadMore = true;
                pageNo++;
                getCourseList();
            }
        }, rvList);
        if (!srlCar.isRefreshing()) {
            srlCar.setRefreshing(true);
        }
        // An empty view is set so that a cleared or empty result still shows something.
        new RvEmptyViewUtils().setEmptyView(getActivity(), adapter, "", null, null);
    }

    @Override
    public void articlesList(ArticlesBean bean) {

    }

    @Override
    public void errorArticlesList(ApiException e) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CourseBean.ContentBeanX.PagesBean.ContentBean contentBean = (CourseBean.ContentBeanX.PagesBean.ContentBean) adapter.getData().get(position);
        startActivity(new Intent(getActivity(), CourseDetailActivity.class).putExtra("sign", contentBean.getSign()));
    }

    @Override
    public void learningHomeSearch(LearningSearchBean bean) {

    }

    @Override
    public void errorLearningHomeSearch(ApiException e) {

    }


    /**
     * Handles a successful page load. It records the newest id for the current tab, posts message
     * 0 and refreshes the red dots here and in the host activity. The cast assumes the host is
     * LatestOnlineActivity.
     */
    @Override
    public void courseList(CourseBean bean) {
        updateData(bean);
        isLoadMore = false;
        int currentTab = tabLayout.getCurrentTab();
        // Storing maxId under the current tab's key marks that tab as seen. It must happen before
        // updateTabRedPoint, which reads the same key.
        PromptMessageOp.getInstance().setPromptMessage(keys[currentTab], bean.getContent().getMaxId());
        Message message = Message.obtain();
        message.what = 0;
        EventBusUtil.post(message);
        ((LatestOnlineActivity) getActivity()).updateTabRedPoint();
        updateTabRedPoint();

    }

    @Override
    public void errorCourseList(ApiException e) {
        if (srlCar != null && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }
        // Only a failed load-more rolls back the page number, so the next attempt asks for the
        // same page again.
        if (adapter.isLoading()) {
            adapter.loadMoreFail();
            pageNo--;
        }
        // A failed first-page load clears the list. A failed load-more keeps the pages already
        // shown.
        if (!isLoadMore) {
            adapter.setNewData(new ArrayList<>());
        }
        isLoadMore = false;
    }

    @Override
    public void getIndexMenuField(CityDataTypeBean bean) {
        setDataType(bean.getContent());
        // The first menu entry is the initial tab. An empty menu list throws here.
        courseType=bean.getContent().get(0).getValue();
        getCourseList();
    }

    private void updateData(CourseBean bean) {
        CourseBean.ContentBeanX.PagesBean pages = bean.getContent().getPages();
        if (pages != null) {
            if (isLoadMore) {
                adapter.getData().addAll(pages.getContent());
            } else {
                adapter.setNewData(pages.getContent());
            }
            // A page shorter than pageSize means there are no more pages. For example, 7 items
            // with pageSize 10 ends paging; exactly 10 allows one more request, which may come
            // back empty.
            if (pages.getContent().size() < pageSize) {
                adapter.loadMoreEnd(true);
            } else {
                adapter.loadMoreComplete();
            }
        }
        // A full redraw is needed because addAll changes the adapter's list without notifying it.
        adapter.notifyDataSetChanged();
        if (srlCar != null && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings. After this the view fields are null, so late
        // callbacks must not touch them.
        unbinder.unbind();
    }

    private void setDataType(List<CityDataTypeBean.ContentBean> loanTypeList) {
        ArrayList<CustomTabEntity> tabList = new ArrayList<>();
        for (int i = 0; i < loanTypeList.size(); i++) {
            tabList.add(new TabEntity(loanTypeList.get(i).getName()));
        }
        tabLayout.setTabData(tabList);
        updateTabRedPoint();
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Switching tab resets to page one and replaces the list.
                courseType=loanTypeList.get(position).getValue();
                isLoadMore = false;
                pageNo = 1;
                getCourseList();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * Shows a dot on each of the first six tabs whose key still has unseen content, and hides it
     * otherwise.
     */
    private void updateTabRedPoint() {
        PromptMessageOp promptMessageOp = PromptMessageOp.getInstance();
        for (int i = 0; i < 6; i++) {
            if (promptMessageOp.isShowRedPoint(keys[i])) {
                tabLayout.showDot(i);
            } else {
                tabLayout.hideMsg(i);
            }
        }
    }

    public int getLoanType() {
        return courseType;
    }

    @OnClick(R.id.tvScreening)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvScreening:
                // The tag holds the current order. "1" means newest first, sort=1, which is also
                // the default; a null tag also falls through to that case.
                if ("1".equals(tvScreening.getTag())) {
                    tvScreening.setText("按时间顺序排列");
                    tvScreening.setTag("0");
                    sort=0;
                } else {
                    tvScreening.setText("按时间倒序排列");
                    tvScreening.setTag("1");
                    sort=1;
                }
                isLoadMore = false;
                pageNo = 1;
                getCourseList();
                break;
        }
    }
}
