/*
 * Shows one course video page: publisher photo and name, upload date, view and collection counts,
 * description and a player, all filled from a content bean passed through arguments. A buy bar is
 * shown unless canRead is 1. Pausing, player errors and auto-completion report watched time
 * through addVideoStudyRecord, which sends it to the host activity's presenter and stores the
 * position back into the bean and the player. When the media player finishes, a logged-out user is
 * sent to login and a user without full access gets a dialog offering membership. The host must be
 * CourseDetailActivity, since the record call casts getActivity() to it.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jzvd.Jzvd;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.base.CommonFragment;
import com.zenreno.caixianghui.op.UserInfoOp;
import com.zenreno.caixianghui.ui.discovery.bean.BigCafeDetailBean;
import com.zenreno.caixianghui.ui.discovery.presenter.CommonPresenter;
import com.zenreno.caixianghui.ui.login.act.LoginAppActivity;
import com.zenreno.caixianghui.utils.DateUtil;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.utils.dialog.MsgDialog;
import com.zenreno.caixianghui.views.JiaoTaiVideoView;
import com.zenreno.caixianghui.views.round.RoundImageView;
import com.orhanobut.logger.Logger;

public class CourseVideoDetailFragment extends CommonFragment implements JiaoTaiVideoView.OnStartPlayListener, MediaPlayer.OnCompletionListener {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivPublisherPhoto)
    RoundImageView ivPublisherPhoto;
    @BindView(R.id.tvPublisherName)
    TextView tvPublisherName;
    @BindView(R.id.tvPublisherTime)
    TextView tvPublisherTime;
    @BindView(R.id.tvCollection)
    TextView tvCollection;
    @BindView(R.id.tvReading)
    TextView tvReading;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tvVideoTitle)
    TextView tvVideoTitle;
    @BindView(R.id.tvVideoDesc)
    TextView tvVideoDesc;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    Unbinder unbinder;
    @BindView(R.id.iv_mask)
    ImageView ivMask;
    @BindView(R.id.video_view)
    JiaoTaiVideoView videoView;
    @BindView(R.id.ll_buy)
    LinearLayout llBuy;
    /**
     * Read from the arguments in initView; addVideoStudyRecord and onCompletion both check it for
     * null before use.
     */
    private BigCafeDetailBean.CourseInfoPageBean.ContentBean bean;

    /**
     * The content is stored under "data", the key initView reads it back from.
     */
    public static CourseVideoDetailFragment newInstance(BigCafeDetailBean.CourseInfoPageBean.ContentBean courseInfoPage) {
        Bundle args = new Bundle();
        args.putParcelable("data", courseInfoPage);
        CourseVideoDetailFragment fragment = new CourseVideoDetailFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is removed while videoView is still bound, since unbind below sets the
        // field to null.
        if (videoView != null) {
            videoView.unRegisterListener();
        }
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After onDestroyView's unbind, videoView is null here, so this call only runs if the
        // bindings were never released.
        if (videoView != null) {
            videoView.unRegisterListener();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_video_detail;
    }

    @Override
    public void initView() {
        super.initView();
        bean = getArguments().getParcelable("data");

        if (bean != null) {
            GlideUtils.showCircleImage(bean.getTeacherPhoto(), ivPublisherPhoto);
            tvTitle.setText(bean.getTitle());
            tvPublisherName.setText(bean.getTeacherName());
            tvPublisherTime.setText(DateUtil.dateTimeStampYmd(bean.getUploadTime()));
            // Concatenating with "" hands setText text instead of a number.
            tvReading.setText("" + bean.getMediaBrowseNum());
            tvCollection.setText("" + bean.getMediaCollectionNum());
            tvVideoDesc.setText(bean.getIntroduction());

            //当前播放进度
            videoView.setCurrentProgress(bean.getVideoProgress());
            // The saved progress from the bean is passed to the player first, then the media
            // source and title.
            videoView.setUp(bean.getShowMedia(), bean.getTitle(), 0);
            // 视频封面
            GlideUtils.showImage(bean.getCover(), videoView.thumbImageView);
            // This fragment receives the player's start-play and completion callbacks.
            videoView.setOnStartPlayListener(this);
            videoView.setOnCompletionListener(this);
            // canRead 1 means full access and hides the buy bar; any other value shows it.
            if (bean.getCanRead() == 1) {
                llBuy.setVisibility(View.GONE);
            } else {
                llBuy.setVisibility(View.VISIBLE);
            }
        }
    }


    @OnClick(R.id.rlVip)
    public void onViewClicked(View view) {
        // rlVip is the only view bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.rlVip:
                toVip(getActivity());
                break;
        }
    }


    //统计播放时长
    @Override
    public void onPause() {
        // A record is sent only when the player was playing on pause.
        if (videoView.state == Jzvd.STATE_PLAYING) {
            addVideoStudyRecord(false);
        }
        super.onPause();
        // The record above is taken before releaseAllVideos, while the player can still report its
        // position.
        Jzvd.releaseAllVideos();
    }


    @Override
    public void onAutoCompletion() {
        //播放完成后按总时长统计
        addVideoStudyRecord(true);
    }

    @Override
    public void onStatePause() {
        // A pause reports the position reached so far, not the full duration.
        addVideoStudyRecord(false);
    }

    @Override
    public void onStateError() {
        // Playback errors report the position reached before the failure.
        addVideoStudyRecord(false);
    }

    @Override
    public void onError() {
        addVideoStudyRecord(false);
    }

    /**
     * @param hasCompleted 是否播放完成
     */
    public void addVideoStudyRecord(boolean hasCompleted) {
        // With hasCompleted true the total duration is reported; otherwise it is the current
        // playing position.
        long currentPosition = 0;
        if (hasCompleted) {
            currentPosition = videoView.getTotalDuration();
        } else {
            currentPosition = videoView.getCurrentPositionWhenPlaying();
        }
        // Nothing is sent if the position is 0 or less, the bean is null, or it has no sign. A
        // player that has not started therefore sends no record.
        if (currentPosition > 0 && bean != null && !TextUtils.isEmpty(bean.getSign())) {
            ArrayMap<String, Object> params = new ArrayMap<>();
            params.put("channel", 3);
            params.put("type", 1);
            // Milliseconds are cut down to whole seconds. For example, 95,500 ms into a 300,000 ms
            // video gives a readedTime of 95 and a totalTime of 300.
            long recordTime = currentPosition / 1000;
            Logger.d("addVideoStudyRecord--> " + recordTime);
            params.put("readedTime", recordTime);
            params.put("courseSign", bean.getSign());//所属课程sign
            params.put("totalTime", videoView.getTotalDuration() / 1000);//总的时长;单位：秒;
            ((CommonPresenter) ((CourseDetailActivity) getActivity()).mPresenter).fetchData("/userStudyInfo/addStudy", params, String.class, false);//学习课程记录
            //#播放进度录入大咖详情
            videoView.setCurrentProgress(currentPosition);
            // The bean and the player both keep the same position, so later reads of the bean see
            // the latest progress.
            bean.setVideoProgress(currentPosition);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The login check comes first, so a logged-out user goes to login and never sees the
        // membership dialog.
        if (!UserInfoOp.getInstance().isLogin()) {
            startActivity(new Intent(getContext(), LoginAppActivity.class));
        } else {
            //1可看完整版，其他不可
            boolean canPlay = bean != null && bean.getCanRead() == 1;
            // A null bean counts as no full access, so the dialog is shown.
            if (!canPlay) {
                MsgDialog.getInstance().setTvMsg("成为“超级用户”，查看完整视频").setTvLeft("取消").setTvRight("立即开通").setDialogItemClickListener(new MsgDialog.OnDialogItemClickListener() {
                    @Override
                    public void toLeft(AlertDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void toRight(AlertDialog dialog) {
                        // The dialog is closed before the host, cast to BaseCompatActivity, opens
                        // the membership page.
                        dialog.dismiss();
                        ((BaseCompatActivity) getActivity()).openVip(getActivity());
                    }
                }).show();
            }
        }
    }

    @Override
    public boolean onStartPlay() {
        // Always returns true, with no login or access check here.
        return true;
    }

    @Override
    public String getPageTitle() {
        return "视频";
    }
}
