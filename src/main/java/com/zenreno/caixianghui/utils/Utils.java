/*
 * Holds static helpers that reach the screen through the activity UiManagerOp reports as current:
 * phone-number checks and masking, call dialogs that open the dialer, a foreground-activity check,
 * soft keyboard control, and dp/px and screen-ratio arithmetic. None keeps state between calls.
 */
package com.zenreno.caixianghui.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;

import com.zenreno.caixianghui.op.UiManagerOp;
import com.zenreno.caixianghui.utils.dialog.MsgDialog;
import com.orhanobut.logger.Logger;

import java.util.List;
import java.util.regex.Pattern;

/**
 * 描述: 普通的工具类
 */
public class Utils {

    /**
     * 验证手机格式：第一位为1，后面是10位0～9的数字
     */
    public static boolean isMobileNO(String mobiles) {
        // Matches exactly 11 digits with a leading 1: "12345678901" passes, while "2345678901" or
        // a 12-digit string fails.
        String telRegex = "^1[0-9]{10}$";
        return Pattern.compile(telRegex).matcher(mobiles).matches();
    }

    public static void onCustomerService() {
        // Shows a two-button dialog. The right button opens the dialer with the fixed number, and
        // both buttons dismiss the dialog.
        MsgDialog.getInstance()
                .setTvMsg("客服电话：400-0000-000")
                .setTvLeft("取消")
                .setTvRight("拨打")
                .setDialogItemClickListener(new MsgDialog.OnDialogItemClickListener() {
                    @Override
                    public void toLeft(AlertDialog dialog) {
                        dialog.dismiss();
                    }
                    @Override
                    public void toRight(AlertDialog dialog) {
                        diallPhone("400-0000-000");
                        dialog.dismiss();
                    }
                })
                .show();
    }

    public static void onContactCustomer(final String phone) {
        MsgDialog.getInstance()
                .setTvMsg(phone)
                .setTvLeft("取消")
                .setTvRight("拨打")
                .setDialogItemClickListener(new MsgDialog.OnDialogItemClickListener() {
                    @Override
                    public void toLeft(AlertDialog dialog) {
                        dialog.dismiss();
                    }
                    @Override
                    public void toRight(AlertDialog dialog) {
                        diallPhone(phone);
                        dialog.dismiss();
                    }
                })
                .show();
    }
    public static void diallPhone(String phoneNum) {
        // ACTION_DIAL opens the dialer with the number already filled in and leaves the user to
        // place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        UiManagerOp.getInstance().getCurrActivity().startActivity(intent);
    }

    /**
     * 判断Activity是否前台显示
     *
     * @param className
     * @return
     */
    public static boolean isForeground(String className) {
        if (TextUtils.isEmpty(className))
            return false;
        ActivityManager am = (ActivityManager)
                UiManagerOp.getInstance().getCurrActivity().getSystemService(Context.ACTIVITY_SERVICE);
        // Only the top task is fetched, and its top activity's full class name must equal
        // className exactly.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            Logger.d("ComponentName:" + cpn.getClassName());
            if (className.equals(cpn.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 显示或隐藏键盘
     */
    public static void showKeyboard(boolean visible) {
        InputMethodManager imm = (InputMethodManager) UiManagerOp.getInstance().getCurrActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // With a focused view the keyboard is shown for or hidden from that view's window; with
        // none, the state is toggled instead.
        if (visible) {
            if (UiManagerOp.getInstance().getCurrActivity().getCurrentFocus() != null) {
                imm.showSoftInput(UiManagerOp.getInstance().getCurrActivity().getCurrentFocus(), 0);
            } else {
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        } else {
            if (UiManagerOp.getInstance().getCurrActivity().getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(UiManagerOp.getInstance().getCurrActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } else {
                imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
            }
        }
    }
    /**
     * 描述: 调整字符串格式，三个字符时用\t隔开，两个字符时中间用四个\t隔开，其他情况原样返回
     * @param carCodes 要调整格式的字符串
     */
    public static String initStr(String carCodes){
        // "ABC" becomes "\tA\tB\tC\t" and "AB" becomes "A\t\t\t\tB". Any other length, including
        // empty, is returned unchanged.
        StringBuffer sb = new StringBuffer();
        char[] chars = carCodes.toCharArray();
        if(chars.length==3){
            sb.append("\t"+chars[0]+"\t"+chars[1]+"\t"+chars[2]+"\t");
        }else if(chars.length==2){
            sb.append(chars[0]+"\t\t\t\t"+chars[1]);
        }else {
            sb.append(carCodes);
        }
        return sb.toString();
    }

   public static boolean checkAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Returns true when some installed activity can handle the custom URI, that is, when it
        // resolves to a component.
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }


    /**
     * 判断是否为空
     * @return true 空
     */
    public static boolean isNull(String msg) {
        return (null == msg) || "".equals(msg) || "Null".equals(msg) || "null".equals(msg) || "(null)".equals(msg);
    }


    /**
     * 把第4到第7位用*代替，长度不超过6时返回空串。
     * 比如：150****6666
     */
    public static String setPhoneStype(String num) {
        StringBuilder sbd = new StringBuilder();
        // Indexes 3 through 6 are replaced: "15012346666" becomes "150****6666" and "abcdefg"
        // becomes "abc****". Inputs of six characters or fewer give "".
        if (!TextUtils.isEmpty(num) && num.length() > 6) {
            for (int i = 0; i < num.length(); i++) {
                char sub = num.charAt(i);
                if (i >= 3 && i <= 6) {
                    sbd.append('*');
                } else {
                    sbd.append(sub);
                }
            }
        }
        return sbd.toString();
    }

    // 根据手机屏幕自适应
    public static int dip2px(Context ctx, float dip) {
        float scale = ctx.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 3 dp at
        // density 1.5 gives 4.5 + 0.5 = 5.
        return (int) (dip * scale + 0.5f);
    }

    // 根据手机屏幕自适应
    public static int px2dip(Context ctx, float px) {
        float scale = ctx.getResources().getDisplayMetrics().density;
        // Rounds the same way as dip2px: 5 px at density 2 gives 2.5 + 0.5 = 3.
        return (int) (px / scale + 0.5f);
    }
    /**
     * 获取屏幕比例
     */
    public static float getScreenRatio(Activity activity) {
        float screenRatio = 1;
        if (activity == null) {
            // A null activity falls back to the current activity.
            activity = UiManagerOp.getInstance().getCurrActivity();
        }
        //屏幕宽
        float screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
        //屏幕高
        float screenHeight = activity.getWindowManager().getDefaultDisplay().getHeight();

        float ratioWidth = screenWidth / 540;
        float ratioHeight = screenHeight / 960;
        // Returns the larger of the two scale factors: a 1080 x 2400 screen gives 2.0 for width
        // and 2.5 for height, so 2.5.
        if (ratioHeight > ratioWidth) {
            screenRatio = ratioHeight;
        } else {
            screenRatio = ratioWidth;
        }
        return screenRatio;
    }
}
