/*
 * Shows a bottom action sheet over the image-sharing activity with four choices: WeChat chat,
 * WeChat Moments, save the picture, or cancel. One static instance is kept. getInstance reuses it
 * for the same activity, and onDismiss clears it so the next call builds a new one. Callers set
 * the image URL with setImageUrl and then call show. Both share buttons send that URL through
 * Umeng's ShareAction, and the shared listener toasts success or failure.
 */
package com.zenreno.caixianghui.utils.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.op.UiManagerOp;
import com.zenreno.caixianghui.ui.discovery.act.ShareImgActivity;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareMeituDialog implements DialogInterface.OnDismissListener {
    private static final String TAG = "ShareMeituDialog";

    /**
     * Static holder that getInstance returns; onDismiss sets it back to null.
     */
    private static ShareMeituDialog reportDialog;
    private ShareImgActivity context;
    private Dialog dialog;

    private String imageUrl;
    private String url;
    private String title;
    private String desc;
    private String img;

    private ShareMeituDialog(ShareImgActivity context) {
        this.context = context;
        initView();
    }

    /**
     * Returns the existing instance while one is alive for the same activity; a different
     * activity gets a fresh instance bound to it.
     */
    public static ShareMeituDialog getInstance(ShareImgActivity context) {
        // For example, two calls with activity A return the same object, and a later call with
        // activity B replaces it with a dialog bound to B.
        if (null == reportDialog || reportDialog.context != context) {
            reportDialog = new ShareMeituDialog(context);
        }
        return reportDialog;
    }

    private void initView() {
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        // Taps outside the sheet do not close it, so the sheet stays open until it is dismissed.
        dialog.setCanceledOnTouchOutside(false);
        // The layout is inflated from the activity that UiManagerOp reports as current, not from
        // the bound context.
        View view = LayoutInflater.from(UiManagerOp.getInstance().getCurrActivity()).inflate(R.layout.layout_share_meitu, null);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.ll_weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // imageUrl is read when the button is tapped, so setImageUrl only has to run
                // before the tap; the image also serves as its own thumbnail.
                UMImage image = new UMImage(context, imageUrl);
                image.setThumb(image);
                new ShareAction(context).withMedia(image).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).share();
            }
        });
        view.findViewById(R.id.ll_weixin_friends).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMImage image = new UMImage(context, imageUrl);
                image.setThumb(image);
                new ShareAction(context).withMedia(image).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).share();
            }
        });
        view.findViewById(R.id.ll_save_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving is handed to the bound activity.
                context.savePic();
            }
        });
        ButterKnife.bind(this, view);
        dialog.setContentView(view);
        // Registering this object means every dismissal, by any path, resets the static instance.
        dialog.setOnDismissListener(this);
    }

    public void onViewClicked(View view) {

    }


    private void dismiss() {
        dialog.dismiss();
        // Cancelling also finishes the activity, so the user leaves the sharing screen.
        context.finish();
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setShareContent(String url, String title, String desc, String img) {
        this.url = url;
        this.title = title;
        this.desc = desc;
        this.img = img;
        // These values are only stored and logged here.
        Log.d(TAG, "setShareContent:  url: " + url + " title: " + title + " desc: " + desc + " img: " + img);
    }

    public void show() {
        Window window = dialog.getWindow();
        // Without a window, neither the position nor the dialog itself is applied.
        if (window == null) {
            return;
        }
        WindowManager m = window.getWindowManager();
        WindowManager.LayoutParams lp;
        // 设置window的位置
        window.setGravity(Gravity.BOTTOM);
        // 得到屏幕的宽
        Display d = m.getDefaultDisplay();
        lp = window.getAttributes();
        // 设置弹框的横向位置
        lp.x = d.getWidth();
        // 设置昏暗度为0
        lp.dimAmount = 0f;
        // 写入属性
        window.setAttributes(lp);

        // After show, the sheet gets full width, content height and no decor padding, so it spans
        // the screen bottom edge to edge.
        dialog.show();

        WindowManager.LayoutParams sheetDialogLp = dialog.getWindow()
                .getAttributes();

        sheetDialogLp.gravity = Gravity.BOTTOM;
        sheetDialogLp.width = WindowManager.LayoutParams.MATCH_PARENT;
        sheetDialogLp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dialog.getWindow().setAttributes(sheetDialogLp);

    }

    /**
     * Both share buttons use this one listener; start and cancel events show no message.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.getUtils().show("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.d(TAG, "onError: " + t.getMessage());
            ToastUtils.getUtils().show("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Clearing the holder makes the next getInstance build a fresh dialog, even for the same
        // activity.
        reportDialog = null;
    }


}
