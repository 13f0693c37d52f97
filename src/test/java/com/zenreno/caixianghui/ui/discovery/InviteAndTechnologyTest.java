package com.zenreno.caixianghui.ui.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreno.caixianghui.AppTest;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.discovery.act.AwardRecordActivity;
import com.zenreno.caixianghui.ui.discovery.act.InvitePrizeActivity;
import com.zenreno.caixianghui.ui.discovery.act.TechnologyCenterActivity;
import com.zenreno.caixianghui.ui.discovery.act.TechnologyCenterDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Screens that only Android starts (nothing in the app does): the technology centre and its
 * details, the invite poster and the reward record.
 */
public class InviteAndTechnologyTest extends AppTest {

    /** The technology centre lists the platform's articles by category; a row opens its details with the text. */
    @Test
    public void technologyCentreOpensAnArticle() {
        TechnologyCenterActivity centre = Robolectric.buildActivity(TechnologyCenterActivity.class, screen(TechnologyCenterActivity.class)).setup().get();
        RecyclerView list = centre.findViewById(R.id.rv_list);
        waitFor(() -> texts(centre).contains("银行信贷审批的五个关键环节"), 1500);
        ViewGroup categories = centre.findViewById(R.id.rg_head);
        assertShown(categories.getChildAt(2)); // 信用贷款
        assertShown(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title));
        assertShown(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_button)); // 免费查看
        assertFalse("another category", texts(centre).contains("企业债券发行入门"));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        TechnologyCenterDetailsActivity details = Robolectric.buildActivity(TechnologyCenterDetailsActivity.class,
                shadowOf(centre).getNextStartedActivity()).setup().get();
        waitFor(() -> texts(details).contains("银行信贷审批的五个关键环节"), 1500);
        assertShown(details.findViewById(R.id.tv_details_title));
        assertShown(details.findViewById(R.id.tv_name)); // 财享汇编辑部
        assertShown(details.findViewById(R.id.tv_report));
        assertShown(details.findViewById(R.id.ivCollection));
        WebView text = details.findViewById(R.id.webView);
        // Robolectric's WebView takes no frame from its layout, so the room the layout gives it is checked.
        assertTrue(text.isShown() && text.getMeasuredWidth() > 0 && text.getMeasuredHeight() > 0);
        assertTrue(shadowOf(text).getLastLoadDataWithBaseURL().data.contains("受理、调查、审查、审批、放款"));
    }

    /** The invite screen makes a poster of the picked picture for the user, with the platforms to share it to. */
    @Test
    public void invitePosterOfThePickedPicture() {
        logIn("13800000001", "abc12345");
        InvitePrizeActivity invite = Robolectric.buildActivity(InvitePrizeActivity.class, screen(InvitePrizeActivity.class)).setup().get();
        RecyclerView pictures = invite.findViewById(R.id.rv_pic);
        waitFor(() -> pictures.findViewHolderForAdapterPosition(1) != null
                && ((ImageView) pictures.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivImg)).getDrawable() != null, 1500);
        assertShown(pictures.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivImg));
        pictures.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertShown(invite.findViewById(R.id.btnNext));
        invite.findViewById(R.id.btnNext).performClick();
        waitFor(() -> invite.findViewById(R.id.iv_pic_fx).getTag() != null, 1500);
        assertEquals(server.url() + "/files/share-sh2-u1001.png", invite.findViewById(R.id.iv_pic_fx).getTag());
        settle(100);
        for (int id : new int[]{R.id.iv_pic_fx, R.id.iv_qq, R.id.iv_wechat, R.id.iv_wxcircle, R.id.iv_sina}) {
            assertShown(invite.findViewById(id));
        }
        assertTrue(texts(invite).toString(), texts(invite).containsAll(List.of("QQ", "微信", "朋友圈", "微博")));
    }

    /** The reward record shows the totals, then the records of the chosen state and period. */
    @Test
    public void rewardRecordsByStateAndPeriod() {
        logIn("13800000001", "abc12345");
        AwardRecordActivity record = Robolectric.buildActivity(AwardRecordActivity.class, screen(AwardRecordActivity.class)).setup().get();
        waitFor(() -> texts(record).contains("好友注册成功"), 1500);
        assertTrue(texts(record).toString(), texts(record).containsAll(List.of("8", "已得奖励 (2)", "在路上 (1)", "+5")));
        assertFalse("older than a week", texts(record).contains("好友完善资料"));
        assertShown(record.findViewById(R.id.tvZq)); // 近一周
        record.findViewById(R.id.tvZq).performClick();
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, 1, 1);
        waitFor(() -> texts(record).contains("好友完善资料"), 1500);
        assertTrue(texts(record).toString(), texts(record).containsAll(List.of("近一个月", "好友注册成功", "+3")));
        settle(50); // ButterKnife takes the next click once the main looper has run
        assertShown(record.findViewById(R.id.tvZysTitle));
        record.findViewById(R.id.llZys).performClick();
        waitFor(() -> texts(record).contains("好友已注册，待完成首单"), 1500);
        assertFalse(texts(record).toString(), texts(record).contains("好友注册成功"));
        settle(50);
        record.findViewById(R.id.llZys).performClick(); // the shown state again: its records stay
        settle(300);
        assertTrue(texts(record).toString(), texts(record).contains("好友已注册，待完成首单"));
    }

    /** A period picked before a state's records come shows them once. */
    @Test
    public void aPeriodPickedWhileAStateLoadsShowsItsRecordsOnce() {
        logIn("13800000001", "abc12345");
        AwardRecordActivity record = Robolectric.buildActivity(AwardRecordActivity.class, screen(AwardRecordActivity.class)).setup().get();
        waitFor(() -> texts(record).contains("好友注册成功"), 1500);
        record.findViewById(R.id.tvZq).performClick();
        ListView periods = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        settle(50); // ButterKnife takes the next click once the main looper has run
        record.findViewById(R.id.llZys).performClick(); // 在路上: one record, a day old
        periods.performItemClick(null, 1, 1); // 近一个月, before the week's records come
        settle(1000);
        assertEquals(1, ((BaseQuickAdapter<?, ?>) ((RecyclerView) record.findViewById(R.id.rvList)).getAdapter()).getData().size());
    }

    /** The intent Android starts the screen with, checked against the manifest. */
    private static Intent screen(Class<?> activity) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), activity);
        assertEquals(activity.getName(), declaredScreen(intent));
        return intent;
    }
}
