// Stands in for the app's backend server: citywide posts and their comments, advisers' products,
// advisers and institutions, bank staff and credit cards, the home search and the chat helpers.
package com.zenreno.caixianghui.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import com.zenreno.caixianghui.stubserver.StubServer.Call;
import com.zenreno.caixianghui.stubserver.StubServer.Reply;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Rows are answered with all their fields; each screen's bean reads the ones it names. Records
 * the app creates are published as they come (the stand-in has no reviewers).
 */
final class Citywide {

    private Citywide() {
    }

    static void register(StubServer s) {
        // Each s.on or s.onUser call binds one handler to every path listed after it. The onUser
        // handlers read c.user as the caller, and the s.on handlers test c.user for null before
        // using it.
        Store st = s.store;

        // ---- posts (bbs cards): content is a JSON list of blocks {type 0 text, 1 image; textContent}
        s.onUser(c -> {
            // owned gives the card its sign from st.next with prefix "c", and the caller's signs,
            // name and photo.
            JsonObject card = owned(st, c, "c");
            // the app sends the type's name; kept as its value, by which the list filters
            JsonObject type = st.find("cardTypes", "name", c.str("cardType"));
            card.addProperty("cardType", type == null ? c.str("cardType") : Store.text(type, "value"));
            card.addProperty("title", c.str("title"));
            card.addProperty("city", city(c.str("fullCityName")));
            card.addProperty("content", blocks(c.str("list")));
            card.addProperty("cardBrowseVolume", 0);
            card.addProperty("msgNum", 0);
            st.list("bbs").add(card);
            return null;
        }, "/bbsCardInfo/publishCard");
        s.on(c -> {
            JsonObject card = found(st.find("bbs", "sign", c.str("sign")), "帖子不存在");
            // Views are counted only for page 1, so paging through the comments adds no views. The
            // 1 passed to num is the fallback when pageNo is absent.
            if (c.num("pageNo", 1) == 1) bump(card, "cardBrowseVolume");
            // The reply is built on a copy, so the "list" added below never lands in the stored
            // card.
            JsonObject o = card.deepCopy();
            List<JsonObject> top = new ArrayList<>();
            for (JsonObject m : Store.where(st.rows("leaveMsgs"), "cardSign", c.str("sign"))) {
                // Only top-level comments, those with an empty parentSign, become entries. Each
                // carries in "list" the rows whose parentSign is that comment's sign, which is one
                // level of nesting.
                if (!Store.text(m, "parentSign").isEmpty()) continue; // replies go under their comment
                JsonObject t = leaveMsg(st, m, c.user);
                JsonArray replies = new JsonArray();
                for (JsonObject r : Store.where(st.rows("leaveMsgs"), "parentSign", Store.text(m, "leaveMsgSign"))) {
                    replies.add(leaveMsg(st, r, c.user));
                }
                t.add("list", replies);
                top.add(t);
            }
            // Paging applies to the top-level comments only, and each keeps all its replies. Only
            // the "content" part of the page object is kept.
            o.add("list", Tabs.page(top, c).get("content"));
            return o;
        }, "/bbsCardInfo/getPostDetails");
        s.onUser(c -> {
            JsonObject card = found(st.find("bbs", "sign", c.str("sign")), "帖子不存在");
            // parent is the top-level comment the new row hangs under. to is the comment being
            // answered, looked up first under leverLeaveMsgSign.
            String parent = c.str("leaveMsgSign");
            JsonObject to = st.find("leaveMsgs", "leaveMsgSign", c.str("leverLeaveMsgSign", "leaveMsgSign"));
            JsonObject m = Store.stamped(new JsonObject());
            m.addProperty("leaveMsgSign", st.next("l"));
            m.add("cardSign", card.get("sign"));
            m.addProperty("parentSign", parent);
            m.addProperty("replyTo", to == null ? "" : Store.text(to, "leaveMsgSign"));
            // The replied-to name is filled only for a reply (parent non-empty) whose target was
            // found, so a top-level comment names no one.
            m.addProperty("replyUserName", to == null || parent.isEmpty() ? "" : Store.text(to, "userName"));
            m.addProperty("userSign", Tabs.sign(c.user));
            m.add("userName", c.user.get("nickName"));
            m.add("photo", c.user.get("photo"));
            m.addProperty("msg", c.str("messageContents"));
            st.list("leaveMsgs").add(m);
            // msgNum counts every comment, replies included.
            bump(card, "msgNum");
            // The new comment goes back in the same shape as the detail's entries, with likeCount
            // and isLike worked out by leaveMsg.
            return leaveMsg(st, m, c.user);
        }, "/bbsLeaveMsgInfo/postAMessage");
        s.onUser(c -> {
            JsonObject m = found(st.find("leaveMsgs", "leaveMsgSign", c.str("leaveMsgSign")), "评论不存在");
            JsonObject like = null;
            // The caller's like is searched for among the comment's likes. Where several match,
            // the last one found is the one removed.
            for (JsonObject l : Store.where(st.rows("likes"), "leaveMsgSign", c.str("leaveMsgSign"))) {
                if (Tabs.sign(c.user).equals(Store.text(l, "userSign"))) like = l;
            }
            // This toggles the like: an existing like of the caller's is taken away, otherwise a
            // new like row is kept.
            if (like != null) {
                st.list("likes").remove(like);
            } else {
                like = Tabs.owned(c);
                like.addProperty("sign", st.next("z"));
                like.add("userName", c.user.get("nickName"));
                like.add("photo", c.user.get("photo"));
                Store.stamped(like);
                st.list("likes").add(like);
            }
            return null;
        }, "/bbsLeaveMsgInfo/likeLeave");
        // Reports on posts, articles and chats, and chat ratings, are all kept as the raw request
        // under "reports".
        s.onUser(c -> keep(st, "reports", c), "/bbsReportInfo/bbsReport", "/articleReportInfo/reportedArticle",
                "/talkReportRecord/addTalkReportRecord", "/talkReportRecord/addTalkGradeRecord");
        s.onUser(c -> Tabs.page(Mine.mine(st, "bbs", c), c), "/bbsCardInfo/findMyCardInfoList");
        s.onUser(c -> remove(st, "bbs", c), "/bbsCardInfo/deleteMyCardInfo");

        // ---- advisers' products: upperShelf 0 on the shelf, 1 taken down; audit status 1 passed
        s.onUser(c -> {
            JsonObject p = owned(st, c, "p");
            for (String f : new String[]{"productTitle", "productLimit", "productCondition", "productCreditMust",
                    "productData", "productAdmittance", "productLogo"}) {
                p.addProperty(f, c.str(f));
            }
            // The type code is kept alongside its menu name. menuName gives "" when no menu field
            // has that value.
            p.addProperty("productType", c.type("productType"));
            p.addProperty("productTypeName", menuName(st, c.str("productType")));
            p.addProperty("city", city(c.str("fullCityName")));
            p.addProperty("serviceArea", c.str("fullCityName"));
            // When text blocks are sent, they are stored in the server's block form. The first
            // image block (type 1) fills a logo that was sent empty, and once the logo is set,
            // later images leave it alone.
            if (!c.str("productTextList").isEmpty()) {
                String text = blocks(c.str("productTextList"));
                p.addProperty("productContent", text);
                for (JsonElement b : JsonParser.parseString(text).getAsJsonArray()) {
                    JsonObject block = b.getAsJsonObject();
                    if (block.get("type").getAsInt() == 1 && p.get("productLogo").getAsString().isEmpty()) {
                        p.add("productLogo", block.get("textContent"));
                    }
                }
            }
            // The cover is the logo's first ";" part: "a.jpg;b.jpg" gives "a.jpg", and an empty
            // logo gives "".
            p.addProperty("productCover", p.get("productLogo").getAsString().split(";")[0]);
            p.add("cover", p.get("productCover"));
            p.add("name", p.get("productTitle"));
            // The product goes straight onto the shelf (upperShelf 0) with its audit passed (1).
            p.addProperty("upperShelf", 0);
            p.addProperty("productAuditStatus", 1);
            p.addProperty("hot", "0");
            p.addProperty("productBrowseVolume", 0);
            p.addProperty("productCollVolume", 0);
            p.addProperty("buyQuantity", 0);
            JsonObject adviser = advisor(st, Tabs.sign(c.user));
            // Fields the product lacks are copied from the adviser row, or from the caller's
            // public profile when the caller has no adviser row. merge skips "sign", so the
            // product keeps its own.
            merge(p, adviser != null ? adviser : Accounts.publicProfile(c.user));
            p.add("realName", c.user.get("realityName"));
            st.list("products").add(p);
            return null;
        }, "/advisorProduct/addProduct");
        // Three filters are nested: first the caller's products, then audit status, then type.
        // Only then is the result paged.
        s.onUser(c -> Tabs.page(Store.where(Store.where(Store.where(st.rows("products"), "userIdSign", Tabs.sign(c.user)),
                "productAuditStatus", c.str("status")), "productType", c.type("type")), c), "/advisorProduct/findProductList");
        s.onUser(c -> {
            List<JsonObject> mine = Store.where(st.rows("products"), "userIdSign", Tabs.sign(c.user));
            JsonObject o = new JsonObject();
            // Counts of the caller's products that passed (1) and failed (-1) the audit.
            o.addProperty("successCount", Store.where(mine, "productAuditStatus", "1").size());
            o.addProperty("failCount", Store.where(mine, "productAuditStatus", "-1").size());
            return o;
        }, "/advisorProduct/findProCount");
        s.onUser(c -> {
            JsonObject p = mineOnly(c, st.find("products", "sign", c.str("sign")), "userIdSign");
            // status is the new upperShelf value: 0 puts the product on the shelf, and 1, also the
            // fallback, takes it down.
            p.addProperty("upperShelf", c.num("status", 1));
            return null;
        }, "/advisorProduct/proShelf");
        s.onUser(c -> {
            // mineOnly throws 3002 for an unknown sign and 3008 for someone else's product, so
            // only the owner can delete.
            st.list("products").remove(mineOnly(c, st.find("products", "sign", c.str("sign")), "userIdSign"));
            return null;
        }, "/advisorProduct/deleteProduct");
        s.on(c -> {
            // product() counts a view on each call, so both detail paths raise
            // productBrowseVolume.
            JsonObject p = product(st, c);
            JsonObject o = p.deepCopy();
            // "type" carries the product type's name rather than its code.
            o.add("type", p.get("productTypeName"));
            o.add("productLogoInfos", Mine.json(others(st, p)));
            return o;
        }, "/advisorProduct/lookProductInfo");
        s.on(c -> {
            JsonObject p = product(st, c);
            JsonObject o = adviserCard(st, Store.text(p, "userIdSign"), c);
            JsonObject pro = p.deepCopy();
            // isCollection is 1 when Learning.collected reports the caller has collected this
            // product, otherwise 0.
            pro.addProperty("isCollection", Learning.collected(st, c, "product", Store.text(p, "sign")) ? 1 : 0);
            o.add("advisorPro", pro);
            o.add("advisorPros", Mine.json(others(st, p)));
            return o;
        }, "/advisorProduct/findProductDetail");
        // The rows are filtered by menu type, then by city, then by the search text over title and
        // adviser name. Only products on the shelf are then paged.
        s.on(c -> Tabs.page(shelf(Store.matching(Store.inCity(Store.where(st.rows("products"), "productType", c.type("menuId")),
                c.str("fullCityName")), c.str("searchStr"), "productTitle", "realName")), c), "/advisorProduct/findProductPage");

        // ---- advisers and institutions
        s.on(c -> {
            List<JsonObject> rows = Store.where(st.rows("advisors"), "typeOfService", c.str("typeOfService"));
            JsonArray skills = c.body.has("skills") && c.body.get("skills").isJsonArray() ? c.body.getAsJsonArray("skills") : new JsonArray();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : rows) {
                // An adviser is kept when any one of the sent skill ids is among its skillIds; an
                // empty or absent skills array keeps every adviser. For example, skills [2,5]
                // against skillIds [5] keeps the adviser.
                boolean any = skills.size() == 0;
                for (JsonElement k : skills) any |= Store.array(a, "skillIds").contains(new JsonPrimitive(k.getAsInt()));
                if (any) out.add(a);
            }
            // A scoreType takes precedence over bondType, and a bondType is used only when above
            // 0. A value of 1 sorts descending and any other value ascending. The sort reorders
            // out, not the stored rows.
            if (!c.str("scoreType").isEmpty()) out.sort(by("evaluateScore", c.num("scoreType", 1) == 1));
            else if (!c.str("bondType").isEmpty() && c.num("bondType", 0) > 0) out.sort(by("bond", c.num("bondType", 1) == 1));
            return Tabs.page(out, c);
        }, "/advisorInfo/pageOfConsultants");
        s.on(c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : Store.inCity(st.rows("advisors"), c.str("fullCityName"))) {
                // An empty menuId keeps every adviser of the city; otherwise the menu id must be
                // one of the adviser's skillIds.
                if (c.type("menuId").isEmpty() || Store.array(a, "skillIds").contains(new JsonPrimitive(c.num("menuId", 0)))) out.add(a);
            }
            return Tabs.page(out, c);
        }, "/v3/advisorInfo/findAdvisorPage");
        s.on(c -> {
            JsonObject o = adviserCard(st, c.str("sign"), c);
            // The adviser's products on the shelf, matched by the userIdSign of the card built
            // above.
            o.add("advisorPros", Mine.json(Store.where(shelf(st.rows("products")), "userIdSign",
                    Store.text(o.getAsJsonObject("advisorAndUserInfo"), "userIdSign"))));
            return o;
        }, "/v3/advisorInfo/findAdvisorDetail");
        s.on(c -> Tabs.page(institutions(st, Store.inCity(st.rows("institutions"), c.str("fullCityName"))), c),
                "/v3/advisorInfo/findAdvisorInstitutionPage");
        s.on(c -> {
            // The sign is checked first, so an unknown institution gets the 3002 reply.
            found(st.find("institutions", "sign", c.str("sign")), "机构不存在");
            JsonObject o = new JsonObject();
            o.add("advisorInstitution", institutions(st, Store.where(st.rows("institutions"), "sign", c.str("sign"))).get(0));
            List<JsonObject> advisers = Store.where(st.rows("advisors"), "institutionSign", c.str("sign"));
            o.add("advisorInfoList", Mine.json(advisers));
            List<JsonObject> products = new ArrayList<>();
            // Products on the shelf of every adviser in the institution, gathered one adviser
            // after another.
            for (JsonObject a : advisers) products.addAll(Store.where(shelf(st.rows("products")), "userIdSign", Store.text(a, "userIdSign")));
            o.add("productList", Mine.json(products));
            return o;
        }, "/v3/advisorInfo/findInstitutionDetail");
        s.on(c -> Mine.json(institutions(st, Store.matching(st.rows("institutions"), c.str("institutionName"), "institutionName"))),
                "/v3/advisorInfo/findAdvisorInstitution");
        s.on(c -> {
            JsonObject o = new JsonObject();
            List<JsonObject> products = shelf(st.rows("products"));
            // The home search matches products by title, adviser name or type name, and
            // institutions by name or skills.
            o.add("advisorProducts", Mine.json(Store.matching(products, c.str("searchStr"), "productTitle", "realName", "productTypeName")));
            o.add("advisorInstitutions", Mine.json(institutions(st, Store.matching(st.rows("institutions"), c.str("searchStr"),
                    "institutionName", "institutionSkills"))));
            return o;
        }, "/v3/homePage/homeFind");

        // ---- bank staff: their phones are paid contacts (isBuy 1: still to be bought)
        s.on(c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : Store.where(st.rows("advisors"), "bankName", c.str("bankName"))) {
                // Each adviser is copied into a bank staff item: itemType 1, the phone taken from
                // showTel and the name from nickName.
                JsonObject o = a.deepCopy();
                o.addProperty("itemType", 1);
                o.addProperty("phone", Store.text(a, "showTel"));
                o.add("name", a.get("nickName"));
                out.add(o);
            }
            return Mine.json(out);
        }, "/advisorInfo/bankPersonnelList");
        s.on(c -> {
            JsonObject a = found(advisor(st, c.str("sign")), "顾问不存在");
            JsonObject o = new JsonObject();
            o.add("price", a.get("price"));
            JsonObject info = a.deepCopy();
            // isBuy is always 1 here, so the contact shows as still to be bought.
            info.addProperty("isBuy", 1);
            o.add("advisorInfo", info);
            o.add("productInfo", Mine.json(Store.where(shelf(st.rows("products")), "userIdSign", Store.text(a, "userIdSign"))));
            return o;
        }, "/advisorInfo/bankPersonnelDetail");
        s.onUser(c -> {
            // Charges the caller the sent price, with 1 as the fallback.
            Mine.pay(st, c, c.num("price", 1));
            return null;
        }, "/articleBought/bought");
        s.on(c -> Tabs.page(st.rows("banks"), c), "/bankCard/findBankCreditPage");
        s.on(c -> Tabs.page(Store.where(st.rows("creditCards"), "bankSign", c.str("sign")), c), "/bankCard/findCreditPage");
        s.on(c -> found(st.find("creditCards", "sign", c.str("sign")), "信用卡不存在"), "/bankCard/findCreditDetail");

        // ---- chat helpers: the messages go through the chat SDK stand-in; the server keeps a copy
        s.on(c -> st.list("fastReplies"), "/talkFastReply/getTalkFastReplyMsg");
        s.on(c -> Tabs.page(Store.matching(st.rows("knowledge"), c.str("question"), "question", "answer"), c),
                "/talkKnowledge/findByQuestion");
        s.onUser(c -> {
            JsonObject m = new JsonObject();
            // The kept copy takes time from "timestamp" and its text from the first body's "msg".
            // The text is "" when there is no payload, no bodies, or no msg.
            m.add("time", c.body.get("timestamp"));
            m.addProperty("from", c.str("from"));
            m.addProperty("to", c.str("to"));
            JsonArray bodies = c.body.has("payload") ? c.body.getAsJsonObject("payload").getAsJsonArray("bodies") : new JsonArray();
            m.addProperty("msg", bodies.size() > 0 && bodies.get(0).getAsJsonObject().has("msg")
                    ? bodies.get(0).getAsJsonObject().get("msg").getAsString() : "");
            m.addProperty("msgType", 0);
            st.list("chatMessages").add(m);
            JsonObject to = st.find("users", "easemobUserName", c.str("to"));
            // Both parties get a chat entry for the other. When the "to" chat name matches no
            // user, to is null and chatEntry does nothing.
            chatEntry(st, c.user, to);
            chatEntry(st, to, c.user);
            return m;
        }, "/easemob/easemobSendMsg");
        s.onUser(c -> {
            JsonObject to = st.find("users", "easemobUserName", c.str("userName"));
            chatEntry(st, c.user, to);
            chatEntry(st, to, c.user);
            return null;
        }, "/easemob/firstConsultationReply", "/easemob/busyAutoResponse");
        s.onUser(c -> {
            JsonObject o = new JsonObject();
            JsonObject r = st.find("creditReports", "userSign", Tabs.sign(c.user));
            // status is 0 when the caller has no report and 3 once one is kept.
            o.addProperty("status", r == null ? 0 : 3);
            o.add("files", r == null ? new JsonArray() : r.get("files"));
            return o;
        }, "/userCreditReport/getCreditReport");
        s.onUser(c -> {
            JsonObject r = st.find("creditReports", "userSign", Tabs.sign(c.user));
            // Each user keeps one report row, and a new upload replaces its files.
            if (r == null) st.list("creditReports").add(r = Tabs.owned(c));
            r.add("files", JsonParser.parseString(c.str("files")));
            return null;
        }, "/userCreditReport/uploadCreditReport");
    }

    /** The adviser whose row sign or user sign this is, or null. */
    static JsonObject advisor(Store st, String sign) {
        // Tried first as a row sign and then as a user sign, so either kind of sign finds the
        // adviser.
        JsonObject a = st.find("advisors", "sign", sign);
        return a != null ? a : st.find("advisors", "userIdSign", sign);
    }

    /** ProductsDetailsBean's adviser and institution; the adviser's own card shows the phone. */
    private static JsonObject adviserCard(Store st, String sign, Call c) throws Reply {
        // The card is built on a copy, so adding showTel leaves the stored row unchanged. The
        // phone is shown only when the caller is that adviser, and public calls may have no user.
        JsonObject a = found(advisor(st, sign), "顾问不存在").deepCopy();
        if (c.user != null && Tabs.sign(c.user).equals(Store.text(a, "userIdSign"))) a.add("showTel", c.user.get("mobile"));
        JsonObject o = new JsonObject();
        o.add("advisorAndUserInfo", a);
        List<JsonObject> i = institutions(st, Store.where(st.rows("institutions"), "sign", Store.text(a, "institutionSign")));
        // The institution is added only when the adviser's institutionSign matches a row.
        if (!i.isEmpty()) o.add("advisorInstitution", i.get(0));
        return o;
    }

    /** Institutions with their counts of advisers and products. */
    private static List<JsonObject> institutions(Store st, List<JsonObject> rows) {
        // The counts are worked out on copies at each call. Only products on the shelf count
        // towards productNum.
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            JsonObject o = r.deepCopy();
            List<JsonObject> advisers = Store.where(st.rows("advisors"), "institutionSign", Store.text(r, "sign"));
            int products = 0;
            for (JsonObject a : advisers) products += Store.where(shelf(st.rows("products")), "userIdSign", Store.text(a, "userIdSign")).size();
            o.addProperty("advisorNum", advisers.size());
            o.addProperty("productNum", products);
            out.add(o);
        }
        return out;
    }

    /** The product the request names, its views counted. */
    private static JsonObject product(Store st, Call c) throws Reply {
        JsonObject p = found(st.find("products", "sign", c.str("sign")), "产品不存在");
        bump(p, "productBrowseVolume");
        return p;
    }

    /** The adviser's other products on the shelf. */
    private static List<JsonObject> others(Store st, JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : Store.where(shelf(st.rows("products")), "userIdSign", Store.text(p, "userIdSign"))) {
            // The comparison is by reference, which drops the product itself because both come
            // from the stored rows.
            if (o != p) out.add(o);
        }
        return out;
    }

    /** Products on the shelf that passed the audit. */
    static List<JsonObject> shelf(List<JsonObject> products) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : products) {
            // For example, upperShelf 0 with audit 1 is kept, audit -1 is dropped, and upperShelf
            // 1 is dropped.
            if (Store.text(p, "upperShelf").equals("0") && !Store.text(p, "productAuditStatus").equals("-1")) out.add(p);
        }
        return out;
    }

    private static JsonObject leaveMsg(Store st, JsonObject m, JsonObject user) {
        // likeCount and isLike are set on a copy. isLike is always 0 when the request has no user.
        JsonObject o = m.deepCopy();
        List<JsonObject> likes = Store.where(st.rows("likes"), "leaveMsgSign", Store.text(m, "leaveMsgSign"));
        o.addProperty("likeCount", likes.size());
        o.addProperty("isLike", user != null && !Store.where(likes, "userSign", Tabs.sign(user)).isEmpty() ? 1 : 0);
        return o;
    }

    /** Adds the other party to this user's chat list when missing. */
    private static void chatEntry(Store st, JsonObject owner, JsonObject other) {
        if (owner == null || other == null) return;
        // An entry already listing that other user stops the add, so repeated messages add no
        // duplicates.
        for (JsonObject e : Store.where(st.rows("chats"), "owner", Tabs.sign(owner))) {
            if (Tabs.sign(other).equals(Store.text(e, "userIdSign"))) return;
        }
        JsonObject e = new JsonObject();
        e.addProperty("owner", Tabs.sign(owner));
        e.add("userName", other.get("easemobUserName"));
        e.add("nickName", other.get("nickName"));
        e.addProperty("userIdSign", Tabs.sign(other));
        e.add("photo", other.get("photo"));
        st.list("chats").add(e);
    }

    /** The app's blocks [{type, content}] as the server keeps them: [{type, textContent}]. */
    private static String blocks(String json) {
        JsonArray out = new JsonArray();
        // An empty input gives "[]". Otherwise only type and content are carried over, renamed:
        // [{"type":0,"content":"hi"}] becomes [{"type":0,"textContent":"hi"}].
        if (json.isEmpty()) return "[]";
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
            JsonObject b = new JsonObject();
            b.add("type", e.getAsJsonObject().get("type"));
            b.add("textContent", e.getAsJsonObject().get("content"));
            out.add(b);
        }
        return new Gson().toJson(out);
    }

    /** The city of a full name such as "广东省,深圳市,南山区" (its first part ending in 市). */
    static String city(String fullCityName) {
        // The match is the first run of characters, with no commas or 省, that ends in 市. For
        // "广东省,深圳市,南山区", "广东" is skipped for lacking 市 and "深圳市" is returned. A name with no 市
        // comes back whole.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("([^,，省]+市)").matcher(fullCityName);
        return m.find() ? m.group(1) : fullCityName;
    }

    static String menuName(Store st, String value) {
        // The name of the first menu field with this value, or "" when none has it.
        for (JsonObject m : Store.where(st.rows("menuFields"), "value", value)) return Store.text(m, "name");
        return "";
    }

    /** A new row of the caller's, with a sign and the caller's name and photo. */
    static JsonObject owned(Store st, Call c, String prefix) {
        // Both userSign and userIdSign are set to the caller, so ownership checks work on either
        // field: remove checks userSign and products check userIdSign.
        JsonObject row = Store.stamped(new JsonObject());
        row.addProperty("sign", st.next(prefix));
        row.addProperty("userSign", Tabs.sign(c.user));
        row.addProperty("userIdSign", Tabs.sign(c.user));
        row.add("realityName", c.user.get("realityName"));
        row.add("photo", c.user.get("photo"));
        return row;
    }

    /** Keeps the request as a row of the caller's (reports, ratings). */
    static Object keep(Store st, String list, Call c) {
        st.list(list).add(Store.stamped(Tabs.owned(c)));
        return null;
    }

    /** Deletes the caller's row of the list that the request's sign names. */
    static Object remove(Store st, String list, Call c) throws Reply {
        // Through mineOnly, only the row's owner by userSign can delete it.
        st.list(list).remove(mineOnly(c, st.find(list, "sign", c.str("sign")), "userSign"));
        return null;
    }

    static JsonObject mineOnly(Call c, JsonObject row, String owner) throws Reply {
        found(row, "记录不存在");
        // The owner field is passed in because products are owned through userIdSign while other
        // lists use userSign.
        if (!Tabs.sign(c.user).equals(Store.text(row, owner))) throw new Reply(3008, "只能操作自己发布的内容");
        return row;
    }

    static JsonObject found(JsonObject row, String desc) throws Reply {
        // A missing row answers with code 3002 and the given message.
        if (row == null) throw new Reply(3002, desc);
        return row;
    }

    /** Adds one to a counter of the row. */
    static void bump(JsonObject row, String field) {
        // A missing counter counts as 0, so the first bump sets 1, and 5 becomes 6.
        row.addProperty(field, (row.has(field) ? row.get(field).getAsInt() : 0) + 1);
    }

    /** Copies the source's fields the target lacks (not its sign). */
    static void merge(JsonObject target, JsonObject source) {
        // Fields the target already has are kept, so the product's own values win over the
        // adviser's.
        for (String k : source.keySet()) if (!k.equals("sign") && !target.has(k)) target.add(k, source.get(k));
    }

    private static Comparator<JsonObject> by(String field, boolean descending) {
        // A row without the field sorts as 0, and descending reverses the ascending order.
        Comparator<JsonObject> cmp = Comparator.comparingDouble(r -> r.has(field) ? r.get(field).getAsDouble() : 0);
        return descending ? cmp.reversed() : cmp;
    }
}
