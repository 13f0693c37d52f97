/*
 * Lists a user's own posts in item_me_release in one of three list-wide modes: cards, articles or
 * products, set in the constructor or through setType. Each mode decides which of the shared row
 * views are visible, which image and texts fill them, and what label the delete view carries.
 * Because rows are recycled, each mode sets the visibility of every view it toggles. Card and
 * article modes parse the item's JSON content into BbsContentBean blocks with one shared Gson,
 * while product mode reads product fields and uses setTypeProduct to decide whether the failure
 * views are shown.
 */
package com.zenreno.caixianghui.ui.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class MeReleaseAdapter extends BaseQuickAdapter<ReleaseBean.ContentBeanX.ContentBean, BaseViewHolder> {

    /**
     * These values are compared in convert; any other mode binds no data and registers only the
     * delete click.
     */
    public static final int TYPE_CARD = 0;
    public static final int TYPE_ARTICLE = 1;
    public static final int TYPE_PRODUCT = 2;

    private int mType = TYPE_CARD;
    /**
     * Read only in product mode: 1 hides the failure views, and any other value shows them with
     * the product condition as the message.
     */
    private int mTypeProduct = TYPE_ARTICLE;

    /**
     * Created once in the constructor and reused for every parse in convert.
     */
    Gson mGson;
    public MeReleaseAdapter(List<ReleaseBean.ContentBeanX.ContentBean> data,int type) {
        super(R.layout.item_me_release, data);
        this.mType = type;
        mGson = new Gson();
    }


    public void setType(int type){
        mType = type;
    }

    public void setTypeProduct(int typeProduct) {
        mTypeProduct = typeProduct;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReleaseBean.ContentBeanX.ContentBean item) {
        TextView tvFailLine = helper.getView(R.id.tvFailLine);
        TextView tvMsg = helper.getView(R.id.tvMsg);
        ImageView ivFailJg = helper.getView(R.id.ivJg);
        LinearLayout llContent1 = helper.getView(R.id.llContent);
        TextView tvContent1 = helper.getView(R.id.tvContent);
        // The delete view reaches the child-click listener in every mode; only its label changes
        // per mode and state.
        helper.addOnClickListener(R.id.tvDelete);
        ImageView ivPic =helper.getView(R.id.ivPic);
        ImageView ivPl =helper.getView(R.id.imageView3);
        TextView tvPl =helper.getView(R.id.tvPl);
        switch (mType) {
            case TYPE_CARD:
                ivPl.setVisibility(View.VISIBLE);
                tvPl.setVisibility(View.VISIBLE);


                // Cards use the single content text, not the product block of two lines.
                llContent1.setVisibility(View.GONE);
                tvContent1.setVisibility(View.VISIBLE);


                helper.setText(R.id.tvName, item.getTitle());
                helper.setText(R.id.tvYd, item.getCardBrowseVolume()+"");
                // In card mode the comment slot holds the message count, next to the comments
                // icon.
                helper.setText(R.id.tvPl, item.getMsgNum()+"");
                ivPl.setImageResource(R.drawable.icon_comments);
                helper.setText(R.id.tvTime, DateUtil.dateTimeStamps1(item.getCreateTime()));
               String content = "";
                String cover = "";
                // Scans the content blocks for the first text block (type 0) and the first image
                // block (type 1), and stops once both are found. With no content at all, tvContent
                // is cleared and the default picture is shown.
                if (!Utils.isNull(item.getContent())) {
                    List<BbsContentBean> list = mGson.fromJson(item.getContent(), new TypeToken<List<BbsContentBean>>(){}.getType());
                    // For blocks [image u, text t1, text t2] the loop takes u as cover, then t1 as
                    // content, and stops at the second block.
                    for (int i = 0; i < list.size(); i++) {
                        if(list.get(i).getType()==0){
                            if (Utils.isNull(content)){
                                content =list.get(i).getTextContent();
                                if (!Utils.isNull(cover)){
                                    break;
                                    }
                                }
                        }else if(list.get(i).getType()==1){
                            if (Utils.isNull(cover)){
                                cover =list.get(i).getTextContent();
                                if (!Utils.isNull(content)){
                                    break;
                                }
                            }
                        }

                    }
                }
                // Set even when empty, so a recycled row shows no text from a previous card.
                helper.setText(R.id.tvContent, content);
                if (Utils.isNull(cover)){
                    GlideUtils.showImage(R.drawable.icon_head,ivPic);
                }else{
                    GlideUtils.showImage(cover,ivPic);
                }

               helper.setText(R.id.tvDelete, "删除");
                tvFailLine.setVisibility(View.GONE);
                tvMsg.setVisibility(View.GONE);
                ivFailJg.setVisibility(View.GONE);


                break;
            case TYPE_ARTICLE:
                ivPl.setVisibility(View.VISIBLE);
                tvPl.setVisibility(View.VISIBLE);
                // Articles reuse the comment slot for the collection count, with a different icon.
                ivPl.setImageResource(R.drawable.pingfenhui_icon);
                llContent1.setVisibility(View.GONE);
                tvContent1.setVisibility(View.VISIBLE);

                if (Utils.isNull(item.getCover())){
                    GlideUtils.showImage(R.drawable.icon_head,ivPic);
                }else{
                    GlideUtils.showImage(item.getCover(),ivPic);
                }
                helper.setText(R.id.tvName, item.getTitle());
                helper.setText(R.id.tvYd, item.getBrowseNum()+"");
                helper.setText(R.id.tvPl, item.getCollectionNum()+"");
                helper.setText(R.id.tvTime, DateUtil.dateTimeStamps1(item.getCreateTime()));
                // Cleared first, so an article without a text block shows nothing instead of
                // leftover text.
                helper.setText(R.id.tvContent, "");
                if (!Utils.isNull(item.getContent())) {
                    List<BbsContentBean> list = mGson.fromJson(item.getContent(), new TypeToken<List<BbsContentBean>>(){}.getType());
                    for (int i = 0; i < list.size(); i++) {
                        if(list.get(i).getType()==0){
                            helper.setText(R.id.tvContent, list.get(i).getTextContent());
                            break;
                        }
                    }
                }
                // upperShelf 0 labels the button as taking the item off the shelf (下架); any other
                // value labels it delete.
                if (item.getUpperShelf()==0){
                    helper.setText(R.id.tvDelete, "下架");
                }else{
                    helper.setText(R.id.tvDelete, "删除");
                }

                // The paid badge shows only for a price above zero.
                if (item.getPrice()>0){
                    helper.setGone(R.id.ivFufei,true);
                }else{
                    helper.setGone(R.id.ivFufei,false);
                }

                tvFailLine.setVisibility(View.GONE);
                tvMsg.setVisibility(View.GONE);
                ivFailJg.setVisibility(View.GONE);
                break;

            case TYPE_PRODUCT:
                ivPl.setVisibility(View.GONE);
                tvPl.setVisibility(View.GONE);

                // Products replace the single content text with the block of limit and condition
                // lines.
                llContent1.setVisibility(View.VISIBLE);
                tvContent1.setVisibility(View.GONE);

                if (Utils.isNull(item.getProductCover())){
                    GlideUtils.showImage(R.drawable.icon_head,ivPic);
                }else{
                    GlideUtils.showImage(item.getProductCover(),ivPic);
                }

                helper.setText(R.id.tvName,item.getProductTitle());
                helper.setText(R.id.tvYd,item.getProductBrowseVolume()+"");
                // Products are dated by refresh time rather than creation time.
                helper.setText(R.id.tvTime,DateUtil.dateTimeStamps1(item.getRefreshTime()));

                helper.setText(R.id.tvLxText,"额度利息："+item.getProductLimit());
                helper.setText(R.id.tvTjText,"进件条件："+item.getProductCondition());
                if (item.getUpperShelf()==0){
                    helper.setText(R.id.tvDelete, "下架");
                }else{
                    helper.setText(R.id.tvDelete, "删除");
                }

                // When the failure views show, the message repeats the product condition and the
                // button is forced to delete, overriding the shelf label set just above.
                if (mTypeProduct==1){
                    tvFailLine.setVisibility(View.GONE);
                    tvMsg.setVisibility(View.GONE);
                    ivFailJg.setVisibility(View.GONE);
                }else{
                    tvFailLine.setVisibility(View.VISIBLE);
                    tvMsg.setVisibility(View.VISIBLE);
                    ivFailJg.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tvDelete, "删除");
                    tvMsg.setText(item.getProductCondition());
                }
                break;
        }

    }
}
