/*
 * Backs an article editor whose rows are blocks: type 0 is a text block with an EditText, and type
 * 1 is an image block. Typing writes straight back into the bean at the holder's position, so
 * getData() always carries the current text. One text block at a time is marked current, with an
 * orange frame and title, while the others are grey. mCurrentPosition picks that block, and
 * mLastHelper and mLastPosition let updateTbl grey the old block directly when focus moves,
 * without a rebind. Row 0 hides its delete icon, and the other rows report ivCancel taps through
 * the child click listener.
 */
package com.zenreno.caixianghui.ui.discovery.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.citywide.adapter.PostedAdapter;
import com.zenreno.caixianghui.ui.discovery.bean.PublishArticleBean;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.orhanobut.logger.Logger;

import java.util.Collection;
import java.util.List;

public class PublishArticleAdapter extends BaseMultiItemQuickAdapter<PublishArticleBean.ContentBean, BaseViewHolder> {

    /**
     * Adapter position of the focused block; addData moves it to the inserted block, or to the last
     * row when a collection is added.
     */
    private int mCurrentPosition = 0;  //当前获取焦点的 Item
    /**
     * Position that was last painted orange, compared with mCurrentPosition so updateTbl can skip
     * work when focus has not moved.
     */
    private int mLastPosition = mCurrentPosition;//上次获取焦点的 Item
    /**
     * Holder painted orange most recently; updateTbl greys it directly, and it may by then be
     * bound to a different row.
     */
    private BaseViewHolder mLastHelper;
    /**
     * May be null; every call site checks it first.
     */
    private PostedAdapter.OnUpdateBg mListener;

    /**
     * The bean's item type picks the layout: 0 gives the text block, 1 gives the image block.
     */
    public PublishArticleAdapter(PostedAdapter.OnUpdateBg listener, List<PublishArticleBean.ContentBean> data) {
        super(data);
        this.mListener = listener;
        addItemType(0, R.layout.item_posted_str);
        addItemType(1, R.layout.item_posted_img);
    }

    @Override
    public void addData(PublishArticleBean.ContentBean data) {
        super.addData(data);
        mCurrentPosition = getItemCount() - 1;
    }

    @Override
    public void addData(Collection<? extends PublishArticleBean.ContentBean> newData) {
        super.addData(newData);
        mCurrentPosition = getItemCount() - 1;
    }

    @Override
    public void addData(int position, Collection<? extends PublishArticleBean.ContentBean> newData) {
        super.addData(position, newData);
        // The current block becomes the last row, not the insertion point: inserting two items at
        // 1 into a three-row list sets it to 4.
        mCurrentPosition = getItemCount() - 1;
    }

