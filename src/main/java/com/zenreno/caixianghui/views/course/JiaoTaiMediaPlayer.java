package com.zenreno.caixianghui.views.course;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * 音频播放器: a MediaPlayer that keeps its own play status (MediaPlayer has no getter for it) and
 * tells a listener each time the status changes through start, pause, stop, reset or completion.
 */
public class JiaoTaiMediaPlayer extends MediaPlayer {

    public enum Status {
        IDLE, STARTED, PAUSED, STOPPED, COMPLETED
    }

    private Status mState = Status.IDLE;
    private OnPlayStatusChangedListener mOnPlayStatusChangedListener;

    /**
     * @param context the application context the player is made for; the player itself needs none
     */
    public JiaoTaiMediaPlayer(Context context) {
        super();
    }

    public Status getState() {
        return mState;
    }

    public void setOnPlayStatusChangedListener(OnPlayStatusChangedListener listener) {
        mOnPlayStatusChangedListener = listener;
    }

    @Override
    public void start() throws IllegalStateException {
        super.start();
        setState(Status.STARTED);
    }

    @Override
    public void pause() throws IllegalStateException {
        super.pause();
        setState(Status.PAUSED);
    }

    @Override
    public void stop() throws IllegalStateException {
        super.stop();
        setState(Status.STOPPED);
    }

    @Override
    public void reset() {
        super.reset();
        setState(Status.IDLE);
    }

    /**
     * Playing audio is paused; otherwise, when isPlay is true, playback starts or resumes.
     */
    public void pauseOrPlay(boolean isPlay) {
        if (mState == Status.STARTED) {
            pause();
        } else if (isPlay) {
            start();
        }
    }

    /**
     * Called by the completion listener when the audio has played to its end.
     */
    public void onCompletion(MediaPlayer mp) {
        setState(Status.COMPLETED);
    }

    private void setState(Status state) {
        mState = state;
        if (mOnPlayStatusChangedListener != null) {
            mOnPlayStatusChangedListener.onPlayStatusChanged(state);
        }
    }

    /**
     * 播放状态改变监听
     */
    public interface OnPlayStatusChangedListener {
        void onPlayStatusChanged(Status status);
    }
}
