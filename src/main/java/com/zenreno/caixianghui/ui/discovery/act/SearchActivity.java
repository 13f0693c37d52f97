/*
 * Runs the learning-section search screen in one of four modes, chosen by the "searchType" extra:
 * 0 is the combined home search, 1 searches courses, 2 searches articles, and 3 searches courses
 * and then articles. initView picks the adapters and tap handlers for the mode, loads saved
 * history from SpOp, and wires the keyboard search action. Both that action and a history tap set
 * the static key and call getSearchData, which sends a request through mPresenter. The presenter
 * answers through the View callbacks, which fill the adapters and toggle the course, article,
 * divider and no-data sections, with isEmptyData carrying the course outcome over to the article
 * callback.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.op.SpOp;
import com.zenreno.caixianghui.ui.citywide.adapter.SearchHistoryAdapter;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.discovery.adapter.ArticleHomeSearchAdapter;
import com.zenreno.caixianghui.ui.discovery.adapter.ArticleSearchAdapter;
import com.zenreno.caixianghui.ui.discovery.adapter.CourseHomeSearchAdapter;
import com.zenreno.caixianghui.ui.discovery.adapter.CourseSearchAdapter;
import com.zenreno.caixianghui.ui.discovery.bean.ArticlesBean;
import com.zenreno.caixianghui.ui.discovery.bean.CourseBean;
import com.zenreno.caixianghui.ui.discovery.bean.LearningSearchBean;
import com.zenreno.caixianghui.ui.discovery.contract.LearningCourseArticlesContract;
import com.zenreno.caixianghui.ui.discovery.model.LearningCourseArticlesModel;
import com.zenreno.caixianghui.ui.discovery.presenter.LearningCourseArticlesPresenter;
import com.zenreno.caixianghui.utils.StatusBarUtil;
import com.zenreno.caixianghui.utils.Utils;
import com.library.flowlayout.FlowLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 学习模块搜索界面
 */

