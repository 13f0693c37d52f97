/*
 * Edits a post or a product as a list of picture rows and editable text rows, with one text row
 * highlighted as current. convert binds each row. For text rows it installs a watcher that writes
 * typed text back into the data list, and a focus listener that makes the row current and repaints
 * the highlight through updateTbl. mCurrentPosition, mLastPosition and mLastHelper carry the
 * highlighted row between binds, and the addData overrides and setCurrentPosition reset them.
 * OnUpdateBg is called when the current row is bound, or when a row gains focus while no row is
 * current.
 */
package com.zenreno.caixianghui.ui.citywide.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.citywide.bean.PostedBean;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.orhanobut.logger.Logger;

import java.util.Collection;
import java.util.List;

public class PostedAdapter extends BaseMultiItemQuickAdapter<PostedBean.ContentBean, BaseViewHolder> {
    /**
     * Told when a text row becomes the highlighted one; it may be null, and each call site checks
     * for that.
     */
    private OnUpdateBg mListener;
    /**
     * Adapter position of the text row to highlight. It starts at the first row and is moved by
     * addData, by focus changes and by setCurrentPosition.
     */
    private int mCurrentPosition = 0;
    /**
     * Position highlighted by the last bind or focus change; updateTbl compares it with
     * mCurrentPosition to skip repainting when nothing moved.
     */
    private int mLastPosition = mCurrentPosition;
    /**
     * Compared with post and product in convert to choose the cancel-icon and title behavior.
     */
    private String mType;
    /**
     * Holder of the highlighted row, kept so updateTbl can repaint it gray without a rebind.
     */
    private BaseViewHolder mLastHelper;
    public PostedAdapter(String type, OnUpdateBg listener, List<PostedBean.ContentBean> data){
        super(data);
        mType = type;
        mListener = listener;
        // item type 1: picture, item type 0: text
        addItemType(1, R.layout.item_posted_img);
        addItemType(0, R.layout.item_posted_str);
    }

    @Override
    public void addData(@NonNull PostedBean.ContentBean data) {
        super.addData(data);
        // Highlights the newly appended last row, so with 3 rows after the add, mCurrentPosition
        // becomes 2.
        mCurrentPosition = getItemCount() -1;
    }


    @Override
    public void addData(@NonNull Collection<? extends PostedBean.ContentBean> newData) {
        super.addData(newData);
        mCurrentPosition = getItemCount() -1;
    }

    @Override
    public void addData(int position, @NonNull Collection<? extends PostedBean.ContentBean> newData) {
        super.addData(position, newData);
        // The highlight goes to the row before last whatever the insert position was, so 5 rows
        // after the insert gives position 3.
        mCurrentPosition = getItemCount() -2;
    }

    @Override
    public void addData(int position, @NonNull PostedBean.ContentBean data) {
        super.addData(position, data);
        mCurrentPosition = getItemCount() -2;
    }

