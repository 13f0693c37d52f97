// Stands in for the app's backend server: MainActivity's own calls and the first load of the main
// tabs (home, citywide, consult, discovery, me), answered from the store.
package com.zenreno.caixianghui.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.zenreno.caixianghui.stubserver.StubServer.Call;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Lists are paged by the request's pageNo and pageSize and filtered by its type, city
 * (fullCityName) and keyword (key) fields.
 */
final class Tabs {

    private Tabs() {
    }

    static void register(StubServer s) {
        Store st = s.store;

        // ---- MainActivity
        s.on(c -> st.data.get("appVersion"), "/appVersion/lastVersionNew");
        s.on(c -> remindKeys(st), "/homePage/getRemindKeys");
        s.onUser(c -> me(c.user), "/user/mineMsg");
        s.onUser(c -> {
            JsonObject o = new JsonObject();
            o.add("easemobUserName", c.user.get("easemobUserName"));
            o.add("easemobPassWord", c.user.get("easemobPassWord"));
            return o;
        }, "/easemob/getTheUserEasemobAccount");
        s.onUser(c -> {
            JsonObject o = new JsonObject();
            o.add("byIntention", page(Store.where(st.rows("chats"), "owner", sign(c.user)), c));
            return o;
        }, "/easemob/pageOfEasemobChatList");
        s.onUser(c -> {
            st.list("chatReports").add(owned(c));
            return null;
        }, "/easemob/easemobCallback");
        s.onUser(c -> messageKinds(st, c.user), "/pushMsg/homeMsg");
        s.onUser(c -> {
            List<JsonObject> mine = Store.where(st.rows("applies"), "userSign", sign(c.user));
            if (mine.isEmpty()) {
                JsonObject none = new JsonObject();
                none.addProperty("status", 1010);
                none.addProperty("applyName", Store.text(c.user, "realityName"));
                none.addProperty("applyIdCard", "");
                return none;
            }
            // An application still waiting for an adviser (30) is the booking step (1012) here;
            // after one taken, done or cancelled (1013) the next form starts from its applicant.
            JsonObject o = mine.get(mine.size() - 1).deepCopy();
            o.addProperty("status", o.get("status").getAsInt() == 30 ? 1012 : 1013);
            return o;
        }, "/apply/getApplyStatus");

        // ---- home
        s.on(c -> home(st, c), "/v3/homePage/findHomePageData");

        // ---- the adviser's home: customers' applications and demands
        s.on(c -> page(Store.inCity(Store.where(st.rows("customers"), "applyType", c.type("applyType")),
                c.str("fullCityName")), c), "/apply/applyInfoList");
        s.on(c -> page(Store.inCity(Store.where(Store.where(st.rows("demands"), "status", "101"), "financingKey", c.type("financingKey")),
                c.str("city")), c), "/demand/getHomeRemandPage");

        // ---- citywide and discovery: banners, type dictionaries, lists
        s.on(c -> sorted(Store.where(st.rows("banners"), "location", c.str("location"))),
                "/common/selectAdvertisementsByLocation");
        s.on(c -> Store.where(st.rows("cardTypes"), "type", c.str("type")), "/bbsCardType/cardDict");
        s.on(c -> st.data.get("menuFields"), "/dict/getIndexMenuField");
        s.on(c -> st.data.get("learnTypes"), "/dict/findCourseAndArticleType");
        s.on(c -> page(Store.matching(Store.inCity(Store.where(st.rows("bbs"), "cardType", c.type("cardType")),
                c.str("fullCityName")), c.str("key"), "title", "content"), c), "/bbsCardInfo/findCardInfoList");
        s.on(c -> page(Store.matching(Store.inCity(Store.where(Citywide.shelf(st.rows("products")), "productType", c.type("productType")),
                c.str("fullCityName")), c.str("key"), "productTitle"), c), "/advisorProduct/cityProduct");

        // ---- consult
        s.on(c -> st.data.get("consultingHall"), "/consultTemplate/getConsultingHallData");

        // ---- discovery: the learning home, all types or one
        s.on(c -> learning(st, c), "/courseInfo/studyHome", "/courseInfo/findCourseAndArticleByType");
    }

    static String sign(JsonObject user) {
        return user.get("sign").getAsString();
    }

