/*
 * Shows a red-envelope dialog with two panels: an "open" panel with a tappable image and an amount
 * panel. getInstance caches one instance, built on the current activity's context with the dialog
 * style; outside touches don't close it. show(type) picks the panel, where 2 means the amount
 * panel. Taps on the image start or stop a spinning animation and call openRedEnvelope, and
 * tvConfirm calls confirm. The handler and SeekBarThread can switch from the open panel to the
 * amount panel after a delay. Dismissing clears the cached instance.
 */
package com.zenreno.caixianghui.utils.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.op.UiManagerOp;
import com.zenreno.caixianghui.views.MyYAnimation;

public class RedEnvelopeDialog implements DialogInterface.OnDismissListener, View.OnClickListener {
    @BindView(R.id.ivOpen)
    ImageView ivOpen;
    @BindView(R.id.tvSource)
    TextView tvSource;
    @BindView(R.id.rlOpen)
    RelativeLayout rlOpen;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.rlAmount)
    RelativeLayout rlAmount;
    @BindView(R.id.tvClose)
    TextView tvClose;

    /**
     * Non-null exactly while the image is spinning; the click handler uses it as the on/off flag.
     */
    private MyYAnimation myYAnimation;
    private static RedEnvelopeDialog mUtils;
    private AlertDialog mAlertDialog;
    private OnDialogItemClickListener mListener;
    /**
     * Step counter for SeekBarThread; it is never reset, so once it reaches 2 a later run sends
     * its message at once.
     */
    private int number = 0;
    private Context context;

    /**
     * 切换到显示金额的视图
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            rlOpen.setVisibility(View.GONE);
            rlAmount.setVisibility(View.VISIBLE);
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });

    /**
     * A context passed after the first call is ignored until the dialog is dismissed; there is no
     * check for a destroyed activity.
     */
    public static RedEnvelopeDialog getInstance(Context context) {
        if (mUtils == null) {
            mUtils = new RedEnvelopeDialog(context);
        }
        return mUtils;

    }

    private RedEnvelopeDialog(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        AlertDialog.Builder builder = new AlertDialog.Builder(UiManagerOp.getInstance().getCurrActivity(), R.style.dialog);
        View inflate = LayoutInflater.from(UiManagerOp.getInstance().getCurrActivity()).inflate(R.layout.red_envelope_layout_dialog, null);
        ButterKnife.bind(this, inflate);
        builder.setView(inflate);

        // Set on the builder so create() gives the dialog the listener that clears the cached
        // instance.
        builder.setOnDismissListener(this);
        // Click listeners are attached by hand here, so the binding class only looks up views.
        ivOpen.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        tvClose.setOnClickListener(this);
        mAlertDialog = builder.create();
        mAlertDialog.setCanceledOnTouchOutside(false);
    }

    public void show(int type) {
        // Dismissing here also runs onDismiss, which clears the cached instance, so a following
        // getInstance call builds a new dialog.
        if (mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
        // For example, show(2) goes straight to the amount panel, and show(1) or any other value
        // shows the open panel.
        if (type == 2) {
            rlOpen.setVisibility(View.GONE);
            rlAmount.setVisibility(View.VISIBLE);
        } else {
            rlOpen.setVisibility(View.VISIBLE);
            rlAmount.setVisibility(View.GONE);
        }
        mAlertDialog.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivOpen:
                // First tap starts an endless spin, second tap clears it, third starts it again.
                if (myYAnimation == null) {
                    myYAnimation = new MyYAnimation();
                    myYAnimation.setRepeatCount(Animation.INFINITE);
                    ivOpen.startAnimation(myYAnimation);
                } else {
                    ivOpen.clearAnimation();
                    myYAnimation = null;
                }

                // The listener is told on every tap, whether the tap started or stopped the spin.
                if (null != mListener) {
                    mListener.openRedEnvelope(mAlertDialog);
                }


                break;
            case R.id.tvConfirm:
                if (null != mListener) {
                    mListener.confirm(mAlertDialog);
                }
                break;
            case R.id.tvClose:
                if (mAlertDialog.isShowing()) {
                    mAlertDialog.dismiss();
                }
                break;
        }
    }


    public RedEnvelopeDialog setAmount(String amount) {
        tvAmount.setText(amount);
        return mUtils;
    }

    public RedEnvelopeDialog setDialogOpenClickListener(OnDialogItemClickListener listener) {
        this.mListener = listener;
        return mUtils;
    }

    public interface OnDialogItemClickListener {
        void openRedEnvelope(AlertDialog dialog);

        void confirm(AlertDialog dialog);
    }

    /**
     * Counts up from the shared number with one-second sleeps until it reaches 2, which takes two
     * seconds from 0, then signals the handler to show the amount panel on the handler's thread.
     */
    class SeekBarThread implements Runnable {

        @Override
        public void run() {
            while (number < 2) {
                try {
                    Thread.sleep(1000 * 1);
                    number++;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Only the static reference is cleared; the animation state and counter stay on the old
        // object.
        mUtils = null;
    }
}
