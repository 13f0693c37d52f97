/*
 * Shows a bottom comment sheet with the soft keyboard up and passes the entered text to a listener
 * on send. Unsent text is kept as a draft in BbsDetailsActivity.commentsContent across dismissals.
 * getInstance reuses the static instance only for the same activity, and otherwise builds one
 * whose initView restores the draft into the edit field. onDismiss copies non-empty text back to
 * the draft and clears the instance. A successful send empties both the field and the draft before
 * dismissing.
 */
package com.zenreno.caixianghui.utils.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.op.UiManagerOp;
import com.zenreno.caixianghui.ui.citywide.act.BbsDetailsActivity;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.utils.Utils;

public class SendCommentsDialog implements DialogInterface.OnDismissListener  {
    @BindView(R.id.iv_be_comments)
    ImageView ivBeComments;
    @BindView(R.id.tv_be_comments)
    TextView tvBeComments;
    @BindView(R.id.ll_be_comments)
    LinearLayout llBeComments;
    @BindView(R.id.et_comments)
    EditText etComments;
    @BindView(R.id.tv_send)
    TextView tvSend;
    private AlertDialog mAlertDialog;
    private OnDialogItemClickListener mListener;
    private Context context;
    private Activity mActivity;
    /**
     * Stays non-null from getInstance until onDismiss.
     */
    private static SendCommentsDialog sendCommentsDialog;

    public static SendCommentsDialog getInstance(Context context) {
        // Compares by reference, so a call from a different activity always builds a new dialog
        // even while one exists.
        if (sendCommentsDialog == null || sendCommentsDialog.mActivity != context) {
            sendCommentsDialog = new SendCommentsDialog(context);
        }
        return sendCommentsDialog;
    }

    private SendCommentsDialog(Context context) {
        this.context = context;
        // The context must be an Activity, or this cast throws ClassCastException.
        mActivity = (Activity) context;
        initView();
    }

    private void initView() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(UiManagerOp.getInstance().getCurrActivity()).inflate(R.layout.layout_send_comment_dialog, null);
        ButterKnife.bind(this, view);
        builder.setView(view);
        builder.setOnDismissListener(this);
        // Restores a saved draft and moves the cursor to its end so typing continues after it.
        if (!Utils.isNull(BbsDetailsActivity.commentsContent)) {
            etComments.setText(BbsDetailsActivity.commentsContent );
            etComments.setSelection(etComments.getText().length());
        }
        etComments.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //获取AlertDialog实例
        mAlertDialog = builder.create();
    }

    public void show() {
        Window win = mAlertDialog.getWindow();
        if (win == null) {
            return;
        }


        // Asks for the soft keyboard to show when the dialog's window gets focus.
        win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        win.setGravity(Gravity.BOTTOM);//显示的dialog靠底部
        Display display = win.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = win.getAttributes();
        // Sets the horizontal window offset to the display width in pixels.
        lp.x = display.getWidth();
        win.setAttributes(lp);

        mAlertDialog.show();

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Saves the current text as the draft. When Utils.isNull rejects the text, the earlier
        // draft is left unchanged.
        if (!Utils.isNull(etComments.getText().toString())){
            BbsDetailsActivity.commentsContent=etComments.getText().toString();
        }
        sendCommentsDialog=null;
    }




    @OnClick(R.id.tv_send)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                // Empty input shows a toast and leaves the dialog open, without calling the
                // listener.
                if (Utils.isNull(etComments.getText().toString())) {
                    ToastUtils.getUtils().show("内容不能为空");
                } else {
                    if (mListener != null) {
                        mListener.send(mAlertDialog, etComments.getText().toString());
                    }
                    // The field is cleared before dismiss because dismiss triggers onDismiss,
                    // which would otherwise copy the sent text back into the draft.
                    etComments.setText("");
                    BbsDetailsActivity.commentsContent="";
                    mAlertDialog.dismiss();
                }
                break;
        }
    }
    /**
     * Loads img as a circular image into the header view and returns the shared instance for
     * chaining.
     */
    public SendCommentsDialog setPhoto(String img) {
        GlideUtils.showCircleImage(img, ivBeComments);
        return sendCommentsDialog;
    }

    /**
     * Shows the text being replied to and returns the shared instance, which is null once the
     * dialog has been dismissed.
     */
    public SendCommentsDialog setCommentContent(String content) {
        tvBeComments.setText(content);
        return sendCommentsDialog;
    }

    /**
     * send receives the still-open dialog and the non-empty text. The field is cleared and the
     * dialog dismissed after it returns.
     */
    public interface OnDialogItemClickListener {

        void send(AlertDialog dialog, String send);
    }

    /**
     * Replaces any earlier listener and returns the shared instance for chaining.
     */
    public SendCommentsDialog setDialogItemClickListener(OnDialogItemClickListener listener) {
        mListener = listener;
        return sendCommentsDialog;
    }

}
