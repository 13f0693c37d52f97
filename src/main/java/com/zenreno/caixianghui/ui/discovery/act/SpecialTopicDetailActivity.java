/*
 * Shows a detail screen for either a featured teacher (BIG_CAFE) or a special topic, chosen by the
 * "type" intent extra, with introduction, video and audio tabs whose fragments are swapped into
 * one container. One paged request keyed by the "sign" extra returns the teacher data and a course
 * list. fetchDataSuccess then fills the header, the shared course list, the collection state and
 * the purchase bar, and rebuilds the current tab. Audio goes through the shared PlayAudioModule
 * singleton, and each audio callback here acts only when the module's current path equals the
 * audio fragment's path. The embedded video view's pause, error and completion callbacks post
 * study-time records, and completions prompt for membership when full access is not granted.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.config.Config;
import com.zenreno.caixianghui.op.UiManagerOp;
import com.zenreno.caixianghui.ui.discovery.bean.BigCafeDetailBean;
import com.zenreno.caixianghui.ui.discovery.bean.TabEntity;
import com.zenreno.caixianghui.ui.discovery.contract.CommonContract;
import com.zenreno.caixianghui.ui.discovery.model.CommonModel;
import com.zenreno.caixianghui.ui.discovery.presenter.CommonPresenter;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.utils.dialog.MsgDialog;
import com.zenreno.caixianghui.utils.rom.FloatWindowManager;
import com.zenreno.caixianghui.views.JiaoTaiVideoView;
import com.zenreno.caixianghui.views.MusicSeekBar;
import com.zenreno.caixianghui.views.course.JiaoTaiMediaPlayer;
import com.zenreno.caixianghui.views.round.RoundImageView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class SpecialTopicDetailActivity extends BaseCompatActivity<CommonPresenter, CommonModel> implements CommonContract.View, OnTabSelectListener, PlayAudioModule.OnProgressChangedListener, JiaoTaiMediaPlayer.OnPlayStatusChangedListener, MediaPlayer.OnBufferingUpdateListener, MusicSeekBar.OnSeekBarListener, MediaPlayer.OnCompletionListener, JiaoTaiVideoView.OnStartPlayListener {

    /**
     * Sent as pageSize on every list request, so each page asks for up to 100 courses.
     */
    private static final int PAGE_SIZE = 100;
    /**
     * The two values the "type" extra may hold; besides the title, type picks the list endpoint,
     * the share page, the collection code and the study channel ("1" or "2").
     */
    public static final int BIG_CAFE = 0;
    public static final int SPECIAL_TOPIC = 1;

    @BindView(R.id.linearLayout)
    View linearLayout;
    @BindView(R.id.slidingTab)
    CommonTabLayout slidingTab;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivCollection)
    ImageView ivCollection;
    @BindView(R.id.special_topic_head)
    View specialTopicHead;
    @BindView(R.id.ivPhoto)
    RoundImageView ivPhoto;
    @BindView(R.id.tvMotto)
    TextView tvMotto;
    @BindView(R.id.tvCollection)
    TextView tvCollection;
    @BindView(R.id.tvVideoPeriod)
    TextView tvVideoPeriod;
    @BindView(R.id.tvAudioPeriod)
    TextView tvAudioPeriod;
    @BindView(R.id.tvWatchNum)
    TextView tvWatchNum;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.special_topic_introduction)
    View specialTopicIntroduction;
    @BindView(R.id.special_topic_video)
    View llVideo;
    @BindView(R.id.special_topic_audio)
    View specialTopicAudio;

    @BindView(R.id.tvDetailTitle)
    TextView tvDetailTitle;
    @BindView(R.id.ivCover)
    ImageView ivCover;
    /**
     * Looked up by hand inside the audio header in initView instead of being bound, since it lives
     * in an included layout.
     */
    private MusicSeekBar musicSeekBar;

    @BindView(R.id.tvAudioDuration)
    TextView tvAudioDuration;
    @BindView(R.id.tvAudioSize)
    TextView tvAudioSize;
    @BindView(R.id.ivPlay)
    ImageView ivPlay;
    @BindView(R.id.ivPlayBg)
    RoundImageView ivPlayBg;

    @BindView(R.id.rl_setting)
    RelativeLayout rlSetting;
    @BindView(R.id.ll_buy)
    LinearLayout llBuy;
    @BindView(R.id.video_view)
    JiaoTaiVideoView specialTopicVideo;

    /**
     * Keeps BIG_CAFE until initView reads the extra; endpoint choice depends on it not changing
     * afterwards.
     */
    private int type = BIG_CAFE;
    /**
     * Null until the first list response arrives; ivPlay clicks and tab sign lookups check for
     * this.
     */
    private BigCafeDetailBean.CourseTeacherBean courseTeacher;
    /**
     * Derived from the page's isLast flag and handed to each list fragment when it is created.
     */
    private boolean hasMore = true;
    /**
     * Page numbers start at 1; each list response advances it, and onRefresh resets it so the next
     * response clears the list.
     */
    private int currentPage = 1;
    /**
     * Cached from the teacher data so forwarding can share them without another request.
     */
    private String title, introduction, logo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_special_topic_detail;
    }

    @Override
    public void initView() {
        // Tabs and listeners are set up before onTabSelect and getData run, because both touch the
        // tab layout and the audio module.
        this.type = getIntent().getIntExtra("type", BIG_CAFE);
        tvTitle.setText(type == BIG_CAFE ? "大咖详情" : "专题详情");
        ivMore.setImageResource(R.drawable.icon_forwarding);
        ivMore.setOnClickListener(this::forwarding);
        ivCollection.setImageResource(R.drawable.ic_title_bar_collection_selector);
        ivCollection.setActivated(false);
        ivCollection.setOnClickListener(this::collectionOrCancel);

        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity("简介"));
        tabEntities.add(new TabEntity("视频"));
        tabEntities.add(new TabEntity("音频"));
        slidingTab.setOnTabSelectListener(this);
        slidingTab.setTabData(tabEntities);

        musicSeekBar = specialTopicAudio.findViewById(R.id.musicSeekBar);
        musicSeekBar.setOnSeekBarListener(this);

        audioModule = PlayAudioModule.getInstance();
        audioModule.addOnProgressChangedListener(this);
        audioModule.addOnPlayStatusChangedListener(this);
        audioModule.addOnBufferingUpdateListener(this);
        // These are static on the module, so the detail screen that initialized last decides the
        // channel used by the shared player.
        PlayAudioModule.channelSign = getIntent().getStringExtra("sign");
        PlayAudioModule.channel = type == BIG_CAFE ? "1" : "2";
        onCompletionListener = new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Only a finished track that belongs to this screen's audio tab triggers the audio
                // prompt; before that tab exists the comparison is against an empty path.
                if (TextUtils.equals(audioModule.getAudioPath(), audioListFragment != null ? audioListFragment.getAudioPath() : "")) {
                    showVipDialog(1);
                }
            }
        };
        audioModule.addOnCompletionListener(onCompletionListener);

        specialTopicVideo.setOnStartPlayListener(this);
        specialTopicVideo.setOnCompletionListener(this);

        // onTabSelect is called directly to build the first fragment; courseTeacher is still null
        // here, so the tab is rebuilt once data arrives.
        int position = getIntent().getIntExtra("position", 0);
        onTabSelect(position);
        slidingTab.setCurrentTab(position);
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isFloatWindow();
    }

    /**
     * Returns early without overlay permission; otherwise, if the audio tab exists and the module
     * is playing, hands the audio list to the current activity's floating window.
     */
    private void isFloatWindow() {
        boolean showSuspensionWindow = FloatWindowManager.getInstance().checkPermission(getApplicationContext());
        if (!showSuspensionWindow) {
            return;
        }
        if (audioListFragment != null && PlayAudioModule.getInstance().getState() == JiaoTaiMediaPlayer.Status.STARTED) {
            UiManagerOp.getInstance().getCurrActivity().toFloatWindow(audioListFragment.getContent(), getIntent().getStringExtra("sign"), type, SpecialTopicDetailActivity.class);
        }
    }

    private void forwarding(View view) {
        // Chooses the share page by type and appends the same sign used for loading, e.g. a topic
        // yields ".../thematicDetails.html?sign=" plus the sign.
        String url = type == BIG_CAFE ? Config.API_HOST_SHARE + "/bigCoffeeDetails.html?sign=" + getIntent().getStringExtra("sign") : Config.API_HOST_SHARE + "/thematicDetails.html?sign=" + getIntent().getStringExtra("sign");
        toShare(this, url, title, introduction, logo);
    }

    private void collectionOrCancel(View view) {
        //1-大咖，2-专题
        String sign = getIntent().getStringExtra("sign");

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("code", type == BIG_CAFE ? 1 : 2);
        params.put("sign", sign);
        // The same request both adds and removes; the response branch in fetchDataSuccess flips
        // the icon without reading the returned body.
        mPresenter.fetchData("/courseInfo/courseCollection", params, String.class, false);
    }

    private void getData() {
        String sign = getIntent().getStringExtra("sign");
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("pageNo", currentPage);
        params.put("pageSize", PAGE_SIZE);
        params.put("sign", sign);
        // The response is matched back by path in fetchDataSuccess, which is why getListPath is
        // reused there.
        mPresenter.fetchData(getListPath(), params, BigCafeDetailBean.class);
    }

    private String getListPath() {
        return type == BIG_CAFE ? "/courseInfo/findTeacherCourse" : "/courseInfo/findSpecialCourse";
    }

    @Override
    public <T> void fetchDataSuccess(String path, T data) {
        // Only the list path and the collection path are handled; any other path is ignored.
        if (getListPath().equals(path)) {
            BigCafeDetailBean bigCafeDetailBean = (BigCafeDetailBean) data;
            // Clearing only on page 1 lets later pages append; the increment after it makes the
            // next getData fetch the following page.
            if (currentPage == 1) {
                videoList.clear();
            }
            currentPage++;
            courseTeacher = bigCafeDetailBean.getCourseTeacher();
            updateCourseTeacher(courseTeacher);
            updateVideoList(bigCafeDetailBean.getCourseInfoPage());
            // An isCollection of 0 means not collected; any other value marks the icon active.
            ivCollection.setActivated(courseTeacher.getIsCollection() == 0 ? false : true);
            // Rebuilds the visible tab so its fragment receives the new teacher and list data.
            onTabSelect(slidingTab.getCurrentTab());

            // A canRead of 1 hides the purchase bar; any other value shows it and lets
            // showVipDialog prompt at completion.
            if (bigCafeDetailBean.getCanRead() == 1) {
                canRead = true;
                llBuy.setVisibility(View.GONE);
            } else {
                canRead = false;
                llBuy.setVisibility(View.VISIBLE);
            }
        } else if ("/courseInfo/courseCollection".equals(path)) {
            // The icon is flipped locally and the counter moves by one, e.g. "12" becomes "13" on
            // collect; the counter text is numeric once updateCourseTeacher has set it.
            ivCollection.setActivated(!ivCollection.isActivated());
            if (ivCollection.isActivated()) {
                tvCollection.setText(Integer.parseInt(tvCollection.getText().toString()) + 1 + "");
                ToastUtils.getUtils().show("收藏成功");
            } else {
                tvCollection.setText(Integer.parseInt(tvCollection.getText().toString()) - 1 + "");
                ToastUtils.getUtils().show("取消收藏");
            }
        }
    }

    @Override
    public <T> void fetchDataFail(String path, ApiException e) {

    }


    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player consumed the press, so the activity only
        // closes otherwise.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // Progress is recorded before releaseAllVideos, since releasing ends the playing state the
        // record check relies on.
        addVideoStudyRecordIfPlaying();
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rlVip, R.id.ivPlay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlVip:
                openVip(this);
                break;
            case R.id.ivPlay:
                // Play clicks do nothing until the teacher data has loaded.
                if (courseTeacher == null) {
                    break;
                }
                JiaoTaiMediaPlayer.Status state = audioModule.getState();
                // For the track already held by the module, PAUSED and STARTED both go to
                // playOrPause; any other state starts this tab's list again, as does a different
                // track.
                if (TextUtils.equals(audioListFragment.getAudioPath(), audioModule.getAudioPath())) {
                    if (state == JiaoTaiMediaPlayer.Status.PAUSED) {
                        audioModule.playOrPause(true);
                    } else if (state == JiaoTaiMediaPlayer.Status.STARTED) {
                        audioModule.playOrPause(true);
                    } else {
                        audioModule.start(audioListFragment.getContent(), courseTeacher.getSign(), type, SpecialTopicDetailActivity.class);
                    }
                } else {
                    audioModule.start(audioListFragment.getContent(), courseTeacher.getSign(), type, SpecialTopicDetailActivity.class);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != specialTopicVideo) {
            specialTopicVideo.unRegisterListener();
        }
        // The module is a singleton, so each listener added in initView is removed here to stop
        // callbacks into this destroyed activity.
        audioModule.removeOnCompletionListener(onCompletionListener);
        audioModule.removeOnBufferingUpdateListener(this);
        audioModule.removeOnProgressChangedListener(this);
        audioModule.removeOnPlayStatusChangedListener(this);
    }

    /**
     * Appends one page to the shared list; a null page leaves both the list and hasMore unchanged.
     */
    private void updateVideoList(BigCafeDetailBean.CourseInfoPageBean pagePageBean) {
        if (pagePageBean != null) {
            List<BigCafeDetailBean.CourseInfoPageBean.ContentBean> content = pagePageBean.getContent();
            videoList.addAll(content);
            hasMore = !pagePageBean.isLast();
        }
    }

    /**
     * Fills the header and share fields from the teacher data, then passes the module's current
     * state to onPlayStatusChanged so the play icon matches it.
     */
    private void updateCourseTeacher(BigCafeDetailBean.CourseTeacherBean courseTeacher) {
        if (courseTeacher != null) {
            title = courseTeacher.getName();
            introduction = courseTeacher.getIntroduction();
            logo = courseTeacher.getPhoto();
            GlideUtils.showCircleImage(courseTeacher.getPhoto(), ivPhoto);
            tvName.setText(courseTeacher.getName());
            tvMotto.setText(courseTeacher.getAutograph());
            tvVideoPeriod.setText(courseTeacher.getCourseNum() + " 期");
            tvAudioPeriod.setText(courseTeacher.getCourseNum() + " 期");
            tvWatchNum.setText(courseTeacher.getBrowseVolume() + "");
            tvCollection.setText(courseTeacher.getCollectionVolume() + "");
            GlideUtils.showImage(courseTeacher.getPhoto(), ivCover);
            JiaoTaiMediaPlayer.Status state = audioModule.getState();
            tvDetailTitle.setText(courseTeacher.getTitle());
            onPlayStatusChanged(state);
        }
    }

    /**
     * Shared by the video and audio tabs; each fragment receives this list when onTabSelect
     * creates it.
     */
    private List<BigCafeDetailBean.CourseInfoPageBean.ContentBean> videoList = new ArrayList<>();
    private CourseDetailIntroductionFragment introductionFragment;
    private SpecialTopicDetailVideoFragment videoListFragment;
    private SpecialTopicDetailAudioFragment audioListFragment;
    private boolean canRead;
    private PlayAudioModule audioModule;
    private MediaPlayer.OnCompletionListener onCompletionListener;

    /**
     * Records video progress first because switching tabs replaces the video fragment. Every
     * visible fragment is hidden and a new one replaces the container's content on each call.
     */
    @Override
    public void onTabSelect(int position) {
        addVideoStudyRecordIfPlaying();
        Logger.d("onTabSelect-->" + position);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        if (introductionFragment != null) {
            beginTransaction.hide(introductionFragment);
        }
        if (videoListFragment != null) {
            beginTransaction.hide(videoListFragment);
        }
        if (audioListFragment != null) {
            beginTransaction.hide(audioListFragment);
        }

        if (position == 0) {
            specialTopicAudio.setVisibility(View.GONE);
            llVideo.setVisibility(View.GONE);
            // A teacher shows the introduction header, while a topic shows the topic header.
            if (type == BIG_CAFE) {
                specialTopicIntroduction.setVisibility(View.VISIBLE);
            } else {
                specialTopicHead.setVisibility(View.VISIBLE);
            }
            introductionFragment = CourseDetailIntroductionFragment.newInstance(courseTeacher, type);
            beginTransaction.replace(R.id.flContainer, introductionFragment);
        } else {
            // Stays empty until teacher data exists, so fragments built before loading get no
            // sign.
            String sign = "";
            if (courseTeacher != null) {
                sign = courseTeacher.getSign();
            }
            if (position == 1) {
                specialTopicIntroduction.setVisibility(View.GONE);
                specialTopicHead.setVisibility(View.GONE);
                specialTopicAudio.setVisibility(View.GONE);
                llVideo.setVisibility(View.VISIBLE);
                videoListFragment = SpecialTopicDetailVideoFragment.newInstance(hasMore, videoList, sign, videoPosition, type);
                beginTransaction.replace(R.id.flContainer, videoListFragment);

            } else if (position == 2) {
                specialTopicIntroduction.setVisibility(View.GONE);
                specialTopicHead.setVisibility(View.GONE);
                llVideo.setVisibility(View.GONE);
                specialTopicAudio.setVisibility(View.VISIBLE);
                BigCafeDetailBean.CourseInfoPageBean.ContentBean audioData = null;
                // The audio header previews the first course; an empty list passes null and resets
                // the header.
                if (videoList != null && !videoList.isEmpty()) {
                    audioData = videoList.get(0);
                }
                updateAudioHead(audioData);
                audioListFragment = SpecialTopicDetailAudioFragment.newInstance(hasMore, videoList, sign, type);
                beginTransaction.replace(R.id.flContainer, audioListFragment);
            }
        }
        beginTransaction.commit();
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * With null, shows zeroed duration and size, the play icon and a reset seek bar; otherwise
     * fills cover, duration and size.
     */
    public void updateAudioHead(BigCafeDetailBean.CourseInfoPageBean.ContentBean audioData) {
        if (audioData == null) {
            tvAudioDuration.setText("00:00/00:00");
            tvAudioSize.setText("0M");
            ivPlay.setImageResource(R.drawable.ic_audio_play);
            musicSeekBar.reset();
        } else {
            GlideUtils.showImage(audioData.getCover(), ivPlayBg);
            tvAudioDuration.setText(audioData.getAudioDuration());
            tvAudioSize.setText(audioData.getAudioSize());
            // Syncs the play icon only when the module's track belongs to this audio tab.
            if (TextUtils.equals(audioModule.getAudioPath(), audioListFragment != null ? audioListFragment.getAudioPath() : "")) {
                onPlayStatusChanged(audioModule.getState());
            }
        }
    }

    @Override
    public void onProgressChanged(int progress, int position) {
        // The same path check in each audio callback keeps a track playing from another screen
        // from moving this seek bar.
        if (TextUtils.equals(audioModule.getAudioPath(), audioListFragment != null ? audioListFragment.getAudioPath() : "")) {
            musicSeekBar.setProgress(progress, position);
        }
    }

    @Override
    public void onPlayStatusChanged(JiaoTaiMediaPlayer.Status status) {
        if (TextUtils.equals(audioModule.getAudioPath(), audioListFragment != null ? audioListFragment.getAudioPath() : "")) {
            if (status == JiaoTaiMediaPlayer.Status.STARTED) {
                ivPlay.setImageResource(R.drawable.ic_audio_pause);
            } else if (status == JiaoTaiMediaPlayer.Status.PAUSED) {
                ivPlay.setImageResource(R.drawable.ic_audio_play);
            } else if (status == JiaoTaiMediaPlayer.Status.STOPPED || status == JiaoTaiMediaPlayer.Status.COMPLETED) {
                ivPlay.setImageResource(R.drawable.ic_audio_play);
                musicSeekBar.setProgress(0, 0);
                musicSeekBar.setSecondaryProgress(0);
            }
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (TextUtils.equals(audioModule.getAudioPath(), audioListFragment != null ? audioListFragment.getAudioPath() : "")) {
            musicSeekBar.setSecondaryProgress(percent);
        }
    }

    @Override
    public void onSeekBarChanged(int position) {
        if (TextUtils.equals(audioModule.getAudioPath(), audioListFragment != null ? audioListFragment.getAudioPath() : "")) {
            // Seeks the module's player directly, and only for this tab's track.
            audioModule.jiaoTaiMediaPlayer.seekTo(position);
        }
    }

    /**
     * Registered on the video view in initView, so a finished video resets the audio header and
     * asks for the video prompt.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        updateAudioHead(null);
        showVipDialog(0);
    }

    /**
     * The parameter shadows the field: 1 selects the audio text and any other value the video
     * text; nothing is shown when canRead is true.
     */
    private void showVipDialog(int type) {
        if (!canRead) {
            String tiptxt = type == 1 ? "成为“超级用户”，查看完整音频" : "成为“超级用户”，查看完整视频";
            MsgDialog.getInstance().setTvMsg(tiptxt)
                    .setTvLeft("取消").setTvRight("立即开通")
                    .setDialogItemClickListener(new MsgDialog.OnDialogItemClickListener() {
                        @Override
                        public void toLeft(AlertDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void toRight(AlertDialog dialog) {
                            dialog.dismiss();
                            openVip(SpecialTopicDetailActivity.this);
                        }
                    }).show();
        }
    }

    /**
     * Refresh restarts from page 1, while load-more keeps the current page; both results arrive
     * through fetchDataSuccess.
     */
    public void onRefresh() {
        currentPage = 1;
        getData();
    }

    public void onLoadMoreRequested() {
        getData();
    }

    /**
     * Restores saved progress, loads the media with screen mode 0 and its cover, and starts only
     * when isStart is set; the stored position is passed to the next video fragment.
     */
    public void updateVideoHead(BigCafeDetailBean.CourseInfoPageBean.ContentBean data, boolean isStart, int position) {
        specialTopicVideo.setCurrentProgress(data.getVideoProgress());
        specialTopicVideo.setUp(data.getShowMedia(), data.getTitle(), 0);
        GlideUtils.showImage(data.getCover(), specialTopicVideo.thumbImageView);
        if (isStart) {
            specialTopicVideo.startVideo();
        }
        this.videoPosition = position;
    }

    private int videoPosition;

    @Override
    public boolean onStartPlay() {
        return true;
    }

    @Override
    public void onStatePause() {
        addVideoStudyRecord(false);
    }

    @Override
    public void onStateError() {
        addVideoStudyRecord(false);
    }

    @Override
    public void onError() {
        addVideoStudyRecord(false);
    }

    @Override
    public void onAutoCompletion() {
        addVideoStudyRecord(true);
    }

    /**
     * A completed video records its total duration, otherwise the current position, both in
     * milliseconds. Nothing is sent when the sign is empty or the time is 0 or less. Otherwise the
     * time is sent in whole seconds, e.g. 95,500 ms becomes 95, and the view and fragment keep 95
     * as their saved progress.
     */
    private void addVideoStudyRecord(boolean isComplet) {
        String sign = videoListFragment.getSign();
        long time = isComplet ? specialTopicVideo.getTotalDuration() : specialTopicVideo.getCurrentPositionWhenPlaying();
        if (!TextUtils.isEmpty(sign) && time > 0) {
            ArrayMap<String, Object> params = new ArrayMap<>();
            params.put("channel", type == BIG_CAFE ? "1" : "2");
            params.put("type", 1);
            time = time / 1000;
            Logger.d("addVideoStudyRecord--> " + time);
            params.put("readedTime", time);
            params.put("courseSign", sign);
            params.put("totalTime", specialTopicVideo.getTotalDuration() / 1000);
            params.put("channelSign", getIntent().getStringExtra("sign"));
            mPresenter.fetchData("/userStudyInfo/addStudy", params, String.class, false);
            specialTopicVideo.setCurrentProgress(time);
            videoListFragment.setVideoProgress(time);
        }
    }

    public void addVideoStudyRecordIfPlaying() {
        // Only a playing video is recorded, so pauses already logged by onStatePause are not sent
        // twice by tab switches or onPause.
        if (specialTopicVideo.state == Jzvd.STATE_PLAYING) {
            addVideoStudyRecord(false);
        }
    }
}
