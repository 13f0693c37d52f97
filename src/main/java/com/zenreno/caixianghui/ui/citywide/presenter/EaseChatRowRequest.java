/*
 * Renders a two-line request bubble built in code: a title, and below it a tappable button text
 * that is shown only on the receiving side. The texts and the click listener are fixed at
 * construction, which lets GetContactWayPresenter and GetCreditPresenter use one row class for
 * different requests.
 */
package com.zenreno.caixianghui.ui.citywide.presenter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * Chat row of a request (the adviser asks for the phone or the credit report): the sender sees
 * what was asked, the receiver a button that answers it.
 */
public class EaseChatRowRequest extends EaseChatRow {
    private final String title;
    private final String button;
    private final View.OnClickListener listener;
    private TextView titleView;
    private TextView buttonView;

    public EaseChatRowRequest(Context context, EMMessage message, int position, BaseAdapter adapter,
                              String title, String button, View.OnClickListener listener) {
        super(context, message, position, adapter);
        this.title = title;
        this.button = button;
        this.listener = listener;
    }

    /**
     * Builds the views in code instead of from a layout, so the two TextViews are kept in fields
     * for onSetUpView to fill.
     */
    @Override
    protected void onInflateView() {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        titleView.setTextSize(16);
        titleView.setTextColor(Color.BLACK);
        content.addView(titleView);
        buttonView = new TextView(context);
        buttonView.setTextColor(Color.rgb(0xFF, 0x98, 0x4B));
        buttonView.setPadding(0, dp(6), 0, 0);
        content.addView(buttonView);
        // This method only creates the views; onSetUpView fills them and relies on titleView and
        // buttonView existing by then.
        bubbleLayout.addView(content);
    }

    @Override
    protected void onSetUpView() {
        titleView.setText(title);
        // Only the receiver can answer. For a sent message the button is hidden and its listener
        // removed, so tapping the sender's copy of the request does nothing.
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            buttonView.setVisibility(VISIBLE);
            buttonView.setText(button);
            buttonView.setOnClickListener(listener);
        } else {
            buttonView.setVisibility(GONE);
            buttonView.setOnClickListener(null);
        }
    }
}
