/*
 * Asks for a financing amount in a two-button dialog. getInstance caches one instance and replaces
 * it once its activity is destroyed. Construction inflates the layout on the current activity,
 * fixes the input format through setPricePoint, and wires the left and right buttons. The chained
 * setters fill title, hint, original amount and button labels, and each returns the cached
 * instance. The left button passes the dialog to toLeft. The right button needs a non-empty whole
 * number before calling toRight, and dismissing clears the cached instance.
 */
package com.zenreno.caixianghui.utils.dialog;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.op.UiManagerOp;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.utils.Utils;

/**
 * 功能描述：融资金额 原价 dialog
 */
public class ReleaseDialog implements View.OnClickListener, DialogInterface.OnDismissListener {
    @BindView(R.id.etMoney)
    EditText etMoney;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvOriginalAmount)
    TextView tvOriginalAmount;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    private static ReleaseDialog mUtils;
    /**
     * Captured when the instance is built; getInstance checks this activity, not the current one,
     * for destruction.
     */
    private final BaseCompatActivity mActivity = UiManagerOp.getInstance().getCurrActivity();
    private AlertDialog mAlertDialog;
    private OnDialogItemClickListener mListener;
    private OnDialogCentreClickListener mCentreListener;
    private View mDialogView;

    /**
     * 获取单例
     * A dialog left by an activity that was destroyed while it showed is replaced by a new one.
     */
    public static ReleaseDialog getInstance() {
        if (mUtils == null || mUtils.mActivity.isDestroyed()) {
            mUtils = new ReleaseDialog();
        }
        return mUtils;
    }

    private ReleaseDialog() {
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        AlertDialog.Builder ab = new AlertDialog.Builder(UiManagerOp.getInstance().getCurrActivity());
        mDialogView = LayoutInflater.from(UiManagerOp.getInstance().getCurrActivity()).inflate(R.layout.layout_releasedialog, null);
        ButterKnife.bind(this, mDialogView);
        ab.setView(mDialogView);
        // The format watcher is attached once per instance, before the dialog is ever shown.
        setPricePoint(etMoney);
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        ab.setOnDismissListener(this);
        mAlertDialog = ab.create();
    }

    /**
     * 显示
     */
    public void show() {
        // Calling show again while visible does nothing.
        if (!mAlertDialog.isShowing()) {
            mAlertDialog.show();
        }
    }

    public ReleaseDialog setTvTitle(String title) {
        // A null-like title is ignored, so on a reused instance the earlier title stays.
        if (!Utils.isNull(title)) {
            tvTitle.setText(title);
        }
        return mUtils;
    }

    public ReleaseDialog setTvMoneyHint(String value) {
        if (!Utils.isNull(value)) {
            etMoney.setHint(value);
        }
        return mUtils;
    }

    public ReleaseDialog setTvOriginalAmount(String value) {
        if (!Utils.isNull(value)) {
            // Once made visible it stays visible for the life of this instance, even if a later
            // call passes nothing.
            tvOriginalAmount.setVisibility(View.VISIBLE);
            tvOriginalAmount.setText(value);
        }
        return mUtils;
    }

    public ReleaseDialog setTvLeft(String left) {
        // Unlike the other setters, the button labels are set even when the value is null or
        // empty.
        tvLeft.setText(left);
        return mUtils;
    }

    public ReleaseDialog setTvRight(String right) {
        tvRight.setText(right);
        return mUtils;
    }

    public ReleaseDialog setDialogItemClickListener(OnDialogItemClickListener listener) {
        this.mListener = listener;
        return mUtils;
    }

    public ReleaseDialog setDialogCentrelickListener(OnDialogCentreClickListener listener) {
        this.mCentreListener = listener;
        return mUtils;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvLeft:
                if (null != mListener) {
                    mListener.toLeft(mAlertDialog);
                }
                break;
            case R.id.tvRight:
                // Whitespace-only input counts as empty and stops here with a toast.
                if (Utils.isNull(etMoney.getText().toString().trim())) {
                    ToastUtils.getUtils().show("请输入融资金额");
                    return;
                }
                if (null != mListener) {
                    // Parsed as an int, so input that setPricePoint allows, such as "12.5", does
                    // not parse here and shows the toast instead.
                    int amount;
                    try {
                        amount = Integer.parseInt(etMoney.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        ToastUtils.getUtils().show("请输入融资金额");
                        return;
                    }
                    mListener.toRight(mAlertDialog, amount);
                }
                break;
        }
    }

    public interface OnDialogItemClickListener {
        void toLeft(AlertDialog dialog);

        void toRight(AlertDialog dialog, int mAmount);
    }

    public interface OnDialogCentreClickListener {
        void toCentre(AlertDialog dialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Only the static reference is cleared; the next getInstance call builds a fresh dialog
        // and fresh views.
        mUtils = null;
    }


    /**
     * Keeps the amount field to a price format by rewriting the text inside onTextChanged: at most
     * two decimals, a lone "." becomes "0.", and a leading zero may only be followed by ".". Each
     * setText re-enters this callback, and the second pass finds the text already valid.
     */
    public void setPricePoint(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().contains(".")) {
                    // Counts the characters after the dot, e.g. "3.456": 5 - 1 - 1 = 3, over 2, so
                    // it is cut at index 1 + 3 to "3.45".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        editText.setText(s);
                        editText.setSelection(s.length());
                    }
                }

                // The trimmed text is exactly ".", so it becomes "0." with the caret after the
                // dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    editText.setText(s);
                    editText.setSelection(2);
                }

                // For "05" or "00" the second character is not ".", so the text collapses to "0";
                // "0.5" is kept.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editText.setText(s.subSequence(0, 1));
                        editText.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


}
