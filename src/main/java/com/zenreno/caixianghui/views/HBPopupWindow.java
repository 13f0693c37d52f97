/*
 * Extends PopupWindow so that, each time it is shown, a tinted mask view is laid over the host
 * activity's decor view, and is taken off again on dismiss. All four show overrides give the popup
 * a transparent background, call the parent and then add the mask; dismiss removes the mask. The
 * mask needs the Activity passed to the constructors. The no-argument constructor leaves that
 * null, so showing and dismissing then skip the mask. One mask view is created lazily and reused
 * for later shows.
 */
package com.zenreno.caixianghui.views;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class HBPopupWindow extends PopupWindow {
    private View maskView;

    /**
     * The host activity whose content view sizes the mask and whose decor view holds it.
     */
    private Activity context;

    public HBPopupWindow(Activity context) {
        super(context);
        this.context=context;
    }

    public HBPopupWindow(Activity context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }

    public HBPopupWindow(Activity context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
    }

    public HBPopupWindow(Activity context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context=context;
    }

    public HBPopupWindow() {
    }

    public HBPopupWindow(View contentView,Activity context) {
        super(contentView);
        this.context=context;
    }

    public HBPopupWindow(int width, int height,Activity context) {
        super(width, height);
        this.context=context;
    }

    public HBPopupWindow(View contentView, int width, int height,Activity context) {
        super(contentView, width, height);
        this.context=context;
    }

    public HBPopupWindow(View contentView, int width, int height, boolean focusable,Activity context) {
        super(contentView, width, height, focusable);
        this.context=context;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        // The mask is added after the popup is shown. The popup has its own window, so the mask in
        // the activity's decor view stays underneath it.
        addMaskView();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        super.showAsDropDown(anchor, xoff, yoff);
        addMaskView();
    }

    @Override
    public void showAsDropDown(View anchor) {
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        super.showAsDropDown(anchor);
        addMaskView();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        super.showAtLocation(parent, gravity, x, y);
        addMaskView();
    }

    //添加遮罩层
    private void addMaskView() {
        try {
            // Without an activity there is no decor view to attach to, so the popup shows without
            // a mask.
            if(context==null){
                return;
            }
            initMaskView();
            //添加到decorView中。
            ViewGroup decorView = (ViewGroup) context.getWindow().getDecorView();
            // If the mask is still attached from an earlier show, addView throws
            // IllegalStateException, and the catch below handles it while the popup stays shown.
            decorView.addView(maskView);
        } catch (Exception e) {
            Log.d("TAG", e.getMessage());
        }
    }

    /**
     * 初始化maskView
     */
    private void initMaskView() {
        // Only the first call builds the mask, and its height is read from android.R.id.content at
        // that moment, so later changes in content size are not picked up.
        if (maskView == null) {
            maskView = new View(context);
            View content=context.findViewById(android.R.id.content);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, content
                    .getHeight());
            maskView.setBackgroundColor(Color.parseColor("#99000000"));
            maskView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void dismiss() {
        // The popup is dismissed first and the mask removed after. removeView on a mask that is
        // not attached does nothing, so repeated dismiss calls cause no error.
        super.dismiss();
        removeMaskView();
    }

    /**
     * 移除遮罩层
     */
    private void removeMaskView() {
        // Any failure while removing is swallowed, so dismiss does not throw from here.
        try {
            if(context==null){
                return;
            }
            ViewGroup decorView = (ViewGroup) context.getWindow().getDecorView();
            if(maskView!=null) {
                decorView.removeView(maskView);
            }
        } catch (Exception e) {

        }
    }
}
