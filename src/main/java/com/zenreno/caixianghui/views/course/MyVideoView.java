/*
 * VideoView whose measured size follows its layout params instead of the video's aspect ratio.
 */
package com.zenreno.caixianghui.views.course;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class MyVideoView extends VideoView {


    public MyVideoView(Context context) {
        super(context);
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 抓取并修改默认尺寸
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize returns the spec size under AT_MOST or EXACTLY, so the view fills the
        // space MyController assigns.
        setMeasuredDimension(getDefaultSize(this.getWidth(), widthMeasureSpec), getDefaultSize(this.getHeight(), heightMeasureSpec));
    }
}
