/*
 * Fills rows from a fixed static list of nine entries, so each instance shows nine rows whatever
 * the layout. For each row it looks for a nested rvTag list and a service-type label. It lays the
 * nested list out with a wrapping flexbox and fills it with another instance of this adapter on a
 * tag layout. It colours the label in two parts with spans.
 */
package com.zenreno.caixianghui.ui.discovery.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zenreno.caixianghui.R;

import java.util.ArrayList;

public class TestRecyclerViewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The static list is shared: every instance, including the nested ones made in convert, is
     * given this same list object.
     */
    static ArrayList<String> data = new ArrayList<>();

    static {
        data.add("");
        data.add("");
        data.add("");
        data.add("");
        data.add("");
        data.add("");
        data.add("");
        data.add("");
        data.add("");
    }

    public TestRecyclerViewAdapter(int layoutResId) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RecyclerView rvTag = helper.getView(R.id.rvTag);
        if (rvTag != null) {
            // A new flexbox layout manager and nested adapter are created on every bind, including
            // for recycled holders.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(rvTag.getContext());
            // WRAP with ROW direction fills tags left to right and starts a new line when one does
            // not fit; STRETCH makes items in a line share its height.
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setAlignItems(AlignItems.STRETCH);
            rvTag.setLayoutManager(layoutManager);
            // The nested adapter is given the tag layout and the same static list, so it also
            // shows nine tags.
            TestRecyclerViewAdapter tagAdapter = new TestRecyclerViewAdapter(R.layout.item_topic_section_tag);
            rvTag.setAdapter(tagAdapter);
        }

        TextView tvServiceType = helper.getView(R.id.tv_service_type);

        if (tvServiceType != null) {
            SpannableStringBuilder builder = new SpannableStringBuilder("服务类型：无抵押信 、贷抵押贷 、信用卡");
            ForegroundColorSpan black = new ForegroundColorSpan(ContextCompat.getColor(tvServiceType.getContext(), R.color.color_909090));
            ForegroundColorSpan green = new ForegroundColorSpan(ContextCompat.getColor(tvServiceType.getContext(), R.color.orange));
            // Characters 0 to 5 cover the label up to and including the full-width colon and get
            // color_909090.
            builder.setSpan(black, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Characters 5 to 20 cover the remaining fifteen characters to the end of the
            // 20-character text and get orange.
            builder.setSpan(green, 5, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvServiceType.setText(builder);

        }


    }
}
