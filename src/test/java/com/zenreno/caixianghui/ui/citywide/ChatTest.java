/*
 * Drives the consult tab and the chat through Robolectric, against the test server and the chat
 * client. Each test logs in, opens MainActivity and reaches a ChatActivity by way of
 * ConfirmEaseAccountActivity. It then checks what the screens show and which rows the server
 * stored. Incoming messages are put on the device by saving them through the chat client's chat
 * manager. The static fields carry open controllers between helpers within one test. The @Before
 * hook logs the chat client out, and the @After hook destroys every opened screen and clears the
 * fields.
 */
package com.zenreno.caixianghui.ui.citywide;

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
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.zenreno.caixianghui.AppTest;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.op.UiManagerOp;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.zenreno.caixianghui.ui.citywide.act.AdvisoryFragment;
import com.zenreno.caixianghui.ui.citywide.act.ChatActivity;
import com.zenreno.caixianghui.ui.citywide.act.ChatFragment;
import com.zenreno.caixianghui.ui.citywide.act.KnowledgeBaseActivity;
import com.zenreno.caixianghui.ui.citywide.act.KnowledgeBaseDetailActivity;
import com.zenreno.caixianghui.ui.citywide.act.PersonalDataActivity;
import com.zenreno.caixianghui.ui.citywide.act.ReportAdvisoryActivity;
import com.zenreno.caixianghui.ui.citywide.act.SelectAddressActivity;
import com.zenreno.caixianghui.ui.citywide.act.SelectProductActivity;
import com.zenreno.caixianghui.ui.citywide.act.UploadCreditReportActivity;
import com.zenreno.caixianghui.ui.home.act.ConfirmEaseAccountActivity;
import com.zenreno.caixianghui.ui.home.act.CustomerDetailActivity;
import com.zenreno.caixianghui.ui.home.act.PeerCircleDetailActivity;
import com.zenreno.caixianghui.ui.main.act.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The consult tab and the chat: the consulting hall, a consultation started with an adviser,
 * messages, products and places sent, an adviser reported, and the conversation list.
 */
public class ChatTest extends AppTest {

