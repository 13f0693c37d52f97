/*
 * Numeric password box that hides the EditText's own text and cursor and draws six outlined cells
 * instead, with one dot per typed digit. The text stays the source of truth: getPasswordString
 * reads it back and cleanUp empties it.
 */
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
 * Six-digit payment password field: six boxes, with a dot in each box already typed.
 */
public class PayPsdInputView extends AppCompatEditText {

    private static final int LENGTH = 6;

    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PayPsdInputView(Context context) {
        this(context, null);
    }

    public PayPsdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter also caps text set from code, so onDraw never has more dots than
        // cells.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setTextColor(Color.TRANSPARENT);
        setBackgroundColor(Color.TRANSPARENT);
        // With long click off, no selection or paste menu opens.
        setLongClickable(false);
        float density = context.getResources().getDisplayMetrics().density;
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(density);
        mBoxPaint.setColor(Color.parseColor("#DBDBDB"));
        mDotPaint.setColor(Color.parseColor("#333333"));
    }

    /**
     * The digits typed so far.
     */
    public String getPasswordString() {
        return getText() == null ? "" : getText().toString();
    }

    /**
     * Empties the field.
     */
    public void cleanUp() {
        setText("");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is never called, so only these cells and dots show. The stroke width is
        // taken off the size and half of it is added back as an offset, so the outer lines aren't
        // clipped. For example, a width of 601 with a stroke of 1 gives six cells, each 100 wide,
        // running from 0.5 to 600.5.
        float width = getWidth() - mBoxPaint.getStrokeWidth();
        float height = getHeight() - mBoxPaint.getStrokeWidth();
        float half = mBoxPaint.getStrokeWidth() / 2;
        float box = width / LENGTH;
        for (int i = 0; i < LENGTH; i++) {
            canvas.drawRect(new RectF(half + i * box, half, half + (i + 1) * box, half + height), mBoxPaint);
        }
        int typed = getPasswordString().length();
        // The dot radius is an eighth of the smaller of cell width and height, for example 12.375
        // for a cell 100 by 99.
        float radius = Math.min(box, height) / 8;
        for (int i = 0; i < typed; i++) {
            canvas.drawCircle(half + i * box + box / 2, half + height / 2, radius, mDotPaint);
        }
    }
}
