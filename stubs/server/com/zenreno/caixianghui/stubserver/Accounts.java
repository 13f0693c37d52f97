// Stands in for the app's backend server: the public key and the account paths (SMS codes, log in
// by code or password, register, forgot password, log out).
package com.zenreno.caixianghui.stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import com.zenreno.caixianghui.stubserver.StubServer.Call;
import com.zenreno.caixianghui.stubserver.StubServer.Reply;

/**
 * Requests name the phone "mobile" (or "tel"), the SMS code "smsCode" (or "code") and the password
 * "pwd", encrypted with the public key from /v3/lr/pkey. An SMS code stays valid until a log-in,
 * registration or password reset uses it.
 */
final class Accounts {

    private Accounts() {
    }

    static void register(StubServer s) {
        Store st = s.store;

        s.on(c -> {
            JsonObject o = new JsonObject();
            o.addProperty("pkey", st.publicKey());
            return o;
        }, "/v3/lr/pkey");

        s.on(c -> {
            st.issueCode(known(st, c));
            return null;
        }, "/lr/sendLoginCode", "/v3/lr/sendLoginCode", "/lr/findPwdSendCode", "/v3/lr/findPwdSendCode");

        s.on(c -> {
            String mobile = mobile(c);
            if (st.user(mobile) != null) throw new Reply(3002, "该手机号已注册");
            st.issueCode(mobile);
            return null;
        }, "/lr/regSendCode", "/v3/lr/regSendCode");

        s.on(c -> {
            checkCode(st, c);
            return null;
        }, "/lr/checkRegCode", "/lr/checkFindPwdCode");

        s.on(c -> {
            JsonObject o = new JsonObject();
            o.addProperty("isReg", st.user(mobile(c)) != null ? 1 : 0);
            return o;
        }, "/lr/userLoginOrReg");

        s.on(c -> {
            JsonObject user = st.user(known(st, c));
            checkCode(st, c);
            st.codes.remove(mobile(c));
            return loggedIn(st, c, user);
        }, "/lr/loginByCode", "/v3/lr/loginByCode");

        s.on(c -> {
            JsonObject user = st.user(known(st, c));
            String pwd = password(st, c);
            if (!user.has("pwd") || !pwd.equals(user.get("pwd").getAsString())) throw new Reply(3004, "密码错误");
            return loggedIn(st, c, user);
        }, "/lr/loginByPwd", "/v3/lr/loginByPwd");

        s.on(c -> {
            String mobile = mobile(c);
            if (st.user(mobile) != null) throw new Reply(3002, "该手机号已注册");
            checkCode(st, c);
            String pwd = c.str("pwd").isEmpty() ? null : password(st, c);
            JsonObject user = newUser(st, mobile);
            if (pwd != null) user.addProperty("pwd", pwd);
            if (!c.str("recommendMobile").isEmpty()) user.addProperty("recommendMobile", c.str("recommendMobile"));
            st.codes.remove(mobile);
            return loggedIn(st, c, user);
        }, "/lr/reg", "/v3/lr/reg");

        s.on(c -> {
            JsonObject user = st.user(known(st, c));
            checkCode(st, c);
            user.addProperty("pwd", password(st, c));
            st.codes.remove(mobile(c));
            return loggedIn(st, c, user);
        }, "/lr/findPwdSetConPwd", "/v3/lr/findPwdSetConPwd");

        s.onUser(c -> {
            st.logout(c.ticket);
            return null;
        }, "/lr/loginOut");
    }

    /** A new account for this phone, added to the store. */
    static JsonObject newUser(Store st, String mobile) {
        JsonObject user = new JsonObject();
        user.addProperty("sign", "u" + (st.list("users").size() + 1) + mobile.hashCode());
        user.addProperty("userIdSign", user.get("sign").getAsString());
        user.addProperty("mobile", mobile);
        user.addProperty("name", mobile);
        user.addProperty("nickName", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
        user.addProperty("advisorType", "NORMAL");
        user.addProperty("isReg", 1);
        user.addProperty("balance", "0.00");
        user.addProperty("coin", "0");
        user.addProperty("bond", "0.00");
        user.addProperty("easemobUserName", "jt" + user.get("sign").getAsString());
        user.addProperty("easemobPassWord", Long.toHexString(mobile.hashCode() * 31L + System.nanoTime()));
        st.list("users").add(user);
        return user;
    }

    static String mobile(Call c) throws Reply {
        String mobile = c.str("mobile", "tel");
        if (mobile.isEmpty()) throw new Reply(3000, "请输入手机号");
        return mobile;
    }

    /** The phone of the request, which must belong to an account. */
    private static String known(Store st, Call c) throws Reply {
        String mobile = mobile(c);
        if (st.user(mobile) == null) throw new Reply(3001, "该手机号未注册");
        return mobile;
    }

    private static void checkCode(Store st, Call c) throws Reply {
        if (!st.codeMatches(mobile(c), c.str("smsCode", "code"))) throw new Reply(3003, "验证码错误");
    }

    private static String password(Store st, Call c) throws Reply {
        String pwd = st.decrypt(c.str("pwd"));
        if (pwd == null || pwd.isEmpty()) throw new Reply(3005, "密码无法解密");
        return pwd;
    }

    /** Opens a session: the ticket goes back as accessToken, the user as UserInfoBean's content. */
    private static JsonObject loggedIn(Store st, Call c, JsonObject user) {
        // the role chosen at log-in; an account that is no adviser acts as a user
        String acting = "NORMAL".equals(Store.text(user, "advisorType")) ? "NORMAL" : c.str("lastLocationAdvisorType");
        if (!acting.isEmpty()) user.addProperty("lastLocationAdvisorType", acting);
        c.newTicket = st.login(user);
        JsonObject o = new JsonObject();
        o.add("hasEvaluation", user.has("hasEvaluation") ? user.get("hasEvaluation") : new JsonPrimitive(0));
        o.add("isAuth", user.get("isRealAuth"));
        o.add("isReg", user.get("isReg"));
        o.add("userAndUserInfo", profile(user));
        return o;
    }

    /** The user as others see it: without the phone, the chat password, the wallet and the ID. */
    static JsonObject publicProfile(JsonObject user) {
        JsonObject p = profile(user);
        for (String f : new String[]{"mobile", "name", "easemobPassWord", "idNumber", "balance", "coin", "todayIncome"}) p.remove(f);
        return p;
    }

    /** The user as the app sees it: without the passwords. */
    static JsonObject profile(JsonObject user) {
        JsonObject p = user.deepCopy();
        p.remove("pwd");
        p.remove("payPwd");
        return p;
    }
}
