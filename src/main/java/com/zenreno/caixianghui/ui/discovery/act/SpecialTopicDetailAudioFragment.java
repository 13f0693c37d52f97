/*
 * Shows the audio items of a special topic as a list and loads the detail of one item at a time.
 * Each loaded detail goes to the host activity and to a shared audio player. initView reads the
 * items, paging flag, sign and type from the arguments set by newInstance. It then selects the
 * item whose sign matches the player's current audio path and requests that item's detail.
 * fetchDataSuccess stores the detail as content, updates the activity's audio header and marks the
 * row selected, starting playback only when the request came from a row tap. Refresh and load-more
 * are forwarded to the host, which must be a SpecialTopicDetailActivity.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.ArrayMap;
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
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseFragment;
import com.zenreno.caixianghui.op.UiManagerOp;
import com.zenreno.caixianghui.ui.discovery.adapter.SpecialTopicAudioAdapter;
import com.zenreno.caixianghui.ui.discovery.bean.BigCafeDetailBean;
import com.zenreno.caixianghui.ui.discovery.contract.CommonContract;
import com.zenreno.caixianghui.ui.discovery.model.CommonModel;
import com.zenreno.caixianghui.ui.discovery.presenter.CommonPresenter;
import com.zenreno.caixianghui.ui.main.act.MainActivity;
import com.zenreno.caixianghui.views.RecycleViewDivider;
import com.zenreno.caixianghui.views.course.JiaoTaiMediaPlayer;

import java.util.ArrayList;
import java.util.List;

public class SpecialTopicDetailAudioFragment extends BaseFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_nudate)
    View ll_nudate;
    @BindView(R.id.srlCar)
    SwipeRefreshLayout srlCar;

    /**
     * Set in onCreateView and used once in onDestroyView.
     */
    Unbinder unbinder;
    private SpecialTopicAudioAdapter adapter;
    /**
     * Topic-level sign from the arguments, passed to the player when playback starts; it is not
     * the sign of a single item.
     */
    private String sign;
    /**
     * Zero sends channel "1" in detail requests; any other value sends "2".
     */
    private int type;
    /**
     * Index of the row whose detail was last requested; fetchDataSuccess uses it to mark the
     * selected row, so it must be set before getAudio is called.
     */
    private int position = 0;
    /**
     * True only between a row tap and the next successful detail response, so the initial load
     * from initView updates the header without starting playback.
     */
    private boolean isUserClick = false;
    /**
     * Detail of the selected item from the last successful response; null until one arrives.
     */
    private BigCafeDetailBean.CourseInfoPageBean.ContentBean content;

    /**
     * data must be null or an ArrayList of Parcelable items, since any other List implementation
     * fails the cast below; hasmore decides whether load-more paging is enabled in initView.
     */
    public static SpecialTopicDetailAudioFragment newInstance(boolean hasmore, List<BigCafeDetailBean.CourseInfoPageBean.ContentBean> data, String sign, int type) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("hasmore", hasmore);
        bundle.putString("sign", sign);
        bundle.putInt("type", type);
        bundle.putParcelableArrayList("data", (ArrayList<? extends Parcelable>) data);
        SpecialTopicDetailAudioFragment fragment = new SpecialTopicDetailAudioFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.recycler_view_layout;
    }

    @Override
    public String getPageTitle() {
        return "音频";
    }

    @Override
    public void initView() {
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        RecycleViewDivider divider = new RecycleViewDivider(getContext(), 2);
        int padding = getResources().getDimensionPixelSize(R.dimen.distance_15);
        divider.setPadding(padding, 0, padding, 0);
        rvList.addItemDecoration(divider);
        List<BigCafeDetailBean.CourseInfoPageBean.ContentBean> data = getArguments().getParcelableArrayList("data");
        // The player's current audio path is compared with each item's sign to find the row that
        // is already loaded.
        String audioPath = PlayAudioModule.getInstance().getAudioPath();
        // Start at the item that is currently playing, if any
        if (null != data && !data.isEmpty()) {
            for (BigCafeDetailBean.CourseInfoPageBean.ContentBean item : data) {
                if (TextUtils.equals(audioPath, item.getSign())) {
                    // indexOf returns the first equal element, so if items repeat, the earliest
                    // match is chosen.
                    position = data.indexOf(item);
                    break;
                }
            }
        }
        // Keeps scrollToPosition and getAudio away from a negative index.
        if (position < 0) {
            position = 0;
        }
        sign = getArguments().getString("sign");
        type = getArguments().getInt("type", 0);
        boolean hasmore = getArguments().getBoolean("hasmore", false);

        // An empty or null list shows the no-data view; the adapter gets any non-null list and the
        // first fetch is skipped in getAudio.
        if (data == null || data.size() == 0) {
            ll_nudate.setVisibility(View.VISIBLE);
        } else {
            ll_nudate.setVisibility(View.GONE);
        }

        adapter = new SpecialTopicAudioAdapter(R.layout.item_special_topic_detail_audio_list);
        adapter.setOnItemClickListener(this);
        if (data != null) {
            adapter.addData(data);
        }
        if (hasmore) {
            // Without hasmore the listener is never set, so the adapter never asks for more pages.
            adapter.setOnLoadMoreListener(this, rvList);
        }
        adapter.setOnItemChildClickListener(this);
        srlCar.setOnRefreshListener(this);
        rvList.setAdapter(adapter);
        // For example, if the third item's sign matches the audio path, position is 2; the list
        // opens with that row visible and its detail is fetched.
        rvList.scrollToPosition(position);
        getAudio(position);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super inflates the layout; binding must follow so the @BindView fields are set before
        // initView uses them.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding throws if it is unbound twice, so this relies on onDestroyView running once
        // per bind.
        unbinder.unbind();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<BigCafeDetailBean.CourseInfoPageBean.ContentBean> data = adapter.getData();
        BigCafeDetailBean.CourseInfoPageBean.ContentBean contentBean = data.get(position);
        String sign = contentBean != null ? contentBean.getSign() : "";
        // Tapping the row already loaded into the player does nothing; a null bean is compared by
        // an empty sign.
        if (TextUtils.equals(PlayAudioModule.getInstance().getAudioPath(), sign)) {
            return;
        }
        isUserClick = true;
        this.position = position;
        // Records study progress for the audio being played before it is replaced.
        if (PlayAudioModule.getInstance().getState() == JiaoTaiMediaPlayer.Status.STARTED) {
            MainActivity mainActivity = UiManagerOp.getInstance().getMainActivity();
            if (mainActivity != null) {
                mainActivity.addAudioStudyRecordIfPlaying();
            }
        }
        getAudio(position);
    }

    public String getAudioPath() {
        return content != null ? content.getSign() : null;
    }

    public BigCafeDetailBean.CourseInfoPageBean.ContentBean getContent() {
        return content;
    }

    private void getAudio(int position) {
        // A negative index, or one past the end such as any index on an empty list, sends no
        // request.
        if (position < 0) {
            return;
        }
        List<BigCafeDetailBean.CourseInfoPageBean.ContentBean> data = adapter.getData();
        if (position < data.size()) {
            BigCafeDetailBean.CourseInfoPageBean.ContentBean bean = data.get(position);
            ArrayMap<String, Object> params = new ArrayMap<>();
            params.put("sign", bean.getSign());
            params.put("code", "4");
            params.put("channel", type == 0 ? "1" : "2");
            mPresenter.fetchData("/courseInfo/findCourseDetail", params, BigCafeDetailBean.CourseInfoPageBean.ContentBean.class);
        }
    }

    @Override
    public <T> void fetchDataSuccess(String url, T bean) {
        // Only detail responses are handled; other urls, such as the collection request, change
        // nothing here.
        if ("/courseInfo/findCourseDetail".equals(url)) {
            BigCafeDetailBean.CourseInfoPageBean.ContentBean item = (BigCafeDetailBean.CourseInfoPageBean.ContentBean) bean;
            content = item;
            // The cast throws if the fragment is hosted by any other activity.
            SpecialTopicDetailActivity activity = (SpecialTopicDetailActivity) getActivity();
            activity.updateAudioHead(item);
            PlayAudioModule playModule = PlayAudioModule.getInstance();
            if (isUserClick) {
                playModule.start(item, sign, type, SpecialTopicDetailActivity.class);
            }
            isUserClick = false;
            // Uses the field position, which initView or onItemClick set before the request was
            // sent.
            adapter.setSelected(position);
        }
    }

    @Override
    public <T> void fetchDataFail(String url, ApiException e) {
        // Runs for any failed request: it ends the loading state and the refresh spinner and marks
        // the adapter's load-more as failed.
        stopLoading();
        if (null != srlCar && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }
        adapter.loadMoreFail();
    }

    public void playOrPause() {
        PlayAudioModule playModule = PlayAudioModule.getInstance();
        // A player holding a different audio, or none, is started with content, which is still
        // null if no detail has loaded.
        if (!TextUtils.equals(playModule.getAudioPath(), getAudioPath())) {
            playModule.start(content, sign, type, SpecialTopicDetailActivity.class);
        } else {
            JiaoTaiMediaPlayer.Status status = playModule.getState();
            // Paused and started both go through playOrPause(true); any other state starts content
            // again.
            if (status == JiaoTaiMediaPlayer.Status.PAUSED) {
                playModule.playOrPause(true);
            } else if (status == JiaoTaiMediaPlayer.Status.STARTED) {
                playModule.playOrPause(true);
            } else {
                playModule.start(content, sign, type, SpecialTopicDetailActivity.class);
            }
        }
    }

    @Override
    public void onRefresh() {
        SpecialTopicDetailActivity activity = (SpecialTopicDetailActivity) getActivity();
        activity.onRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        SpecialTopicDetailActivity activity = (SpecialTopicDetailActivity) getActivity();
        activity.onLoadMoreRequested();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the collection button in a row sends a request; other child clicks are ignored.
        if (view.getId() == R.id.tvCollection) {
            List<BigCafeDetailBean.CourseInfoPageBean.ContentBean> data = adapter.getData();
            BigCafeDetailBean.CourseInfoPageBean.ContentBean bean = data.get(position);
            ArrayMap<String, Object> params = new ArrayMap<>();
            params.put("code", "1");
            params.put("sign", bean.getSign());
            mPresenter.fetchData("/courseInfo/courseCollection", params, String.class);
        }
    }
}
