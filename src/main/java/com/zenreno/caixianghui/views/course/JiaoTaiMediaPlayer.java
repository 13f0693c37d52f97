/*
 * MediaPlayer subclass that mirrors its play status in mState. Start, pause, stop and reset each
 * call the platform method first and only then record and report the new status, so a call that
 * throws leaves the status as it was.
 */
package com.zenreno.caixianghui.views.course;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * MediaPlayer that keeps its own playback status and tells a listener each time it changes.
 */
public class JiaoTaiMediaPlayer extends MediaPlayer {

    /**
     * 播放状态
     */
    public enum Status {
        IDLE, STARTED, PAUSED, STOPPED, COMPLETED
    }

    /**
     * 播放状态改变监听
     */
    public interface OnPlayStatusChangedListener {
        void onPlayStatusChanged(Status status);
    }

    /**
     * The status changes only through these overrides and onCompletion; other MediaPlayer
     * transitions, such as prepare or an error, leave it unchanged.
     */
    private Status mState = Status.IDLE;
    private OnPlayStatusChangedListener mOnPlayStatusChangedListener;

    public JiaoTaiMediaPlayer(Context context) {
        super();
    }

    public Status getState() {
        return mState;
    }

    public void setOnPlayStatusChangedListener(OnPlayStatusChangedListener listener) {
        mOnPlayStatusChangedListener = listener;
    }

    private void setState(Status state) {
        mState = state;
        if (mOnPlayStatusChangedListener != null) {
            // The listener runs on the thread that made the call, right after the status is
            // stored.
            mOnPlayStatusChangedListener.onPlayStatusChanged(state);
        }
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
     * Pauses while playing; otherwise, when isPlay is true, plays on.
     */
    public void pauseOrPlay(boolean isPlay) {
        // Only STARTED counts as playing. From any other status with isPlay false, nothing
        // happens.
        if (mState == Status.STARTED) {
            pause();
        } else if (isPlay) {
            start();
        }
    }

    /**
     * Called when the source has played to its end.
     */
    public void onCompletion(MediaPlayer mp) {
        setState(Status.COMPLETED);
    }
}
