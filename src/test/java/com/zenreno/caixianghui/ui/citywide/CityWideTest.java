/*
 * Robolectric tests that drive the city tab of MainActivity, and the screens it opens, against the
 * StubServer that AppTest keeps in `server`. Each test builds an activity and clicks views that it
 * finds by their text. It reads the intent that the shadow recorded, then builds the next screen
 * from that same intent, so the extras reach it as a real start would deliver them. Several things
 * live beyond a single test: ButterKnife's debounce flag, the tabs' static fragment instances, the
 * "amap.location" system property, AMapUtils' address and the stub's order prices. The @Before
 * method, cityTab and the tests that change them reset or restore them. cityTab is the usual entry
 * point: it resets the fragments, opens the city tab, waits for the default list and drains the
 * intents the main screen started on its own.
 */
package com.zenreno.caixianghui.ui.citywide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.amap.api.maps.AMap;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.amap.api.maps.MapView;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.google.gson.JsonObject;
import com.zenreno.caixianghui.AppTest;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.service.RobbingService;
import com.zenreno.caixianghui.stubserver.StubServer;
import com.zenreno.caixianghui.ui.citywide.act.BbsDetailsActivity;
import com.zenreno.caixianghui.ui.citywide.act.CityPolicyActivity;
import com.zenreno.caixianghui.ui.citywide.act.CitySearchActivity;
import com.zenreno.caixianghui.ui.citywide.act.CustomerDetailsActivity;
import com.zenreno.caixianghui.ui.citywide.act.ExpertAdvisersActivity;
import com.zenreno.caixianghui.ui.citywide.act.KnowledgeBaseActivity;
import com.zenreno.caixianghui.ui.citywide.act.KnowledgeBaseDetailActivity;
import com.zenreno.caixianghui.ui.citywide.act.MapActivity;
import com.zenreno.caixianghui.ui.citywide.act.OrderDetailsActivity;
import com.zenreno.caixianghui.ui.citywide.act.OrderListActivity;
import com.zenreno.caixianghui.ui.citywide.act.PublishOrderActivity;
import com.zenreno.caixianghui.ui.citywide.act.ProductDetailsActivity;
import com.zenreno.caixianghui.ui.citywide.act.SingleCustomerActivity;
import com.zenreno.caixianghui.ui.citywide.act.TelephoneBankingActivity;
import com.zenreno.caixianghui.ui.citywide.act.TelephoneBankingDetailActivity;
import com.zenreno.caixianghui.ui.citywide.act.CityWideFragment;
import com.zenreno.caixianghui.ui.citywide.act.PostedActivity;
import com.zenreno.caixianghui.ui.citywide.act.PostedResultActivity;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.utils.AMapUtils;
import com.zenreno.caixianghui.ui.login.act.LoginAppActivity;
import com.zenreno.caixianghui.ui.discovery.act.DiscoveryDetailsActivity;
import com.zenreno.caixianghui.ui.home.act.HomeNewFragment;
import com.zenreno.caixianghui.ui.main.act.ApplyEquipmentActivity;
import com.zenreno.caixianghui.ui.main.act.MainActivity;
import com.zenreno.caixianghui.ui.me.act.MePostActivity;
import com.zenreno.caixianghui.views.city.CityListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

/**
 * The city-wide tab of MainActivity and the screens it opens, against the server stand-in.
 */
public class CityWideTest extends AppTest {

    /**
     * Runs before each test. The flag is a static field, so it is read through reflection and
     * forced back to true.
     */
    @Before
    public void clicksAreTaken() throws ReflectiveOperationException {
        // ButterKnife takes no click until the main looper has run after the last one; a test that
        // ended right after a click leaves it waiting.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The null receiver works only because "enabled" is static. If the field were an instance
        // field, this would throw.
        enabled.set(null, true);
    }

    /** The city tab, located in 深圳 南山区 as the city tab locates. */
    private static MainActivity locatedCityTab() {
        // The fragments are reset and the tab is opened before the location is set, so the tab is
        // first shown with its default city.
        MainActivity main = cityTab();
        // The property holds seven comma-separated values: two coordinates, then place names from
        // country down to street.
        System.setProperty("amap.location", "22.5,113.9,中国,广东省,深圳市,南山区,科技园");
        AMapUtils.getInstance().startLocation(); // as the city tab does
        // Gives the located result time to arrive before the property is cleared. Clearing it
        // keeps later tests from starting with a located position.
        settle(100);
        System.clearProperty("amap.location");
        return main;
    }

