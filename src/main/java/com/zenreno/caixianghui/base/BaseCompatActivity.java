/*
 * Base activity that every screen extends; it also owns the shared floating audio-player window.
 * onCreate inflates the layout from getLayoutId, sets up the status bar and ButterKnife, and
 * records the activity as current in UiManagerOp. It then builds the presenter and model from the
 * generic type arguments and wires them together, and only then calls the subclass's initView. The
 * window is always looked up by the tag "FloatWindow". onResume and onPause post a delayed check
 * that shows or hides it depending on whether the current activity is paused, and a home-key
 * receiver hides it. Subclasses also get a loading dialog, error toasts, sharing, member pages, a
 * call dialog and empty-view helpers.
 */
package com.zenreno.caixianghui.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dou361.dialogui.DialogUIUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.Gson;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.config.Config;
import com.zenreno.caixianghui.op.UiManagerOp;
import com.zenreno.caixianghui.op.UserInfoOp;
import com.zenreno.caixianghui.ui.discovery.act.ArticleDetailsActivity;
import com.zenreno.caixianghui.ui.discovery.act.AwardRecordActivity;
import com.zenreno.caixianghui.ui.discovery.act.CourseDetailActivity;
import com.zenreno.caixianghui.ui.discovery.act.PlayAudioModule;
import com.zenreno.caixianghui.ui.discovery.act.SearchActivity;
import com.zenreno.caixianghui.ui.discovery.act.SpecialTopicDetailActivity;
import com.zenreno.caixianghui.ui.discovery.bean.BigCafeDetailBean;
import com.zenreno.caixianghui.ui.home.act.HomeSearchActivity;
import com.zenreno.caixianghui.ui.home.act.ProductsSearchActivity;
import com.zenreno.caixianghui.ui.home.act.PublishDemandActivity;
import com.zenreno.caixianghui.ui.login.act.LoginAppActivity;
import com.zenreno.caixianghui.ui.login.act.SetPayPsdActivity;
import com.zenreno.caixianghui.ui.main.act.MainActivity;
import com.zenreno.caixianghui.ui.me.act.DemandDetailActivity;
import com.zenreno.caixianghui.ui.me.act.FeedbackActivity;
import com.zenreno.caixianghui.ui.me.act.ModifyLoginPasswordActivity;
import com.zenreno.caixianghui.ui.me.act.PersonalDataActivity;
import com.zenreno.caixianghui.ui.me.act.ReplacePhoneActivity;
import com.zenreno.caixianghui.ui.me.act.SetCenterActivity;
import com.zenreno.caixianghui.ui.me.act.SettingAccountActivity;
import com.zenreno.caixianghui.ui.me.act.ShareActivity;
import com.zenreno.caixianghui.ui.web.act.WebActivity;
import com.zenreno.caixianghui.utils.RvEmptyViewUtils;
import com.zenreno.caixianghui.utils.StatusBarUtil;
import com.zenreno.caixianghui.utils.TUtil;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.utils.UMSharePlatform;
import com.zenreno.caixianghui.utils.Utils;
import com.zenreno.caixianghui.utils.dialog.MsgDialog;
import com.zenreno.caixianghui.utils.permission.MiuiOs;
import com.zenreno.caixianghui.utils.rom.FloatWindowManager;
import com.zenreno.caixianghui.views.NetWorkChangReceiver;
import com.zenreno.caixianghui.views.course.JiaoTaiMediaPlayer;
import com.zenreno.caixianghui.views.round.RoundImageView;
import com.orhanobut.logger.Logger;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.IFloatWindow;
import com.yhao.floatwindow.PermissionListener;
import com.yhao.floatwindow.ViewStateListener;

import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * activity基类
 */

