/*
 * Keeps one process-wide audio player that plays a course content item's audio and passes the
 * player's events on to any number of registered listeners. start stores the item, stops and drops
 * any earlier JiaoTaiMediaPlayer, builds a new one with this module as its prepared, status,
 * completion and buffering listener, prepares it asynchronously and asks the current activity to
 * show its float window. When preparation finishes, onPrepared seeks to the saved progress and
 * starts playback. A background thread posts a message every second so the handler can push
 * position and duration to progress listeners while the player is STARTED. destroy clears every
 * listener list, drops the singleton and removes the float window, so the next getInstance builds
 * a new module.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.zenreno.caixianghui.config.App;
import com.zenreno.caixianghui.op.UiManagerOp;
import com.zenreno.caixianghui.ui.discovery.bean.BigCafeDetailBean;
import com.zenreno.caixianghui.views.course.JiaoTaiMediaPlayer;
import com.orhanobut.logger.Logger;
import com.yhao.floatwindow.FloatWindow;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 播放音频的单例
 */
public class PlayAudioModule implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnPreparedListener, JiaoTaiMediaPlayer.OnPlayStatusChangedListener, MediaPlayer.OnCompletionListener {
    /**
     * The shared instance; destroy sets it back to null.
     */
    private static PlayAudioModule INSTANCE = null;
    private List<MediaPlayer.OnBufferingUpdateListener> onBufferingUpdateListeners;

    private List<MediaPlayer.OnCompletionListener> onCompletionListeners;
    private List<JiaoTaiMediaPlayer.OnPlayStatusChangedListener> onPlayStatusChangedListeners;
    /**
     * Item now loaded: start replaces it, stop clears it, and onPrepared reads its saved progress
     * to choose where playback begins.
     */
    private BigCafeDetailBean.CourseInfoPageBean.ContentBean content;
    public static String channelSign = "";
    public static String channel = "";
    public JiaoTaiMediaPlayer jiaoTaiMediaPlayer;

    private List<OnProgressChangedListener> onProgressChangedListeners;
    /**
     * sign, type and targetClass keep the arguments of the last start, so playOrPause can restart
     * with them and showFloatWindow can reopen the window.
     */
    private String sign;
    private int type;
    private Class targetClass;
    private Thread seekBarThread;
    /**
     * Within this module only onCompletion changes it, setting it to false; callers set it through
     * setInit.
     */
    private boolean isInit = false;

    public boolean isInit() {
        return isInit;
    }

    public void setInit(boolean init) {
        isInit = init;
    }

