/*
 * Binds forum post summaries: avatar, title, author name, read and comment counts, a text preview
 * and a cover picture taken from the post's content. The content is a JSON array of blocks parsed
 * with Gson. The first block of type 0 supplies the preview text, and the first block of type 1
 * supplies the string given to the image loader.
 */
package com.zenreno.caixianghui.ui.citywide.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.citywide.bean.BbsBean;
import com.zenreno.caixianghui.ui.citywide.bean.BbsContentBean;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.utils.Utils;

import java.util.List;

public class CityBbsAdapter extends BaseQuickAdapter<BbsBean.ContentBeanX.ContentBean, BaseViewHolder> {
    Gson gson = new Gson();
    public CityBbsAdapter(List<BbsBean.ContentBeanX.ContentBean> data) {
        super(R.layout.item_city_bbs, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BbsBean.ContentBeanX.ContentBean item) {
        ImageView ivHead = helper.getView(R.id.iv_head_portrait);
        GlideUtils.showCircleImage(item.getPhoto(),ivHead);
        helper.setText(R.id.tv_title,item.getTitle());
        // A missing real name is shown as 匿名.
        if (Utils.isNull(item.getRealityName())){
            helper.setText(R.id.tv_name,"匿名");
        }else {
            helper.setText(R.id.tv_name,item.getRealityName());
        }
        // iconStr stays null when there is no content or no type-1 block, and that null is still
        // passed to showPartyImage.
        String iconStr = null;
        // The preview is cleared first, so a recycled row keeps no earlier text when the new post
        // has none.
        helper.setText(R.id.tv_content,"");
        if (!Utils.isNull(item.getContent())){
            List<BbsContentBean> contentList = gson.fromJson(item.getContent(),new TypeToken<List<BbsContentBean>>(){}.getType());
            for (int i = 0; i < contentList.size(); i++) {
                // When no text block is found, tv_content stays empty.
                if (contentList.get(i).getType() == 0){
                    helper.setText(R.id.tv_content,contentList.get(i).getTextContent());
                    break;
                }
            }
            for (int i = 0; i < contentList.size(); i++) {
                if (contentList.get(i).getType() == 1){
                    iconStr = contentList.get(i).getTextContent();
                    break;
                }
            }
        }
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        GlideUtils.showPartyImage(iconStr,ivIcon);
        helper.setText(R.id.tv_reading,item.getCardBrowseVolume()+"");
        helper.setText(R.id.tv_comments,item.getMsgNum()+"");
        helper.addOnClickListener(R.id.iv_icon);
    }
}
