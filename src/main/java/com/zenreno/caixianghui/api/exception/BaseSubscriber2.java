/*
 * Routes the result of an RxJava request wrapped in HttpResponse, which carries a code, a
 * description, a content payload and an access token. onNext handles code 2000 by logging out or
 * opening the login screen through quit. For 5005, 2134 and 2137 it stops both loading states and
 * shows a MsgDialog with a follow-up action. Other non-1000 codes go to onMyError and onCodeError.
 * On 1000 only the content is passed to onSuccessResult, and the returned access token is then
 * stored in SpOp. onError maps the throwable with ExceptionEngine, reports it, and applies the
 * same code routing only when the original throwable is an ApiException.
 */
package com.zenreno.caixianghui.api.exception;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.zenreno.caixianghui.api.ApiConstant;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.base.HttpResponse;
import com.zenreno.caixianghui.op.SpOp;
import com.zenreno.caixianghui.op.UiManagerOp;
import com.zenreno.caixianghui.op.UserInfoOp;
import com.zenreno.caixianghui.setinterface.IHttpError;
import com.zenreno.caixianghui.ui.login.act.LoginAppActivity;
import com.zenreno.caixianghui.ui.login.act.SetPayPsdActivity;
import com.zenreno.caixianghui.ui.web.act.WebActivity;
import com.zenreno.caixianghui.utils.dialog.MsgDialog;
import com.zenreno.caixianghui.utils.dialog.PsdDialog;
import com.orhanobut.logger.Logger;

import rx.Subscriber;

/**
 * 通用订阅基类，返回的数据类型为 HttpResponse&lt;T&gt;
 *
 * @param <T> 返回内容的类型
 */
public abstract class BaseSubscriber2<T> extends Subscriber<HttpResponse<T>> implements IHttpError {

