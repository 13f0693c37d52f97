/*
 * Gives every RecyclerView item, the last one included, the same bottom gap. The gap is read from
 * the distance_12 dimension once per decoration and truncated to whole pixels by the int cast.
 */
package com.zenreno.caixianghui.views;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.config.App;

/**
 * 设置标格间距离
 */

public class LineItemDecoration extends RecyclerView.ItemDecoration {
    int mBottom =(int) App.getApplications().getResources().getDimension(R.dimen.distance_12);

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = mBottom ;

    }
}
