/*
 * Binds the user's own posts: the title, view and comment counts, the formatted time, and a
 * preview built from the post body, which is stored as a JSON array of content blocks. The first
 * text block supplies the preview text and the first image block supplies the cover, with a
 * default icon when there is no image. Every row gets a delete label wired as a child click, and
 * its failure line, message and badge are hidden.
 */
package com.zenreno.caixianghui.ui.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.citywide.bean.BbsContentBean;
import com.zenreno.caixianghui.ui.me.bean.ReleaseBean;
import com.zenreno.caixianghui.utils.DateUtil;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.utils.Utils;

import java.util.List;

public class PostAdapter extends BaseQuickAdapter<ReleaseBean.ContentBeanX.ContentBean, BaseViewHolder> {
    /**
     * One Gson instance is shared by all rows, so each bind reuses it instead of creating a new
     * parser.
     */
    Gson mGson = new Gson();
    public PostAdapter(List<ReleaseBean.ContentBeanX.ContentBean> data) {
        super(R.layout.item_me_release,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReleaseBean.ContentBeanX.ContentBean item) {
        TextView tvFailLine = helper.getView(R.id.tvFailLine);
        TextView tvMsg = helper.getView(R.id.tvMsg);
        ImageView ivJg = helper.getView(R.id.ivJg);
        helper.addOnClickListener(R.id.tvDelete);
        ImageView ivPic = helper.getView(R.id.ivPic);
        helper.setText(R.id.tvName, item.getTitle());
        String cardBrowseVolume  = item.getCardBrowseVolume();
        helper.setText(R.id.tvYd, cardBrowseVolume+"" );
        helper.setText(R.id.tvPl, item.getMsgNum()  + "");
        helper.setText(R.id.tvTime, DateUtil.dateTimeStamps1(item.getCreateTime()));
        String content = "";
        String cover = "";

        // With empty content the text is cleared and the default picture is shown.
        if(!Utils.isNull(item.getContent())){
            List<BbsContentBean> mDatasContent = mGson.fromJson(item.getContent(), new TypeToken<List<BbsContentBean>>() {
            }.getType());
            // Blocks of type 0 give text and blocks of type 1 give an image source; each slot is
            // filled once, and the loop stops as soon as both are set. For example, [image a.jpg,
            // text hello, image b.jpg] sets cover to a.jpg, then content to hello, then breaks, so
            // b.jpg is never read.
            for (int i=0;i<mDatasContent.size();i++) {
                if(mDatasContent.get(i).getType() == 0 && Utils.isNull(content)){
                    content = mDatasContent.get(i).getTextContent();
                    if(!Utils.isNull(cover)){
                        break;
                    }
                }else if(mDatasContent.get(i).getType() == 1 && Utils.isNull(cover)){
                    cover = mDatasContent.get(i).getTextContent();
                    if(!Utils.isNull(content)){
                        break;
                    }
                }
            }
            helper.setText(R.id.tvContent, content);
            if(Utils.isNull(cover)){//默认图片
                GlideUtils.showImage(R.drawable.icon_head, ivPic);
            }else{
                GlideUtils.showImage( cover, ivPic);
            }
        }else{
            helper.setText(R.id.tvContent, content);
            GlideUtils.showImage(R.drawable.icon_head, ivPic);
        }


        helper.setText(R.id.tvDelete, "删除");
        tvFailLine.setVisibility(View.GONE);
        tvMsg.setVisibility(View.GONE);
        ivJg.setVisibility(View.GONE);
    }
}
