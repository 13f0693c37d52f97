/*
 * Shows a list of topic videos handed in through the arguments and, for the selected row, asks the
 * presenter for that item's detail. The detail arrives in fetchDataSuccess, which passes it to the
 * hosting SpecialTopicDetailActivity to update the video header and then highlights the same row.
 * Pull-to-refresh and load-more do not load data here; they are forwarded to the host activity.
 * The `position`, `userClick` and `content` fields link the request to its response: a tap sets
 * the first two before the request, and the response reads and clears them. Each cast of
 * getActivity() requires the fragment to be hosted by SpecialTopicDetailActivity.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.Jzvd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseFragment;
import com.zenreno.caixianghui.config.Config;
import com.zenreno.caixianghui.ui.discovery.adapter.SpecialTopicVideoAdapter;
import com.zenreno.caixianghui.ui.discovery.bean.BigCafeDetailBean;
import com.zenreno.caixianghui.ui.discovery.contract.CommonContract;
import com.zenreno.caixianghui.ui.discovery.model.CommonModel;
import com.zenreno.caixianghui.ui.discovery.presenter.CommonPresenter;
import com.zenreno.caixianghui.views.RecycleViewDivider;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

///专题详细(视频)
public class SpecialTopicDetailVideoFragment extends
        BaseFragment<CommonPresenter, CommonModel> implements CommonContract.View, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener {


    /**
     * getVideo reads rows from this adapter's data, so every position used here indexes the
     * adapter's current list, including rows added later.
     */
    private SpecialTopicVideoAdapter adapter;
    /**
     * Index of the row whose detail was last requested; fetchDataSuccess reports it to the
     * activity and selects it in the adapter.
     */
    private int position;
    /**
     * Detail from the latest successful fetch; it stays null until the first response, and getSign
     * and setVideoProgress fall back when it is null.
     */
    private BigCafeDetailBean.CourseInfoPageBean.ContentBean content;
    /**
     * 0 sends channel "1" in the detail request; any other value sends "2".
     */
    private int type;


    /**
     * Set in onCreateView and released in onDestroyView, which clears the bound view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_nudate)
    View ll_nudate;
    @BindView(R.id.srlCar)
    SwipeRefreshLayout srlCar;
    //判断用户是否点击
    private boolean userClick = false;


    /**
     * The list is cast to ArrayList to go into the Bundle, so callers must pass an ArrayList of
     * Parcelable beans or the cast fails here.
     */
    public static SpecialTopicDetailVideoFragment newInstance(boolean hasMore, List<BigCafeDetailBean.CourseInfoPageBean.ContentBean> contentBeans, String sign, int position, int type) {
        Bundle args = new Bundle();
        args.putBoolean("hasmore", hasMore);
        args.putParcelableArrayList("data", (ArrayList) contentBeans);
        args.putString("sign", sign);
        args.putInt("type", type);
        args.putInt("position", position);
        SpecialTopicDetailVideoFragment fragment = new SpecialTopicDetailVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onPause() {
        super.onPause();
        Logger.d("onPause-->");
        Jzvd.releaseAllVideos();//离开该页面一定要用该行代码，防止视屏再次播放
    }

    @Override
    public void initView() {
        // getArguments() is only non-null when the fragment was built through newInstance.
        this.type = getArguments().getInt("type", 0);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        RecycleViewDivider recycleViewDivider = new RecycleViewDivider(getContext(), 2);
        int padding = getResources().getDimensionPixelSize(R.dimen.distance_15);
        recycleViewDivider.setPadding(padding, 0, padding, 0);
        rvList.addItemDecoration(recycleViewDivider);
        List<BigCafeDetailBean.CourseInfoPageBean.ContentBean> data = getArguments().getParcelableArrayList("data");
        position = getArguments().getInt("position", 0);
        boolean hasMore = getArguments().getBoolean("hasmore", false);
        adapter = new SpecialTopicVideoAdapter(R.layout.item_special_topic_detail_video_list);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        // Load-more is only registered when the caller says more pages exist, so a complete list
        // never calls onLoadMoreRequested.
        if (hasMore) {
            adapter.setOnLoadMoreListener(this, rvList);
        }
        srlCar.setOnRefreshListener(this);
        adapter.addData(data);
        rvList.setAdapter(adapter);
        // The empty view is set once from the initial arguments; later loads handled by the
        // activity do not change it here.
        if (data != null && data.size() != 0) {
            ll_nudate.setVisibility(View.GONE);
        } else {
            ll_nudate.setVisibility(View.VISIBLE);
        }
        // Fetches the detail for the starting row, e.g. position 2 with five rows requests row 2's
        // detail.
        getVideo(position);
    }


    private void getVideo(int position) {
        List<BigCafeDetailBean.CourseInfoPageBean.ContentBean> data = adapter.getData();
        // A position past the end sends nothing, e.g. position 4 with three rows leaves the header
        // and selection unchanged.
        if (position < data.size()) {
            BigCafeDetailBean.CourseInfoPageBean.ContentBean resultsBean = data.get(position);
            ArrayMap<String, Object> map = new ArrayMap<>();
            map.put("sign", resultsBean.getSign());
            map.put("code", "4");
            map.put("channel", type == 0 ? "1" : "2");
            // The response is routed back by path to fetchDataSuccess or fetchDataFail.
            mPresenter.fetchData("/courseInfo/findCourseDetail", map, BigCafeDetailBean.CourseInfoPageBean.ContentBean.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding has to follow inflation; until then rvList, ll_nudate and srlCar are null.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the bound views are null, which is why fetchDataFail checks srlCar before
        // using it.
        unbinder.unbind();
    }

    @Override
    public int getLayoutId() {
        return R.layout.recycler_view_layout;
    }

    @Override
    public String getPageTitle() {
        return "视频";
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SpecialTopicDetailActivity activity = (SpecialTopicDetailActivity) getActivity();
        // Lets the activity save a study record for the video still playing before switching to
        // another one.
        activity.addVideoStudyRecordIfPlaying();
        userClick = true;
        // Stored before the request so the response selects the tapped row and reports it to the
        // activity.
        this.position = position;
        getVideo(position);
    }


    @Override
    public void onLoadMoreRequested() {
        SpecialTopicDetailActivity activity = (SpecialTopicDetailActivity) getActivity();
        activity.onLoadMoreRequested();
    }


    @Override
    public void onRefresh() {
        SpecialTopicDetailActivity activity = (SpecialTopicDetailActivity) getActivity();
        activity.onRefresh();
    }

    @Override
    public <T> void fetchDataSuccess(String path, T data) {
        // Only the detail path is handled; other paths are ignored.
        if ("/courseInfo/findCourseDetail".equals(path)) {
            content = (BigCafeDetailBean.CourseInfoPageBean.ContentBean) data;
            SpecialTopicDetailActivity activity = (SpecialTopicDetailActivity) getActivity();
            activity.updateVideoHead(content, userClick, position);
            adapter.setSelected(position);
            // Cleared after each response so later loads that were not started by a tap report
            // false.
            userClick = false;
        }

    }

    @Override
    public <T> void fetchDataFail(String path, ApiException e) {
        if (srlCar != null && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }
        // Called on any failed request, not only during load-more; userClick is reset so the next
        // success is not treated as a tap.
        adapter.loadMoreFail();
        userClick = false;
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the share control inside a row starts sharing; other child clicks are ignored.
        if (view.getId() == R.id.tvSizw) {
            BigCafeDetailBean.CourseInfoPageBean.ContentBean contentBean = (BigCafeDetailBean.CourseInfoPageBean.ContentBean) adapter.getData().get(position);
            // Share link built from the share host plus the row's sign, e.g. sign "abc" gives
            // "<host>/curriculumVideoDetails.html?sign=abc".
            String uri = Config.API_HOST_SHARE + "/curriculumVideoDetails.html?sign=" + contentBean.getSign();
            toShare(getActivity(), uri, contentBean.getTitle(), contentBean.getIntroduction(), contentBean.getCover());
        }
    }


    /**
     * Sign of the loaded detail, or an empty string rather than null before any detail has
     * arrived.
     */
    public String getSign() {
        if (content != null) {
            return content.getSign();
        }
        return "";
    }


    /**
     * Updates progress on the cached detail object; calls made before the first detail loads have
     * no effect.
     */
    public void setVideoProgress(long videoProgress) {
        if (this.content != null) {
            this.content.setVideoProgress(videoProgress);
        }
    }
}
