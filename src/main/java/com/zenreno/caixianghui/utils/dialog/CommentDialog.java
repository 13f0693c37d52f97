/*
 * Wraps an AlertDialog around a five-star RatingBar that moves in whole steps, with cancel and
 * submit buttons. Once the dialog is shown, the submit button's click handler is replaced. A
 * rating of zero then keeps the dialog open with a toast, and any other rating closes it and
 * passes the whole score to the listener, if one is set.
 */
package com.zenreno.caixianghui.utils.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import com.zenreno.caixianghui.utils.ToastUtils;

/**
 * Asks the user to rate the adviser of a chat with one to five stars.
 */
public class CommentDialog {

    private final AlertDialog mAlertDialog;
    private final RatingBar mRatingBar;
    private OnCommentClickListener mListener;

    public CommentDialog(Context context) {
        mRatingBar = new RatingBar(context);
        mRatingBar.setNumStars(5);
        mRatingBar.setStepSize(1);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        layout.addView(mRatingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        mAlertDialog = new AlertDialog.Builder(context)
                .setTitle("请为本次服务评分")
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("提交", null)
                .create();
        // The positive button exists only after the dialog is shown, so its handler is set in the
        // show listener. Replacing the builder's handler this way also stops AlertDialog from
        // closing itself on every tap, which the zero-rating check needs.
        mAlertDialog.setOnShowListener(dialog -> mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            // A step size of 1 keeps the rating whole, so the cast loses nothing, e.g. three stars
            // give 3.
            int score = (int) mRatingBar.getRating();
            if (score <= 0) {
                ToastUtils.getUtils().show("请选择评分");
                return;
            }
            mAlertDialog.dismiss();
            if (mListener != null) {
                mListener.onCommentClick(score);
            }
        }));
    }

    public void setOnCommentClickListener(OnCommentClickListener listener) {
        mListener = listener;
    }

    public void show() {
        mAlertDialog.show();
    }

    /**
     * The score given, from 1 to 5.
     */
    public interface OnCommentClickListener {
        void onCommentClick(int score);
    }
}
