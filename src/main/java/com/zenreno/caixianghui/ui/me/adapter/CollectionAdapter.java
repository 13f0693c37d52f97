/*
 * Binds one collected item per row of item_me_release, with a list-wide mode set through setType
 * deciding which fields fill the row. Every bind first resets the shared row: the delete view
 * becomes the cancel-collection action, the failure line, message and badge are hidden, and title,
 * view count, collection count and formatted creation time are filled. The switch then picks the
 * picture source and the content text. Modes 0 to 2 read plain fields, while mode 3 parses the
 * item's JSON content list with the adapter's single Gson instance.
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
import com.zenreno.caixianghui.ui.me.bean.CollectionBean;
import com.zenreno.caixianghui.utils.DateUtil;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.utils.Utils;

import java.util.List;

public class CollectionAdapter extends BaseQuickAdapter<CollectionBean.ContentBeanX.ContentBean, BaseViewHolder> {

    /**
     * Built once in the constructor and reused, so mode 3 rows do not create a parser on every
     * bind.
     */
    Gson mGson;
    /**
     * Read during binding for every row, so rows already on screen keep their old layout after
     * setType until they are rebound.
     */
    int mType = 0;
    public CollectionAdapter(List<CollectionBean.ContentBeanX.ContentBean> data) {
        super(R.layout.item_me_release, data);
        mGson = new Gson();
    }

    public void setType(int type){
        mType = type;
    }
    @Override
    protected void convert(BaseViewHolder helper, CollectionBean.ContentBeanX.ContentBean item) {
        TextView tvFailLine = helper.getView(R.id.tvFailLine);
        TextView tvMsg = helper.getView(R.id.tvMsg);
        ImageView ivFailJg = helper.getView(R.id.ivJg);
        // Registered as a child click, so the list's child-click listener receives the cancel tap
        // together with this row's position.
        helper.addOnClickListener(R.id.tvDelete);
        ImageView ivPic = helper.getView(R.id.ivPic);
        //视频0  课程1 员工风采2  圈子3  名片4  资讯5
        helper.setText(R.id.tvDelete, "取消收藏");

        tvFailLine.setVisibility(View.GONE);
        tvMsg.setVisibility(View.GONE);
        ivFailJg.setVisibility(View.GONE);

        helper.setText(R.id.tvName, item.getTitle());
        helper.setText(R.id.tvYd, item.getBrowseNum()+"");
        helper.setText(R.id.tvPl, item.getCollectionNum()+"");
        helper.setText(R.id.tvTime, DateUtil.dateTimeStamps1(item.getCreateTime()));

        // Only modes 0 to 3 have a case; any other value skips the switch, and only the shared
        // fields above are set.
        switch (mType) {
            case 0:
                // Mode 0 hides the title view and shows the title in the content line instead; the
                // other modes show the title view again, which recycled rows need after a mode
                // change.
                helper.setGone(R.id.tvName,false);
                helper.setText(R.id.tvContent, item.getTitle());
                helper.setTextColor(R.id.tvContent,mContext.getResources().getColor(R.color.color_43));

                if (Utils.isNull(item.getLogo())){
                    GlideUtils.showImage(R.drawable.icon_head,ivPic);
                }else{
                    GlideUtils.showImage(item.getLogo(),ivPic);
                }
                break;
//            课程1
            case 1:
                helper.setTextColor(R.id.tvContent, mContext.getResources().getColor(R.color.color_82));
                helper.setGone(R.id.tvName,true);
                if (Utils.isNull(item.getLogo())){
                    GlideUtils.showImage(R.drawable.icon_head,ivPic);
                }else{
                    GlideUtils.showImage(item.getLogo(),ivPic);
                }
                helper.setText(R.id.tvContent, item.getSketch());
                break;

            case 2:
                helper.setTextColor(R.id.tvContent, mContext.getResources().getColor(R.color.color_82));
                helper.setGone(R.id.tvName,true);
                if (Utils.isNull(item.getLogo())){
                    GlideUtils.showImage(R.drawable.icon_head,ivPic);
                }else{
                    GlideUtils.showImage(item.getLogo(),ivPic);
                }
                helper.setText(R.id.tvContent, item.getIntroduction());
                break;

            case 3://圈子
                helper.setTextColor(R.id.tvContent, mContext.getResources().getColor(R.color.color_82));
                helper.setGone(R.id.tvName,true);
                if (Utils.isNull(item.getCover())){
                    GlideUtils.showImage(R.drawable.icon_head,ivPic);
                }else{
                    GlideUtils.showImage(item.getCover(),ivPic);
                }
                if (!Utils.isNull(item.getShowContent())){
                    // Content is a JSON array of blocks, and the first block of type 0 supplies
                    // the text. For example, blocks [image, text "a", text "b"] show "a". With no
                    // type-0 block, this bind leaves tvContent unchanged.
                    List<BbsContentBean> data = mGson.fromJson(item.getShowContent(), new TypeToken<List<BbsContentBean>>(){}.getType());
                    for (int i = 0; i < data.size(); i++) {
                        if(data.get(i).getType()==0){
                            helper.setText(R.id.tvContent, data.get(i).getTextContent());
                            break;
                        }

                    }
                }

                break;
        }

    }
}
