package com.zenreno.caixianghui.ui.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.zenreno.caixianghui.AppTest;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.op.UiManagerOp;
import com.zenreno.caixianghui.op.UserInfoOp;
import com.zenreno.caixianghui.ui.discovery.act.ArticleDetailsActivity;
import com.zenreno.caixianghui.ui.discovery.act.BigCafeLectureHallActivity;
import com.zenreno.caixianghui.ui.discovery.act.BoutiqueArticleActivity;
import com.zenreno.caixianghui.ui.discovery.act.BoutiqueAudioActivity;
import com.zenreno.caixianghui.ui.discovery.act.BoutiqueVideoActivity;
import com.zenreno.caixianghui.ui.discovery.act.CourseDetailActivity;
import com.zenreno.caixianghui.ui.discovery.act.DiscoveryDetailsCourseActivity;
import com.zenreno.caixianghui.ui.discovery.act.LatestOnlineActivity;
import com.zenreno.caixianghui.ui.discovery.act.LatestOnlineCourseFragment;
import com.zenreno.caixianghui.ui.discovery.act.PlayAudioModule;
import com.zenreno.caixianghui.ui.discovery.act.PreferentialActivitiesActivity;
import com.zenreno.caixianghui.ui.citywide.act.PostedResultActivity;
import com.zenreno.caixianghui.ui.discovery.act.PublishArticleActivity;
import com.zenreno.caixianghui.ui.discovery.act.SearchActivity;
import com.zenreno.caixianghui.ui.discovery.act.ShareImgActivity;
import com.zenreno.caixianghui.ui.discovery.act.SpecialTopicDetailActivity;
import com.zenreno.caixianghui.ui.discovery.act.TopicSectionActivity;
import com.zenreno.caixianghui.ui.login.act.LoginAppActivity;
import com.zenreno.caixianghui.ui.main.act.MainActivity;
import com.zenreno.caixianghui.ui.me.act.MyMessageActivity;
import com.zenreno.caixianghui.ui.web.act.WebActivity;
import com.zenreno.caixianghui.views.JiaoTaiVideoView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The learning tab's jobs: its home, a course and its album, a paid course, an article, a
 * collection and the learning record; its lists (boutique, free, newest, lecturers, activities),
 * and a page shared as a picture.
 */
public class LearningTest extends AppTest {

