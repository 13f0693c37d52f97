/*
 * initView wires the tab bar, the apply panel, the ACTION receiver and the RobbingService binding,
 * and fires the start-up requests. Each answer returns through a MainContract.View callback that
 * stores what it carries in ApiConstant, SpOp, UserInfoOp or PromptMessageOp, then redraws a tab,
 * its badge or the home fragment. Fragments are created on first use into mFragments and shown or
 * hidden by selectTab, with mCurrentTab naming the one on screen, and updateHomeTab swaps the home
 * fragment when the role changes. EventBus messages, sorted by their what, and the broadcast drive
 * the same methods, and onDestroy undoes each registration made in initView.
 */
package com.zenreno.caixianghui.ui.main.act;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.ApiConstant;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.base.BaseFragment;
import com.zenreno.caixianghui.eventbus.EventBusUtil;
import com.zenreno.caixianghui.op.AppUpgradeOp;
import com.zenreno.caixianghui.op.LoginRoleOp;
import com.zenreno.caixianghui.op.PromptMessageOp;
import com.zenreno.caixianghui.op.SpOp;
import com.zenreno.caixianghui.op.UiManagerOp;
import com.zenreno.caixianghui.op.UserInfoOp;
import com.zenreno.caixianghui.service.RobbingService;
import com.zenreno.caixianghui.ui.bespeak.act.BespeakApplyActivity;
import com.zenreno.caixianghui.ui.bespeak.bean.ApplyStatusBean;
import com.zenreno.caixianghui.ui.citywide.act.AdvisoryFragment;
import com.zenreno.caixianghui.ui.citywide.act.CityWideFragment;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.discovery.act.DiscoveryFragment;
import com.zenreno.caixianghui.ui.discovery.act.PlayAudioModule;
import com.zenreno.caixianghui.ui.discovery.bean.TabEntity;
import com.zenreno.caixianghui.ui.home.act.FinancHomeFragment;
import com.zenreno.caixianghui.ui.home.act.HomeNewFragment;
import com.zenreno.caixianghui.ui.home.act.PublishDemandActivity;
import com.zenreno.caixianghui.ui.home.bean.EaseUserList2;
import com.zenreno.caixianghui.ui.login.act.LoginAppActivity;
import com.zenreno.caixianghui.ui.login.act.SelectIdentityActivity;
import com.zenreno.caixianghui.ui.login.bean.PkeyBean;
import com.zenreno.caixianghui.ui.main.baen.EasemobAccount;
import com.zenreno.caixianghui.ui.main.baen.MessageBean;
import com.zenreno.caixianghui.ui.main.baen.RemindKeysBean;
import com.zenreno.caixianghui.ui.main.baen.UpdateAppBean;
import com.zenreno.caixianghui.ui.main.contract.MainContract;
import com.zenreno.caixianghui.ui.main.model.MainModel;
import com.zenreno.caixianghui.ui.main.presenter.MainPresenter;
import com.zenreno.caixianghui.ui.me.act.MeFragment;
import com.zenreno.caixianghui.ui.me.bean.MeInfoBean;
import com.zenreno.caixianghui.ui.web.act.WebActivity;
import com.zenreno.caixianghui.utils.HeaderUtils;
import com.zenreno.caixianghui.utils.Utils;
import com.zenreno.caixianghui.views.course.JiaoTaiMediaPlayer;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页. Five tabs (home, city, consult, learning, me) whose fragments are shown and hidden in the
 * viewPager frame; home is HomeNewFragment for normal users and FinancHomeFragment for advisers.
 * On start it fetches the public key, the latest version and the remind keys, and once logged in
 * the profile, the unread count and the chat account. RobbingService is bound to this screen.
 */
