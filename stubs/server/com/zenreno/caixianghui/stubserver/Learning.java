// Stands in for the app's backend server: courses, articles (the platform's, the news and the
// advisers'), albums and lecturers, collections and the learning record.
package com.zenreno.caixianghui.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.zenreno.caixianghui.stubserver.StubServer.Call;
import com.zenreno.caixianghui.stubserver.StubServer.Reply;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Paid courses and articles (price above 0) stay locked: canRead and isCouldSee 0, their text
 * and media left out. Collections are kept per user as {kind, relationSign}.
 */
final class Learning {

    private Learning() {
    }

    /** courseCollection's codes, getCollectionPage's types: the kind of record collected. */
    private static final String[] KINDS = {"", "teacher", "special", "video", "audio", "article", "product"};
    /** collectionOfArticles' businessType: the kind of record collected. */
    private static final String[] BUSINESS = {"", "platform", "article", "advisorArticle", "course"};
    /** getCollectionPage's rows: its field = the collected record's field, by type. */
    private static final String[] VIEWS = {"",
            "teacherName=name teacherPhoto=photo teacherIntroduction=introduction teacherCourseVolume=courseNum teacherBrowseVolume=browseVolume",
            "specialCover=cover labels=labels specialCourseVolume=courseNum specialBrowseVolume=browseVolume specialCollectionVolume=collectionVolume",
            "courseTitle=title courseLogo=logo courseIntroduction=introduction courseVideoDuration=videoDuration courseVideoSize=videoSize"
                    + " mediaBrowseNum=mediaBrowseNum mediaCollectionNum=mediaCollectionNum",
            "courseTitle=title courseLogo=logo courseIntroduction=introduction courseAudioDuration=audioDuration courseAudioSize=audioSize"
                    + " audioBrowseNum=audioBrowseNum audioCollectionNum=audioCollectionNum",
            "articleTitle=title articleLogo=logo articleSketch=sketch articleBrowseNum=browseNum articleCollectionNum=collectionNum"};
    private static final String[] TABLES = {"teachers", "specials", "courses", "articles", "platformArticles", "advisorArticles", "products"};

