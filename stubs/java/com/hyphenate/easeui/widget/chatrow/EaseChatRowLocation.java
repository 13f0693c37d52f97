// Stand-in for the Hyphenate (Easemob) UI kit's com.hyphenate.easeui.widget.chatrow.EaseChatRowLocation.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.graphics.Color;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;

/**
 * A location message: its address.
 */
public class EaseChatRowLocation extends EaseChatRow {
    private TextView addressView;

    public EaseChatRowLocation(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        addressView = new TextView(context);
        addressView.setTextSize(15);
        addressView.setTextColor(Color.BLACK);
        addressView.setMaxWidth(dp(240));
        bubbleLayout.addView(addressView);
    }

    @Override
    protected void onSetUpView() {
        addressView.setText("[位置] " + ((EMLocationMessageBody) message.getBody()).getAddress());
    }
}