    /** The main screen a test opened; its tab fragments are the app's one of each. */
    private static ActivityController<MainActivity> main;
    /** The chat screen opened last. */
    private static ActivityController<ChatActivity> chatScreen;
    /** The screens a test opened, closed after it (they listen on the app's event bus). */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        // Screens are destroyed newest first, so a chat goes before its router and the router
        // before MainActivity.
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        opened.clear();
        main = null;
        chatScreen = null;
        // Some tests set this property to give the address picker a location; clearing it leaves
        // the next test without one.
        System.clearProperty("amap.location");
    }

    @Before
    public void signOutOfChat() {
        // The chat client is one per process: each test starts with no chat account and no
        // conversations on the device.
        EMClient.getInstance().logout(false, null);
    }

    @Test
    public void consultAnAdviserFromTheHall() {
        MainActivity home = consultTab("13800000001");
        List<String> shown = texts(home);
        assertTrue(shown.toString(), shown.contains("企业融资") && shown.contains("王芳"));

        // Choosing a question fills the consult line with the category and the question. The
        // consult button then starts the router.
        click(home, "抵押贷款需要哪些材料？");
        assertTrue(texts(home).contains("咨询：企业融资-抵押贷款需要哪些材料？"));
        home.findViewById(R.id.btnConsulting).performClick();

        ChatActivity chat = openChat(shadowOf(home).getNextStartedActivity());
        // The chat's title extra carries the category chosen in the hall.
        assertEquals("企业融资", chat.getIntent().getStringExtra("title"));
        assertTrue(texts(chat).contains("王芳"));
        assertTrue(texts(chat).contains("服务评价"));
    }

    @Test
    public void sendAMessageAndAFastReply() {
        ChatActivity chat = chatFromTheHall("13800000001");
        send(chat, "你好，想咨询抵押贷款");
        assertTrue(texts(chat).contains("你好，想咨询抵押贷款"));
        // The text must also reach the server's chatMessages, from the customer's chat account to
        // the adviser's.
        assertTrue(sentToServer("jtu1001", "jtu1002", "你好，想咨询抵押贷款"));

        click(chat, "快捷回复");
        // The fast replies are the server's fastReplies rows; clicking the first one must put its
        // content into the input.
        String reply = server.rows("fastReplies").get(0).get("content").getAsString();
        click(chat, reply);
        // findEditText returns the first EditText in the window, which here is the chat's input.
        assertEquals(reply, findEditText(chat.getWindow().getDecorView()).getText().toString());
    }

    @Test
    public void theConversationListShowsTheNewConversationWithItsUnreadCount() {
        MainActivity home = consultTab("13800000001");
        // An empty conversation list shows this text, so the new conversation must replace it.
        assertTrue(texts(home).contains("暂无相关数据"));
        home.findViewById(R.id.btnConsulting).performClick();
        ChatActivity chat = openChat(shadowOf(home).getNextStartedActivity());
        send(chat, "在吗？");
        // The adviser's reply is saved on this device as received and unread, giving the
        // conversation one unread message.
        receive("jtu1002", "jtu1001", "在的，请讲");
        // backTo closes the chat and resumes MainActivity; the checks that follow expect the list
        // refreshed by then.
        backTo(home);

        assertFalse(texts(home).contains("暂无相关数据"));
        AdvisoryFragment tab = (AdvisoryFragment) visibleFragment(home);
        // The single saved reply makes the unread count 1, and the row shows that 1 among its
        // texts.
        assertEquals(1, tab.getUnReadCount());
        assertTrue(rowTexts(home, "在的，请讲").containsAll(Arrays.asList("王芳", "在的，请讲", "1")));

        // Opening the conversation must mark it read: back on the list the count is 0 and the row
        // no longer shows 1.
        click(home, "在的，请讲");
        chat = openChat(shadowOf(home).getNextStartedActivity());
        assertTrue(texts(chat).containsAll(Arrays.asList("王芳", "在吗？", "在的，请讲")));
        backTo(home);
        assertEquals(0, tab.getUnReadCount());
        assertFalse(rowTexts(home, "在的，请讲").contains("1"));
    }

    @Test
    public void anAdviserSendsAProduct() {
        // This helper logs in as the adviser, so the product is sent from the adviser's side.
        ChatActivity chat = chatAskedByLiMing();
        assertTrue(texts(chat).contains("李明"));

        // The plus button opens the extras menu; its product entry starts SelectProductActivity
        // with a plain start, not for a result.
        click(chat, "+");
        click(chat, "产品");
        Intent select = shadowOf(chat).getNextStartedActivity();
        assertEquals(SelectProductActivity.class.getName(), select.getComponent().getClassName());
        Activity picker = open(SelectProductActivity.class, select).get();
        settle(700);
        click(picker, "企业经营抵押贷");
        // Picking a product finishes the picker, after which the chat must show the product and
        // the server must hold its message.
        assertTrue(picker.isFinishing());
        settle(500);
        assertTrue(texts(chat).contains("企业经营抵押贷"));
        assertTrue(sentToServer("jtu1002", "jtu1001", "[产品]"));
    }

    @Test
    public void sendThePlaceOnlyOnceLocated() {
        ChatActivity chat = chatFromTheHall("13800000001");
        click(chat, "+");
        click(chat, "位置");
        // The address picker is started for a result, so the request comes from the result queue;
        // the same intent is later paired with the picker's result.
        ShadowActivity.IntentForResult request = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(SelectAddressActivity.class.getName(), request.intent.getComponent().getClassName());

        Activity picker = open(SelectAddressActivity.class, request.intent).get();
        settle(300);
        // With no location property the picker shows a failure, and submitting must not finish it.
        assertTrue(texts(picker).contains("定位失败"));
        picker.findViewById(R.id.tv_submit).performClick();
        assertFalse(picker.isFinishing());

        // The picker joins the parts of this comma-separated location into the address checked
        // below, leaving out the coordinates and the country.
        System.setProperty("amap.location", "22.54,113.95,中国,广东省,深圳市,南山区,科技园南路88号");
        picker = open(SelectAddressActivity.class, request.intent).get();
        settle(300);
        assertTrue(texts(picker).contains("广东省深圳市南山区科技园南路88号"));
        picker.findViewById(R.id.tv_submit).performClick();
        assertTrue(picker.isFinishing());
        // Android delivers a result to an activity before it resumes, so the chat is paused around
        // receiveResult.
        chatScreen.pause();
        shadowOf(chat).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        chatScreen.resume();
        settle(300);
        assertTrue(texts(chat).contains("[位置] 广东省深圳市南山区科技园南路88号"));
    }

    @Test
    public void reportTheAdviserWithAReason() {
        ChatActivity chat = chatFromTheHall("13800000001");
        click(chat, "+");
        click(chat, "举报");
        Intent intent = shadowOf(chat).getNextStartedActivity();
        assertEquals(ReportAdvisoryActivity.class.getName(), intent.getComponent().getClassName());
        Activity report = open(ReportAdvisoryActivity.class, intent).get();
        settle(300);

        // Counting first lets the test check that the refused submit stored nothing.
        int before = server.rows("reports").size();
        report.findViewById(R.id.tv_submit).performClick();
        settle(300);
        assertFalse("a reason is required", report.isFinishing());
        assertEquals(before, server.rows("reports").size());

        // A reason is chosen from the list, and the typed text is expected back in the stored
        // row's remark.
        click(report, "服务态度差");
        ((EditText) report.findViewById(R.id.etContent)).setText("回复很慢");
        report.findViewById(R.id.tv_submit).performClick();
        waitFor(report::isFinishing, 3000);
        assertTrue(report.isFinishing());
        List<JsonObject> reports = server.rows("reports");
        // The last row is the one just stored; it names the reported adviser by chat account and
        // user sign.
        JsonObject row = reports.get(reports.size() - 1);
        assertEquals("jtu1002", row.get("userName").getAsString());
        assertEquals("u1002", row.get("userIdSign").getAsString());
        assertEquals("服务态度差", row.get("reportContent").getAsString());
        assertEquals("回复很慢", row.get("remark").getAsString());
    }

    @Test
    public void answerTheAdvisersRequestForThePhoneAndOpenTheirCard() {
        // request saves an adviser's message carrying the get-phone type and opens it as the
        // customer.
        ChatActivity chat = request("[获取联系方式]", ChatFragment.EXT_MESSAGE_TYPE_GET_PHONE);

        // Answering sends a contact message, which must be stored on the server from customer to
        // adviser.
        click(chat, "发送联系方式");
        settle(300);
        assertTrue(texts(chat).contains("联系方式"));
        assertTrue(sentToServer("jtu1001", "jtu1002", "[联系方式]"));

        // find returns the message's TextView; climbing its parents up to the EaseChatRow reaches
        // the row that owns the sender's avatar.
        View row = find(chat.getWindow().getDecorView(), "获取联系方式");
        while (!(row instanceof EaseChatRow)) {
            row = (View) row.getParent();
        }
        ((EaseChatRow) row).getUserAvatarView().performClick();
        // Tapping the sender's avatar starts PersonalDataActivity for that sender.
        Intent card = shadowOf(chat).getNextStartedActivity();
        assertEquals(PersonalDataActivity.class.getName(), card.getComponent().getClassName());
        Activity personal = open(PersonalDataActivity.class, card).get();
        settle(500);
        assertTrue(texts(personal).containsAll(Arrays.asList("王芳", "单位名称", "招商银行深圳南山支行")));
    }

    @Test
    public void anAdviserOpensTheCardOfACustomerWithNoPlaceKnown() {
        ChatActivity chat = chatAskedByLiMing();
        View row = find(chat.getWindow().getDecorView(), "有适合我的贷款产品吗？");
        while (!(row instanceof EaseChatRow)) {
            row = (View) row.getParent();
        }
        ((EaseChatRow) row).getUserAvatarView().performClick();
        Activity personal = open(PersonalDataActivity.class, shadowOf(chat).getNextStartedActivity()).get();
        settle(500);
        // With no place known for the customer, the region and address rows show dashes.
        assertTrue(texts(personal).toString(), texts(personal).containsAll(Arrays.asList("李明", "地区", "详细地址", "----")));
    }

    @Test
    public void answerTheRequestForTheCreditReportWhenThereIsNone() throws IOException {
        ChatActivity chat = request("[获取征信报告]", ChatFragment.EXT_MESSAGE_TYPE_GET_CREDIT);

        click(chat, "发送征信报告");
        settle(500);
        // With no report uploaded, answering shows a dialog instead of sending; getLatestDialog
        // reads the dialog Robolectric saw last.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View shown = dialog.getWindow().getDecorView();
        assertNotNull(find(shown, "还未上传征信报告，是否上传？"));
        // Confirming starts the upload screen, and nothing has been sent to the adviser.
        click(shown, "确定");
        Intent upload = shadowOf(chat).getNextStartedActivity();
        assertEquals(UploadCreditReportActivity.class.getName(), upload.getComponent().getClassName());
        assertFalse(sentToServer("jtu1001", "jtu1002", "[征信报告]"));
        Activity page = open(UploadCreditReportActivity.class, upload).get();
        settle(100);
        TextView hint = page.findViewById(R.id.tvHint);
        assertEquals("*请上传您的征信报告", hint.getText().toString());
        assertShown(hint);
        View add = page.findViewById(R.id.ll_add);
        assertShown(add);
        pickPicture(page, add); // the sheet (拍照, 相册): a picture from the album is uploaded
        // The photo layout becomes visible once the picked picture is in place; only then is the
        // upload button expected to be shown.
        waitFor(() -> page.findViewById(R.id.photoLayout).getVisibility() == View.VISIBLE, 3000);
        View send = page.findViewById(R.id.btn_upload);
        assertShown(send);
        send.performClick();
        waitFor(page::isFinishing, 3000);
        assertEquals("征信报告上传成功", toast());
    }

    @Test
    public void theRouterOpensNoChatWithoutAnAccountOrWithOneself() {
        logIn("13800000001", "abc12345");
        // Drops the log-in's starts so that the next start read from the current activity is the
        // router's.
        forgetStartedScreens();
        // startActivity is static and takes no context; the intent is read from the activity
        // UiManagerOp reports as current.
        Activity from = UiManagerOp.getInstance().getCurrActivity();
        // An empty chat account must make the router finish without starting a chat.
        ConfirmEaseAccountActivity.startActivity("", "王芳", "u1002");
        Activity router = open(ConfirmEaseAccountActivity.class, shadowOf(from).getNextStartedActivity()).get();
        settle(300);
        assertTrue(router.isFinishing());
        assertNull(shadowOf(router).getNextStartedActivity());

        // The logged-in user's own account must also end with the router finishing and no chat; up
        // to 3000 ms are allowed for its check.
        ConfirmEaseAccountActivity.startActivity("jtu1001", "李明", "u1001");
        router = open(ConfirmEaseAccountActivity.class, shadowOf(from).getNextStartedActivity()).get();
        waitFor(router::isFinishing, 3000);
        assertTrue(router.isFinishing());
        assertNull("no chat with oneself", shadowOf(router).getNextStartedActivity());
    }

    /**
     * A gold adviser's 联系 on a lead opens a chat where other advisers phone; its title offers the
     * knowledge base (others rate the service there), and an answer copied from it goes into the input.
     */
    @Test
    public void aGoldAdviserChatsWithALeadAndPastesAnAnswerFromTheKnowledgeBase() {
        // Index 0 is the leads list; goldContact logs in as the gold adviser once and then keeps
        // using the same main screen.
        ChatActivity chat = goldContact(0);
        assertTrue(texts(chat).toString(), texts(chat).contains("张先生"));
        assertShown(find(chat.getWindow().getDecorView(), "知识库"));

        click(chat, "知识库");
        // The knowledge base and its answer screen are both started for a result; each result is
        // handed back by hand, the inner one first.
        ShadowActivity.IntentForResult toBase = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(KnowledgeBaseActivity.class.getName(), toBase.intent.getComponent().getClassName());
        Activity base = open(KnowledgeBaseActivity.class, toBase.intent).get();
        waitFor(() -> texts(base).contains("信用卡额度怎么提升？"), 3000);
        click(base, "信用卡额度怎么提升？");
        ShadowActivity.IntentForResult toAnswer = shadowOf(base).getNextStartedActivityForResult();
        Activity answer = open(KnowledgeBaseDetailActivity.class, toAnswer.intent).get();
        assertShown(answer.findViewById(R.id.tvCopy));
        answer.findViewById(R.id.tvCopy).performClick();
        // The copied answer travels back to the knowledge base, and from there to the chat, which
        // must put it into the input.
        shadowOf(base).receiveResult(toAnswer.intent, shadowOf(answer).getResultCode(), shadowOf(answer).getResultIntent());
        chatScreen.pause();
        shadowOf(chat).receiveResult(toBase.intent, shadowOf(base).getResultCode(), shadowOf(base).getResultIntent());
        chatScreen.resume();
        settle(300);
        assertEquals("保持按时还款、适度多样的消费，用卡满半年后可申请提额。", findEditText(chat.getWindow().getDecorView()).getText().toString());
    }

    /** A demand's and a peer circle order's 联系 open a chat for a gold adviser too. */
    @Test
    public void aGoldAdviserChatsWithDemandsAndPeerOrdersInsteadOfCalling() {
        ChatActivity chat = goldContact(1);
        assertTrue(texts(chat).toString(), texts(chat).contains("张先生"));
        backTo(main.get());
        // main is still set from the first call, so the demand contact reuses the same log-in and
        // main screen after backTo has closed the first path.
        chat = goldContact(2);
        assertTrue(texts(chat).toString(), texts(chat).contains("王芳"));
    }

    @Test
    public void aNewUsersFirstConversationShowsWhenTheMainScreenComesBack() {
        MainActivity home = consultTab("13800000004"); // 张伟 has chatted with nobody
        assertTrue(texts(home).contains("暂无相关数据"));
        home.findViewById(R.id.btnConsulting).performClick();
        send(openChat(shadowOf(home).getNextStartedActivity()), "您好，想了解信用贷款");
        backTo(home);

        assertFalse(texts(home).contains("暂无相关数据"));
        assertTrue(rowTexts(home, "您好，想了解信用贷款").contains("王芳"));
    }

    // ---- helpers

    /**
     * As 刘婷, a gold adviser in 深圳市, opens the first lead (tab 0), demand (1) or peer circle order (2)
     * of the home tab (the first two of type 抵押贷款) and taps its 联系, which shows its words (a lead's or demand's
     * row has its own, which it taps first).
     */
    private static ChatActivity goldContact(int tab) {
        // Logs in and opens MainActivity only on the first call in a test. @After sets main back
        // to null, so each test logs in afresh.
        if (main == null) {
            // This location puts the adviser in the city the lists are expected to match.
            System.setProperty("amap.location", "22.54,113.95,中国,广东省,深圳市,南山区,科技南路");
            logIn("13800000005", "abc12345");
            forgetStartedScreens();
            main = open(MainActivity.class, null);
            settle(1500);
        }
        MainActivity home = main.get();
        // The visible fragment is the home tab, and its own tab layout switches between leads,
        // demands and peer circle orders.
        Fragment lists = visibleFragment(home);
        ((ViewGroup) ((ViewGroup) lists.getView().findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(tab).performClick();
        settle(1000);
        // The child fragment is taken at the same index as its tab, which assumes the manager
        // holds them in tab order.
        Fragment list = lists.getChildFragmentManager().getFragments().get(tab);
        if (tab < 2) {
            ((ViewGroup) ((ViewGroup) list.getView().findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(2).performClick();
            settle(1000);
        }
        // The first row the list shows is the one contacted.
        View row = ((RecyclerView) list.getView().findViewById(R.id.rv_list)).getChildAt(0);
        if (tab < 2) {
            // The row's own 联系 goes to the chat as well.
            assertShown(row.findViewById(R.id.rtvContact));
            // The row's button must start the router. That start is read off and dropped, because
            // the detail page's button is the one followed to the chat.
            row.findViewById(R.id.rtvContact).performClick();
            assertEquals(ConfirmEaseAccountActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        row.performClick();
        Intent toDetail = shadowOf(home).getNextStartedActivity();
        // Peer circle orders open their own detail screen, while leads and demands share
        // CustomerDetailActivity.
        Class<? extends Activity> screen = tab == 2 ? PeerCircleDetailActivity.class : CustomerDetailActivity.class;
        assertEquals(screen.getName(), toDetail.getComponent().getClassName());
        Activity detail = open(screen, toDetail).get();
        settle(1000);
        TextView contact = detail.findViewById(R.id.btnContact);
        assertEquals("联系", contact.getText().toString());
        assertShown(contact);
        contact.performClick();
        settle(300);
        return openChat(shadowOf(detail).getNextStartedActivity());
    }

    /** Logs in and opens MainActivity's consult tab. */
    private static MainActivity consultTab(String phone) {
        // Every account used here shares this password.
        logIn(phone, "abc12345");
        forgetStartedScreens();
        main = open(MainActivity.class, null);
        settle(500);
        ((ViewGroup) main.get().getTabLayout().getChildAt(0)).getChildAt(MainActivity.TAB_ADVISORY).performClick();
        // The chat client must be connected before the conversation list is read; up to 3000 ms
        // are allowed.
        waitFor(() -> EMClient.getInstance().isConnected(), 3000);
        settle(700);
        return main.get();
    }

    /** A normal user's chat with the first adviser of the consulting hall. */
    private static ChatActivity chatFromTheHall(String phone) {
        MainActivity home = consultTab(phone);
        home.findViewById(R.id.btnConsulting).performClick();
        return openChat(shadowOf(home).getNextStartedActivity());
    }

    /** The adviser 王芳's chat with 李明, opened from the conversation list after his question came in. */
    private static ChatActivity chatAskedByLiMing() {
        // As the adviser, a customer's question is saved unread, and the list is brought back to
        // show it.
        MainActivity home = consultTab("13800000002");
        receive("jtu1001", "jtu1002", "有适合我的贷款产品吗？");
        backTo(home);
        click(home, "有适合我的贷款产品吗？");
        return openChat(shadowOf(home).getNextStartedActivity());
    }

    /** Drops the starts of screens so far (the log-in's of the main screen). */
    private static void forgetStartedScreens() {
        // getNextStartedActivity removes each intent it returns, so the empty body just repeats
        // the call until the queue is empty.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /** Goes through ConfirmEaseAccountActivity, started with this intent, to the chat. */
    private static ChatActivity openChat(Intent confirm) {
        assertEquals(ConfirmEaseAccountActivity.class.getName(), confirm.getComponent().getClassName());
        Activity router = open(ConfirmEaseAccountActivity.class, confirm).get();
        // The router needs time to check the account before it starts the chat.
        settle(500);
        Intent toChat = shadowOf(router).getNextStartedActivity();
        assertNotNull("the router goes on to the chat", toChat);
        assertEquals(ChatActivity.class.getName(), toChat.getComponent().getClassName());
        // The chat's controller is kept so tests can pause and resume it around a delivered
        // result.
        chatScreen = open(ChatActivity.class, toChat);
        settle(700);
        return chatScreen.get();
    }

    private static <A extends Activity> ActivityController<A> open(Class<A> screen, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent).setup();
        // Each controller is recorded so that @After and backTo can close it.
        opened.add(controller);
        return controller;
    }

    private static boolean sentToServer(String from, String to, String msg) {
        // A row counts as sent only if its from, to and msg all match.
        for (JsonObject m : server.rows("chatMessages")) {
            if (from.equals(m.get("from").getAsString()) && to.equals(m.get("to").getAsString())
                    && msg.equals(m.get("msg").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** Types the text into the chat's input and sends it. */
    private static void send(ChatActivity chat, String text) {
        findEditText(chat.getWindow().getDecorView()).setText(text);
        click(chat, "发送");
        settle(300);
    }

    /** The chat client delivers a text from the peer to this device, unread. */
    private static void receive(String from, String to, String text) {
        // createReceiveMessage makes the message incoming, so after saving it the conversation
        // holds it as received.
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.addBody(new EMTextMessageBody(text));
        message.setFrom(from);
        message.setTo(to);
        EMClient.getInstance().chatManager().saveMessage(message);
    }

    /** Leaves the open screens for the main screen, which comes back to the front. */
    private static void backTo(MainActivity home) {
        main.pause();
        // Destroys every screen above index 0, newest first. Index 0 must be the main screen,
        // which holds because the helpers that call this open it first.
        for (int i = opened.size() - 1; i > 0; i--) {
            opened.remove(i).pause().stop().destroy();
        }
        main.resume();
        settle(500);
    }

    /** The texts of the list row showing this text. */
    private static List<String> rowTexts(Activity activity, String text) {
        View row = find(activity.getWindow().getDecorView(), text);
        assertNotNull("shown: " + text, row);
        // Climbs to the direct child of the AdapterView, which is the whole row.
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        List<String> texts = new ArrayList<>();
        collectTexts(row, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden view is skipped together with its children, and blank texts are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The adviser's request (a message of this type) comes in, and 李明 opens it from the conversation list. */
    private static ChatActivity request(String text, String type) {
        MainActivity home = consultTab("13800000001");
        EMMessage ask = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        ask.addBody(new EMTextMessageBody(text));
        ask.setFrom("jtu1002");
        ask.setTo("jtu1001");
        // The message carries the request type under ChatFragment's EXT_MESSAGE_TYPE key; the
        // tests then click the answer the chat offers for it.
        ask.setAttribute(ChatFragment.EXT_MESSAGE_TYPE, type);
        EMClient.getInstance().chatManager().saveMessage(ask);
        backTo(home);
        click(home, text);
        return openChat(shadowOf(home).getNextStartedActivity());
    }

    /** Taps the shown view with this text, or the nearest of its parents that takes taps. */
    private static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    private static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull("shown: " + text, view);
        // Climbs to the nearest view with a click listener. If it reaches a list first, it
        // performs the item click for that row instead, since rows are clicked through the list.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                // getPositionForView is given the row, the list's direct child, and returns its
                // adapter position.
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                settle(300);
                return;
            }
            view = (View) view.getParent();
        }
        view.performClick();
        settle(300);
    }

    private static View find(View view, String text) {
        // isShown is false if this view or any ancestor is hidden, so matches on hidden views are
        // skipped.
        if (!view.isShown()) {
            return null;
        }
        // The trimmed text must equal the whole target, so spaces around it do not matter but part
        // of a text never matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Searches depth first with children in order, and the first match wins.
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Unlike find, visibility is not checked, so the first EditText in tree order is returned even
     * if hidden.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
