/*
 * A compound view that shows a played bar, a buffered bar and a "mm:ss/mm:ss" time label that
 * slides along the track, all sized in pixels in proportion to the view's width. The player feeds
 * it through setProgress, which is ignored while a finger is down. A drag instead recomputes
 * current from the touch position, redraws the bar and label, and reports the final position to
 * the listener on release. current and duration are shared by both paths, and dragging does
 * nothing until setProgress has supplied a non-zero duration.
 */
package com.zenreno.caixianghui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenreno.caixianghui.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class MusicSeekBar extends FrameLayout implements View.OnTouchListener {

    private static final String TAG = "MusicSeekBar";

    /**
     * Played share as a whole percent, e.g. 30000 of 120000 gives 25.
     */
    private int progress;
    /**
     * Buffered share in percent (0–100), as passed to setSecondaryProgress.
     */
    private int secondaryProgress;
    /**
     * Position in milliseconds, the unit the mm:ss formatting assumes; written by both setProgress
     * and a drag.
     */
    private int current;
    private int duration;
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL, so player ticks cannot pull the bar
     * away from under the finger.
     */
    private boolean touch;

    public TextView tvTime;

    private View viewSecondaryProgress;
    private View viewProgress;

    public interface OnSeekBarListener {
        void onSeekBarChanged(int current);
    }

    private OnSeekBarListener onSeekBarListener;

    public void setOnSeekBarListener(OnSeekBarListener onSeekBarListener) {
        this.onSeekBarListener = onSeekBarListener;
    }

    public MusicSeekBar(@NonNull Context context) {
        this(context, null);
    }

    public MusicSeekBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MusicSeekBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Adding the layout to this view must come before the lookups below, which find its
        // children by id.
        inflate(getContext(), R.layout.music_seekbar, this);
        tvTime = findViewById(R.id.tvTime);
        viewSecondaryProgress = findViewById(R.id.viewSecondaryProgress);
        viewProgress = findViewById(R.id.viewProgress);
        setOnTouchListener(this);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Stops scrolling parents from taking over a horizontal drag once it starts.
        getParent().requestDisallowInterceptTouchEvent(true);
        // Consuming the event with no work avoids dividing by a zero duration below.
        if (duration == 0)return true;
        int width = getWidth();
        int tvTimeWidth = tvTime.getWidth();
        float x = event.getX();

        // Clamping keeps current within 0..duration when the finger slides past either edge.
        if (x < 0) x = 0;
        if (x > width) x = width;
        // Example: width 1000, duration 200000, x 250 gives current 50000.
        current = (int) (x * duration / width);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // ACTION_DOWN only sets the flag; the bar and label change on the first move.
                touch = true;
                break;
            case MotionEvent.ACTION_MOVE:
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvTime.getLayoutParams();
                // Only width minus label width is usable so the label never overflows the right
                // edge; with label width 100 the example gives (900 × 50000) / 200000 = 225. The
                // long cast keeps products like 1080 × 3,600,000 from overflowing int.
                layoutParams.setMarginStart((int) ((long) (width - tvTimeWidth) * current / duration));
                tvTime.setLayoutParams(layoutParams);

                if (duration != 0) {
                    // UTC formatting turns a millisecond count into elapsed minutes and seconds
                    // with no local zone offset.
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat();
                    sdf.applyPattern("mm:ss");
                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String duration = sdf.format(new Date(this.duration));
                    String current = sdf.format(new Date(this.current));
                    tvTime.setText(String.format("%s/%s", current, duration));

                    ViewGroup.LayoutParams params = viewProgress.getLayoutParams();
                    params.width = (int) ((long) getWidth() * this.current / this.duration);
                    viewProgress.setLayoutParams(params);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reports the position computed from the release point, which may differ from the
                // last move.
                if (onSeekBarListener != null) onSeekBarListener.onSeekBarChanged(current);
                touch = false;
                break;
        }
        return true;
    }

    @SuppressLint({"RtlHardcoded", "SimpleDateFormat"})
    public void setProgress(int current, int duration) {
        if (touch) return;
        // Before layout, getWidth() is 0, so both bars and the label margin come out 0.
        int width = getWidth();
        int tvTimeWidth = tvTime.getWidth();

        this.current = current;
        this.duration = duration;
        this.progress = duration == 0 ? 0 : current * 100 / duration;

        ViewGroup.LayoutParams layoutParams = viewProgress.getLayoutParams();
        // Same pixel scaling as in a drag; duration 0 collapses the bar instead of dividing by
        // zero.
        layoutParams.width = duration == 0 ? 0 : (int) ((long) getWidth() * current / duration);
        viewProgress.setLayoutParams(layoutParams);

        int leftMargin = duration == 0 ? 0 : (int) ((long) (width - tvTimeWidth) * current / duration);
        RelativeLayout.LayoutParams timeParams = (RelativeLayout.LayoutParams) tvTime.getLayoutParams();
        timeParams.setMarginStart(leftMargin);
        tvTime.setLayoutParams(timeParams);
        
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.applyPattern("mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        String durationText = sdf.format(new Date(duration));
        String currentText = sdf.format(new Date(current));
        tvTime.setText(String.format("%s/%s", currentText, durationText));

    }

    @SuppressLint("SetTextI18n")
    public void setSecondaryProgress(int progress) {
        this.secondaryProgress = progress;

        ViewGroup.LayoutParams layoutParams = viewSecondaryProgress.getLayoutParams();
        // Percent to pixels, e.g. width 1000 and progress 40 gives 400.
        layoutParams.width = getWidth() * progress / 100;
        viewSecondaryProgress.setLayoutParams(layoutParams);
    }

    public void reset() {
        tvTime.setText("00:00/00:00");
        setSecondaryProgress(0);
        // Duration 0 also disables dragging until setProgress gets a real duration.
        setProgress(0, 0);
    }
}
