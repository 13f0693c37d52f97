/*
 * Robolectric tests that drive the app's order, demand, product and bank screens against the
 * inherited fake server and check what each screen shows, the toasts, the activities it starts and
 * the rows the server then holds. Each test logs in through logInAs, builds activities from
 * intents, and waits for answers with waitFor and settle from AppTest, since requests answer
 * asynchronously. The private helpers below find the adviser screen's visible pager page, its list
 * rows and its radio-group tabs, and wait for the newest dialog. Shared state crosses the tests:
 * the AMapUtils instance reset before each test, the server's tables, and the "amap.location"
 * system property, which is set only around publish taps and cleared in finally blocks.
 */
package com.zenreno.caixianghui.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.zenreno.caixianghui.AppTest;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.service.RobbingService;
import com.zenreno.caixianghui.ui.citywide.act.AdvisoryPublishProductActivity;
import com.zenreno.caixianghui.ui.citywide.act.LookImageActivity;
import com.zenreno.caixianghui.ui.citywide.act.PostedProductActivity;
import com.zenreno.caixianghui.ui.citywide.act.PostedResultActivity;
import com.zenreno.caixianghui.ui.citywide.act.PublishOrderActivity;
import com.zenreno.caixianghui.ui.home.act.BankListActivity;
import com.zenreno.caixianghui.ui.home.act.CreditCardActivity;
import com.zenreno.caixianghui.ui.me.act.B_Huandan_OrderDetailsActivity;
import com.zenreno.caixianghui.ui.me.act.B_OrderManagementActivity;
import com.zenreno.caixianghui.ui.me.act.B_Qiangdan_OrderDetailsActivity;
import com.zenreno.caixianghui.ui.me.act.B_Shuaidan_OrderDetailsActivity;
import com.zenreno.caixianghui.ui.me.act.DemandDetailActivity;
import com.zenreno.caixianghui.ui.me.act.MyDemandActivity;
import com.zenreno.caixianghui.ui.me.act.OrderDetailsActivity;
import com.zenreno.caixianghui.ui.me.act.OrderEvaluateActivity;
import com.zenreno.caixianghui.ui.me.act.OrderManagementActivity;
import com.zenreno.caixianghui.ui.web.act.WebActivity;
import com.zenreno.caixianghui.utils.AMapUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The adviser's order management: the orders taken and published, by kind and status, and an
 * order's details; the customer's side of a taken order, its orders by status and their evaluation;
 * products an adviser publishes; the bank list, and a credit report's pictures.
 */
@Config(qualifiers = "w400dp-h1600dp")
public class OrderManagementTest extends AppTest {

    /** Each test starts before the phone has located itself: the app keeps the last location. */
    @Before
    public void notLocated() {
        // Tests that publish assert the location-failure toast on their first tap, so they rely on
        // this field starting empty whichever test ran before in the same run.
        AMapUtils.getInstance().mAddress = "";
    }

    @Test
    public void adviserSeesTakenOrdersByKindAndOpensOne() {
        logInAs("13800000002");
        B_OrderManagementActivity screen = orders();
        List<String> texts = texts(screen);
        // The texts of the whole screen are flattened into one list, so the order of the checked
        // strings does not matter; printing the list as the message shows everything on screen
        // when the check fails.
        assertTrue(texts.toString(), texts.containsAll(List.of("李明", "20万", "信用贷款", "已接单", "信用卡", "已完成")));
        assertShown(row(screen, 0).findViewById(R.id.tv_contact_service));

        // Robolectric records a started activity instead of launching it, so the test takes the
        // intent back and builds the detail screen from it, extras included.
        row(screen, 0).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(B_Qiangdan_OrderDetailsActivity.class.getName(), detail.getComponent().getClassName());
        B_Qiangdan_OrderDetailsActivity details = Robolectric.buildActivity(B_Qiangdan_OrderDetailsActivity.class, detail).setup().get();
        // The detail screen fills only after its request answers, so the phone number is the sign
        // that it has loaded.
        waitFor(() -> texts(details).contains("13800000001"), 5000);
        // The customer's phone shows in full to the adviser who took the order.
        assertTrue(texts(details).toString(), texts(details).containsAll(List.of("李明", "13800000001", "已接单")));

        // The reward orders taken: another adviser's.
        subTab(screen, "悬赏");
        // The list must be read again: subTab has reloaded the pager's current page, and the
        // earlier list holds the old rows.
        texts = texts(screen);
        assertTrue(texts.toString(), texts.containsAll(List.of("寻找深圳抵押贷款渠道", "已接单")));
        assertFalse(texts.toString(), texts.contains("李明"));
    }