    static void register(StubServer s) {
        Store st = s.store;

        // ---- lists of courses and articles: type filters, sort 1 newest first, 0 oldest first
        s.on(c -> {
            List<JsonObject> rows = Store.where(st.rows("articles"), "type", c.type("articleType"));
            if (c.num("businessType", 1) == 2) rows = Store.where(rows, "boutique", "1");
            return pages(sorted(Store.matching(rows, c.str("searchStr"), "title", "sketch"), c), c);
        }, "/article/getArticleList");
        s.on(c -> {
            List<JsonObject> rows = Store.where(st.rows("courses"), "type", c.type("courseType"));
            int type = c.num("type", 3);
            if (type == 1) rows = Store.where(rows, "boutique", "1");
            if (type == 2) rows = Store.where(rows, "free", "1");
            return pages(sorted(Store.matching(rows, c.str("searchStr"), "title", "introduction"), c), c);
        }, "/courseInfo/findCourseList");
        s.on(c -> Tabs.page(st.rows("courses"), c), "/course/findCourseList");
        s.on(c -> {
            JsonObject o = new JsonObject();
            o.add("searchCoursePage", Tabs.page(Store.matching(st.rows("courses"), c.str("searchStr"), "title", "introduction"), c));
            o.add("searchArticlePage", Tabs.page(Store.matching(st.rows("articles"), c.str("searchStr"), "title", "sketch"), c));
            return o;
        }, "/courseInfo/search");
        s.on(c -> Tabs.page(Store.where(Store.where(st.rows("platformArticles"), "type", c.type("type")),
                "businessType", c.str("businessType")), c), "/platformArticle/pageOfArticleLists");
        s.on(c -> pages(st.rows("specials"), c), "/courseInfo/findSpecialList");
        s.on(c -> pages(st.rows("teachers"), c), "/courseInfo/findTeacherList");

        // ---- details: views counted, paid parts locked
        s.on(c -> {
            JsonObject a = Citywide.found(st.any(c.str("sign"), "articles", "platformArticles"), "文章不存在");
            Citywide.bump(a, "browseNum");
            return locked(st, a, c, c.str("businessType").equals("1") ? "platform" : "article");
        }, "/article/getArticleDetail");
        s.on(c -> {
            JsonObject a = Citywide.found(st.find("advisorArticles", "sign", c.str("sign")), "文章不存在");
            Citywide.bump(a, "browseNum");
            return locked(st, a, c, "advisorArticle");
        }, "/articleAdvisor/findArticleInfo");
        s.on(c -> {
            JsonObject k = Citywide.found(st.find("courses", "sign", c.str("sign")), "课程不存在");
            Citywide.bump(k, "courseBrowseNum");
            return locked(st, k, c, "course");
        }, "/course/findCourseInfo");
        s.on(c -> {
            JsonObject k = Citywide.found(st.find("courses", "sign", c.str("sign")), "课程不存在");
            Citywide.bump(k, c.num("code", 3) == 4 ? "audioBrowseNum" : "mediaBrowseNum");
            return media(st, k, c);
        }, "/courseInfo/findCourseDetail");
        s.on(c -> album(st, c, "teachers", "teacherSign", "teacher"), "/courseInfo/findTeacherCourse");
        s.on(c -> album(st, c, "specials", "specialSign", "special"), "/courseInfo/findSpecialCourse");

        // ---- buying: the payment stand-in never completes a payment
        s.onUser(c -> {
            JsonObject k = Citywide.found(st.any(c.str("sign"), "courses", "teachers", "specials"), "课程不存在");
            Mine.pay(st, c, k.has("price") ? k.get("price").getAsDouble() : 0);
            return null;
        }, "/course/boughtCourse");
        s.onUser(c -> Tabs.page(Mine.mine(st, "purchases", c), c), "/course/haveBoughtCourse");

        // ---- advisers' articles
        s.on(c -> st.list("articlePrices"), "/articleAdvisor/articlePrice");
        s.onUser(c -> {
            JsonObject a = Citywide.owned(st, c, "g");
            for (String f : new String[]{"cover", "title"}) a.addProperty(f, c.str(f));
            a.addProperty("price", c.num("price", 0));
            a.addProperty("content", c.str("content").replace("\"content\":", "\"textContent\":"));
            a.add("logo", a.get("cover"));
            a.add("publisherName", c.user.get("nickName"));
            a.add("publisherPhoto", c.user.get("photo"));
            a.addProperty("upperShelf", 0);
            a.addProperty("auditStatus", 1);
            a.addProperty("browseNum", 0);
            a.addProperty("collectionNum", 0);
            st.list("advisorArticles").add(a);
            return null;
        }, "/articleAdvisor/addArticleInfo");
        s.on(c -> Tabs.page(Store.where(st.rows("advisorArticles"), "upperShelf", "0"), c), "/articleAdvisor/findArticleList");
        s.onUser(c -> Tabs.page(Store.where(Mine.mine(st, "advisorArticles", c), "auditStatus", c.str("status")), c),
                "/articleAdvisor/findMyArticleList");
        s.onUser(c -> {
            Citywide.mineOnly(c, st.find("advisorArticles", "sign", c.str("sign")), "userSign").addProperty("upperShelf", c.num("status", 1));
            return null;
        }, "/articleAdvisor/upperShelfArticle");
        s.onUser(c -> Citywide.remove(st, "advisorArticles", c), "/articleAdvisor/deleteMyArticle");

        // ---- collections
        s.onUser(c -> toggle(st, c, KINDS[Math.min(c.num("code", 0), 6)]), "/courseInfo/courseCollection");
        s.onUser(c -> toggle(st, c, BUSINESS[Math.min(c.num("businessType", 0), 4)]), "/articleCollectInfo/collectionOfArticles");
        s.onUser(c -> {
            int type = Math.min(c.num("type", 0), 5);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject col : Store.where(Mine.mine(st, "collections", c), "kind", KINDS[type])) {
                JsonObject r = st.any(Store.text(col, "relationSign"), TABLES);
                if (r == null) continue;
                JsonObject o = col.deepCopy();
                for (String pair : VIEWS[type].split(" ")) {
                    String[] f = pair.split("=");
                    if (r.has(f[1])) o.add(f[0], r.get(f[1]));
                }
                out.add(o);
            }
            return Tabs.page(out, c);
        }, "/userCollection/getCollectionPage");
        s.onUser(c -> Citywide.remove(st, "collections", c), "/userCollection/delCollectionInfo");
        s.onUser(c -> collections(st, c, "platform", "article"), "/userSecurity/findColPlatformList");
        s.onUser(c -> collections(st, c, "advisorArticle"), "/userSecurity/findColArticleAdvisorList");
        s.onUser(c -> collections(st, c, "course", "video", "audio"), "/userSecurity/findColCourseList");

