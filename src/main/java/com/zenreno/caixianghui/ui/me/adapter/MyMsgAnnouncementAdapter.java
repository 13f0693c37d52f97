/*
 * Binds announcement rows: an optional picture, a read label, the time, the title and the content
 * rendered from HTML with Html.fromHtml.
 */
package com.zenreno.caixianghui.ui.me.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.me.bean.MyMessageTypeBean;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.utils.Utils;

import java.util.List;

public class MyMsgAnnouncementAdapter extends BaseQuickAdapter<MyMessageTypeBean.ContentBean, BaseViewHolder> {
    public MyMsgAnnouncementAdapter(List<MyMessageTypeBean.ContentBean> data) {
        super(R.layout.item_mymsgannouncement,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMessageTypeBean.ContentBean item) {
        // Without an image the picture view is gone and takes no space; otherwise it is shown and
        // loaded. Both branches set the visibility, so a recycled row does not carry over the
        // previous row's state.
        if(Utils.isNull(item.getImage())){
            helper.setGone(R.id.ivMsgPic,false);
        }else{
            helper.setGone(R.id.ivMsgPic,true);
            ImageView ivPic = helper.getView(R.id.ivMsgPic);
            GlideUtils.showImage(item.getImage(), ivPic);
        }
        // setVisible hides with INVISIBLE, so the read label keeps its space; only haveRead equal
        // to 1 shows it.
        if(item.getHaveRead() == 1){
            helper.setVisible(R.id.tvHaveRead,true);
        }else{
            helper.setVisible(R.id.tvHaveRead,false);
        }
        helper.setText(R.id.tvMsgTime, item.getCreateTimeStr());
        helper.setText(R.id.tvMsgTitle, item.getTitle());
        helper.setText(R.id.tvMsgContent, Html.fromHtml(item.getContent()));
    }
}
