// Stand-in for DialogUIItemListener of the com.dou361.dialogui library.
package com.dou361.dialogui.listener;

/**
 * Told which choice of a list dialog was tapped.
 */
public interface DialogUIItemListener {

    /**
     * @param text     the choice's title
     * @param position its index in the list given to the dialog
     */
    void onItemClick(CharSequence text, int position);
}
