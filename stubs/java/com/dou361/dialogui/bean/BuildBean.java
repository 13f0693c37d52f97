// Stand-in for BuildBean of the com.dou361.dialogui library: only the members the app calls.
package com.dou361.dialogui.bean;

import android.app.Dialog;
import android.widget.ListView;

import com.dou361.dialogui.adapter.TieAdapter;

/**
 * A dialog built by {@link com.dou361.dialogui.DialogUIUtils}, shown when the caller asks.
 */
public class BuildBean {

    /**
     * Draws the choices of a list dialog; set it before {@link #show()} for it to be used.
     */
    public TieAdapter mAdapter;

    private final Dialog mDialog;
    private final ListView mList;

    /**
     * @param list the dialog's list of choices, or null for a dialog without one
     */
    public BuildBean(Dialog dialog, ListView list) {
        mDialog = dialog;
        mList = list;
    }

    public Dialog getDialog() {
        return mDialog;
    }

    /**
     * @param cancelable       whether the back key closes the dialog
     * @param outsideTouchable whether a tap outside closes it
     */
    public BuildBean setCancelable(boolean cancelable, boolean outsideTouchable) {
        mDialog.setCancelable(cancelable);
        mDialog.setCanceledOnTouchOutside(outsideTouchable);
        return this;
    }

    /**
     * Shows the dialog and hands it back, so the caller can hide or reshow it later.
     */
    public Dialog show() {
        if (mList != null && mAdapter != null && mList.getAdapter() != mAdapter) {
            mList.setAdapter(mAdapter);
        }
        mDialog.show();
        return mDialog;
    }
}
