/*
 * Supplies the chat row and tap behaviour for one custom message type in an EaseUI chat list. Each
 * such message is drawn by an EaseChatRowSendCredit, and a received single-chat message is
 * acknowledged as read. Tapping the bubble turns the message's "value" JSON array of strings into
 * Uris and opens LookImageActivity with them.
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

public class SendCreditPresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new EaseChatRowSendCredit(cxt, message, position, adapter);
    }

    /**
     * Only one-to-one chats that have not yet been acknowledged get a read ack, and group messages
     * are skipped. A HyphenateException from the ack is only printed, so receiving the message is
     * not interrupted.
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
            // A HyphenateException from reading the attribute is caught below, and in that case
            // the tap opens nothing.
            JSONArray jsonArray = message.getJSONArrayAttribute("value");
            Gson gson = new Gson();
            // Converting the array to a string and parsing it with Gson gives a plain
            // List<String>. For example, ["a.jpg","b.jpg"] becomes two Uris in the same order.
            List<String> data = gson.fromJson(jsonArray.toString(), new TypeToken<List<String>>() {
            }.getType());
            ArrayList<Uri> uris = new ArrayList<>();
            for (String url : data) {
                uris.add(Uri.parse(url));
            }
            Intent intent = new Intent(getContext(), LookImageActivity.class);
            // Uri is Parcelable, so the whole list can travel in the Intent as a Parcelable
            // ArrayList under the key "data".
            intent.putParcelableArrayListExtra("data", uris);
            getContext().startActivity(intent);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

}
