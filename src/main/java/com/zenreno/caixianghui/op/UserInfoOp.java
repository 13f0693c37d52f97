/*
 * Holds the signed-in user's profile in memory and mirrors selected fields and app flags into
 * SharedPreferences through SpOp. login takes the profile from a login response and persists the
 * mobile number, advisor type, evaluation flag and sign; getMsg then copies refreshed fields onto
 * that same object, so login or getUserInfo must have run before it. After a restart getUserInfo
 * rebuilds a minimal profile from stored values, and isLogin checks that its name is non-empty.
 * quit drops the in-memory profile and blanks the stored credentials and login flags.
 */
package com.zenreno.caixianghui.op;

import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.chat.EMClient;
import com.zenreno.caixianghui.config.App;
import com.zenreno.caixianghui.ui.login.bean.UserInfoV3Bean;
import com.zenreno.caixianghui.ui.me.bean.MeInfoBean;
import com.zenreno.caixianghui.utils.Utils;
import com.orhanobut.logger.Logger;

/*
 * Descripttion ：用户信息
 */
public class UserInfoOp {

    private static UserInfoOp userInfoOp; //单实例

    /**
     * Null until login or the first getUserInfo call, and set back to null by quit.
     */
    private UserInfoV3Bean.UserAndUserInfoBean mUserInfo;

    public static UserInfoOp getInstance() {
        if (userInfoOp == null) {
            userInfoOp = new UserInfoOp();
        }
        return userInfoOp;
    }

    /**
     * Holds the mobile number: login and getMsg store getMobile under it, and getUserInfo reads it
     * back as both name and mobile.
     */
    private final String USER_NAME = "userName"; //用户名
    private final String USER_PWD = "userPwd"; //用户密码
    /**
     * This class only reads this key and blanks it in quit.
     */
    public final String ACCESS_TOKEN = "accessToken";
    private final String IS_REMEMBER_PASSWORD = "isRememberPassword";
    private final String IS_AUTOMATIC_LOGON = "isAutomaticLogon";
    private final String IS_FIST_OPEN = "isFistOpen";
    private final String IS_SELECT = "isSelect";

    /**
     * Stored as an int, 0 or 1, so reads must pass an Integer default.
     */
    private final String HAS_EVALUATION = "hasEvaluation";
    private final String ADVISOR_TYPE = "advisorType"; //顾问类型
    private final String IS_PUSH_FLAG = "isPushFlag"; //个推登录标识
    private Context mContext;
    private boolean mIsRunning = true; // 默认activity 是存在的

    private UserInfoOp() {
        mContext = App.getApplications();
    }

    /**
     * Keys are overwritten with empty strings, 0 and false rather than removed, so later reads
     * return these values instead of their own defaults. The push flag, first-open and select
     * flags, the sign and the prompt counters are kept.
     */
    public void quit() {
        mUserInfo = null;
        SpOp.getInstance().put(USER_NAME, "");
        SpOp.getInstance().put(USER_PWD, "");
        SpOp.getInstance().put(ACCESS_TOKEN, "");
        SpOp.getInstance().put(ADVISOR_TYPE, "");
        SpOp.getInstance().put(HAS_EVALUATION, 0);
        SpOp.getInstance().put(IS_REMEMBER_PASSWORD, false);
        SpOp.getInstance().put(IS_AUTOMATIC_LOGON, false);
        SpOp.getInstance().put(ADVISOR_TYPE, "");
        SpOp.getInstance().put("lastLocationAdvisorType", "");
    }

    public void login(UserInfoV3Bean userInfoV3Bean) {
        // A missing response or user part is logged and leaves the current state unchanged.
        if (userInfoV3Bean == null || userInfoV3Bean.getUserAndUserInfo() == null) {
            Logger.d("用户信息为空 UserInfoBean=" + userInfoV3Bean);
            return;
        }
        mUserInfo = userInfoV3Bean.getUserAndUserInfo();
        // When Utils.isNull reports the mobile as missing, the previously stored user name stays.
        if (!Utils.isNull(mUserInfo.getMobile())) {
            SpOp.getInstance().put(USER_NAME, mUserInfo.getMobile());
        }
        // The password is blanked and remember-password turned off, while automatic logon is
        // turned on.
        SpOp.getInstance().put(USER_PWD, "");
        SpOp.getInstance().put(IS_REMEMBER_PASSWORD, false);
        SpOp.getInstance().put(IS_AUTOMATIC_LOGON, true);
        // Goes through SpOp.put, so it is written only if its boxed type is one of the five that
        // put supports.
        SpOp.getInstance().put(HAS_EVALUATION, userInfoV3Bean.getHasEvaluation());
        SpOp.getInstance().put(ADVISOR_TYPE, userInfoV3Bean.getUserAndUserInfo().getAdvisorType());
        SpOp.getInstance().put("lastLocationAdvisorType", mUserInfo.getLastLocationAdvisorType());
        SpOp.getInstance().put("sign", userInfoV3Bean.getSign());
    }

