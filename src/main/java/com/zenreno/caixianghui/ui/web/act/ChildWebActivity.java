/*
 * Hosts a web page in an X5 web view and bridges its JavaScript to native actions. initView reads
 * the launch extras to build the start URL, which may get the access token and a status flag
 * appended. It also sets up the title bar and the extra button, then loads the page. Pages call
 * methods on the object registered as "client" to close the screen, open other screens, share or
 * start payments. jsToCompleted stores mType and mApplyNo, and the presenter callbacks read them
 * later to choose the next screen. Back handling walks the page history but leaves the screen once
 * the view is back on the start URL.
 */
package com.zenreno.caixianghui.ui.web.act;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.dou361.dialogui.DialogUIUtils;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.ApiConstant;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.config.Config;
import com.zenreno.caixianghui.eventbus.EventBusUtil;
import com.zenreno.caixianghui.op.LoginRoleOp;
import com.zenreno.caixianghui.op.UserInfoOp;
import com.zenreno.caixianghui.ui.bespeak.act.BespeakApplyActivity;
import com.zenreno.caixianghui.ui.citywide.act.PostedResultActivity;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.discovery.act.AwardRecordActivity;
import com.zenreno.caixianghui.ui.login.act.LoginAppActivity;
import com.zenreno.caixianghui.ui.main.baen.UpdateAppBean;
import com.zenreno.caixianghui.ui.web.contract.ApplyContract;
import com.zenreno.caixianghui.ui.web.model.ApplyModel;
import com.zenreno.caixianghui.ui.web.model.PayResult;
import com.zenreno.caixianghui.ui.web.presenter.ApplyPresenter;
import com.zenreno.caixianghui.utils.CodecUtil;
import com.zenreno.caixianghui.utils.ShareUtils;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.utils.dialog.PsdDialog;
import com.zenreno.caixianghui.utils.dialog.ShareDialog;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the apply contract view, so the presenter reports trade-password validation and
 * push-message results through the callbacks below; only validateTradePwdForApplySuccess and
 * pushMsgSuccess do anything.
 */
