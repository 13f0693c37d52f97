package com.zenreno.caixianghui.ui.citywide.presenter;

import android.content.Context;
import android.graphics.Color;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * Chat row of a sent credit report: a title and a hint to tap; the report's image URLs stay in the
 * message's "value" attribute for SendCreditPresenter.
 */
public class EaseChatRowSendCredit extends EaseChatRow {

    public EaseChatRowSendCredit(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setTextSize(16);
        title.setTextColor(Color.BLACK);
        title.setText("征信报告");
        content.addView(title);
        TextView hint = new TextView(context);
        hint.setTextColor(Color.GRAY);
        hint.setText("点击查看");
        content.addView(hint);
        bubbleLayout.addView(content);
    }

    @Override
    protected void onSetUpView() {
    }
}
