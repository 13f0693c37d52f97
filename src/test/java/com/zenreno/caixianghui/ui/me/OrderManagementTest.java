package com.zenreno.caixianghui.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenreno.caixianghui.AppTest;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.me.act.B_OrderManagementActivity;
import com.zenreno.caixianghui.ui.me.act.B_Qiangdan_OrderDetailsActivity;
import com.zenreno.caixianghui.ui.me.act.OrderDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The adviser's order management: the orders taken and published, by kind and status, and an
 * order's details; the customer's side of a taken order.
 */
@Config(qualifiers = "w400dp-h1600dp")
public class OrderManagementTest extends AppTest {

    @Test
    public void adviserSeesTakenOrdersByKindAndOpensOne() {
        logIn("13800000002", "abc12345");
        B_OrderManagementActivity screen = orders();
        List<String> texts = texts(screen);
        assertTrue(texts.toString(), texts.containsAll(List.of("李明", "20万", "信用贷款", "已接单", "信用卡", "已完成")));

        row(screen, 0).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(B_Qiangdan_OrderDetailsActivity.class.getName(), detail.getComponent().getClassName());
        B_Qiangdan_OrderDetailsActivity details = Robolectric.buildActivity(B_Qiangdan_OrderDetailsActivity.class, detail).setup().get();
        settle(800);
        // The customer's phone shows in full to the adviser who took the order.
        assertTrue(texts(details).toString(), texts(details).containsAll(List.of("李明", "13800000001", "已接单")));

        // The reward orders taken: another adviser's.
        subTab(screen, "悬赏");
        texts = texts(screen);
        assertTrue(texts.toString(), texts.containsAll(List.of("寻找深圳抵押贷款渠道", "已接单")));
        assertFalse(texts.toString(), texts.contains("李明"));
    }

    @Test
    public void adviserCancelsAnOpenPublishedOrder() {
        logIn("13800000002", "abc12345");
        B_OrderManagementActivity screen = orders();
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(1);
        settle(800);
        List<String> texts = texts(screen);
        assertTrue(texts.toString(), texts.containsAll(List.of("寻找有制造业客户资源的同行合作", "待接单", "取消订单")));

        row(screen, 0).findViewById(R.id.btn_xuanshang_confirm).performClick();
        settle(800);
        assertEquals("取消订单成功", toast());
        texts = texts(screen);
        assertTrue(texts.toString(), texts.contains("已取消"));
        assertFalse(texts.toString(), texts.contains("取消订单"));
    }

    @Test
    public void customerConfirmsTheMoneyThenTheAdviserCompletesTheOrder() {
        logIn("13800000001", "abc12345");
        Activity mine = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("applyNo", "A20261120001")).setup().get();
        settle(800);
        assertTrue(texts(mine).toString(), texts(mine).containsAll(List.of("王芳", "确认，已收到融资财富")));
        mine.findViewById(R.id.btn_confirm).performClick();
        settle(800);
        // Confirmed: nothing left to confirm, and it can no longer be cancelled.
        assertEquals(View.GONE, mine.findViewById(R.id.btn_confirm).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.btnCancelOrder).getVisibility());

        logIn("13800000002", "abc12345");
        B_OrderManagementActivity screen = orders();
        View row = row(screen, 0);
        assertEquals("已收款", ((TextView) row.findViewById(R.id.tv_order_type)).getText().toString());
        row.findViewById(R.id.btn_confirm).performClick();
        settle(800);
        assertEquals("完成订单成功", toast());
        row = row(screen, 0);
        assertEquals("已完成", ((TextView) row.findViewById(R.id.tv_order_type)).getText().toString());
        assertFalse(row.findViewById(R.id.btn_confirm).isShown());
    }

    private static B_OrderManagementActivity orders() {
        B_OrderManagementActivity screen = Robolectric.buildActivity(B_OrderManagementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), B_OrderManagementActivity.class)).setup().get();
        settle(800);
        return screen;
    }

    /** The row at this position of the pager's current list. */
    private static View row(B_OrderManagementActivity screen, int position) {
        ViewPager pager = screen.findViewById(R.id.viewpager);
        RecyclerView list = visible(pager).findViewById(R.id.rv_list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void subTab(B_OrderManagementActivity screen, String label) {
        ViewGroup head = visible(screen.findViewById(R.id.viewpager)).findViewById(R.id.rg_head);
        for (int i = 0; i < head.getChildCount(); i++) {
            View v = head.getChildAt(i);
            if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        }
        settle(800);
    }

    /** The pager's page on screen. */
    private static View visible(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() - pager.getScrollX() == 0) {
                return page;
            }
        }
        throw new AssertionError("no page on screen");
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvMsg)).getText().toString();
    }
}