        // ---- learning record: one row per course and kind (1 video, 2 audio, 3 article)
        s.onUser(c -> {
            JsonObject row = null;
            for (JsonObject r : Store.where(Store.where(Mine.mine(st, "studies", c), "courseSign", c.str("courseSign")), "type", c.str("type"))) {
                row = r;
            }
            if (row == null) {
                row = Tabs.owned(c);
                row.addProperty("sign", st.next("r"));
                st.list("studies").add(row);
            }
            for (String f : c.body.keySet()) row.add(f, c.body.get(f));
            return null;
        }, "/userStudyInfo/addStudy");
        s.onUser(c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : Store.where(Mine.mine(st, "studies", c), "type", c.str("type"))) {
                JsonObject k = st.any(Store.text(r, "courseSign"), "courses", "articles");
                if (k == null) continue;
                JsonObject o = k.deepCopy();
                o.add("sign", r.get("sign"));
                o.add("relationSign", k.get("sign"));
                int total = Math.max(1, r.has("totalTime") ? r.get("totalTime").getAsInt() : 1);
                int done = r.has("readedTime") ? r.get("readedTime").getAsInt() : 0;
                o.addProperty("studyProgress", Math.min(100, done * 100 / total));
                out.add(o);
            }
            return Tabs.page(out, c).get("content");
        }, "/userStudyInfo/getStudyInfoPage");
        s.onUser(c -> Citywide.remove(st, "studies", c), "/userStudyInfo/delStudyInfo");
    }

    /** Whether the caller collected this record. */
    static boolean collected(Store st, Call c, String kind, String sign) {
        if (c.user == null) return false;
        for (JsonObject col : Store.where(Mine.mine(st, "collections", c), "relationSign", sign)) {
            if (kind.equals(Store.text(col, "kind"))) return true;
        }
        return false;
    }

    /** Collects the record the request's sign names, or drops the collection if there is one. */
    private static Object toggle(Store st, Call c, String kind) throws Reply {
        String sign = c.str("sign");
        JsonObject row = Citywide.found(st.any(sign, TABLES), "内容不存在");
        for (JsonObject col : Store.where(Mine.mine(st, "collections", c), "relationSign", sign)) {
            if (kind.isEmpty() || kind.equals(Store.text(col, "kind"))) {
                st.list("collections").remove(col);
                count(row, -1);
                return null;
            }
        }
        if (kind.isEmpty()) throw new Reply(3002, "未收藏");
        JsonObject col = Store.stamped(Tabs.owned(c));
        col.addProperty("sign", st.next("f"));
        col.addProperty("kind", kind);
        col.addProperty("relationSign", sign);
        st.list("collections").add(col);
        count(row, 1);
        return null;
    }

    private static void count(JsonObject row, int by) {
        for (String f : new String[]{"collectionNum", "courseCollNum", "collectionVolume", "productCollVolume"}) {
            if (row.has(f)) row.addProperty(f, Math.max(0, row.get(f).getAsInt() + by));
        }
    }

    /** CollectionBean's page: the collected records, newest collection first. */
    private static JsonObject collections(Store st, Call c, String... kinds) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject col : Mine.mine(st, "collections", c)) {
            if (!java.util.Arrays.asList(kinds).contains(Store.text(col, "kind"))) continue;
            JsonObject r = st.any(Store.text(col, "relationSign"), TABLES);
            if (r == null) continue;
            JsonObject o = r.deepCopy();
            o.add("createTime", col.get("createTime"));
            if (Store.text(col, "kind").equals("advisorArticle")) o.add("showContent", locked(st, r, c, "").get("content"));
            if (!o.has("browseNum")) o.add("browseNum", r.has("courseBrowseNum") ? r.get("courseBrowseNum") : r.get("browseVolume"));
            if (!o.has("collectionNum")) o.add("collectionNum", r.has("courseCollNum") ? r.get("courseCollNum") : r.get("collectionVolume"));
            out.add(0, o);
        }
        return Tabs.page(out, c);
    }

    /** A detail with the caller's collection and the paid parts locked. */
    private static JsonObject locked(Store st, JsonObject row, Call c, String kind) {
        JsonObject o = row.deepCopy();
        int collected = collected(st, c, kind, Store.text(row, "sign")) ? 1 : 0;
        o.addProperty("isCollection", collected);
        o.addProperty("isColl", collected);
        boolean own = c.user != null && Tabs.sign(c.user).equals(Store.text(row, "userSign"));
        boolean free = !row.has("price") || row.get("price").getAsDouble() <= 0 || own;
        o.addProperty("canRead", free ? 1 : 0);
        o.addProperty("isCouldSee", free ? 1 : 0);
        if (!free) {
            o.addProperty("content", "");
            o.addProperty("showMedia", "");
            o.addProperty("showAudio", "");
            o.addProperty("audioContent", "");
        }
        return o;
    }

    /** One course of an album or lecturer, as the player reads it. */
    private static JsonObject media(Store st, JsonObject k, Call c) {
        JsonObject o = locked(st, k, c, "course");
        o.addProperty("isMediaColl", collected(st, c, "video", Store.text(k, "sign")) ? 1 : 0);
        o.addProperty("isAudioColl", collected(st, c, "audio", Store.text(k, "sign")) ? 1 : 0);
        return o;
    }

    /** BigCafeDetailBean: a lecturer or album, its courses paged. */
    private static JsonObject album(Store st, Call c, String list, String link, String kind) throws Reply {
        JsonObject head = Citywide.found(st.find(list, "sign", c.str("sign")), "内容不存在");
        if (c.num("pageNo", 1) == 1) Citywide.bump(head, "browseVolume");
        JsonObject teacher = head.deepCopy();
        teacher.addProperty("isCollection", collected(st, c, kind, c.str("sign")) ? 1 : 0);
        JsonArray courses = new JsonArray();
        JsonObject page = Tabs.page(Store.where(st.rows("courses"), link, c.str("sign")), c);
        for (JsonElement k : page.getAsJsonArray("content")) courses.add(media(st, k.getAsJsonObject(), c));
        page.add("content", courses);
        JsonObject o = new JsonObject();
        o.addProperty("canRead", locked(st, head, c, kind).get("canRead").getAsInt());
        o.add("courseTeacher", teacher);
        o.add("courseInfoPage", page);
        return o;
    }

    /** {maxId, pages}: the newest id of the rows (to mark what is new) and one page of them. */
    private static JsonObject pages(List<JsonObject> rows, Call c) {
        int max = 0;
        for (JsonObject r : rows) max = Math.max(max, r.has("id") ? r.get("id").getAsInt() : 0);
        JsonObject o = new JsonObject();
        o.addProperty("maxId", max);
        o.add("pages", Tabs.page(rows, c));
        return o;
    }

    private static List<JsonObject> sorted(List<JsonObject> rows, Call c) {
        List<JsonObject> out = new ArrayList<>(rows);
        Comparator<JsonObject> byTime = Comparator.comparingLong(r -> r.has("createTime") ? r.get("createTime").getAsLong() : 0);
        out.sort(c.num("sort", 1) == 1 ? byTime.reversed() : byTime);
        return out;
    }
}
