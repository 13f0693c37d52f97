/*
 * Robolectric tests for the home feed as a visitor sees it, the two search screens, the product
 * and adviser detail screens, collecting a product and publishing a demand. Each test builds its
 * screens with Robolectric and waits for answers with settle or waitFor. It then checks texts(),
 * the next started Intent, and sometimes the rows the server has recorded through server.rows.
 * search types a term and fires the keyboard's search action. cancel checks the 取消 button and
 * closes the screen with it. logOut clears any session after each test, and the tests that need an
 * account log in themselves.
 */
package com.zenreno.caixianghui.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.zenreno.caixianghui.AppTest;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.op.UserInfoOp;
import com.zenreno.caixianghui.ui.home.act.HomeAdvisorDetailsActivity;
import com.zenreno.caixianghui.ui.home.act.HomeProductDetailsActivity;
import com.zenreno.caixianghui.ui.home.act.HomeSearchActivity;
import com.zenreno.caixianghui.ui.home.act.ProductsSearchActivity;
import com.zenreno.caixianghui.ui.home.act.PublishDemandActivity;
import com.zenreno.caixianghui.ui.login.act.LoginAppActivity;
import com.zenreno.caixianghui.ui.main.act.MainActivity;
import com.zenreno.caixianghui.ui.web.act.WebActivity;
import com.zenreno.caixianghui.op.SpOp;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The home feed as a visitor sees it, its searches, the product and adviser details they open,
 * and publishing a demand.
 */
public class HomeFeedTest extends AppTest {

    @After
    public void logOut() {
        UserInfoOp.getInstance().quit(); // the next test starts as a visitor
    }

