package com.zenreno.caixianghui.ui.citywide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.zenreno.caixianghui.AppTest;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.citywide.act.ChatActivity;
import com.zenreno.caixianghui.ui.home.act.ConfirmEaseAccountActivity;
import com.zenreno.caixianghui.ui.main.act.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * The consult tab and the chat: the consulting hall, a consultation started with an adviser,
 * messages, products and places sent, an adviser reported, and the conversation list.
 */
public class ChatTest extends AppTest {

    /** The main screen a test opened; its tab fragments are the app's one of each. */
    private static ActivityController<MainActivity> main;

    @After
    public void closeMain() {
        if (main != null) {
            main.pause().stop().destroy();
            main = null;
        }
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

        click(home, "抵押贷款需要哪些材料？");
        assertTrue(texts(home).contains("咨询：企业融资-抵押贷款需要哪些材料？"));
        home.findViewById(R.id.btnConsulting).performClick();

        ChatActivity chat = openChat(shadowOf(home).getNextStartedActivity());
        assertEquals("企业融资", chat.getIntent().getStringExtra("title"));
        assertTrue(texts(chat).contains("王芳"));
        assertTrue(texts(chat).contains("服务评价"));
    }

    @Test
    public void sendAMessageAndAFastReply() {
        ChatActivity chat = chatFromTheHall("13800000001");
        EditText input = findEditText(chat.getWindow().getDecorView());
        input.setText("你好，想咨询抵押贷款");
        click(chat, "发送");
        settle(500);
        assertTrue(texts(chat).contains("你好，想咨询抵押贷款"));
        assertTrue(sentToServer("jtu1001", "jtu1002", "你好，想咨询抵押贷款"));

        click(chat, "快捷回复");
        String reply = server.rows("fastReplies").get(0).get("content").getAsString();
        click(chat, reply);
        assertEquals(reply, input.getText().toString());
    }

    // ---- helpers

    /** Logs in and opens MainActivity's consult tab. */
    private static MainActivity consultTab(String phone) {
        logIn(phone, "abc12345");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        settle(500);
        ((ViewGroup) main.get().getTabLayout().getChildAt(0)).getChildAt(2).performClick();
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

    /** Goes through ConfirmEaseAccountActivity, started with this intent, to the chat. */
    private static ChatActivity openChat(Intent confirm) {
        assertEquals(ConfirmEaseAccountActivity.class.getName(), confirm.getComponent().getClassName());
        Activity router = Robolectric.buildActivity(ConfirmEaseAccountActivity.class, confirm).setup().get();
        settle(500);
        Intent toChat = shadowOf(router).getNextStartedActivity();
        assertNotNull("the router goes on to the chat", toChat);
        assertEquals(ChatActivity.class.getName(), toChat.getComponent().getClassName());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, toChat).setup().get();
        settle(700);
        return chat;
    }

    private static boolean sentToServer(String from, String to, String msg) {
        for (JsonObject m : server.rows("chatMessages")) {
            if (from.equals(m.get("from").getAsString()) && to.equals(m.get("to").getAsString())
                    && msg.equals(m.get("msg").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** Taps the shown view with this text, or the nearest of its parents that takes taps. */
    private static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("shown: " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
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
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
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
        return null;
    }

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
