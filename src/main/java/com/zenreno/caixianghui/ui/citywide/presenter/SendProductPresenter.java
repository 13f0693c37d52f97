/*
 * Maps product messages to EaseChatRowSendProduct rows, acknowledges received single-chat product
 * messages as read, and opens ProductDetailsActivity when a bubble is tapped. The tap uses the
 * same getProduct parse as the row, so a message the row shows as a placeholder opens nothing.
 */
package com.zenreno.caixianghui.ui.citywide.presenter;

import android.content.Context;
import android.content.Intent;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.hyphenate.exceptions.HyphenateException;
import com.zenreno.caixianghui.ui.citywide.act.ProductDetailsActivity;
import com.zenreno.caixianghui.ui.me.bean.ReleaseBean;

/**
 * Row of a product the adviser sent; a tap opens the product, which the receiver may apply for.
 */
public class SendProductPresenter extends EaseChatRowPresenter {

    /**
     * Creates one row per message; the row parses the product itself in onSetUpView.
     */
    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new EaseChatRowSendProduct(cxt, message, position, adapter);
    }

    @Override
    protected void handleReceiveMessage(EMMessage message) {
        // send the read acknowledgement for single chats
        if (!message.isAcked() && message.getChatType() == EMMessage.ChatType.Chat) {
            // The isAcked check stops an already acknowledged message from being acked again, and
            // group messages are never acked here. A failed ack is only printed.
            try {
                EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        ReleaseBean.ContentBeanX.ContentBean product = EaseChatRowSendProduct.getProduct(message);
        if (product == null) return;
        // isApply is true only for a received message. The adviser who sent the product gets
        // false; the customer who received it gets true. ProductType is passed as a String.
        getContext().startActivity(new Intent(getContext(), ProductDetailsActivity.class)
                .putExtra("sign", product.getSign())
                .putExtra("userIdSign", product.getUserIdSign())
                .putExtra("ProductType", product.getProductType() + "")
                .putExtra("isApply", message.direct() == EMMessage.Direct.RECEIVE));
    }
}