    /**
     * Nothing to do on completion; results are consumed in onNext and failures in onError.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Logger.e("error:" + e.getMessage());
        // Converts any throwable into an ApiException; for example a retrofit HttpException with
        // status 500 becomes code 500 with a network-error message.
        ApiException exception = ExceptionEngine.handleException(e);
        // Called for every error, before any redirect or dialog below.
        onMyError(exception);
        // Only a throwable that already is an ApiException is routed by code; a converted
        // ConnectException, for example, ends after onMyError.
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            switch (apiException.getCode()) {
                // 2000 triggers quit, which decides between a full logout and just showing the
                // login screen.
                case 2000:
                    quit();
                    break;
                // 5005: the PsdDialog listener and the current activity stop loading before the
                // recharge dialog is shown, so no spinner stays on screen behind it.
                case 5005:
                    //余额不足
                    PsdDialog.getInstance(UiManagerOp.getInstance().getCurrActivity()).listener.stopLoading();
                    UiManagerOp.getInstance().getCurrActivity().stopLoading();
                    MsgDialog.getInstance()
                            .setTvMsg(apiException.getMsg() + "")
                            .setTvLeft("取消")
                            .setTvRight("立即充值")
                            .setDialogItemClickListener(new MsgDialog.OnDialogItemClickListener() {
                                @Override
                                public void toLeft(AlertDialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void toRight(AlertDialog dialog) {
                                    dialog.dismiss();
                                    // The right button reads the current activity again when
                                    // tapped and opens WebActivity with the recharge URL, the
                                    // isJtTicket flag and a title.
                                    UiManagerOp.getInstance().getCurrActivity().startActivity(new Intent(UiManagerOp.getInstance().getCurrActivity(), WebActivity.class).putExtra("url", ApiConstant.H5_TOBUYCOIN).putExtra("isJtTicket", true).putExtra("title", "购买聚财币"));
                                }
                            }).show();
                    break;
                // 2134: the right button leads to SetPayPsdActivity to set a payment password.
                case 2134:
                    //钱包余额去设置支付密码
                    PsdDialog.getInstance(UiManagerOp.getInstance().getCurrActivity()).listener.stopLoading();
                    UiManagerOp.getInstance().getCurrActivity().stopLoading();
                    MsgDialog.getInstance()
                            .setTvMsg(apiException.getMsg() + "")
                            .setTvLeft("取消")
                            .setTvRight("设置密码")
                            .setDialogItemClickListener(new MsgDialog.OnDialogItemClickListener() {
                                @Override
                                public void toLeft(AlertDialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void toRight(AlertDialog dialog) {
                                    dialog.dismiss();
                                    UiManagerOp.getInstance().getCurrActivity().startActivity(new Intent(UiManagerOp.getInstance().getCurrActivity(), SetPayPsdActivity.class));
                                }
                            }).show();
                    break;
                // 2137 uses the same target activity as 2134 with a reset label.
                case 2137:
                    //钱包余额去找回支付密码
                    PsdDialog.getInstance(UiManagerOp.getInstance().getCurrActivity()).listener.stopLoading();
                    UiManagerOp.getInstance().getCurrActivity().stopLoading();
                    MsgDialog.getInstance()
                            .setTvMsg(apiException.getMsg() + "")
                            .setTvMsg(apiException.getMsg())
                            .setTvLeft("取消")
                            .setTvRight("重设密码")
                            .setDialogItemClickListener(new MsgDialog.OnDialogItemClickListener() {
                                @Override
                                public void toLeft(AlertDialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void toRight(AlertDialog dialog) {
                                    dialog.dismiss();
                                    UiManagerOp.getInstance().getCurrActivity().startActivity(new Intent(UiManagerOp.getInstance().getCurrActivity(), SetPayPsdActivity.class));
                                }
                            }).show();
                    break;
                // Unlisted codes get no extra handling beyond onMyError.
                default:
                    break;
            }
        }
    }

    @Override
    public void onNext(HttpResponse<T> response) {
        // Order matters: 2000, 5005, 2134 and 2137 each return early, so neither onSuccessResult
        // nor the token save below runs for them.
        if (response.getCode() == 2000) {
            //跳转登录页面
            quit();
            return;
        }
        if (response.getCode()==5005){
            //余额不足
            PsdDialog.getInstance(UiManagerOp.getInstance().getCurrActivity()).listener.stopLoading();
            UiManagerOp.getInstance().getCurrActivity().stopLoading();
            // The description is concatenated with "", so a null description shows as the text
            // "null".
            MsgDialog.getInstance()
                    .setTvMsg(response.getDesc() + "")
                    .setTvLeft("取消")
                    .setTvRight("立即充值")
                    .setDialogItemClickListener(new MsgDialog.OnDialogItemClickListener() {
                        @Override
                        public void toLeft(AlertDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void toRight(AlertDialog dialog) {
                            dialog.dismiss();
                            UiManagerOp.getInstance().getCurrActivity().startActivity(new Intent(UiManagerOp.getInstance().getCurrActivity(), WebActivity.class).putExtra("url", ApiConstant.H5_TOBUYCOIN).putExtra("isJtTicket", true).putExtra("title", "购买聚财币"));
                        }
                    }).show();
            return;
        }
        // Like the 5005 branch, this path shows only a dialog and does not call onMyError or
        // onCodeError.
        if (response.getCode()==2134){
            //钱包余额去设置支付密码
            PsdDialog.getInstance(UiManagerOp.getInstance().getCurrActivity()).listener.stopLoading();
            UiManagerOp.getInstance().getCurrActivity().stopLoading();
            MsgDialog.getInstance()
                    .setTvMsg(response.getDesc() + "")
                    .setTvLeft("取消")
                    .setTvRight("设置密码")
                    .setDialogItemClickListener(new MsgDialog.OnDialogItemClickListener() {
                        @Override
                        public void toLeft(AlertDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void toRight(AlertDialog dialog) {
                            dialog.dismiss();
                            UiManagerOp.getInstance().getCurrActivity().startActivity(new Intent(UiManagerOp.getInstance().getCurrActivity(), SetPayPsdActivity.class));
                        }
                    }).show();
            return;
        }
        if (response.getCode()==2137){
            //钱包余额去找回支付密码
            PsdDialog.getInstance(UiManagerOp.getInstance().getCurrActivity()).listener.stopLoading();
            UiManagerOp.getInstance().getCurrActivity().stopLoading();
            MsgDialog.getInstance()
                    .setTvMsg(response.getDesc() + "")
                    .setTvMsg(response.getDesc())
                    .setTvLeft("取消")
                    .setTvRight("重设密码")
                    .setDialogItemClickListener(new MsgDialog.OnDialogItemClickListener() {
                        @Override
                        public void toLeft(AlertDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void toRight(AlertDialog dialog) {
                            dialog.dismiss();
                            UiManagerOp.getInstance().getCurrActivity().startActivity(new Intent(UiManagerOp.getInstance().getCurrActivity(), SetPayPsdActivity.class));
                        }
                    }).show();
            return;
        }

        // Every remaining non-1000 code, e.g. 4001, becomes an ApiException carrying that code and
        // the description, reported first to onMyError and then to onCodeError.
        if (response.getCode() != 1000) {
            ApiException exception = new ApiException(new Throwable(), response.getCode());
            exception.setMsg(response.getDesc());
            onMyError(exception);
            onCodeError(response.getCode(), exception);
            return;
        }
        // The subclass sees only the content part of the response.
        onSuccessResult(response.getContent());
        // The token is saved only on code 1000 and only after onSuccessResult returns. A read of
        // "accessToken" from SpOp inside onSuccessResult still gets the previous value, and if
        // onSuccessResult throws, the new token is not stored.
        SpOp.getInstance().put("accessToken", response.getAccessToken());

    }

    /**
     * If logged in, it clears user state, opens LoginAppActivity and finishes the registered main
     * activity when present. If not logged in, it opens the login screen unless that screen is
     * already current.
     */
    private void quit() {
        // Used in both branches to call startActivity, so the current activity must not be null.
        BaseCompatActivity activity = UiManagerOp.getInstance().getCurrActivity();
        if (UserInfoOp.getInstance().isLogin()) {
            UserInfoOp.getInstance().quit();
            activity.startActivity(new Intent(activity, LoginAppActivity.class));
            if (UiManagerOp.getInstance().getMainActivity() != null) {
                UiManagerOp.getInstance().getMainActivity().finish();
            }
        } else {
            if (!(activity instanceof LoginAppActivity)) {
                activity.startActivity(new Intent(activity, LoginAppActivity.class));
            }
        }
    }


    /**
     * No-op default; onNext calls it after onMyError for unhandled non-1000 codes, and onError
     * does not call it.
     */
    @Override
    public void onCodeError(int code, ApiException apiException) {

    }

    /**
     * 请求成功（code为1000）时回调
     */
    protected abstract void onSuccessResult(T response);


}
