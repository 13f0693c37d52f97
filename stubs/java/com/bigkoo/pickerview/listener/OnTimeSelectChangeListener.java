// Stand-in for OnTimeSelectChangeListener of the Android-PickerView library (com.bigkoo.pickerview).
package com.bigkoo.pickerview.listener;

import java.util.Date;

/**
 * Told the time on the wheels each time one of them turns.
 */
public interface OnTimeSelectChangeListener {

    void onTimeSelectChanged(Date date);
}
