/*
 * Binds message rows in a multi-type list: each item's view type, read through
 * helper.getItemViewType, picks a layout registered in the constructor and a branch of convert.
 * Like-style rows show the sender's avatar, name, text and formatted time, and mType, given at
 * construction or through setType, decides whether they read as a like of your comment or as a
 * reply to you. Notice rows show the default avatar with the title and content.
 */
package com.zenreno.caixianghui.ui.me.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.me.bean.MsgBean;
import com.zenreno.caixianghui.utils.DateUtil;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.utils.Utils;

import java.util.List;

public class MsgAdapter extends BaseMultiItemQuickAdapter<MsgBean.ContentBeanX.ContentBean, BaseViewHolder> {
    public static final int TYPE_FABULOUS = 0;
    public static final int TYPE_COMMENT = 1;
    public static final int TYPE_NOTICE = 2;
    /**
     * Read on every bind, so a change made through setType only reaches rows bound afterwards;
     * rows already on screen keep their old text until they are rebound.
     */
    private int mType = 0;
    public MsgAdapter(List<MsgBean.ContentBeanX.ContentBean> data,int type) {
        super(data);
        addItemType(TYPE_FABULOUS, R.layout.item_msg_fabulous);
        addItemType(TYPE_NOTICE, R.layout.item_msg_notice);
        mType = type;
    }

    public void setType(int type) {
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgBean.ContentBeanX.ContentBean item) {
        switch (helper.getItemViewType()) {
            case TYPE_FABULOUS:
                ImageView ivPic = helper.getView(R.id.ivPic);
                // When Utils.isNull reports no photo, the bundled default head icon is loaded
                // instead; both branches set an image, so a recycled row is always given a new
                // avatar.
                if(Utils.isNull(item.getPhoto())){
                    GlideUtils.showCircleImage(R.drawable.icon_head, ivPic);
                }else{
                    GlideUtils.showCircleImage(item.getPhoto(), ivPic);
                }
                if(mType == 0){
                    //赞了你的评论
                    helper.setText(R.id.tvName, item.getApprovalName());
                    helper.setText(R.id.tvFabulous,"赞了你的评论");
                    helper.setText(R.id.tvContext, item.getMsg());
                    helper.setText(R.id.tvTime, DateUtil.dateTimeStamps1(item.getCreateTime()));
                }else{
                    //回复我
                    helper.setText(R.id.tvName, item.getReplyUserName());
                    helper.setText(R.id.tvFabulous,"回复我："+item.getReplyMsg());
                    helper.setText(R.id.tvContext, item.getMyMsg());
                    helper.setText(R.id.tvTime, DateUtil.dateTimeStamps1(item.getCreateTime()));
                }

                break;
            case TYPE_NOTICE:
                ImageView ivPic1 = helper.getView(R.id.ivPic);
                GlideUtils.showCircleImage(R.drawable.icon_head, ivPic1);
                helper.setText(R.id.tvName, item.getTitle());
                helper.setText(R.id.tvTime, item.getContent());
                break;
        }
    }
}
