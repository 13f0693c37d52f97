/*
 * Binds a user's released products into item_myrelease rows, writing four dashes in place of any
 * missing title, type name or creation time text.
 */
package com.zenreno.caixianghui.ui.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.me.bean.MyReleaseBean;
import com.zenreno.caixianghui.utils.Utils;

import java.util.List;

public class MeReleaseNewAdapter extends BaseQuickAdapter<MyReleaseBean.ContentBean, BaseViewHolder> {



    public MeReleaseNewAdapter(List<MyReleaseBean.ContentBean> data) {
        super(R.layout.item_myrelease, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MyReleaseBean.ContentBean item) {
        helper.setText(R.id.tvTitle, Utils.isNull(item.getProductTitle())?"----":item.getProductTitle());
        helper.setText(R.id.tvTypeValue,Utils.isNull(item.getProductTypeName())?"----":item.getProductTypeName());
        helper.setText(R.id.tvTimeValue,!Utils.isNull(item.getCreateTimeStr())?item.getCreateTimeStr():"----");
        // upperShelf 0 shows the published state and every other value shows the taken-down state,
        // which matches MeReleaseAdapter offering the take-down action only when the value is 0.
        if (item.getUpperShelf()==0){
            helper.setText(R.id.tvStateValue,"已发布");
        }else{
            helper.setText(R.id.tvStateValue,"已下架");
        }
    }
}
