// Stands in for the app's backend server: the "me" area (security codes, passwords, profile,
// uploads, wallet and rewards, sharing, messages and feedback) and the payment stand-in.
package com.zenreno.caixianghui.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import com.zenreno.caixianghui.stubserver.StubServer.Call;
import com.zenreno.caixianghui.stubserver.StubServer.Reply;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Everything that pays stays unpaid: {@link #pay} refuses with the codes the app's BaseSubscriber
 * handles (2134 no payment password, 2137 wrong one, 5005 unpaid), and balances stay those of the
 * data file.
 */
final class Mine {

    private Mine() {
    }

    static void register(StubServer s) {
        Store st = s.store;

        // ---- codes sent to the user's own phone, checked by the next step
        s.onUser(c -> {
            st.issueCode(own(c));
            return null;
        }, "/userSecurity/sendMobileCode", "/userSecurity/payPwdSendCode");
        s.onUser(c -> {
            code(st, own(c), c);
            return null;
        }, "/userSecurity/checkoldMobileCode", "/userSecurity/checkPayPwdCode");
        s.onUser(c -> {
            code(st, own(c, "oldMobile"), c);
            String mobile = c.str("newMobile");
            if (mobile.isEmpty()) throw new Reply(3000, "请输入手机号");
            if (st.user(mobile) != null) throw new Reply(3002, "该手机号已注册");
            st.issueCode(mobile);
            return null;
        }, "/userSecurity/sendNewMobileCode");
        s.onUser(c -> {
            String mobile = Accounts.mobile(c);
            code(st, mobile, c);
            st.codes.remove(c.user.get("mobile").getAsString());
            st.codes.remove(mobile);
            c.user.addProperty("mobile", mobile);
            c.user.addProperty("name", mobile);
            return null;
        }, "/userSecurity/checkNewMobileCode");
        s.onUser(c -> {
            code(st, own(c), c);
            c.user.addProperty("pwd", decrypted(st, c.str("pwd")));
            st.codes.remove(own(c));
            return null;
        }, "/userSecurity/modifyPwdByCode");
        s.onUser(c -> {
            code(st, own(c), c);
            c.user.addProperty("payPwd", decrypted(st, c.str("payPwd")));
            st.codes.remove(own(c));
            return null;
        }, "/userSecurity/setPayPwd");
        s.onUser(c -> {
            if (!c.user.has("payPwd")) throw new Reply(2134, "您还未设置支付密码，请先设置");
            return null;
        }, "/tradePwd/getTradePwdStatus");

        // ---- profile
        s.onUser(c -> set(c, "nickName"), "/userSecurity/modifyNickName");
        s.onUser(c -> set(c, "serviceStartTime", "serviceEndTime"), "/user/modifyServiceTime");
        s.onUser(c -> {
            set(c, "realityName", "idNumber");
            c.user.addProperty("isRealAuth", "1");
            return null;
        }, "/user/authRealName");
        s.onUser(c -> {
            int open = c.body.has("openReceiving") ? c.num("openReceiving", 0)
                    : 1 - (c.user.has("openReceiving") ? c.user.get("openReceiving").getAsInt() : 0);
            c.user.addProperty("openReceiving", open);
            return null;
        }, "/user/receivingOrderOnOrOff");
        s.onUser(c -> {
            boolean adviser = !"NORMAL".equals(c.user.get("advisorType").getAsString());
            boolean acting = "ADVISOR".equals(Store.text(c.user, "lastLocationAdvisorType"));
            if (!adviser && !acting) throw new Reply(3020, "请先申请成为经纪人");
            c.user.addProperty("lastLocationAdvisorType", acting ? "NORMAL" : "ADVISOR");
            JsonObject o = new JsonObject();
            o.add("advisorType", c.user.get("lastLocationAdvisorType"));
            return o;
        }, "/user/switchAdvisorType");
        s.on(c -> {
            JsonObject u = st.find("users", "easemobUserName", c.str("userName"));
            if (u == null) throw new Reply(3001, "用户不存在");
            JsonObject o = Accounts.publicProfile(u);
            o.addProperty("showMobile", Store.mask(Store.text(u, "mobile")));
            o.addProperty("advisorTypeStr", "NORMAL".equals(Store.text(u, "advisorType")) ? "商客" : "经纪人");
            o.add("memberTypeStr", u.get("memberStr"));
            o.add("companyAddR", u.get("companyAddr"));
            return o;
        }, "/user/getPersonalInfo");

        // ---- uploads: stored in memory and served back under /files/
        s.onUser(c -> {
            String url = st.upload(file(c), c.file);
            c.user.addProperty("photo", url);
            return url;
        }, "/userSecurity/upLoadPhoto");
        s.on(c -> st.upload(file(c), c.file), "/common/upLoadFile");

        // ---- wallet and rewards: the data file's records, paged; type 1 income, 2 expense
        s.onUser(c -> walletPage(st, c, "balance"), "/user/findBalanceDetail");
        s.onUser(c -> walletPage(st, c, "coin"), "/user/findCoinDetail");
        s.onUser(c -> {
            long since = System.currentTimeMillis() - c.num("date", 36500) * 86400000L;
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : Store.where(mine(st, "rewards", c), "status", c.str("type"))) {
                if (r.get("rewardTime").getAsLong() >= since) out.add(r);
            }
            return Tabs.page(out, c);
        }, "/user/rewardRecord");
        s.onUser(c -> {
            JsonObject o = new JsonObject();
            List<JsonObject> rows = mine(st, "rewards", c);
            o.addProperty("haveReward", Store.where(rows, "status", "1").size());
            o.addProperty("onWayReward", Store.where(rows, "status", "0").size());
            o.addProperty("failReward", Store.where(rows, "status", "-1").size());
            double total = 0;
            for (JsonObject r : Store.where(rows, "status", "1")) total += r.get("amount").getAsDouble();
            o.addProperty("totalAmount", (int) total);
            return o;
        }, "/user/totalReward");

        // ---- sharing and recommending
        s.onUser(c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : Store.matching(Store.where(st.rows("users"), "recommendMobile",
                    c.user.get("mobile").getAsString()), c.str("mobile"), "mobile")) {
                JsonObject o = Accounts.publicProfile(u);
                o.addProperty("mobile", Store.mask(Store.text(u, "mobile")));
                o.addProperty("recommendCount", Store.where(st.rows("users"), "recommendMobile", Store.text(u, "mobile")).size());
                out.add(o);
            }
            return Tabs.page(out, c);
        }, "/user/findUserRecommend");
        s.onUser(Mine::inviteLink, "/user/recUrl");
        s.on(c -> st.list("shareImages"), "/systemAdvertisements/wantShareList_life");
        s.onUser(c -> {
            JsonObject picture = st.find("shareImages", "sign", c.str("sign"));
            if (picture == null) throw new Reply(3001, "海报不存在");
            String name = "share-" + c.str("sign") + "-" + Tabs.sign(c.user);
            st.files.put(name + ".png", poster(st.served(Store.text(picture, "imageUrl").replace("{host}", "")),
                    inviteLink(c).replace("{host}", s.url())));
            return merged(name);
        }, "/systemAdvertisements/wantSharePic");
        s.on(c -> merged("act1909-" + Integer.toHexString(c.str("shareUrl").hashCode())), "/act/act1909ShareImg");
        s.on(c -> Tabs.page(Store.where(st.rows("banners"), "location", "优惠活动"), c), "/systemAdvertisements/preferentialActivity");

        // ---- messages: those of the user or of everyone, read per user
        s.onUser(c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : messages(st, c.user, c.str("type"))) {
                JsonObject o = m.deepCopy();
                o.remove("readBy");
                o.addProperty("haveRead", read(m, c.user) ? 2 : 1); // the app: 2 read, 1 unread
                out.add(o);
            }
            return Tabs.page(out, c);
        }, "/pushMsg/getMsgPge");
        s.onUser(c -> {
            for (JsonObject m : messages(st, c.user, "")) {
                if (c.str("msgId").isEmpty() || c.str("msgId").equals(Store.text(m, "sign"))) {
                    if (!read(m, c.user)) Store.array(m, "readBy").add(Tabs.sign(c.user));
                }
            }
            return null;
        }, "/pushMsg/readMsg", "/pushMsg/readAll");
        s.onUser(c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject like : st.rows("likes")) {
                JsonObject msg = st.find("leaveMsgs", "leaveMsgSign", Store.text(like, "leaveMsgSign"));
                if (msg == null || !Tabs.sign(c.user).equals(Store.text(msg, "userSign"))) continue;
                JsonObject o = new JsonObject();
                o.add("sign", like.get("sign"));
                o.add("approvalName", like.get("userName"));
                o.add("photo", like.get("photo"));
                o.add("msg", msg.get("msg"));
                o.add("createTime", like.get("createTime"));
                o.addProperty("itemType", 0);
                out.add(o);
            }
            return Tabs.page(out, c);
        }, "/bbsLeaveMsgInfo/getMyAreGreatRecord");
        s.onUser(c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject msg : st.rows("leaveMsgs")) {
                JsonObject to = st.find("leaveMsgs", "leaveMsgSign", Store.text(msg, "replyTo"));
                JsonObject card = st.find("bbs", "sign", Store.text(msg, "cardSign"));
                JsonObject mine = to != null ? to : Store.text(msg, "parentSign").isEmpty() ? card : null;
                if (mine == null || !Tabs.sign(c.user).equals(Store.text(mine, "userSign"))) continue;
                JsonObject o = new JsonObject();
                o.add("sign", msg.get("leaveMsgSign"));
                o.add("replyUserName", msg.get("userName"));
                o.add("photo", msg.get("photo"));
                o.add("replyMsg", msg.get("msg"));
                o.add("myMsg", to != null ? to.get("msg") : card.get("title"));
                o.add("createTime", msg.get("createTime"));
                o.addProperty("itemType", 0);
                out.add(o);
            }
            return Tabs.page(out, c);
        }, "/bbsLeaveMsgInfo/getMyCommentsReceived");

        // ---- feedback
        s.onUser(c -> {
            st.list("opinions").add(Tabs.owned(c));
            return null;
        }, "/userSecurity/addSystemOpinion");
    }

    /**
     * The payment stand-in: nothing is ever paid. A request carrying a payment password has it
     * checked first, so the app's set-password and reset-password prompts work.
     */
    static void pay(Store st, Call c, double amount) throws Reply {
        if (amount <= 0) return;
        if (c.body.has("pwd") || c.body.has("payPwd")) {
            if (!c.user.has("payPwd")) throw new Reply(2134, "您还未设置支付密码，请先设置");
            String pwd = st.decrypt(c.str("pwd", "payPwd"));
            if (!c.user.get("payPwd").getAsString().equals(pwd)) throw new Reply(2137, "支付密码错误，是否找回支付密码？");
        }
        throw new Reply(5005, "支付未完成，聚财币余额不足");
    }

    /** Messages of this type (all types when empty) for this user: the user's own and everyone's. */
    static List<JsonObject> messages(Store st, JsonObject user, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : Store.where(st.rows("messages"), "type", type)) {
            String to = Store.text(m, "userSign");
            if (to.isEmpty() || to.equals(Tabs.sign(user))) out.add(m);
        }
        return out;
    }

    static boolean read(JsonObject m, JsonObject user) {
        return m.has("readBy") && m.getAsJsonArray("readBy").contains(new JsonPrimitive(Tabs.sign(user)));
    }

    /** The caller's rows of a list (by userSign). */
    static List<JsonObject> mine(Store st, String list, Call c) {
        return Store.where(st.rows(list), "userSign", Tabs.sign(c.user));
    }

    private static JsonObject walletPage(Store st, Call c, String kind) {
        int type = c.num("type", 0);
        return Tabs.page(Store.where(Store.where(mine(st, "wallet", c), "kind", kind), "type", type == 0 ? "" : "" + type), c);
    }

    /** The user's invitation link: the registration page, naming them as the one who recommends. */
    private static String inviteLink(Call c) {
        return "{host}/h5/register.html?recommendMobile=" + c.user.get("mobile").getAsString();
    }

    /** The poster: the picture with a QR code of the link drawn over its lower right corner, as PNG. */
    private static byte[] poster(byte[] picture, String link) {
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(picture));
            int size = Math.min(img.getWidth(), img.getHeight()) / 2;
            BitMatrix qr = new QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, size, size);
            for (int x = 0; x < qr.getWidth(); x++) {
                for (int y = 0; y < qr.getHeight(); y++) {
                    img.setRGB(img.getWidth() - qr.getWidth() + x, img.getHeight() - qr.getHeight() + y, qr.get(x, y) ? 0xff000000 : 0xffffffff);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException | WriterException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A share picture: a path below the API host, served as stored (a poster) or else as a drawn picture. */
    private static JsonObject merged(String name) {
        JsonObject o = new JsonObject();
        o.addProperty("mergeImgUrl", "/files/" + name + ".png");
        return o;
    }

    private static String own(Call c) throws Reply {
        return own(c, "mobile");
    }

    /** The account's phone; the request may name it in this field as it is or masked, as /user/mineMsg gives it. */
    private static String own(Call c, String field) throws Reply {
        String mobile = c.user.get("mobile").getAsString();
        String sent = c.str(field);
        if (!sent.isEmpty() && !sent.equals(mobile) && !sent.equals(Store.mask(mobile))) throw new Reply(3006, "请使用本账号绑定的手机号");
        return mobile;
    }

    private static void code(Store st, String mobile, Call c) throws Reply {
        if (!st.codeMatches(mobile, c.str("smsCode", "code"))) throw new Reply(3003, "验证码错误");
    }

    private static String decrypted(Store st, String base64) throws Reply {
        String pwd = st.decrypt(base64);
        if (pwd == null || pwd.isEmpty()) throw new Reply(3005, "密码无法解密");
        return pwd;
    }

    private static String file(Call c) throws Reply {
        if (c.file == null) throw new Reply(3007, "请选择文件");
        return c.fileName;
    }

    /** Copies these request fields onto the user. */
    private static Object set(Call c, String... fields) {
        for (String f : fields) c.user.addProperty(f, c.str(f));
        return null;
    }

    static JsonArray json(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonElement r : rows) a.add(r);
        return a;
    }
}