    /**
     * Takes the next Intent the activity started and fails when it started none.
     */
    private static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("a screen was started", intent);
        return intent;
    }

    private static void search(Activity activity, String term) {
        EditText box = activity.findViewById(R.id.retSearch);
        box.setText(term);
        // onEditorAction with IME_ACTION_SEARCH calls the box's editor-action listener just as the
        // keyboard's search key would, so the screen's own search code runs.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // 800 ms lets the search request answer before the caller reads results.
        settle(800);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle(1000);
        return activity;
    }

    @Test
    public void visitorSeesTheFeedsBannerAndShopsAndOpensThem() {
        // Quits explicitly so the feed is the visitor's version even if some state was left logged
        // in.
        UserInfoOp.getInstance().quit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The feed's first texts arrive from the network, so this waits up to 5 s for one of them.
        waitFor(() -> texts(main).contains("企业融资方案定制"), 5000);
        // The banner view keeps its pager as its first child, and the page views are read from
        // that pager.
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.bannerHome)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        // The adapter reports two pages before both page views are attached, so this waits until
        // the pager holds both as children.
        waitFor(() -> banner.getChildCount() == 2, 2000);
        // Empties the queue of screens MainActivity started on its own, so each check below sees
        // only what a click started.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what MainActivity started on its own
        }
        for (int i = 0; i < banner.getChildCount(); i++) {
            banner.getChildAt(i).performClick(); // the banner with a link opens it, the other does nothing
        }
        // Of the two banner clicks, exactly one is expected to start a screen, and its "url" extra
        // is checked by its ending only.
        assertTrue(next(main).getStringExtra("url").endsWith("/h5/loan.html"));
        // A second started screen here would mean the banner without a link also opened something.
        assertNull(shadowOf(main).getNextStartedActivity());
        // the entries under the banner show their words and have a size
        for (int entry : new int[]{R.id.llTjcp, R.id.llTjjg, R.id.llRzgw, R.id.llDkjt, R.id.rl_xinyongka, R.id.rl_jifen}) {
            assertShown(main.findViewById(entry));
        }
        assertTrue(texts(main).containsAll(List.of("推荐产品", "关于我们", "惠购联盟", "支付联盟", "拼团GO", "积分商城")));
        main.findViewById(R.id.llRzgw).performClick();
        // The entry opens its page with a "title" extra, and that title is the check here.
        assertEquals("惠购联盟", next(main).getStringExtra("title"));
        RecyclerView feed = main.findViewById(R.id.rvHome);
        // Scrolls 100 px at a time for at most 10 steps until the shop price shows. The bound
        // means a missing row fails the asserts below instead of looping forever.
        for (int i = 0; i < 10 && !texts(main).contains("9.90"); i++) {
            feed.scrollBy(0, 100); // the shops come under the entries
            settle(50);
        }
        List<String> shown = texts(main);
        assertTrue(shown.contains("29.90"));
        assertTrue(shown.contains("9.90"));
        // Each poll scrolls again to the current last row, because the item count grows as more
        // feed pages come in and an older last position would stop short.
        waitFor(() -> {
            feed.scrollToPosition(feed.getAdapter().getItemCount() - 1); // again as rows come in
            return texts(main).contains("贷款合同审阅");
        }, 2000);
        show("home, end", main);
        assertTrue(texts(main).contains("贷款合同审阅"));

        RecyclerView hot = main.findViewById(R.id.jingxuan_recycler);
        // The first row of the jingxuan_recycler list opens a web page, so the target is compared
        // as WebActivity plus the ending of its url.
        hot.getChildAt(0).performClick();
        Intent web = next(main);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").endsWith("/h5/g2.html"));

        EditText searchBox = main.findViewById(R.id.et_search);
        // The search box is checked by its hint, and a click on it is expected to open
        // HomeSearchActivity rather than take typing.
        assertEquals("搜索产品、机构", searchBox.getHint().toString());
        assertShown(searchBox);
        searchBox.performClick();
        settle(100); // ButterKnife takes the next click once the main looper has run
        assertEquals(HomeSearchActivity.class.getName(), next(main).getComponent().getClassName());
        controller.pause().stop().destroy();
    }

    @Test
    public void homeSearchFindsProductsAndInstitutionsRemembersTermsAndSaysWhenNothingMatches() {
        HomeSearchActivity search = open(HomeSearchActivity.class, new Intent());
        search(search, "企业贷款");
        List<String> shown = texts(search);
        // One term finds a product and an institution together. The assertFalse below confirms
        // that unrelated products are filtered out.
        assertTrue(shown.contains("企业经营抵押贷"));
        assertTrue(shown.contains("招商银行深圳南山支行"));
        assertFalse(shown.contains("工薪信用贷"));
        // isShown is false for the history list, because it hides while results are on screen.
        assertFalse("the history hides while results show", search.findViewById(R.id.rvHistory).isShown());

        RecyclerView products = search.findViewById(R.id.rvProductResult);
        // A laid-out height above zero shows the row is really on screen before it is clicked.
        assertTrue(products.getChildAt(0).getHeight() > 0);
        products.getChildAt(0).performClick();
        Intent detail = next(search);
        assertEquals(HomeProductDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The product row hands its id "p1" to the detail screen in "sign".
        assertEquals("p1", detail.getStringExtra("sign"));

        // A term matching nothing must show the ll_nudate notice and hide the llProduct block. It
        // must also clear the results from the earlier search.
        search(search, "没有这样的东西");
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_nudate).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.llProduct).getVisibility());
        assertFalse("the earlier results go", texts(search).contains("企业经营抵押贷")
                || texts(search).contains("招商银行深圳南山支行"));
        // The search history is stored in SpOp under "homeSearchHistoryData". Both terms,
        // including the one that matched nothing, are expected in it.
        String history = (String) SpOp.getInstance().getValue("homeSearchHistoryData", "");
        assertTrue(history, history.contains("企业贷款") && history.contains("没有这样的东西"));
        cancel(search);
    }

    @Test
    public void homeSearchHidesTheProductsOfTheSearchBefore() {
        HomeSearchActivity search = open(HomeSearchActivity.class, new Intent());
        search(search, "企业贷款");
        assertTrue(texts(search).contains("企业经营抵押贷"));
        // Searching for an institution that has no product checks that the product list from the
        // earlier search does not linger on screen.
        search(search, "广州信达"); // an institution, no product
        assertTrue(texts(search).contains("广州信达融资服务有限公司"));
        assertFalse("the earlier products go", texts(search).contains("企业经营抵押贷"));
    }

    @Test
    public void productsSearchListsMatchingProductsAndOpensOne() {
        ProductsSearchActivity search = open(ProductsSearchActivity.class, new Intent());
        search(search, "抵押");
        assertTrue(texts(search).contains("企业经营抵押贷"));
        // The product search hides its history while results show, the same way the home search
        // does.
        assertFalse("the history hides while results show", search.findViewById(R.id.rvHistory).isShown());
        RecyclerView products = search.findViewById(R.id.rvProductResult);
        assertTrue(products.getChildAt(0).getHeight() > 0);
        products.getChildAt(0).performClick();
        // The first result is the p1 product, and its id goes on to the detail in "sign".
        assertEquals("p1", next(search).getStringExtra("sign"));

        search(search, "没有这样的东西");
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_nudate).getVisibility());
        assertFalse("the earlier results go", texts(search).contains("企业经营抵押贷"));
        cancel(search);
    }

    /** A search's 取消 shows and closes it. */
    private static void cancel(Activity search) {
        TextView cancel = search.findViewById(R.id.tvCancel);
        assertEquals("取消", cancel.getText().toString());
        assertShown(cancel);
        cancel.performClick();
        // isFinishing is already true right after the click, so the button finishes the screen
        // without waiting for any answer.
        assertTrue(search.isFinishing());
        settle(50); // ButterKnife takes the next click once the main looper has run
    }

    @Test
    public void productDetailShowsTheProductAndItsAdviser() {
        HomeProductDetailsActivity detail = open(HomeProductDetailsActivity.class,
                new Intent().putExtra("sign", "p1"));
        List<String> shown = texts(detail);
        assertTrue(shown.contains("企业经营抵押贷"));
        assertTrue(shown.contains("王芳"));
        RecyclerView pictures = detail.findViewById(R.id.rv_product_pic);
        // Images load after the row is laid out, so this waits up to 3 s for the first picture's
        // ImageView to get a drawable.
        waitFor(() -> pictures.getChildCount() > 0
                && ((ImageView) pictures.getChildAt(0).findViewById(R.id.ivPic)).getDrawable() != null, 3000);
        assertShown(pictures.getChildAt(0).findViewById(R.id.ivPic));
    }

    @Test
    public void collectingAProductOpenedFromTheDetailCollectsThatProduct() {
        // Collecting needs an account, so this test logs in first.
        logIn("13800000001", "abc12345");
        HomeProductDetailsActivity detail = open(HomeProductDetailsActivity.class,
                new Intent().putExtra("sign", "p1"));
        ((ViewGroup) detail.findViewById(R.id.ll_detailInfo_server_item)).getChildAt(0).performClick(); // 工薪信用贷
        settle(1000);
        // After switching to the other product, this title shows the product now displayed.
        TextView title = detail.findViewById(R.id.tv_content_title);
        assertEquals("工薪信用贷", title.getText().toString());
        detail.findViewById(R.id.ivCollection).performClick();
        settle(1000);
        // Collecting must not reload the screen back to p1, the product the screen was opened
        // with.
        assertEquals("the detail stays on that product", "工薪信用贷", title.getText().toString());
        // The server must hold a collection row whose relationSign is p2, the product switched to
        // and not p1, the product in the opening Intent.
        assertTrue(server.rows("collections").stream().anyMatch(c -> "p2".equals(c.get("relationSign").getAsString())));
    }

    @Test
    public void adviserDetailShowsTheAdviserAndOpensTheirProduct() {
        HomeAdvisorDetailsActivity detail = open(HomeAdvisorDetailsActivity.class,
                new Intent().putExtra("sign", "a1"));
        List<String> shown = texts(detail);
        assertTrue(shown.contains("王芳"));
        // The adviser's product list shows this product's name shortened with "...", so the
        // shortened form is the one to look for.
        assertTrue(shown.contains("企业经营抵押..."));
        assertTrue(shown.contains("工薪信用贷"));
        assertShown(detail.findViewById(R.id.btnConsulting));
        ViewGroup products = detail.findViewById(R.id.ll_detailInfo_server_item);
        // The second product row, index 1, is the one expected to open p2.
        products.getChildAt(1).performClick();
        Intent product = next(detail);
        assertEquals(HomeProductDetailsActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("p2", product.getStringExtra("sign"));
    }

    @Test
    public void publishingADemandNeedsAnAmountAndSendsTheArchive() {
        logIn("13800000001", "abc12345");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // 300 ms lets the logged-in main screen finish its first answers before the publish button
        // is used.
        settle(300);
        // the publish button opens a panel, which its close icon shuts
        assertShown(main.findViewById(R.id.iv_publish_demand));
        main.findViewById(R.id.iv_publish_demand).performClick();
        settle(50); // laid out
        assertShown(main.findViewById(R.id.ivClose));
        main.findViewById(R.id.ivClose).performClick();
        // After the close icon, the publish entry must be hidden again. Reopening it below proves
        // that the button works more than once.
        assertFalse(main.findViewById(R.id.tv_publish_demand).isShown());
        main.findViewById(R.id.iv_publish_demand).performClick();
        settle(50);
        assertShown(main.findViewById(R.id.tv_publish_demand));
        // Empties the queue of screens started during setup, so next(main) below gets the publish
        // screen.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what MainActivity started on its own
        }
        main.findViewById(R.id.tv_publish_demand).performClick();
        PublishDemandActivity publish = open(PublishDemandActivity.class, next(main));
        // The main screen is closed here, and the rest of the test works only on the publish
        // screen built from its Intent.
        controller.pause().stop().destroy();
        // The publish screen fills in from the logged-in user's archive, which is the "1.2万/月"
        // value checked here.
        assertTrue(texts(publish).contains("1.2万/月"));
        assertShown(publish.findViewById(R.id.tv_publish));
        assertEquals("编辑档案", ((TextView) publish.findViewById(R.id.tv_finish)).getText().toString());
        assertShown(publish.findViewById(R.id.tv_finish));
        publish.findViewById(R.id.tv_publish).performClick();
        settle(100);
        // Publishing opens a dialog that asks for the amount. tvRight is the dialog's confirm
        // button.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvRight).performClick();
        settle(100);
        // Confirming with no amount must leave the screen open, meaning the demand was refused.
        assertFalse(publish.isFinishing());
        ((EditText) dialog.findViewById(R.id.etMoney)).setText("30");
        dialog.findViewById(R.id.tvRight).performClick();
        // With an amount entered, the request is sent, and the screen finishes itself once the
        // answer arrives.
        waitFor(publish::isFinishing, 3000);
        assertTrue(publish.isFinishing());
        boolean sent = false;
        for (JsonObject demand : server.rows("demands")) {
            // Because of |=, any one matching row is enough. The row must carry the amount typed,
            // the archive's name and its income line, so it shows that the archive went with the
            // demand.
            sent |= "30".equals(demand.get("amount").getAsString()) && "李明".equals(demand.get("name").getAsString())
                    && demand.get("unsecuredWages").getAsString().equals("1.2万/月");
        }
        assertTrue(sent);
    }

    @Test
    public void publishingADemandAsksAVisitorToLogInAndSomeoneWithNoArchiveToMakeOne() {
        UserInfoOp.getInstance().quit();
        PublishDemandActivity publish = open(PublishDemandActivity.class, new Intent());
        // A visitor is sent straight to log in when the publish screen opens.
        assertEquals(LoginAppActivity.class.getName(), next(publish).getComponent().getClassName());

        logIn("13800000002", "abc12345"); // the adviser has no archive
        publish = open(PublishDemandActivity.class, new Intent());
        assertTrue(texts(publish).contains("暂无档案信息"));
        // The row count is taken before the attempt so that the assertion below can show that no
        // demand was stored.
        int demands = server.rows("demands").size();
        publish.findViewById(R.id.tv_publish).performClick();
        settle(100);
        // showedCustomToast matches the message against the TextView with id tvMsg inside the
        // custom toast layout.
        assertTrue(ShadowToast.showedCustomToast("请先建立档案", R.id.tvMsg));
        assertEquals(demands, server.rows("demands").size());
    }
}