    @Override
    public void addData(int position, PublishArticleBean.ContentBean data) {
        super.addData(position, data);
        // The header count turns the data index into an adapter position: with one header,
        // inserting at index 2 makes position 3 current.
        mCurrentPosition = position + getHeaderLayoutCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, PublishArticleBean.ContentBean item) {
        // A null item or null content skips the type-specific binding; only the delete-icon
        // handling below runs.
        if (item == null || item.getContent() == null) {
            //添加发布动态item
        } else {
            switch (item.getItemType()) {
                case 1:
                    ImageView imageView = helper.getView(R.id.ivPic);
                    GlideUtils.showImage(item.getContent(), imageView);
                    helper.setText(R.id.tvTitle, "文章图片");
                    break;
                case 0:
                    EditText editText = helper.getView(R.id.etContent);
                    LinearLayout llBg = helper.getView(R.id.llBg);
                    TextView tvTitle = helper.getView(R.id.tvTitle);

                    // The comparison uses the adapter position, which counts headers, matching how
                    // mCurrentPosition is set.
                    if (helper.getAdapterPosition() == mCurrentPosition) {
                        mLastHelper = helper;
                        mLastPosition = helper.getAdapterPosition();

                        // 更新外部背景
                        if (mListener != null) {
                            // Binding the current block also notifies the listener, so each rebind
                            // of that row, including one from setCurrentPosition, calls it again.
                            mListener.onUpdateBg();
                        }
                        llBg.setBackgroundResource(R.drawable.rectabgke_orange);
                        tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.orange));
                    } else {
                        llBg.setBackgroundResource(R.drawable.rectabgke_gray);
                        tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_33));
                    }


                    // A new watcher is added on each bind, replacing the one a recycled EditText
                    // kept from its earlier bind; it writes into the item at the holder's current
                    // position.
                    Object oldWatcher = editText.getTag(R.id.etContent);
                    if (oldWatcher instanceof TextWatcher) {
                        editText.removeTextChangedListener((TextWatcher) oldWatcher);
                    }
                    TextWatcher watcher = new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            Logger.d("onTextChanged:" + s.toString());
                            // getAdapterPosition can return NO_POSITION (-1) while the layout is
                            // pending; the change is then not written.
                            int position = helper.getAdapterPosition();
                            if (position >= 0) {
                                // The position is used directly as an index into getData().
                                getData().get(position).setContent(s.toString());
                            }
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    };
                    editText.addTextChangedListener(watcher);
                    editText.setTag(R.id.etContent, watcher);
                    // The listener is replaced on each bind, so a recycled EditText reports focus
                    // only for the row it now holds.
                    editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (hasFocus) {
                                // 更新外部背景
                                if (mListener != null) {
                                    // The callback here fires only while no block is current (a
                                    // negative value set through setCurrentPosition), so moving
                                    // focus between blocks does not call it.
                                    if (mCurrentPosition < 0) {
                                        mListener.onUpdateBg();
                                    }
                                }
                                mCurrentPosition = helper.getAdapterPosition();
                                // 改变当前 item 关联的 TextView 的颜色
                                updateTbl(helper);
                            }
                        }
                    });
                    // The watcher is attached before setText, so this call runs onTextChanged and
                    // writes the same content back into the item.
                    editText.setText(item.getContent());
                    helper.setText(R.id.tvTitle, "文章内容");
                    break;
            }
        }
        //删除
        ImageView ivCancel = helper.getView(R.id.ivCancel);
        // The first row has no delete icon, so it cannot be removed from the list.
        if (helper.getAdapterPosition() == 0) {
            ivCancel.setVisibility(View.GONE);
        } else {
            ivCancel.setVisibility(View.VISIBLE);
        }

        // A tap on ivCancel goes to the adapter's item child click listener, which must do the
        // removal.
        helper.addOnClickListener(R.id.ivCancel);
    }

    /**
     * 设置当前选中项
     *
     * @param currentPosition
     */
    public void setCurrentPosition(int currentPosition) {
        // Both fields are set to the same value, and the full rebind then repaints every row, so
        // convert marks only the new position orange.
        mCurrentPosition = currentPosition;
        mLastPosition = mCurrentPosition;
        try {
            // RecyclerView throws if notified while computing a layout or scrolling; the error is
            // logged and this rebind is skipped.
            notifyDataSetChanged();
        } catch (Exception e) {
            Logger.e("setCurrentPosition:" + e.getMessage());
        }
    }

    /**
     * 更新 TextView 颜色
     */
    private void updateTbl(BaseViewHolder helper) {
        // When focus returns to the block that is already orange, nothing is repainted.
        if (mCurrentPosition == mLastPosition) {
            return;
        }
        // The old block is greyed in place rather than by a rebind, which would reset its EditText
        // and move the cursor.
        if (mLastHelper != null) {
            TextView tvTitle = mLastHelper.getView(R.id.tvTitle);
            LinearLayout llBg = mLastHelper.getView(R.id.llBg);
            llBg.setBackgroundResource(R.drawable.rectabgke_gray);
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_33));
        }

        TextView tvTitle = helper.getView(R.id.tvTitle);
        LinearLayout llBg = helper.getView(R.id.llBg);
        llBg.setBackgroundResource(R.drawable.rectabgke_orange);
        tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.orange));

        // Recording the new block here lets the next focus change grey this one.
        mLastPosition = mCurrentPosition;
        mLastHelper = helper;
    }

    public interface OnUpdateBg {
        void onUpdateBg();
    }
}