    /**
     * Built without a Looper, so it runs on the thread that first creates the module. It receives
     * the one-per-second messages from SeekBarThread. It reports only when listeners exist and the
     * state is STARTED, so a paused, idle or completed player sends no progress.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (onProgressChangedListeners == null || onProgressChangedListeners.isEmpty()) return false;
            if (jiaoTaiMediaPlayer.getState() == JiaoTaiMediaPlayer.Status.STARTED) {
                for (OnProgressChangedListener onProgressChangedListener : onProgressChangedListeners) {
                    if (onProgressChangedListener != null)
                        onProgressChangedListener.onProgressChanged(jiaoTaiMediaPlayer.getCurrentPosition(), jiaoTaiMediaPlayer.getDuration());
                }
            }
            return false;
        }
    });

    private PlayAudioModule() {
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two racing threads from both building one.
     */
    public static PlayAudioModule getInstance() {
        if (INSTANCE == null) {
            synchronized (PlayAudioModule.class) {
                if (INSTANCE == null) {
                    INSTANCE = new PlayAudioModule();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Returns the item's sign, not its audio source. Returns null when nothing is loaded or after
     * stop.
     */
    public String getAudioPath() {
        if (content != null) {
            return content.getSign();
        }
        return null;
    }

    /**
     * Reports IDLE before the first start, so callers can query state without a player existing.
     */
    public JiaoTaiMediaPlayer.Status getState() {
        if (jiaoTaiMediaPlayer != null)
            return jiaoTaiMediaPlayer.getState();
        return JiaoTaiMediaPlayer.Status.IDLE;
    }

    /**
     * Needs start to have run first, because it reads the player directly.
     */
    public int getCurrent() {
        return jiaoTaiMediaPlayer.getCurrentPosition();
    }

    public int getDuration() {
        return jiaoTaiMediaPlayer.getDuration();
    }

    public BigCafeDetailBean.CourseInfoPageBean.ContentBean getContent() {
        return content;
    }

    /**
     * A null item returns at once and leaves the current item and player as they are. Otherwise
     * the stored arguments are replaced before the old player is dropped.
     */
    public void start(BigCafeDetailBean.CourseInfoPageBean.ContentBean content,
                      String sign,
                      int type,
                      Class targetClass) {
        if (content == null) {
            return;
        }
        this.sign = sign;
        this.type = type;
        this.targetClass = targetClass;

        BigCafeDetailBean.CourseInfoPageBean.ContentBean cacheContentBean = this.content;

        this.content = content;

        //校验之前是否已经播放
        if (jiaoTaiMediaPlayer != null) {
            // MediaPlayer.stop throws IllegalStateException in states that do not allow stopping.
            // It is ignored here so a new player can still be built.
            try {
                jiaoTaiMediaPlayer.stop();
            } catch (IllegalStateException e) {
            }

            jiaoTaiMediaPlayer.release();
            jiaoTaiMediaPlayer = null;
        }
        jiaoTaiMediaPlayer = new JiaoTaiMediaPlayer(App.getApplications());
        jiaoTaiMediaPlayer.setOnPreparedListener(this);
        jiaoTaiMediaPlayer.setOnPlayStatusChangedListener(this);
        jiaoTaiMediaPlayer.setOnCompletionListener(this);
        try {
            jiaoTaiMediaPlayer.setDataSource(content.getShowAudio());
            // Returns at once; playback begins only when onPrepared is called.
            jiaoTaiMediaPlayer.prepareAsync();
            jiaoTaiMediaPlayer.setOnBufferingUpdateListener(this);
            // Also runs when the source is set, before preparation finishes, so the float window
            // appears while the audio is still loading.
            UiManagerOp.getInstance().getCurrActivity().toFloatWindow(content, sign, type, targetClass);
            if (seekBarThread == null || !seekBarThread.isAlive()) {
                seekBarThread = new Thread(new SeekBarThread());
                seekBarThread.start();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any state other than STARTED or PAUSED, such as IDLE after completion resets the player,
     * rebuilds playback through start with the stored arguments. Otherwise isPlay is passed on to
     * pauseOrPlay. When resuming from PAUSED, the float window is shown again first.
     */
    public void playOrPause(boolean isPlay) {
        if (getState() != JiaoTaiMediaPlayer.Status.STARTED && getState() != JiaoTaiMediaPlayer.Status.PAUSED) {
            start(content, sign, type, targetClass);
        } else {
            if (getState() == JiaoTaiMediaPlayer.Status.PAUSED) {
                UiManagerOp.getInstance().getCurrActivity().toFloatWindow(content, sign, type, targetClass);
            }
            jiaoTaiMediaPlayer.pauseOrPlay(isPlay);
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // Logs each buffering percentage, then passes it to every registered buffering listener in
        // the order they were added.
        Logger.d("onBufferingUpdate--> " + percent);
        if (onBufferingUpdateListeners != null) {
            for (MediaPlayer.OnBufferingUpdateListener onBufferingUpdateListener : onBufferingUpdateListeners) {
                onBufferingUpdateListener.onBufferingUpdate(mp, percent);
            }
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        if (mediaPlayer != jiaoTaiMediaPlayer) return;
        Logger.d("onPrepared-->" + jiaoTaiMediaPlayer.getDuration());
        long audioProgress = content.getAudioProgress();
        // Compares whole seconds. A saved 61500 ms against a duration of 61900 ms gives 61 == 61,
        // so playback starts from 0. A saved 30000 ms gives 30 != 61, so it seeks to 30000.
        if (audioProgress / 1000 == (jiaoTaiMediaPlayer.getDuration() / 1000)) {
            //1秒进度和总进度相等代表 播放结束 或者资源未变
            //结束或者 资源未换 就重头开始播
            jiaoTaiMediaPlayer.seekTo(0);
        } else
            //从上次进度开始播
            jiaoTaiMediaPlayer.seekTo((int) audioProgress);
        //开始播放
        mediaPlayer.start();
    }

    @Override
    public void onPlayStatusChanged(JiaoTaiMediaPlayer.Status status) {
        // Passes the player's status changes on to every registered status listener.
        if (onPlayStatusChangedListeners != null && !onPlayStatusChangedListeners.isEmpty()) {
            for (JiaoTaiMediaPlayer.OnPlayStatusChangedListener onPlayStatusChangedListener : onPlayStatusChangedListeners) {
                onPlayStatusChangedListener.onPlayStatusChanged(status);
            }
        }
    }

    /**
     * Resets and releases the player, stops the progress thread, and empties the listener lists
     * without setting them to null.
     */
    public void destroy() {
        if (jiaoTaiMediaPlayer != null) {
            jiaoTaiMediaPlayer.reset();
            jiaoTaiMediaPlayer.release();
        }
        if (seekBarThread != null) {
            seekBarThread.interrupt();
            seekBarThread = null;
        }
        clearAllOnPlayStatusChangedListener();
        clearAllOnProgressChangedListener();
        clearAllOnCompletionListener();
        clearAllOnBufferingUpdateListener();
        // Once this is null, the next getInstance returns a new module with no player and no item.
        INSTANCE = null;

        FloatWindow.destroy("FloatWindow");
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The player handles completion first and updates its own status. reset then returns it to
        // idle, so a later playOrPause goes through start. Completion listeners are told only
        // after the reset.
        jiaoTaiMediaPlayer.onCompletion(mp);
        isInit = false;
        jiaoTaiMediaPlayer.reset();
        if (onCompletionListeners != null) {
            for (MediaPlayer.OnCompletionListener onCompletionListener : onCompletionListeners) {
                onCompletionListener.onCompletion(mp);
            }
        }
    }

    /**
     * Replaces the item without touching the player. This changes getAudioPath, the next restart
     * through playOrPause, and the seek target in onPrepared.
     */
    public void setContent(BigCafeDetailBean.CourseInfoPageBean.ContentBean content) {
        this.content = content;
    }

    /**
     * 暂停
     */
    public void pause() {
        jiaoTaiMediaPlayer.pause();
    }

    /**
     * Pauses rather than stops, and only clears the item when a player exists. With content null,
     * showFloatWindow does nothing and getAudioPath returns null.
     */
    public void stop() {
        if (jiaoTaiMediaPlayer != null) {
            jiaoTaiMediaPlayer.pause();
            content = null;
        }
    }

    public void showFloatWindow() {
        // All three values come from a successful start. Without them the window would have
        // nothing to open.
        if (content != null && !TextUtils.isEmpty(sign) && targetClass != null) {
            UiManagerOp.getInstance().getCurrActivity().toFloatWindow(content, sign, type, targetClass);
        }
    }

    /**
     * Loops until interrupted, posting message 0 to the handler once a second. An interrupt is
     * logged and ends the loop.
     */
    class SeekBarThread implements Runnable {
        @Override
        public void run() {
            while (true) {
                handler.sendEmptyMessage(0);
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }

    /**
     * 进度条更新接口
     */
    public interface OnProgressChangedListener {
        /**
         * Receives the values returned by the player's getCurrentPosition and getDuration.
         */
        void onProgressChanged(int currentPosition, int duration);
    }

    /**
     * Creates the list on first use. A listener already present by equals is not added twice, so
     * it is notified once per tick. The other add methods follow the same rule.
     */
    public void addOnProgressChangedListener(OnProgressChangedListener listener) {
        if (onProgressChangedListeners == null) {
            onProgressChangedListeners = new ArrayList<>();
        }
        if (!onProgressChangedListeners.contains(listener)) {
            onProgressChangedListeners.add(listener);
        }
    }

    /**
     * Does nothing when no listener of this kind was ever added.
     */
    public void removeOnProgressChangedListener(OnProgressChangedListener listener) {
        if (onProgressChangedListeners == null) {
            return;
        }
        onProgressChangedListeners.remove(listener);
    }

    /**
     * Empties the list but keeps it, so later adds reuse it.
     */
    public void clearAllOnProgressChangedListener() {
        if (onProgressChangedListeners == null) {
            return;
        }
        onProgressChangedListeners.clear();
    }

    /**
     * 播放状态改变监听
     */
    public void addOnPlayStatusChangedListener(JiaoTaiMediaPlayer.OnPlayStatusChangedListener listener) {
        if (onPlayStatusChangedListeners == null) {
            onPlayStatusChangedListeners = new ArrayList<>();
        }
        if (!onPlayStatusChangedListeners.contains(listener)) {
            onPlayStatusChangedListeners.add(listener);
        }
    }

    /**
     * Does nothing when the list was never created.
     */
    public void removeOnPlayStatusChangedListener(JiaoTaiMediaPlayer.OnPlayStatusChangedListener listener) {
        if (onPlayStatusChangedListeners == null) {
            return;
        }
        onPlayStatusChangedListeners.remove(listener);
    }

    /**
     * Called by destroy.
     */
    public void clearAllOnPlayStatusChangedListener() {
        if (onPlayStatusChangedListeners == null) {
            return;
        }
        onPlayStatusChangedListeners.clear();
    }

    /**
     * 设置缓冲更新监听
     */
    public void addOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener listener) {
        if (onBufferingUpdateListeners == null) {
            onBufferingUpdateListeners = new ArrayList<>();
        }
        if (!onBufferingUpdateListeners.contains(listener)) {
            onBufferingUpdateListeners.add(listener);
        }
    }

    /**
     * Does nothing when the list was never created.
     */
    public void removeOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener listener) {
        if (onBufferingUpdateListeners == null) {
            return;
        }
        onBufferingUpdateListeners.remove(listener);
    }

    /**
     * Called by destroy.
     */
    public void clearAllOnBufferingUpdateListener() {
        if (onBufferingUpdateListeners == null) {
            return;
        }
        onBufferingUpdateListeners.clear();
    }

    /**
     * 播放结束监听
     */
    public void addOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        if (onCompletionListeners == null) {
            onCompletionListeners = new ArrayList<>();
        }
        if (!onCompletionListeners.contains(listener)) {
            onCompletionListeners.add(listener);
        }
    }

    /**
     * Does nothing when the list was never created.
     */
    public void removeOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        if (onCompletionListeners == null) {
            return;
        }
        onCompletionListeners.remove(listener);
    }

    /**
     * Called by destroy.
     */
    public void clearAllOnCompletionListener() {
        if (onCompletionListeners == null) {
            return;
        }
        onCompletionListeners.clear();
    }
}
