/*
 * Builds the advert dialog in code, without a layout file: a vertical, horizontally centred
 * LinearLayout holding the picture 280dp wide with a 36dp close icon 16dp below it. Tapping the
 * picture first dismisses the dialog, then opens WebActivity with the url and an empty title if
 * the url is not empty. The window background is made transparent, so only the two views are drawn
 * over the page.
 */
package com.zenreno.caixianghui.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenreno.caixianghui.ui.web.act.WebActivity;

/**
 * Pop-up advert of the home page: its picture, which opens the advert's page when tapped, and a
 * close button under it.
 */
public class ADDialog extends Dialog {

    public ADDialog(final Context context, Bitmap bitmap, final String url) {
        super(context);
        // Density converts the dp sizes below to pixels, e.g. at density 3.0 the picture is 840px
        // wide, the close icon 108px square and its margin 48px.
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);

        ImageView ivAd = new ImageView(context);
        // With the width fixed and the height WRAP_CONTENT, adjustViewBounds lets the height
        // follow the bitmap's aspect ratio instead of leaving empty bands.
        ivAd.setAdjustViewBounds(true);
        ivAd.setImageBitmap(bitmap);
        ivAd.setOnClickListener(v -> {
            dismiss();
            // With a null or empty url, a tap only closes the dialog.
            if (!TextUtils.isEmpty(url)) {
                context.startActivity(new Intent(context, WebActivity.class).putExtra("url", url).putExtra("title", ""));
            }
        });
        layout.addView(ivAd, new LinearLayout.LayoutParams((int) (280 * density), ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView ivClose = new ImageView(context);
        ivClose.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        ivClose.setOnClickListener(v -> dismiss());
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams((int) (36 * density), (int) (36 * density));
        closeParams.topMargin = (int) (16 * density);
        layout.addView(ivClose, closeParams);

        setContentView(layout);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
