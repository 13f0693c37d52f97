// Stand-in for the Hyphenate (Easemob) UI kit's com.hyphenate.easeui.widget.chatrow.EaseChatRowText.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.graphics.Color;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

/**
 * A text message; a message of another kind shows its body as text.
 */
public class EaseChatRowText extends EaseChatRow {
    private TextView contentView;

    public EaseChatRowText(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        contentView = new TextView(context);
        contentView.setTextSize(16);
        contentView.setTextColor(Color.BLACK);
        contentView.setMaxWidth(dp(240));
        bubbleLayout.addView(contentView);
    }

    @Override
    protected void onSetUpView() {
        if (message.getBody() instanceof EMTextMessageBody) {
            contentView.setText(((EMTextMessageBody) message.getBody()).getMessage());
        } else {
            contentView.setText(String.valueOf(message.getBody()));
        }
    }
}
