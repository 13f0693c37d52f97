package com.zenreno.caixianghui.utils.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

/**
 * 评价顾问: asks for a score of one to five stars (five to start with) and hands the chosen score
 * to the listener when the user submits it.
 */
public class CommentDialog {

    private final AlertDialog mAlertDialog;
    private final RatingBar mRatingBar;
    private OnCommentClickListener mListener;

    public CommentDialog(Context context) {
        mRatingBar = new RatingBar(context);
        mRatingBar.setNumStars(5);
        mRatingBar.setStepSize(1);
        mRatingBar.setRating(5);
        FrameLayout frame = new FrameLayout(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        frame.addView(mRatingBar, params);
        mAlertDialog = new AlertDialog.Builder(context)
                .setTitle("请为本次咨询评分")
                .setView(frame)
                .setNegativeButton("取消", null)
                .setPositiveButton("提交", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A score below one star is taken as one.
                        int score = Math.max(1, (int) mRatingBar.getRating());
                        if (mListener != null) {
                            mListener.onComment(score);
                        }
                    }
                })
                .create();
    }

    public void setOnCommentClickListener(OnCommentClickListener listener) {
        mListener = listener;
    }

    public void show() {
        mAlertDialog.show();
    }

    public interface OnCommentClickListener {
        /**
         * @param score the stars chosen, 1 to 5
         */
        void onComment(int score);
    }
}