public class SearchActivity extends BaseCompatActivity<LearningCourseArticlesPresenter, LearningCourseArticlesModel> implements LearningCourseArticlesContract.View {

    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;
    @BindView(R.id.llHistory)
    LinearLayout llHistory;
    @BindView(R.id.retSearch)
    EditText retSearch;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.rvCourseResult)
    RecyclerView rvCourseResult;
    @BindView(R.id.llCourse)
    LinearLayout llCourse;
    @BindView(R.id.rvArticleResult)
    RecyclerView rvArticleResult;
    @BindView(R.id.llArticle)
    LinearLayout llArticle;
    @BindView(R.id.tvLine)
    TextView tvLine;
    @BindView(R.id.ll_nudate)
    LinearLayout llNudate;
    private SearchHistoryAdapter searchHistoryAdapter;
    /**
     * Search history as the history list shows it. It is replaced by the list parsed from SpOp
     * when one is stored, grows by one on each newly saved search, and is written back as JSON.
     */
    private List<String> historyDataList = new ArrayList<>();
    private String historyData;
    /**
     * Current search text, read by all three request builders. Being static, it is shared by every
     * instance and keeps its value after the screen closes; nothing here resets it.
     */
    public static String key = "";
    private CourseHomeSearchAdapter courseHomeSearchAdapter;
    private ArticleHomeSearchAdapter articleHomeSearchAdapter;
    private CourseSearchAdapter courseSearchAdapter;
    private ArticleSearchAdapter articleSearchAdapter;
    /**
     * Mode from the "searchType" extra, 0 when absent: 0 is home search, 1 courses, 2 articles,
     * and 3 courses followed by articles.
     */
    private int searchType;
    private int isCourseType;//课程搜索分类
    private int isArticleType;//文章搜索分类
    /**
     * Sent as courseType or articleType. It is read from the "loanType" extra in modes 1 to 3 and
     * stays 0 in mode 0.
     */
    private int loanType;//分类Id
    private Intent intent;
    /**
     * pageSize and pageNo never change here, so every request asks for the first page of 10, sent
     * as the strings "10" and "1".
     */
    private int pageSize = 10;
    private int pageNo = 1;
    /**
     * getSearchData sets this to false, and an empty course result sets it to true. The article
     * callbacks read it to tell whether both sections are empty before showing the no-data view.
     */
    private boolean isEmptyData;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        //使内容显示在状态栏下面
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        //将状态栏文字和图标设为深色
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //修改失败时使用半透明背景色
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        intent = getIntent();
        searchType = intent.getIntExtra("searchType", 0);
        //课程搜索
        if (searchType == 1) {
            isCourseType = intent.getIntExtra("isCourseType", 1);//课程搜索分类
            loanType = intent.getIntExtra("loanType", 1);//分类Id
        }
        //文章搜索
        if (searchType == 2) {
            isArticleType = intent.getIntExtra("isArticleType", 2);//文章搜索分类
            loanType = intent.getIntExtra("loanType", 1);//分类Id
        }
        //学习全局搜索
        if (searchType == 3) {
            // Mode 3 ignores the type extras and fixes the course type at 3 and the article
            // business type at 1.
            isCourseType = 3;
            isArticleType = 1;
            loanType = intent.getIntExtra("loanType", 1);//分类Id
        }
        rvCourseResult.setLayoutManager(new LinearLayoutManager(this));
        rvArticleResult.setLayoutManager(new LinearLayoutManager(this));
        //首页搜索
        if (searchType == 0) {
            // Mode 0 uses the home-search adapters, whose items are LearningSearchBean entries;
            // the casts in the two listeners below depend on this pairing.
            rvCourseResult.setAdapter(courseHomeSearchAdapter = new CourseHomeSearchAdapter(new ArrayList<>()));
            rvArticleResult.setAdapter(articleHomeSearchAdapter = new ArticleHomeSearchAdapter(new ArrayList<>()));
            courseHomeSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    LearningSearchBean.ContentBeanXXXX.SearchCoursePageBean.ContentBeanX data = (LearningSearchBean.ContentBeanXXXX.SearchCoursePageBean.ContentBeanX) adapter.getData().get(position);
                    // Course taps open CourseDetailActivity with the item's sign, and article taps
                    // below open ArticleDetailsActivity the same way.
                    startActivity(new Intent(SearchActivity.this, CourseDetailActivity.class).putExtra("sign", data.getSign()));

                }
            });
            articleHomeSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    LearningSearchBean.ContentBeanXXXX.SearchArticlePageBean.ContentBean data = (LearningSearchBean.ContentBeanXXXX.SearchArticlePageBean.ContentBean) adapter.getData().get(position);
                    startActivity(new Intent(SearchActivity.this, ArticleDetailsActivity.class).putExtra("sign", data.getSign()));
                }
            });
        } else if (searchType == 1) {
            //课程搜索
            rvCourseResult.setAdapter(courseSearchAdapter = new CourseSearchAdapter(new ArrayList<>()));
        } else if (searchType == 2) {
            //文章搜索
            rvArticleResult.setAdapter(articleSearchAdapter = new ArticleSearchAdapter(new ArrayList<>()));
        }else if (searchType == 3) {
            //学习模块全局搜索
            rvCourseResult.setAdapter(courseSearchAdapter = new CourseSearchAdapter(new ArrayList<>()));
            rvArticleResult.setAdapter(articleSearchAdapter = new ArticleSearchAdapter(new ArrayList<>()));
        }

        // This sits outside the adapter setup because modes 1 and 3 share CourseSearchAdapter. In
        // modes 0 and 2, courseSearchAdapter stays null, so this check keeps the call from running
        // there.
        if (searchType == 1 || searchType == 3) {
            courseSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    CourseBean.ContentBeanX.PagesBean.ContentBean data = (CourseBean.ContentBeanX.PagesBean.ContentBean) adapter.getData().get(position);
                    startActivity(new Intent(SearchActivity.this, CourseDetailActivity.class).putExtra("sign", data.getSign()));
                }
            });
        }
        // Likewise, articleSearchAdapter exists only in modes 2 and 3.
        if (searchType == 2||searchType == 3) {
            articleSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ArticlesBean.ContentBeanX.PagesBean.ContentBean data = (ArticlesBean.ContentBeanX.PagesBean.ContentBean) adapter.getData().get(position);
                    startActivity(new Intent(SearchActivity.this, ArticleDetailsActivity.class).putExtra("sign", data.getSign()));
                }
            });
        }

        FlowLayoutManager manager = new FlowLayoutManager();
        rvHistory.setLayoutManager(manager);
        // History is stored under "learningSearchHistoryData" as a JSON array of strings. Gson's
        // TypeToken supplies the List<String> type that generic erasure would otherwise lose.
        historyData = (String) SpOp.getInstance().getValue("learningSearchHistoryData", "");
        if (!Utils.isNull(historyData)) {
            historyDataList = gson.fromJson(historyData, new TypeToken<List<String>>() {
            }.getType());
            setData(historyDataList);
        }
        retSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 当按了搜索之后关闭软键盘
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A blank or whitespace-only query is refused. Returning false leaves the
                    // action unconsumed, so nothing is searched or saved.
                    if (Utils.isNull(retSearch.getText().toString().trim())) {
                        return false;
                    }
                    key = retSearch.getText().toString().trim();
                    llHistory.setVisibility(View.GONE);
                    getSearchData();
                    //关闭键盘
                    Utils.showKeyboard(false);
                    // A key is saved only if it is not already listed and fewer than 15 entries
                    // are stored. With 14 entries the key becomes the 15th; with 15 it is still
                    // searched but not saved, because the search already ran above.
                    if (!historyDataList.contains(key) && historyDataList.size() < 15) {
                        historyDataList.add(key);
                        String json = gson.toJson(historyDataList);
                        SpOp.getInstance().put("learningSearchHistoryData", json);
                        setData(historyDataList);
                    }
                    return true;
                }
                return false;
            }
        });
        retSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.e("输入文本之前的状态", "" + s);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("输入文本中的状态", "" + s);

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("输入文本之后的状态", "" + s);
                // Clearing the box returns to the history view. The result sections become
                // INVISIBLE rather than GONE, so they keep their space until the next result sets
                // them again.
                if(Utils.isNull(s.toString())){
                    llNudate.setVisibility(View.GONE);
                    llHistory.setVisibility(View.VISIBLE);
                    llCourse.setVisibility(View.INVISIBLE);
                    llArticle.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Builds the mode-0 request from the key and paging values; the answer comes through
     * learningHomeSearch or errorLearningHomeSearch.
     */
    public void getLearningHomeSearch() {
        Map map = new HashMap<>();
        map.put("searchStr", key);
        map.put("pageSize", pageSize + "");//课程基础数据：page 页数。size 条数
        map.put("pageNo", pageNo + "");//课程基础数据：page 页数。size 条数
        mPresenter.getLearningHomeSearch(map);
    }

    /**
     * Builds the course request, answered through courseList or errorCourseList; in mode 3 that
     * callback then starts getArticlesList.
     */
    public void getCourseList() {
        Map map = new HashMap<>();
        // Unlike the paging values, the type fields go into the map as Integer objects, not
        // strings.
        map.put("courseType", loanType);
        map.put("type", isCourseType);
        map.put("pageSize", pageSize + "");//课程基础数据：page 页数。size 条数
        map.put("pageNo", pageNo + "");//课程基础数据：page 页数。size 条数
        map.put("searchStr", key);
        mPresenter.getCourseList(map);
    }

    /**
     * Builds the article request, answered through articlesList or errorArticlesList.
     */
    public void getArticlesList() {
        Map map = new HashMap<>();
        map.put("articleType", loanType);
        map.put("businessType", isArticleType);
        map.put("pageSize", pageSize + "");//课程基础数据：page 页数。size 条数
        map.put("pageNo", pageNo + "");//课程基础数据：page 页数。size 条数
        map.put("searchStr", key);
        mPresenter.getArticlesList(map);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the tvCancel click handler. The binding searches the
        // window's decor view, so it needs the layout to be set already.
        ButterKnife.bind(this);
    }

    /**
     * The first call creates the history adapter and its tap handler; later calls only refresh it.
     * A refresh therefore shows new entries only if they were added to the same list object the
     * adapter was built with.
     */
    private void setData(List<String> list) {
        if (searchHistoryAdapter == null) {
            searchHistoryAdapter = new SearchHistoryAdapter(list);
            rvHistory.setAdapter(searchHistoryAdapter);
            searchHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tapped entry becomes the key and is put into the box with the cursor at
                    // its end. It is searched at once and is not added to history again.
                    key = historyDataList.get(position);
                    retSearch.setText(key);
                    retSearch.setSelection(retSearch.getText().length());
                    llHistory.setVisibility(View.GONE);
                    getSearchData();
                    //关闭键盘
                    Utils.showKeyboard(false);
                }
            });

        } else {
            searchHistoryAdapter.notifyDataSetChanged();
        }
    }


    @OnClick(R.id.tvCancel)
    public void onViewClicked(View view) {
        // Closes the screen without searching; the static key keeps its last value.
        finish();
    }

    @Override
    public void learningHomeSearch(LearningSearchBean learningSearchBean) {
        // A null response or content hides both sections and shows the no-data view. Otherwise
        // there are three outcomes: courses but no articles leaves only the course list; no
        // courses but articles shows an empty course section above the articles; neither shows
        // only the no-data view.
        if (learningSearchBean != null && learningSearchBean.getContent() != null) {
            llCourse.setVisibility(View.VISIBLE);
            // The course section stays visible, its list emptied when no course is found; it is
            // hidden only in the branch below, once articles are also found empty.
            if (learningSearchBean.getContent().getSearchCoursePage() != null && learningSearchBean.getContent().getSearchCoursePage().getContent() != null && learningSearchBean.getContent().getSearchCoursePage().getContent().size() > 0) {
                llNudate.setVisibility(View.GONE);
                courseHomeSearchAdapter.setNewData(learningSearchBean.getContent().getSearchCoursePage().getContent());
                courseHomeSearchAdapter.notifyDataSetChanged();
            } else {
                isEmptyData = true;
                courseHomeSearchAdapter.setNewData(new ArrayList<>());
            }
            if (learningSearchBean.getContent().getSearchArticlePage() != null && learningSearchBean.getContent().getSearchArticlePage().getContent() != null && learningSearchBean.getContent().getSearchArticlePage().getContent().size() > 0) {
                llNudate.setVisibility(View.GONE);
                llArticle.setVisibility(View.VISIBLE);
                tvLine.setVisibility(View.VISIBLE);
                articleHomeSearchAdapter.setNewData(learningSearchBean.getContent().getSearchArticlePage().getContent());
                articleHomeSearchAdapter.notifyDataSetChanged();
            } else {
                llArticle.setVisibility(View.GONE);
                tvLine.setVisibility(View.GONE);
                // isEmptyData was set above when the course page was empty, so reaching here means
                // both pages are empty.
                if (isEmptyData) {
                    llCourse.setVisibility(View.GONE);
                    llArticle.setVisibility(View.GONE);
                    tvLine.setVisibility(View.GONE);
                    llNudate.setVisibility(View.VISIBLE);
                }
            }

        } else {
            llCourse.setVisibility(View.GONE);
            llArticle.setVisibility(View.GONE);
            tvLine.setVisibility(View.GONE);
            llNudate.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void errorLearningHomeSearch(ApiException e) {
        // Each failure callback shows the no-data view without hiding the result sections, so
        // their earlier content stays in place.
        llNudate.setVisibility(View.VISIBLE);
    }

    @Override
    public void courseList(CourseBean courseBean) {
        // getContent and getPages are checked for null, so a response missing either falls
        // through to the empty branch.
        if (courseBean.getContent() != null && courseBean.getContent().getPages() != null && courseBean.getContent().getPages().getContent() != null && courseBean.getContent().getPages().getContent().size() > 0) {
            llNudate.setVisibility(View.GONE);
            llCourse.setVisibility(View.VISIBLE);
            courseSearchAdapter.setNewData(courseBean.getContent().getPages().getContent());
            courseSearchAdapter.notifyDataSetChanged();
        } else {
            // An empty or missing course page hides both sections; in mode 3 the article callback
            // shows them again if articles exist.
            isEmptyData = true;
            courseSearchAdapter.setNewData(new ArrayList<>());
            llCourse.setVisibility(View.GONE);
            llArticle.setVisibility(View.GONE);
        }
        // Mode 3 requests articles only after the course response, so isEmptyData already holds
        // the course outcome when articlesList runs. The article request is made whether or not
        // courses were found.
        if (searchType == 3) {
            getArticlesList();
        }else{
            if (searchType == 1&&isEmptyData) {
                llNudate.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void errorCourseList(ApiException e) {
        // In mode 3 a failed course request also means no article request is made.
        llNudate.setVisibility(View.VISIBLE);
    }

    @Override
    public void articlesList(ArticlesBean articlesBean) {
        if (articlesBean.getContent() != null && articlesBean.getContent().getPages() != null && articlesBean.getContent().getPages().getContent() != null && articlesBean.getContent().getPages().getContent().size() > 0) {
            llNudate.setVisibility(View.GONE);
            // In mode 3 the course section is shown again whenever articles exist, even if
            // courseList emptied and hid it.
            if (searchType == 3) {
                llCourse.setVisibility(View.VISIBLE);
                tvLine.setVisibility(View.VISIBLE);
            }
            llArticle.setVisibility(View.VISIBLE);
            articleSearchAdapter.setNewData(articlesBean.getContent().getPages().getContent());
            articleSearchAdapter.notifyDataSetChanged();
        } else {
            llArticle.setVisibility(View.GONE);
            tvLine.setVisibility(View.GONE);
            // In mode 3, true here means courses were empty too. In mode 2 an empty article page
            // shows the no-data view either way, and in mode 3 with courses found the course list
            // stays on its own.
            if (isEmptyData) {
                llNudate.setVisibility(View.VISIBLE);
            }else{
                if (searchType == 2) {
                    llNudate.setVisibility(View.VISIBLE);

                }
            }
        }
    }

    @Override
    public void errorArticlesList(ApiException e) {
        llNudate.setVisibility(View.VISIBLE);

    }

    /**
     * Clears isEmptyData before each request, so an empty result from the last search cannot
     * affect this one, then starts the request for the current mode.
     */
    private void getSearchData() {
        isEmptyData = false;
        if (searchType == 0) {
            getLearningHomeSearch();
        } else if (searchType == 1) {
            getCourseList();
        } else if (searchType == 2) {
            getArticlesList();
        }else if (searchType == 3) {
            getCourseList();
        }
    }

    @Override
    public void getIndexMenuField(CityDataTypeBean cityDataTypeBean) {

    }
}
