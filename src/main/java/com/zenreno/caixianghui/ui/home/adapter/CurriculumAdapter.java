/*
 * Binds each course entry from the home data to an item_curriculum_context cell: the teacher
 * photo, the course logo, the teacher name, a learner count and the course title.
 */
package com.zenreno.caixianghui.ui.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.home.bean.HomeBean;
import com.zenreno.caixianghui.utils.GlideUtils;

import java.util.List;

public class CurriculumAdapter extends BaseQuickAdapter<HomeBean.ContentBean.CourseWareListBean, BaseViewHolder> {
    public CurriculumAdapter(List<HomeBean.ContentBean.CourseWareListBean> data) {
        super(R.layout.item_curriculum_context, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.ContentBean.CourseWareListBean bean) {
        ImageView ivPic = helper.getView(R.id.ivPic);
        // Both images are loaded through the same plain, unclipped loader, unlike the circular
        // loaders used for advisor photos.
        GlideUtils.showImage(bean.getTeacherPhoto(),ivPic);
        ImageView ivProduct = helper.getView(R.id.ivProduct);
        GlideUtils.showImage(bean.getLogo(),ivProduct);

        helper.setText(R.id.tvName,bean.getTeacherName());
        // The bought count is joined to fixed text, so 30 becomes "30人加入学习".
        helper.setText(R.id.tvMsg,bean.getBoughtNum()+"人加入学习");
        helper.setText(R.id.tvProductName,bean.getTitle());
    }
}
