/*
 * Lists the user's saved learning items under three tabs, loads them page by page from one
 * collection endpoint, and lets the user open or delete an item. Three adapters share a single
 * RecyclerView and a single pageNo counter. A tab switch, pull-to-refresh, an empty-view retry and
 * a successful delete all reset pageNo to 1 and reload, while load-more requests the current
 * pageNo. Each reply goes to the adapter of the tab that is selected when it arrives, and that
 * adapter is attached to the list if it is not already shown.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseFragment;
import com.zenreno.caixianghui.ui.discovery.act.ArticleDetailsActivity;
import com.zenreno.caixianghui.ui.discovery.act.CourseDetailActivity;
import com.zenreno.caixianghui.ui.discovery.bean.TabEntity;
import com.zenreno.caixianghui.ui.discovery.contract.CommonContract;
import com.zenreno.caixianghui.ui.discovery.model.CommonModel;
import com.zenreno.caixianghui.ui.discovery.presenter.CommonPresenter;
import com.zenreno.caixianghui.ui.main.act.MainActivity;
import com.zenreno.caixianghui.ui.me.adapter.CollectLearningArticleAdapter;
import com.zenreno.caixianghui.ui.me.adapter.CollectLearningAudioAdapter;
import com.zenreno.caixianghui.ui.me.adapter.CollectLearningCourseAdapter;
import com.zenreno.caixianghui.ui.me.bean.CollectionNewBean;
import com.zenreno.caixianghui.utils.FabScrollListener;
import com.zenreno.caixianghui.utils.RvEmptyViewUtils;
import com.zenreno.caixianghui.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectLearningFragment extends BaseFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.srlCar)
    SwipeRefreshLayout srlCar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Holds the binding made in onCreateView. onDestroyView uses it to null the bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;

    /**
     * Shared by all three tabs. It is the next page to request, not the page last shown.
     */
    private int pageNo = 1;//当前页
    private int pageSize = 10;//一页的记录数
    private CollectLearningCourseAdapter courseAdapter; //课程
    private CollectLearningAudioAdapter audioAdapter; //音频
    private CollectLearningArticleAdapter articAdapter; //文章


    public static CollectLearningFragment newInstance() {
        Bundle bundle = new Bundle();
        CollectLearningFragment fragment = new CollectLearningFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.collectlearning_fragment;
    }


    @Override
    public void initView() {
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setBackgroundColor(getResources().getColor(R.color.bg_white));
        rvList.addOnScrollListener(new FabScrollListener(this));

        // The adapters start with empty lists and are not attached here. fetchDataSuccess attaches
        // the one for the current tab when its data arrives.
        courseAdapter = new CollectLearningCourseAdapter(new ArrayList<CollectionNewBean.ContentBean>());
        audioAdapter = new CollectLearningAudioAdapter(new ArrayList<CollectionNewBean.ContentBean>());
        articAdapter = new CollectLearningArticleAdapter(new ArrayList<CollectionNewBean.ContentBean>());

        // rl_root opens the course detail using the item's relationSign, while tv_delete removes
        // the collection entry by its own sign, so the two ids refer to different records.
        courseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CollectionNewBean.ContentBean bean = (CollectionNewBean.ContentBean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.rl_root:
                    //课程详情
                    startActivity(new Intent(getActivity(), CourseDetailActivity.class)
                            .putExtra("sign", bean.getRelationSign()));
                    break;
                case R.id.tv_delete:
                    delCollection(bean.getSign());
                    break;
                default:
                    break;
            }
        });


        // Works like the course handler, except that the detail screen is told through the isAudio
        // extra that the item is audio.
        audioAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CollectionNewBean.ContentBean bean = (CollectionNewBean.ContentBean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.rl_root:
                    //课程详情
                    startActivity(new Intent(getActivity(), CourseDetailActivity.class)
                            .putExtra("sign", bean.getRelationSign())
                            .putExtra("isAudio", true));
                    break;
                case R.id.tv_delete:
                    delCollection(bean.getSign());
                    break;
                default:
                    break;
            }
        });
        // Articles open ArticleDetailsActivity instead of the course screen. Delete works the same
        // way.
        articAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CollectionNewBean.ContentBean bean = (CollectionNewBean.ContentBean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.rl_root:
                    //文章详情
                    startActivity(new Intent(getActivity(), ArticleDetailsActivity.class)
                            .putExtra("sign", bean.getRelationSign()));
                    break;
                case R.id.tv_delete:
                    delCollection(bean.getSign());
                    break;
                default:
                    break;
            }
        });
        // Sets up the tabs and sends the first request, for tab 0, so loading starts as soon as
        // the view is ready.
        getOrderType();
        //下拉刷新、上拉加载
        srlCar.setOnRefreshListener(this);
        // All three adapters report load-more requests to this fragment for the same RecyclerView.
        courseAdapter.setOnLoadMoreListener(this, rvList);
        audioAdapter.setOnLoadMoreListener(this, rvList);
        articAdapter.setOnLoadMoreListener(this, rvList);

    }

    /**
     * Builds the page request for the selected tab. showDialog is false only for load-more. The
     * reply comes back to fetchDataSuccess or fetchDataFail with this same url, which is how they
     * tell a list reply from a delete reply.
     */
    private void getDataList(boolean showDialog) {
        Map map = new HashMap();
        // pageNo and pageSize are sent as strings, while type is sent as an Integer in the same
        // raw Map.
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        //tabLayout.currentTab 0：课程，1：音频，2：文章
        switch (tabLayout.getCurrentTab()) {
            // The tab index plus 3 gives the type: tab 0 sends 3, tab 1 sends 4, tab 2 sends 5.
            // Any other index sends no type.
            case 0:
                map.put("type", 3);
                break;
            case 1:
                map.put("type", 4);
                break;
            case 2:
                map.put("type", 5);
                break;
        }
        //获取收藏学习的指定分类的学习列表-   课程（type=3），, 音频课程（type=4），文章（type=5）
        mPresenter.fetchList("/userCollection/getCollectionPage", map, CollectionNewBean.class, showDialog);

    }

    //删除收藏
    private void delCollection(String sign) {
        // The delete uses sign, the collection record's own key, not relationSign.
        Map<String, Object> map = new HashMap<>();
        map.put("sign", sign);
        mPresenter.fetchData("/userCollection/delCollectionInfo", map, String.class);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the Unbinder so onDestroyView can release the views bound here.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets tabLayout, rvList and srlCar back to null, so code that runs after this
        // sees null fields.
        unbinder.unbind();
    }

    @Override
    public <T> void fetchDataSuccess(String url, T data) {
        stopLoading();
        // Which adapter receives the page is read from the tab selected when the reply arrives,
        // which is the tab of the one request under way.
        if ("/userCollection/getCollectionPage".equals(url)) {
            CollectionNewBean bean = (CollectionNewBean) data;
            if (srlCar != null) {
                if (srlCar.isRefreshing()) {
                    srlCar.setRefreshing(false);
                }
            }
            switch (tabLayout.getCurrentTab()) {
                // A short page ends paging. With pageSize 10, a reply of 7 items calls
                // loadMoreEnd(true). A reply of exactly 10 completes the load and allows one more
                // request, which may come back empty and end paging then.
                case 0:
                    //课程(type=3)
                    if (bean.getContent().size() < pageSize) {
                        courseAdapter.loadMoreEnd(true);
                    } else {
                        courseAdapter.loadMoreComplete();
                    }
                    // On page 1 the old rows are dropped first, so a refresh or tab switch
                    // replaces the list instead of appending to the previous tab's items.
                    if (pageNo == 1) {
                        if (courseAdapter != null)
                            courseAdapter.setNewData(new ArrayList<>());
                    }
                    // The adapter is attached only when it differs from the one shown, so the list
                    // shows the adapter that matches the current tab.
                    if (rvList.getAdapter() != courseAdapter)
                        rvList.setAdapter(courseAdapter);
                    // Appended after any page-1 clear, so later pages extend the list in order.
                    courseAdapter.addData(bean.getContent());
                    // With the "去学习" label, the empty view's button leaves for MainActivity,
                    // because an empty successful reply means nothing is saved yet.
                    setEmptyView(courseAdapter,"去学习");
                    break;
                // Same paging rule as the course tab, applied to the audio adapter.
                case 1:
                    //音频(type=4)
                    if (bean.getContent().size() < pageSize) {
                        audioAdapter.loadMoreEnd(true);
                    } else {
                        audioAdapter.loadMoreComplete();
                    }
                    if (pageNo == 1) {
                        if (audioAdapter != null)
                            audioAdapter.setNewData(new ArrayList<>());
                    }
                    if (rvList.getAdapter() != audioAdapter)
                        rvList.setAdapter(audioAdapter);
                    audioAdapter.addData(bean.getContent());
                    setEmptyView(audioAdapter,"去学习");
                    break;
                // Same paging rule again, applied to the article adapter.
                case 2:
                    //文章（type=5）
                    if (bean.getContent().size() < pageSize) {
                        articAdapter.loadMoreEnd(true);
                    } else {
                        articAdapter.loadMoreComplete();
                    }
                    if (pageNo == 1) {
                        if (articAdapter != null)
                            articAdapter.setNewData(new ArrayList<>());
                    }
                    if (rvList.getAdapter() != articAdapter)
                        rvList.setAdapter(articAdapter);
                    articAdapter.addData(bean.getContent());
                    setEmptyView(articAdapter,"去学习");
                    break;
            }
            // The next load-more asks for the following page; after page 1 loads, pageNo becomes 2.
            pageNo++;
        } else if ("/userCollection/delCollectionInfo".equals(url)) {
            ToastUtils.getUtils().show("删除成功");
            // Reloads page 1 of the current tab so the deleted item disappears.
            onRefresh();
        }
    }


    @Override
    public <T> void fetchDataFail(String url, ApiException e) {
        // pageNo is not advanced on failure, so a retried load-more asks for the same page again.
        stopLoading();
        if (srlCar != null) {
            if (srlCar.isRefreshing()) {
                srlCar.setRefreshing(false);
            }
        }
        switch (tabLayout.getCurrentTab()) {
            // A failed first page empties the list. A failed later page keeps the rows and marks
            // load-more as failed.
            case 0:
                //课程(type=3)
                if (pageNo == 1) {
                    if (courseAdapter != null)
                        courseAdapter.setNewData(new ArrayList<>());
                } else {
                    courseAdapter.loadMoreFail();
                }
                // With the "重新加载" label, the empty view's button reloads page 1 instead of
                // leaving.
                setEmptyView(courseAdapter,"重新加载");
                break;
            case 1:
                //音频(type=4)
                if (pageNo == 1) {
                    if (audioAdapter != null)
                        audioAdapter.setNewData(new ArrayList<>());
                } else {
                    audioAdapter.loadMoreFail();
                }
                setEmptyView(audioAdapter,"重新加载");
                break;
            case 2:
                //文章（type=5）
                if (pageNo == 1) {
                    if (articAdapter != null)
                        articAdapter.setNewData(new ArrayList<>());
                } else {
                    articAdapter.loadMoreFail();
                }
                setEmptyView(articAdapter,"重新加载");
                break;

        }


    }

    /**
     * Fills tabLayout with three titles in an order that fixes the indices getDataList maps to
     * types. Then it registers the tab listener and loads page 1 of tab 0.
     */
    private void getOrderType() {

        List<String> tabList = new ArrayList<>();
        tabList.add("视频");
        tabList.add("音频");
        tabList.add("文章");
        ArrayList<CustomTabEntity> data = new ArrayList<>();
        for (String s : tabList) {
            data.add(new TabEntity(s));
        }
        tabLayout.setTabData(data);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Resets paging so the newly selected tab starts from its first page.
                pageNo = 1;
                getDataList(true);
            }

            // Selecting the tab that is already shown does nothing.
            @Override
            public void onTabReselect(int position) {

            }
        });
        pageNo = 1;
        getDataList(true);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh and the delete-success path both restart from page 1 with the progress
        // dialog.
        pageNo = 1;
        getDataList(true);
    }

    @Override
    public void onLoadMoreRequested() {
        // Leaves pageNo alone, because fetchDataSuccess has already moved it past the last loaded
        // page.
        getDataList(false);
    }

    /**
     * Builds the empty-state view for the given adapter through RvEmptyViewUtils and hooks its
     * tvButton. What the button does depends only on str_but.
     */
    private void setEmptyView(BaseQuickAdapter adapter,String str_but) {
        new RvEmptyViewUtils().setEmptyView(getActivity(),adapter,"暂无收藏内容，喜欢就统统装进来！", R.drawable.public_shoucang_bj,str_but)
                .findViewById(R.id.tvButton)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The label text picks the action. "去学习" opens MainActivity with
                        // isLearning set and finishes the host activity. Any other label reloads
                        // page 1 of the current tab.
                        if (("去学习").equals(str_but)){
                            //跳转首页
                            startActivity(new Intent(getActivity(), MainActivity.class)
                                    .putExtra("isLearning",true));
                            getActivity().finish();
                        }else {
                            pageNo = 1;
                            getDataList(true);
                        }

                    }
                });
    }


}
