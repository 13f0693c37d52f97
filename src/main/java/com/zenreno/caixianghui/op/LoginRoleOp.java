package com.zenreno.caixianghui.op;

import android.text.TextUtils;

/**
 * The signed-in user's role, from the advisor type of the stored user: NORMAL (商客, also when
 * none is stored), ADVISOR (经纪人) or GOLDADVISOR (金牌顾问). The role the app acts in
 * (isNormalRole) is the one last chosen, switched to or given by the server
 * (lastLocationAdvisorType), else the user's own.
 */
public class LoginRoleOp {

    private static String advisorType() {
        return UserInfoOp.getInstance().getUserInfo().getAdvisorType();
    }

    /**
     * 普通用户（商客）: the acting role is none of the advisers'.
     */
    public static boolean isNormalRole() {
        String type = (String) SpOp.getInstance().getValue("lastLocationAdvisorType", "");
        if (TextUtils.isEmpty(type)) type = advisorType();
        return !"ADVISOR".equals(type) && !"GOLDADVISOR".equals(type);
    }

    /**
     * 金牌顾问
     */
    public static boolean isGoldadvisorRole() {
        return "GOLDADVISOR".equals(advisorType());
    }

    /**
     * 经纪人: an advisor of either kind.
     */
    public static boolean isAdvisory() {
        String type = advisorType();
        return "ADVISOR".equals(type) || "GOLDADVISOR".equals(type);
    }
}