    @Override
    protected void convert(final BaseViewHolder helper, PostedBean.ContentBean item) {
        // Rows whose item or content is null skip type-specific binding but still get the cancel
        // icon and title below.
        if (item != null && item.getContent() != null) {
            int itemType = item.getItemType();
            switch (itemType) {
                case 1:
                    ImageView ivPic = helper.getView(R.id.ivPic);
                    ivPic.setTag(null);
                    GlideUtils.showImage(item.getContent(), ivPic);
                    break;
                case 0:
                    final EditText etContent = helper.getView(R.id.etContent);
                    final LinearLayout llBg = helper.getView(R.id.llBg);
                    final TextView tvTitle = helper.getView(R.id.tvTitle);
                    // Binding the current row records its holder and position, notifies the
                    // listener and applies the rectabgke_orange frame. Every other text row gets
                    // rectabgke_gray and the color_33 title.
                    if (helper.getAdapterPosition() == mCurrentPosition) {
                        mLastHelper= helper;
                        mLastPosition = helper.getAdapterPosition();
                        if (mListener != null) {
                            mListener.onUpdateBg();
                        }
                        llBg.setBackgroundResource(R.drawable.rectabgke_orange);
                        tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.orange));
                    } else {
                        llBg.setBackgroundResource(R.drawable.rectabgke_gray);
                        tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_33));
                    }
                    // A new watcher is added on each bind, replacing the one a recycled EditText
                    // kept from its earlier bind; it writes into the row at its holder's current
                    // position.
                    Object oldWatcher = etContent.getTag(R.id.etContent);
                    if (oldWatcher instanceof TextWatcher) {
                        etContent.removeTextChangedListener((TextWatcher) oldWatcher);
                    }
                    TextWatcher watcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            Logger.d("onTextChanged:" + s.toString());
                            // getAdapterPosition can return NO_POSITION (-1) while the layout is
                            // pending; the change is then not written.
                            int position = helper.getAdapterPosition();
                            if (position >= 0) {
                                getData().get(position).setContent(s.toString());
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    };
                    etContent.addTextChangedListener(watcher);
                    // The watcher is stored under the etContent id as a tag so the next bind of
                    // this EditText can find it and remove it.
                    etContent.setTag(R.id.etContent, watcher);

                    // Focusing a text row makes it current and moves the highlight at once,
                    // without waiting for a rebind. The listener fires here only when no row was
                    // current, meaning mCurrentPosition was below 0.
                    etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (hasFocus) {
                                if (mListener != null && mCurrentPosition < 0) {
                                    mListener.onUpdateBg();
                                }
                                mCurrentPosition = helper.getAdapterPosition();
                                updateTbl(helper);
                            }
                        }
                    });
                    // The text is set after the new watcher is attached, so this call also runs
                    // onTextChanged and writes the same content back into the item.
                    etContent.setText(item.getContent());
                    break;
            }
        }

        ImageView ivCancel = helper.getView(R.id.ivCancel);
        // The cancel icon is hidden on the last two rows whatever mType is, and shown on all
        // earlier rows; with 4 rows, positions 2 and 3 hide it.
        if (helper.getAdapterPosition() == getItemCount()-2 || (helper.getAdapterPosition() == getItemCount()-1 && "product".equals(mType))) {
            ivCancel.setVisibility(View.GONE);
        } else if (helper.getAdapterPosition() == getItemCount()-1) {
            ivCancel.setVisibility(View.GONE);
        } else {
            ivCancel.setVisibility(View.VISIBLE);
        }

        // Runs after the type-specific binding, so it sets tvTitle on picture rows too. Post rows
        // all share one heading; for other types the last row gets its own heading, different from
        // the rest.
        if("post".equals(mType)) {
            helper.setText(R.id.tvTitle, "帖子内容");
        } else if (helper.getAdapterPosition() == getItemCount() - 1 ){
            helper.setText(R.id.tvTitle, "准入门槛");
        } else {
            helper.setText(R.id.tvTitle, "产品详情");
        }

        // Routes ivCancel clicks to the base adapter's item-child click listener, so the owner can
        // react for each row.
        helper.addOnClickListener(R.id.ivCancel);

    }


    /**
     * Sets both positions equal so the next bind highlights this row without updateTbl treating it
     * as a move, then rebinds every row. An exception from notifyDataSetChanged, such as one
     * raised during a layout pass, is logged instead of thrown.
     */
    public void setCurrentPosition(int position) {
        mCurrentPosition = position;
        mLastPosition = mCurrentPosition;
        try {
            notifyDataSetChanged();
        } catch (Exception e) {
            Logger.e("setCurrentPosition:" + e.getMessage());
        }
    }

    /**
     * Implemented by the owner to react when a text row becomes the highlighted one.
     */
    public interface OnUpdateBg {
        void onUpdateBg();
    }

    /**
     * Moves the highlight from mLastHelper to helper directly; if no bind of the current row has
     * set mLastHelper yet, only helper is highlighted.
     */
    private void updateTbl(BaseViewHolder helper) {
        // Equal positions mean the focused row is already highlighted, so nothing is repainted.
        if (mCurrentPosition == mLastPosition) {
            return;
        }
        if (mLastHelper != null) {
            TextView tvLastTitle = mLastHelper.getView(R.id.tvTitle);
            LinearLayout  llLastBg = mLastHelper.getView(R.id.llBg);
            llLastBg.setBackgroundResource(R.drawable.rectabgke_gray);
            tvLastTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_33));
        }
        TextView tvTitle = helper.getView(R.id.tvTitle);
        LinearLayout llBg = helper.getView(R.id.llBg);
        llBg.setBackgroundResource(R.drawable.rectabgke_orange);
        tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.orange));
        // Recording the new row here lets the next focus change repaint this one gray.
        mLastPosition = mCurrentPosition;
        mLastHelper = helper;
    }

}
