package com.zenreno.caixianghui.ui.citywide.presenter;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.hyphenate.exceptions.HyphenateException;

/**
 * Row of the adviser's request for the credit report; the receiver answers it with the listener,
 * which sends the report.
 */
public class GetCreditPresenter extends EaseChatRowPresenter {
    private final View.OnClickListener listener;

    public GetCreditPresenter(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new EaseChatRowRequest(cxt, message, position, adapter, "获取征信报告", "发送征信报告", listener);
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
}
