/*
 * Wraps a VideoView in an inflated control layout with a cover image, a centre start button, top
 * and bottom bars, a seek bar and a spinning buffering indicator. It also switches the host
 * Activity between an inline portrait view and a landscape full-screen view. Callers first call
 * initVideo, which sets the source, sizes the video and cover, registers the listeners and builds
 * the progress runnable; the other methods rely on it having run. onPrepared starts that runnable,
 * which reposts itself every 500 ms until onStop removes all handler callbacks. The inline and
 * full-screen layouts hide or resize host views passed into initVideo.
 */
package com.zenreno.caixianghui.views.course;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.config.Config;
import com.zenreno.caixianghui.ui.web.act.WebActivity;
import com.zenreno.caixianghui.utils.Util;

import java.util.Formatter;
import java.util.Locale;

public class MyController extends FrameLayout implements View.OnClickListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnInfoListener,
        SeekBar.OnSeekBarChangeListener, MediaPlayer.OnCompletionListener {

    private FrameLayout mRoot_rl;
    private ImageView mCenterStart;
    private LinearLayout mTop;
    private ImageView mBack;
    private TextView mTitle;
    private LinearLayout mBottom;
    private ImageView mRestartPause;
    private TextView mPosition;
    private TextView mDuration;
    private SeekBar mSeek;
    private ImageView mFullScreen;
    /**
     * Set by initVideo and setUrl, which both also reset isPrepared so the new source is treated
     * as not yet loaded.
     */
    private String url;
    /**
     * Holds the argument of the latest switchScreenOrientation call; onBackPressed reads it to
     * choose between restoring the inline layout itself and toggling through
     * switchScreenOrientation.
     */
    private boolean isButton;
    /**
     * Host views from initVideo: the layout helpers hide rlSetting and scrollView in full screen
     * and resize flVideoView, so they must be set before any orientation switch.
     */
    private RelativeLayout rlSetting;
    private View scrollView;
    private RelativeLayout flVideoView;
    private TextView tvTime;
    private ImageView mImage;
    private MyVideoView videoView;
    private FrameLayout fl_videoParent;
    private ImageView iv_loading;
    private ObjectAnimator bufferAnimation;
    /**
     * Inline height in pixels for the container, video and cover, reused by setInlineLayoutParams
     * when leaving full screen.
     */
    private int measuredHeight;

    public MyController(Context context) {
        super(context);
        this.mContext = context;
        init(context);
    }

    public MyController(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(context);
    }

    public MyController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init(context);
    }

    private Context mContext;

    private void init(Context context) {
        // Inflated with a null root, so the root element's layout_ attributes are dropped and
        // addView gives it default FrameLayout params.
        View controlView = LayoutInflater.from(mContext).inflate(R.layout.layout_controller, null);
        fl_videoParent = controlView.findViewById(R.id.fl_videoParent);
        videoView = controlView.findViewById(R.id.videoView);
        mRoot_rl = controlView.findViewById(R.id.root_rl);
        mCenterStart = controlView.findViewById(R.id.center_start);
        tvTime = controlView.findViewById(R.id.tv_time);
        mImage = controlView.findViewById(R.id.image);
        mTop = controlView.findViewById(R.id.top);
        mBack = controlView.findViewById(R.id.back);
        mTitle = controlView.findViewById(R.id.title);
        mBottom = controlView.findViewById(R.id.bottom);
        mRestartPause = controlView.findViewById(R.id.restart_or_pause);
        mPosition = controlView.findViewById(R.id.position);
        mDuration = controlView.findViewById(R.id.duration);
        mSeek = controlView.findViewById(R.id.seek);
        mFullScreen = controlView.findViewById(R.id.full_screen);
        iv_loading = controlView.findViewById(R.id.iv_loading);
        addView(controlView);
    }

    /**
     * Toggled by showHideTopAndBottom and forced true by onCompletion.
     */
    private boolean isTopBottomShow = false;

    /**
     * Created on the thread that builds the view and used only to drive the progress runnable.
     */
    private Handler mHandler = new Handler();

    public String getUrl() {
        return url;
    }

    /**
     * Set by the full-screen and back buttons and cleared by onBackPressed in landscape; the
     * toggling in switchScreenOrientation uses fullscreen instead.
     */
    public boolean isFullScreen = false;

    public void initVideo(String url, String imageUrl, String title, RelativeLayout rlSetting, View scrollView, RelativeLayout flVideoView, int measuredHeight, Integer isCouldSee) {
        this.url = url;
        this.rlSetting = rlSetting;
        this.scrollView = scrollView;
        this.flVideoView = flVideoView;
        this.measuredHeight = measuredHeight;
        this.isCouldSee = isCouldSee;
        // Cleared so the next centre-start click shows the spinner and starts the buffer animation
        // until onPrepared fires.
        isPrepared = false;
        videoView.setVideoPath(url);
        mTitle.setText(title);
        // The cast requires videoView to sit in a FrameLayout; width is the screen width and
        // height the caller's value, e.g. 1080 by 608 px for a 16:9 slot.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) videoView.getLayoutParams();
        params.width = (int) Util.getScreenWidth(mContext);
        params.height = measuredHeight;
        videoView.setLayoutParams(params);
        FrameLayout.LayoutParams imageParams = (FrameLayout.LayoutParams) mImage.getLayoutParams();
        imageParams.width = (int) Util.getScreenWidth(mContext);
        imageParams.height = measuredHeight;
        mImage.setLayoutParams(imageParams);
        // Bars start hidden; a tap on the video area while playing shows them.
        mTop.setVisibility(GONE);
        mBottom.setVisibility(GONE);
        Glide.with(mContext).load(imageUrl).into(mImage);
        initListener();
        // Each tick turns position into a 0–100 percentage, e.g. 30000 of 120000 ms gives
        // (int)(0.25 * 100) = 25. After completion isPlayOver keeps the bar at zero while the
        // position text still updates.
        mRunnable = new Runnable() {
            @Override
            public void run() {
                int position = videoView.getCurrentPosition();
                currentProgress = (int) (position / (float) videoView.getDuration() * 100);
                if (!isPlayOver) {
                    mSeek.setProgress(currentProgress);
                }
                mPosition.setText(stringForTime(position));
                mHandler.postDelayed(mRunnable, 500);
            }
        };
    }

    private int currentProgress;
    private Runnable mRunnable;

    /**
     * True from onCompletion until the next startPlay or onStop.
     */
    private boolean isPlayOver = false;

    /**
     * Set only by onPrepared; gates the spinner and buffer animation on a start click.
     */
    private boolean isPrepared = false;

    private void initListener() {
        mCenterStart.setOnClickListener(this);
        fl_videoParent.setOnClickListener(this);
        mRestartPause.setOnClickListener(this);
        mFullScreen.setOnClickListener(this);
        mBack.setOnClickListener(this);
        videoView.setOnPreparedListener(this);
        videoView.setOnInfoListener(this);
        videoView.setOnCompletionListener(this);
        mSeek.setOnSeekBarChangeListener(this);
    }

    /**
     * Access flag from initVideo: null or 0 sends a start click to the membership web page instead
     * of playing.
     */
    private Integer isCouldSee;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.center_start:
                // Null is tested first so unboxing in the == 0 comparison cannot throw; any
                // non-zero value allows playback.
                if (isCouldSee == null || isCouldSee == 0) {
                    mContext.startActivity(new Intent(mContext, WebActivity.class)
                            .putExtra("title", "会员中心")
                            .putExtra("url", Config.API_HOST_SHARE + "/openMembership.html")
                            .putExtra("isJtTicket", true));
                } else {
                    startPlay();
                    // Any URL that starts with "https" also starts with "http", so the single
                    // prefix test covers both. Only network sources that are not yet prepared show
                    // the spinner, and the animation starts only before preparation.
                    if (!isPrepared && (url.startsWith("http") || url.startsWith("https"))) { //网络资源
                        iv_loading.setVisibility(VISIBLE);
                    } else {
                        iv_loading.setVisibility(GONE);
                    }
                    if (!isPrepared) {
                        startBufferAnimation();
                    }
                }
                break;
            case R.id.back:
                isFullScreen = false;
                // Passing true toggles from the current fullscreen state, so this returns from
                // full screen to inline portrait.
                switchScreenOrientation(true);
                break;
            case R.id.fl_videoParent:
                if (videoView.isPlaying())//只有视频在播放才可以切换
                    showHideTopAndBottom();
                break;
            case R.id.restart_or_pause:
                // videoView is null after onStop; this check keeps a late click from touching it.
                if (videoView != null) {
                    if (videoView.isPlaying()) {
                        pause();
                    } else {
                        startPlay();
                        mRestartPause.setImageResource(R.drawable.ic_player_pause);
                    }
                }
                break;
            case R.id.full_screen:
                isFullScreen = true;
                switchScreenOrientation(true);
                break;
        }
    }

    /**
     * Only a playing video is paused and given the start icon; otherwise nothing changes.
     */
    public void pause() {
        if (videoView.isPlaying()) {
            videoView.pause();
            mRestartPause.setImageResource(R.drawable.ic_player_start);
        }
    }

    /**
     * Clearing isPlayOver lets the progress tick move the seek bar again after a completed run.
     */
    private void startPlay() {
        mRestartPause.setImageResource(R.drawable.ic_player_pause);
        videoView.start();
        isPlayOver = false;

        mImage.setVisibility(GONE);
        mCenterStart.setVisibility(GONE);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // The duration is known only once prepared, so the total time label and the progress loop
        // start here and the initial spinner ends.
        stopBufferAnimation();
        iv_loading.setVisibility(GONE);
        isPrepared = true;
        int dur = videoView.getDuration();
        mDuration.setText(stringForTime(dur));
        mHandler.post(mRunnable);
    }

    private void startBufferAnimation() {
        // Built once and reused: one full turn every 1500 ms at constant speed, repeating until
        // cancelled.
        if (bufferAnimation == null) {
            bufferAnimation = ObjectAnimator
                    .ofFloat(iv_loading, "rotation", 0.0f, 359.0f);
            bufferAnimation.setDuration(1500);
            bufferAnimation.setInterpolator(new LinearInterpolator());
            bufferAnimation.setRepeatCount(ObjectAnimator.INFINITE);
        }
        // Skips start when already running, so buffering events during the initial load do not
        // restart the rotation.
        if (!bufferAnimation.isRunning()) {
            bufferAnimation.start();
        }
    }

    private void stopBufferAnimation() {
        if (bufferAnimation != null) {
            bufferAnimation.cancel();
        }
    }

    private void showHideTopAndBottom() {
        if (isTopBottomShow) {
            mTop.setVisibility(GONE);
            mBottom.setVisibility(GONE);
            isTopBottomShow = false;
        } else {
            mTop.setVisibility(VISIBLE);
            mBottom.setVisibility(VISIBLE);
            isTopBottomShow = true;
        }
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Buffering during playback shows and spins the indicator; returning false reports the
        // info as not handled.
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            iv_loading.setVisibility(VISIBLE);
            startBufferAnimation();
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            iv_loading.setVisibility(GONE);
            stopBufferAnimation();
        }
        return false;
    }

    private String stringForTime(int timeMs) {
        // Zero, negative and day-or-longer values all become 00:00, which covers the -1 a player
        // reports for an unknown duration.
        if (timeMs <= 0 || timeMs >= 24 * 60 * 60 * 1000) {
            return "00:00";
        }
        // Example: 3725000 ms gives 3725 s, so 5 s, 2 min and 1 h, printed 1:02:05; 125000 ms
        // prints 02:05.
        int totalSeconds = timeMs / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        StringBuilder stringBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(stringBuilder, Locale.getDefault());
        if (hours > 0) {
            return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return mFormatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    /**
     * Drags do nothing until release; only onStopTrackingTouch seeks.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (videoView != null) {
            // Maps the bar fraction to milliseconds, e.g. progress 25 of max 100 with a 120000 ms
            // duration seeks to 30000 ms.
            int position = (int) ((seekBar.getProgress() * 1.0f / seekBar.getMax()) * videoView.getDuration());
            videoView.seekTo(position);
        }
    }

    /**
     * 播放完成后的处理
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        // Restores the cover and centre button and shows both bars; isPlayOver stops the
        // still-running tick from moving the bar off zero.
        mImage.setVisibility(VISIBLE);
        mCenterStart.setVisibility(VISIBLE);
        mSeek.setProgress(0);
        mTop.setVisibility(VISIBLE);
        mBottom.setVisibility(VISIBLE);
        isTopBottomShow = true;
        isPlayOver = true;
    }

    /**
     * Host Activity, assigned by switchScreenOrientation from the view's context and read by
     * onBackPressed.
     */
    Activity activity;

    /**
     * With isButton true, this toggles between portrait and landscape full screen using the
     * fullscreen field. With false, it follows the current configuration instead. The context must
     * be an Activity or the cast fails. The code after the branches clears FLAG_FULLSCREEN unless
     * full screen is on.
     */
    public void switchScreenOrientation(boolean isButton) {
        this.isButton = isButton;
        activity = (Activity) getContext();
        if (this.isButton) {
            // Leaving full screen restores portrait and inline sizes and brings back the enlarge
            // button; entering hides it, leaving the back button as the way out.
            if (fullscreen) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                fullscreen = false;
                setInlineLayoutParams();
                mFullScreen.setVisibility(VISIBLE);
                mFullScreen.setImageResource(R.drawable.ic_player_enlarge);
            } else {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                fullscreen = true;
                setFullScreenLayoutParams();
                mFullScreen.setVisibility(GONE);
            }
        } else {
            // 如果是系统改变了当前屏幕方向
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

                // System rotation to landscape applies the full-screen sizes and hides the enlarge
                // button without changing the window flag or the fullscreen field.
                if (!isButton) {
                    setFullScreenLayoutParams();
                    mFullScreen.setVisibility(GONE);

                } else {
                    setInlineLayoutParams();
                    mFullScreen.setVisibility(VISIBLE);
                    mFullScreen.setImageResource(R.drawable.ic_player_enlarge);
                }

            } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                // System rotation to portrait restores the inline sizes and the enlarge button.
                if (!isButton) {
                    setInlineLayoutParams();
                    mFullScreen.setVisibility(VISIBLE);
                    mFullScreen.setImageResource(R.drawable.ic_player_enlarge);
                } else {
                    setFullScreenLayoutParams();
                    mFullScreen.setVisibility(GONE);
                }
            }
        }
        // Runs after both branch kinds, including system rotations that never change fullscreen,
        // clearing the full-screen flag through the attributes and also the layout-no-limits flag.
        if (!fullscreen) {
            WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.getWindow().setAttributes(attrs);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /**
     * The params set on flVideoView require its parent to be a LinearLayout; container, video and
     * cover all fill their parents.
     */
    private void setFullScreenLayoutParams() {
        rlSetting.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
        mBack.setVisibility(VISIBLE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        flVideoView.setLayoutParams(params);
        FrameLayout.LayoutParams videoParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        videoView.setLayoutParams(videoParams);
        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        mImage.setLayoutParams(imageParams);
    }

    /**
     * Host views return and the container, video and cover go back to full width by
     * measuredHeight.
     */
    private void setInlineLayoutParams() {
        rlSetting.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.VISIBLE);
        mBack.setVisibility(GONE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, measuredHeight);
        flVideoView.setLayoutParams(params);
        FrameLayout.LayoutParams videoParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, measuredHeight);
        videoView.setLayoutParams(videoParams);
        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, measuredHeight);
        mImage.setLayoutParams(imageParams);
    }

    /**
     * Changed only by switchScreenOrientation(true).
     */
    public boolean fullscreen = false;

    /**
     * Callbacks are removed first so no progress tick runs against the stopped and nulled
     * videoView; afterwards, methods that use videoView without a null check must not be called.
     */
    public void onStop() {
        isPlayOver = false;
        mHandler.removeCallbacksAndMessages(null);
        videoView.stopPlayback();
        videoView = null;
    }

    /**
     * Always returns false so the caller still handles the back press; in landscape it first
     * returns to portrait, directly after a system rotation and through the button toggle
     * otherwise.
     */
    public boolean onBackPressed() {
        Log.e("onBackPressed", "onBackPressed: " + getResources().getConfiguration().orientation);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            return false;
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!isButton) {
                setInlineLayoutParams();
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                mFullScreen.setVisibility(VISIBLE);
                mFullScreen.setImageResource(R.drawable.ic_player_enlarge);
                WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
                attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                activity.getWindow().setAttributes(attrs);
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            } else {
                switchScreenOrientation(true);
            }
            isFullScreen = false;
        }
        return false;
    }


    /**
     * Rounds to the nearest pixel, e.g. 10 dp at density 2.75 gives 27.5 + 0.5, cast to 28 px.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * isPrepared is cleared so the next start click shows loading again; needs onStop not to have
     * run, since videoView is then null.
     */
    public void setUrl(String url) {
        this.url = url;
        isPrepared = false;
        videoView.setVideoPath(this.url);
        videoView.seekTo(0);
    }
}
