// Stand-in for the Hyphenate (Easemob) UI kit's com.hyphenate.easeui.widget.EaseChatInputMenu, built
// in code: a text input with a send button, the fast-reply list this app fills, and the extend menu
// of the items the app registers.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

public class EaseChatInputMenu extends LinearLayout {
    private final EditText editText;
    private final ListView fastChatList;
    private final GridLayout extendMenu;
    private ChatInputMenuListener listener;

    public EaseChatInputMenu(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button fastButton = new Button(context);
        fastButton.setText("快捷回复");
        bar.addView(fastButton);
        editText = new EditText(context);
        bar.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button moreButton = new Button(context);
        moreButton.setText("+");
        bar.addView(moreButton);
        Button sendButton = new Button(context);
        sendButton.setText("发送");
        bar.addView(sendButton);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        fastChatList = new ListView(context);
        fastChatList.setVisibility(GONE);
        addView(fastChatList, new LayoutParams(LayoutParams.MATCH_PARENT, dp(200)));
        extendMenu = new GridLayout(context);
        extendMenu.setColumnCount(4);
        extendMenu.setVisibility(GONE);
        addView(extendMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        fastButton.setOnClickListener(v -> show(fastChatList.getVisibility() == VISIBLE ? null : fastChatList));
        moreButton.setOnClickListener(v -> show(extendMenu.getVisibility() == VISIBLE ? null : extendMenu));
        sendButton.setOnClickListener(v -> {
            String content = editText.getText().toString();
            if (!TextUtils.isEmpty(content) && listener != null) {
                editText.setText("");
                listener.onSendMessage(content);
            }
        });
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        this.listener = listener;
    }

    /**
     * Adds an item to the extend menu; a tap on it closes the menu and goes to the listener.
     */
    public void registerExtendMenuItem(String name, int drawableRes, final int itemId, final EaseChatExtendMenuItemClickListener listener) {
        LinearLayout item = new LinearLayout(getContext());
        item.setOrientation(VERTICAL);
        item.setGravity(Gravity.CENTER);
        item.setPadding(0, dp(10), 0, dp(10));
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(drawableRes);
        item.addView(icon, new LayoutParams(dp(48), dp(48)));
        TextView label = new TextView(getContext());
        label.setText(name);
        item.addView(label);
        item.setOnClickListener(v -> {
            show(null);
            if (listener != null) {
                listener.onClick(itemId, v);
            }
        });
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
        params.width = 0;
        extendMenu.addView(item, params);
    }

    /**
     * The list of fast replies, which the app fills.
     */
    public ListView getFastChatList() {
        return fastChatList;
    }

    /**
     * Puts a fast reply into the input, ready to send.
     */
    public void setFastChatText(String text) {
        show(null);
        editText.setText(text);
        editText.setSelection(editText.length());
    }

    /**
     * Closes an open panel; returns true when none was open, so the screen may go back.
     */
    public boolean onBackPressed() {
        if (fastChatList.getVisibility() == VISIBLE || extendMenu.getVisibility() == VISIBLE) {
            show(null);
            return false;
        }
        return true;
    }

    /**
     * Shows the panel (or none) and hides the other.
     */
    private void show(View panel) {
        fastChatList.setVisibility(panel == fastChatList ? VISIBLE : GONE);
        extendMenu.setVisibility(panel == extendMenu ? VISIBLE : GONE);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public interface ChatInputMenuListener {
        void onSendMessage(String content);
    }

    public interface EaseChatExtendMenuItemClickListener {
        void onClick(int itemId, View view);
    }
}
