// Stand-in for TimePickerView of the Android-PickerView library (com.bigkoo.pickerview): only the
// members the app calls, its views built in code.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

/**
 * A dialog with a wheel (NumberPicker) per shown field of the time, under a bar with "取消" and
 * "确定". Each show starts at the current time; "确定" hands the chosen time and the view it was
 * shown for to the {@link OnTimeSelectListener}.
 */
public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Dialog dialog;
    private final LinearLayout container;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Calendar calendar = Calendar.getInstance();
    private final OnTimeSelectChangeListener changeListener;
    private View shownFor;

    public TimePickerView(Context context, boolean[] type, final OnTimeSelectListener selectListener,
                          OnTimeSelectChangeListener changeListener, final View.OnClickListener cancelListener) {
        this.changeListener = changeListener;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout root = new FrameLayout(context);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        TextView cancel = barButton(context, "取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        TextView submit = barButton(context, "确定");
        submit.setGravity(Gravity.END);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (selectListener != null) {
                    selectListener.onTimeSelect(calendar.getTime(), shownFor);
                }
            }
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        container.addView(bar);

        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            if (type != null && i < type.length && type[i]) {
                final int field = FIELDS[i];
                NumberPicker wheel = new NumberPicker(context);
                wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        onWheel(field, newVal);
                    }
                });
                wheels[i] = wheel;
                row.addView(wheel);
            }
        }
        container.addView(row);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    private static TextView barButton(Context context, String text) {
        TextView button = new TextView(context);
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        button.setTextSize(16);
        button.setTextColor(0xFF057DFF);
        button.setText(text);
        return button;
    }

    /**
     * Shows the picker at the current time for the given view, which comes back in onTimeSelect.
     */
    public void show(View v) {
        shownFor = v;
        calendar.setTime(new Date());
        updateWheels();
        dialog.show();
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * The panel holding the bar and the wheels, laid out in the dialog's FrameLayout.
     */
    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    private void onWheel(int field, int value) {
        if (field == Calendar.MONTH) {
            // The wheel shows months from 1.
            value -= 1;
        }
        // A day past the end of the new month is pulled back to its last day.
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(field, value);
        if (field != Calendar.DAY_OF_MONTH) {
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        updateWheels();
        if (changeListener != null) {
            changeListener.onTimeSelectChanged(calendar.getTime());
        }
    }

    /**
     * Sets each wheel's range and value from the calendar; the days follow the month shown.
     */
    private void updateWheels() {
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            int field = FIELDS[i];
            int min = field == Calendar.YEAR ? 1900 : field == Calendar.MONTH || field == Calendar.DAY_OF_MONTH ? 1 : 0;
            int max = field == Calendar.YEAR ? 2100
                    : field == Calendar.MONTH ? 12
                    : field == Calendar.DAY_OF_MONTH ? calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                    : field == Calendar.HOUR_OF_DAY ? 23 : 59;
            int value = calendar.get(field) + (field == Calendar.MONTH ? 1 : 0);
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
            wheel.setValue(value);
        }
    }
}
