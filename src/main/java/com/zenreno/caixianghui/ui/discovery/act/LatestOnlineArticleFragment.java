package com.zenreno.caixianghui.ui.discovery.act;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.zenreno.caixianghui.ui.discovery.adapter.LatestOnlineArticleAdapter;
import com.zenreno.caixianghui.ui.discovery.bean.ArticlesBean;
import com.zenreno.caixianghui.ui.discovery.bean.CourseBean;
import com.zenreno.caixianghui.ui.discovery.bean.LearningSearchBean;
import com.zenreno.caixianghui.ui.discovery.bean.TabEntity;
import com.zenreno.caixianghui.ui.discovery.contract.LearningCourseArticlesContract;
import com.zenreno.caixianghui.ui.discovery.model.LearningCourseArticlesModel;
import com.zenreno.caixianghui.ui.discovery.presenter.LearningCourseArticlesPresenter;
import com.zenreno.caixianghui.utils.FabScrollListener;
import com.zenreno.caixianghui.utils.RvEmptyViewUtils;
import com.zenreno.caixianghui.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能： 最新上线文章
 */
public class LatestOnlineArticleFragment extends BaseFragment<LearningCourseArticlesPresenter, LearningCourseArticlesModel> implements LearningCourseArticlesContract.View {


    @BindView(R.id.rv_list)
    RecyclerView rvList;
    Unbinder unbinder;
    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.tvScreening)
    TextView tvScreening;
    @BindView(R.id.srlCar)
    SwipeRefreshLayout srlCar;
    /**
     * This flag is true while a load-more request is pending. It decides whether results are
     * appended or replace the list, and whether an error clears the list.
     */
    private boolean isLoadMore = false;
    private LatestOnlineArticleAdapter adapter;
    private int pageSize = 10;
    private int pageNo = 1;
    private int articleType = 1;
    private int sort = 1;
    /**
     * There is one prompt key per category tab, indexed by tab position. Tab i's dot and cached
     * max id use keys[i], so the number of menu tabs must not exceed this array's length.
     */
    String[] keys = {
            "newestWZ1Key",
            "newestWZ21Key",
            "newestWZ3Key",
            "newestWZ4Key",
            "newestWZ5Key",
            "newestWZ6Key"
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_latest_online_article;
    }

    @Override
    public String getPageTitle() {
        return "文章";
    }

    @Override
    public void initView() {
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        RecycleViewDivider recycleViewDivider = new RecycleViewDivider(getActivity(), 2);
        int pad = getResources().getDimensionPixelSize(R.dimen.distance_15);
        recycleViewDivider.setPadding(pad, 0, pad, 0);
        rvList.addItemDecoration(recycleViewDivider);
        adapter = new LatestOnlineArticleAdapter(new ArrayList<>());
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new FabScrollListener(this));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(getActivity(), ArticleDetailsActivity.class)
                        .putExtra("sign", ((ArticlesBean.ContentBeanX.PagesBean.ContentBean) adapter.getData().get(position)).getSign())
                );
            }
        });

        // The category menu loads first. The first article request waits for its reply, which sets
        // articleType.
        mPresenter.getIndexMenuField(new HashMap<>());
        initSrlCar();
    }

    public void getArticleList() {
        // The spinner shows for every fetch, including tab and sort changes. Both the success and
        // the error path turn it off.
        if (!srlCar.isRefreshing()) {
            srlCar.setRefreshing(true);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("articleType", articleType);
        map.put("businessType", 1);
        map.put("pageSize", "" + pageSize);
        map.put("pageNo", "" + pageNo);
        map.put("sort", sort);
        mPresenter.getArticlesList(map);
    }


    private void initSrlCar() {
        srlCar.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 1 and replaces the list.
                isLoadMore = false;
                pageNo = 1;
                getArticleList();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isLoadMore = true;
                // The page number is advanced before the request, and errorArticlesList steps it
                // back if the request fails.
                pageNo++;
                getArticleList();
            }
        }, rvList);
        // The spinner starts here, before the menu reply arrives.
        if (!srlCar.isRefreshing()) {
            srlCar.setRefreshing(true);
        }
        new RvEmptyViewUtils().setEmptyView(getActivity(), adapter, "", null, null);
    }


    @Override
    public void articlesList(ArticlesBean bean) {
        updateData(bean);
        isLoadMore = false;
        // Stores the response's max id under the selected tab's key, then posts message 0 and
        // refreshes the activity's dots and this fragment's dots. The host must be a
        // LatestOnlineActivity or the cast fails.
        int currentTab = tabLayout.getCurrentTab();
        //更新缓存数据
        PromptMessageOp.getInstance().setPromptMessage(keys[currentTab],bean.getContent().getMaxId());
        //更新数据后修改最新上线的总红点
        Message message = Message.obtain();
        message.what = 0;
        EventBusUtil.post(message);
        ((LatestOnlineActivity) getActivity()).updateTabRedPoint();
        updateTabRedPoint();
    }

    /**
     * 更新Tab红点
     */
    private void updateTabRedPoint(){
        PromptMessageOp promptMessageOp = PromptMessageOp.getInstance();
        // A key reporting new content shows a dot on its tab; otherwise that tab's badge is
        // hidden.
        for (int i=0;i<keys.length;i++){
            if (promptMessageOp.isShowRedPoint(keys[i])){
                tabLayout.showDot(i);
            }else {
                tabLayout.hideMsg(i);
            }
        }
    }

    @Override
    public void errorArticlesList(ApiException ex) {
        if (srlCar != null && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }
        // A failed load-more steps pageNo back, for example from 3 to 2, so the next scroll asks
        // for page 3 again.
        if (adapter.isLoading()) {
            adapter.loadMoreFail();
            pageNo--;
        }
        // A failed first page or refresh empties the list rather than leaving old items in place.
        if (!isLoadMore) {
            adapter.setNewData(new ArrayList<>());
        }
        isLoadMore = false;
    }

    @Override
    public void learningHomeSearch(LearningSearchBean bean) {

    }

    @Override
    public void errorLearningHomeSearch(ApiException ex) {

    }

    @Override
    public void getIndexMenuField(CityDataTypeBean bean) {
        setDataType(bean.getContent());
        // Requires a non-empty menu list. The first entry's value becomes the initial article
        // type.
        articleType = bean.getContent().get(0).getValue();
        getArticleList();
    }

    @Override
    public void courseList(CourseBean bean) {

    }

    @Override
    public void errorCourseList(ApiException ex) {

    }


    /**
     * 刷新或追加列表数据
     */
    private void updateData(ArticlesBean bean) {
        // Load-more appends to the adapter's list; any other load replaces it.
        if (isLoadMore) {
            adapter.getData().addAll(bean.getContent().getPages().getContent());
        } else {
            adapter.setNewData(bean.getContent().getPages().getContent());
        }
        // A page shorter than pageSize ends paging. With pageSize 10, a reply of 7 items stops
        // further load-more.
        if (bean.getContent().getPages().getContent().size() < pageSize) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }
        adapter.notifyDataSetChanged();
        if (srlCar != null && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Builds one tab per menu entry. The listener reads the same list, so a tab position maps to
     * that entry's value.
     */
    private void setDataType(List<CityDataTypeBean.ContentBean> loanTypeList) {
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < loanTypeList.size(); i++) {
            tabEntities.add(new TabEntity(loanTypeList.get(i).getName()));
        }
        tabLayout.setTabData(tabEntities);
        updateTabRedPoint();

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                articleType = loanTypeList.get(position).getValue();
                // Switching category restarts at page 1.
                isLoadMore = false;
                pageNo = 1;
                getArticleList();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    public int getLoanType() {
        return articleType;
    }

    @OnClick(R.id.tvScreening)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvScreening:
                // Tag "1" means newest first (sort 1). A click flips between sort 0 and 1, updates
                // the label, and reloads from page 1.
                if ("1".equals(tvScreening.getTag())) {
                    tvScreening.setText("按时间顺序排列");
                    tvScreening.setTag("0");
                    sort = 0;
                } else {
                    tvScreening.setText("按时间倒序排列");
                    tvScreening.setTag("1");
                    sort = 1;
                }
                isLoadMore = false;
                pageNo = 1;
                getArticleList();
                break;
        }
    }
}
