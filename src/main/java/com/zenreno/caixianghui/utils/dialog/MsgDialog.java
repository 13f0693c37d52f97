/*
 * Shows a message dialog on the current activity with either a left/right pair of buttons or one
 * centre button. A caller takes the shared instance from getInstance(), chains setters that write
 * text, colours and listeners into the inflated views, then calls show(), which picks the button
 * row from isShowCentre. Button clicks hand the AlertDialog to the registered listener, which
 * decides whether to dismiss it. onDismiss then clears the static instance and the centre flag so
 * that the next getInstance() starts from a fresh dialog.
 */
package com.zenreno.caixianghui.utils.dialog;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.op.UiManagerOp;

public class MsgDialog implements View.OnClickListener, DialogInterface.OnDismissListener {
    private static MsgDialog mUtils;
    /**
     * Field initializers run before the constructor body, so this is set before init() runs;
     * getInstance() reads it only to check whether that activity has been destroyed.
     */
    private final BaseCompatActivity mActivity = UiManagerOp.getInstance().getCurrActivity();
    private AlertDialog mAlertDialog;
    /**
     * Set only by setTvCentre, read by show() and reset in onDismiss; false selects the two-button
     * row.
     */
    private boolean isShowCentre = false;
    private View mDialogView;
    @BindView(R.id.tvMsg)
    TextView tvMsg;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvCentre)
    TextView tvCentre;

    @BindView(R.id.llSingleLayout)
    LinearLayout llSingleLayout;
    @BindView(R.id.llDoubleLayout)
    LinearLayout llDoubleLayout;
    @BindView(R.id.tvTile)
    TextView tvTile;
    private OnDialogItemClickListener mListener;
    private OnDialogCentreClickListener mCentreListener;

    private MsgDialog() {
        init();
    }

    /**
     * Lazily built from whichever activity is current at the time. After a dismiss, mUtils is null
     * again, so the next call builds a fresh dialog for the then-current activity; so does a call
     * after the activity it was built on has been destroyed.
     */
    public static MsgDialog getInstance() {
        if (mUtils == null || mUtils.mActivity.isDestroyed()) {
            mUtils = new MsgDialog();
        }
        return mUtils;
    }

    /**
     * The views must be bound before listeners are attached, since tvLeft, tvRight and tvCentre
     * stay null until ButterKnife.bind fills them. The dismiss listener is set on the builder
     * before create() so that the built dialog carries it.
     */
    private void init() {
        AlertDialog.Builder builder = new AlertDialog.Builder(UiManagerOp.getInstance().getCurrActivity());
        mDialogView = LayoutInflater.from(UiManagerOp.getInstance().getCurrActivity()).inflate(R.layout.layout_dialog, null);
        ButterKnife.bind(this, mDialogView);
        builder.setView(mDialogView);

        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        tvCentre.setOnClickListener(this);
        builder.setOnDismissListener(this);
        mAlertDialog = builder.create();
    }

    /**
     * 触发弹窗
     */
    public void show() {
        if (isShowCentre) {
            llDoubleLayout.setVisibility(View.GONE);
            llSingleLayout.setVisibility(View.VISIBLE);
        } else {
            llDoubleLayout.setVisibility(View.VISIBLE);
            llSingleLayout.setVisibility(View.GONE);
        }
        // A second show() on a visible dialog only refreshes the button style and does not stack.
        // Only a real dismiss fires onDismiss, which clears mUtils and isShowCentre.
        if (!mAlertDialog.isShowing()) mAlertDialog.show();
    }

    /**
     * Each setter returns the static mUtils for chaining; between getInstance() and dismiss, that
     * is this same object.
     */
    public MsgDialog setTvMsg(String msg) {
        tvMsg.setText(msg);
        return mUtils;
    }

    public MsgDialog setTitle(String msg) {
        tvTile.setText(msg);
        // The title view is made visible here, and nothing in this class hides it again, so it
        // stays visible for the life of this dialog.
        tvTile.setVisibility(View.VISIBLE);
        return mUtils;

    }

    /**
     * With false, a back press no longer closes the dialog, so a button listener has to dismiss
     * it.
     */
    public MsgDialog setIsCancel(boolean isCancel) {
        mAlertDialog.setCancelable(isCancel);
        return mUtils;
    }

    public MsgDialog setTvLeft(String msg) {
        tvLeft.setText(msg);
        return mUtils;
    }

    public MsgDialog setTvRight(String msg) {
        tvRight.setText(msg);
        return mUtils;
    }


    public MsgDialog setTvCentre(String msg) {
        isShowCentre = true;//设置了中间按钮 所以强制修改为单个按钮的样式
        tvCentre.setText(msg);
        return mUtils;
    }

    public MsgDialog setTvLeftColor(int color) {
        // color is a colour resource id, resolved through the current activity; a raw ARGB value
        // passed here would fail the resource lookup.
        tvLeft.setTextColor(ContextCompat.getColor(UiManagerOp.getInstance().getCurrActivity(), color));
        return mUtils;
    }

    public MsgDialog setTvRightColor(int color) {
        tvRight.setTextColor(ContextCompat.getColor(UiManagerOp.getInstance().getCurrActivity(), color));
        return mUtils;
    }

    public MsgDialog setDialogItemClickListener(OnDialogItemClickListener mListener) {
        this.mListener = mListener;
        return mUtils;
    }

    public MsgDialog setDialogCentrelickListener(OnDialogCentreClickListener mListener) {
        this.mCentreListener = mListener;
        return mUtils;
    }

    /**
     * 布局里面的点击按钮
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // No branch dismisses the dialog itself: with no listener set, a click does nothing and
        // the dialog stays open.
        switch (v.getId()) {
            case R.id.tvLeft:
                if (mListener != null) {
                    mListener.toLeft(mAlertDialog);
                }
                break;
            case R.id.tvRight:
                if (mListener != null) {
                    mListener.toRight(mAlertDialog);
                }
                break;
            case R.id.tvCentre:
                if (mCentreListener != null) {
                    mCentreListener.toCentre(mAlertDialog);
                }
                break;

        }
    }

    /**
     * 左右按钮的点击回调
     */
    public interface OnDialogItemClickListener {
        void toLeft(AlertDialog dialog);

        void toRight(AlertDialog dialog);
    }

    public interface OnDialogCentreClickListener{
        void toCentre(AlertDialog dialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal, including a cancel by back press, so the next getInstance()
        // builds a new dialog even if the same activity is still alive.
        isShowCentre = false;
        mUtils = null;
    }
}
