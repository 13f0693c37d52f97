// Stands in for the app's backend server: the advisers' order circle (reward, exchange and throw
// orders), customers' applications and their booking, grabbing, the adviser application, demands
// and archives.
package com.zenreno.caixianghui.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.zenreno.caixianghui.stubserver.StubServer.Call;
import com.zenreno.caixianghui.stubserver.StubServer.Reply;

import java.util.ArrayList;
import java.util.List;

/**
 * Orders have a kind (reward, exchange, throw) and a status (100 open, 101 grabbed, 102 done, 105
 * cancelled). Applications go 30 waiting for an adviser, 31 taken, 52 money confirmed, 60 to
 * evaluate, 70 done, 99 cancelled. Grabbing and publishing cost the prices of the data file and
 * pass only when free; a customer's phone stays masked until the order is the caller's.
 */
final class Orders {

    private Orders() {
    }

    private static final String[][] KINDS = {
            {"reward", "Reward", "/order/findRewardList", "/order/findRewardDetail", "/order/cancleReward"},
            {"exchange", "Exchange", "/order/findExchangeList", "/order/findExchangeDetail", "/order/cancleExchange"},
            {"throw", "Throw", "/order/findThrowList", "/order/findThrowDetail", "/order/cancleThrow"}};

    static void register(StubServer s) {
        Store st = s.store;

        // ---- the order circle: open orders of each kind, details, publishing, grabbing
        for (String[] k : KINDS) {
            String kind = k[0];
            s.on(c -> Tabs.page(priced(st, Store.where(Store.where(open(st, kind), "menuId", c.type("menuId")), "financingId",
                    c.type("financingId")), kind), c), "/apply/find" + k[1] + "List");
            s.on(c -> order(st, c, kind), "/apply/findApply" + (kind.equals("exchange") ? "ExChange" : k[1]) + "Info");
            s.onUser(c -> grab(st, c, kind), "/apply/grabApply" + k[1]);
            s.onUser(c -> {
                List<JsonObject> mine = Store.where(st.rows("orders"), "kind", kind);
                return Tabs.page(Store.where(mine, c.num("type", 0) == 0 ? "userSign" : "grabber", Tabs.sign(c.user)), c);
            }, k[2]);
            s.onUser(c -> order(st, c, kind), k[3]);
            s.onUser(c -> {
                JsonObject o = Citywide.mineOnly(c, find(st, c.str("sign")), "userSign");
                if (o.get("status").getAsInt() != 100) throw new Reply(3010, "订单已被接单，无法取消");
                o.addProperty("status", 105);
                return null;
            }, k[4]);
        }
        s.onUser(c -> publish(st, c, "reward", "releaseReward"), "/apply/saveApplyReward");
        s.onUser(c -> publish(st, c, "exchange", "releaseExchange"), "/apply/saveApplyExchange");
        s.on(c -> st.data.get("orderPrices"), "/apply/findApplyInfoPrice");
        s.onUser(c -> {
            JsonObject o = find(st, c.str("orderNo", "sign"));
            if (o == null || !Tabs.sign(c.user).equals(Store.text(o, "grabber"))) throw new Reply(3002, "订单不存在");
            o.addProperty("status", o.has("kind") ? 102 : 60);
            return null;
        }, "/order/confirmReceipt");

        // ---- customers' applications, as advisers see them
        s.on(c -> Tabs.page(priced(st, Store.where(Store.where(st.rows("applies"), "status", "30"), "menuId", c.type("menuId")), "apply"), c),
                "/apply/findApplyList", "/grab/grabList");
        s.on(c -> order(st, c, "apply"), "/apply/findApplyInfo", "/order/findOrderDetail");
        s.onUser(c -> grab(st, c, "apply"), "/apply/grabApply");
        s.onUser(c -> Tabs.page(taken(Store.where(st.rows("applies"), "grabber", Tabs.sign(c.user))), c), "/order/findGrabOrder");
        s.on(c -> {
            JsonObject a = Citywide.found(find(st, c.str("applyNo")), "订单不存在").deepCopy();
            a.add("price", st.data.getAsJsonObject("orderPrices").get("grabApply"));
            a.addProperty("isGrab", Tabs.sign(c.user == null ? new JsonObject() : c.user).equals(Store.text(a, "grabber")) ? 1 : 0);
            a.addProperty("countDown", 30);
            a.addProperty("allDown", 30);
            return a;
        }, "/grab/getGrabApply");
        s.onUser(c -> grab(st, c, "apply"), "/grab/grabApplyNo");
        s.onUser(c -> {
            // the app asks with an empty map: the result of this user's latest grab
            List<JsonObject> grabs = Mine.mine(st, "grabs", c);
            JsonObject a = Citywide.found(grabs.isEmpty() ? null : find(st, Store.text(grabs.get(grabs.size() - 1), "applyNo")), "订单不存在");
            JsonObject o = new JsonObject();
            String grabber = Store.text(a, "grabber");
            o.addProperty("status", grabber.equals(Tabs.sign(c.user)) ? 0 : grabber.isEmpty() && a.get("status").getAsInt() == 30 ? 2 : 1);
            return o;
        }, "/grab/intervalQueryOrder");
        s.onUser(c -> {
            Mine.pay(st, c, c.num("amount", 0));
            return null;
        }, "/apply/validateTradePwdForApply");
        s.on(c -> {
            JsonObject a = Citywide.found(st.find("customers", "sign", c.str("applySign")), "订单不存在").deepCopy();
            a.addProperty("isBuy", 1); // 1: not bought, the contact stays locked
            a.addProperty("isCouldSee", 0);
            a.addProperty("showMobile", Store.mask(Store.text(a, "mobile")));
            a.add("mobile", a.get("showMobile"));
            a.addProperty("coinIsAdequate", 0);
            return a;
        }, "/apply/lookApplyInfo");
        s.onUser(c -> {
            JsonObject a = Citywide.found(st.find("customers", "sign", c.str("applySign", "sign")), "订单不存在");
            Mine.pay(st, c, a.get("price").getAsDouble());
            return null;
        }, "/apply/boughtApply");

        // ---- the customer's own applications and booking
        s.onUser(c -> {
            JsonObject a = Store.stamped(Tabs.owned(c));
            a.addProperty("applyNo", "A" + System.currentTimeMillis());
            a.add("sign", a.get("applyNo"));
            a.addProperty("status", 30);
            a.add("applyAmount", c.body.has("applyAmount") ? c.body.get("applyAmount") : new com.google.gson.JsonPrimitive(""));
            a.addProperty("releaseAddr", Store.text(c.user, "city"));
            a.add("photo", c.user.get("photo"));
            a.add("nickName", c.user.get("nickName"));
            a.add("mobile", c.body.get("applyMobile"));
            st.list("applies").add(a);
            JsonObject o = new JsonObject();
            o.add("applyNo", a.get("applyNo"));
            return o;
        }, "/apply/applyPos");
        s.onUser(c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : Store.where(Mine.mine(st, "applies", c), "status", c.type("status"))) {
                // the list names the adviser who took the order
                JsonObject adviser = Citywide.advisor(st, Store.text(a, "receiptAdvisor"));
                JsonObject row = a.deepCopy();
                if (adviser != null) row.add("receiptAdvisor", adviser.get("realityName"));
                rows.add(row);
            }
            return Tabs.page(rows, c);
        }, "/apply/findApplyByUser");
        s.onUser(c -> {
            JsonObject a = myApply(st, c);
            JsonObject o = new JsonObject();
            o.add("applyInfo", a);
            JsonObject adviser = Citywide.advisor(st, Store.text(a, "receiptAdvisor"));
            if (adviser != null) {
                // This screen reads the bond as a whole number.
                JsonObject info = adviser.deepCopy();
                info.addProperty("bond", (int) adviser.get("bond").getAsDouble());
                info.add("score", adviser.get("evaluateScore"));
                info.add("mobile", adviser.get("tel"));
                o.add("advisorInfo", info);
            }
            return o;
        }, "/apply/findApplyInfoByUser");
        s.onUser(c -> step(myApply(st, c), 31, 52), "/apply/confirmApply");
        s.onUser(c -> {
            JsonObject a = myApply(st, c);
            if (a.get("status").getAsInt() >= 52) throw new Reply(3011, "订单已确认，无法取消");
            a.addProperty("status", 99);
            a.addProperty("cancleCause", c.str("cancleCause"));
            return null;
        }, "/apply/cancleApply");
        s.onUser(c -> {
            JsonObject a = myApply(st, c);
            step(a, 60, 70);
            JsonObject e = Store.stamped(Tabs.owned(c));
            e.add("advisorSign", a.get("receiptAdvisor"));
            e.add("nickName", c.user.get("nickName"));
            e.add("photo", c.user.get("photo"));
            st.list("evaluations").add(e);
            return null;
        }, "/apply/addEvaluate");
        s.on(c -> st.list("applyStatuses"), "/dict/findApplyStatus");
        s.onUser(c -> {
            List<JsonObject> mine = Mine.mine(st, "applies", c);
            if (mine.isEmpty()) throw new Reply(3002, "订单不存在，请重新申请");
            JsonObject a = mine.get(mine.size() - 1);
            if (a.get("status").getAsInt() == 30) throw new Reply(3017, "正在为您匹配顾问");
            if (a.get("status").getAsInt() < 99) throw new Reply(3014, "已为您匹配顾问");
            throw new Reply(3002, "订单已取消，请重新申请");
        }, "/apply/intervalQueryPairing");
        s.onUser(c -> {
            JsonObject a = Citywide.found(Citywide.advisor(st, Store.text(myApply(st, c), "receiptAdvisor")), "暂未匹配顾问").deepCopy();
            a.addProperty("statusMsg", "已接单");
            a.add("score", a.get("evaluateScore"));
            a.add("mobile", a.get("tel"));
            return a;
        }, "/apply/getApplyCounselor");
        s.on(c -> Mine.json(st.rows("advisors")), "/apply/getCounselorPlaces");
        s.onUser(c -> Tabs.page(Store.where(st.rows("evaluations"), "advisorSign", Store.text(myApply(st, c), "receiptAdvisor")), c),
                "/apply/getUserCommitInfoList");
        s.onUser(c -> {
            JsonObject adviser = Citywide.advisor(st, Store.text(myApply(st, c), "receiptAdvisor"));
            return Mine.json(adviser == null ? new ArrayList<>()
                    : Store.where(Citywide.shelf(st.rows("products")), "userIdSign", Store.text(adviser, "userIdSign")));
        }, "/apply/findAdvisorPro");
        s.onUser(c -> {
            Citywide.keep(st, "pushes", c);
            return null;
        }, "/apply/pushMsg");

        // ---- becoming an adviser: the stand-in has no reviewers, so an application passes as sent
        s.onUser(c -> {
            JsonObject a = st.find("advisorApplies", "userSign", Tabs.sign(c.user));
            if (a != null) return a;
            JsonObject none = new JsonObject();
            none.addProperty("auditStatus", -2);
            return none;
        }, "/v3/advisorInfo/advisorApplyInfo");
        s.on(c -> {
            st.issueCode(Accounts.mobile(c));
            return null;
        }, "/v3/advisorInfo/regSendCode");
        s.on(c -> apply(st, c), "/advisorInfo/applyAdviosr", "/v3/advisorInfo/applyAdviosr");
        s.on(c -> st.list("companyPositions"), "/dict/findCompanyPosition");

        // ---- demands (101 published, 105 cancelled) and archives
        s.onUser(c -> {
            String key = c.str("financingKey");
            JsonObject d = Citywide.owned(st, c, "d");
            JsonObject archive = archive(st, c, key);
            if (archive != null) Citywide.merge(d, archive);
            d.addProperty("financingKey", key);
            d.addProperty("financingValue", financing(st, key));
            d.addProperty("demandType", financing(st, key));
            d.addProperty("amount", c.str("amount"));
            d.add("name", c.user.get("nickName"));
            d.add("mobile", c.user.get("mobile"));
            d.add("easemobUserName", c.user.get("easemobUserName"));
            d.add("easemobNickName", c.user.get("nickName"));
            d.addProperty("city", Store.text(c.user, "city"));
            d.addProperty("address", Store.text(c.user, "city"));
            d.addProperty("status", 101);
            d.addProperty("isNewest", 1);
            st.list("demands").add(d);
            return null;
        }, "/demand/addRemand");
        s.onUser(c -> Tabs.page(Store.where(Mine.mine(st, "demands", c), "status", c.str("status")), c), "/demand/getRemandByUserPage");
        s.on(c -> Citywide.found(st.find("demands", "sign", c.str("sign")), "需求不存在"), "/demand/getRemandDetail");
        s.onUser(c -> {
            Citywide.mineOnly(c, st.find("demands", "sign", c.str("sign")), "userSign").addProperty("amount", c.str("amount"));
            return null;
        }, "/demand/updateRemand");
        s.onUser(c -> {
            JsonObject d = Citywide.mineOnly(c, st.find("demands", "sign", c.str("sign")), "userSign");
            if (c.num("type", 1) == 2) st.list("demands").remove(d);
            else d.addProperty("status", 105);
            return null;
        }, "/demand/updateRemandStatus");
        s.on(c -> st.list("financingTypes"), "/common/getUserFinancingType");
        s.onUser(c -> {
            String key = c.str("financingKey");
            JsonObject a = archive(st, c, key);
            if (a != null && key.isEmpty()) key = Store.text(a, "financingKey"); // no key yet: the user's first archive
            JsonObject o = a == null ? new JsonObject() : a.deepCopy();
            if (!key.isEmpty()) o.addProperty("financingKey", key); // no key: the user has no archive yet
            o.addProperty("financingValue", financing(st, key));
            o.addProperty("hasDemand", Store.where(Store.where(Mine.mine(st, "demands", c), "financingKey", key), "status", "101").isEmpty() ? 0 : 1);
            o.addProperty("canEditFiles", 1);
            return o;
        }, "/userArchives/getArchivesInfo");
    }

    /** Open orders of a kind. */
    private static List<JsonObject> open(Store st, String kind) {
        return Store.where(Store.where(st.rows("orders"), "kind", kind), "status", "100");
    }

    /** Applications as the adviser who took them sees them: 101 taken, 104 paid, 150 done, 105 cancelled. */
    private static List<JsonObject> taken(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            JsonObject o = r.deepCopy();
            int status = o.get("status").getAsInt();
            o.addProperty("status", status == 52 ? 104 : status == 99 ? 105 : status >= 60 ? 150 : 101);
            out.add(o);
        }
        return out;
    }

    /** An order or application by its sign, orderNo or applyNo. */
    private static JsonObject find(Store st, String sign) {
        return st.any(sign, "orders", "applies");
    }

    /** A detail; the customer's phone shows only to the publisher and the one who grabbed it. */
    private static JsonObject order(Store st, Call c, String kind) throws Reply {
        JsonObject o = Citywide.found(find(st, c.str("sign", "applyNo")), "订单不存在").deepCopy();
        String me = c.user == null ? "" : Tabs.sign(c.user);
        boolean grabbed = me.equals(Store.text(o, "grabber"));
        boolean open = grabbed || me.equals(Store.text(o, "userSign"));
        o.addProperty("isGrab", grabbed ? 1 : 0);
        String mobile = Store.text(o, "mobile");
        o.addProperty("showMobile", open ? mobile : Store.mask(mobile));
        o.addProperty("showTel", open ? mobile : Store.mask(mobile));
        o.add("tel", o.get("showTel"));
        o.add("mobile", o.get("showTel"));
        o.add("price", price(st, kind));
        return o;
    }

    /** The rows with the price of grabbing them, as the detail answers it. */
    private static List<JsonObject> priced(Store st, List<JsonObject> rows, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            JsonObject o = r.deepCopy();
            o.add("price", price(st, kind));
            out.add(o);
        }
        return out;
    }

    /** The price of grabbing this kind, as the data file's orderPrices name it. */
    private static JsonElement price(Store st, String kind) {
        return st.data.getAsJsonObject("orderPrices").get(kind.equals("apply") ? "grabApply"
                : "grab" + Character.toUpperCase(kind.charAt(0)) + kind.substring(1));
    }

    /** Grabs an order or application at its price: passes only when the price is 0. */
    private static Object grab(Store st, Call c, String kind) throws Reply {
        JsonObject o = Citywide.found(find(st, c.str("sign", "applyNo")), "订单不存在");
        boolean apply = kind.equals("apply");
        if (Tabs.sign(c.user).equals(Store.text(o, "userSign"))) throw new Reply(3012, "不能抢自己发布的订单");
        if (o.get("status").getAsInt() != (apply ? 30 : 100)) throw new Reply(3013, "订单已被抢");
        Mine.pay(st, c, price(st, kind).getAsDouble());
        o.addProperty("grabber", Tabs.sign(c.user));
        o.addProperty("orderNo", st.next("N"));
        o.addProperty("status", apply ? 31 : 101);
        if (apply) {
            o.addProperty("receiptAdvisor", Tabs.sign(c.user));
            JsonObject g = Tabs.owned(c);
            g.add("applyNo", o.get("applyNo"));
            st.list("grabs").add(g); // the user's latest grab, which the result's polling asks after
        }
        return o.get("orderNo").getAsString();
    }

    /** Publishes an order at the data file's price: passes only when the price is 0. */
    private static Object publish(Store st, Call c, String kind, String price) throws Reply {
        Mine.pay(st, c, st.data.getAsJsonObject("orderPrices").get(price).getAsDouble());
        JsonObject o = Citywide.owned(st, c, "o");
        o.addProperty("kind", kind);
        o.addProperty("menuId", c.str("menuId"));
        o.addProperty("menuName", c.str("menuName"));
        o.addProperty("releaseAddr", c.str("releaseAddr"));
        o.addProperty("demand", c.str("demand"));
        o.addProperty("welfare", c.str("welfare"));
        o.addProperty("status", 100);
        JsonObject adviser = Citywide.advisor(st, Tabs.sign(c.user));
        Citywide.merge(o, adviser != null ? adviser : Accounts.publicProfile(c.user));
        st.list("orders").add(o);
        return o.get("sign").getAsString();
    }

    /** The caller's application the request names, or the latest. */
    private static JsonObject myApply(Store st, Call c) throws Reply {
        List<JsonObject> mine = Mine.mine(st, "applies", c);
        if (!c.str("applyNo").isEmpty()) mine = Store.where(mine, "applyNo", c.str("applyNo"));
        if (mine.isEmpty()) throw new Reply(3002, "订单不存在");
        return mine.get(mine.size() - 1);
    }

    private static Object step(JsonObject a, int from, int to) throws Reply {
        if (a.get("status").getAsInt() != from) throw new Reply(3015, "订单状态已变化，请刷新");
        a.addProperty("status", to);
        return null;
    }

    /** The adviser application form, sent in two steps; the second files it and makes the user an adviser. */
    private static Object apply(Store st, Call c) throws Reply {
        JsonObject user = c.user != null ? c.user : st.user(c.str("tel", "mobile"));
        if (!c.str("smsCode").isEmpty() && !st.codeMatches(c.str("tel"), c.str("smsCode"))) throw new Reply(3003, "验证码错误");
        if (user == null) {
            // The first step of the signed-out form opens the account with the password it carries.
            if (c.str("smsCode").isEmpty() || c.str("pwd").isEmpty()) throw new Reply(StubServer.RELOGIN, "请重新登录");
            user = Accounts.newUser(st, Accounts.mobile(c));
            user.addProperty("pwd", st.decrypt(c.str("pwd")));
        }
        JsonObject a = st.find("advisorApplies", "userSign", Tabs.sign(user));
        if (a == null) {
            a = new JsonObject();
            a.addProperty("userSign", Tabs.sign(user));
            st.list("advisorApplies").add(a);
        }
        for (String f : c.body.keySet()) if (!f.equals("pwd") && !f.equals("smsCode")) a.add(f, c.body.get(f));
        if (c.num("step", 2) == 1) {
            if (!a.has("auditStatus")) a.addProperty("auditStatus", -2);
            return null;
        }
        a.addProperty("auditStatus", 1);
        user.addProperty("advisorType", "ADVISOR");
        user.addProperty("lastLocationAdvisorType", "ADVISOR");
        for (String f : new String[]{"realityName", "idNumber", "companyName", "companyType", "companyAddr", "positionName", "photo"}) {
            if (!Store.text(a, f).isEmpty()) user.addProperty(f, Store.text(a, f));
        }
        JsonObject card = Citywide.advisor(st, Tabs.sign(user));
        if (card == null) {
            card = Accounts.publicProfile(user);
            card.addProperty("sign", st.next("a"));
            card.add("userIdSign", user.get("sign"));
            card.add("realName", user.get("realityName"));
            card.addProperty("isAuth", "已认证");
            card.addProperty("showTel", Store.mask(Store.text(user, "mobile")));
            card.add("tel", user.get("mobile"));
            st.list("advisors").add(card);
        }
        for (String f : new String[]{"realityName", "companyName", "companyType", "companyAddr", "positionName", "photo"}) {
            if (user.has(f)) card.add(f, user.get(f));
        }
        return null;
    }

    private static JsonObject archive(Store st, Call c, String key) {
        return Store.where(Mine.mine(st, "archives", c), "financingKey", key).stream().findFirst().orElse(null);
    }

    private static String financing(Store st, String key) {
        for (JsonObject t : Store.where(st.rows("financingTypes"), "typeKey", key)) return Store.text(t, "typeValue");
        return "";
    }
}
