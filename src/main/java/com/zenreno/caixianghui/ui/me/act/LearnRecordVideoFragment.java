/*
 * Lists the user's study records of one type in pages, with pull-to-refresh and load-more, and
 * lets a row open what was studied or delete its record. The type comes from the arguments that
 * newInstance sets, and both initView and getPageTitle read it. Requests go through the shared
 * CommonPresenter, and the answers to fetchList and fetchData both arrive at fetchDataSuccess or
 * fetchDataFail, which tell them apart by url. pageNo is shared state: onRefresh resets it,
 * getDataList reads it and each successful page advances it.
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
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.ApiConstant;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseFragment;
import com.zenreno.caixianghui.ui.discovery.act.ArticleDetailsActivity;
import com.zenreno.caixianghui.ui.discovery.act.CourseDetailActivity;
import com.zenreno.caixianghui.ui.discovery.contract.CommonContract;
import com.zenreno.caixianghui.ui.discovery.model.CommonModel;
import com.zenreno.caixianghui.ui.discovery.presenter.CommonPresenter;
import com.zenreno.caixianghui.ui.me.adapter.LearnRecordVideoAdapter;
import com.zenreno.caixianghui.ui.main.act.MainActivity;
import com.zenreno.caixianghui.ui.me.bean.StudyRecord;
import com.zenreno.caixianghui.utils.RvEmptyViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 学习记录. One page of the study record: type 1 video courses, 2 audio courses, 3 articles, ten
 * to a page; a row opens what was studied and its swipe action deletes the record.
 */
public class LearnRecordVideoFragment extends BaseFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Argument key for the record type.
     */
    private static final String TAG_TYPE = "type";

    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.srlCar)
    SwipeRefreshLayout srlCar;
    Unbinder unbinder;

    private LearnRecordVideoAdapter adapter;
    private int type;
    /**
     * Next page to request, counted from 1.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    /**
     * Keeps the type in the arguments Bundle, so it survives when the fragment is recreated.
     */
    public static LearnRecordVideoFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(TAG_TYPE, type);
        LearnRecordVideoFragment fragment = new LearnRecordVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_learn_record_video;
    }

    @Override
    public String getPageTitle() {
        // Any type other than 1 or 2 gets the article title.
        switch (getArguments().getInt(TAG_TYPE)) {
            case 1:
                return "视频";
            case 2:
                return "音频";
            default:
                return "文章";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The fields are bound here, and onDestroyView releases them through unbinder.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initView() {
        type = getArguments().getInt(TAG_TYPE);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new LearnRecordVideoAdapter(R.layout.item_learn_record_video, type);
        rvList.setAdapter(adapter);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            // position indexes the adapter's data, which holds StudyRecord.ContentBean rows.
            StudyRecord.ContentBean bean = (StudyRecord.ContentBean) baseQuickAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.rl_root:
                    // Articles open by their relationSign; the other types open the course page,
                    // with isAudio true only for type 2.
                    if (type == 3) {
                        startActivity(new Intent(getActivity(), ArticleDetailsActivity.class)
                                .putExtra("sign", bean.getRelationSign()));
                    } else {
                        startActivity(new Intent(getActivity(), CourseDetailActivity.class)
                                .putExtra("sign", bean.getRelationSign())
                                .putExtra("isAudio", type == 2));
                    }
                    break;
                case R.id.tv_delete:
                    Map<String, Object> map = new HashMap<>();
                    map.put("sign", bean.getSign());
                    // The reply is matched only by its url; on success the list reloads from page
                    // 1, so the deleted row disappears.
                    mPresenter.fetchData(ApiConstant.DELSTUDYINFO, map, String.class);
                    break;
                default:
                    break;
            }
        });
        srlCar.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, rvList);
        // Shows the spinner for the first load; fetchDataSuccess and fetchDataFail stop it.
        srlCar.setRefreshing(true);
        getDataList(false);
    }

    private void getDataList(boolean showDialog) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        // pageNo and pageSize are sent as strings, type as an int.
        map.put("type", type);
        mPresenter.fetchList(ApiConstant.GETSTUDYINFOPAGE, map, StudyRecord.ContentBean.class, showDialog);
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        getDataList(false);
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests pageNo as it stands, which the last successful page has already advanced.
        getDataList(false);
    }

    @Override
    public <T> void fetchDataSuccess(String url, T data) {
        stopLoading();
        if (srlCar != null && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }
        if (ApiConstant.GETSTUDYINFOPAGE.equals(url)) {
            // A null body counts as an empty page.
            List<StudyRecord.ContentBean> list = data == null ? new ArrayList<>() : (List<StudyRecord.ContentBean>) data;
            if (pageNo == 1) {
                // On page 1 the old rows are dropped before the new ones are added, so a refresh
                // or a delete replaces the list.
                adapter.setNewData(new ArrayList<>());
            }
            adapter.addData(list);
            // A short page ends paging: with pageSize 10, a page of 7 rows calls loadMoreEnd,
            // while a page of 10 allows another request.
            if (list.size() < pageSize) {
                adapter.loadMoreEnd(true);
            } else {
                adapter.loadMoreComplete();
            }
            // Advanced after every page, whether short or full; onRefresh sets it back to 1.
            pageNo++;
            // Rebuilt after every page, offering "去学习" if the list ends up empty.
            setEmptyView(adapter, "去学习");
        } else if (ApiConstant.DELSTUDYINFO.equals(url)) {
            onRefresh();
        }
    }

    @Override
    public <T> void fetchDataFail(String url, ApiException e) {
        stopLoading();
        if (srlCar != null && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }
        if (ApiConstant.GETSTUDYINFOPAGE.equals(url)) {
            // pageNo is not advanced on failure, so a retry asks for the same page.
            adapter.loadMoreFail();
            // The empty view's button then reloads from page 1 through onRefresh.
            setEmptyView(adapter, "重新加载");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, after which the srlCar null checks above skip the spinner.
        unbinder.unbind();
    }

    /**
     * The empty list's button: "去学习" opens the learning tab, anything else loads the first page again.
     */
    private void setEmptyView(BaseQuickAdapter adapter, String strButton) {
        new RvEmptyViewUtils().setEmptyView(getActivity(), adapter, "暂无学习记录", R.drawable.public_shoucang_bj, strButton)
                .findViewById(R.id.tvButton)
                .setOnClickListener(v -> {
                    if ("去学习".equals(strButton)) {
                        // Opens MainActivity with isLearning set, then closes the host activity.
                        startActivity(new Intent(getActivity(), MainActivity.class).putExtra("isLearning", true));
                        getActivity().finish();
                    } else {
                        onRefresh();
                    }
                });
    }
}