public class ChildWebActivity extends BaseCompatActivity<ApplyPresenter, ApplyModel> implements ApplyContract.View {


    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.tv_More)
    TextView tvMore;
    @BindView(R.id.rl_setting)
    RelativeLayout rlSetting;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.ivCollection)
    ImageView ivCollection;
    @BindView(R.id.full_video)
    FrameLayout fullVideo;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Keys for launch extras. The bridge methods and onActivityResult pass the literal strings
     * "url", "isJtTicket", "type", "isShowTitle" and "title" directly, so changing a value here
     * also means changing those callers.
     */
    public static final String TAG_API       = "url";//web地址
    public static final String TAG_IS_SHOW_SET = "share";//是否显示设置
    public static final String TAG_SET_NAME    = "shareName";//设置名字
    public static final String TAG_TITLE       = "title";
    public static final String TAG_IS_JTTICKET  = "isJtTicket";//是否加ticket
    public static final String TAG_IS_SHOW_TITLE = "isShowTitle";//是否显示标题栏

    private              String shareTitle;//分享的标题
    private              String shareUrl;//分享的url
    private              String shareDesc;//分享的说明
    /**
     * Kept so onViewClicked can reread the button label from the launch extras.
     */
    private Intent intent;
    private View   customView = null;
    private String title;
    /**
     * Start URL after any token and status are appended. Back handling compares the current page
     * against it, and onActivityResult compares it with getOpenVipUrl.
     */
    private String url;
    public static final String TAG_TYPE = "type";
    /**
     * Flow type from the "type" extra, or -1 when absent; jsToCompleted overwrites it. It selects
     * the branch in validateTradePwdForApplySuccess, and -1 matches no case there.
     */
    int mType;
    /**
     * Application number taken from jsToCompleted and forwarded to pushMsg and
     * BespeakApplyActivity.
     */
    String mApplyNo = "";
    /**
     * Set true once jsJumpUrl has loaded another address into this view.
     */
    boolean isJump = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        intent = getIntent();
        String api       = getIntent().getStringExtra(TAG_API);
        boolean isJtTicket = intent.getBooleanExtra(TAG_IS_JTTICKET, false);
        boolean isShowSet          = intent.getBooleanExtra(TAG_IS_SHOW_SET, false);
        boolean isShowTitle        = intent.getBooleanExtra(TAG_IS_SHOW_TITLE, true);
        mType = intent.getIntExtra(TAG_TYPE, -1);
        // The title bar is hidden only when the extra is explicitly false, because the default is
        // true.
        if (!isShowTitle) {
            rlSetting.setVisibility(View.GONE);
        }
        title = intent.getStringExtra(TAG_TITLE);
        tvTitle.setText(title);
        if (!isJtTicket) {
            url = api;
        } else {
            // For api ".../page.html" this gives ".../page.html?jtTicket=" followed by the token,
            // so api is expected to carry no query string of its own.
            url = api + "?jtTicket=" + UserInfoOp.getInstance().getACCESS_TOKEN();
            // Only the membership page gets a status parameter: 1 for a non-normal role, 0 for a
            // normal one. The match is on the whole rebuilt string, so any other api skips it.
            if (url.equals(Config.API_HOST_SHARE + "/openMembership.html?jtTicket=" + UserInfoOp.getInstance().getACCESS_TOKEN())) {
                if (!LoginRoleOp.isNormalRole()) {
                    url = url + "&status=" + 1;
                } else {
                    url = url + "&status=" + 0;
                }
            }
        }
        // 只记录不带ticket的地址
        Logger.d("WebActivity url=" + api);
        // The button shows only when the share extra is true. Its label decides what onViewClicked
        // does: "分享" shares, "退款" calls onRefund and "奖励记录" opens the award records.
        if (isShowSet) {
            tvMore.setVisibility(View.VISIBLE);
            String setName = intent.getStringExtra(TAG_SET_NAME);
            tvMore.setText(setName);
            // The share fields are read only for the share label and stay null otherwise.
            if ("分享".equals(setName)) {
                shareTitle = intent.getStringExtra("shareTitle");
                shareUrl = intent.getStringExtra("shareUrl");
                shareDesc = intent.getStringExtra("shareDesc");
            }
        } else {
            tvMore.setVisibility(View.GONE);
        }
        WebSettings settings = webView.getSettings();
        // JavaScript must be on for the pages and for the bridge below; DOM storage serves pages
        // that use local storage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);     // 允许访问文件

        //处理Android与js交互的重要对象
        webView.addJavascriptInterface(new MyJavascriptInterface(), "client");
        // A plain client keeps link navigation inside this view instead of passing it to an
        // outside browser.
        webView.setWebViewClient(new WebViewClient());
        // 以下方法是为了处理alert之类的事件
        webView.setWebChromeClient(new MyWebChromeClient());
        // The loading dialog is dismissed in onProgressChanged once progress reaches 100.
        showLoading();
        webView.loadUrl(url);
    }

    @Override
    public void validateTradePwdForApplySuccess(DataBean data) {
        // Called by the presenter after the trade password is accepted, and directly by
        // jsToCompleted with null when the amount is zero or less. For type 1, a null data sends
        // the push message, while non-null data goes straight to pushMsgSuccess. Types 2 and 3
        // open PostedResultActivity with tag type "tagDemand" or empty, then close. Type 0 and any
        // other value do nothing.
        switch (mType) {
            case 0:
                break;
            case 1:
                if (data == null) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("applyNo", mApplyNo);
                    // The presenter reports the outcome of this request in pushMsgSuccess.
                    mPresenter.pushMsg(params);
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
        }
    }

    @Override
    public void pushMsgSuccess(DataBean data) {
        // Ends the type 1 flow by opening the appointment screen with the stored application
        // number and closing this one. The data argument is not read, which is why jsToCompleted's
        // path can also pass null here.
        stopLoading();
        startActivity(new Intent(this, BespeakApplyActivity.class).putExtra("applyNo", mApplyNo));
        finish();

    }

    @Override
    public void loginOutSuccess(DataBean data) {

    }

    @Override
    public void addremand(DataBean data) {

    }

    @Override
    public void lastVersionSuccess(UpdateAppBean data) {

    }

    /**
     * Moves full-screen video out of the page into the fullVideo frame and back, and drives the
     * progress bar; customView links the show and hide callbacks.
     */
    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // A hide that has no stored view from a show returns before touching the layout.
            if (customView == null)
                return;

            fullVideo.removeView(customView);
            fullVideo.setVisibility(View.GONE);

            // Undoes onShowCustomView by restoring portrait orientation and dropping the
            // full-screen window flag.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // Stored so onHideCustomView can remove this same view from the frame.
            customView = view;
            fullVideo.setVisibility(View.VISIBLE);

            fullVideo.addView(customView);
            // Brought to front so the player covers the web view and the title bar.
            fullVideo.bringToFront();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (progressBar == null) {
                return;
            }
            // At 100 both the loading dialog and the bar are hidden. Any lower value shows the bar
            // with that percentage.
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
    }

    /**
     * jsBuyCoinSuccess()
     * jsToLogin()
     * jsJumpUrl()
     * jsToBack()
     * jsToShare(string title,string url,string content)
     * jsToHomePage()
     * jsToCompleted(string json)
     * jsToAccount();
     * <p>
     * jsToAppointmentCard();
     * jsToAcquireWealth()
     * jsToAssets()
     */
    class MyJavascriptInterface {

        @JavascriptInterface
        public void jsToLogin() {
            startActivity(new Intent(ChildWebActivity.this, LoginAppActivity.class));
            finish();
        }

        @JavascriptInterface
        public void jsToHomePage() {
            // When launched with RequestCode "1001", closes with result code 1001 and an empty
            // intent so the caller sees it; otherwise it just closes.
            if ("1001".equals(getIntent().getStringExtra("RequestCode"))) {
                Intent data = new Intent();
                setResult(1001, data);
                finish();
            } else {
                finish();
            }
        }

        @JavascriptInterface
        public void jsToBack() {
            // Same rule as jsToHomePage.
            if ("1001".equals(getIntent().getStringExtra("RequestCode"))) {
                Intent data = new Intent();
                setResult(1001, data);
                finish();
            } else {
                finish();
            }
        }

        @JavascriptInterface
        public void jsToCompleted(String json) throws JSONException {
            try {
                JSONObject jsonObject = new JSONObject(json);
                final String applyNo = jsonObject.getString("applyNo");
                final int amount = jsonObject.getInt("amount");
                jsonObject.getInt("isFree");
                final int type = jsonObject.getInt("type");
                // Stored before branching because the presenter callbacks read them later.
                mType = type;
                mApplyNo = applyNo;
                // Type 0 marks the user as evaluated and closes the screen without any payment.
                if (type == 0) {
                    UserInfoOp.getInstance().setHasEvaluation(true);
                    if ("1001".equals(getIntent().getStringExtra("RequestCode"))) {
                        finish();
                    } else {
                        finish();
                    }
                } else {
                    // A zero or negative amount skips the password dialog.
                    // validateTradePwdForApplySuccess(null) then runs at once; for type 1 that
                    // sends the push message.
                    if (amount <= 0) {
                        validateTradePwdForApplySuccess(null);
                        return;
                    }
                    // The dialog callback captures this map and adds the encrypted password to it
                    // on confirm.
                    final Map<String, Object> map = new HashMap<>();
                    map.put("amount", amount);
                    map.put("type", type);
                    map.put("applyNo", applyNo);

                    // Label prefix for the dialog title. Type 2 with amount 50 gives "发布需求需支付<font
                    // color='#FF984B'>50</font>聚财币"; types other than 1–3 keep "本次".
                    String tag = "本次";
                    switch (type) {
                        default:
                        case 0:
                            break;
                        case 1:
                            tag = "发起贷款";
                            break;
                        case 2:
                            tag = "发布需求";
                            break;
                        case 3:
                            tag = "发布甩单";
                            break;
                    }
                    final String title = tag + "需支付<font color='#FF984B'>" + amount + "</font>聚财币";
                    // The dialog is built on the UI thread because bridge calls arrive on another
                    // thread.
                    ChildWebActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            PsdDialog.getInstance(ChildWebActivity.this)
                                    .setTitle(title)
                                    .setPasClickListener(new PsdDialog.OnPsdClickListener() {
                                        @Override
                                        public void onConfirm(String pas) {
                                            // The password is RSA-encrypted with the app's public
                                            // key before being sent. The presenter reports success
                                            // through validateTradePwdForApplySuccess.
                                            map.put("pwd", CodecUtil.buildRSAEncryptByPublicKey(pas, ApiConstant.pKey));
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
            // Replaces this screen with a new instance on apply page 1, with no token and no title
            // bar. Its type 1 sends a password success to the push-message step.
            startActivity(new Intent(ChildWebActivity.this, ChildWebActivity.class)
                    .putExtra("url", ApiConstant.getH5Apply(1))
                    .putExtra("isJtTicket", false)
                    .putExtra("type", 1)
                    .putExtra("isShowTitle", false));
            ChildWebActivity.this.finish();
        }

        @JavascriptInterface
        public void jsToAcquireWealth() {
            // Same as jsToAppointmentCard.
            startActivity(new Intent(ChildWebActivity.this, ChildWebActivity.class)
                    .putExtra("url", ApiConstant.getH5Apply(1))
                    .putExtra("isJtTicket", false)
                    .putExtra("type", 1)
                    .putExtra("isShowTitle", false));
            ChildWebActivity.this.finish();
        }

        @JavascriptInterface
        public void jsToAssets() {
            // These no-argument bridge calls only close the screen.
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
        public void jsJumpUrl(final String title, final String url) {
            // Loads inside the current view on the UI thread and sets the new title. The start URL
            // stays unchanged, so back from the jumped page goes through history to it.
            ChildWebActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isJump = true;
                    showLoading();
                    tvTitle.setText(title);
                    webView.loadUrl(url);
                }
            });
        }

        @JavascriptInterface
        public void jsToShare(String title, String url, String content) {
            // Shares through ShareUtils; jsToAct1909Share below adds an icon and lets the user
            // pick a target in ShareDialog.
            ShareUtils.shareUrl(title, url, content);
        }

        @JavascriptInterface
        public void jsToAct1909Share(String title, String url, String content, String icon) {


            ShareDialog shareDialog = ShareDialog.getInstance(ChildWebActivity.this);
            shareDialog.setShareContent(url, title, content, icon);
            shareDialog.show();

        }

        /**
         * @param partnerId  partnerid  商户号
         * @param prepayId    prepayid  预支付交易会话ID
         * @param nonceStr     noncestr  随机字符串
         * @param timeStamp    timestamp  时间戳
         * @param sign       sign  签名
         * @param payType    wx 或 3 表示微信支付，ali 或 2 表示支付宝
         */
        @JavascriptInterface
        public void jsSDKPay(String partnerId, String prepayId, String nonceStr, String timeStamp, String sign, String payType) {
            // payType may be a name or a code: "wx" or "3" sends a WeChat pay request, "ali" or
            // "2" only shows a toast, and any other value does nothing.
            if (payType.equals("wx") || payType.equals("3")) {
                IWXAPI msgApi = WXAPIFactory.createWXAPI(ChildWebActivity.this, "YOUR_WECHAT_APP_ID");
                msgApi.registerApp("YOUR_WECHAT_APP_ID");
                PayReq request = new PayReq();
                request.appId = "YOUR_WECHAT_APP_ID";
                request.partnerId = partnerId;
                request.prepayId = prepayId;
                // All other fields come from the page; the package value is the fixed "Sign=WXPay"
                // that WeChat app payments use.
                request.packageValue = "Sign=WXPay";
                request.nonceStr = nonceStr;
                request.timeStamp = timeStamp;
                request.sign = sign;
                msgApi.sendReq(request);
            } else if (payType.equals("ali") || payType.equals("2")) {
                DialogUIUtils.showToast("暂不支持支付宝支付");
            }


        }

        /**
         * aliPay
         *
         * @param bizContent
         */
        @JavascriptInterface
        public void jsSDKAliPay(final String bizContent) {
            // An empty payload is rejected before any thread starts.
            if (TextUtils.isEmpty(bizContent)) {
                ToastUtils.getUtils().show("参数错误");
                return;
            }
            Log.d(TAG, "jsSDKAliPay: " + bizContent);
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    // payV2 blocks until the user finishes paying, so it runs on its own thread.
                    // Passing true lets the SDK show its own loading view.
                    PayTask alipay = new PayTask(ChildWebActivity.this);
                    Map<String, String> result = alipay.payV2(bizContent, true);

                    final PayResult payResult = new PayResult(result);
                    // The outcome is sent back to the page on the UI thread by calling its
                    // isSuccess function, which the page must define.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            payResult.getResult(); // 同步返回需要验证的信息
                            String resultStatus = payResult.getResultStatus();
                            // 判断resultStatus 为9000则代表支付成功
                            if (TextUtils.equals(resultStatus, "9000")) {
                                webView.loadUrl("javascript:isSuccess(true)");
                            } else {
                                webView.loadUrl("javascript:isSuccess(false)");
                            }
                        }
                    });


                }
            };
            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }

        /**
         * 跳转到会员中心页面
         */
        @JavascriptInterface
        public void jsGoBuyPage() {
            // Opens the membership page with the token. Because isJtTicket is true and the address
            // matches, the new screen's initView also appends the status parameter.
            startActivity(new Intent(ChildWebActivity.this, ChildWebActivity.class)
                    .putExtra("url", Config.API_HOST_SHARE+ "/openMembership.html")
                    .putExtra("isJtTicket", true)
                    .putExtra("title","会员中心"));
            finish();
        }

        @JavascriptInterface
        public void jsToAccount() {
            // Posts a Message with what 16 on the event bus for subscribers elsewhere, then
            // closes.
            Message message = Message.obtain();
            message.what = 16;
            EventBusUtil.post(message);
            finish();
        }
    }

    @OnClick({R.id.ivBack, R.id.tv_More})
    public void onViewClicked(View view) {
        // The back icon follows the same rules as onBackPressed; the extra button acts on the
        // label it was launched with.
        switch (view.getId()) {
            case R.id.ivBack:
                if (webView.canGoBack()) {
                    // Once the page is back at the start URL, the screen closes even though the
                    // view still has history.
                    if (webView.getUrl().equals(url)) {
                        super.onBackPressed();
                    } else {
                        webView.goBack();
                    }
                } else {
                    super.onBackPressed();
                }
                break;
            case R.id.tv_More:
                if ("分享".equals(intent.getStringExtra(ChildWebActivity.TAG_SET_NAME))) {
                    UMWeb web = new UMWeb(shareUrl);
                    web.setTitle(shareTitle);//标题
                    // The thumbnail is the launcher icon, and the share panel lists only QQ and
                    // WeChat.
                    web.setThumb(new UMImage(this, R.mipmap.ic_launcher));  //缩略图
                    web.setDescription(shareDesc);//描述

                    new ShareAction(this)
                            .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                            .withMedia(web)
                            .setCallback(shareListener)
                            .open();
                } else if ("退款".equals(intent.getStringExtra(ChildWebActivity.TAG_SET_NAME))) {
                    onRefund();
                } else if ("奖励记录".equals(intent.getStringExtra(ChildWebActivity.TAG_SET_NAME))) {
                    startActivity(new Intent(this, AwardRecordActivity.class));
                }
                break;
        }
    }


    private void onRefund() {
        showLoading();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to this activity after the base class
        // has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code -100 with RESULT_OK is handled, and the result extras carry the
        // payment code and message.
        if (requestCode == -100
                && Activity.RESULT_OK == resultCode) {

            // 获取消费返回码
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // A missing "code" key reads as 0, which falls into the success branch.
            short payResultCode = bundle.getShort("code");
            // 获取消费响应信息
            String resultMessage = bundle.getString("message");
            // 支付成功
            if (payResultCode == 0) {
                // If this screen was opened on the current user's membership page, the outcome
                // opens a fresh membership result page and closes this one; otherwise it only
                // shows a toast.
                if (getOpenVipUrl().equals(url)) {
                    startActivity(new Intent(this, ChildWebActivity.class)
                            .putExtra("url", ApiConstant.H5_OPEN_SUCCESS)
                            .putExtra("isJtTicket", true)
                            .putExtra("title","会员中心"));
                    finish();

                } else {
                    DialogUIUtils.showToast("充值成功");
                }
            }

            // 支付错误
            else if (payResultCode == -1) {
                // Error, cancel and code 2 all lead to the same error page when on the membership
                // page.
                if (getOpenVipUrl().equals(url)) {
                    startActivity(new Intent(this, ChildWebActivity.class)
                            .putExtra("url",ApiConstant.H5_OPEN_ERROR )
                            .putExtra("isJtTicket", true)
                            .putExtra("title","会员中心"));
                    finish();

                } else {
                    DialogUIUtils.showToast("支付失败");
                }
                Logger.d("支付结果：code=" + payResultCode + "-------message=" + resultMessage);
            }

            // 交易取消
            else if (payResultCode == -2) {
                if (getOpenVipUrl().equals(url)) {
                    startActivity(new Intent(this, ChildWebActivity.class)
                            .putExtra("url", ApiConstant.H5_OPEN_ERROR)
                            .putExtra("isJtTicket", true)
                            .putExtra("title","会员中心"));
                    finish();
                } else {
                    DialogUIUtils.showToast("支付取消");
                }
            }

            // 交易处理中
            else if (payResultCode == 2) {
                if (getOpenVipUrl().equals(url)) {
                    startActivity(new Intent(this, ChildWebActivity.class)
                            .putExtra("url", ApiConstant.H5_OPEN_ERROR)
                            .putExtra("isJtTicket", true)
                            .putExtra("title","会员中心"));
                    finish();
                } else {
                    DialogUIUtils.showToast("支付取消");
                }
            }

        }
    }

    /**
     * Rebuilds the membership page URL as initView would, but picks status 1 from the user's
     * advisor type "ADVISOR", else 0.
     */
    private String getOpenVipUrl() {
        String openVipUrl = Config.API_HOST_SHARE + "/openMembership.html?jtTicket=" + UserInfoOp.getInstance().getACCESS_TOKEN();
        if ("ADVISOR".equals(UserInfoOp.getInstance().getUserInfo().getAdvisorType())) {
            openVipUrl = openVipUrl + "&status=" + 1;
        } else {
            openVipUrl = openVipUrl + "&status=" + 0;
        }
        return openVipUrl;
    }

    @Override
    protected void onDestroy() {
        // Releases the web view before the base class tears the activity down.
        if (webView != null) {
            webView.reload();
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys other than back pass through. Back uses the same history rule as onBackPressed and
        // is always consumed by returning true.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        if (webView.canGoBack()) {
            if (webView.getUrl().equals(url)) {
                super.onBackPressed();
            } else {
                webView.goBack();
            }
        } else {
            super.onBackPressed();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Same history rule for back presses that do not come through onKeyDown.
        if (webView.canGoBack()) {
            if (webView.getUrl().equals(url)) {
                super.onBackPressed();
            } else {
                webView.goBack();
            }
        } else {
            super.onBackPressed();
        }
    }

}
