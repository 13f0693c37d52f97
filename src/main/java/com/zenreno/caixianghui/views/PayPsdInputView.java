package com.zenreno.caixianghui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 支付密码输入框: six boxes in a row, each typed digit shown as a dot. The text itself is the
 * password, so getText() and getPasswordString() return the digits typed.
 */
public class PayPsdInputView extends AppCompatEditText {

    /**
     * 密码位数
     */
    private static final int MAX_COUNT = 6;

    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public PayPsdInputView(Context context) {
        this(context, null);
    }

    public PayPsdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_COUNT)});
        setCursorVisible(false);
        setLongClickable(false);
        setBackground(null);
        // The digits are drawn as dots by onDraw, so the plain text is made invisible.
        setTextColor(Color.TRANSPARENT);
        float density = getResources().getDisplayMetrics().density;
        setMinHeight((int) (44 * density));
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(density);
        mBorderPaint.setColor(Color.parseColor("#CCCCCC"));
        mDotPaint.setStyle(Paint.Style.FILL);
        mDotPaint.setColor(Color.parseColor("#333333"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = mBorderPaint.getStrokeWidth() / 2;
        float boxWidth = (getWidth() - 2 * half) / MAX_COUNT;
        float height = getHeight() - 2 * half;
        mRect.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawRect(mRect, mBorderPaint);
        for (int i = 1; i < MAX_COUNT; i++) {
            float x = half + boxWidth * i;
            canvas.drawLine(x, half, x, half + height, mBorderPaint);
        }
        int length = getText() == null ? 0 : getText().length();
        float radius = Math.min(boxWidth, height) / 8;
        for (int i = 0; i < length; i++) {
            canvas.drawCircle(half + boxWidth * i + boxWidth / 2, half + height / 2, radius, mDotPaint);
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // The cursor always stays behind the last digit, so digits are typed and deleted in order.
        int length = getText() == null ? 0 : getText().length();
        if (selStart != length || selEnd != length) {
            setSelection(length);
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    /**
     * The digits typed so far, e.g. "123456"; empty when nothing was typed.
     */
    public String getPasswordString() {
        return getText() == null ? "" : getText().toString();
    }

    /**
     * Clears the typed digits, so the next opening of a dialog starts empty.
     */
    public void cleanUp() {
        setText("");
    }
}
