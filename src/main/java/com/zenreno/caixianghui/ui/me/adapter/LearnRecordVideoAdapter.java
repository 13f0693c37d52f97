/*
 * Binds study-record rows inside swipeable layouts. The type passed to the constructor is fixed
 * for the adapter's life and chooses which fields fill the content, count and progress lines. Taps
 * on the whole row and on delete both go to the child-click listener.
 */
package com.zenreno.caixianghui.ui.me.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.base.BaseSwipeAdapter;
import com.zenreno.caixianghui.ui.me.bean.StudyRecord;
import com.zenreno.caixianghui.utils.GlideUtils;

import java.util.Locale;

public class LearnRecordVideoAdapter extends BaseSwipeAdapter<StudyRecord.ContentBean,BaseViewHolder> {

    public LearnRecordVideoAdapter(int layoutResId,int type) {
        super(layoutResId);
        this.type = type;
    }
    /**
     * Type 3 shows sketch, browse count and collection count; any other value shows introduction,
     * video duration and study progress.
     */
    private final int type ;
    @Override
    protected void convert(BaseViewHolder helper, StudyRecord.ContentBean item) {
        helper.addOnClickListener(R.id.rl_root);
        helper.addOnClickListener(R.id.tv_delete);
        ImageView coverView = helper.getView(R.id.ivCover);
        GlideUtils.showImage(item.getLogo(),coverView); //封面
        helper.setText(R.id.tvTitle,item.getTitle());   //主题
        if (type == 3) {
            helper.setText(R.id.tvContent, item.getSketch());   //简介
            helper.setText(R.id.tvWatchNum, item.getBrowseNum());
            helper.setText(R.id.tvCollection, item.getCollectionNum());
        } else {
            helper.setText(R.id.tvContent, item.getIntroduction());   //简介
            helper.setText(R.id.tvWatchNum, item.getVideoDuration());
            // The doubled percent sign prints a literal percent, so a progress of 45 is shown as
            // 已播：45%.
            helper.setText(R.id.tvCollection, String.format(Locale.getDefault(), "已播：%s%%", item.getStudyProgress()));
        }
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Gives the swipe base the container id inside each row; every position uses the same id.
        return R.id.swipe;
    }
}
