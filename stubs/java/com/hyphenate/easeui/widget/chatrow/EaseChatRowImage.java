// Stand-in for the Hyphenate (Easemob) UI kit's com.hyphenate.easeui.widget.chatrow.EaseChatRowImage.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;

public class EaseChatRowImage extends EaseChatRow {
    private ImageView imageView;

    public EaseChatRowImage(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        bubbleLayout.addView(imageView, dp(120), dp(120));
    }

    @Override
    protected void onSetUpView() {
        Glide.with(context).load(((EMImageMessageBody) message.getBody()).getLocalUrl()).into(imageView);
    }
}