public abstract class BaseCompatActivity<T extends BasePresenter, M extends BaseModel>
        extends RxAppCompatActivity implements BaseView, HideScrollListener {
    /**
     * Activities on which the floating window must not appear. showFloatWindow returns early when
     * the current activity's exact class is in this array, and toFloatWindow passes it as the
     * exclude filter. Matching uses equals on the class, so a subclass of a listed activity is not
     * excluded by showFloatWindow.
     */
    private static final Class[] classes = {SpecialTopicDetailActivity.class, CourseDetailActivity.class, WebActivity.class, SetCenterActivity.class, SettingAccountActivity.class
            , ModifyLoginPasswordActivity.class, SetPayPsdActivity.class, ReplacePhoneActivity.class, FeedbackActivity.class, ArticleDetailsActivity.class
            , PublishDemandActivity.class, DemandDetailActivity.class, ShareActivity.class ,AwardRecordActivity.class, PersonalDataActivity.class,
            SearchActivity.class,HomeSearchActivity.class, ProductsSearchActivity.class};
    /**
     * Shared Gson instance that subclasses can use to convert JSON.
     */
    public Gson gson = new Gson();
    private BaseActInterface baseActInterface;

    public void setBaseActInterface(BaseActInterface baseActInterface) {
        this.baseActInterface = baseActInterface;
    }

    /**
     * Filled by reflection in onCreate from the first and second generic type arguments. It may be
     * null when TUtil cannot create an instance, which is why the setVM call is guarded.
     */
    public T mPresenter;
    public M mModel;

    /**
     * Created lazily by the first showLoading call and reused afterwards, so at most one loading
     * dialog exists per activity.
     */
    private Dialog mLoading;
    /**
     * Root view inflated in onCreate; it also serves as the handler for posting
     * foregroundRunnable. If inflation threw, it stays null and every post and removal of the
     * runnable is skipped.
     */
    public View mContentView;
    /**
     * 监听Hone键按下广播
     */
    private HomeWatcherReceiver mHomeWatcherReceiver = null;

    /**
     * 是否处于后台
     */
    private boolean pause = false;
    /**
     * Set only after the network receiver is registered, so onDestroy never unregisters a receiver
     * that was not registered.
     */
    private boolean isRegistered = false;// 广播接收器是否注册

    /**
     * Runs 100 ms after a resume or pause. By then, when moving between screens, the next
     * activity's onResume has made itself current with pause false, so the window stays visible.
     * When the whole app goes to the background, the current activity is still paused and the
     * window is hidden. Example: A pauses and posts at t=0, B resumes at t=30 and becomes current,
     * and at t=100 isForegroundApp is true, so the window is shown.
     */
    private Runnable foregroundRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isForegroundApp()) { //  在后台
                hindFloatWindow();
            } else {
                showFloatWindow();
            }
        }
    };

    /**
     * 设置布局
     *
     * @return 布局id
     */
    public abstract int getLayoutId();

    /**
     * 初始化标题栏、view等
     */
    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The orientation is locked to portrait before any content is set, for every subclass.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//锁定竖屏
        // An inflation failure is only printed. The activity then has no content, and later
        // findViewById calls, such as the one for ivBack, return null.
        try {
            View view = LayoutInflater.from(this).inflate(getLayoutId(), null);
            setContentView(mContentView = view);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after setContentView, so the inflated layout is already in place when the status
        // bar settings are applied.
        initStatusBar();

        // Binding has to follow setContentView; otherwise the annotated views could not be found
        // in the activity.
        ButterKnife.bind(this);

        // The activity is registered as current before showFloatWindow runs further down, so that
        // check sees this activity.
        UiManagerOp.getInstance().setCurrActivity(this);

        // Presenter and model are created before initView, so subclasses may use mPresenter there.
        // setVM hands the presenter this view and the model.
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getT(this, 1);

        if (mPresenter != null)
            mPresenter.setVM(this, mModel);
        // Any layout that contains a view with id ivBack gets a finish-on-click handler without
        // extra code.
        View ivBack = findViewById(R.id.ivBack);
        if (ivBack != null)
            ivBack.setOnClickListener(v -> finish(v));

        //  初始化view
        initView();
        //  注册广播接收器
        registerReceiver();
        //  显示悬浮窗口
        if (this instanceof MainActivity)
            showFloatWindow();

        // Each activity instance registers its own receiver for wifi state, network state and
        // connectivity changes, and unregisters it in onDestroy.
        netWorkChangReceiver = new NetWorkChangReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netWorkChangReceiver, intentFilter);
        isRegistered = true;
    }

    /**
     * 状态栏及底部导航栏
     */
    protected void initStatusBar() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        // setStatusBarDarkTheme returns false when dark status bar content cannot be applied. In
        // that case a fixed status bar color is set instead.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
    }

    /**
     * 注册广播接收器
     */
    private void registerReceiver() {
        // 实例化过滤器；
        mHomeWatcherReceiver = new HomeWatcherReceiver();
        // ACTION_CLOSE_SYSTEM_DIALOGS is delivered when system dialogs close, including on a home
        // press. HomeWatcherReceiver filters it by its reason extra.
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(mHomeWatcherReceiver, intentFilter);
    }

    /**
     * 显示悬浮窗口
     */
    private void showFloatWindow() {
        // This checks the current activity, not this one, because the call can come from the
        // delayed runnable of an activity that has already been left.
        BaseCompatActivity currActivity = UiManagerOp.getInstance().getCurrActivity();
        if (currActivity == null || Arrays.asList(classes).contains(currActivity.getClass())) {
            return;
        }
        // The window is shown only while audio is playing, and only if toFloatWindow has built it.
        // Otherwise FloatWindow.get returns null and nothing happens.
        if (PlayAudioModule.getInstance().getState() == JiaoTaiMediaPlayer.Status.STARTED) {
            IFloatWindow iFloatWindow = FloatWindow.get("FloatWindow");
            if (iFloatWindow != null)
                iFloatWindow.show();
        }
    }

    /**
     * 隐藏悬浮窗口
     */
    private void hindFloatWindow() {
        // This only hides the window. The window and its views are kept, unlike the destroy calls
        // in onKeyDown and on the close button.
        IFloatWindow iFloatWindow = FloatWindow.get("FloatWindow");
        if (iFloatWindow != null)
            iFloatWindow.hide();
    }

    private void finish(View view) {
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * onResume
     */
    @Override
    protected void onResume() {
        super.onResume();
        // pause is cleared before this activity becomes current, so isForegroundApp sees it as
        // foreground straight away.
        pause = false;
        UiManagerOp.getInstance().setCurrActivity(this);
        if (null != mContentView)
            mContentView.postDelayed(foregroundRunnable, 100);
    }

    /**
     * onPause
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Marks this activity as in the background. The posted runnable then decides, 100 ms
        // later, whether the app as a whole has left the foreground.
        pause = true;
        if (null != mContentView)
            mContentView.postDelayed(foregroundRunnable, 100);

        // While audio plays, every pause of any screen asks MainActivity, if it is tracked, to
        // record audio study through addAudioStudyRecordIfPlaying. This includes simply moving between
        // screens.
        if (PlayAudioModule.getInstance().getState() == JiaoTaiMediaPlayer.Status.STARTED) {
            MainActivity mainActivity = UiManagerOp.getInstance().getMainActivity();
            if (mainActivity != null) {
                mainActivity.addAudioStudyRecordIfPlaying();
            }
        }
    }

    /**
     * Returns true only when a current activity is known and it is not paused. With no current
     * activity it returns false, so the window gets hidden.
     */
    public boolean isForegroundApp() {
        BaseCompatActivity currActivity = UiManagerOp.getInstance().getCurrActivity();
        if (currActivity != null) return !currActivity.pause;
        return false;
    }

    @Override
    protected void onDestroy() {
        // The pending foreground check is removed first, so it cannot run against an activity that
        // is being destroyed.
        if (null != mContentView)
            mContentView.removeCallbacks(foregroundRunnable);
        super.onDestroy();
        // Authorization is queried for the platform named by UMSharePlatform.strType. Only a
        // destroyed MainActivity with an authorized platform starts loginThirdParty, and the
        // returned data is ignored.
        boolean authorize = UMShareAPI.get(this).isAuthorize(this, SHARE_MEDIA.convertToEmun(UMSharePlatform.strType));
        if (this instanceof MainActivity && authorize) {
            UMSharePlatform.loginThirdParty(UiManagerOp.getInstance().getCurrActivity(), SHARE_MEDIA.convertToEmun(UMSharePlatform.strType), new UMSharePlatform.LoginSuccessCallback() {
                @Override
                public void getLoginData(String s) {

                }

            });
        }
        // The activity is removed from UiManagerOp's tracking before its receivers are
        // unregistered.
        UiManagerOp.getInstance().deleteActivity(this);
        if (mHomeWatcherReceiver != null)
            unregisterReceiver(mHomeWatcherReceiver);
        if (isRegistered) {
            unregisterReceiver(netWorkChangReceiver);
        }
    }

    /**
     * 监听Home键的广播接收器
     */
    public class HomeWatcherReceiver extends BroadcastReceiver {
        /**
         * These are the values of the system's reason extra that the receiver compares against.
         */
        private static final String SYSTEM_DIALOG_REASON_KEY = "reason";
        private static final String SYSTEM_DIALOG_REASON_RECENTAPPS_KEY = "recentapps";
        private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
        private static final String SYSTEM_DIALOG_ASSIST_KEY = "assist";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();// 动作
            if (TextUtils.equals(action, Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);//  原因
                // A home press, the recent-apps screen or the assistant hides the window. Any
                // other reason, or a missing extra that yields null, matches none of these and is
                // ignored.
                if (TextUtils.equals(SYSTEM_DIALOG_REASON_HOME_KEY, reason)
                        || TextUtils.equals(SYSTEM_DIALOG_REASON_RECENTAPPS_KEY, reason)
                        || TextUtils.equals(SYSTEM_DIALOG_ASSIST_KEY, reason)) {//  Home键、最近任务或助手
                    hindFloatWindow();
                }
            }
        }
    }

    /**
     * 退出
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The double-back-to-exit behaviour applies only to MainActivity and LoginAppActivity. In
        // every other activity the key goes straight to the default handling.
        if ((this instanceof MainActivity || this instanceof LoginAppActivity)) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 &&
                    keyCode == KeyEvent.KEYCODE_BACK
                    && event.getAction() == KeyEvent.ACTION_DOWN) {
                //System.currentTimeMillis()无论何时调用，肯定大于2000
                if ((System.currentTimeMillis() - exitTime) > 2000) {
                    // The first press, or a press more than 2000 ms after the last one, shows a
                    // toast, stores the time and consumes the event. Example: exitTime is 0 and a
                    // press at t=10000 gives a difference of 10000, so the toast is shown. A
                    // second press at t=11500 gives 1500, so the exit branch runs.
                    ToastUtils.getUtils().show("再按一次退出程序");
                    exitTime = System.currentTimeMillis();
                    return true;
                } else {
                    // Before finishing, audio is stopped and the floating window is hidden and
                    // destroyed, so the player does not outlive the screen. The key event then
                    // still reaches super.onKeyDown.
                    PlayAudioModule.getInstance().stop();
                    IFloatWindow iFloatWindow = FloatWindow.get("FloatWindow");
                    if (iFloatWindow != null) {
                        iFloatWindow.getView().setVisibility(View.GONE);
                        FloatWindow.destroy("FloatWindow");
                    }
                    finish();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        // Exposes the RxLifecycle transformer, so presenter subscriptions end together with this
        // activity's lifecycle.
        return this.bindToLifecycle();
    }

    @Override
    public void showLoading() {
        try {
            if (null == mLoading) {
                // The first call creates and shows the dialog through DialogUIUtils. Later calls
                // reshow the same instance only if it is not already showing. Any exception from
                // creating or showing is printed and ignored.
                mLoading = DialogUIUtils.showLoading(this, "加载中…", true, true, true, false).show();
            } else {
                if (!mLoading.isShowing())
                    mLoading.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void stopLoading() {
        DialogUIUtils.dismiss(mLoading);
    }

    @Override
    public String setTitle() {
        // The default title is the app name from resources; subclasses can override it.
        return this.getString(R.string.app_name);
    }

    @Override
    public void showErrorTip(ApiException errorBean) {
        // The loading dialog is dismissed first so it does not stay up after a failed request.
        // Then the message is shown as a toast and the code and message are logged.
        if (mLoading != null && mLoading.isShowing()) mLoading.dismiss();
        ToastUtils.getUtils().show(errorBean.getMsg());
        Logger.e("Error\n Code:" + errorBean.getCode() + "\n Msg:" + errorBean.getMsg());
    }

    @Override
    public void showErrorTip(int code, ApiException message) {
    }

    /**
     * The texts are chosen from getIsMember() at bind time. The click handler reads membership
     * again when tapped, so a status change after binding still opens the matching page.
     */
    public void setVip(final Activity activity, LinearLayout layout, TextView tvTitle, TextView tvSubTitle, TextView tvButton) {
        if (UserInfoOp.getInstance().getUserInfo().getIsMember() == 1) {
            tvTitle.setText("您已成为“超级用户”!");
            tvSubTitle.setText("成为大咖指日可待哦!");
            tvButton.setText("查看权益");
        } else {
            tvTitle.setText("免费课程不够看？");
            tvSubTitle.setText("成为“超级用户”享有更多权益!");
            tvButton.setText("立即开通");
        }
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserInfoOp.getInstance().getUserInfo().getIsMember() == 1) {
                    // Members go to the already-opened page on Config.API_HOST_SHARE. The
                    // isJtTicket extra is passed on to WebActivity.
                    startActivity(new Intent(activity, WebActivity.class)
                            .putExtra("title", "会员中心")
                            .putExtra("url", Config.API_HOST_SHARE + "/alreadyOpenedVip.html").putExtra("isJtTicket", true));
                } else {
                    openVip(activity);
                }
            }
        });
    }

    /**
     * The given activity serves only as the Intent's context; the start itself is made from this
     * activity.
     */
    public void openVip(final Activity activity) {
        startActivity(new Intent(activity, WebActivity.class)
                .putExtra("title", "会员中心")
                .putExtra("url", Config.API_HOST_SHARE + "/openMembership.html").putExtra("isJtTicket", true));
    }

    /**
     * Share callbacks only write logs. toShare attaches this listener, so shares report start,
     * success, failure or cancel here.
     */
    public UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.e("BbsDetailsActivity", "开始");
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e("BbsDetailsActivity", "成功了");
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.e("BbsDetailsActivity", "失败：" + t.getMessage());
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.e("BbsDetailsActivity", "取消了");
        }
    };

    public void toShare(final Activity activity, String url, String title, String content, String thumbUrl) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        // A null or empty content falls back to a fixed default description.
        web.setDescription(Utils.isNull(content) ? "让天下没有融不到资金的人" : content);
        // A missing thumbnail, or a URL containing ".mp4", uses the bundled default drawable
        // instead of loading the URL.
        if (Utils.isNull(thumbUrl) || thumbUrl.contains(".mp4")) {
            web.setThumb(new UMImage(activity, R.drawable.icon_city_default));
        } else {
            web.setThumb(new UMImage(activity, thumbUrl));
        }
        // The share panel offers QQ, Qzone, WeChat and WeChat Moments.
        new ShareAction(activity)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(web)
                .setCallback(shareListener).open();
    }

    //回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to UMShareAPI, so share and login flows started from this activity
        // receive their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Screen size and window height recorded by toFloatWindow. heightLayout is also used by
     * onBackToDesktop to place the window.
     */
    int width;
    int height;
    int heightLayout = 0;
    /**
     * The window's listeners on the shared PlayAudioModule, removed when toFloatWindow adds new ones.
     */
    private static PlayAudioModule.OnProgressChangedListener floatProgressListener;
    private static JiaoTaiMediaPlayer.OnPlayStatusChangedListener floatPlayStatusListener;

    /**
     * Builds the floating window on the first call, or refreshes the existing one, for the given
     * course item. Its views are bound to the shared PlayAudioModule, and a tap on the window
     * opens the given activity class with sign and type.
     */
    public void toFloatWindow(BigCafeDetailBean.CourseInfoPageBean.ContentBean bean, String sign, int type, Class activity) {
        if (bean == null) return;
        // Without overlay permission, the method asks for it from the current activity and
        // returns. The caller has to call again once permission is granted.
        boolean checkPermission = FloatWindowManager.getInstance().checkPermission(getApplicationContext());
        if (!checkPermission) {
            FloatWindowManager.getInstance().applyPermission(UiManagerOp.getInstance().getCurrActivity());
            return;
        }

        // The existing window's view is reused, so there is only ever one window under this tag. A
        // new layout is inflated from the application context.
        IFloatWindow iFloatWindow = FloatWindow.get("FloatWindow");
        View mFloatLayout = null;
        if (iFloatWindow != null) {
            mFloatLayout = iFloatWindow.getView();
        } else {
            mFloatLayout = LayoutInflater.from(getApplication()).inflate(R.layout.floating_window_layout, null);
        }
        ImageView ivClosed = mFloatLayout.findViewById(R.id.ivClosed);
        RoundImageView ivCover = mFloatLayout.findViewById(R.id.ivCover);
        TextView tvTitle = mFloatLayout.findViewById(R.id.tvTitle);
        TextView tvTime = mFloatLayout.findViewById(R.id.tvTime);
        ImageView ivPlay = mFloatLayout.findViewById(R.id.ivPlay);

        //  默认是播放状态
        ivPlay.setActivated(true);

        // The cover image is loaded at the distance_36 dimension in pixels for both width and
        // height.
        int coverWH = getResources().getDimensionPixelOffset(R.dimen.distance_36);

        Glide.with(ivCover.getContext())
                .load(bean.getCover())
                .override(coverWH, coverWH)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        ivCover.setImageDrawable(resource);
                    }
                });
        tvTitle.setText(bean.getTitle());

        PlayAudioModule audioModule = PlayAudioModule.getInstance();
        // progress and max are treated as milliseconds and formatted as mm:ss. Example: progress
        // 75000 and max 225000 give "01:15/03:45".
        audioModule.removeOnProgressChangedListener(floatProgressListener);
        audioModule.addOnProgressChangedListener(floatProgressListener = new PlayAudioModule.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress, int max) {
                String finish = String.format("%02d:%02d", max / 60000, max / 1000 % 60);
                String current = String.format("%02d:%02d", progress / 60000, progress / 1000 % 60);
                tvTime.setText(String.format("%s/%s", current, finish));
            }
        });

        audioModule.removeOnPlayStatusChangedListener(floatPlayStatusListener);
        audioModule.addOnPlayStatusChangedListener(floatPlayStatusListener = new JiaoTaiMediaPlayer.OnPlayStatusChangedListener() {

            @Override
            public void onPlayStatusChanged(JiaoTaiMediaPlayer.Status currentState) {
                // The play icon's activated state follows the player: it is activated only in
                // STARTED.
                ivPlay.setActivated(currentState == JiaoTaiMediaPlayer.Status.STARTED);
            }

        });

        // Measuring with 0, which is an unspecified measure spec, gives the layout's natural
        // height; that height becomes the window height.
        mFloatLayout.measure(0, 0);
        heightLayout = mFloatLayout.getMeasuredHeight();

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) getApplication().getSystemService(getApplication().WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;
        height = dm.heightPixels;
        // The window is built only once. Later calls update the same views in place and keep the
        // original size and position.
        if (iFloatWindow == null) {
            // The width is the screen width minus 76 and x is 38, which leaves 38 px on each side.
            // Example: on a 1080 px wide screen the window is 1004 px wide and runs from x=38 to
            // x=1042. The tag here must match every FloatWindow.get and destroy call.
            FloatWindow.with(getApplicationContext())
                    .setView(mFloatLayout)
                    .setWidth(width - 76)
                    .setHeight(heightLayout)
                    .setX(38)
                    .setFilter(true, BaseCompatActivity.class, BaseFragment.class)//  显示浮窗
                    .setFilter(false, classes)//  不显示
                    .setDesktopShow(true)//  桌面显示
                    .setMoveType(1)
                    .setViewStateListener(mViewStateListener)
                    .setPermissionListener(mPermissionListener)
                    .setTag("FloatWindow")
                    .build();
        }

        // Tapping the window opens the given activity with isAudio true, position 2, and the sign
        // and type passed in.
        mFloatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BaseCompatActivity.this, activity);
                intent.putExtra("isAudio", true);
                intent.putExtra("position", 2);
                intent.putExtra("sign", sign);
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });

        // Close stops playback and destroys the window. The next toFloatWindow call then builds it
        // again.
        ivClosed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                audioModule.stop();
                FloatWindow.destroy("FloatWindow");
            }
        });

        // The icon is not changed here; it follows the play-status listener registered above.
        ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ivPlay.isActivated()) {
                    //  处于播放状态
                    audioModule.playOrPause(true);
                } else {
                    //  处于暂停装载
                    audioModule.playOrPause(true);
                }
            }
        });
    }

    /**
     * Compares the real display size, which includes system decorations, with the size usable by
     * apps. Any gap in width or height counts as soft keys. Example: a real height of 2340 against
     * a usable 2210 returns true.
     */
    public static boolean hasSoftKeys(WindowManager windowManager){
        Display d = windowManager.getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        d.getRealMetrics(realDisplayMetrics);

        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);

        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;

        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }

    /**
     * Only writes diagnostics to the log. When MiuiOs.isMIUI() is true, a nonzero
     * force_fsg_nav_bar setting is logged as hasNavigationBar true, and zero as false.
     */
    private void getVirtuakeyHight() {
        if (MiuiOs.isMIUI()) {
            boolean hasNavigationBar = false;
            int forceFsgNavBar = Settings.Global.getInt(this.getApplicationContext().getContentResolver(), "force_fsg_nav_bar", 0);
            if (forceFsgNavBar != 0) {
                hasNavigationBar = true;
                Logger.d("小米虚拟键的高度=" + hasNavigationBar);
            } else {
                hasNavigationBar = false;
                Logger.d("小米含虚拟键的高度=" + hasNavigationBar);
            }
        }
        Logger.d("不包含虚拟键的高度=" + getNoHasVirtualKey());
        Logger.d("包含虚拟键的高度=" + getHasVirtualKey());
        // Full height minus app height is the part taken by the navigation keys. Example: 2340
        // minus 2210 is 130.
        Logger.d("虚拟键的高度=" + (getHasVirtualKey()-getNoHasVirtualKey()));
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
    }
    /**
     * @return int 不包含虚拟键的屏幕实际高度
     */
    public int getNoHasVirtualKey() {
        // Display.getHeight returns the height available to the app, which leaves out the
        // navigation bar area.
        return getWindowManager().getDefaultDisplay().getHeight();
    }

    /**
     * @return int 包含虚拟键的屏幕实际高度
     */
    private int getHasVirtualKey() {
        // getRealMetrics is called through reflection. On any failure the method returns 0, which
        // makes the difference logged above negative.
        int realHeight = 0;
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        @SuppressWarnings("rawtypes")
        Class c;
        try {
            c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            realHeight = dm.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return realHeight;
    }

    /**
     * An empty number only shows a toast. Otherwise a confirmation dialog appears, and the right
     * button dismisses it and then dials through Utils.diallPhone.
     */
    public void toCall(String phone) {
        if (Utils.isNull(phone)) {
            ToastUtils.getUtils().show("电话号码为空");
            return;
        }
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
                        dialog.dismiss();
                        Utils.diallPhone(phone);
                    }
                })
                .show();
    }

    /**
     * 权限申请
     */
    public String TAG = "播放音频";
    /**
     * Permission callbacks for the floating window only write logs under TAG.
     */
    public PermissionListener mPermissionListener = new PermissionListener() {
        @Override
        public void onSuccess() {
            Log.d(TAG, "onSuccess");
        }

        @Override
        public void onFail() {
            Log.d(TAG, "onFail");
        }
    };

    /**
     * 悬浮窗监听器
     */
    public ViewStateListener mViewStateListener = new ViewStateListener() {

        @Override
        public void onPositionUpdate(int x, int y) {
            Log.d(TAG, "onPositionUpdate: x=" + x + " y=" + y);
        }

        @Override
        public void onShow() {
            Log.d(TAG, "onShow");
        }

        @Override
        public void onHide() {
            Log.d(TAG, "onHide");
        }

        @Override
        public void onDismiss() {
            Log.d(TAG, "onDismiss");
        }

        @Override
        public void onMoveAnimStart() {
            Log.d(TAG, "onMoveAnimStart");
        }

        @Override
        public void onMoveAnimEnd() {
            Log.d(TAG, "onMoveAnimEnd");
        }

        @Override
        public void onBackToDesktop() {
            Log.d(TAG, "onBackToDesktop");
            // Moves the window to sit above MainActivity's tab bar: y equals tab top, minus status
            // bar height, minus heightLayout, minus distance_10. Example: 2000 - 60 - 150 - 20
            // gives 1770. When the current screen is not MainActivity, the tab height is added, so
            // 1770 + 140 gives 1910. If no MainActivity is tracked, the resulting exception is
            // swallowed and the position stays unchanged.
            IFloatWindow iFloatWindow = FloatWindow.get("FloatWindow");
            if (iFloatWindow != null) {
                try {
                    MainActivity mainActivity = UiManagerOp.getInstance().getMainActivity();
                    CommonTabLayout tabLayout = mainActivity.getTabLayout();
                    //  位置计算
                    int y = tabLayout.getTop() - StatusBarUtil.getStatusBarHeight(BaseCompatActivity.this)
                            - heightLayout
                            - getResources().getDimensionPixelOffset(R.dimen.distance_10);

                    if (!(UiManagerOp.getInstance().getCurrActivity() instanceof MainActivity)) {
                        y += tabLayout.getHeight();
                    }

                    iFloatWindow.updateY(y);
                } catch (Exception e) {
                }
            }
        }
    };
    /**
     * Registered in onCreate and unregistered in onDestroy, guarded by isRegistered.
     */
    private NetWorkChangReceiver netWorkChangReceiver;

    @Override
    public void onShow() {
        // Scroll callback: the window slides back to translationY 0 with a decelerating curve and
        // becomes visible as the animation starts.
        IFloatWindow iFloatWindow = FloatWindow.get("FloatWindow");
        if (iFloatWindow != null) {
            View mFloatLayout = iFloatWindow.getView();
            mFloatLayout.animate()
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            Logger.e("动画开始");
                            mFloatLayout.setVisibility(View.VISIBLE);
                        }
                    })
                    .translationY(0)
                    .setInterpolator(new DecelerateInterpolator(3f));
        }
    }

    @Override
    public void onHide() {
        IFloatWindow iFloatWindow = FloatWindow.get("FloatWindow");
        if (iFloatWindow != null) {
            View mFloatLayout = iFloatWindow.getView();
            // The window slides down by its own current height with an accelerating curve and is
            // set to GONE when the animation ends.
            int translationY = mFloatLayout.getHeight();
            mFloatLayout.animate()
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            Logger.e("动画结束");
                            mFloatLayout.setVisibility(View.GONE);
                        }
                    })
                    .translationY(translationY)
                    .setInterpolator(new AccelerateInterpolator(3f));
        }
    }

    /**
     * Hook called by the empty view's button; it does nothing until a subclass overrides it.
     */
    protected void reload() {
    }

    /**
     * Installs an empty view with blank text and the public_shoucang_bj drawable. Its button calls
     * reload only when the label is "重新加载"; with any other label the button does nothing.
     * Exceptions while building the view, such as a missing tvButton, are printed and ignored.
     */
    public void setEmptyView(Context context, BaseQuickAdapter baseQuickAdapter, String strButton) {
        try {
            View emptyView = new RvEmptyViewUtils().setEmptyView(context, baseQuickAdapter, "", R.drawable.public_shoucang_bj, strButton);
            View tvButton = emptyView.findViewById(R.id.tvButton);
            tvButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ("重新加载".equals(strButton)) {
                        reload();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
