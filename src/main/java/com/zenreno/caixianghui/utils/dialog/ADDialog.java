package com.zenreno.caixianghui.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.web.act.WebActivity;

/**
 * 首页弹窗广告: the ad image with a close button under it. A tap on the image opens its url in
 * WebActivity, like a home banner, and closes the ad.
 */
public class ADDialog extends Dialog {

    public ADDialog(final Context context, Bitmap bitmap, final String url) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        int imageWidth = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);

        ImageView ivAd = new ImageView(context);
        ivAd.setAdjustViewBounds(true);
        ivAd.setImageBitmap(bitmap);
        ivAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An ad without a link only closes.
                if (!TextUtils.isEmpty(url)) {
                    context.startActivity(new Intent(context, WebActivity.class)
                            .putExtra("title", "详情")
                            .putExtra("url", url));
                }
                dismiss();
            }
        });
        layout.addView(ivAd, new LinearLayout.LayoutParams(imageWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView ivClose = new ImageView(context);
        ivClose.setImageResource(R.drawable.cha);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        int closeSize = (int) (32 * density);
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(closeSize, closeSize);
        closeParams.topMargin = (int) (16 * density);
        layout.addView(ivClose, closeParams);

        setContentView(layout);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