    static JsonObject page(List<JsonObject> rows, Call c) {
        return Store.page(rows, c.num("pageNo", 1), c.num("pageSize", 10));
    }

    /** The request body kept as a row of the caller's. */
    static JsonObject owned(Call c) {
        JsonObject row = c.body.deepCopy();
        row.addProperty("userSign", sign(c.user));
        row.addProperty("createTime", System.currentTimeMillis());
        return row;
    }

    private static List<JsonObject> sorted(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort(Comparator.comparingInt(r -> r.has("sort") ? r.get("sort").getAsInt() : 0));
        return out;
    }

    private static List<JsonObject> first(List<JsonObject> rows, int n) {
        return rows.subList(0, Math.min(n, rows.size()));
    }

    /** MeInfoBean's content: the profile with the phone masked. */
    private static JsonObject me(JsonObject user) {
        JsonObject o = Accounts.profile(user);
        String m = user.get("mobile").getAsString();
        o.addProperty("maskMobile", m.length() == 11 ? m.substring(0, 3) + "****" + m.substring(7) : m);
        return o;
    }

    /** The newest id per course and article type, and of the albums and teachers, to mark what is new. */
    private static JsonObject remindKeys(Store st) {
        JsonObject o = new JsonObject();
        for (int t = 1; t <= 6; t++) {
            o.addProperty("newestKC" + t + "Key", newest(Store.where(st.rows("courses"), "type", "" + t)));
            o.addProperty("newestWZ" + t + "Key", newest(Store.where(st.rows("articles"), "type", "" + t)));
        }
        o.addProperty("specialKey", newest(st.rows("specials")));
        o.addProperty("teachKey", newest(st.rows("teachers")));
        return o;
    }

    private static int newest(List<JsonObject> rows) {
        int max = 0;
        for (JsonObject r : rows) max = Math.max(max, r.get("id").getAsInt());
        return max;
    }

    /** One entry per message kind: its unread count and latest message for this user. */
    private static JsonArray messageKinds(Store st, JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement k : st.list("messageTypes")) {
            JsonObject kind = k.getAsJsonObject().deepCopy();
            int unread = 0;
            JsonObject latest = null;
            for (JsonObject m : Mine.messages(st, user, kind.get("type").getAsString())) {
                latest = m;
                if (!Mine.read(m, user)) unread++;
            }
            kind.addProperty("noReadTotal", unread);
            if (latest != null) {
                kind.add("msgContent", latest.get("content"));
                kind.add("createTimeStr", latest.get("createTimeStr"));
            }
            out.add(kind);
        }
        return out;
    }

    /** HomeV3Bean's content, gathered from the store; advisors are those of the caller's city. */
    private static JsonObject home(Store st, Call c) {
        JsonObject o = new JsonObject();
        o.add("homeBanner", json(sorted(Store.where(st.rows("banners"), "location", "首页banner"))));
        o.add("popupList", json(sorted(Store.where(st.rows("banners"), "location", "首页弹窗"))));
        o.add("bankList", st.list("banks"));
        o.add("productListHot", json(first(Store.where(Citywide.shelf(st.rows("products")), "hot", "1"), 6)));
        o.add("advisorList", json(first(Store.inCity(st.rows("advisors"), c.str("fullCityName")), 6)));
        o.add("courseList", json(first(Store.where(st.rows("courses"), "free", "1"), 4)));
        o.add("specialList", st.list("specials"));
        o.add("shops", st.data.get("shops"));
        if (c.user != null) o.add("user", Accounts.profile(c.user));
        return o;
    }

    /** LearningBean's content: boutique courses and articles and free courses, of one type or all. */
    private static JsonObject learning(Store st, Call c) {
        String type = c.str("type");
        JsonObject o = new JsonObject();
        o.add("boutiqueCoursePage", page(Store.where(Store.where(st.rows("courses"), "type", type), "boutique", "1"), c));
        o.add("boutiqueArticlePage", page(Store.where(Store.where(st.rows("articles"), "type", type), "boutique", "1"), c));
        o.add("freeCoursePage", page(Store.where(Store.where(st.rows("courses"), "type", type), "free", "1"), c));
        return o;
    }

    private static JsonArray json(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) a.add(r);
        return a;
    }
}
