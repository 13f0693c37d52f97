/*
 * Extends the Jzvd standard player (JzvdStd) to resume from a saved position, to gate playback
 * behind a listener and to hold audio focus while playing. startVideo asks OnStartPlayListener
 * whether to play. Once the media is prepared, onPrepared records the duration and seeks to
 * currentProgress, which callers set with setCurrentProgress. Pause, completion and both error
 * paths are reported to the same listener, and completion also goes to an optional
 * MediaPlayer.OnCompletionListener. Audio focus is requested after each permitted start and given
 * up on pause and on reset.
 */
package com.zenreno.caixianghui.views;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.config.App;
import com.orhanobut.logger.Logger;

public class JiaoTaiVideoView extends JzvdStd {
    /**
     * The saved position to seek to on prepare. It is reset to 0 when it sits at the end of the
     * video.
     */
    private long currentProgress=0;
    private long duration;

    public long getCurrentProgress() {
        return currentProgress;
    }

    public long getTotalDuration(){
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public JiaoTaiVideoView(Context context) {
        super(context);
    }

    public JiaoTaiVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrentProgress(long currentProgress) {
        Logger.d("setCurrentProgress--> "+currentProgress);
        this.currentProgress = currentProgress;
    }
    private MediaPlayer.OnCompletionListener onCompletionListener;

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener onCompletionListener) {
        this.onCompletionListener = onCompletionListener;
    }

    /**
     * Clears both callbacks. After this, startVideo does not play, because canPlay stays false
     * without a start listener.
     */
    public void unRegisterListener(){
        onStartPlayListener=null;
        onCompletionListener=null;
    }

    private OnStartPlayListener onStartPlayListener;


    public void setOnStartPlayListener(OnStartPlayListener onStartPlayListener){
        this.onStartPlayListener=onStartPlayListener;
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
    }

    public void onStatePrepared() {
        Logger.d("onStatePrepared--> "+currentProgress);
        // Compares whole seconds, so a position saved at the very end restarts from the beginning.
        // With 125400 and a duration of 125900, both sides give 125, so playback seeks to 0.
        if (currentProgress/1000==getDuration()/1000){
            currentProgress=0;
        }
        // Called by onPrepared, after the parent's handling of the prepared state.
        mediaInterface.seekTo(currentProgress);
    }

    @Override
    public void startVideo() {
        // Playback is opt-in: with no start listener, or one that returns false, the video is not
        // started and audio focus is not requested.
        boolean canPlay=false;
        if (onStartPlayListener!=null) {
            canPlay=onStartPlayListener.onStartPlay();
        }
        if (canPlay) {
            super.startVideo();
            // AUDIOFOCUS_GAIN_TRANSIENT asks other players to pause for a while rather than stop.
            requestAudioFocus();
        }
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // Caches the duration so getTotalDuration can return it later, then seeks to the saved
        // position.
        duration = super.getDuration();
        onStatePrepared();
    }

    @Override
    public void onStatePause() {
        Logger.d("onStatePause");
        super.onStatePause();
        if (onStartPlayListener!=null){
            onStartPlayListener.onStatePause();
        }
        abandonAudioFocus();
    }

    @Override
    public void reset() {
        // Focus is abandoned before the parent resets, so a reset from any state gives the focus
        // back.
        abandonAudioFocus();
        super.reset();
    }

    private void requestAudioFocus(){
        AudioManager am = (AudioManager) App.getApplications().getSystemService(Context.AUDIO_SERVICE);
        if(am != null)am.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    private void abandonAudioFocus(){
        AudioManager am = (AudioManager) App.getApplications().getSystemService(Context.AUDIO_SERVICE);
        if(am != null)am.abandonAudioFocus(onAudioFocusChangeListener);
    }

    // 焦点变化时不做处理
    private AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener=focusChange -> {};

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        Logger.d("onAutoCompletion--> ");
        if (onCompletionListener!=null){
           // No MediaPlayer instance is available here, so null is passed, and the listener
           // receives a null argument.
           onCompletionListener.onCompletion(null);
        }
        if (onStartPlayListener!=null) {
            onStartPlayListener.onAutoCompletion();
        }
    }

    @Override
    public void onStateError() {
        super.onStateError();
        Logger.d("onStateError--> ");
        if (onStartPlayListener!=null) {
            onStartPlayListener.onStateError();
        }
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        Logger.d("onError--> ");
        if (onStartPlayListener!=null) {
            onStartPlayListener.onError();
        }
    }

    /**
     * Supplies the layout the parent inflates for the player's controls.
     */
    @Override
    public int getLayoutId() {
        return R.layout.video_layout_standard;
    }

    public interface OnStartPlayListener{
        boolean onStartPlay();

        void onStatePause();

        void onAutoCompletion();

        void onStateError();

        void onError();
    }
}