public class MainActivity extends BaseCompatActivity<MainPresenter, MainModel> implements MainContract.View,
        HomeNewFragment.HomeFragmentListener, OnTabSelectListener {

    /**
     * Action of the in-app broadcast: "code" 1 when the booking screen closes, or "userIdSign"
     * and "ProductType" when a product is applied for.
     */
    public static final String ACTION = "com.zenreno.caixianghui.ui.main.act.MainActivity";

    /**
     * Tab indexes follow the order of mTitles and index mFragments.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_CITY = 1;
    public static final int TAB_ADVISORY = 2;
    public static final int TAB_LEARNING = 3;
    public static final int TAB_ME = 4;

    private final String[] mTitles = {"首页", "同城", "咨询", "学习", "我的"};

    /**
     * Despite its name, a FrameLayout that holds the tab fragments.
     */
    @BindView(R.id.viewPager)
    FrameLayout viewPager;
    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.flApplyBg)
    FrameLayout flApplyBg;
    @BindView(R.id.llApply)
    LinearLayout llApply;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tv_publish_demand)
    ImageView tvPublishDemand;
    @BindView(R.id.iv_publish_demand)
    ImageView ivPublishDemand;

    /**
     * One slot per tab, null until getFragment first creates it.
     */
    private final BaseFragment[] mFragments = new BaseFragment[5];
    /**
     * -1 means no tab is shown yet, so selectTab has nothing to hide.
     */
    private int mCurrentTab = -1;
    /**
     * Adviser whose product is being applied for; sent to the apply screen once the status is
     * known.
     */
    private String mUserIdSign = "";
    private MainReceiver mReceiver;
    /**
     * The result of bindService; unbindService runs only when it was true.
     */
    private boolean mRobbingBound = false;

    /**
     * Does nothing but log; the binding itself keeps RobbingService created while this screen is
     * bound to it.
     */
    private final ServiceConnection mRobbingConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Logger.d("RobbingService connected");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // Registered so other code can reach this screen; onDestroy clears it only while it is
        // still this instance.
        UiManagerOp.getInstance().setMainActivity(this);
        // Needed for onMessage; onDestroy unregisters.
        EventBusUtil.register(this);

        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (String title : mTitles) {
            tabEntities.add(new TabEntity(title));
        }
        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(this);
        // The isLearning extra opens the learning tab instead of home.
        selectTab(getIntent().getBooleanExtra("isLearning", false) ? TAB_LEARNING : TAB_HOME);

        // The publish button opens the apply panel; the dimmed background and the close icon
        // shut it again.
        setApplyVisible(false);
        ivPublishDemand.setOnClickListener(v -> {
            // Without an account the publish button opens the login instead of the panel.
            if (!UserInfoOp.getInstance().isLogin()) {
                startActivity(new Intent(this, LoginAppActivity.class));
                return;
            }
            setApplyVisible(true);
        });
        tvPublishDemand.setOnClickListener(v -> {
            // The panel closes before the publish screen opens, so it is not left open on return.
            setApplyVisible(false);
            startActivity(new Intent(this, PublishDemandActivity.class));
        });
        ivClose.setOnClickListener(v -> setApplyVisible(false));
        flApplyBg.setOnClickListener(v -> setApplyVisible(false));

        mReceiver = new MainReceiver();
        // The flag argument exists from API 33; RECEIVER_NOT_EXPORTED limits the receiver to
        // broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceiver, new IntentFilter(ACTION), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiver, new IntentFilter(ACTION));
        }
        // BIND_AUTO_CREATE creates the service if it is not running.
        mRobbingBound = bindService(new Intent(this, RobbingService.class), mRobbingConnection, Context.BIND_AUTO_CREATE);

        // The key is requested only when none is held; onKeySuccess stores it.
        if (Utils.isNull(ApiConstant.pKey)) {
            mPresenter.getKey(new HashMap<>());
        }
        Map<String, Object> version = new HashMap<>();
        // The channel from the request header goes with the version check.
        version.put("channelCode", HeaderUtils.getHeader().getChannel(this));
        mPresenter.lastVersion(version);
        mPresenter.getRemindKeys(new HashMap<>());
        loadUserData();
        openPushContent();

        // First start without an account: let the user pick the role to browse as.
        if (!UserInfoOp.getInstance().isLogin() && UserInfoOp.getInstance().isSelect()) {
            startActivity(new Intent(this, SelectIdentityActivity.class).putExtra("isBrowse", true));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls then read the new extras, not those the screen started with.
        setIntent(intent);
        // "data" comes back from choosing a role, so the home tab may change.
        if (intent.getBooleanExtra("data", false)) {
            updateHomeTab();
        }
        if (intent.getBooleanExtra("isLearning", false)) {
            selectTab(TAB_LEARNING);
        }
        // Loaded again, as the user may have logged in since.
        loadUserData();
        openPushContent();
    }

    /**
     * On the main screen (started, brought back with a new intent, or back after a chat, say) the
     * conversation list is fetched anew.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Requested only when a user is logged in and the chat client is connected.
        if (UserInfoOp.getInstance().isLogin() && EMClient.getInstance().isConnected()) {
            mPresenter.easeUserList(new HashMap<>());
        }
    }

    private void setApplyVisible(boolean visible) {
        flApplyBg.setVisibility(visible ? View.VISIBLE : View.GONE);
        llApply.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Requests that need a logged-in user: profile, unread messages and the chat account (once
     * connected, onResume, which follows, fetches the conversation list).
     */
    private void loadUserData() {
        // Without a user nothing is requested.
        if (!UserInfoOp.getInstance().isLogin()) return;
        mPresenter.mineMsg(new HashMap<>());
        mPresenter.messageBean(new HashMap<>());
        if (!EMClient.getInstance().isConnected()) {
            // Only while chat is disconnected; userEasemobAccount logs in with the answer and then
            // requests the list.
            mPresenter.getUserEasemobAccount(new HashMap<>());
        }
    }

    /**
     * A push with operate 4 stores its page address before starting this screen; it is opened
     * once and then forgotten.
     */
    private void openPushContent() {
        String operateContent = (String) SpOp.getInstance().getValue("operateContent", "");
        if (!TextUtils.isEmpty(operateContent)) {
            // Cleared before the page opens, so a later initView or onNewIntent does not open it a
            // second time.
            SpOp.getInstance().put("operateContent", "");
            startActivity(new Intent(this, WebActivity.class).putExtra("url", operateContent)
                    .putExtra("isJtTicket", false).putExtra("title", "详情"));
        }
    }

    private BaseFragment getFragment(int index) {
        if (mFragments[index] == null) {
            switch (index) {
                case TAB_HOME:
                    // The role is read once, at creation: a normal role gives HomeNewFragment, any
                    // other gives FinancHomeFragment; updateHomeTab replaces it later if the role
                    // changes.
                    mFragments[index] = LoginRoleOp.isNormalRole() ? HomeNewFragment.newInstance() : FinancHomeFragment.newInstance();
                    break;
                case TAB_CITY:
                    mFragments[index] = CityWideFragment.newInstance();
                    break;
                case TAB_ADVISORY:
                    mFragments[index] = AdvisoryFragment.newInstance();
                    break;
                case TAB_LEARNING:
                    mFragments[index] = DiscoveryFragment.newInstance();
                    break;
                default:
                    // TAB_ME and any other index get MeFragment.
                    mFragments[index] = MeFragment.newInstance();
                    break;
            }
        }
        return mFragments[index];
    }

    /**
     * Shows the fragment of the tab and hides the one shown before.
     */
    public void selectTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The previous fragment is hidden only when another tab is picked; picking the same tab
        // just shows it again.
        if (mCurrentTab >= 0 && mCurrentTab != index && mFragments[mCurrentTab] != null) {
            transaction.hide(mFragments[mCurrentTab]);
        }
        BaseFragment fragment = getFragment(index);
        // A fragment is added into viewPager once and only shown afterwards, so it keeps its state
        // between switches.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.viewPager, fragment);
        }
        // Allowing state loss lets this run from callbacks that come after the state was saved,
        // such as a broadcast or an EventBus message.
        transaction.commitAllowingStateLoss();
        mCurrentTab = index;
        // Keeps the tab bar in step when the switch comes from code.
        tabLayout.setCurrentTab(index);
    }

    /**
     * Replaces the home fragment when the role no longer matches it (after a role switch, a
     * login or a profile refresh).
     */
    private void updateHomeTab() {
        BaseFragment home = mFragments[TAB_HOME];
        boolean normal = LoginRoleOp.isNormalRole();
        // Nothing to do when there is no home fragment yet (getFragment will pick by role) or when
        // it already matches.
        if (home == null || (normal && home instanceof HomeNewFragment) || (!normal && home instanceof FinancHomeFragment)) {
            return;
        }
        getSupportFragmentManager().beginTransaction().remove(home).commitAllowingStateLoss();
        // The empty slot makes getFragment create the fragment for the current role.
        mFragments[TAB_HOME] = null;
        if (mCurrentTab == TAB_HOME) {
            // Reset so selectTab does not try to hide the removed fragment; home is then shown
            // anew.
            mCurrentTab = -1;
            selectTab(TAB_HOME);
        }
    }

    @Override
    public void onTabSelect(int position) {
        // The consult and me tabs belong to an account; without one the log-in opens with the
        // role choice and the tab stays where it was.
        if ((position == TAB_ADVISORY || position == TAB_ME) && !UserInfoOp.getInstance().isLogin()) {
            // The tab bar goes back to mCurrentTab; tapping me without an account leaves home
            // highlighted if home was shown.
            tabLayout.setCurrentTab(mCurrentTab);
            startActivity(new Intent(this, SelectIdentityActivity.class));
            return;
        }
        selectTab(position);
    }

    @Override
    public void onTabReselect(int position) {
    }

    public CommonTabLayout getTabLayout() {
        return tabLayout;
    }

    /**
     * Called by RobbingService when the server reports a change: the profile is loaded again.
     */
    public void updateUi() {
        // Only the profile is refreshed; mineMsgSuccess may then swap the home tab.
        if (UserInfoOp.getInstance().isLogin()) {
            mPresenter.mineMsg(new HashMap<>());
        }
    }

    /**
     * Records how far the playing audio got, as the video screens do with addVideoStudyRecordIfPlaying.
     */
    public void addAudioStudyRecordIfPlaying() {
        PlayAudioModule module = PlayAudioModule.getInstance();
        // Nothing is recorded unless the player is started.
        if (module.getState() != JiaoTaiMediaPlayer.Status.STARTED) return;
        String sign = module.getAudioPath();
        int current = module.getCurrent();
        // An empty path or a position of 0 records nothing.
        if (TextUtils.isEmpty(sign) || current <= 0) return;
        Map<String, Object> params = new HashMap<>();
        params.put("channel", PlayAudioModule.channel);
        params.put("type", 2);
        // Times go in whole seconds: 95400 ms played of 300000 sends readedTime 95 and totalTime
        // 300.
        params.put("readedTime", current / 1000);
        params.put("courseSign", sign);
        params.put("totalTime", module.getDuration() / 1000);
        params.put("channelSign", PlayAudioModule.channelSign);
        mPresenter.addStudy(params);
    }

    /**
     * Red dot on the learning tab while something there is unseen; DiscoveryFragment updates its
     * own tabs on what 1.
     */
    private void updateLearnRedPoint() {
        // PromptMessageOp decides from the remind keys whether the learning tab shows a dot.
        if (PromptMessageOp.getInstance().isShowLearn()) {
            tabLayout.showDot(TAB_LEARNING);
        } else {
            tabLayout.hideMsg(TAB_LEARNING);
        }
        // A message with what 1 is posted after every update, dot or not.
        Message message = Message.obtain();
        message.what = 1;
        EventBusUtil.post(message);
    }

    private void updateUnreadLabel() {
        // The consult fragment is made on demand; before it exists there is no count to show.
        if (mFragments[TAB_ADVISORY] == null) return;
        int count = ((AdvisoryFragment) mFragments[TAB_ADVISORY]).getUnReadCount();
        if (count > 0) {
            tabLayout.showMsg(TAB_ADVISORY, count);
        } else {
            tabLayout.hideMsg(TAB_ADVISORY);
        }
    }

    /**
     * Runs on the main thread, since each case touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message message) {
        switch (message.what) {
            case 0:
                // A list was opened and its key stored.
                updateLearnRedPoint();
                break;
            case 2:
                // The role was switched.
                updateHomeTab();
                break;
            case 16:
                // A web page asks for the account.
                onTabSelect(TAB_ME);
                break;
            default:
                break;
        }
    }

    @Override
    public void onProductClick() {
        // Product and city clicks both open the city tab.
        selectTab(TAB_CITY);
    }

    @Override
    public void onFinancingConsultationClick() {
        // Goes through onTabSelect so the consult tab still asks for an account.
        onTabSelect(TAB_ADVISORY);
    }

    @Override
    public void onCityClick() {
        selectTab(TAB_CITY);
    }

    @Override
    public void onKeySuccess(PkeyBean bean) {
        if (bean == null || bean.getContent() == null) return;
        // Kept both in ApiConstant for this run and in SpOp under API_PKEY, as the login screens
        // do.
        ApiConstant.pKey = bean.getContent().getPkey();
        SpOp.getInstance().put("API_PKEY", ApiConstant.pKey);
    }

    @Override
    public void mineMsgSuccess(MeInfoBean bean) {
        if (bean == null || bean.getContent() == null) return;
        // UserInfoOp takes the profile.
        UserInfoOp.getInstance().getMsg(bean);
        // The advisor type from the profile is kept in SpOp.
        SpOp.getInstance().put("lastLocationAdvisorType", bean.getContent().getLastLocationAdvisorType());
        // A profile can carry a new role, so the home fragment is checked.
        updateHomeTab();
    }

    @Override
    public void sendMsgToService(DataBean bean) {
    }

    @Override
    public void userEasemobAccount(EasemobAccount bean) {
        if (bean == null || bean.getContent() == null) return;
        String userName = bean.getContent().getEasemobUserName();
        String passWord = bean.getContent().getEasemobPassWord();
        // An answer lacking the user name or the password logs nothing in.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(passWord)) return;
        SpOp.getInstance().put("ease_account", userName);
        SpOp.getInstance().put("ease_pwd", passWord);
        // The login callback may run off the main thread, so the list request is posted back to
        // it.
        EMClient.getInstance().login(userName, passWord, new EMCallBack() {
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.easeUserList(new HashMap<>());
                    }
                });
            }

            @Override
            public void onError(int code, String error) {
                Logger.e("环信登录失败：" + code + " " + error);
            }
        });
    }

    @Override
    public void easeUserList(EaseUserList2 bean) {
        if (bean == null || bean.getContent() == null) return;
        ((AdvisoryFragment) getFragment(TAB_ADVISORY)).update(bean.getContent());
        // getFragment creates the consult fragment if needed, so the update always lands; the
        // badge then follows its unread count.
        updateUnreadLabel();
    }

    @Override
    public void messageBean(MessageBean bean) {
        if (bean == null || bean.getContent() == null) return;
        // Reset, then summed over all entries: 2 and 3 unread give 5.
        ApiConstant.msgNumber = 0;
        for (MessageBean.ContentBean item : bean.getContent()) {
            ApiConstant.msgNumber += item.getNoReadTotal();
        }
        Message message = Message.obtain();
        // A message with what 8 tells listeners that msgNumber changed.
        message.what = 8;
        EventBusUtil.post(message);
    }

    @Override
    public void lastVersionSuccess(UpdateAppBean bean) {
        if (bean == null) return;
        // AppUpgradeOp receives the newest-version content.
        AppUpgradeOp.getInstance(this).init(bean.getContent(), false);
    }

    @Override
    public void remindKeysSuccess(RemindKeysBean bean) {
        if (bean == null) return;
        // The keys are stored first, so updateLearnRedPoint reads them.
        PromptMessageOp.getInstance().setRemindKeys(bean.getContent());
        updateLearnRedPoint();
    }

    @Override
    public void getApplyStatusSuccess(ApplyStatusBean bean) {
        // Ends the loading shown by MainReceiver, even when the answer is empty.
        stopLoading();
        if (bean == null || bean.getContent() == null) return;
        // The same routing as the home page, with the adviser of the product passed on.
        switch (bean.getContent().getStatus()) {
            // Statuses 1010 and 1013 open the equipment apply form with the applicant's name, ID
            // card and mUserIdSign; 1012 opens the booking with its apply number; any other status
            // opens nothing.
            case 1010:
            case 1013:
                startActivity(new Intent(this, ApplyEquipmentActivity.class)
                        .putExtra("applyName", bean.getContent().getApplyName())
                        .putExtra("applyIdCard", bean.getContent().getApplyIdCard())
                        .putExtra(ApplyEquipmentActivity.TAG_SIGN, mUserIdSign));
                break;
            case 1012:
                startActivity(new Intent(this, BespeakApplyActivity.class)
                        .putExtra("applyNo", bean.getContent().getApplyNo()));
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes an open apply panel first and is consumed; otherwise the normal handling
        // runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && llApply.getVisibility() == View.VISIBLE) {
            setApplyVisible(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        EventBusUtil.unregister(this);
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        // Unbound only when binding had succeeded.
        if (mRobbingBound) {
            unbindService(mRobbingConnection);
        }
        // A newer MainActivity may already have registered itself, so only this instance is
        // cleared.
        if (UiManagerOp.getInstance().getMainActivity() == this) {
            UiManagerOp.getInstance().setMainActivity(null);
        }
        super.onDestroy();
    }

    /**
     * Receives ACTION: a product apply asks for the apply status first; the booking screen
     * closing refreshes the home page.
     */
    private class MainReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A product apply is checked before the code extra.
            if (intent.hasExtra("userIdSign")) {
                if (!UserInfoOp.getInstance().isLogin()) {
                    // Without an account the login opens instead.
                    startActivity(new Intent(MainActivity.this, LoginAppActivity.class));
                    return;
                }
                // Kept until getApplyStatusSuccess passes it on.
                mUserIdSign = intent.getStringExtra("userIdSign");
                showLoading();
                mPresenter.getApplyStatus(new HashMap<>());
            } else if (intent.getIntExtra("code", 0) == 1) {
                // Only HomeNewFragment has updateData; a FinancHomeFragment or a missing home is
                // skipped.
                if (mFragments[TAB_HOME] instanceof HomeNewFragment) {
                    ((HomeNewFragment) mFragments[TAB_HOME]).updateData();
                }
            }
        }
    }
}
