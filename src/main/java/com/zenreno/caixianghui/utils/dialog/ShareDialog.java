/*
 * Shows a bottom share sheet with three targets for content supplied through setShareContent,
 * keeping one instance in a static field until dismissal. One target opens ShareImgActivity with
 * url, title, desc and img. The other two wrap url in a UMWeb page with a UMImage thumbnail and
 * share it through ShareAction to SHARE_MEDIA.WEIXIN or WEIXIN_CIRCLE. The click handlers read the
 * fields when tapped, so setShareContent may be called any time before the user taps.
 */
package com.zenreno.caixianghui.utils.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.op.UiManagerOp;
import com.zenreno.caixianghui.ui.discovery.act.ShareImgActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareDialog implements DialogInterface.OnDismissListener {
    private static final String TAG = "ShareDialog";
    private AlertDialog mAlertDialog;
    /**
     * Holds the shared instance from getInstance until onDismiss clears it.
     */
    private static ShareDialog reportDialog;
    private Activity context;
    private String url;
    private String title;
    private String desc;
    private String img;


    /**
     * context is used only when no instance exists. A call from another activity before dismissal
     * gets the dialog built for the first one.
     */
    public static ShareDialog getInstance(Activity context) {
        if (reportDialog == null) {
            reportDialog = new ShareDialog(context);
        }
        return reportDialog;
    }

    private ShareDialog(Activity context) {
        this.context = context;
        initView();

    }

    /**
     * Stores the four values the share handlers read later and logs them at debug level.
     */
    public void setShareContent(String url, String title, String desc, String img) {
        this.url = url;
        this.title = title;
        this.desc = desc;
        this.img = img;
        Log.d(TAG, "setShareContent:  url: " + url + " title: " + title + " desc: " + desc + " img: " + img);
    }

    private void initView() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(UiManagerOp.getInstance().getCurrActivity()).inflate(R.layout.layout_sharedialog, null);
        // Each handler dismisses the sheet first and then starts its share.
        view.findViewById(R.id.ll_meitu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mAlertDialog is assigned at the end of initView, before the sheet can be shown
                // and tapped, so it is set when this runs.
                mAlertDialog.dismiss();
                context.startActivity(ShareImgActivity.getIntent(context, url, title, desc, img));
            }
        });
        view.findViewById(R.id.ll_weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                // url, title and desc are null if setShareContent was never called.
                UMWeb web = new UMWeb(url);
                web.setTitle(title);
                // Builds the thumbnail from the img string with the activity as context.
                UMImage image = new UMImage(context, img);
                web.setThumb(image); //缩略图
                web.setDescription(desc);//描述
                new ShareAction(context)
                        .withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .share();
            }
        });
        // Same page as the handler above, but sent to WEIXIN_CIRCLE instead of WEIXIN.
        view.findViewById(R.id.ll_weixin_friends).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                UMWeb web = new UMWeb(url);
                web.setTitle(title);
                UMImage image = new UMImage(context, img);
                web.setThumb(image); //缩略图
                web.setDescription(desc);//描述
                new ShareAction(context)
                        .withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .share();
            }
        });

        ButterKnife.bind(this, view);
        builder.setView(view);
        builder.setOnDismissListener(this);
        //获取AlertDialog实例
        mAlertDialog = builder.create();
    }

    /**
     * Returns without showing if there is no window. Gravity is set before show() and size and
     * padding after it, once the window has been set up.
     */
    public void show() {
        Window win = mAlertDialog.getWindow();
        if (win == null) {
            return;
        }
        win.setGravity(Gravity.BOTTOM);//显示的dialog靠底部
        Display display = win.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.x = display.getWidth();
        win.setAttributes(lp);
        mAlertDialog.show();
        // Width MATCH_PARENT together with zero decor padding makes the sheet span the full screen
        // width.
        WindowManager.LayoutParams params = mAlertDialog.getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mAlertDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        mAlertDialog.getWindow().setAttributes(params);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Clears the shared instance so the next getInstance builds a new sheet.
        reportDialog = null;
    }


    public void onViewClicked(View view) {
    }


}
