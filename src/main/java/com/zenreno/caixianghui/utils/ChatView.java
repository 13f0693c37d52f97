package com.zenreno.caixianghui.utils;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Floating picture over the screen of the activity it was made for (the "me" page shows it while
 * the user has earnings to draw).
 */
public class ChatView extends AppCompatImageView {

    public ChatView(Context context) {
        super(context);
    }

    /**
     * Puts the view over the activity's content, the first time, and shows it.
     */
    public void show() {
        if (getParent() == null && getContext() instanceof Activity) {
            ViewGroup content = ((Activity) getContext()).findViewById(android.R.id.content);
            content.addView(this);
        }
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void switchPic(int resId) {
        setImageResource(resId);
    }
}