    /**
     * The learning tab lists the boutique courses and articles, under the member strip's offer to a
     * user not logged in; a course row opens its detail.
     */
    @Test
    public void learningHomeListsCoursesAndArticles() {
        MainActivity main = main();
        settle(500);
        ((ViewGroup) main.getTabLayout().getChildAt(0)).getChildAt(MainActivity.TAB_LEARNING).performClick();
        settle(1500);
        List<String> texts = texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("免费课程不够看？", "成为“超级用户”享有更多权益!", "立即开通")));
        assertShown(main.findViewById(R.id.llVip)); // the member strip
        assertTrue(texts.toString(), texts.contains("流动资金贷款实务"));
        assertTrue(texts.toString(), texts.contains("中小企业如何提高授信额度"));
        assertFalse("an ordinary course is not boutique", texts.contains("经营贷与消费贷的合规边界"));

        RecyclerView courses = main.findViewById(R.id.rvCourse);
        courses.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("k101", next.getStringExtra("sign"));

        View messages = visibleFragment(main).getView().findViewById(R.id.flMessage);
        assertShown(messages);
        messages.performClick();
        settle(50); // lets ButterKnife take clicks again before the test ends
        assertEquals(MyMessageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** A category tab of the learning home narrows its courses and articles to that category. */
    @Test
    public void categoryTabNarrowsTheLearningHome() {
        MainActivity main = main();
        ((ViewGroup) main.getTabLayout().getChildAt(0)).getChildAt(MainActivity.TAB_LEARNING).performClick();
        settle(1000);
        ViewGroup categories = (ViewGroup) ((ViewGroup) main.findViewById(R.id.rg_head)).getChildAt(0);
        assertEquals("个人信贷", ((TextView) categories.getChildAt(2).findViewById(R.id.tv_tab_title)).getText().toString());
        categories.getChildAt(2).performClick();
        settle(1000);
        List<String> texts = texts(main);
        assertTrue(texts.toString(), texts.contains("个人征信解读"));
        assertTrue(texts.toString(), texts.contains("信用卡分期的真实成本"));
        assertFalse(texts.toString(), texts.contains("流动资金贷款实务"));
        assertFalse(texts.toString(), texts.contains("中小企业如何提高授信额度"));
    }

    /** A free course shows its video and text, unlocked; its album lists the album's courses. */
    @Test
    public void freeCourseOpensWithItsAlbum() {
        CourseDetailActivity detail = openCourse("k101");
        List<String> texts = texts(detail);
        assertTrue(texts.toString(), texts.contains("从尽调到放款的全流程。"));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_buy).getVisibility());

        TopicSectionActivity topics = Robolectric.buildActivity(TopicSectionActivity.class).setup().get();
        settle(1000);
        RecyclerView list = topics.findViewById(R.id.rv_list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(topics).getNextStartedActivity();
        assertEquals(SpecialTopicDetailActivity.class.getName(), next.getComponent().getClassName());
        SpecialTopicDetailActivity album = Robolectric.buildActivity(SpecialTopicDetailActivity.class, next).setup().get();
        settle(1500);
        texts = texts(album);
        assertTrue(texts.toString(), texts.contains("贷款顾问成长营"));
        ((ViewGroup) ((ViewGroup) album.findViewById(R.id.slidingTab)).getChildAt(0)).getChildAt(1).performClick();
        settle(1000);
        assertTrue(texts(album).toString(), texts(album).contains("从尽调到放款的全流程。"));
        ((RecyclerView) album.findViewById(R.id.rv_list)).scrollToPosition(1);
        settle(100);
        assertTrue(texts(album).toString(), texts(album).contains("读懂征信报告的每一栏。"));
    }

    /** A non-member plays a lecture of the priced album to its end: the 超级用户 offer shows, 立即开通 opens the member centre. */
    @Test
    public void pricedAlbumOffersMembershipAtTheEnd() {
        logIn("13800000001", "abc12345");
        TopicSectionActivity topics = Robolectric.buildActivity(TopicSectionActivity.class, discoveryButton(1)).setup().get();
        RecyclerView list = topics.findViewById(R.id.rv_list);
        waitFor(() -> list.getAdapter().getItemCount() > 1, 1500);
        list.scrollToPosition(1);
        settle(100);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(topics).getNextStartedActivity();
        assertEquals("s2", next.getStringExtra("sign"));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.url() + "/files/k103.mp3"), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        ActivityController<SpecialTopicDetailActivity> album = Robolectric.buildActivity(SpecialTopicDetailActivity.class, next).setup();
        settle(1000);
        assertEquals(View.VISIBLE, album.get().findViewById(R.id.ll_buy).getVisibility());
        tab(album.get().findViewById(R.id.slidingTab), 2); // 音频
        settle(1000);
        album.get().findViewById(R.id.ivPlay).performClick();
        settle(200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        takeMembershipOffer(album.get(), "成为“超级用户”，查看完整音频", "立即开通");
        album.pause().stop().destroy();
    }

    /** A paid course stays locked: the buy bar shows, no video is handed to the player, and the bar leads to the member centre. */
    @Test
    public void paidCourseStaysLocked() {
        logIn("13800000001", "abc12345");
        CourseDetailActivity detail = openCourse("k102");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_buy).getVisibility());
        JiaoTaiVideoView video = detail.findViewById(R.id.video_view);
        assertTrue(video.jzDataSource == null || "".equals(String.valueOf(video.jzDataSource.getCurrentUrl())));
        settle(50);
        assertShown(detail.findViewById(R.id.rlVip));
        detail.findViewById(R.id.rlVip).performClick();
        settle(50); // lets ButterKnife take clicks again before the test ends
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("会员中心", next.getStringExtra("title"));
    }

    /** 课程详情 (started by Android) shows a paid course locked: its title and lecturer without its text, and the member strip to the member centre. */
    @Test
    public void paidCourseDetailsShowLocked() {
        logIn("13800000001", "abc12345");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DiscoveryDetailsCourseActivity.class).putExtra("sign", "k102");
        declaredScreen(open);
        DiscoveryDetailsCourseActivity detail = Robolectric.buildActivity(DiscoveryDetailsCourseActivity.class, open).setup().get();
        waitFor(() -> texts(detail).contains("个人征信解读"), 1500);
        assertShown(detail.findViewById(R.id.tv_details_title));
        assertShown(detail.findViewById(R.id.tv_name));
        assertFalse(texts(detail).toString(), texts(detail).toString().contains("逐栏解读"));
        View vip = detail.findViewById(R.id.rlVip);
        assertShown(vip);
        assertTrue(texts(detail).toString(), texts(detail).contains("立即开通"));
        vip.performClick();
        settle(50); // lets ButterKnife take clicks again before the test ends
        assertEquals("会员中心", shadowOf(detail).getNextStartedActivity().getStringExtra("title"));
    }

    /** An article shows its title, author and counts. */
    @Test
    public void articleOpens() {
        ArticleDetailsActivity article = Robolectric.buildActivity(ArticleDetailsActivity.class,
                new Intent().putExtra("sign", "w201")).setup().get();
        settle(1000);
        List<String> texts = texts(article);
        assertTrue(texts.toString(), texts.contains("中小企业如何提高授信额度"));
        assertTrue(texts.toString(), texts.contains("王芳"));
        assertEquals(View.GONE, article.findViewById(R.id.ll_buy).getVisibility());
    }

    /** Collecting a course's video keeps it in the user's collections; collecting again drops it. */
    @Test
    public void collectAndUncollectACourse() {
        logIn("13800000001", "abc12345");
        CourseDetailActivity detail = openCourse("k101");
        View collect = detail.findViewById(R.id.ivCollection);
        assertFalse(collect.isActivated());
        collect.performClick();
        waitFor(collect::isActivated, 3000);
        assertTrue(collect.isActivated());
        assertEquals(1, collections("video", "k101"));
        collect.performClick();
        waitFor(() -> !collect.isActivated(), 3000);
        assertEquals(0, collections("video", "k101"));
    }

    /** Listening to a course's audio and leaving the screen keeps a learning record of the time heard. */
    @Test
    public void listeningKeepsTheLearningRecord() {
        logIn("13800000001", "abc12345");
        main();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.url() + "/files/k101.mp3"),
                new ShadowMediaPlayer.MediaInfo(1100_000, 0));
        ActivityController<CourseDetailActivity> detail = Robolectric.buildActivity(CourseDetailActivity.class,
                new Intent().putExtra("sign", "k101").putExtra("isAudio", true)).setup();
        settle(1000);
        detail.get().findViewById(R.id.ivPlay).performClick();
        settle(200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
        detail.pause();
        waitFor(() -> readTime("k101", 2) >= 90, 3000);
        PlayAudioModule.getInstance().stop();
        long heard = readTime("k101", 2);
        assertTrue("heard " + heard, heard >= 90 && heard < 100);
    }

    /** A course opened on its audio (from a collection or the learning record) shows the audio's detail: its views count this one. */
    @Test
    public void courseOpenedOnItsAudioShowsTheAudio() {
        int views = server.rows("courses").stream().filter(k -> "k101".equals(k.get("sign").getAsString()))
                .findFirst().get().get("audioBrowseNum").getAsInt();
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class,
                new Intent().putExtra("sign", "k101").putExtra("isAudio", true)).setup().get();
        settle(1000);
        assertEquals(String.valueOf(views + 1), ((TextView) detail.findViewById(R.id.tvReading)).getText().toString());
    }

    /** The end of a free course's audio offers no membership on the open page of a paid course's audio. */
    @Test
    public void anAudioEndingLeavesAnotherCourseAlone() {
        logIn("13800000001", "abc12345");
        main();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.url() + "/files/k101.mp3"), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        ActivityController<CourseDetailActivity> paid = Robolectric.buildActivity(CourseDetailActivity.class,
                new Intent().putExtra("sign", "k102").putExtra("isAudio", true)).setup();
        ActivityController<CourseDetailActivity> free = Robolectric.buildActivity(CourseDetailActivity.class,
                new Intent().putExtra("sign", "k101").putExtra("isAudio", true)).setup();
        settle(1000);
        free.get().findViewById(R.id.ivPlay).performClick();
        settle(200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        free.pause().stop().destroy();
        paid.pause().stop().destroy();
    }

    /** Collecting without an account: the server asks for a log-in and the app opens it; nothing is kept. */
    @Test
    public void collectingWithoutAnAccountOpensTheLogIn() {
        UserInfoOp.getInstance().quit();
        CourseDetailActivity detail = openCourse("k102");
        int before = server.rows("collections").size();
        detail.findViewById(R.id.ivCollection).performClick();
        settle(1000);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(LoginAppActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(detail.findViewById(R.id.ivCollection).isActivated());
        assertEquals(before, server.rows("collections").size());
    }

    /** A search lists the matching courses and articles and keeps the term; a term nothing matches shows the empty view. */
    @Test
    public void searchFindsCoursesAndKeepsTheTerm() {
        Intent open = learningSection(R.id.et_search);
        assertEquals(0, open.getIntExtra("searchType", -1));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, open).setup().get();
        EditText box = search.findViewById(R.id.retSearch);
        box.setText("征信");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(1000);
        List<String> texts = texts(search);
        assertTrue(texts.toString(), texts.contains("个人征信解读"));
        assertFalse(texts.toString(), texts.contains("流动资金贷款实务"));
        assertEquals(View.GONE, search.findViewById(R.id.llArticle).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.ll_nudate).getVisibility());

        box.setText("");
        settle(100);
        assertEquals(View.VISIBLE, search.findViewById(R.id.llHistory).getVisibility());
        assertTrue(texts(search).contains("征信"));
        box.setText("区块链");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(1000);
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_nudate).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.llCourse).getVisibility());
    }

    /** A search that finds articles but no course shows none of the courses the search before found. */
    @Test
    public void aSearchWithoutCoursesShowsNoneOfTheLastOnes() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, learningSection(R.id.et_search)).setup().get();
        EditText box = search.findViewById(R.id.retSearch);
        box.setText("征信");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> texts(search).contains("个人征信解读"), 1500);
        box.setText("授信");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> texts(search).contains("中小企业如何提高授信额度"), 1500);
        assertTrue(texts(search).toString(), texts(search).contains("中小企业如何提高授信额度"));
        assertFalse(texts(search).toString(), texts(search).contains("个人征信解读"));
    }

    /** An adviser publishes a priced article with a cover; each missing part is asked for first. */
    @Test
    public void adviserPublishesAnArticle() throws Exception {
        logIn("13800000002", "abc12345");
        System.setProperty("amap.location", "22.54,113.93,中国,广东省,深圳市");
        PublishArticleActivity publish = Robolectric.buildActivity(PublishArticleActivity.class).setup().get();
        settle(1000);
        View send = publish.findViewById(R.id.ivSend);
        assertShown(send);
        assertShown(publish.findViewById(R.id.tvType));
        assertShown(publish.findViewById(R.id.ivPic));
        settle(50); // ButterKnife takes the next click once the main looper has run
        send.performClick();
        assertEquals("请选择定价！", toast());
        publish.findViewById(R.id.tvType).performClick();
        ListView prices = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        prices.performItemClick(null, 1, 1);
        assertEquals("5聚财币", ((TextView) publish.findViewById(R.id.tvType)).getText().toString());
        ((EditText) publish.findViewById(R.id.etTitle)).setText("贷款面签注意事项");
        settle(50); // ButterKnife takes the next click once the main looper has run
        send.performClick();
        assertEquals("请选择封面图片！", toast());

        settle(50);
        publish.findViewById(R.id.ivPic).performClick();
        ListView sheet = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        sheet.performItemClick(null, 1, 1); // 相册
        Intent picker = shadowOf(publish).getNextStartedActivityForResult().intent;
        File cover = File.createTempFile("cover", ".png");
        Files.write(cover.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ImageItem item = new ImageItem();
        item.path = cover.getPath();
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(item);
        shadowOf(publish).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked));
        waitFor(() -> publish.findViewById(R.id.ivPic).getTag() instanceof String, 3000); // the cover is uploaded
        settle(50); // ButterKnife takes the next click once the main looper has run
        send.performClick();
        assertEquals("请输入内容！", toast());

        RecyclerView body = publish.findViewById(R.id.rvContent);
        ((EditText) body.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.etContent)).setText("面签时带齐身份证与收入证明。");
        settle(50); // ButterKnife takes the next click once the main looper has run
        send.performClick();
        settle(1000);
        System.clearProperty("amap.location");
        Intent done = shadowOf(publish).getNextStartedActivity();
        assertEquals(PostedResultActivity.class.getName(), done.getComponent().getClassName());
        JsonObject posted = null;
        for (JsonObject a : server.rows("advisorArticles")) {
            if ("贷款面签注意事项".equals(a.get("title").getAsString())) posted = a;
        }
        assertEquals("u1002", posted.get("userSign").getAsString());
        assertEquals(5, posted.get("price").getAsInt());
        assertTrue(posted.get("content").getAsString().contains("面签时带齐身份证与收入证明。"));
    }

    /** The learning tab's boutique courses list by category; a course row opens its detail. */
    @Test
    public void boutiqueCoursesListByCategory() {
        BoutiqueVideoActivity list = Robolectric.buildActivity(BoutiqueVideoActivity.class, learningSection(R.id.ivCourse)).setup().get();
        waitFor(() -> texts(list).contains("流动资金贷款实务"), 1500);
        assertTrue(texts(list).toString(), texts(list).contains("精品课程"));
        assertFalse(texts(list).toString(), texts(list).contains("个人征信解读"));
        tab(list.findViewById(R.id.tabLayout), 2); // 个人信贷
        waitFor(() -> texts(list).contains("个人征信解读"), 1500);
        assertFalse(texts(list).toString(), texts(list).contains("流动资金贷款实务"));
        ((RecyclerView) list.findViewById(R.id.rv_list)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("k102", next.getStringExtra("sign"));
    }

    /** The free experience lists the free courses only, with the member bar beneath. */
    @Test
    public void freeExperienceListsFreeCourses() {
        BoutiqueVideoActivity list = Robolectric.buildActivity(BoutiqueVideoActivity.class, learningSection(R.id.ivFreeExperience)).setup().get();
        waitFor(() -> texts(list).contains("流动资金贷款实务"), 1500);
        assertTrue(texts(list).toString(), texts(list).contains("免费体验"));
        assertEquals(View.VISIBLE, list.findViewById(R.id.llVip).getVisibility());
        tab(list.findViewById(R.id.tabLayout), 1); // 资本市场: a free course that is not boutique
        waitFor(() -> texts(list).contains("资本市场入门"), 1500);
        tab(list.findViewById(R.id.tabLayout), 2); // 个人信贷: only a paid course
        waitFor(() -> !texts(list).contains("资本市场入门"), 1500);
        assertFalse(texts(list).toString(), texts(list).contains("个人征信解读"));
    }

    /** The boutique audio opens with its title and rows. */
    @Test
    public void boutiqueAudioOpens() {
        BoutiqueAudioActivity list = Robolectric.buildActivity(BoutiqueAudioActivity.class, learningSection(R.id.tvAudio)).setup().get();
        settle(300);
        assertTrue(texts(list).toString(), texts(list).containsAll(List.of("精品音频", "服务类型：无抵押信 、贷抵押贷 、信用卡")));
    }

    /** The boutique articles list by category; a row opens the article. */
    @Test
    public void boutiqueArticlesOpenTheArticle() {
        BoutiqueArticleActivity list = Robolectric.buildActivity(BoutiqueArticleActivity.class, learningSection(R.id.ivArticle)).setup().get();
        waitFor(() -> texts(list).contains("中小企业如何提高授信额度"), 1500);
        assertTrue(texts(list).toString(), texts(list).contains("精品文章"));
        assertFalse("not boutique", texts(list).contains("经营贷与消费贷的合规边界"));
        ((RecyclerView) list.findViewById(R.id.rv_list)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ArticleDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("w201", next.getStringExtra("sign"));
    }

    /** The newest articles come newest first (the newest, a paid one, opens locked), the order flips on a tap; the course page's course opens. */
    @Test
    public void latestOnlineListsNewestFirst() {
        LatestOnlineActivity latest = Robolectric.buildActivity(LatestOnlineActivity.class, discoveryButton(2)).setup().get();
        RecyclerView articles = latest.findViewById(R.id.viewPager).findViewById(R.id.rv_list);
        waitFor(() -> articles.getAdapter().getItemCount() >= 2, 1500);
        assertEquals("经营贷与消费贷的合规边界", firstTitle(articles));
        articles.findViewHolderForAdapterPosition(0).itemView.performClick();
        ArticleDetailsActivity paid = Robolectric.buildActivity(ArticleDetailsActivity.class, shadowOf(latest).getNextStartedActivity()).setup().get();
        waitFor(() -> texts(paid).contains("经营贷与消费贷的合规边界"), 1500);
        assertTrue(texts(paid).toString(), texts(paid).contains("经营贷与消费贷的合规边界"));
        assertEquals(View.VISIBLE, paid.findViewById(R.id.ll_buy).getVisibility());
        assertShown(paid.findViewById(R.id.rlVip));
        assertTrue(texts(paid).toString(), texts(paid).contains("成为“超级用户”观看完整文章"));
        TextView order = ((View) articles.getParent().getParent()).findViewById(R.id.tvScreening);
        assertEquals("按时间倒序排列", order.getText().toString());
        order.performClick();
        waitFor(() -> "中小企业如何提高授信额度".equals(firstTitle(articles)), 1500);
        assertEquals("中小企业如何提高授信额度", firstTitle(articles));
        tab(latest.findViewById(R.id.slidingTab), 1); // 课程
        assertEquals(1, ((ViewPager) latest.findViewById(R.id.viewPager)).getCurrentItem());
        RecyclerView courses = latest.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LatestOnlineCourseFragment).findFirst().get().getView().findViewById(R.id.rv_list);
        waitFor(() -> courses.findViewHolderForAdapterPosition(0) != null, 1500);
        courses.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(latest).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("k101", next.getStringExtra("sign"));
    }

    /** The search looks for the type picked on the page shown, whether a tab was tapped or the pager swiped. */
    @Test
    public void latestOnlineSearchesTheShownPagesType() {
        LatestOnlineActivity latest = Robolectric.buildActivity(LatestOnlineActivity.class, discoveryButton(2)).setup().get();
        tab(latest.findViewById(R.id.slidingTab), 1); // 课程
        View courses = latest.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LatestOnlineCourseFragment).findFirst().get().getView();
        waitFor(() -> ((CommonTabLayout) courses.findViewById(R.id.tabLayout)).getTabCount() == 3, 1500);
        tab(courses.findViewById(R.id.tabLayout), 2); // 个人信贷, type 4
        latest.findViewById(R.id.ivMore).performClick();
        assertEquals(4, shadowOf(latest).getNextStartedActivity().getIntExtra("loanType", 0));
        ((ViewPager) latest.findViewById(R.id.viewPager)).setCurrentItem(0); // swiped back to the articles
        latest.findViewById(R.id.ivMore).performClick();
        Intent search = shadowOf(latest).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(1, search.getIntExtra("loanType", 0)); // the articles' first type
    }

    /** The lecture hall, marked while it has lecturers not yet seen, lists them; a lecturer opens the album of their courses. */
    @Test
    public void lectureHallOpensALecturer() {
        CommonTabLayout learning = main().getTabLayout();
        waitFor(() -> learning.getMsgView(MainActivity.TAB_LEARNING).getVisibility() == View.VISIBLE, 1500);
        assertEquals(View.VISIBLE, learning.getMsgView(MainActivity.TAB_LEARNING).getVisibility());
        Intent open = discoveryButton(0);
        CommonTabLayout strip = visibleFragment(main()).getView().findViewById(R.id.tabLayout);
        assertEquals(View.VISIBLE, strip.getMsgView(0).getVisibility());
        BigCafeLectureHallActivity hall = Robolectric.buildActivity(BigCafeLectureHallActivity.class, open).setup().get();
        waitFor(() -> texts(hall).contains("赵老师"), 1500);
        assertEquals("seen", View.GONE, strip.getMsgView(0).getVisibility());
        assertTrue(texts(hall).toString(), texts(hall).contains("2 期"));
        RecyclerView list = hall.findViewById(R.id.rv_list);
        list.findViewHolderForAdapterPosition(1).itemView.performClick(); // under the banner and the column title
        Intent next = shadowOf(hall).getNextStartedActivity();
        assertEquals(SpecialTopicDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("t1", next.getStringExtra("sign"));
    }

    /** The activities list shows each activity's picture; one opens its page to share. */
    @Test
    public void activitiesOpenTheirPage() {
        PreferentialActivitiesActivity offers = Robolectric.buildActivity(PreferentialActivitiesActivity.class, discoveryButton(3)).setup().get();
        RecyclerView list = offers.findViewById(R.id.rv_list);
        waitFor(() -> list.getAdapter().getItemCount() >= 3, 1500); // two activities and the footer
        assertEquals(3, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(offers).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("信用卡首刷礼", next.getStringExtra("title"));
        assertEquals(server.url() + "/h5/bank_pa.html", next.getStringExtra("url"));
        assertTrue(next.getBooleanExtra("share", false));
    }

    /** A page shared as a picture: the server's picture of it shows under the page's title with the share sheet; cancel leaves. */
    @Test
    public void pageSharedAsAPicture() {
        ShareImgActivity share = Robolectric.buildActivity(ShareImgActivity.class, ShareImgActivity.getIntent(RuntimeEnvironment.getApplication(),
                server.url() + "/h5/activity.html", "会员活动", "开通会员享更多课程", server.url() + "/files/popup.png")).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 1500);
        assertTrue(texts(share).toString(), texts(share).contains("会员活动"));
        assertTrue(((ImageView) share.findViewById(R.id.iv_img)).getDrawable() instanceof BitmapDrawable);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(share.isFinishing());
    }

    /** The picture of a shared page is saved into the camera folder, on a phone that has no such folder yet. */
    @Test
    public void pageSharedAsAPictureIsSaved() {
        ShareImgActivity share = Robolectric.buildActivity(ShareImgActivity.class, ShareImgActivity.getIntent(RuntimeEnvironment.getApplication(),
                server.url() + "/h5/activity.html", "会员活动", "开通会员享更多课程", server.url() + "/files/popup.png")).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 1500);
        File camera = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/Camera");
        assertFalse(camera.exists());
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_save_pic).performClick();
        assertEquals("保存图片成功", toast());
        assertEquals(1, camera.list().length);
    }

    /** Opens the learning tab and taps one of its controls (R.id.ivCourse ...), shown with a size, once its categories came: the screen it starts. */
    private static Intent learningSection(int id) {
        MainActivity main = main();
        ((ViewGroup) main.getTabLayout().getChildAt(0)).getChildAt(MainActivity.TAB_LEARNING).performClick();
        waitFor(() -> main.findViewById(R.id.rg_head) != null
                && ((ViewGroup) ((ViewGroup) main.findViewById(R.id.rg_head)).getChildAt(0)).getChildCount() > 0, 1500);
        shadowOf(main).clearNextStartedActivities(); // the shared main may keep screens an earlier test started
        View control = visibleFragment(main).getView().findViewById(id);
        assertShown(control);
        settle(50); // ButterKnife takes the next click once the main looper has run
        control.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        declaredScreen(started);
        return started;
    }

    /** Opens the learning tab and taps the button of its strip at the index: the screen it starts. */
    private static Intent discoveryButton(int index) {
        MainActivity main = main();
        ((ViewGroup) main.getTabLayout().getChildAt(0)).getChildAt(MainActivity.TAB_LEARNING).performClick();
        settle(100);
        shadowOf(main).clearNextStartedActivities(); // the shared main may keep screens an earlier test started
        tab(visibleFragment(main).getView().findViewById(R.id.tabLayout), index);
        return shadowOf(main).getNextStartedActivity();
    }

    private static void tab(View strip, int index) {
        ((ViewGroup) ((ViewGroup) strip).getChildAt(0)).getChildAt(index).performClick();
    }

    private static String firstTitle(RecyclerView list) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        return row == null ? null : ((TextView) row.itemView.findViewById(R.id.tvTitle)).getText().toString();
    }

    private static ActivityController<MainActivity> ownMain;

    /** The app keeps one MainActivity (singleTask, its tabs' fragments shared): the one there is, or a new one. */
    private static MainActivity main() {
        MainActivity main = UiManagerOp.getInstance().getMainActivity();
        if (main == null) {
            ownMain = Robolectric.buildActivity(MainActivity.class).setup();
            main = ownMain.get();
        }
        return main;
    }

    /** Closes the MainActivity a test here opened, so a later test can open its own. */
    @After
    public void closeMain() {
        if (ownMain != null) {
            ownMain.pause().stop().destroy();
            ownMain = null;
        }
    }

    private static CourseDetailActivity openCourse(String sign) {
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class,
                new Intent().putExtra("sign", sign)).setup().get();
        settle(1000);
        return detail;
    }

    private static int collections(String kind, String sign) {
        int n = 0;
        for (JsonObject c : server.rows("collections")) {
            n += kind.equals(c.get("kind").getAsString()) && sign.equals(c.get("relationSign").getAsString()) ? 1 : 0;
        }
        return n;
    }

    private static long readTime(String course, int type) {
        for (JsonObject r : server.rows("studies")) {
            if (course.equals(r.get("courseSign").getAsString()) && r.get("type").getAsInt() == type
                    && "u1001".equals(r.get("userSign").getAsString())) {
                return r.get("readedTime").getAsLong();
            }
        }
        return -1;
    }
}
