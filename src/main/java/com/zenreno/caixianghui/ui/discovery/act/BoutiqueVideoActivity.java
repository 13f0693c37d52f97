/*
 * Lists courses page by page, for either the paid catalogue or the free-trial one depending on the
 * isFree extra, under a tab strip of course categories. Categories come from a JSON loanType extra
 * or, when that is absent, from the presenter's getIndexMenuField reply. Both paths build the
 * tabs, take the first category's value as courseType and call getCourseList. Refresh, reload and
 * tab changes reset pageNo to 1 and replace the rows, while load-more increments pageNo and
 * appends. Replies arrive in courseList or errorCourseList, which read isLoadMore to choose
 * between append and replace.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.discovery.adapter.CourseMoreAdapter;
import com.zenreno.caixianghui.ui.discovery.bean.ArticlesBean;
import com.zenreno.caixianghui.ui.discovery.bean.CourseBean;
import com.zenreno.caixianghui.ui.discovery.bean.LearningSearchBean;
import com.zenreno.caixianghui.ui.discovery.bean.TabEntity;
import com.zenreno.caixianghui.ui.discovery.contract.LearningCourseArticlesContract;
import com.zenreno.caixianghui.ui.discovery.model.LearningCourseArticlesModel;
import com.zenreno.caixianghui.ui.discovery.presenter.LearningCourseArticlesPresenter;
import com.zenreno.caixianghui.utils.FabScrollListener;
import com.zenreno.caixianghui.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  精品视频列表
 * */