    /**
     * Copies refreshed fields onto the held profile one by one; fields not copied here, such as
     * the name, keep their values.
     */
    public void getMsg(MeInfoBean UserInfoBean) {

        // A missing response or content is logged and the profile is left unchanged.
        if (UserInfoBean == null || UserInfoBean.getContent() == null) {
            Logger.d("用户信息为空 UserInfoBean=" + UserInfoBean);
            return;
        }
        mUserInfo.setAdvisorGrade(UserInfoBean.getContent().getAdvisorGrade());
        mUserInfo.setAdvisorType(UserInfoBean.getContent().getAdvisorType());
        mUserInfo.setAgencyType(UserInfoBean.getContent().getAgencyType());

        mUserInfo.setBalance(UserInfoBean.getContent().getBalance());

        mUserInfo.setBond(UserInfoBean.getContent().getBond());
        mUserInfo.setCoin(UserInfoBean.getContent().getCoin());
        mUserInfo.setCourseCount(UserInfoBean.getContent().getCourseCount());
        mUserInfo.setEvaluateScore(UserInfoBean.getContent().getEvaluateScore());
        mUserInfo.setHasArchives(UserInfoBean.getContent().getHasArchives());
        mUserInfo.setHasDrawProfit(UserInfoBean.getContent().isHasDrawProfit());
        mUserInfo.setIdNumber(UserInfoBean.getContent().getIdNumber());
        mUserInfo.setIsMember(UserInfoBean.getContent().getIsMember());
        mUserInfo.setIsRealAuth(UserInfoBean.getContent().getIsRealAuth());
        mUserInfo.setMemberStr(UserInfoBean.getContent().getMemberStr());
        mUserInfo.setMemberType(UserInfoBean.getContent().getMemberType());
        mUserInfo.setMobile(UserInfoBean.getContent().getMobile());
        mUserInfo.setNickName(UserInfoBean.getContent().getNickName());
        mUserInfo.setOpenReceiving(UserInfoBean.getContent().getOpenReceiving());
        mUserInfo.setPhoto(UserInfoBean.getContent().getPhoto());
        mUserInfo.setPositionName(UserInfoBean.getContent().getPositionName());
        mUserInfo.setRealityName(UserInfoBean.getContent().getRealityName());
        mUserInfo.setRecommendCount(UserInfoBean.getContent().getRecommendCount());
        mUserInfo.setSign(UserInfoBean.getContent().getSign());

        // Persisted as well, so the refreshed sign replaces the one stored by login and outlives a
        // restart.
        SpOp.getInstance().put("sign",UserInfoBean.getContent().getSign());


        mUserInfo.setServiceEndTime(UserInfoBean.getContent().getServiceEndTime());
        mUserInfo.setServiceStartTime(UserInfoBean.getContent().getServiceStartTime());
        // Same persistence as login, using the refreshed mobile and advisor type.
        if (!Utils.isNull(mUserInfo.getMobile())) {
            SpOp.getInstance().put(USER_NAME, mUserInfo.getMobile());
        }
        SpOp.getInstance().put(USER_PWD, "");
        SpOp.getInstance().put(IS_REMEMBER_PASSWORD, false);
        SpOp.getInstance().put(IS_AUTOMATIC_LOGON, true);
        SpOp.getInstance().put(ADVISOR_TYPE, UserInfoBean.getContent().getAdvisorType());

    }

