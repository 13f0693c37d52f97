/*
 * Lists articles under tabs of article types, with pull-to-refresh and load-more paging. The tab
 * types come either from a JSON list in the loanType extra or, when that extra is missing, from
 * the presenter's getIndexMenuField. Either way the first type is selected and getArticlesList
 * fetches its page. pageNo, articleType and isLoadMore are shared state: refresh and tab switches
 * reset pageNo, and load-more increments it. The articlesList and errorArticlesList callbacks read
 * isLoadMore to decide whether to append or replace. The contract's course and search callbacks
 * are left empty.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.zenreno.caixianghui.ui.discovery.adapter.ArticleMoreAdapter;
import com.zenreno.caixianghui.ui.discovery.bean.ArticlesBean;
import com.zenreno.caixianghui.ui.discovery.bean.CourseBean;
import com.zenreno.caixianghui.ui.discovery.bean.LearningSearchBean;
import com.zenreno.caixianghui.ui.discovery.bean.TabEntity;
import com.zenreno.caixianghui.ui.discovery.contract.LearningCourseArticlesContract;
import com.zenreno.caixianghui.ui.discovery.model.LearningCourseArticlesModel;
import com.zenreno.caixianghui.ui.discovery.presenter.LearningCourseArticlesPresenter;
import com.zenreno.caixianghui.utils.RvEmptyViewUtils;
import com.zenreno.caixianghui.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BoutiqueArticleActivity extends BaseCompatActivity<LearningCourseArticlesPresenter, LearningCourseArticlesModel>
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

    private ArticleMoreAdapter articleMoreAdapter;
    /**
     * Requested page size; it is also the last-page test in updateDataBbs.
     */
    private int pageSize = 10;
    private int pageNo = 1;
    /**
     * Value of the selected tab's type; it is sent with each request and passed on to the search
     * screen.
     */
    private int articleType = 1;
    /**
     * True only while a load-more request is pending; both result callbacks reset it.
     */
    private boolean isLoadMore = false;

    @Override
    public void initView() {
        tvTitle.setText("精品文章");
        ivMore.setImageResource(R.drawable.ic_search_black);
        ivMore.setOnClickListener(view -> search(view));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvList.setLayoutManager(linearLayoutManager);
        articleMoreAdapter = new ArticleMoreAdapter(new ArrayList());
        rvList.setAdapter(articleMoreAdapter);

        articleMoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(BoutiqueArticleActivity.this, ArticleDetailsActivity.class)
                        .putExtra("sign", ((ArticlesBean.ContentBeanX.PagesBean.ContentBean) adapter.getData().get(position)).getSign()));
            }
        });

        // The extra is a JSON list of types; when Utils.isNull reports it missing, the types are
        // requested from the server instead.
        String loanType = getIntent().getStringExtra("loanType");
        if (Utils.isNull(loanType)) {
            mPresenter.getIndexMenuField(new HashMap());
        } else {
            List<CityDataTypeBean.ContentBean> contentBeans = new Gson().fromJson(loanType, new TypeToken<List<CityDataTypeBean.ContentBean>>() {
            }.getType());
            setDataType(contentBeans);
            // The first type is selected by default; an empty list makes get(0) throw
            // IndexOutOfBoundsException.
            articleType = contentBeans.get(0).getValue();
            getArticlesList();
        }

        initSrlCar();
    }

    private void search(View view) {
        // Passes the current articleType as an int under loanType, although this screen reads
        // loanType as a JSON string.
        startActivity(new Intent(this, SearchActivity.class)
                .putExtra("searchType", 2)
                .putExtra("isArticleType", 2)
                .putExtra("loanType", articleType)
        );
    }

    public void getArticlesList() {
        // Shows the spinner for every request, load-more ones included.
        if (!srlCar.isRefreshing()) {
            srlCar.setRefreshing(true);
        }
        Map map = new HashMap();
        map.put("articleType", articleType);
        map.put("businessType", 2);
        // The paging values are sent as strings, while articleType and businessType stay ints.
        map.put("pageSize", pageSize + "");
        map.put("pageNo", pageNo + "");
        mPresenter.getArticlesList(map);
    }

    private void initSrlCar() {
        srlCar.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isLoadMore = false;
                pageNo = 1;
                getArticlesList();
            }
        });
        articleMoreAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNo is advanced before the request, and errorArticlesList steps it back if
                // this load-more fails.
                isLoadMore = true;
                pageNo++;
                getArticlesList();
            }
        }, rvList);

        if (!srlCar.isRefreshing()) {
            srlCar.setRefreshing(true);
        }

        RvEmptyViewUtils rvEmptyViewUtils = new RvEmptyViewUtils();
        // Sets the adapter's empty view with empty text.
        rvEmptyViewUtils.setEmptyView(this, articleMoreAdapter, "", null, null);
    }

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
    public void courseList(CourseBean courseBean) {

    }

    @Override
    public void errorCourseList(ApiException e) {

    }

    @Override
    public void learningHomeSearch(LearningSearchBean learningSearchBean) {

    }

    @Override
    public void errorLearningHomeSearch(ApiException e) {

    }

    @Override
    public void articlesList(ArticlesBean articlesBean) {
        // isLoadMore is cleared only after updateDataBbs has used it to choose between append and
        // replace.
        updateDataBbs(articlesBean);
        isLoadMore = false;
    }

    @Override
    public void errorArticlesList(ApiException e) {
        if (srlCar != null && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }
        // A failed load-more is marked failed and its page undone; for example, a failure on page
        // 3 returns pageNo to 2, so the retry asks for page 3 again.
        if (articleMoreAdapter.isLoading()) {
            articleMoreAdapter.loadMoreFail();
            pageNo--;
        }

        // A failed refresh or first load empties the list, while a failed load-more keeps the
        // existing rows.
        if (!isLoadMore) {
            articleMoreAdapter.setNewData(new ArrayList<>());
        }
        isLoadMore = false;
    }

    @Override
    public void getIndexMenuField(CityDataTypeBean cityDataTypeBean) {
        setDataType(cityDataTypeBean.getContent());
        // Selects the first server-provided type; an empty content list makes get(0) throw.
        articleType = cityDataTypeBean.getContent().get(0).getValue();

        getArticlesList();
    }

    private void updateDataBbs(ArticlesBean articlesBean) {
        if (isLoadMore) {
            // Appends straight to the adapter's backing list, which the notifyDataSetChanged call
            // below then redraws.
            articleMoreAdapter.getData().addAll(articlesBean.getContent().getPages().getContent());
        } else {
            articleMoreAdapter.setNewData(articlesBean.getContent().getPages().getContent());
        }
        // For example, 4 items with pageSize 10 ends load-more, while 10 items keeps it enabled.
        if (articlesBean.getContent().getPages().getContent().size() < pageSize) {
            articleMoreAdapter.loadMoreEnd(true);
        } else {
            articleMoreAdapter.loadMoreComplete();
        }

        articleMoreAdapter.notifyDataSetChanged();
        if (srlCar != null && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }
    }

    private void setDataType(List<CityDataTypeBean.ContentBean> loanTypeList) {
        // Tab titles follow loanTypeList order, so a tab position indexes the same list to find
        // its value.
        ArrayList<CustomTabEntity> customTabEntities = new ArrayList<CustomTabEntity>();
        for (int i = 0; i < loanTypeList.size(); i++) {
            customTabEntities.add(new TabEntity(loanTypeList.get(i).getName()));
        }
        tabLayout.setTabData(customTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                articleType = loanTypeList.get(position).getValue();
                // a new article type starts from its first page
                isLoadMore = false;
                pageNo = 1;
                getArticlesList();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }
}