    /**
     * Returns a MainActivity already switched to the city tab, with its default product list
     * loaded and no pending started activities.
     */
    private static MainActivity cityTab() {
        // The tabs' fragments are single instances kept in static fields: a new MainActivity
        // of a later test needs new ones.
        for (Class<?> tab : new Class<?>[]{HomeNewFragment.class, CityWideFragment.class}) {
            try {
                Field field = tab.getDeclaredField("mFragment");
                field.setAccessible(true);
                field.set(null, null);
            } catch (ReflectiveOperationException e) {
                // A missing field fails the test as an AssertionError instead of a checked
                // exception, so callers need no throws clause.
                throw new AssertionError(e);
            }
        }
        // setup() takes the activity through create, start and resume, so its views are laid out
        // before the tab is clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab layout's first child holds the tab views, and TAB_CITY is the city tab's index
        // among them.
        settle(300);
        ((ViewGroup) main.getTabLayout().getChildAt(0)).getChildAt(MainActivity.TAB_CITY).performClick();
        // "长沙小微企业贷" belongs to the default city's list, so its presence shows that the tab's first
        // load has finished.
        waitFor(() -> texts(main).contains("长沙小微企业贷"), 3000);
        // getNextStartedActivity removes the intent it returns, so the empty loop drains the
        // queue. Later getNextStartedActivity calls in a test then see only starts that the test
        // itself caused.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the main screen started on its own (the identity choice)
        }
        // The returned activity is still resumed, so tests can keep clicking it after building
        // other screens.
        return main;
    }

    /** Clicks the shown view whose text is this one. */
    static void click(Activity activity, String text) {
        // Searches from the decor view, so any shown view in the window can match, including
        // toolbars and list rows.
        View view = find(activity.getWindow().getDecorView(), text);
        // On failure, the message lists every text on screen, which shows what was there instead.
        assertNotNull("shows " + text + " in " + texts(activity), view);
        // The climb stops at the first ancestor with a click listener, or at the root, whose
        // parent is not a View. If no view on the way has a listener, the click lands on the root
        // and does nothing.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent(); // a list's row takes the click
        }
        view.performClick();
    }

    /**
     * Depth-first, pre-order search: the first TextView whose text equals the argument wins, so a
     * header that comes earlier in the tree beats a list row with the same text.
     */
    private static View find(View view, String text) {
        // A view that is not shown hides its whole subtree, so text inside gone or invisible
        // containers is never matched.
        if (!view.isShown()) {
            return null;
        }
        // The match is exact and on the whole text, so "深圳市" does not match "广东省,深圳市". EditText is
        // a TextView, so typed text matches too.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // null when nothing matches, and callers such as click turn that into a failed assertion.
        return null;
    }

    /** Taps the city tab's entry with this text, which shows with a size: the screen it starts. */
    private static Intent entry(MainActivity main, String text) {
        // Unlike click, this clicks the found view itself without climbing to a parent, so the
        // entry's own TextView must carry the listener.
        View view = find(main.getWindow().getDecorView(), text);
        assertShown(view);
        view.performClick();
        // null if the click started nothing, in which case callers fail when they read the
        // component.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void cityTabListsProductsAndPostsByType() {
        MainActivity main = cityTab();
        assertTrue(texts(main).contains("长沙小微企业贷"));
        // The default city's list holds only that city's products. "企业经营抵押贷" appears later, after
        // switching to 深圳市.
        assertFalse("other cities' products stay out", texts(main).contains("企业经营抵押贷"));

        // Each type tab reloads the list from the server. The earlier default product must leave
        // once the credit-loan type has come.
        click(main, "信用贷款");
        waitFor(() -> texts(main).contains("工薪信用贷"), 3000);
        assertFalse(texts(main).contains("长沙小微企业贷"));

        click(main, "论坛热帖");
        waitFor(() -> texts(main).contains("征信查询次数多会影响贷款吗？"), 3000);
        assertTrue(texts(main).contains("征信查询次数多会影响贷款吗？"));
        click(main, "征信查询次数多会影响贷款吗？");
        // The row click starts the post screen with the post's sign as an extra. The test then
        // checks that sign, "c3".
        Intent toPost = shadowOf(main).getNextStartedActivity();
        assertEquals(BbsDetailsActivity.class.getName(), toPost.getComponent().getClassName());
        assertEquals("c3", toPost.getStringExtra("sign"));
        // Building from the recorded intent hands the screen the same extras the list put in.
        BbsDetailsActivity post = Robolectric.buildActivity(BbsDetailsActivity.class, toPost).setup().get();
        waitFor(() -> texts(post).contains("举报"), 3000);
        assertShown(find(post.getWindow().getDecorView(), "举报"));
        click(post, "举报");
        // Reporting opens a dialog, and ShadowDialog keeps the most recently created one.
        assertTrue("the report form opens", ShadowDialog.getLatestDialog().isShowing());
        // Both activities stay alive under Robolectric, so the test can return to the main screen
        // without finishing the post.
        click(main, "求资");
        // Waiting for the post to leave proves that the 求资 type's list replaced the one that held
        // it.
        waitFor(() -> !texts(main).contains("征信查询次数多会影响贷款吗？"), 3000);
        assertFalse("a type shows its posts only", texts(main).contains("征信查询次数多会影响贷款吗？"));
    }

    @Test
    public void choosingACityReloadsTheLists() {
        MainActivity main = cityTab();
        // The city label lives in the visible fragment's view, not in the activity's own layout.
        TextView city = visibleFragment(main).getView().findViewById(R.id.tv_city);
        assertEquals("the lists' city until one is chosen", "长沙市", city.getText().toString());
        assertShown(city);
        city.performClick();
        Intent toCities = shadowOf(main).getNextStartedActivity();
        assertEquals(CityListActivity.class.getName(), toCities.getComponent().getClassName());

        CityListActivity cities = Robolectric.buildActivity(CityListActivity.class, toCities).setup().get();
        ((EditText) cities.findViewById(R.id.etSearch)).setText("深圳");
        settle(100);
        click(cities, "深圳市");
        // 100 is the result code the city list sets when a city is picked, and main receives that
        // code below.
        assertEquals(100, shadowOf(cities).getResultCode());
        assertTrue(cities.isFinishing());

        // Delivers the result to main as if the city list had returned. The data intent is null,
        // so the test passes no city through it.
        shadowOf(main).receiveResult(toCities, 100, null);
        // A product of the new city appearing, and the default city's product leaving, show that
        // the lists reloaded.
        waitFor(() -> texts(main).contains("企业经营抵押贷"), 3000);
        assertTrue(texts(main).contains("深圳市"));
        assertFalse(texts(main).contains("长沙小微企业贷"));
    }

    @Test
    public void aPostShowsItsCommentsAndTakesCommentsAndLikes() {
        // The opening extras carry the post's sign and the author's photo, name and message. The
        // photo is an empty string.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BbsDetailsActivity.class).putExtra("sign", "c1")
                .putExtra("photo", "").putExtra("name", "李明").putExtra("message", "求500万流动资金贷款");
        BbsDetailsActivity post = Robolectric.buildActivity(BbsDetailsActivity.class, open).setup().get();
        waitFor(() -> texts(post).contains("可以走我们行的经营贷，方便的话私信我。"), 3000);
        assertTrue(texts(post).contains("求500万流动资金贷款"));
        // Replies show as "<name> 回复 <name>：<text>" under the comment they answer.
        assertTrue("replies show under their comment " + texts(post), texts(post).contains("李明 回复 王芳：好的，需要准备哪些材料？"));

        // Without an account the server asks for a log-in.
        comment(post, "利率多少？");
        // peekNextStartedActivity does not remove the intent, so the next line can still take it
        // and check it.
        waitFor(() -> shadowOf(post).peekNextStartedActivity() != null, 3000);
        assertEquals(LoginAppActivity.class.getName(), shadowOf(post).getNextStartedActivity().getComponent().getClassName());

        // Logs in before a fresh screen is built. The first screen is left as it was after the
        // log-in prompt.
        logIn("13800000001", "abc12345");
        BbsDetailsActivity again = Robolectric.buildActivity(BbsDetailsActivity.class, open).setup().get();
        waitFor(() -> texts(again).contains("可以走我们行的经营贷，方便的话私信我。"), 3000);
        comment(again, "利率多少？");
        // The new comment comes back from the server and is found by scrolling through the rows.
        waitFor(() -> row(again, "利率多少？") != null, 3000);
        assertNotNull(row(again, "利率多少？"));
        // like 王芳's comment
        View like = row(again, "可以走我们行的经营贷，方便的话私信我。").findViewById(R.id.ll_praise);
        assertShown(like);
        like.performClick();
        // Gives the like request time to finish before the count is read.
        settle(500);
        assertEquals("1", praises(row(again, "可以走我们行的经营贷，方便的话私信我。")));

        // A third screen loads everything again from the server, so these checks prove the comment
        // and the like were stored, not only drawn.
        BbsDetailsActivity reopened = Robolectric.buildActivity(BbsDetailsActivity.class, open).setup().get();
        waitFor(() -> row(reopened, "利率多少？") != null, 3000);
        assertEquals("1", praises(row(reopened, "可以走我们行的经营贷，方便的话私信我。")));
        // A comment with no likes shows the word "赞" where a count would be.
        assertEquals("赞", praises(row(reopened, "利率多少？")));
    }

    /** The comment row that shows this text, scrolled to as a person would; null if there is none. */
    private static View row(Activity post, String text) {
        // Checks every adapter position in turn. findViewByPosition returns null for rows that are
        // not laid out, so each row is scrolled to first.
        RecyclerView rows = post.findViewById(R.id.rv_bbs_comments);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            // Each step settles for 50, so long comment lists make this helper slow.
            settle(50);
            View row = rows.getLayoutManager().findViewByPosition(i);
            // The first row that holds the text wins. A row whose text appears twice in the list
            // is found at its first position.
            if (row != null && find(row, text) != null) {
                return row;
            }
        }
        return null;
    }

    private static String praises(View row) {
        // Returns the like count as shown, which is either a number or the word that stands for
        // zero.
        return ((TextView) row.findViewById(R.id.tv_praise_number)).getText().toString();
    }

    /** Comments through the post's comment box and its 发送, then the reply form's 发送. */
    private static void comment(Activity post, String text) {
        // The hint check proves that the box is the post's own comment box and not the reply
        // form's.
        assertEquals("回复帖子", ((EditText) post.findViewById(R.id.et_comments)).getHint().toString());
        assertShown(post.findViewById(R.id.et_comments));
        assertShown(find(post.getWindow().getDecorView(), "发送"));
        // The post's send button opens the reply dialog instead of sending at once.
        post.findViewById(R.id.tv_send).performClick();
        settle(50);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_comments)).setText(text);
        // The search starts at the dialog's decor view because the dialog has its own window, so
        // the screen's own 发送 is not matched.
        View send = find(dialog.getWindow().getDecorView(), "发送");
        assertShown(send);
        send.performClick();
        settle(50);
    }

    /** 我的帖子 (started by Android) lists the user's own posts; one is deleted after the question and leaves the list. */
    @Test
    public void myPostsListsOwnPostsAndDeletesOne() {
        logIn("13800000002", "abc12345");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MePostActivity.class);
        // The intent goes through declaredScreen before the screen is built, as a start by Android
        // would.
        declaredScreen(open);
        MePostActivity mine = Robolectric.buildActivity(MePostActivity.class, open).setup().get();
        waitFor(() -> texts(mine).contains("银行经营贷，利率低至3.2%"), 3000);
        assertShown(mine.findViewById(R.id.ivBack));
        assertShown(find(mine.getWindow().getDecorView(), "我的帖子"));
        assertShown(find(mine.getWindow().getDecorView(), "银行经营贷，利率低至3.2%"));
        assertFalse("others' posts stay out", texts(mine).contains("征信查询次数多会影响贷款吗？"));
        // The first child is the first row laid out on screen, which here is the only own post
        // shown.
        View delete = ((RecyclerView) mine.findViewById(R.id.rvPost)).getChildAt(0).findViewById(R.id.tvDelete);
        assertShown(delete);
        delete.performClick();
        settle(50);
        // The delete asks first. Nothing is deleted until the right-hand button of the question is
        // clicked.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否删除该帖子", ((TextView) ask.findViewById(R.id.tvMsg)).getText().toString());
        assertShown(ask.findViewById(R.id.tvRight));
        ask.findViewById(R.id.tvRight).performClick();
        waitFor(() -> !texts(mine).contains("银行经营贷，利率低至3.2%"), 3000);
        assertFalse(texts(mine).contains("银行经营贷，利率低至3.2%"));
        // Checks the server's stored posts, so the post must be deleted on the server and not only
        // dropped from the list. Every stored row must have a sign, or getAsString fails.
        assertTrue(server.rows("bbs").stream().noneMatch(p -> "c2".equals(p.get("sign").getAsString())));
    }

    @Test
    public void publishingAPostNeedsATypeTitleTextAndLocation() {
        logIn("13800000001", "abc12345");
        // With no location property and an empty address, the first publish attempt fails at the
        // location check.
        System.clearProperty("amap.location");
        AMapUtils.getInstance().mAddress = "";
        MainActivity city = cityTab();
        // The quick button opens a menu, and its 发帖 entry starts the publish screen.
        View quick = visibleFragment(city).getView().findViewById(R.id.iv_quick);
        assertShown(quick);
        quick.performClick();
        settle(50);
        Intent open = entry(city, "发帖");
        assertEquals(PostedActivity.class.getName(), open.getComponent().getClassName());
        PostedActivity posted = Robolectric.buildActivity(PostedActivity.class, open).setup().get();
        settle(500);
        assertShown(posted.findViewById(R.id.ivSend));
        assertShown(posted.findViewById(R.id.ivImg));
        assertEquals("请选择类型", ((TextView) posted.findViewById(R.id.tvType)).getHint().toString());
        assertShown(posted.findViewById(R.id.tvType));
        // The checks come in order: type, then location, then content. Each click here stops at
        // the first one that is missing.
        posted.findViewById(R.id.ivSend).performClick();
        settle(50);
        assertEquals("请选择类型！", toast());

        posted.findViewById(R.id.tvType).performClick();
        // The type picker is a popup window whose content is a ListView of
        // CityDataTypeBean.ContentBean.
        ListView types = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("求资", ((CityDataTypeBean.ContentBean) types.getAdapter().getItem(0)).getName());
        // Picks position 0 (求资) without a row view. Id 0 is passed along with it.
        types.performItemClick(null, 0, 0);
        ((EditText) posted.findViewById(R.id.etTitle)).setText("长沙求一笔过桥资金");
        posted.findViewById(R.id.ivSend).performClick();
        settle(50);
        assertEquals("定位失败，请确认是否开启定位！", toast());

        // Location turned on: the failed try asked for it again, so the next one gets past it.
        System.setProperty("amap.location", "28.2,112.9,中国,湖南省,长沙市,岳麓区,麓谷大道");
        // This click, with the property now set, triggers the new location try. The settle lets it
        // arrive.
        posted.findViewById(R.id.ivSend).performClick();
        settle(200);
        // The second click passes the type and location checks and stops at the content check.
        posted.findViewById(R.id.ivSend).performClick();
        settle(50);
        assertEquals("请输入内容！", toast());
        RecyclerView blocks = posted.findViewById(R.id.rvContent);
        ((EditText) blocks.getChildAt(0).findViewById(R.id.etContent)).setText("三个月，200万");
        posted.findViewById(R.id.ivSend).performClick();
        settle(50);
        // A successful publish starts the result screen, which the test waits for.
        waitFor(() -> shadowOf(posted).peekNextStartedActivity() != null, 3000);
        Intent toResult = shadowOf(posted).getNextStartedActivity();
        assertEquals(PostedResultActivity.class.getName(), toResult.getComponent().getClassName());
        // Cleared before the result screen is built, so later screens and tests do not see a
        // located position.
        System.clearProperty("amap.location");
        PostedResultActivity result = Robolectric.buildActivity(PostedResultActivity.class, toResult).setup().get();
        assertShown(find(result.getWindow().getDecorView(), "返回首页"));

        // A fresh main screen, with fresh fragments, so the post list is loaded again from the
        // server.
        MainActivity main = cityTab();
        click(main, "论坛热帖");
        // The list of all types loads first. The 求资 click after it shows the type's list with the
        // new post.
        waitFor(() -> texts(main).contains("征信查询次数多会影响贷款吗？"), 3000); // the list of all types first
        click(main, "求资");
        waitFor(() -> texts(main).contains("长沙求一笔过桥资金"), 3000);
        assertTrue("the new post in " + texts(main), texts(main).contains("长沙求一笔过桥资金"));
    }

    @Test
    public void aProductOpensFromTheListAndApplies() {
        // This account has not applied yet, so the apply flow ends with an empty form and no
        // earlier application.
        logIn("13800000009", "abc12345"); // no application yet
        MainActivity main = cityTab();
        assertShown(find(main.getWindow().getDecorView(), "立即申请"));
        // The row's apply button sends a broadcast instead of starting a screen, so the test reads
        // the application's broadcast intents.
        click(main, "立即申请");
        List<Intent> fromRow = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The latest broadcast carries the row's userIdSign, "u2001".
        assertEquals("u2001", fromRow.get(fromRow.size() - 1).getStringExtra("userIdSign"));
        click(main, "长沙小微企业贷");
        Intent toProduct = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), toProduct.getComponent().getClassName());
        ProductDetailsActivity product = Robolectric.buildActivity(ProductDetailsActivity.class, toProduct).setup().get();
        waitFor(() -> texts(product).contains("10万-300万，年化4.5%起"), 3000);
        assertTrue(texts(product).contains("长沙本地经营满1年"));
        assertTrue(texts(product).contains("陈刚"));
        RecyclerView pictures = product.findViewById(R.id.rv_product_pic);
        // The product has one picture row, laid out as the RecyclerView's only child.
        assertEquals("the product's picture rows", 1, pictures.getChildCount());
        // The row has zero height until its picture loads, so a positive height shows the picture
        // arrived.
        waitFor(() -> pictures.getChildAt(0).getHeight() > 0, 3000); // the picture loaded
        assertShown(pictures.getChildAt(0));
        assertShown(product.findViewById(R.id.btn_detailInfo_server_left)); // the adviser's other products
        assertShown(product.findViewById(R.id.btn_detailInfo_server_right));
        // Tapping the picture starts the image preview screen.
        pictures.getChildAt(0).performClick();
        assertEquals("a picture opens large", ImagePreviewDelActivity.class.getName(),
                shadowOf(product).getNextStartedActivity().getComponent().getClassName());

        assertShown(find(product.getWindow().getDecorView(), "立即申请"));
        product.findViewById(R.id.tv_immediately).performClick();
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent apply = sent.get(sent.size() - 1);
        // The action is MainActivity's class name, which lets the main screen receive the apply
        // request.
        assertEquals("com.zenreno.caixianghui.ui.main.act.MainActivity", apply.getAction());
        assertEquals("u2001", apply.getStringExtra("userIdSign"));
        // The main screen asks for the apply status and opens the form, empty where nothing is known yet.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null, 3000);
        Intent toForm = shadowOf(main).getNextStartedActivity();
        assertEquals(ApplyEquipmentActivity.class.getName(), toForm.getComponent().getClassName());
        ApplyEquipmentActivity form = Robolectric.buildActivity(ApplyEquipmentActivity.class, toForm).setup().get();
        // The name field is filled from what the server already knows, while the card number stays
        // empty.
        assertEquals("赵敏", ((EditText) form.findViewById(R.id.etNameContent)).getText().toString());
        assertEquals("", ((EditText) form.findViewById(R.id.etCardContent)).getText().toString());
    }

    @Test
    public void searchFindsProductsAndPostsAndKeepsTheKeyword() {
        MainActivity main = cityTab();
        EditText searchBox = visibleFragment(main).getView().findViewById(R.id.et_search);
        assertEquals("搜索同城产品、论坛热帖", searchBox.getHint().toString());
        assertShown(searchBox);
        // Clicking the city tab's search box starts the search screen instead of typing in place.
        searchBox.performClick();
        Intent toSearch = shadowOf(main).getNextStartedActivity();
        assertEquals(CitySearchActivity.class.getName(), toSearch.getComponent().getClassName());
        CitySearchActivity search = Robolectric.buildActivity(CitySearchActivity.class, toSearch).setup().get();
        EditText box = search.findViewById(R.id.et_search);
        box.setText("小微");
        // Triggers the keyboard's search action, which is what starts the search, since typing
        // alone does not.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> texts(search).contains("长沙小微企业贷"), 3000);
        assertTrue(texts(search).contains("长沙小微企业贷"));
        // Posts are searched too. A post without the keyword must not show.
        assertFalse("posts without the keyword stay out", texts(search).contains("征信查询次数多会影响贷款吗？"));
        // Finishing and building a new screen from the same intent shows that the keyword history
        // outlives the activity.
        search.finish();

        CitySearchActivity again = Robolectric.buildActivity(CitySearchActivity.class, toSearch).setup().get();
        assertTrue("the keyword is kept", texts(again).contains("小微"));
        TextView city = again.findViewById(R.id.tv_city);
        assertFalse("the city searched in shows", city.getText().toString().isEmpty());
        assertShown(city);
        assertShown(again.findViewById(R.id.iv_delete_history));
        // Deleting the history removes the kept keywords from the shown list.
        again.findViewById(R.id.iv_delete_history).performClick();
        settle(50);
        assertFalse("the kept keywords are deleted", texts(again).contains("小微"));
    }

    @Test
    public void theSearchKeepsShowingItsListsWhenTheScreenTurns() {
        // Built without extras, so the screen starts with its defaults.
        ActivityController<CitySearchActivity> turned = Robolectric.buildActivity(CitySearchActivity.class).setup();
        settle(300);
        // recreate() replaces the activity as a configuration change does. turned.get() afterwards
        // returns the new instance.
        turned.recreate();
        settle(300);
        CitySearchActivity search = turned.get();
        EditText box = search.findViewById(R.id.et_search);
        box.setText("小微");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search on the recreated screen must still fill its lists, so its views and adapters
        // are wired again after the turn.
        waitFor(() -> texts(search).contains("长沙小微企业贷"), 3000);
        assertTrue(texts(search).toString(), texts(search).contains("长沙小微企业贷"));
    }

    @Test
    public void expertAdvisersListFilterAndOpen() {
        Intent open = entry(cityTab(), "专家顾问");
        assertEquals(ExpertAdvisersActivity.class.getName(), open.getComponent().getClassName());
        ExpertAdvisersActivity advisers = Robolectric.buildActivity(ExpertAdvisersActivity.class, open).setup().get();
        waitFor(() -> texts(advisers).contains("王芳"), 3000);
        BaseQuickAdapter<?, ?> shown = (BaseQuickAdapter<?, ?>) ((RecyclerView) advisers.findViewById(R.id.rvBanking)).getAdapter();
        // Four advisers in all before filtering. The filter below must bring the count down to
        // three.
        assertEquals("all advisers", 4, shown.getData().size());

        // The filter's service type: 银行 keeps the banks' advisers.
        advisers.findViewById(R.id.tv_More).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null, 3000);
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        settle(100);
        View bank = find(filter, "银行");
        assertNotNull("the filter offers 银行", bank);
        ((View) bank.getParent()).performClick();
        // The choice applies only when buttonDetermine is clicked.
        filter.findViewById(R.id.buttonDetermine).performClick();
        // Waits for any change from 4, then checks for exactly 3, so a wrong filter result fails
        // the test instead of timing out.
        waitFor(() -> shown.getData().size() != 4, 3000);
        assertEquals("the banks' advisers", 3, shown.getData().size());
        assertFalse(texts(advisers).contains("陈刚"));
        click(advisers, "王芳");
        Intent next = shadowOf(advisers).getNextStartedActivity();
        assertEquals(TelephoneBankingDetailActivity.class.getName(), next.getComponent().getClassName());
        // The adviser's sign reaches the detail screen as the "sign" extra.
        assertEquals("u1002", next.getStringExtra("sign"));
        TelephoneBankingDetailActivity adviser = Robolectric.buildActivity(TelephoneBankingDetailActivity.class, next).setup().get();
        waitFor(() -> texts(adviser).contains("王芳"), 3000);
        assertShown(adviser.findViewById(R.id.btn_detailInfo_server_left)); // her products
        assertShown(adviser.findViewById(R.id.btn_detailInfo_server_right));
        assertShown(adviser.findViewById(R.id.ivCall));
        adviser.findViewById(R.id.ivCall).performClick();
        // Calling an adviser opens a payment dialog first instead of dialling.
        assertTrue("calling asks to pay for her number", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void telephoneBankingShowsABanksStaff() {
        TelephoneBankingActivity banking = Robolectric.buildActivity(TelephoneBankingActivity.class).setup().get();
        RecyclerView banks = banking.findViewById(R.id.rvBanking);
        // Scrolls at most 20 steps of 100 pixels, so the loop ends even if the bank never shows.
        // The click below then fails with the texts listed.
        for (int i = 0; i < 20 && !texts(banking).contains("招商银行"); i++) {
            banks.scrollBy(0, 100);
            settle(50);
        }
        // The item count before the click: expanding a bank inserts its staff rows, so the count
        // grows.
        int banksCount = banks.getAdapter().getItemCount();
        click(banking, "招商银行");
        waitFor(() -> banks.getAdapter().getItemCount() > banksCount, 3000);
        for (int i = 0; i < 5 && !texts(banking).contains("刘婷"); i++) {
            // At most five more steps to reach the inserted staff under the bank.
            banks.scrollBy(0, 100); // the staff come under their bank
            settle(50);
        }
        assertTrue(texts(banking).contains("刘婷"));
        // Only the chosen bank's staff are inserted.
        assertFalse("staff of other banks stay out", texts(banking).contains("赵强"));
        click(banking, "刘婷");
        Intent next = shadowOf(banking).getNextStartedActivity();
        assertEquals(TelephoneBankingDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void knowledgeBaseSearchesAndOpensAnAnswer() {
        KnowledgeBaseActivity base = Robolectric.buildActivity(KnowledgeBaseActivity.class).setup().get();
        waitFor(() -> texts(base).contains("征信有逾期还能贷款吗？"), 3000);
        assertTrue(texts(base).contains("信用卡额度怎么提升？"));
        EditText box = base.findViewById(R.id.etSearch);
        box.setText("逾期");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search replaces the list with matches only, so an unrelated question leaves.
        waitFor(() -> !texts(base).contains("信用卡额度怎么提升？"), 3000);
        assertFalse(texts(base).contains("信用卡额度怎么提升？"));
        click(base, "征信有逾期还能贷款吗？");
        Intent next = shadowOf(base).getNextStartedActivity();
        assertEquals(KnowledgeBaseDetailActivity.class.getName(), next.getComponent().getClassName());
        // The answer's text travels as the "content" extra, so the detail screen needs no request
        // to show it.
        assertEquals("当前无逾期、近两年无连三累六的，多数银行仍可申请。", next.getStringExtra("content"));
    }

    @Test
    public void orderZoneListsOpenOrdersByTypeWithTheirPriceAndOpensOne() {
        logIn("13800000002", "abc12345");
        // Logged in before the tab opens, so the order zone loads with the account in place.
        Intent open = entry(cityTab(), "抢单专区");
        assertEquals(OrderListActivity.class.getName(), open.getComponent().getClassName());
        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class, open).setup().get();
        // Type names come first. The orders of a type show only after it is clicked.
        waitFor(() -> texts(orders).contains("信用贷款"), 3000);
        assertShown(orders.findViewById(R.id.ivCustomService));
        click(orders, "信用贷款");
        waitFor(() -> texts(orders).contains("深圳市宝安区"), 3000);
        // Each row shows its price in 聚财币.
        assertTrue("the row's price " + texts(orders), texts(orders).contains("20聚财币"));
        click(orders, "深圳市宝安区");
        Intent toOrder = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), toOrder.getComponent().getClassName());
        // The order's id is handed over as the "orderID" extra.
        assertEquals("A20261202003", toOrder.getStringExtra("orderID"));

        OrderDetailsActivity order = Robolectric.buildActivity(OrderDetailsActivity.class, toOrder).setup().get();
        waitFor(() -> texts(order).contains("吴女士"), 3000);
        assertTrue(texts(order).contains("发布地点：深圳市宝安区"));
        assertTrue("the phone waits for the order to be taken",
                String.join("|", texts(order)).contains("（接单后可见）"));
        assertShown(order.findViewById(R.id.ivCustomService));
        assertShown(order.findViewById(R.id.ivQdCall));
        // An untaken order shows a 接单 button together with the service and call buttons.
        assertShown(find(order.getWindow().getDecorView(), "接单"));
    }

    /**
     * An offered application grabbed from the offer (as a push brings it) shows the grab's result. Grabs
     * are never paid here, so the test makes this one free, and the app goes on to poll for the result.
     */
    @Test
    public void aGrabbedApplicationShowsTheResult() throws ReflectiveOperationException {
        logIn("13800000003", "abc12345");
        MainActivity main = cityTab();
        // Created so the robbing service's side is in place before the broadcast is sent.
        Robolectric.buildService(RobbingService.class).create();
        JsonObject prices = orderPrices();
        // The old price is kept so the finally block can put it back.
        String price = prices.get("grabApply").getAsString();
        // A zero price makes the offer free, and the offer dialog then says so.
        prices.addProperty("grabApply", "0");
        try {
            // Sent from the main screen as a push would announce an offered application,
            // identified by applyNo.
            main.sendBroadcast(new Intent(RobbingService.ROBBING_BROADCAST_ACTION).putExtra("applyNo", "A20261201001"));
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 3000);
            Dialog offer = ShadowDialog.getLatestDialog();
            assertEquals("本次抢单免费", ((TextView) offer.findViewById(R.id.tv_acceptOrder_pay_tips)).getText().toString());
            TextView grab = offer.findViewById(R.id.btn_acceptOrder_confirm);
            assertEquals("立即抢单", grab.getText().toString());
            assertShown(grab);
            grab.performClick();
            TextView title = offer.findViewById(R.id.tv_acceptOrder_title);
            // The title changes when the polled result says the grab succeeded.
            waitFor(() -> "抢单成功".equals(title.getText().toString()), 3000);
            assertEquals("抢单成功", title.getText().toString());
            assertTrue(offer.findViewById(R.id.btn_acceptOrder_back).isShown());
        } finally {
            // Runs even when an assertion fails. Other tests read the same live price object, and
            // this restores its value.
            prices.addProperty("grabApply", price);
        }
    }

    /** The stand-in's order prices (its data file's orderPrices), which a test may change while it runs. */
    private static JsonObject orderPrices() throws ReflectiveOperationException {
        // Reads the server's private "store" field, then that object's "data" field, by
        // reflection.
        Field store = StubServer.class.getDeclaredField("store");
        store.setAccessible(true);
        Object kept = store.get(server);
        Field data = kept.getClass().getDeclaredField("data");
        data.setAccessible(true);
        // Returns the live object inside the store, not a copy, so edits reach the server at once.
        // It returns null if the data has no "orderPrices".
        return ((JsonObject) data.get(kept)).getAsJsonObject("orderPrices");
    }

    @Test
    public void publishingAnExchangeOrderNeedsTypeAndDemand() {
        logIn("13800000002", "abc12345");
        // Set before the zone opens, so publishing has a location to attach. It is cleared again
        // only after the publish succeeds.
        System.setProperty("amap.location", "22.5,113.9,中国,广东省,深圳市,南山区,科技园");
        OrderListActivity zone = Robolectric.buildActivity(OrderListActivity.class, entry(cityTab(), "换单专区")).setup().get();
        assertShown(find(zone.getWindow().getDecorView(), "换单"));
        click(zone, "换单");
        Intent open = shadowOf(zone).getNextStartedActivity();
        assertEquals(PublishOrderActivity.class.getName(), open.getComponent().getClassName());
        PublishOrderActivity publish = Robolectric.buildActivity(PublishOrderActivity.class, open).setup().get();
        settle(500);
        assertShown(publish.findViewById(R.id.ivCustomService));
        assertShown(find(publish.getWindow().getDecorView(), "立即发布"));
        publish.findViewById(R.id.tvPublish).performClick();
        settle(50);
        // The checks come in order: type first, then demand, as the two toasts show.
        assertEquals("请选择类型", toast());

        assertEquals("请选择类型", ((TextView) publish.findViewById(R.id.tvType)).getHint().toString());
        assertShown(publish.findViewById(R.id.tvType));
        publish.findViewById(R.id.tvType).performClick();
        ListView types = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Position 2 is 抵押贷款 in this picker's list.
        types.performItemClick(null, 2, 2); // 抵押贷款
        publish.findViewById(R.id.tvPublish).performClick();
        settle(50);
        assertEquals("请输入换单要求", toast());

        ((EditText) publish.findViewById(R.id.etHdMsg)).setText("换一笔深圳抵押贷客户");
        publish.findViewById(R.id.tvPublish).performClick();
        // The screen finishes itself once the order is published, which the test waits for.
        waitFor(publish::isFinishing, 3000);
        System.clearProperty("amap.location");

        // Builds the zone's list directly with the extras the 换单专区 entry uses, so the new order is
        // read back from the server.
        Intent list = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class)
                .putExtra("tagTitle", "换单专区").putExtra("tagType", 2);
        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class, list).setup().get();
        waitFor(() -> texts(orders).contains("抵押贷款"), 3000);
        click(orders, "抵押贷款");
        // The new row shows the province and city taken from the location property set above.
        waitFor(() -> texts(orders).contains("广东省,深圳市"), 3000);
        assertTrue(texts(orders).toString(), texts(orders).contains("广东省,深圳市"));
        // An exchange order shows a price of 10 聚财币.
        assertTrue("the row's price " + texts(orders), texts(orders).contains("10聚财币"));
    }

    @Test
    public void cityPolicyListsPolicyArticlesAndOpensOne() {
        CityPolicyActivity policies = Robolectric.buildActivity(CityPolicyActivity.class).setup().get();
        waitFor(() -> texts(policies).contains("深圳小微企业贷款贴息政策解读"), 3000);
        // Only policy articles are listed, so a general article stays out.
        assertFalse("other articles stay out", texts(policies).contains("银行信贷审批的五个关键环节"));
        click(policies, "深圳小微企业贷款贴息政策解读");
        Intent next = shadowOf(policies).getNextStartedActivity();
        assertEquals(DiscoveryDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The article opens in the discovery detail screen with its sign "n2".
        assertEquals("n2", next.getStringExtra("sign"));
    }

    @Test
    public void customersOfTheCityOpenWithTheirPhoneHiddenUntilBought() {
        logIn("13800000002", "abc12345");
        // Uses the located city tab, so the customer list is that of the located city, 深圳.
        MainActivity main = locatedCityTab();
        Intent open = entry(main, "一手客户");
        assertEquals(SingleCustomerActivity.class.getName(), open.getComponent().getClassName());
        SingleCustomerActivity customers = Robolectric.buildActivity(SingleCustomerActivity.class, open).setup().get();
        waitFor(() -> texts(customers).contains("抵押贷款"), 3000);
        click(customers, "抵押贷款");
        // Clicking a type loads that type's customers. A customer of another type must not show.
        waitFor(() -> texts(customers).contains("张先生"), 3000);
        assertFalse("other types stay out", texts(customers).contains("刘女士"));
        assertShown(find(customers.getWindow().getDecorView(), "联系客户"));
        click(customers, "张先生");
        Intent toCustomer = shadowOf(customers).getNextStartedActivity();
        assertEquals(CustomerDetailsActivity.class.getName(), toCustomer.getComponent().getClassName());

        CustomerDetailsActivity customer = Robolectric.buildActivity(CustomerDetailsActivity.class, toCustomer).setup().get();
        waitFor(() -> texts(customer).contains("200万"), 3000);
        assertTrue(texts(customer).contains("张先生"));
        // The phone is masked until the contact is bought.
        assertTrue(texts(customer).contains("139****0011"));

        // Not bought: calling offers the 超级用户 membership instead of the phone.
        assertEquals(View.VISIBLE, customer.findViewById(R.id.llBottom).getVisibility());
        assertShown(find(customer.getWindow().getDecorView(), "联系客户"));
        assertShown(customer.findViewById(R.id.ivCustomerService));
        assertShown(customer.findViewById(R.id.ivCall));
        customer.findViewById(R.id.ivCall).performClick();
        settle(50);
        // The call button offers the membership instead of showing the number.
        takeMembershipOffer(customer, "成为“超级用户”获取联系方式", "马上查看");
    }

    /** The adviser's 一手客户 list, opened from the located city tab, once its types have come. */
    private static SingleCustomerActivity customersOfTheCity() {
        // Logs in and locates before opening the list, so each test that uses this gets the same
        // account and city.
        logIn("13800000002", "abc12345");
        MainActivity main = locatedCityTab();
        SingleCustomerActivity customers = Robolectric.buildActivity(SingleCustomerActivity.class, entry(main, "一手客户")).setup().get();
        // The list's type tabs, including 信用卡, must have come before a test can click one.
        waitFor(() -> texts(customers).contains("信用卡"), 3000);
        return customers;
    }

    @Test
    public void customersLoadTheNextPageAtTheEnd() {
        SingleCustomerActivity customers = customersOfTheCity();
        click(customers, "信用卡");
        RecyclerView list = customers.findViewById(R.id.rvCustomer);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // A first page holds 20 rows.
        waitFor(() -> rows.getData().size() == 20, 3000);
        // Scrolling to the last row triggers loading the next page.
        list.scrollToPosition(rows.getItemCount() - 1);
        waitFor(() -> rows.getData().size() > 20, 3000);
        // 21 rows means the second page added exactly one customer.
        assertEquals(21, rows.getData().size());
        // Position 20 is the 21st row. It is scrolled into view so its text can be found.
        list.scrollToPosition(20);
        settle(50);
        assertTrue(texts(customers).toString(), texts(customers).contains("谢先生"));
    }

    /** A type picked before the one picked just before it has come shows that type's customers alone. */
    @Test
    public void customersOfATypePickedQuicklyComeAlone() {
        SingleCustomerActivity customers = customersOfTheCity();
        // Two clicks with no wait between them, so the first type's response can still be on its
        // way when the second is picked.
        find(customers.getWindow().getDecorView(), "抵押贷款").performClick();
        find(customers.getWindow().getDecorView(), "信用卡").performClick();
        settle(1000);
        // Twenty rows is one full page, so the earlier type's rows neither added to this page nor
        // replaced it.
        assertEquals(20, ((BaseQuickAdapter<?, ?>) ((RecyclerView) customers.findViewById(R.id.rvCustomer)).getAdapter()).getData().size());
    }

    @Test
    public void theMapPinsTheSharedPlaceOnly() {
        // The place to show comes in as "latitude" and "longitude" double extras.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MapActivity.class)
                .putExtra("latitude", 22.54).putExtra("longitude", 113.95);
        MapActivity map = Robolectric.buildActivity(MapActivity.class, open).setup().get();
        AMap shown = ((MapView) map.findViewById(R.id.mapView)).getMap();
        // Exactly one marker, and the camera is centred on the shared point at zoom 16.
        assertEquals(1, shown.markers.size());
        assertEquals(22.54, shown.camera.target.latitude, 1e-9);
        assertEquals(113.95, shown.camera.target.longitude, 1e-9);
        assertEquals(16f, shown.camera.zoom, 0f);

        // With no coordinates in the intent, no marker is placed.
        MapActivity nowhere = Robolectric.buildActivity(MapActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MapActivity.class)).setup().get();
        assertTrue(((MapView) nowhere.findViewById(R.id.mapView)).getMap().markers.isEmpty());
    }
}
