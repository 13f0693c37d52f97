/*
 * Lists forum comments, each with avatar, name, like state and count, relative posting time, text
 * and a nested list of replies. Replies go into a LuckyCodeAdapter. When there are more than
 * three, the row builds a collapsed and an expanded list, picks one by the comment's open flag,
 * and switches through a HideOrShowCallBack that also stores the new flag on the comment. Taps on
 * ordinary replies travel from the inner adapter out through this adapter's
 * OnBbsReplyItemClickListener.
 */
package com.zenreno.caixianghui.ui.citywide.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.citywide.bean.BbsDetailsBean;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class BbsCommentsAdapter extends BaseQuickAdapter<BbsDetailsBean.ContentBean.ListBeanX , BaseViewHolder> {
    private OnBbsReplyItemClickListener mListener;
    public BbsCommentsAdapter(List<BbsDetailsBean.ContentBean.ListBeanX> data) {
        super(R.layout.item_city_bbs_comments, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BbsDetailsBean.ContentBean.ListBeanX item) {
        ImageView ivHead = helper.getView(R.id.iv_head_portrait);
        GlideUtils.showCircleImage(item.getPhoto(),ivHead);
        helper.setText(R.id.tv_name,item.getUserName());
        // 0：未赞过，其他：赞过
        if (item.getIsLike() == 0) {
            helper.setImageResource(R.id.iv_praise, R.drawable.icon_not_praise);
        } else {
            helper.setImageResource(R.id.iv_praise, R.drawable.icon_praise);
        }
        // A like count of 0 shows the word 赞 instead of a number.
        if (item.getLikeCount() == 0) {
            helper.setText(R.id.tv_praise_number, "赞");
        } else {
            helper.setText(R.id.tv_praise_number, item.getLikeCount()+"");
        }
        // A create time of 0 clears the time view, so a recycled row does not show the time of an
        // earlier item.
        if (item.getCreateTime() != 0){
            helper.setText(R.id.tv_comment_time,getFriendlytime(item.getCreateTime()));
        }else {
            helper.setText(R.id.tv_comment_time, "");
        }
        helper.setText(R.id.tv_content,item.getMsg());
        helper.addOnClickListener(R.id.ll_praise);
        RecyclerView recyclerView = helper.getView(R.id.rv_comment_list);
        // With no replies the nested list is hidden, so a recycled row does not show an earlier
        // comment's replies.
        if (item.getList()!=null && item.getList().size() > 0){
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            // A new inner adapter is made on each bind, so no reply state from a recycled row
            // carries over.
            LuckyCodeAdapter luckyCodeAdapter = new LuckyCodeAdapter(mContext);
            recyclerView.setAdapter(luckyCodeAdapter);
            List<BbsDetailsBean.ContentBean.ListBeanX.ListBean> luckyCodeShowList = null;
            List<BbsDetailsBean.ContentBean.ListBeanX.ListBean> luckyCodeHideList = null;
            // Example: with 5 replies the expanded list holds 6 rows (all 5 replies, then 收起) and
            // the collapsed list holds 4 (the first 3, then 查看更多); with 3 or fewer replies the
            // list is shown as it is, without a toggle row.
            if (item.getList().size() > 3){
                luckyCodeHideList =new ArrayList<>();
                luckyCodeShowList =new ArrayList<>();
                for (int i = 0; i < item.getList().size(); i++) {
                    luckyCodeShowList.add(item.getList().get(i));
                }
                BbsDetailsBean.ContentBean.ListBeanX.ListBean listBean =new BbsDetailsBean.ContentBean.ListBeanX.ListBean();
                listBean.setMsg("收起");
                luckyCodeShowList.add(listBean);
                for (int i =0; i < 3; i++){
                    luckyCodeHideList.add(item.getList().get(i));
                }
                BbsDetailsBean.ContentBean.ListBeanX.ListBean moreRow = new BbsDetailsBean.ContentBean.ListBeanX.ListBean();
                moreRow.setMsg("查看更多");
                luckyCodeHideList.add(moreRow);

                // The open flag lives on the comment item, so the chosen state survives a rebind
                // of this row.
                if (item.isOpen()){
                    luckyCodeAdapter.setOpenList(luckyCodeShowList);
                }else {
                    luckyCodeAdapter.setHideList(luckyCodeHideList);
                }
            }else {
                luckyCodeAdapter.setRealList(item.getList());
            }
            // Effectively final copies let the anonymous callback capture the lists; both are null
            // when there are 3 or fewer replies.
            List<BbsDetailsBean.ContentBean.ListBeanX.ListBean> finalLuckyCodeHideList = luckyCodeHideList;
            List<BbsDetailsBean.ContentBean.ListBeanX.ListBean> finalLuckyCodeOpenList = luckyCodeShowList;
            luckyCodeAdapter.setHideOrShowCallBack(new LuckyCodeAdapter.HideOrShowCallBack() {
                @Override
                public void hide() {
                    item.setOpen(false);
                    luckyCodeAdapter.setHideList(finalLuckyCodeHideList);
                }

                @Override
                public void open() {
                    item.setOpen(true);
                    luckyCodeAdapter.setOpenList(finalLuckyCodeOpenList);
                }
            });
            luckyCodeAdapter.setOnItemChildClickListener(new LuckyCodeAdapter.OnReplyItemClickListener() {
                @Override
                public void send(BbsDetailsBean.ContentBean.ListBeanX.ListBean listBean,String msg) {
                    if (mListener!= null){
                        // The inner msg argument (the reply's own sign) is not passed on; the
                        // comment's leave-message sign, this row's adapter position minus one, and
                        // the inner adapter go to the listener instead.
                        mListener.send(listBean,item.getLeaveMsgSign(),helper.getAdapterPosition()-1,luckyCodeAdapter );
                    }
                }
            });
        }else {
            recyclerView.setVisibility(View.GONE);
        }
    }


    public BbsCommentsAdapter setBbsReplyItemClickListener (OnBbsReplyItemClickListener mListener){
        this.mListener = mListener;
        return this;
    }

    public interface OnBbsReplyItemClickListener{
        void send(BbsDetailsBean.ContentBean.ListBeanX.ListBean listBean ,String msg,int position,LuckyCodeAdapter luckyCodeAdapter);
    }

    /**
     * RecyclerView adapter for one comment's replies, where each row is a single TextView. isHide
     * and isOpen record which of setHideList, setOpenList or setRealList filled the list last.
     * They decide whether a tap on the last toggle row asks the callback to collapse or expand.
     */
    public static class LuckyCodeAdapter extends RecyclerView.Adapter<LuckyCodeAdapter.LuckyCodeViewHolder>{
        private List<BbsDetailsBean.ContentBean.ListBeanX.ListBean> list;
        private Context context;
        private OnReplyItemClickListener mListener;
        private boolean isHide;
        private boolean isOpen;
        private HideOrShowCallBack hideOrShowCallBack;
        public LuckyCodeAdapter(Context context){
            this.context = context;
        }

        @Override
        public LuckyCodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_bbs_comment_reply,parent,false);
            return new LuckyCodeViewHolder(view);
        }

        @Override
        public void onBindViewHolder(LuckyCodeViewHolder holder, int position) {
            // Toggle rows are recognised only by their text and show it unchanged, while replies
            // show "name 回复 name：message" with both names colored through Html.fromHtml.
            if ("查看更多".equals(list.get(position).getMsg()) || "收起".equals(list.get(position).getMsg())){
                holder.tv_comment_reply.setText(list.get(position).getMsg());
            }else {
                String content = list.get(position).getMsg();

                String ff = "";
                // A missing name on either side is shown as 匿名.
                if (Utils.isNull(list.get(position).getUserName())){
                    ff = "匿名";
                }else {
                    ff = list.get(position).getUserName();
                }
                String string = "";
                if (Utils.isNull(list.get(position).getReplyUserName())){
                    string = "匿名";
                }else {
                    string = list.get(position).getReplyUserName();
                }
                holder.tv_comment_reply.setText(Html.fromHtml("<font color='#226094'>"+ff+"</font> 回复 <font color='#226094'>"+string+"</font>："+content));
            }
            // Click handling is attached only when a HideOrShowCallBack is set, and reply taps go
            // through this same listener.
            if (hideOrShowCallBack != null){
                holder.tv_comment_reply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if ("查看更多".equals(list.get(position).getMsg()) || "收起".equals(list.get(position).getMsg())){
                            // Only the last row toggles: when expanded it collapses, when
                            // collapsed it expands, and after setRealList neither flag is set so
                            // nothing happens.
                            if (position == list.size() - 1){
                                if (isOpen){
                                    hideOrShowCallBack.hide();
                                }else {
                                    if (isHide){
                                        hideOrShowCallBack.open();
                                    }
                                }
                            }
                        }else {
                            if (mListener!= null){
                                mListener.send(list.get(position),list.get(position).getLeaveMsgSign());
                            }
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // A null list, as before any setter has run, counts as empty.
            return list == null? 0 : list.size();
        }
        class LuckyCodeViewHolder extends RecyclerView.ViewHolder{
            TextView tv_comment_reply;
            public LuckyCodeViewHolder(View itemView) {
                super(itemView);
                tv_comment_reply = (TextView)itemView;
            }
        }

        /**
         * Marks the collapsed state, so a tap on the last row expands.
         */
        public void setHideList(List<BbsDetailsBean.ContentBean.ListBeanX.ListBean> list){
            this.list = list;
            notifyDataSetChanged();
            isHide = true;
            isOpen = false;
        }
        /**
         * Marks the expanded state, so a tap on the last row collapses.
         */
        public void setOpenList(List<BbsDetailsBean.ContentBean.ListBeanX.ListBean> list){
            this.list = list;
            isOpen = true;
            isHide = false;
            notifyDataSetChanged();
        }

        /**
         * Clears both flags, so no row acts as a toggle.
         */
        public void setRealList(List<BbsDetailsBean.ContentBean.ListBeanX.ListBean> list){
            this.list = list;
            notifyDataSetChanged();
            isHide = false;
            isOpen = false;
        }
        /**
         * Empties the list object itself, so the list last passed to a setter is emptied for its
         * owner too.
         */
        public void clearData(){
            if (list!= null){
                list.clear();
                notifyDataSetChanged();
            }
        }

        public interface HideOrShowCallBack{
            void hide();
            void open();
        }

        public void setHideOrShowCallBack( HideOrShowCallBack hideOrShowCallBack){
            this.hideOrShowCallBack = hideOrShowCallBack;
        }

        public LuckyCodeAdapter setOnItemChildClickListener (OnReplyItemClickListener mListener){
            this.mListener = mListener;
            return this;
        }

        public interface OnReplyItemClickListener{
            void send(BbsDetailsBean.ContentBean.ListBeanX.ListBean listBean, String msg);
        }

    }
     /**
      * Turns an epoch-millisecond timestamp into a relative Chinese label. It divides the elapsed
      * whole seconds by each unit from year down to minute, using 365-day years and 30-day months,
      * and returns the first count above zero. Example: 90,000 seconds ago gives 0 years, months
      * and weeks, then 1 day, so "1天前". Under 60 seconds, and any time in the future (its counts
      * are negative), return "刚刚".
      */
     public static String getFriendlytime(long time) {

        long temp = System.currentTimeMillis() - time;
        temp = temp / 1000;
        long hh = temp;
        // 一年前
        long y = hh / (365 * 24 * 60 * 60L);
        if (y > 0) {
            return y + "年前";
        }
        // 一月前
        long m = hh / (30 * 24 * 60 * 60L);
        if (m > 0) {
            return m + "个月前";
        }
        // 一周前
        long w = hh / (7 * 24 * 60 * 60L);
        if (w > 0) {
            return w + "周前";
        }

        // 一天前
        long d = hh / (24 * 60 * 60L);
        if (d > 0) {
            return d + "天前";
        }

        long h = hh / (60 * 60L);
        if (h > 0) {
            return h + "小时前";
        }
        long mm = hh / 60L;
        if (mm > 0) {
            return mm + "分钟前";
        }

        return "刚刚";
    }
}