public class BoutiqueVideoActivity  extends BaseCompatActivity<LearningCourseArticlesPresenter, LearningCourseArticlesModel>
        implements LearningCourseArticlesContract.View {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srlCar)
    SwipeRefreshLayout srlCar;
    @BindView(R.id.llVip)
    LinearLayout llVip;
    @BindView(R.id.tvLine)
    TextView tvLine;
    @BindView(R.id.tvVipLabel)
    TextView tvVipLabel;
    @BindView(R.id.tvRemind)
    TextView tvRemind;
    @BindView(R.id.tvEvent)
    TextView tvEvent;

    /**
     * Also the end-of-list threshold: a page shorter than this stops further load-more requests.
     */
    private int pageSize = 10; //每页显示的数量
    /**
     * Rolled back by one when a load-more fails, so the next attempt asks for the same page again.
     */
    private int pageNo = 1;    //需要查询的页码
    private Intent intent;
    /**
     * Drives the title, the VIP bar, the request's type (2 free, 1 paid) and the search screen's
     * isCourseType.
     */
    private boolean isFree;//是否是免费体验
    /**
     * Overwritten by the first category's value before the first course request is sent.
     */
    private int courseType = 1;//课程分类
    private CourseMoreAdapter courseAdapter;
    /**
     * True only while an appended page is pending; cleared after each reply or error.
     */
    private boolean isLoadMore = false;
    /**
     * Stays null until categories are known, and refresh and reload use that to decide whether to
     * fetch categories first.
     */
    List<CityDataTypeBean.ContentBean> loanTypeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_boutique_video;
    }

    @Override
    public void initView() {
        intent = getIntent();
        isFree = intent.getBooleanExtra("isFree", false);
        if (isFree) {
            tvTitle.setText("免费体验");
            llVip.setVisibility(View.VISIBLE);
            tvLine.setVisibility(View.VISIBLE);
            setVip(this, llVip, tvVipLabel, tvRemind, tvEvent);

        } else {
            tvTitle.setText("精品课程");
        }
        ivMore.setImageResource(R.drawable.ic_search_black);
        ivMore.setOnClickListener(this::search);
        rvList.addOnScrollListener(new FabScrollListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvList.setLayoutManager(layoutManager);
        //课程adapter
        courseAdapter = new CourseMoreAdapter(new ArrayList<>());
        rvList.setAdapter(courseAdapter);

        courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes the adapter holds course-page rows, which updateDataBbs is the
                // only code here to supply; the row's sign is what CourseDetailActivity receives.
                CourseBean.ContentBeanX.PagesBean.ContentBean item = (CourseBean.ContentBeanX.PagesBean.ContentBean) adapter.getData().get(position);
                startActivity(new Intent(BoutiqueVideoActivity.this, CourseDetailActivity.class).putExtra("sign", item.getSign()));
            }
        });

        String loanType = getIntent().getStringExtra("loanType");
        // Without category JSON from the caller, the categories are requested and the course
        // request waits for the getIndexMenuField reply.
        if (Utils.isNull(loanType)) {
            mPresenter.getIndexMenuField(new HashMap<>());
        } else {
            TypeToken<List<CityDataTypeBean.ContentBean>> typeToken = new TypeToken<List<CityDataTypeBean.ContentBean>>() {
            };
            loanTypeList = new Gson().fromJson(loanType, typeToken.getType());
            setDataType(loanTypeList);
            // Needs at least one parsed category; an empty JSON array makes get(0) throw
            // IndexOutOfBoundsException.
            courseType = loanTypeList.get(0).getValue();
            getCourseList();
        }
        //初始化刷新控件
        initSrlCar();
    }
    private void search(View view) {
        Intent intent=new Intent(this, SearchActivity.class);
        intent.putExtra("searchType",1);
        // Mirrors the request's type mapping, and passes the current category so the search can
        // start from it.
        intent.putExtra("isCourseType",isFree?2:1);
        intent.putExtra("loanType",courseType);
        startActivity(intent);
    }

    public void getCourseList() {
        // During a pull-to-refresh the spinner is already showing, so it is switched on only for
        // tab, load-more and first-load requests.
        if (!srlCar.isRefreshing()) {
            srlCar.setRefreshing(true);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("courseType", courseType);
        map.put("type", isFree ? 2 : 1);//1：普通课程  2：免费体验
        // Page size and number go out as strings, while courseType and type stay integers.
        map.put("pageSize", pageSize + "");
        map.put("pageNo", pageNo + "");
        mPresenter.getCourseList(map);

    }
    private void initSrlCar() {
        //设置刷新控件，添加刷新监听
        srlCar.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isLoadMore = false;
                pageNo = 1;
                //下拉刷新，重新请求
                if (loanTypeList == null) {
                    mPresenter.getIndexMenuField(new HashMap<>());
                } else {
                    getCourseList();
                }
            }
        });
        courseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isLoadMore = true;
                // Incremented before the request, e.g. from 2 to 3, and errorCourseList undoes it
                // if the request fails.
                pageNo++;
                getCourseList();
            }
        }, rvList);
        //显示刷新状态
        if (!srlCar.isRefreshing()) {
            srlCar.setRefreshing(true);
        }
    }

    @Override
    protected void reload() {
        super.reload();
        pageNo = 1;
        // Follows the same choice as pull-to-refresh between refetching categories and reloading
        // the current category.
        if (loanTypeList == null) {
            mPresenter.getIndexMenuField(new HashMap<>());
        } else {
            getCourseList();
        }
    }

    @Override
    public void courseList(CourseBean bean) {
        updateDataBbs(bean);
        // Cleared only after updateDataBbs has read it to decide between append and replace.
        isLoadMore = false;
    }

    @Override
    public void errorCourseList(ApiException e) {
        if (srlCar != null && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }
        // A failed page request reverts pageNo, e.g. page 3 failing leaves pageNo at 2.
        if (courseAdapter.isLoading()) {
            courseAdapter.loadMoreFail();
            pageNo--;
        }
        // A failed first page or refresh empties the list, so rows from an earlier category do not
        // stay on screen under a new tab.
        if (!isLoadMore) {
            courseAdapter.setNewData(new ArrayList());
        }

        isLoadMore = false;
        setEmptyView(this, courseAdapter, "重新加载");
    }

    @Override
    public void getIndexMenuField(CityDataTypeBean bean) {
        // The reply's categories replace loanTypeList, and get(0) again requires at least one of
        // them.
        loanTypeList = bean.getContent();
        setDataType(bean.getContent());
        courseType = bean.getContent().get(0).getValue();
        getCourseList();
    }


    private void updateDataBbs(CourseBean bean) {
        if (isLoadMore) {
            // Appending straight into getData() does not notify the adapter, which is why
            // notifyDataSetChanged follows below.
            courseAdapter.getData().addAll(bean.getContent().getPages().getContent());
        } else {
            courseAdapter.setNewData(bean.getContent().getPages().getContent());
        }
        //判断结果是否超过规定的条数
        if (bean.getContent().getPages().getContent().size() < pageSize) {
            courseAdapter.loadMoreEnd(true);
        } else {
            courseAdapter.loadMoreComplete();
        }
        courseAdapter.notifyDataSetChanged();
        if (srlCar != null && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }
        // Passes no label here, unlike the error path, which passes a retry label.
        setEmptyView(this, courseAdapter, null);
    }

    private void setDataType(List<CityDataTypeBean.ContentBean> loanTypeList) {
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        // Tabs are added in list order, so a tab's position is also its index into loanTypeList.
        for (int i = 0; i < loanTypeList.size(); i++) {
            mTabEntities.add(new TabEntity(loanTypeList.get(i).getName()));
        }
        tabLayout.setTabData(mTabEntities);
        // A tab change reloads from page 1 and replaces the list.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {

            @Override
            public void onTabSelect(int position) {
                // Reads the listener's captured list argument at the same index as the tab.
                courseType = loanTypeList.get(position).getValue();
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
     * Only course calls are used by this screen; the article and search callbacks of the contract
     * do nothing.
     */
    @Override
    public void articlesList(ArticlesBean bean) {

    }

    @Override
    public void errorArticlesList(ApiException e) {

    }

    @Override
    public void learningHomeSearch(LearningSearchBean bean) {

    }

    @Override
    public void errorLearningHomeSearch(ApiException e) {

    }
}
