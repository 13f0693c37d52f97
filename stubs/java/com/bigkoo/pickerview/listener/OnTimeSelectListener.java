// Stand-in for OnTimeSelectListener of the Android-PickerView library (com.bigkoo.pickerview).
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Told the time chosen when the picker is confirmed.
 */
public interface OnTimeSelectListener {

    /**
     * @param v the view the picker was shown for (TimePickerView#show(View))
     */
    void onTimeSelect(Date date, View v);
}
