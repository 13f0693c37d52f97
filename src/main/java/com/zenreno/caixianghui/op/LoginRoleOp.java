package com.zenreno.caixianghui.op;

import android.text.TextUtils;

/**
 * The signed-in user's role, from the advisor type of the stored user: NORMAL (商客, also when
 * none is stored), ADVISOR (经纪人) or GOLDADVISOR (金牌顾问).
 */
public class LoginRoleOp {

    private static String advisorType() {
        return UserInfoOp.getInstance().getUserInfo().getAdvisorType();
    }

    /**
     * 普通用户（商客）
     */
    public static boolean isNormalRole() {
        String type = advisorType();
        return TextUtils.isEmpty(type) || "NORMAL".equals(type);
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
