/*
 * Renders a product bubble: a square cover image beside a title line and a type line. The static
 * getProduct parses the product with Gson from the JSON string in the message's ChatFragment.VALUE
 * attribute. SendProductPresenter calls the same method when the bubble is tapped, so the row and
 * the tap read the message the same way.
 */
package com.zenreno.caixianghui.ui.citywide.presenter;

import android.content.Context;
import android.graphics.Color;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.zenreno.caixianghui.ui.citywide.act.ChatFragment;
import com.zenreno.caixianghui.ui.me.bean.ReleaseBean;
import com.zenreno.caixianghui.utils.GlideUtils;

/**
 * Chat row of a sent product: its cover, title and type, read from the JSON in the message's
 * "value" attribute.
 */
public class EaseChatRowSendProduct extends EaseChatRow {
    private ImageView coverView;
    private TextView titleView;
    private TextView typeView;

    public EaseChatRowSendProduct(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    /**
     * The product the message carries, or null when its value can't be read.
     */
    public static ReleaseBean.ContentBeanX.ContentBean getProduct(EMMessage message) {
        // Any exception from reading or parsing, such as malformed JSON, is caught and turned into
        // null, so callers need only a null check.
        try {
            return new Gson().fromJson(message.getStringAttribute(ChatFragment.VALUE, ""), ReleaseBean.ContentBeanX.ContentBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onInflateView() {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        coverView = new ImageView(context);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        content.addView(coverView, new LinearLayout.LayoutParams(dp(56), dp(56)));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(dp(8), 0, 0, 0);
        titleView = new TextView(context);
        titleView.setTextSize(15);
        titleView.setTextColor(Color.BLACK);
        texts.addView(titleView);
        typeView = new TextView(context);
        typeView.setTextColor(Color.GRAY);
        texts.addView(typeView);
        content.addView(texts);
        bubbleLayout.addView(content);
    }

    @Override
    protected void onSetUpView() {
        ReleaseBean.ContentBeanX.ContentBean product = getProduct(message);
        // For an unreadable product the row shows a placeholder title, clears the type line and
        // skips the image load, which leaves the cover as it was.
        if (product == null) {
            titleView.setText("[产品]");
            typeView.setText("");
            return;
        }
        GlideUtils.showImage(product.getProductCover(), coverView);
        titleView.setText(product.getProductTitle());
        // Appending an empty string produces a String whatever getProductType returns, so the
        // CharSequence overload of setText is used and a number is shown as text.
        typeView.setText(product.getProductType() + "");
    }
}
