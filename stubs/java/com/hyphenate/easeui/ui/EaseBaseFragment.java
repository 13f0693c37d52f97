// Stand-in for the Hyphenate (Easemob) UI kit's com.hyphenate.easeui.ui.EaseBaseFragment.
package com.hyphenate.easeui.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.hyphenate.easeui.widget.EaseTitleBar;

/**
 * Base of the kit's screens: once the activity is there, initView finds and prepares the views
 * and setUpView fills them.
 */
public abstract class EaseBaseFragment extends Fragment {
    protected EaseTitleBar titleBar;
    protected InputMethodManager inputMethodManager;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        initView();
        setUpView();
    }

    protected abstract void initView();

    protected abstract void setUpView();
}
