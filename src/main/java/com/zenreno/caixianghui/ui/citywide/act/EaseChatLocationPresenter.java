package com.zenreno.caixianghui.ui.citywide.act;

import android.content.Context;
import android.content.Intent;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowLocation;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.hyphenate.exceptions.HyphenateException;

/**
 * Chat row presenter for location messages: the row shows the address, and a tap opens the point
 * on the app's own map (MapActivity) instead of the chat kit's.
 */
public class EaseChatLocationPresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new EaseChatRowLocation(cxt, message, position, adapter);
    }

    @Override
    protected void handleReceiveMessage(EMMessage message) {
        // send the read acknowledgement for single chats
        if (!message.isAcked() && message.getChatType() == EMMessage.ChatType.Chat) {
            try {
                EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        EMLocationMessageBody body = (EMLocationMessageBody) message.getBody();
        // MapActivity reads the point from the "latitude" and "longitude" extras.
        Intent intent = new Intent(getContext(), MapActivity.class);
        intent.putExtra("latitude", body.getLatitude());
        intent.putExtra("longitude", body.getLongitude());
        getContext().startActivity(intent);
    }
}
