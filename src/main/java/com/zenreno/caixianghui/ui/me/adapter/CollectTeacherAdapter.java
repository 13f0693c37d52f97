/*
 * Binds a collected teacher to a swipeable row: photo, name, introduction, course count and browse
 * count. The row body and delete button are registered for child clicks, and R.id.swipe is the
 * swipe container for every row.
 */
package com.zenreno.caixianghui.ui.me.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.base.BaseSwipeAdapter;
import com.zenreno.caixianghui.ui.me.bean.CollectionNewBean;
import com.zenreno.caixianghui.utils.GlideUtils;

public class CollectTeacherAdapter extends BaseSwipeAdapter<CollectionNewBean.ContentBean, BaseViewHolder> {
    /**
     * Only the layout is given, so rows appear once data is added to the adapter.
     */
    public CollectTeacherAdapter() {
        super(R.layout.item_collectteacher);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionNewBean.ContentBean item) {
        helper.addOnClickListener(R.id.rl_root);
        helper.addOnClickListener(R.id.tv_delete);
        ImageView imageView = helper.getView(R.id.ivCover);
        GlideUtils.showImage(item.getTeacherPhoto(), imageView);
        helper.setText(R.id.tvTitle, item.getTeacherName());
        helper.setText(R.id.tvContent, item.getTeacherIntroduction());
        // The watch-number slot shows the teacher's course volume with " 期" appended, so 8 shows
        // "8 期"; the reading slot below shows the browse count.
        helper.setText(R.id.tvWatchNum, item.getTeacherCourseVolume() + " 期");
        helper.setText(R.id.tvReading, item.getTeacherBrowseVolume() + "");
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }
}
