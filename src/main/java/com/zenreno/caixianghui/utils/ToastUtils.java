/*
 * Shows short messages through one shared Toast built around a custom layout holding an icon and a
 * text view. The first getUtils() call inflates the layout and sets up the Toast; later calls
 * reuse it. show() sets the text, and showFail() also switches to a failure icon. A detach
 * listener on the view resets the icon after each toast leaves the screen, so the failure icon
 * lasts for one showing only.
 */
package com.zenreno.caixianghui.utils;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.op.UiManagerOp;
import com.orhanobut.logger.Logger;

/**
 * 描述:自定义的Toast，用于toast的统一
 */
public class ToastUtils {

    /**
     * Created lazily by getUtils() and then kept for the life of the process.
     */
    private  static  ToastUtils mToastUtils=null;
    private Toast mToast;
    private int mDuration = 400;
    private ToastHeader mHeader;//简单的标签
    private class ToastHeader {
        ImageView ivImg;
        TextView tvMsg;
    }

    /**
     * 获取Toast的工具类
     */
    public static ToastUtils getUtils() {
        // Checking and assigning this way gives one instance when callers stay on the main thread.
        if (mToastUtils == null) {//单例模式
            mToastUtils = new ToastUtils();
        }
        return mToastUtils;
    }
    private ToastUtils() {
        init();
    }
    private void init() {
        // The Toast and layout use the application context of whichever activity is current when
        // getUtils() first runs.
        mToast = new Toast(UiManagerOp.getInstance().getCurrActivity().getApplicationContext());
        mHeader = new ToastHeader();
        View view = LayoutInflater.from(UiManagerOp.getInstance().getCurrActivity().getApplicationContext()).inflate(R.layout.item_toast, null);
        mHeader.ivImg = view.findViewById(R.id.ivImg);
        mHeader.tvMsg = view.findViewById(R.id.tvMsg);
        mToast.setView(view);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setDuration(mDuration);
        //加入监听,,视图销毁后，重置图标
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }
            @Override
            public void onViewDetachedFromWindow(View v) {
                // Resetting here means a later plain show() displays the default icon again,
                // whatever icon the previous toast used.
                setShowIcon(R.drawable.gou);
            }
        });
    }

    /**
     * 设置Toast显示的图标
     * @param imgId
     * @return
     */
    public ToastUtils setShowIcon(int imgId) {
        // Resource ids are positive, so 0 or a negative value is logged and the current icon stays
        // unchanged.
        if (imgId <= 0) {//-1或0都是错误的图标
            Logger.d("Toast img id error");
            // Returns the singleton so calls can be chained, as in setShowIcon(id).show(msg).
            return mToastUtils;
        }
        mHeader.ivImg.setImageResource(imgId);
        return mToastUtils;
    }

    /**
     * 显示Toast
     * @param msg
     */
    public void show(String msg) {
        // The check also drops the literal strings "null", "Null" and "(null)", so no toast
        // appears for them.
        if(Utils.isNull(msg)) {
            return;
        }
        mHeader.tvMsg.setText(msg);
        mToast.show();
    }
    /**
     * 设置成错误的提示
     */
    public void showFail(String msg) {
        if(Utils.isNull(msg)) {
            return;
        }
        mHeader.tvMsg.setText(msg);
        setShowIcon(R.drawable.cha);
        mToast.show();
    }
}
