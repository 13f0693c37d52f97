/*
 * Builds a row of radio buttons from a list of labels, separated by equal-weight spacer views, and
 * tracks which button is checked. Either addData or addDatas inflates one button per label, tags
 * it with its list index and checks index 0. onClick then moves the check to the tapped button and
 * reports its index to the registered OnRbItemClickListener. mCurrView is the state shared between
 * building and clicking.
 */
package com.zenreno.caixianghui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.zenreno.caixianghui.R;

import java.util.List;

/**
 * Manager RadioButton
 */
public class DivideLinearLayout extends LinearLayout implements View.OnClickListener{
    private Context mContext;
    private OnRbItemClickListener mListener;
    /**
     * The button checked last. It is set to the index 0 button when the row is built and replaced
     * in onClick, so the previous button can be unchecked without scanning the children.
     */
    private RadioButton mCurrView;

    public interface OnRbItemClickListener {
        void rbItemClick(int position);
    }

    public DivideLinearLayout(Context context) {
        this(context, null);
    }

    public DivideLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public void addData(List<String> mData) {
        for (int i = 0; i<mData.size(); i++) {
            String str = mData.get(i);

            // The button is inflated with a null parent, so it takes default LinearLayout params
            // when addView adds it.
            RadioButton mRadioButton = (RadioButton) LayoutInflater.from(mContext).inflate(R.layout.item_text, null);
            mRadioButton.setText(str);
            // The tag carries the list index that onClick reads back as the reported position.
            mRadioButton.setTag(i);
            mRadioButton.setOnClickListener(this);

            if (i==0){
                mRadioButton.setChecked(true);
                mCurrView = mRadioButton;
            }else {
                mRadioButton.setChecked(false);
            }

            addView(mRadioButton);
            // Spacers go only between buttons: three labels give button, spacer, button, spacer,
            // button.
            if (i != mData.size()-1){
                //用来设置分割线，添加view
                View mDivideView = new View(mContext);
                // A zero width with weight 1 gives each spacer an equal share of the leftover
                // width in a horizontal row.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,1);
                mDivideView.setLayoutParams(params);
                ((LinearLayout.LayoutParams) mDivideView.getLayoutParams()).weight = 1;
                addView(mDivideView);
            }
        }
    }

    /**
     * Unlike addData, this also places a spacer before the first button. Because i never equals
     * size inside the loop, a spacer also follows every button, so three labels give spacer,
     * button, spacer, button, spacer, button, spacer.
     */
    public void addDatas(List<String> mData) {
        for (int i = 0; i<mData.size(); i++) {
            if (i == 0){
                View mDivideView = new View(mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,1);
                mDivideView.setLayoutParams(params);
                ((LinearLayout.LayoutParams) mDivideView.getLayoutParams()).weight = 1;
                addView(mDivideView);
            }
            String str = mData.get(i);

            RadioButton mRadioButton = (RadioButton) LayoutInflater.from(mContext).inflate(R.layout.item_text, null);
            mRadioButton.setText(str);
            mRadioButton.setTag(i);
            mRadioButton.setOnClickListener(this);

            if (i==0){
                mRadioButton.setChecked(true);
                mCurrView = mRadioButton;
            }else {
                mRadioButton.setChecked(false);
            }

            addView(mRadioButton);
            if (i != mData.size()){
                //用来设置分割线，添加view
                View mDivideView = new View(mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,1);
                mDivideView.setLayoutParams(params);
                ((LinearLayout.LayoutParams) mDivideView.getLayoutParams()).weight = 1;
                addView(mDivideView);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The cast expects one of the buttons built above, whose tag is an Integer index.
        final int position = (int) v.getTag();

        // Tapping the button that is already checked does nothing and does not notify the
        // listener.
        if (v == mCurrView) return;
        if (mCurrView != null) {
            mCurrView.setChecked(false);
        }
        ((RadioButton)v).setChecked(true);
        mCurrView = (RadioButton)v;

        if (mListener != null) {
            mListener.rbItemClick(position);
        }
    }

    public void setOnRbItemClickListener(OnRbItemClickListener voiceRecorderListener) {
        this.mListener = voiceRecorderListener;
    }
}
