/*
 * Lists the chat SDK's local conversations, filtered to a user list supplied by the caller.
 * loadConversationList sorts the non-empty conversations newest first, keeps those whose id
 * matches a user in the given IntentionBean, and fills userMap with each match's nickname, sign
 * and photo; getUser serves that map as the profile provider. setUpView builds the list with no
 * filter, and update later swaps in a filtered list and installs scroll tracking that calls onHide
 * or onShow. A connection listener toggles the error bar through handler, and isConflict records
 * account-conflict disconnects across saved state.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.collection.ArrayMap;

import butterknife.BindView;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMConversationListener;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.adapter.EaseConversationAdapter;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.widget.EaseConversationList;
import com.hyphenate.easeui.widget.EaseUserInfo;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.eventbus.EventBusUtil;
import com.zenreno.caixianghui.op.SpOp;
import com.zenreno.caixianghui.op.UserInfoOp;
import com.zenreno.caixianghui.ui.citywide.bean.EaseUserList;
import com.zenreno.caixianghui.ui.home.act.ConfirmEaseAccountActivity;
import com.zenreno.caixianghui.ui.login.bean.UserInfoV3Bean;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatListFragment extends EaseBaseFragment implements EaseUI.EaseUserProfileProvider
{
    private static final int MSG_REFRESH = 2;

    /**
     * Mirrors onHiddenChanged; onResume refreshes only while this is false.
     */
    protected boolean hidden;
    /**
     * setUpView replaces this list and hands it to conversationListView.init. From then on update
     * clears and refills the same object, so the list view keeps seeing the list it was given.
     */
    protected List<EMConversation> conversationList = new ArrayList<EMConversation>();
    /**
     * Keyed by conversation id and rebuilt on every loadConversationList call; read by the row
     * click handler and by getUser.
     */
    protected Map<String, EaseUserInfo> userMap = new ArrayMap<>();

    @BindView(R.id.list)
    EaseConversationList conversationListView;

    @BindView(R.id.fl_error_item)
    FrameLayout errorItemContainer;
    @BindView(R.id.ll_nudate)
    View ll_nudate;

    /**
     * Set when a disconnect error is one of the account-conflict codes. It is saved in
     * onSaveInstanceState and stops onHiddenChanged from refreshing.
     */
    protected boolean isConflict;
    private EaseConversationListItemClickListener listItemClickListener;

    /**
     * Filled in initView from ViewConfiguration; scroll distances at or below it are ignored.
     */
    private int scaledTouchSlop;

    public static ChatListFragment newInstance() {
        Bundle args = new Bundle();
        ChatListFragment fragment = new ChatListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A null bean or empty content leaves the list empty. Each call installs a fresh scroll
     * listener whose y starts at 0.
     */
    public void update(EaseUserList.IntentionBean byIntention) {
        conversationList.clear();
        conversationList.addAll(loadConversationList(byIntention));
        conversationListView.refresh();
        conversationListView.setOnScrollListener(new AbsListView.OnScrollListener()
        {
            private int y;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                Logger.d("onScrollStateChanged--> " + scrollState);
                // Distance is measured only once scrolling settles or flings, never while the
                // finger is still dragging.
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {//手指触摸滚动

                } else {
                    //停止或惯性滚动
                    final int currentY = getScrollY();
                    // Example with a slop of 8: moving from y=0 to y=30 gives dy=30 and calls
                    // onHide; a later move to y=10 gives dy=-20 and calls onShow. y is updated
                    // only after a move larger than the slop, so small moves add up until they
                    // cross it.
                    int dy = currentY - y;
                    if (Math.abs(dy) > scaledTouchSlop) {
                        if (dy > 0) {
                            onHide();
                        } else {
                            onShow();
                        }
                        y = currentY;
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                Logger.d("onScroll--> ");
            }


        });
        // The empty-data view depends only on whether EaseConversationAdapter.userModel is null,
        // not on the size of the list.
        if (EaseConversationAdapter.userModel != null) {
            ll_nudate.setVisibility(View.GONE);
        } else {
            ll_nudate.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Estimates the pixel offset from the top of the list, assuming every row is as tall as the
     * first visible one. Example: first visible position 3, row height 100 and top -40 give 340.
     * Returns 0 when no row is laid out.
     */
    public int getScrollY() {
        View c = conversationListView.getChildAt(0); //this is the first visible row
        if (c == null) {
            return 0;
        }
        int firstVisiblePosition = conversationListView.getFirstVisiblePosition();
        int top = c.getTop();
        return -top + firstVisiblePosition * c.getHeight();
    }

    /**
     * Sums unread counts over the displayed, filtered conversations only; returns 0 for an empty
     * list.
     */
    public int getUnReadCount() {
        int unreadMsgCount = 0;
        if (conversationList != null) {
            if (!conversationList.isEmpty()) {
                for (EMConversation conversation : conversationList) {
                    unreadMsgCount += conversation.getUnreadMsgCount();
                }
            }
        }
        return unreadMsgCount;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        // Super is always called, as the framework requires; after an account conflict the
        // state is restored and nothing further is done here.
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getBoolean("isConflict", false))
            return;
    }

    @Override
    public void initView()
    {
        super.initView();
        // update's scroll listener compares against this value, so it relies on initView having
        // run first.
        scaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // Paired with the unregister call in onDestroy; lets onMessage receive posts made through
        // EventBusUtil.
        EventBusUtil.register(this);
        // hideSoftKeyboard depends on this manager being set here.
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        TextView tvMsg = ll_nudate.findViewById(R.id.tvMsg);
        tvMsg.setText("暂无相关数据");

    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_chat_list2;
    }

    @Override
    protected void setUpView()
    {
        // Passing null always yields an empty list and an empty userMap, so rows appear only after
        // update supplies a filter.
        conversationList = loadConversationList(null);
        conversationListView.init(conversationList, userMap);
        if (EaseConversationAdapter.userModel != null) {
            ll_nudate.setVisibility(View.GONE);
        } else {
            ll_nudate.setVisibility(View.VISIBLE);
        }
        if (listItemClickListener != null) {
            conversationListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    EMConversation conversation = conversationListView.getItem(position);
                    listItemClickListener.onListItemClicked(conversation);
                }
            });
        }

        // Removed again in onDestroy; its callbacks reach the views through handler.
        EMClient.getInstance().addConnectionListener(connectionListener);
        conversationListView.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Any touch on the list hides the keyboard. Returning false leaves scrolling and
                // clicks to the list.
                hideSoftKeyboard();
                return false;
            }
        });
        // This replaces any listener set above; the click uses the clicked row's conversation.
        conversationListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // userInfo exists for every displayed row, because loadConversationList adds a map
                // entry for each conversation it returns. Tapping the current user's own
                // conversation only shows a toast.
                String userName = conversationListView.getItem(i).conversationId();
                EaseUserInfo userInfo = userMap.get(userName);
                if (userName.equals(EMClient.getInstance().getCurrentUser())) {
                    Toast.makeText(getActivity(), R.string.Cant_chat_with_yourself, Toast.LENGTH_SHORT).show();
                }
                else {
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    ConfirmEaseAccountActivity.startActivity(userName, userInfo.getNickName(), userInfo.getUserIdSign());
                }
            }
        });
    }

    protected void onConnectionConnected()
    {
        errorItemContainer.setVisibility(View.GONE);
    }

    protected void onConnectionDisconnected()
    {
        errorItemContainer.setVisibility(View.VISIBLE);
    }

    protected EMConversationListener convListener = new EMConversationListener()
    {
        @Override
        public void onCoversationUpdate() {
            // Refreshes whenever the SDK reports a conversation change.
            refresh();
        }

    };

    protected EMConnectionListener connectionListener = new EMConnectionListener()
    {

        @Override
        public void onDisconnected(int error) {
            Logger.d("onDisconnected--> 环信");
            // These five codes (user removed, logged in on or kicked by another device, service
            // restricted, kicked by a password change) only set isConflict and leave the error bar
            // as it is. Any other error posts 0 so that the error bar is shown.
            if (error == EMError.USER_REMOVED || error == EMError.USER_LOGIN_ANOTHER_DEVICE || error == EMError.SERVER_SERVICE_RESTRICTED || error == EMError.USER_KICKED_BY_CHANGE_PASSWORD || error == EMError.USER_KICKED_BY_OTHER_DEVICE) {
                isConflict = true;
            } else {
                handler.sendEmptyMessage(0);
            }
        }

        @Override
        public void onConnected() {
            Logger.d("onConnected--> 环信");
            // Posting through handler runs the visibility change on the thread whose Looper
            // handler was bound to when the fragment was constructed.
            handler.sendEmptyMessage(1);
        }
    };

    protected Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message message)
        {
            // what 0 shows the error bar, 1 hides it, and any other value is ignored.
            switch (message.what)
            {
                case 0:
                    onConnectionDisconnected();
                    break;
                case 1:
                    onConnectionConnected();
                    break;
                default:
                    break;
            }
        }
    };

    public interface EaseConversationListItemClickListener
    {
        void onListItemClicked(EMConversation conversation);
    }

    /**
     * Returns matches in the order of byIntention's content, taking the first matching
     * conversation for each user. Conversations with no messages are skipped, since their last
     * message supplies the sort key. A user name listed twice in content adds the same
     * conversation twice.
     */
    protected List<EMConversation> loadConversationList(EaseUserList.IntentionBean byIntention) {
        Map<String, EMConversation> allConversations = EMClient.getInstance().chatManager().getAllConversations();
        final List<Pair<Long, EMConversation>> sortList = new ArrayList<>();
        // Iteration holds the map's monitor, so code that synchronizes on the same map cannot
        // change it during the loop.
        synchronized (allConversations) {
            for (EMConversation emConversation : allConversations.values()) {
                if (emConversation.getAllMessages().size() != 0) {
                    sortList.add(new Pair<>(emConversation.getLastMessage().getMsgTime(), emConversation));
                }
            }
        }
        // A sort failure is only printed; the pairs then stay in whatever order they had.
        try {
            sortConversationByLastChatTime(sortList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<EMConversation> list = new ArrayList<>();
        for (Pair<Long, EMConversation> sortItem : sortList) {
            list.add(sortItem.second);
        }
        List<EMConversation> resultList = new ArrayList<>();
        // Cleared on every call, so getUser and the click handler see only the users from the
        // latest filter.
        userMap.clear();
        if (byIntention != null) {
            List<EaseUserList.IntentionBean.EaseUser> content = byIntention.getContent();
            if (content != null && !content.isEmpty()) {
                for (EaseUserList.IntentionBean.EaseUser easeUser : content) {
                    String userName = easeUser.getUserName();
                    if (!list.isEmpty()) {
                        for (EMConversation conversation : list) {
                            String conversationId = conversation.conversationId();
                            if (TextUtils.equals(userName, conversationId)) {
                                resultList.add(conversation);
                                EaseUserInfo userInfo = new EaseUserInfo();
                                userInfo.setNickName(easeUser.getNickName());
                                userInfo.setUserIdSign(easeUser.getUserIdSign());
                                userInfo.setPhoto(easeUser.getPhoto());
                                userMap.put(conversationId, userInfo);
                                break;
                            }
                        }
                    }
                }
            }
        }
        return resultList;
    }

    /**
     * Compares the last-message times: equal times tie and a larger time comes first, giving
     * newest-first order, so 2000 sorts before 1000.
     */
    private void sortConversationByLastChatTime(List<Pair<Long, EMConversation>> conversationList) {
        Collections.sort(conversationList, new Comparator<Pair<Long, EMConversation>>()
        {
            @Override
            public int compare(final Pair<Long, EMConversation> con1, final Pair<Long, EMConversation> con2)
            {

                if (con1.first.equals(con2.first)) {
                    return 0;
                } else if (con2.first > con1.first) {
                    return 1;
                } else {
                    return -1;
                }
            }

        });
    }


    /**
     * Skipped when the window's soft input mode is SOFT_INPUT_STATE_HIDDEN or when no view has
     * focus, because hiding needs the focused view's window token.
     */
    protected void hideSoftKeyboard() {
        if (getActivity().getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getActivity().getCurrentFocus() != null)
                inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        // After an account conflict, becoming visible again does not refresh the list.
        if (!hidden && !isConflict) {
            refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!hidden) {
            refresh();
        }
    }

    public void refresh()
    {

    }

    /**
     * getActivity must be non-null here, which means the fragment is still attached.
     */
    private void refreshUIWithMessage() {
        getActivity().runOnUiThread(new Runnable()
        {
            public void run() {
                refresh();
            }
        });
    }

    /**
     * Delivered on the main thread, so runOnUiThread inside refreshUIWithMessage runs refresh at
     * once. Only code 5 is handled; other codes, such as the 0x20 posted by ChatActivity, are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message message) {
        switch (message.what) {
            case 5:
                List<EMConversation> list = (List<EMConversation>) message.obj;
                refreshUIWithMessage();
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onDestroy()
    {
        // Undoes the event-bus registration from initView and the connection listener added in
        // setUpView.
        super.onDestroy();
        EventBusUtil.unregister(this);
        EMClient.getInstance().removeConnectionListener(connectionListener);
    }


    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Only true is ever written; onActivityCreated reads the key with a default of false.
        if (isConflict) {
            outState.putBoolean("isConflict", true);
        }
    }

    /**
     * Builds a new EaseUser on every call. A user in userMap gets that photo and nickname.
     * Otherwise only the logged-in account, matched against the stored "ease_account", gets the
     * current user's photo and nickname, and anyone else gets just the username.
     */
    @Override
    public EaseUser getUser(String username)
    {
        EaseUserInfo userInfo = userMap.get(username);
        EaseUser user = new EaseUser(username);
        if (userInfo != null) {
            user.setAvatar(userInfo.getPhoto());
            user.setNickname(userInfo.getNickName());
        } else {
            UserInfoV3Bean.UserAndUserInfoBean currentUserInfo = UserInfoOp.getInstance().getUserInfo();
            String easeAccount = (String) SpOp.getInstance().getValue("ease_account", "");
            if (currentUserInfo != null && TextUtils.equals(easeAccount, username)) {
                user.setAvatar(currentUserInfo.getPhoto());
                user.setNickname(currentUserInfo.getNickName());
            }
        }
        return user;
    }

    /**
     * Read only in setUpView, so it has an effect only when set before that method runs.
     */
    public void setConversationListItemClickListener(EaseConversationListItemClickListener listener) {
        this.listItemClickListener = listener;
    }

}
