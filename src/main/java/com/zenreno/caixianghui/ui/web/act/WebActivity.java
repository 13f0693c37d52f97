/*
 * Hosts a web page in an X5 WebView and lets the page drive native features through a JavaScript
 * bridge named "client": navigation, push settings, cache, sharing, reward-video ads and several
 * payment channels. initView reads the launch extras, appends the user's access token as jtTicket,
 * configures the WebView, loads the page and then asks the presenter for the latest app version.
 * Native results flow back to the page as loaded javascript: URLs, mostly isSuccess(true|false).
 * These come from SDK callbacks, onNewIntent, onResume, onActivityResult and an EventBus handler.
 * Paid submissions run jsToCompleted, then a password dialog, then the presenter, then
 * validateTradePwdForApplySuccess or pushMsgSuccess, with mType and mApplyNo carrying state
 * between those steps.
 */
package com.zenreno.caixianghui.ui.web.act;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.cpcn.cpcn_pay_sdk.CPCNPay;
import com.cpcn.cpcn_pay_sdk.PayResult;
import com.cpcn.cpcn_pay_sdk.ZhifubaoCallback;
import com.dou361.dialogui.DialogUIUtils;
import com.hyphenate.chat.EMClient;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.ApiConstant;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.config.Config;
import com.zenreno.caixianghui.eventbus.EventBusUtil;
import com.zenreno.caixianghui.op.AppUpgradeOp;
import com.zenreno.caixianghui.op.LoginRoleOp;
import com.zenreno.caixianghui.op.UiManagerOp;
import com.zenreno.caixianghui.op.UserInfoOp;
import com.zenreno.caixianghui.ui.bespeak.act.BespeakApplyActivity;
import com.zenreno.caixianghui.ui.citywide.act.PostedResultActivity;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.discovery.act.AwardRecordActivity;
import com.zenreno.caixianghui.ui.discovery.act.PlayAudioModule;
import com.zenreno.caixianghui.ui.login.act.LoginAppActivity;
import com.zenreno.caixianghui.ui.main.act.MainActivity;
import com.zenreno.caixianghui.ui.main.baen.UpdateAppBean;
import com.zenreno.caixianghui.ui.me.act.MyMessageActivity;
import com.zenreno.caixianghui.ui.me.act.SettingAccountActivity;
import com.zenreno.caixianghui.ui.me.act.ShareActivity2;
import com.zenreno.caixianghui.ui.web.contract.ApplyContract;
import com.zenreno.caixianghui.ui.web.model.ApplyModel;
import com.zenreno.caixianghui.ui.web.presenter.ApplyPresenter;
import com.zenreno.caixianghui.utils.CodecUtil;
import com.zenreno.caixianghui.utils.DataCleanManager;
import com.zenreno.caixianghui.utils.HeaderUtils;
import com.zenreno.caixianghui.utils.LogUtils;
import com.zenreno.caixianghui.utils.MapNavigationUtils;
import com.zenreno.caixianghui.utils.ShareUtils;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.utils.XmlParseDocument;
import com.zenreno.caixianghui.utils.dialog.MsgDialog;
import com.zenreno.caixianghui.utils.dialog.PsdDialog;
import com.zenreno.caixianghui.utils.dialog.ReleaseDialog;
import com.zenreno.caixianghui.utils.dialog.ShareDialog;
import com.orhanobut.logger.Logger;
import com.pay.paytypelibrary.PayUtil;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjRewardVideoAd;
import com.zj.zjsdk.ad.ZjRewardVideoAdListener;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class WebActivity extends BaseCompatActivity<ApplyPresenter, ApplyModel> implements ApplyContract.View {
    public static final String TAG_IS_SHOW_TITLE = "isShowTitle";
    public static final String TAG_API = "url";
    public static final String TAG_TITLE = "title";
    public static final String TAG_IS_JTTICKET = "isJtTicket";
    public static final String TAG_TYPE = "type";
    /**
     * Boolean extra; when true, tv_More is shown with the TAG_SET_NAME text, and when absent the
     * button stays hidden.
     */
    public static final String TAG_IS_SHOW_SET = "share";
    /**
     * Label text for tv_More. onViewClicked compares it with the share, refund and award-record
     * labels to pick an action, so a label matching none makes the button do nothing.
     */
    public static final String TAG_SET_NAME = "shareName";
    private static final String TAG = "WebActivity=====>";
    /**
     * Request code used by both file-chooser entry points; onActivityResult uses it to route the
     * picked content back to whichever WebView callback is pending.
     */
    private static final int FILECHOOSER_RESULTCODE = 101;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivCollection)
    ImageView ivCollection;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.rl_setting)
    RelativeLayout rlSetting;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.full_video)
    FrameLayout fullVideo;
    @BindView(R.id.tv_More)
    TextView tvMore;

    /**
     * Pending single-URI callback from openFileChooser; answered once and cleared in
     * onActivityResult.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending multi-URI callback from onShowFileChooser. It takes precedence in onActivityResult
     * and is always answered, with null on cancel, then cleared.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private String title;
    /**
     * Address actually loaded, with jtTicket and possibly status appended; onActivityResult
     * compares it with getOpenVipUrl() to decide between calling the page and showing a toast.
     */
    private String url;
    private View customView = null;

    private ZjRewardVideoAd rewardVideoAD;
    /**
     * Starts from the TAG_TYPE extra (-1 when absent) and is overwritten by jsToCompleted. It
     * selects the branch in validateTradePwdForApplySuccess, and any value other than -1 makes the
     * back key ask for confirmation.
     */
    int mType;
    /**
     * Set by jsToCompleted and forwarded to pushMsg and to BespeakApplyActivity.
     */
    String mApplyNo = "";
    boolean isJump = false;
    /**
     * Set after the cashier-pay bridge call. onNewIntent reports a payment outcome to the page
     * only while it is true, then resets it so later new intents are ignored.
     */
    private boolean isSandAliPay;

    private String shareUrl;
    private String shareTitle;
    private String shareDesc;
    /**
     * Launching intent, kept for the label lookups in onViewClicked and returned as result data
     * for RequestCode 1005.
     */
    private Intent intent;
    /**
     * Address of the last finished page load, recorded in onPageFinished; onResume checks it for
     * the order-creation page.
     */
    private String curUrl = "";

    /**
     * True only for a version check started by the page's updateVersion; passed to
     * AppUpgradeOp.init and reset after each reply.
     */
    private boolean isShowToast = false;

    /**
     * 获取URL里面的数截取成字典
     */
    private Map<String, String> getURLParams(String url) {
        String filePart = url.substring(url.indexOf('?') + 1);
        if (TextUtils.isEmpty(filePart)) {
            // Reached when nothing follows the '?' or the address is empty; initView treats null
            // the same as an empty map.
            return null;
        }
        String[] keys = filePart.split("&");
        Map<String, String> map = new HashMap<>();
        for (String key : keys) {
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            String[] arr = key.split("=");
            // A pair whose value itself contains '=' splits into more than two parts and is
            // dropped as well.
            if (arr.length == 2 && !TextUtils.isEmpty(arr[0])) {
                map.put(arr[0].toUpperCase(), arr[1]);
            }
        }
        return map;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The cashier-pay flow comes back here with a data URI. Only a payCode query parameter of
        // exactly "2" counts as success; a missing URI or parameter reports failure.
        super.onNewIntent(intent);
        LogUtils.d(TAG, "onNewIntent: " + isSandAliPay);
        Uri uri = intent.getData();
        String payCode = "";
        if (uri != null) {
            payCode = uri.getQueryParameter("payCode");
            LogUtils.d(TAG, "onNewIntent: " + payCode);
        }
        if (isSandAliPay) {
            if (TextUtils.equals(payCode, "2")) {
                webView.loadUrl("javascript:isSuccess(true)");
            } else {
                webView.loadUrl("javascript:isSuccess(false)");
            }
            isSandAliPay = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The order-creation page gets an argument-less isSuccess() call every time the activity
        // resumes, not only after a payment.
        if (curUrl.contains("pages/order/createOrder")) {
            webView.loadUrl("javascript:isSuccess()");
        }

        // If the auth code from jsSDKZJAliPay is still set on resume, its payment callback has not
        // cleared it yet. The page is told isSuccess(true) and the code is cleared, so this fires
        // at most once per payment.
        if (!TextUtils.isEmpty(zj_QRAuthCodeString)) {
            webView.loadUrl("javascript:isSuccess(true)");
            zj_QRAuthCodeString = null;
        }
    }

    @Override
    public void initView() {
        intent = getIntent();
        String url = getIntent().getStringExtra(TAG_API);
        // Without a url extra, nothing is configured or loaded and the version check is skipped
        // too.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        intent.getBooleanExtra(TAG_IS_JTTICKET, false);
        boolean isShowSet = intent.getBooleanExtra(TAG_IS_SHOW_SET, false);
        boolean isShowTitle = intent.getBooleanExtra(TAG_IS_SHOW_TITLE, true);
        mType = intent.getIntExtra(TAG_TYPE, -1);
        if (!isShowTitle) {
            rlSetting.setVisibility(View.GONE);
        }

        title = intent.getStringExtra(TAG_TITLE);
        tvTitle.setText(title);

        // Chooses the separator for jtTicket: an address with at least one parsed pair gets '&',
        // anything else gets '?'. For example, ".../a.html?id=5" becomes
        // ".../a.html?id=5&jtTicket=T", and ".../a.html" becomes ".../a.html?jtTicket=T".
        Map<String, String> params = getURLParams(url);
        if (params != null && params.size() != 0) {
            this.url = url + "&jtTicket=" + UserInfoOp.getInstance().getACCESS_TOKEN();
        } else {
            this.url = url + "?jtTicket=" + UserInfoOp.getInstance().getACCESS_TOKEN();
        }
        // The membership page is recognised only by exact equality after the token is appended, so
        // it must arrive without query parameters. It then gets status=0 for the normal role and
        // status=1 otherwise; getOpenVipUrl later builds the same prefix with its own status rule.
        String openAdvisorUrl = Config.API_HOST_SHARE + "/openMembership.html?jtTicket=" + UserInfoOp.getInstance().getACCESS_TOKEN();
        if (this.url.equals(openAdvisorUrl)) {
            if (LoginRoleOp.isNormalRole()) {
                this.url = this.url + "&status=0";
            } else {
                this.url = this.url + "&status=1";
            }
        }

        // log the page address without the access token
        LogUtils.d("WebActivity url=" + url);

        if (isShowSet) {
            tvMore.setVisibility(View.VISIBLE);
            String shareName = intent.getStringExtra(TAG_SET_NAME);
            tvMore.setText(shareName);
            // The share fields are read only for the share label; the other labels don't need
            // them.
            if ("分享".equals(shareName)) {
                shareTitle = intent.getStringExtra("shareTitle");
                shareUrl = intent.getStringExtra("shareUrl");
                shareDesc = intent.getStringExtra("shareDesc");
            }

        } else {
            tvMore.setVisibility(View.GONE);
        }


        WebSettings settings = webView.getSettings();
        // JavaScript must be on for both the page and the "client" bridge; DOM storage lets page
        // scripts use localStorage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // Exposes MyJavascriptInterface to page scripts as window.client; only methods marked
        // @JavascriptInterface are callable from the page.
        webView.addJavascriptInterface(new MyJavascriptInterface(), "client");

        // Page start shows the loading indicator; page finish hides it and records curUrl for
        // onResume.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                showLoading();
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                stopLoading();
                curUrl = webView.getUrl();
            }
        });

        webView.setWebChromeClient(new MyWebChromeClient());

        webView.loadUrl(this.url);
        Log.d("=====>", "url=" + url);

        // Runs after every successful initView, with isShowToast still false.
        update();
    }


    /**
     * Sends the channel code to the presenter's version query; the reply arrives in
     * lastVersionSuccess.
     */
    private void update() {
        Map<String, Object> map = new HashMap<>();
        HeaderUtils.getHeader();
        map.put("channelCode", HeaderUtils.getChannel(this));
        mPresenter.lastVersion(map);
    }

    @Override
    public void validateTradePwdForApplySuccess(DataBean dataBean) {
        // Reached from the presenter after the password check, or directly from jsToCompleted with
        // null when no coins are due. Type 1 with null data first pushes a message for mApplyNo
        // and continues in pushMsgSuccess; with data it goes there directly. Types 2 and 3 open
        // the posted-result screen, with tagType "tagDemand" only for 2, then finish. Other values
        // do nothing.
        switch (mType) {
            case 1:
                if (dataBean == null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("applyNo", mApplyNo);
                    mPresenter.pushMsg(map);
                } else {
                    pushMsgSuccess(null);
                }
                break;
            case 2:
                stopLoading();
                startActivity(new Intent(this, PostedResultActivity.class).putExtra("tagType", "tagDemand"));
                finish();
                break;
            case 3:
                stopLoading();
                startActivity(new Intent(this, PostedResultActivity.class).putExtra("tagType", ""));
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void pushMsgSuccess(DataBean dataBean) {
        stopLoading();
        startActivity(new Intent(this, BespeakApplyActivity.class).putExtra("applyNo", mApplyNo));
        finish();
    }

    @Override
    public void addremand(DataBean dataBean) {
        ToastUtils.getUtils().show("发布成功");
        String RequestCode = getIntent().getStringExtra("RequestCode");
        if ("1005".equals(RequestCode)) {
            setResult(1005, intent);
        }
        finish();
    }

    @Override
    public void loginOutSuccess(DataBean dataBean) {
        EMClient.getInstance().logout(false, null);
        logout();
    }

    @Override
    public void lastVersionSuccess(UpdateAppBean bean) {
        stopLoading();
        AppUpgradeOp.getInstance(this).setContext(WebActivity.this);
        AppUpgradeOp.getInstance(this).init(bean.getContent(), isShowToast);
        isShowToast = false;
    }


    public boolean isAliPayInstalled() {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(getPackageManager());
        return componentName != null;
    }

    /**
     * Auth code of a payment started by jsSDKZJAliPay; cleared by that payment's callback or by
     * onResume, whichever runs first.
     */
    String zj_QRAuthCodeString;


    /**
     * Builds a new reward-video ad for adId, replacing any earlier one, and forwards each listener
     * event to a same-named page function; the reward goes to jsOnZjAdReward. The user id is
     * RSA-encrypted with the app's public key before it is attached, then loading starts.
     */
    private void videoAD(String userId, String adId) {
        LogUtils.d(TAG, "showZjRewardVideoAd: ");
        rewardVideoAD = new ZjRewardVideoAd(
                this,
                adId,
                new ZjRewardVideoAdListener() {
                    @Override
                    public void onZjAdLoaded(String adId) {
                        String format = String.format("javascript:onZjAdLoaded(\"%s\")", adId);
                        LogUtils.d(TAG, "onZjAdLoaded: " + format);
                        // This callback posts its page call to the UI thread; the other callbacks
                        // call loadUrl directly.
                        runOnUiThread(() -> {
                            webView.loadUrl(format);
                        });

                    }

                    @Override
                    public void onZjAdVideoCached() {
                        LogUtils.d(TAG, "onZjAdVideoCached: ");
                        webView.loadUrl("javascript:onZjAdVideoCached()");
                        // There is no separate show call: display starts as soon as the video is
                        // cached.
                        rewardVideoAD.showAD();
                    }

                    @Override
                    public void onZjAdShow() {
                        LogUtils.d(TAG, "onZjAdShow: ");
                        String js = "javascript:onZjAdShow()";
                        webView.loadUrl(js);
                    }

                    @Override
                    public void onZjAdShowError(ZjAdError zjAdError) {
                        LogUtils.d(TAG, "onZjAdShowError: " + zjAdError.getErrorMsg());
                        String js = "javascript:onZjAdShowError()";
                        webView.loadUrl(js);
                    }

                    @Override
                    public void onZjAdClick() {
                        LogUtils.d(TAG, "onZjAdClick: ");
                        String js = "javascript:onZjAdClick()";
                        webView.loadUrl(js);
                    }

                    @Override
                    public void onZjAdVideoComplete() {
                        LogUtils.d(TAG, "onZjAdVideoComplete: ");
                        String js = "javascript:onZjAdVideoComplete()";
                        webView.loadUrl(js);
                    }

                    @Override
                    public void onZjAdExpose() {
                        LogUtils.d(TAG, "onZjAdExpose: ");
                        String js = "javascript:onZjAdExpose()";
                        webView.loadUrl(js);
                    }

                    @Override
                    public void onZjAdReward(String s) {
                        // Sends "userId,traceId" using the raw, unencrypted id and the trace id
                        // saved by onZjAdTradeId. For example, user 42 with trace t9 gives
                        // jsOnZjAdReward("42,t9"); if onZjAdTradeId has not run yet, the second
                        // part reads "null".
                        String userIdAndTraceId = userId + "," + traceId;
                        LogUtils.d(TAG, "onZjAdReward: ");
                        String js = String.format("javascript:jsOnZjAdReward(\"%s\")", userIdAndTraceId);
                        LogUtils.d(TAG, "onZjAdReward: " + js);
                        webView.loadUrl(js);
                    }

                    @Override
                    public void onZjAdClose() {
                        LogUtils.d(TAG, "onZjAdClose: ");
                        String js = "javascript:onZjAdClose()";
                        webView.loadUrl(js);
                    }

                    @Override
                    public void onZjAdError(ZjAdError zjAdError) {
                        LogUtils.d(TAG, "onZjAdError: " + zjAdError.getErrorMsg());
                        String js = "javascript:onZjAdError()";
                        webView.loadUrl(js);
                    }

                    // Lives on the listener instance, so each videoAD call starts with no trace
                    // id.
                    private String traceId;

                    @Override
                    public void onZjAdTradeId(String traceId, String tradeId, boolean success) {
                        this.traceId = traceId;
                        // The success flag goes to the page as the quoted string "true" or
                        // "false", not as a JavaScript boolean.
                        String js = String.format("javascript:onZjAdTradeId(\"%s\",\"%s\",\"%s\")", traceId, tradeId, success ? "true" : "false");
                        LogUtils.d(TAG, "onZjAdTradeId: " + js);
                        webView.loadUrl(js);
                    }
                }
        );
        String code = CodecUtil.buildRSAEncryptByPublicKey(userId, ApiConstant.pKey);
        LogUtils.d(TAG, "showZjRewardVideoAd: " + code);
        rewardVideoAD.setUserId(code);
        rewardVideoAD.loadAd();
    }


    /**
     * Shared by loginOutSuccess and jsToLogin: clears the stored session, opens the login screen,
     * closes the registered main screen if there is one, closes this page and releases the audio
     * player.
     */
    private void logout() {
        UserInfoOp.getInstance().quit();
        startActivity(new Intent(this, LoginAppActivity.class));
        if (UiManagerOp.getInstance().getMainActivity() != null) {
            UiManagerOp.getInstance().getMainActivity().finish();
        }
        finish();
        PlayAudioModule.getInstance().destroy();
    }

    /**
     * The WebView calls these methods on its own bridge thread, not the UI thread, so the ones
     * that touch views post their work. The rest start activities, change settings or return
     * strings directly.
     */
    class MyJavascriptInterface {
        @JavascriptInterface
        public void startAccountSecurity() {
            startActivity(new Intent(WebActivity.this, SettingAccountActivity.class));
        }

        @JavascriptInterface
        public void msgGO() {
            // Toggles the stored push flag and registers or unregisters push to match; MsgSwitch
            // reports the same flag.
            if (UserInfoOp.getInstance().isPushFlag()) {
                UserInfoOp.getInstance().setPushFlag(false);
                XGPushManager.unregisterPush(WebActivity.this);
            } else {
                UserInfoOp.getInstance().setPushFlag(true);
                XGPushManager.registerPush(WebActivity.this);
            }
        }

        @JavascriptInterface
        public void clearCache() {
            DataCleanManager.clearIntExtCache(WebActivity.this);
        }

        @JavascriptInterface
        public void updateVersion() {
            // Marks this check as user-initiated so AppUpgradeOp.init receives true.
            isShowToast = true;
            update();
        }

        @JavascriptInterface
        public String versionNum() {
            return HeaderUtils.getHeader().getVersionName(WebActivity.this);
        }

        @JavascriptInterface
        public String AppType() {
            return "new";
        }

        @JavascriptInterface
        public String cacheNum() {
            return DataCleanManager.getCacheSize(WebActivity.this);
        }

        @JavascriptInterface
        public String MsgSwitch() {
            if (UserInfoOp.getInstance().isPushFlag()) {
                return "1";
            } else {
                return "0";
            }
        }

        @JavascriptInterface
        public void jsSandPay(String url) {
            if (!isAliPayInstalled()) {
                ToastUtils.getUtils().show("用户没有安装支付宝");
                return;
            }

            Uri uri = Uri.parse(url);
            if (!"alipays".equalsIgnoreCase(uri.getScheme())) {
                return;
            }
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            startActivity(intent);

        }

        @JavascriptInterface
        public void jsCallMap(String longitude, String latitude) {
            // The map chooser is a view, so it is created on the UI thread. The coordinates pass
            // through as strings, longitude first.
            WebActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MapNavigationUtils.showMapNavigationView(WebActivity.this, longitude, latitude);
                }
            });
        }

        @JavascriptInterface
        public void jsToLogin() {
            // Logs out locally at once, with no server request, unlike loginOut.
            EMClient.getInstance().logout(false, null);
            logout();
        }

        @JavascriptInterface
        public void jsSDKToSharePoster() {
            startActivity(new Intent(WebActivity.this, ShareActivity2.class));
        }

        @JavascriptInterface
        public void jsSDKMessageCenter() {
            // The message centre replaces this page instead of stacking on it.
            startActivity(new Intent(WebActivity.this, MyMessageActivity.class));
            finish();
        }

        @JavascriptInterface
        public void jsToHomePage() {
            // RequestCode 1001 returns an empty intent with result 1001, 1005 returns the
            // launching intent with 1005, and anything else just finishes.
            String RequestCode = getIntent().getStringExtra("RequestCode");
            if ("1001".equals(RequestCode)) {
                Intent intent = new Intent();
                setResult(1001, intent);
                finish();
            } else if ("1005".equals(RequestCode)) {
                setResult(1005, intent);
                finish();
            } else {
                finish();
            }
        }

        @JavascriptInterface
        public void jsToBack() {
            // Same as jsToHomePage except that 1005 gets no result code.
            String RequestCode = getIntent().getStringExtra("RequestCode");
            if ("1001".equals(RequestCode)) {
                Intent intent = new Intent();
                setResult(1001, intent);
                finish();
            } else {
                finish();
            }
        }

        @JavascriptInterface
        public void jsGoStudy() {
            startActivity(new Intent(WebActivity.this, MainActivity.class).putExtra("isLearning", true));
            finish();
        }

        @JavascriptInterface
        public void jsToCompleted(String result) throws JSONException {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // getString and getInt throw on a missing or mistyped key, so all four keys must
                // be present. The exception is printed and rethrown to the bridge.
                String applyNo = jsonObject.getString("applyNo");
                int amount = jsonObject.getInt("amount");
                jsonObject.getInt("isFree");
                int type = jsonObject.getInt("type");
                // Overwrites the launch type, so the later success step follows the page's type.
                mType = type;
                mApplyNo = applyNo;

                // Set before branching, so it also holds for type 0 and for a dialog the user
                // later dismisses.
                UserInfoOp.getInstance().setHasEvaluation(true);

                // Type 0 only closes the page, whatever the RequestCode.
                if (type == 0) {
                    if ("1001".equals(getIntent().getStringExtra("RequestCode"))) {
                        finish();
                    } else {
                        finish();
                    }
                } else {
                    // A zero or negative amount skips the password dialog and goes straight to the
                    // success step with null data.
                    if (amount <= 0) {
                        validateTradePwdForApplySuccess(null);
                        return;
                    }

                    Map<String, Object> map = new HashMap<>();
                    map.put("amount", amount);
                    map.put("type", type);
                    map.put("applyNo", applyNo);
                    // Types 1–3 get their own wording and any other type keeps the generic prefix.
                    // The amount is wrapped in an HTML font tag, e.g. 20 becomes "<font
                    // color='#FF984B'>20</font>".
                    String title = "本次";
                    switch (type) {
                        case 1:
                            title = "发起贷款";
                            break;
                        case 2:
                            title = "发布需求";
                            break;
                        case 3:
                            title = "发布甩单";
                            break;
                        default:
                            break;
                    }
                    title = title + "需支付<font color='#FF984B'>" + amount + "</font>聚财币";
                    String finalTitle = title;
                    // The dialog is a view, so it is built on the UI thread rather than the bridge
                    // thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            PsdDialog.getInstance(WebActivity.this).setTitle(finalTitle).setPasClickListener(new PsdDialog.OnPsdClickListener() {
                                @Override
                                public void onConfirm(String psd) {
                                    // The encrypted password is added to the captured map only on
                                    // confirm; a second confirm overwrites it in the same map.
                                    map.put("pwd", CodecUtil.buildRSAEncryptByPublicKey(psd, ApiConstant.pKey));
                                    showLoading();
                                    mPresenter.validateTradePwdForApply(map);
                                }

                                @Override
                                public void onForgetPassword() {
                                }
                            }).show();
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
                throw new JSONException(e.getMessage());
            }

        }

        @JavascriptInterface
        public void jsToAppointmentCard() {
            // Opens a fresh page on the type-1 apply address with the title bar hidden and closes
            // this one. Because TAG_TYPE is 1, the back key there asks for confirmation and a
            // zero-amount completion there goes through pushMsg.
            startActivity(new Intent(WebActivity.this, WebActivity.class).putExtra(WebActivity.TAG_API, ApiConstant.getH5Apply(1)).putExtra(WebActivity.TAG_IS_JTTICKET, false).putExtra(WebActivity.TAG_TYPE, 1).putExtra(WebActivity.TAG_IS_SHOW_TITLE, false));
            finish();
        }

        @JavascriptInterface
        public void jsToAcquireWealth() {
            // Identical navigation to jsToAppointmentCard.
            startActivity(new Intent(WebActivity.this, WebActivity.class).putExtra(WebActivity.TAG_API, ApiConstant.getH5Apply(1)).putExtra(WebActivity.TAG_IS_JTTICKET, false).putExtra(WebActivity.TAG_TYPE, 1).putExtra(WebActivity.TAG_IS_SHOW_TITLE, false));
            finish();
        }

        @JavascriptInterface
        public void jsToAssets() {
            // This and the next two bridge calls only close the page and set no result.
            finish();
        }

        @JavascriptInterface
        public void jsBuyCoinSuccess() {
            finish();
        }

        @JavascriptInterface
        public void jsJumpUrl() {
            finish();
        }

        @JavascriptInterface
        public void jsGoDemand(String id) {
            // Asks the user for an amount; confirming sends the page's id as financingKey,
            // together with that amount, to addremand, whose reply finishes the page.
            ReleaseDialog.getInstance().setTvLeft("取消").setTvRight("确定").setDialogItemClickListener(new ReleaseDialog.OnDialogItemClickListener() {
                @Override
                public void toLeft(AlertDialog alertDialog) {
                    alertDialog.dismiss();
                }

                @Override
                public void toRight(AlertDialog alertDialog, int amount) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("financingKey", id);
                    map.put("amount", amount);
                    mPresenter.addremand(map);
                    alertDialog.dismiss();
                }
            }).show();
        }

        @JavascriptInterface
        public void jsJumpUrl(String title, String url) {
            // Two-argument form: opens the url in ChildWebActivity with the given title and leaves
            // this page open.
            startActivity(new Intent(WebActivity.this, ChildWebActivity.class).putExtra("title", title).putExtra("isJtTicket", false).putExtra("share", false).putExtra("url", url));

        }

        @JavascriptInterface
        public void jsToShare(String title, String desc, String url) {
            ShareUtils.shareUrl(title, desc, url);
        }

        @JavascriptInterface
        public void jsSDKPay(String appId, String prepayId, String noncestr, String timestmp, String sign, String payType) {
            // Only payType "wx" or "3" sends a WeChat pay request built from the page's values,
            // with the page's appId argument filling partnerId. "ali" or "2" shows a not-supported
            // toast, any other value does nothing, and a null payType throws.
            if (payType.equals("wx") || payType.equals("3")) {
                IWXAPI api = WXAPIFactory.createWXAPI(WebActivity.this, "YOUR_WECHAT_APP_ID");
                api.registerApp("YOUR_WECHAT_APP_ID");
                PayReq request = new PayReq();
                request.appId = "YOUR_WECHAT_APP_ID";
                request.partnerId = appId;
                request.prepayId = prepayId;
                request.packageValue = "Sign=WXPay";
                request.nonceStr = noncestr;
                request.timeStamp = timestmp;
                request.sign = sign;
                api.sendReq(request);
            } else if (payType.equals("ali") || payType.equals("2")) {
                DialogUIUtils.showToast("暂不支持支付宝支付");
            }

        }

        @JavascriptInterface
        public void jsSDKSandAliPay(String orderInfo) {
            LogUtils.d(TAG, "jsSDKSandAliPay: " + orderInfo);
            PayUtil.CashierPay(WebActivity.this, orderInfo);
            isSandAliPay = true;
        }

        @JavascriptInterface
        public void jsSDKZJAliPay(String jsonData) {
            // The page passes a JSON string whose responsePlainText holds XML;
            // XmlParseDocument.getAuthCode pulls the auth code out of it.
            String qrAuthCodeString = null;
            try {
                if (!TextUtils.isEmpty(jsonData)) {
                    JSONObject jsonObject = new JSONObject(jsonData);
                    if (jsonObject.has("responsePlainText")) {
                        qrAuthCodeString = jsonObject.getString("responsePlainText");
                        qrAuthCodeString = XmlParseDocument.getAuthCode(qrAuthCodeString);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Empty input, a parse error, a missing key or an empty auth code all end in the same
            // failure toast, with nothing started.
            if (TextUtils.isEmpty(qrAuthCodeString)) {
                ToastUtils.getUtils().show("订单生成失败");
                return;
            }

            // Stored before the SDK call so onResume can report success if the activity resumes
            // before the callback clears it.
            zj_QRAuthCodeString = qrAuthCodeString;

            CPCNPay.zhifubaoPay(WebActivity.this, qrAuthCodeString, new ZhifubaoCallback() {
                @Override
                public void onResult(PayResult payResult) {
                    // Only result status 9000 counts as success; both branches clear the stored
                    // code so onResume does not report it again.
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        webView.loadUrl("javascript:isSuccess(true)");
                        zj_QRAuthCodeString = null;
                    } else {
                        webView.loadUrl("javascript:isSuccess(false)");
                        zj_QRAuthCodeString = null;
                    }
                }
            });
        }

        @JavascriptInterface
        public void loginOut() {
            // Server-side logout; the reply continues in loginOutSuccess.
            mPresenter.loginOut(new HashMap<>());
        }

        @JavascriptInterface
        public void navbarHide() {
            // Hides only the back icon, not the whole title bar; the change is posted through the
            // view because bridge calls run off the UI thread.
            ivBack.post(new Runnable() {
                @Override
                public void run() {
                    ivBack.setVisibility(View.GONE);
                }
            });
        }

        @JavascriptInterface
        public void navbarShow() {
            ivBack.post(new Runnable() {
                @Override
                public void run() {
                    ivBack.setVisibility(View.VISIBLE);
                }
            });
        }

        @JavascriptInterface
        public void showTGLZjRewardVideoAd(String sId) {
            // This and the one-argument showZjRewardVideoAd differ only in their fixed ad id; both
            // treat sId as the user id.
            String adId = "YOUR_TGL_REWARD_VIDEO_AD_ID";
            videoAD(sId, adId);
        }

        @JavascriptInterface
        public void showZjRewardVideoAd(String sId) {
            String adId = "YOUR_REWARD_VIDEO_AD_ID";
            videoAD(sId, adId);
        }

        @JavascriptInterface
        public void showZjRewardVideoAd(String adId, String sId) {
            videoAD(sId, adId);
        }

        @JavascriptInterface
        public void jsSDKAliPay(String bizContent) {
            LogUtils.d(TAG, "jsSDKAliPay: " + bizContent);
            if (TextUtils.isEmpty(bizContent)) {
                ToastUtils.getUtils().show("参数错误");
                return;
            }
            Log.d(TAG, "jsSDKAliPay: " + bizContent);
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(WebActivity.this);
                    Map<String, String> result = alipay.payV2(bizContent, true);
                    com.zenreno.caixianghui.ui.web.model.PayResult payResult = new com.zenreno.caixianghui.ui.web.model.PayResult(result);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            payResult.getResult();
                            String resultStatus = payResult.getResultStatus();
                            if (TextUtils.equals(resultStatus, "9000")) {
                                webView.loadUrl("javascript:isSuccess(true)");
                            } else {
                                webView.loadUrl("javascript:isSuccess(false)");
                            }
                        }
                    });
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }

        @JavascriptInterface
        public void jsGoBuyPage() {
            // Passes the membership address without a query, so initView's exact-match check adds
            // jtTicket and the status parameter.
            startActivity(new Intent(WebActivity.this, WebActivity.class).putExtra(WebActivity.TAG_API, Config.API_HOST_SHARE + "/openMembership.html").putExtra(WebActivity.TAG_IS_JTTICKET, true).putExtra(WebActivity.TAG_TITLE, "会员中心"));
            finish();
        }

        @JavascriptInterface
        public void jsToAct1909Share(String title, String desc, String imageUrl, String shareUrl) {
            ShareDialog dialog = ShareDialog.getInstance(WebActivity.this);
            dialog.setShareContent(shareUrl, title, desc, imageUrl);
            dialog.show();
        }

        @JavascriptInterface
        public void jsToAccount() {
            Message message = Message.obtain();
            message.what = 16;
            EventBusUtil.post(message);
            finish();
        }
    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The page's own title is used only when no title extra was given.
            if (TextUtils.isEmpty(WebActivity.this.title)) {
                tvTitle.setText(title);
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress can arrive before views are bound or after teardown; without bound views
            // nothing is drawn.
            if (progressBar == null) return;
            // At 100 the bar is hidden and loading stops; below that the bar is made visible and
            // updated.
            if (newProgress == 100) {
                stopLoading();
                progressBar.setVisibility(View.GONE);
            } else {
                if (View.VISIBLE != progressBar.getVisibility()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
            // Always requests images only, whatever fileChooserParams asks for. Returning true
            // tells the WebView this callback will be answered, which onActivityResultAboveL does.
            mUploadCallbackAboveL = filePathCallback;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            WebActivity.this.startActivityForResult(Intent.createChooser(intent, "File Browser"), FILECHOOSER_RESULTCODE);
            return true;
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            super.openFileChooser(valueCallback, acceptType, capture);
            mUploadMessage = valueCallback;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            WebActivity.this.startActivityForResult(Intent.createChooser(intent, "File Browser"), FILECHOOSER_RESULTCODE);
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            customView = view;
            fullVideo.setVisibility(View.VISIBLE);
            fullVideo.addView(customView);
            fullVideo.bringToFront();
            //设置横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            //全屏
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // Nothing was shown full-screen, so there is nothing to undo.
            if (customView == null) {
                return;
            }
            fullVideo.removeView(customView);
            fullVideo.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Payment result for request code -100. Only RESULT_OK with extras is read, and codes 0,
        // -1, -2 and 2 are handled. On the membership page, 0 and 2 call isSuccess(true) and
        // isSuccess(false), while -1 and -2 open the error page in a new WebActivity and close
        // this one. On other pages, each code shows a toast.
        if (requestCode == -100) {
            Bundle bundle;
            if (null != data && (data.getExtras() != null)) {
                bundle = data.getExtras();
            } else {
                return;
            }

            if (RESULT_OK == resultCode) {
                if (bundle == null) return;

                // A missing code reads as 0 and takes the success branch.
                short code = bundle.getShort("code");
                String errorMsg = bundle.getString("message");
                bundle.getString("orderId");
                bundle.getString("outOrderId");

                if (code == 0) {
                    if (getOpenVipUrl().equals(url)) {
                        webView.loadUrl("javascript:isSuccess(true)");
                    } else {
                        DialogUIUtils.showToast("充值成功");
                    }
                } else if (code == -1) {
                    if (getOpenVipUrl().equals(url)) {
                        startActivity(new Intent(WebActivity.this, WebActivity.class).putExtra(WebActivity.TAG_API, ApiConstant.H5_OPEN_ERROR).putExtra(WebActivity.TAG_IS_JTTICKET, true).putExtra(WebActivity.TAG_TITLE, "会员中心"));
                        finish();
                    } else {
                        DialogUIUtils.showToast("支付失败");
                    }
                    Logger.d("支付结果：code=" + code + "-------message=" + errorMsg);
                } else if (code == -2) {
                    if (getOpenVipUrl().equals(url)) {
                        startActivity(new Intent(WebActivity.this, WebActivity.class).putExtra(WebActivity.TAG_API, ApiConstant.H5_OPEN_ERROR).putExtra(WebActivity.TAG_IS_JTTICKET, true).putExtra(WebActivity.TAG_TITLE, "会员中心"));
                        finish();
                    } else {
                        DialogUIUtils.showToast("支付取消");
                    }
                } else if (code == 2) {
                    if (getOpenVipUrl().equals(url)) {
                        webView.loadUrl("javascript:isSuccess(false)");
                    } else {
                        DialogUIUtils.showToast("支付取消");
                    }

                }
            }
        } else if (requestCode == FILECHOOSER_RESULTCODE) {
            // No chooser is pending, so the result has no one to go to.
            if (null == mUploadMessage && null == mUploadCallbackAboveL) {
                return;
            }

            // Null on cancel or when no data came back; only the single-URI callback uses this
            // value.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();

            if (mUploadCallbackAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        }
    }

    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        // Both a cancel and an empty result answer the callback with null, so the page's file
        // input always completes.
        if (requestCode != FILECHOOSER_RESULTCODE
                || mUploadCallbackAboveL == null) {
            return;
        }

        Uri[] results = null;

        if (resultCode == RESULT_OK) {
            if (data != null) {

                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();

                // Each clip item becomes one entry; for example, three picked images with no data
                // string give a three-element array.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                // When a data string is present, it replaces the clip list, so a pick that fills
                // both yields a single URI.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }

        mUploadCallbackAboveL.onReceiveValue(results);
        mUploadCallbackAboveL = null;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the annotated views and registers for EventBus; onDestroy unregisters.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBusUtil.register(this);
    }

    /**
     * With token T and advisorType "ADVISOR", this gives
     * ".../openMembership.html?jtTicket=T&status=1"; any other advisor type gives status=0.
     */
    private String getOpenVipUrl() {
        String openVipUrl = Config.API_HOST_SHARE + "/openMembership.html?jtTicket=" + UserInfoOp.getInstance().getACCESS_TOKEN();
        if ("ADVISOR".equals(UserInfoOp.getInstance().getUserInfo().getAdvisorType())) {
            return openVipUrl + "&status=1";
        } else {
            return openVipUrl + "&status=0";
        }
    }

    @OnClick({R.id.ivBack, R.id.tv_More})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                // The back icon first walks the page history; only with no history left does it
                // leave.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    onBackPressed();
                    // After leaving, the WebView is destroyed and set to null, so onDestroy skips
                    // its own WebView cleanup.
                    if (webView != null) {
                        webView.clearCache(true);
                        webView.clearHistory();
                        webView.removeAllViews();
                        webView.setVisibility(View.GONE);
                        webView.removeAllViews();
                        webView.destroy();
                        webView = null;
                    }
                }
                break;
            case R.id.tv_More:
                // The share label opens a share panel with QQ and WeChat, the refund label only
                // shows loading, and the award-record label opens the records screen.
                if ("分享".equals(intent.getStringExtra(TAG_SET_NAME))) {
                    UMWeb web = new UMWeb(shareUrl);
                    web.setTitle(shareTitle);//标题
                    web.setThumb(new UMImage(this, R.drawable.icon_city_default));  //缩略图
                    web.setDescription(shareDesc);//描述

                    new ShareAction(this)
                            .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                            .withMedia(web)
                            .setCallback(shareListener)
                            .open();

                } else if ("退款".equals(intent.getStringExtra(TAG_SET_NAME))) {
                    onRefund();
                } else if ("奖励记录".equals(intent.getStringExtra(TAG_SET_NAME))) {
                    startActivity(new Intent(this, AwardRecordActivity.class));
                }

                break;
        }
    }


    private void onRefund() {
        showLoading();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message message) {
        String errorMsg = "";
        if (message.what == 9) {
            BaseResp resp = (BaseResp) message.obj;
            if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        errorMsg = "微信支付成功";
                        webView.loadUrl("javascript:isSuccess(true)");
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        errorMsg = "微信支付取消：" + resp.errCode + "，" + resp.errStr;
                        webView.loadUrl("javascript:isSuccess(false)");
                        break;
                    case BaseResp.ErrCode.ERR_COMM:
                        errorMsg = "微信支付失败：" + resp.errCode + "，" + resp.errStr;
                        webView.loadUrl("javascript:isSuccess(false)");
                        break;
                    default:
                        errorMsg = "微信支付未知异常：" + resp.errCode + "，" + resp.errStr;
                        webView.loadUrl("javascript:isSuccess(false)");
                        break;
                }
            }
            Logger.d(TAG, errorMsg);
        }
    }


    @Override
    protected void onDestroy() {
        // Skipped when the back icon has already destroyed the WebView and set it to null.
        if (webView != null) {
            webView.reload();
            webView.removeAllViews();
            webView.destroy();
        }
        // Pairs with the registration in onCreate.
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the page history. With no history, an active flow type (mType not -1)
        // asks before leaving, returning result 1001 when RequestCode is 1001; otherwise default
        // handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else if (mType != -1) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                MsgDialog.getInstance().setTvMsg("是否退出当前操作？").setTvLeft("取消").setTvRight("退出").setDialogItemClickListener(new MsgDialog.OnDialogItemClickListener() {
                    @Override
                    public void toLeft(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                    }

                    @Override
                    public void toRight(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                        String RequestCode = getIntent().getStringExtra("RequestCode");
                        if ("1001".equals(RequestCode)) {
                            Intent intent = new Intent();
                            setResult(1001, intent);
                            finish();
                        } else {
                            finish();
                        }
                    }
                }).show();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }
}