    /**
     * 获取用户信息
     */
    public UserInfoV3Bean.UserAndUserInfoBean getUserInfo() {
        // No in-memory profile yet, so a minimal one is rebuilt from stored values; absent keys
        // give empty strings, which makes isLogin false.
        if (mUserInfo == null) {
            mUserInfo = new UserInfoV3Bean.UserAndUserInfoBean();
            // Both name and mobile come from the stored user name, which holds the mobile number.
            mUserInfo.setName((String) SpOp.getInstance().getValue(USER_NAME, ""));
            mUserInfo.setMobile((String) SpOp.getInstance().getValue(USER_NAME, ""));
            mUserInfo.setAdvisorType((String) SpOp.getInstance().getValue(ADVISOR_TYPE, ""));
        }

        return mUserInfo;
    }

    /**
     * 是否登陆
     */
    public boolean isLogin() {
        // Calling getUserInfo may build and cache the profile as a side effect.
        return !TextUtils.isEmpty(getUserInfo().getName());
    }

    /**
     * 环信账号 是正常的
     */
    public boolean isEaseAccountNormal() {
        // Requires a login plus stored ease_account and ease_pwd values, then asks the EMClient
        // SDK whether it is connected; && short-circuits, so the SDK is queried only when the
        // stored checks pass.
        SpOp sp = SpOp.getInstance();
        String accName = (String) sp.getValue("ease_account", "");
        String accPwd = (String) sp.getValue("ease_pwd", "");

        return isLogin()
                && !TextUtils.isEmpty(accName)
                && !TextUtils.isEmpty(accPwd)
                && EMClient.getInstance().isConnected();// //不连接环信则无法聊天
    }

    /**
     * 设置顾问类型
     */
    public void setAdvisorType(String type) {
        SpOp.getInstance().put(ADVISOR_TYPE, type);
    }

    /**
     * 是否填写过测评
     */
    public boolean getHasEvaluation() {
        // An absent key or a stored 0 reads as false; any other stored int reads as true.
        return (int) SpOp.getInstance().getValue(HAS_EVALUATION, 0) != 0;
    }

    /**
     * 设置是否填写过测评
     */
    public void setHasEvaluation(boolean hasEvaluation) {
        if (hasEvaluation) {
            SpOp.getInstance().put(HAS_EVALUATION, 1);
        } else {
            SpOp.getInstance().put(HAS_EVALUATION, 0);
        }

    }

    /**
     * 是否需要个推登录
     */
    public boolean isPushFlag() {
        // Defaults to true when never set, and quit does not reset it.
        return (boolean) SpOp.getInstance().getValue(IS_PUSH_FLAG, true);
    }

    /**
     * 设置个推登录 标识
     */
    public void setPushFlag(boolean isPushFlag) {
        SpOp.getInstance().put(IS_PUSH_FLAG, isPushFlag);
    }

    /**
     * 当前activity 是否存在
     */
    public boolean isRunning() {
        return mIsRunning;
    }

    /**
     * 是否勾选了记住密码
     */
    public boolean isRememberPassword() {
        return (boolean) SpOp.getInstance().getValue(IS_REMEMBER_PASSWORD, false);
    }

    /**
     * 是否勾选了自动登陆
     */
    public boolean isAutomaticLogon() {
        return (boolean) SpOp.getInstance().getValue(IS_AUTOMATIC_LOGON, false);
    }

    /**
     * 获取token
     */
    public String getACCESS_TOKEN() {
        return (String) SpOp.getInstance().getValue(ACCESS_TOKEN, "");
    }


    /**
     * @param tag 是否第一次进入
     */
    public void setIsFistOpen(boolean tag) {
        SpOp.getInstance().put(IS_FIST_OPEN, tag);
    }

    /**
     * @return 是否第一次进入
     */
    public boolean isFistOpen() {
        // Defaults to true until setIsFistOpen stores a value, and quit does not reset it.
        return (boolean) SpOp.getInstance().getValue(IS_FIST_OPEN, true);
    }

    /**
     * @param tag 是否弹出广告页
     */
    public void setIsSelect(boolean tag) {
        SpOp.getInstance().put(IS_SELECT, tag);
    }

    /**
     * @return 是否弹出广告页
     */
    public boolean isSelect() {
        // Defaults to true until setIsSelect stores a value, and quit does not reset it.
        return (boolean) SpOp.getInstance().getValue(IS_SELECT, true);
    }
}