    @Test
    public void adviserCancelsAnOpenPublishedOrder() {
        logInAs("13800000002");
        B_OrderManagementActivity screen = orders();
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(1);
        loaded(screen);
        List<String> texts = texts(screen);
        assertTrue(texts.toString(), texts.containsAll(List.of("寻找有制造业客户资源的同行合作", "待接单", "取消订单")));

        // On this open row the button with this id is the one carrying the cancel text checked
        // above.
        row(screen, 0).findViewById(R.id.btn_xuanshang_confirm).performClick();
        waitFor(() -> "取消订单成功".equals(toast()), 5000);
        assertEquals("取消订单成功", toast());
        // The list reloads after the cancel; reading it before the refresh ends would find the old
        // status.
        loaded(screen);
        texts = texts(screen);
        assertTrue(texts.toString(), texts.contains("已取消"));
        assertFalse(texts.toString(), texts.contains("取消订单"));
    }

    @Test
    public void customerConfirmsTheMoneyThenTheAdviserCompletesTheOrder() {
        logInAs("13800000001");
        Activity mine = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("applyNo", "A20261120001")).setup().get();
        waitFor(() -> texts(mine).contains("王芳"), 5000);
        assertTrue(texts(mine).toString(), texts(mine).containsAll(List.of("王芳", "确认，已收到融资财富")));
        mine.findViewById(R.id.btn_confirm).performClick();
        // Waiting on isShown rather than visibility also covers the button being hidden by its
        // parent.
        waitFor(() -> !mine.findViewById(R.id.btn_confirm).isShown(), 5000);
        // Confirmed: nothing left to confirm, and it can no longer be cancelled.
        assertEquals(View.GONE, mine.findViewById(R.id.btn_confirm).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.btnCancelOrder).getVisibility());

        // The same test switches to the adviser; the server keeps the customer's confirmation, so
        // the adviser's first row already shows the received status.
        logInAs("13800000002");
        B_OrderManagementActivity screen = orders();
        View row = row(screen, 0);
        assertEquals("已收款", ((TextView) row.findViewById(R.id.tv_order_type)).getText().toString());
        row.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> "完成订单成功".equals(toast()), 5000);
        assertEquals("完成订单成功", toast());
        loaded(screen);
        row = row(screen, 0);
        assertEquals("已完成", ((TextView) row.findViewById(R.id.tv_order_type)).getText().toString());
        // After completion the row is rebuilt from the reloaded list, so it is fetched again above
        // rather than reusing the earlier row view.
        assertFalse(row.findViewById(R.id.btn_confirm).isShown());
    }

    @Test
    public void grabbingAPaidOrderStaysUnpaid() {
        logInAs("13800000002");
        B_OrderManagementActivity screen = orders();
        // create() runs the service's onCreate, so whatever it registers for the broadcast below
        // exists before the broadcast is sent.
        Robolectric.buildService(RobbingService.class).create();
        // A new customer's application is offered (as the push does).
        screen.sendBroadcast(new Intent(RobbingService.ROBBING_BROADCAST_ACTION).putExtra("applyNo", "A20261202003"));
        // dialogWith waits for the newest showing dialog that holds the confirm button, which is
        // how the offer is told apart from other dialogs.
        Dialog offer = dialogWith(R.id.btn_acceptOrder_confirm);
        assertEquals("本次抢单需支付20聚财币", text(offer, R.id.tv_acceptOrder_pay_tips));
        assertEquals("15万", text(offer, R.id.tv_acceptOrder_mount));

        offer.findViewById(R.id.btn_acceptOrder_confirm).performClick();
        Dialog password = dialogWith(R.id.payPassword);
        // Time passes before typing so the password dialog has finished opening.
        settle(50);
        ((EditText) password.findViewById(R.id.payPassword)).setText("135790");
        password.findViewById(R.id.tvConfirm).performClick();
        // The charge is refused (billing answers unpaid), with a way to buy coins.
        Dialog refused = dialogWith(R.id.tvRight);
        assertEquals("支付未完成，聚财币余额不足", text(refused, R.id.tvMsg));
        assertEquals("立即充值", text(refused, R.id.tvRight));
        // Both dialogs are dismissed and time passes before a new screen is built, so no dialog
        // from this flow is the latest one afterwards.
        refused.findViewById(R.id.tvLeft).performClick();
        offer.findViewById(R.id.btn_acceptOrder_cancel).performClick();
        settle(50);

        // Not taken: the adviser's list has no order of hers.
        screen = orders();
        assertFalse(texts(screen).toString(), texts(screen).contains("吴女士"));
    }

    @Test
    public void customerChangesADemandsAmountThenCancelsIt() {
        logInAs("13800000001");
        Activity demands = myDemands();
        // shows matches within any single text, so "20万" is found inside a longer text such as the
        // amount with its unit.
        assertTrue(texts(demands).toString(), shows(demands, "20万"));
        RecyclerView list = demands.findViewById(R.id.rv_list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(demands).getNextStartedActivity();
        assertEquals(DemandDetailActivity.class.getName(), open.getComponent().getClassName());

        // demandDetail waits until the amount label is present, which marks the detail request as
        // answered.
        Activity detail = demandDetail(open);
        assertTrue(texts(detail).toString(), texts(detail).containsAll(List.of("融资金额", "20万元", "取消需求")));
        assertShown(detail.findViewById(R.id.tv_finish));
        detail.findViewById(R.id.tv_finish).performClick();
        Dialog amount = dialogWith(R.id.etMoney);
        assertEquals("原融资金额：20万元", text(amount, R.id.tvOriginalAmount));
        ((EditText) amount.findViewById(R.id.etMoney)).setText("30");
        amount.findViewById(R.id.tvRight).performClick();
        // Saving the new amount closes the detail screen, so its finishing is the sign that the
        // save was accepted.
        waitFor(detail::isFinishing, 5000);
        assertEquals("修改需求成功", toast());

        // The same intent opens the detail again; the server now holds the amount 30, shown with
        // its unit.
        detail = demandDetail(open);
        assertTrue(texts(detail).toString(), texts(detail).contains("30元"));
        // This button leads to the cancel question, not to a publish.
        detail.findViewById(R.id.tv_publish).performClick();
        Dialog ask = dialogWith(R.id.tvMsg);
        assertEquals("是否取消该需求", text(ask, R.id.tvMsg));
        ask.findViewById(R.id.tvRight).performClick();
        waitFor(detail::isFinishing, 5000);

        // It has left the published demands for the cancelled ones.
        demands = myDemands();
        // As shows matches substrings, this fails on any text on the screen that contains "30",
        // not only the changed amount.
        assertFalse(texts(demands).toString(), shows(demands, "30"));
        ((ViewGroup) ((ViewGroup) demands.findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(1).performClick();
        // The lambda needs an effectively final variable and demands has been reassigned, so it
        // captures this copy.
        Activity shown = demands;
        waitFor(() -> shows(shown, "30"), 5000);
        assertTrue(texts(demands).toString(), shows(demands, "30"));
    }

    @Test
    public void aDemandsNewAmountWithDecimalsIsAskedForAgain() {
        logInAs("13800000001");
        Activity demands = myDemands();
        ((RecyclerView) demands.findViewById(R.id.rv_list)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = demandDetail(shadowOf(demands).getNextStartedActivity());
        detail.findViewById(R.id.tv_finish).performClick();
        Dialog amount = dialogWith(R.id.etMoney);
        // The field takes two decimals, but the amount is sent as a whole number.
        ((EditText) amount.findViewById(R.id.etMoney)).setText("12.5");
        amount.findViewById(R.id.tvRight).performClick();
        settle(100);
        assertEquals("请输入融资金额", toast());
        assertTrue(amount.isShowing());
        assertFalse(detail.isFinishing());
        // The dialog is dismissed with its left button and time passes, so the test ends with
        // nothing still showing.
        amount.findViewById(R.id.tvLeft).performClick();
        settle(50);
    }

    @Test
    public void adviserOpensAThrownOrderAndCancelsIt() {
        // A different adviser, whose published list has the thrown and exchange orders opened in
        // this test and the exchange test.
        logInAs("13800000003");
        B_OrderManagementActivity screen = orders();
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(1);
        loaded(screen);
        subTab(screen, "甩单");
        row(screen, 0).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(B_Shuaidan_OrderDetailsActivity.class.getName(), open.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(B_Shuaidan_OrderDetailsActivity.class, open).setup().get();
        // The customer's name appears only once the detail request has answered.
        waitFor(() -> texts(detail).contains("黄先生"), 5000);
        // Its publisher sees the customer's phone in full.
        assertTrue(texts(detail).toString(), texts(detail).containsAll(List.of("黄先生", "13900000021", "待接单", "取消订单")));
        assertShown(detail.findViewById(R.id.rl_call));

        // Cancelling from the detail screen goes through the same button id as on list rows;
        // afterwards the button is no longer shown.
        assertShown(detail.findViewById(R.id.btn_confirm));
        detail.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> texts(detail).contains("已取消"), 5000);
        assertEquals("取消订单成功", toast());
        assertFalse(detail.findViewById(R.id.btn_confirm).isShown());
    }

    @Test
    public void adviserPublishesARewardOrder() {
        logInAs("13800000002");
        Activity publish = Robolectric.buildActivity(PublishOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PublishOrderActivity.class).putExtra("tagType", 4)).setup().get();
        // A longer wait than elsewhere, so the form has its choices in place before the type field
        // is tapped.
        settle(800);
        publish.findViewById(R.id.tvType).performClick();
        // The type choices show in a popup window whose content is a ListView; item 0 is picked by
        // position and id, with no row view passed.
        ListView types = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        types.performItemClick(null, 0, 0);
        ((EditText) publish.findViewById(R.id.etXsyqMsg)).setText("寻找汽车抵押贷款的合作伙伴");
        // An order is published where the phone is: without a location it is refused, and asked for again.
        publish.findViewById(R.id.tvPublish).performClick();
        assertEquals("定位失败，请确认是否开启定位！", toast());
        // The property is set before the next tap and cleared in finally, so a later test never
        // finds it even if the tap throws.
        System.setProperty("amap.location", "22.54,113.95,中国,广东省,深圳市,南山区,科技园路");
        try {
            settle(50);
            publish.findViewById(R.id.tvPublish).performClick();
        } finally {
            System.clearProperty("amap.location");
        }
        // With a location the form passes that check and stops at the next empty field, the
        // welfare text.
        assertEquals("请输入接单福利", toast());

        settle(50);
        ((EditText) publish.findViewById(R.id.etJdflMsg)).setText("成交后请吃饭");
        publish.findViewById(R.id.tvPublish).performClick();
        // A one-element array lets the polled condition both test for a started intent and keep it
        // for the assertion below.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(publish).getNextStartedActivity()) != null, 5000);
        assertEquals(PostedResultActivity.class.getName(), next[0].getComponent().getClassName());

        // Back on the adviser's published page the new order must come from the server, proving
        // the publish reached it.
        B_OrderManagementActivity screen = orders();
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(1);
        loaded(screen);
        assertTrue(texts(screen).toString(), texts(screen).contains("寻找汽车抵押贷款的合作伙伴"));
    }

    @Test
    public void customerSeesOrdersByStatusAndConfirmsTheMoney() {
        logInAs("13800000004");
        // myOrders returns only once the first status's list has rows.
        Activity screen = myOrders();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        assertTrue(texts(screen).toString(), texts(screen).containsAll(List.of("抵押贷款", "50万", "陈刚", "信用贷款", "10万")));
        tab(screen.findViewById(R.id.rg_head), "待到款");
        // rows counts the adapter's data, so it changes as soon as the filtered list arrives,
        // whether or not rows are laid out.
        waitFor(() -> rows(list) == 1, 5000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("抵押贷款", ((TextView) row.findViewById(R.id.tv_types_financing)).getText().toString());
        assertShown(row.findViewById(R.id.tv_contact_service));

        row.findViewById(R.id.btn_confirm).performClick();
        // Confirming removes the order from this status's list; the server then holds status 52
        // for that application.
        waitFor(() -> rows(list) == 0, 5000);
        assertEquals("已收款成功", toast());
        assertEquals(52, apply("A20261105004").get("status").getAsInt());
    }

    @Test
    public void customerEvaluatesTheAdviserOfAnOrder() {
        logInAs("13800000004");
        Activity screen = myOrders();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        tab(screen.findViewById(R.id.rg_head), "待评价");
        waitFor(() -> rows(list) == 1, 5000);
        // On this status the row's confirm button opens the evaluation screen instead of changing
        // the order.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_confirm).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null, 5000);
        assertEquals(OrderEvaluateActivity.class.getName(), next[0].getComponent().getClassName());

        Activity evaluate = Robolectric.buildActivity(OrderEvaluateActivity.class, next[0]).setup().get();
        assertTrue(texts(evaluate).toString(), texts(evaluate).contains("陈刚"));
        // Each of the five star views is checked to be on screen before one is chosen.
        for (int star : new int[]{R.id.iv_score_1, R.id.iv_score_2, R.id.iv_score_3, R.id.iv_score_4, R.id.iv_score_5}) {
            assertShown(evaluate.findViewById(star));
        }
        settle(50);
        evaluate.findViewById(R.id.btn_published_comments).performClick();
        // Sending with no text is refused by toast, and the screen stays open for the next try.
        assertEquals("请输入评价内容", toast());
        settle(50);
        // Tapping the fourth star is what makes the stored evaluation's score 4, checked below.
        evaluate.findViewById(R.id.iv_score_4).performClick();
        ((EditText) evaluate.findViewById(R.id.et_content)).setText("陈经理办事靠谱");
        settle(50);
        evaluate.findViewById(R.id.btn_published_comments).performClick();
        waitFor(evaluate::isFinishing, 5000);
        assertEquals("评论成功", toast());
        assertEquals(70, apply("A20260920005").get("status").getAsInt());
        // The evaluation is found by its text; orElseThrow fails the test if the server stored
        // none.
        JsonObject said = server.rows("evaluations").stream().filter(e -> e.get("content").getAsString().equals("陈经理办事靠谱"))
                .findFirst().orElseThrow();
        assertEquals(4, said.get("score").getAsInt());
        assertEquals("u2001", said.get("advisorSign").getAsString());
    }

    @Test
    public void adviserOpensAPublishedExchangeOrderAndCancelsIt() {
        logInAs("13800000003");
        B_OrderManagementActivity screen = orders();
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(1);
        loaded(screen);
        // The exchange kind's sub-tab; its first row opens the exchange detail screen checked
        // below.
        subTab(screen, "换单");
        row(screen, 0).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(B_Huandan_OrderDetailsActivity.class.getName(), open.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(B_Huandan_OrderDetailsActivity.class, open).setup().get();
        waitFor(() -> texts(detail).contains("有信用贷客户，换抵押贷客户"), 5000);
        assertTrue(texts(detail).toString(), texts(detail).containsAll(List.of("换单详情", "换单说明", "待接单", "取消订单")));
        assertShown(detail.findViewById(R.id.rl_call));

        assertShown(detail.findViewById(R.id.btn_confirm));
        detail.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> texts(detail).contains("已取消"), 5000);
        assertEquals("取消订单成功", toast());
        assertFalse(detail.findViewById(R.id.btn_confirm).isShown());
    }

    @Test
    public void bankListOpensABanksCardsOrItsOwnPage() {
        // No logInAs call: the bank list loads and opens its pages without an account.
        Activity banks = Robolectric.buildActivity(BankListActivity.class).setup().get();
        RecyclerView list = banks.findViewById(R.id.rv_list);
        // Two banks are expected; the first opens a cards screen and the second its own web page.
        waitFor(() -> rows(list) == 2, 5000);
        assertTrue(texts(banks).toString(), texts(banks).containsAll(List.of("银行列表", "招商银行", "平安银行")));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent cards = shadowOf(banks).getNextStartedActivity();
        assertEquals(CreditCardActivity.class.getName(), cards.getComponent().getClassName());
        // The bank's sign travels to the cards screen as an extra.
        assertEquals("k1", cards.getStringExtra("sign"));
        // A bank with its own link opens its page.
        settle(50);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent page = shadowOf(banks).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // The url is checked only at its end, since its start depends on where the server runs.
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").endsWith("/h5/bank_pa.html"));
    }

    @Test
    public void adviserPostsAProductWithAPicture() throws IOException {
        logInAs("13800000002");
        Activity publish = Robolectric.buildActivity(PostedProductActivity.class).setup().get();
        settle(300);
        publish.findViewById(R.id.tvType).performClick();
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, 2, 2);
        ((EditText) publish.findViewById(R.id.etTitle)).setText("房产抵押经营贷");
        ((EditText) publish.findViewById(R.id.etEdlxTitle)).setText("最高500万，月息0.4%");
        ((EditText) publish.findViewById(R.id.etJjtjTitle)).setText("深圳红本房产");
        ((EditText) publish.findViewById(R.id.etZxyqTitle)).setText("近半年无逾期");
        ((EditText) publish.findViewById(R.id.etZbzlTitle)).setText("房产证、身份证");
        // located makes two taps: the first meets the location toast, the second gets past it and
        // stops at the missing picture.
        located(() -> publish.findViewById(R.id.ivSend).performClick());
        assertEquals("请添加产品图片！", toast());

        // pickPicture feeds a picture to the given view; the picture list gains one row once it is
        // taken in.
        pickPicture(publish, publish.findViewById(R.id.ivImg));
        waitFor(() -> rows(publish.findViewById(R.id.rvContent)) == 1, 5000);
        settle(50);
        // The location property is no longer set here; this tap still passes because the earlier
        // located call got a location, which the app keeps.
        publish.findViewById(R.id.ivSend).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(publish).getNextStartedActivity()) != null, 5000);
        assertEquals(PostedResultActivity.class.getName(), next[0].getComponent().getClassName());
        // product finds the stored row by its title; orElseThrow fails the test if the publish
        // never reached the server.
        JsonObject product = product("房产抵押经营贷");
        assertEquals("3", product.get("productType").getAsString());
        assertTrue(product.toString(), product.get("productLogo").getAsString().endsWith("product.png"));
    }

    @Test
    public void adviserPublishesAProductFromTheForm() throws IOException {
        logInAs("13800000002");
        Activity publish = Robolectric.buildActivity(AdvisoryPublishProductActivity.class).setup().get();
        settle(300);
        ((EditText) publish.findViewById(R.id.tvProductName)).setText("车辆抵押快贷");
        publish.findViewById(R.id.ll_financing_type).performClick();
        // The financing types show in a dialog rather than a popup; findList finds its ListView,
        // and position 2 again stores productType "3".
        findList(ShadowDialog.getLatestDialog().getWindow().getDecorView()).performItemClick(null, 2, 2);
        ((EditText) publish.findViewById(R.id.etInterest)).setText("最高50万");
        ((EditText) publish.findViewById(R.id.etCondition)).setText("车龄八年内");
        ((EditText) publish.findViewById(R.id.etDemand)).setText("无当前逾期");
        ((EditText) publish.findViewById(R.id.etPrepareMaterial)).setText("行驶证、身份证");
        settle(50);
        publish.findViewById(R.id.btn_publish).performClick();
        assertEquals("请添加产品图片！", toast());

        // The layout's first child is the tile that adds a picture, so a child count above one
        // means a picture has been added.
        ViewGroup pictures = publish.findViewById(R.id.photoLayout);
        pickPicture(publish, pictures.getChildAt(0));
        waitFor(() -> pictures.getChildCount() > 1, 5000);
        located(() -> publish.findViewById(R.id.btn_publish).performClick());
        waitFor(publish::isFinishing, 5000);
        assertEquals("发布成功", toast());
        JsonObject product = product("车辆抵押快贷");
        assertEquals("3", product.get("productType").getAsString());
        assertTrue(product.toString(), product.get("productLogo").getAsString().endsWith("product.png"));
    }

    @Test
    public void creditReportPicturesShowOnlyToBeSeen() {
        // Both pictures are served by the fake server, so they load inside the test.
        ArrayList<Uri> pictures = new ArrayList<>(List.of(Uri.parse(server.url() + "/files/u1001.png"), Uri.parse(server.url() + "/files/u1002.png")));
        Activity look = Robolectric.buildActivity(LookImageActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                LookImageActivity.class).putParcelableArrayListExtra("data", pictures)).setup().get();
        settle(100);
        assertTrue(texts(look).toString(), texts(look).contains("查看征信报告"));
        // Two pictures, with no tile to add one and none to delete.
        assertEquals(2, ((ViewGroup) look.findViewById(R.id.photoLayout)).getChildCount());
    }

    /** Logs in; the screens the log-in started are left behind. */
    private static void logInAs(String phone) {
        // Every account in these tests shares this password.
        logIn(phone, "abc12345");
        settle(300);
        // The intents the log-in started are drained, so a later getNextStartedActivity in a test
        // returns only what that test's own taps started.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            settle(50);
        }
    }

    private static boolean shows(Activity screen, String text) {
        // Joining with "|" keeps a match inside one text; without a separator, the end of one text
        // and the start of the next could join into a false match.
        return String.join("|", texts(screen)).contains(text);
    }

    private static Activity myDemands() {
        Activity screen = Robolectric.buildActivity(MyDemandActivity.class).setup().get();
        // Time passes before the wait so the refresh has begun; waiting at once could see the idle
        // state from before it started.
        settle(100);
        waitFor(() -> !((SwipeRefreshLayout) screen.findViewById(R.id.srlCar)).isRefreshing(), 5000);
        // Time passes after the refresh ends so the adapter has bound its rows before the test
        // reads them.
        settle(100);
        return screen;
    }

    private static Activity demandDetail(Intent open) {
        Activity detail = Robolectric.buildActivity(DemandDetailActivity.class, open).setup().get();
        // The amount label appears only when the detail request has answered.
        waitFor(() -> texts(detail).contains("融资金额"), 5000);
        return detail;
    }

    /** The customer's orders, once the first status's list has come. */
    private static Activity myOrders() {
        Activity screen = Robolectric.buildActivity(OrderManagementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderManagementActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        // Waiting for any row means a status that has no orders would make this wait run out.
        waitFor(() -> rows(list) > 0, 5000);
        return screen;
    }

    private static int rows(RecyclerView list) {
        // The cast assumes a BaseQuickAdapter; another adapter throws a ClassCastException here.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static JsonObject apply(String applyNo) {
        // Looks the application up in the server's table by number; orElseThrow fails the test
        // when it is absent.
        return server.rows("applies").stream().filter(a -> a.get("applyNo").getAsString().equals(applyNo)).findFirst().orElseThrow();
    }

    /** Taps publish, which asks for a location the phone has yet to get, then again once it has one. */
    private static void located(Runnable publish) {
        System.setProperty("amap.location", "22.54,113.95,中国,广东省,深圳市,南山区,科技园路");
        try {
            settle(50);
            publish.run();
            // Even with the property set, the first tap meets the location toast; the pause in
            // between lets the location arrive before the second tap.
            assertEquals("定位失败，请确认是否开启定位！", toast());
            settle(50);
            publish.run();
        } finally {
            // Cleared in finally so the property never outlives this call, even when an assertion
            // fails.
            System.clearProperty("amap.location");
        }
    }

    private static JsonObject product(String title) {
        return server.rows("products").stream().filter(p -> p.get("productTitle").getAsString().equals(title)).findFirst().orElseThrow();
    }

    private static B_OrderManagementActivity orders() {
        B_OrderManagementActivity screen = Robolectric.buildActivity(B_OrderManagementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), B_OrderManagementActivity.class)).setup().get();
        // Waits for the first page's list, so callers can read rows at once.
        loaded(screen);
        return screen;
    }

    /** Waits for the current list's answer. */
    private static void loaded(B_OrderManagementActivity screen) {
        // Same before-and-after pauses as myDemands, for the refresh view of whichever pager page
        // is on screen.
        settle(100);
        waitFor(() -> !((SwipeRefreshLayout) visible(screen.findViewById(R.id.viewpager)).findViewById(R.id.srlCar)).isRefreshing(), 5000);
        settle(100);
    }

    /** The row at this position of the pager's current list. */
    private static View row(B_OrderManagementActivity screen, int position) {
        ViewPager pager = screen.findViewById(R.id.viewpager);
        RecyclerView list = visible(pager).findViewById(R.id.rv_list);
        // This view holder is null for a position that has not been laid out; the tall screen set
        // by @Config leaves room for more rows.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void subTab(B_OrderManagementActivity screen, String label) {
        tab(visible(screen.findViewById(R.id.viewpager)).findViewById(R.id.rg_head), label);
        loaded(screen);
    }

    private static void tab(ViewGroup head, String label) {
        for (int i = 0; i < head.getChildCount(); i++) {
            View v = head.getChildAt(i);
            // Each child whose text matches is clicked; with no match nothing happens and no error
            // is raised, so a wrong label fails only at a later check.
            if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        }
    }

    /** The pager's page on screen. */
    private static View visible(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // Pages lie side by side: with page width W and no margin, after setCurrentItem(1)
            // scrollX is W, so the page at left W gives zero and is the one on screen.
            if (page.getLeft() - pager.getScrollX() == 0) {
                return page;
            }
        }
        // Also thrown while the pager is between pages, since then no page's offset is exactly
        // zero.
        throw new AssertionError("no page on screen");
    }

    /** Waits for a dialog holding this view to show. */
    private static Dialog dialogWith(int id) {
        // Only the latest dialog is checked, so an older dialog still showing with this view would
        // not be found.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null, 5000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static String text(Dialog dialog, int id) {
        // Casts to TextView; an id missing from the dialog ends in a NullPointerException here.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
