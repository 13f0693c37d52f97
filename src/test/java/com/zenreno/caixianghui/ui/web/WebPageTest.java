package com.zenreno.caixianghui.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.zenreno.caixianghui.AppTest;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.ApiConstant;
import com.zenreno.caixianghui.op.UserInfoOp;
import com.zenreno.caixianghui.ui.discovery.act.ShareImgActivity;
import com.zenreno.caixianghui.ui.login.act.LoginAppActivity;
import com.zenreno.caixianghui.ui.me.act.ShareActivity2;
import com.zenreno.caixianghui.ui.web.act.ChildWebActivity;
import com.zenreno.caixianghui.ui.web.act.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

/**
 * Web pages: WebActivity and ChildWebActivity load their pages through the X5 stand-in onto
 * android.webkit.WebView, and the page's calls on its JS bridge ("client") come back into the app.
 */
public class WebPageTest extends AppTest {

    @Test
    public void openAWebPageWhoseBridgeCallsIntoTheApp() throws Exception {
        logIn("13800000001", "abc12345");
        String ticket = UserInfoOp.getInstance().getACCESS_TOKEN();
        // The me tab's promotion page, as MeFragment opens it.
        Intent promotion = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", ApiConstant.H5_PROMOTION).putExtra("isJtTicket", true).putExtra("title", "我的推广");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, promotion).setup().get();
        settle(300);

        assertTrue(texts(web).contains("我的推广"));
        assertEquals(ApiConstant.H5_PROMOTION + "?jtTicket=" + ticket, page(web).getLastLoadedUrl());

        // A link to another site opens in ChildWebActivity, which keeps the ticket to itself.
        String other = "https://www.example.com/loan.html";
        bridge(web, "jsJumpUrl", "贷款", other);
        ChildWebActivity child = Robolectric.buildActivity(ChildWebActivity.class, next(web)).setup().get();
        assertTrue(texts(child).contains("贷款"));
        assertEquals(other, page(child).getLastLoadedUrl());

        // A page's share hands 美图 its link, title, text and picture (ChildWebActivity names them title, url, content, icon).
        String icon = server.url() + "/files/popup.png";
        bridge(web, "jsToAct1909Share", "我的推广", "邀请好友得奖励", icon, ApiConstant.H5_PROMOTION);
        Intent picture = meitu(web);
        assertEquals(ApiConstant.H5_PROMOTION, picture.getStringExtra("url"));
        assertEquals("我的推广", picture.getStringExtra("title"));
        assertEquals(icon, picture.getStringExtra("img"));
        bridge(child, "jsToAct1909Share", "贷款", other, "低息贷款", icon);
        picture = meitu(child);
        assertEquals(other, picture.getStringExtra("url"));
        assertEquals("贷款", picture.getStringExtra("title"));

        // The page's log-out button: the server ends the session and the app goes to log in.
        bridge(web, "loginOut");
        waitFor(() -> !UserInfoOp.getInstance().isLogin(), 5000);
        assertFalse(UserInfoOp.getInstance().isLogin());
        assertEquals(LoginAppActivity.class.getName(), next(web).getComponent().getClassName());
        assertTrue(web.isFinishing());
    }

    @Test
    public void aVolumeKeyLeavesTheWebPageOpen() {
        Intent promotion = new Intent(RuntimeEnvironment.getApplication(), ChildWebActivity.class)
                .putExtra("url", ApiConstant.H5_PROMOTION).putExtra("title", "我的推广");
        ChildWebActivity child = Robolectric.buildActivity(ChildWebActivity.class, promotion).setup().get();
        settle(100);

        // Only the back key leaves the page; a volume key just changes the volume.
        child.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        child.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(child.isFinishing());
    }

    @Test
    public void thePagesSharePosterWaitsForAPictureToBeChosen() throws Exception {
        logIn("13800000001", "abc12345");
        Intent promotion = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", ApiConstant.H5_PROMOTION).putExtra("isJtTicket", true).putExtra("title", "我的推广");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, promotion).setup().get();
        settle(300);
        bridge(web, "jsSDKToSharePoster");
        Activity share = Robolectric.buildActivity(ShareActivity2.class, next(web)).setup().get();
        waitFor(() -> ((ImageView) share.findViewById(R.id.iv_pic)).getDrawable() != null, 5000);
        settle(300);
        // The first picture shows and the pictures stay on offer until 下一步 draws the poster.
        assertTrue(share.findViewById(R.id.rv_pic).isShown());
        assertFalse(share.findViewById(R.id.iv_pic_fx).isShown());
        share.findViewById(R.id.btnNext).performClick();
        waitFor(() -> share.findViewById(R.id.iv_pic_fx).isShown(), 5000);
        assertTrue(share.findViewById(R.id.iv_pic_fx).isShown());
    }

    @Test
    public void aPaymentFromAWebPageComesBackUnpaid() throws Exception {
        // The buy-coin page, as the app opens it when the balance is short (5005).
        Intent buyCoin = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", ApiConstant.H5_TOBUYCOIN).putExtra("isJtTicket", true).putExtra("title", "购买聚财币");
        ActivityController<WebActivity> controller = Robolectric.buildActivity(WebActivity.class, buyCoin).setup();
        WebActivity web = controller.get();

        // Alipay: the answer comes on a worker thread and is handed to the page.
        bridge(web, "jsSDKAliPay", "biz_content={\"total_amount\":\"10.00\"}");
        waitFor(() -> page(web).getLastLoadedUrl().startsWith("javascript:"), 5000);
        assertEquals("javascript:isSuccess(false)", page(web).getLastLoadedUrl());

        // The Sand cashier: it brings the page's activity back with its result.
        ((com.tencent.smtt.sdk.WebView) web.findViewById(R.id.webView)).loadUrl("about:blank");
        bridge(web, "jsSDKSandAliPay", "{\"orderNo\":\"1\"}");
        controller.newIntent(next(web));
        assertEquals("javascript:isSuccess(false)", page(web).getLastLoadedUrl());
    }

    /** The page calls the app's JS bridge, found by name as the web view finds it. */
    private static void bridge(Activity web, String name, String... args) throws Exception {
        Object client = page(web).getJavascriptInterface("client");
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        Method m = client.getClass().getMethod(name, types);
        m.setAccessible(true);
        m.invoke(client, (Object[]) args);
        settle(100);
    }

    /** The android.webkit.WebView the X5 stand-in hands the page on to. */
    private static ShadowWebView page(Activity web) {
        com.tencent.smtt.sdk.WebView x5 = web.findViewById(R.id.webView);
        return shadowOf((android.webkit.WebView) x5.getChildAt(0));
    }

    /** Taps 美图 on the share sheet the page opened: the picture screen it starts. */
    private static Intent meitu(Activity web) {
        View row = ShadowDialog.getLatestDialog().findViewById(R.id.ll_meitu);
        assertShown(row);
        row.performClick();
        settle(50);
        Intent picture = next(web);
        assertEquals(ShareImgActivity.class.getName(), picture.getComponent().getClassName());
        return picture;
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
