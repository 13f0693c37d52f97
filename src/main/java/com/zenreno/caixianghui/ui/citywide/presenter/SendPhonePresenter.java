/*
 * Gives one custom message type its chat row, an EaseChatRowSendPhone, and its behaviour inside an
 * EaseUI chat list. A received one-to-one message is acknowledged as read. A bubble tap parses the
 * message's "value" attribute, a JSON array of URL strings, into Uris and starts LookImageActivity
 * with them.
 */
package com.zenreno.caixianghui.ui.citywide.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.BaseAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.hyphenate.exceptions.HyphenateException;
import com.zenreno.caixianghui.ui.citywide.act.LookImageActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class SendPhonePresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new EaseChatRowSendPhone(cxt, message, position, adapter);
    }

    /**
     * The ack is sent only when the message is not already acked and belongs to a single chat. A
     * failing ack is logged through printStackTrace and otherwise ignored.
     */
    @Override
    protected void handleReceiveMessage(EMMessage message) {
        // send the read acknowledgement for single chats
        if(!message.isAcked()
                && message.getChatType() == EMMessage.ChatType.Chat){
            try {
                EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        try {
            // If reading the attribute throws HyphenateException, the catch below swallows it and
            // no activity starts.
            JSONArray jsonArray = message.getJSONArrayAttribute("value");
            Gson gson = new Gson();
            // Gson turns the array text into a List<String> whose order is kept. For example,
            // ["x.png"] yields one Uri.
            List<String> data = gson.fromJson(jsonArray.toString(), new TypeToken<List<String>>() {
            }.getType());
            ArrayList<Uri> uris = new ArrayList<>();
            for (String url : data) {
                uris.add(Uri.parse(url));
            }
            Intent intent = new Intent(getContext(), LookImageActivity.class);
            // The Uris are passed as a Parcelable ArrayList extra named "data".
            intent.putParcelableArrayListExtra("data", uris);
            getContext().startActivity(intent);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

}
