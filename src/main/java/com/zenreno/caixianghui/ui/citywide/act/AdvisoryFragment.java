/*
 * Builds the consult tab from two server requests and a child fragment. initView wires up the hall
 * and adviser lists and adds ChatListFragment once. setVisib then decides by role whether to fetch
 * the hall and the first ten advisers, and both replies arrive in fetchDataSuccess, told apart by
 * path. Picking a hall topic stores mTitle and mSubTitle, which a later adviser tap copies into
 * the bundle for ConfirmEaseAccountActivity. The user list from update waits in mEaseUserList
 * until showConversations can pass it to the child: on update, on resume and whenever the tab is
 * shown again.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.ApiConstant;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseFragment;
import com.zenreno.caixianghui.eventbus.EventBusUtil;
import com.zenreno.caixianghui.op.LoginRoleOp;
import com.zenreno.caixianghui.ui.citywide.adapter.AdvisoryHallAdapter;
import com.zenreno.caixianghui.ui.citywide.adapter.AdvisoryHallSubAdapter;
import com.zenreno.caixianghui.ui.citywide.bean.AdvisoryHall;
import com.zenreno.caixianghui.ui.citywide.bean.EaseUserList;
import com.zenreno.caixianghui.ui.discovery.contract.CommonContract;
import com.zenreno.caixianghui.ui.discovery.model.CommonModel;
import com.zenreno.caixianghui.ui.discovery.presenter.CommonPresenter;
import com.zenreno.caixianghui.ui.home.act.CertificationActivity;
import com.zenreno.caixianghui.ui.home.act.ConfirmEaseAccountActivity;
import com.zenreno.caixianghui.ui.home.bean.CertificationAdvisorListBean;
import com.zenreno.caixianghui.ui.me.act.MyMessageActivity;
import com.zenreno.caixianghui.utils.AMapUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 咨询. The consult tab: for normal users the consulting hall (topics by kind) and the advisers to
 * consult, with the topic picked in the hall passed on to the chat; for everyone the list of
 * their conversations (ChatListFragment).
 */
public class AdvisoryFragment extends BaseFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    /**
     * Request path for the adviser page. fetchDataSuccess compares a reply's path with it to tell
     * adviser results from hall results.
     */
    private static final String ADVISOR_PAGE = "/v3/advisorInfo/findAdvisorPage";

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivMessage)
    ImageView ivMessage;
    @BindView(R.id.llHall)
    LinearLayout llHall;
    @BindView(R.id.rvHall)
    RecyclerView rvHall;
    @BindView(R.id.tvTopic)
    TextView tvTopic;
    @BindView(R.id.rvAdviser)
    RecyclerView rvAdviser;
    /**
     * Set in onCreateView and used in onDestroyView. After that the bound views are null, which is
     * why the EventBus handlers check them before use.
     */
    Unbinder unbinder;

    private AdvisoryHallAdapter hallAdapter;
    private AdvisoryHallSubAdapter adviserAdapter;
    /**
     * Created once in initView and kept on the fragment instance, so a rebuilt view does not add a
     * second copy to the child manager.
     */
    private ChatListFragment chatListFragment;
    /**
     * The users whose conversations the list shows; kept until the list can take them.
     */
    private EaseUserList mEaseUserList;
    /**
     * The hall kind and topic picked last; sent with a consultation as title and sub_title.
     */
    private String mTitle;
    private String mSubTitle;

    /**
     * Takes no arguments. The empty bundle is set so that getArguments returns a bundle rather
     * than null.
     */
    public static AdvisoryFragment newInstance() {
        Bundle args = new Bundle();
        AdvisoryFragment fragment = new AdvisoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_advisory;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the views in the layout that the base class inflated, and keeps the Unbinder so
        // onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initView() {
        // Unregistered only in onDestroy, so the handlers can still fire after onDestroyView has
        // nulled the views.
        EventBusUtil.register(this);
        tvTitle.setText("咨询");

        rvHall.setLayoutManager(new LinearLayoutManager(getActivity()));
        hallAdapter = new AdvisoryHallAdapter(R.layout.item_advisory_hall);
        rvHall.setAdapter(hallAdapter);
        // A topic cell only knows its place in its row's grid; the row is the one holding that
        // very title.
        hallAdapter.setAhOnItemClickListener((adapter, view, position) -> {
            // The listener is handed the row's inner topic adapter, so its data are the topic
            // strings and the cast to String holds.
            String topic = (String) adapter.getData().get(position);
            for (AdvisoryHall hall : hallAdapter.getData()) {
                for (String title : hall.getTitles()) {
                    if (title == topic) {
                        mTitle = hall.getName();
                        mSubTitle = topic;
                        // For example, picking topic B in hall A shows 咨询：A-B and keeps A and B
                        // for the next adviser tap.
                        tvTopic.setText("咨询：" + mTitle + "-" + mSubTitle);
                        return;
                    }
                }
            }
        });
        // Any child click in a hall row opens CertificationActivity, and the position is ignored.
        hallAdapter.setOnItemChildClickListener((adapter, view, position) ->
                startActivity(new Intent(getActivity(), CertificationActivity.class)));

        rvAdviser.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with an empty list so the view has an adapter before the adviser page arrives.
        adviserAdapter = new AdvisoryHallSubAdapter(new ArrayList<>());
        rvAdviser.setAdapter(adviserAdapter);
        adviserAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The rows hold the entries that fetchDataSuccess put in from
            // CertificationAdvisorListBean, so the cast matches.
            CertificationAdvisorListBean.ContentBean bean = (CertificationAdvisorListBean.ContentBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            // A topic is passed on only once one has been picked. With none, the bundle goes out
            // empty.
            if (mTitle != null) {
                bundle.putString("title", mTitle);
                bundle.putString("sub_title", mSubTitle);
            }
            ConfirmEaseAccountActivity.startActivity(bean.getEasemobUserName(), bean.getEasemobNickName(), bean.getUserIdSign(), true, bundle);
        });

        if (chatListFragment == null) {
            chatListFragment = ChatListFragment.newInstance();
            // commitAllowingStateLoss lets the add go ahead even after the state was saved, at the
            // cost of the add being lost if that state is restored.
            getChildFragmentManager().beginTransaction().add(R.id.flChatList, chatListFragment).commitAllowingStateLoss();
        }
        // Runs last, so both adapters exist before any reply reaches fetchDataSuccess.
        setVisib();
    }

    /**
     * The hall and the advisers are for normal users; an adviser sees only the conversations.
     */
    private void setVisib() {
        if (LoginRoleOp.isNormalRole()) {
            llHall.setVisibility(View.VISIBLE);
            // The hall request sends an empty parameter map.
            mPresenter.fetchData(ApiConstant.CONSULTINGHALLDATA, new ArrayMap<>(), AdvisoryHall.class, false);
            Map<String, Object> params = new ArrayMap<>();
            params.put("pageNo", "1");
            params.put("pageSize", "10");
            // With no city chosen, the located address string is sent in place of the city's
            // merged name.
            if (AMapUtils.getInstance().getCity() == null) {
                params.put("fullCityName", AMapUtils.getInstance().mAddress);
            } else {
                params.put("fullCityName", AMapUtils.getInstance().getCity().getMerger_name());
            }
            // Only the first page of ten is requested, and no later page is fetched here.
            mPresenter.fetchData(ADVISOR_PAGE, params, CertificationAdvisorListBean.class, false);
        } else {
            // The hall is only hidden, so its adapters keep whatever rows they already had.
            llHall.setVisibility(View.GONE);
        }
    }

    /**
     * The server's list of the users this account chats with; the conversation list shows theirs.
     */
    public void update(EaseUserList easeUserList) {
        // Kept so that a list arriving before the chat list has a view can be shown later, from
        // onResume or onHiddenChanged.
        mEaseUserList = easeUserList;
        showConversations();
    }

    private void showConversations() {
        // All three must hold: there is a list to show, the child exists, and its view is built.
        // Otherwise the list waits for the next trigger.
        if (mEaseUserList != null && chatListFragment != null && chatListFragment.getView() != null) {
            chatListFragment.update(mEaseUserList.getByIntention());
        }
    }

    public int getUnReadCount() {
        // Returns 0 until initView has created the child fragment.
        return chatListFragment == null ? 0 : chatListFragment.getUnReadCount();
    }

    @Override
    public void onResume() {
        super.onResume();
        showConversations();
        // ApiConstant.msgNumber is shared state. Any count above zero shows the marker, and 0 or
        // less hides it while keeping its space.
        ivMessage.setVisibility(ApiConstant.msgNumber > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Switching a fragment by show and hide does not call onResume, so the list is refreshed
        // here as well.
        if (!hidden) {
            showConversations();
        }
    }

    @OnClick(R.id.flMessage)
    public void onViewClicked() {
        startActivity(new Intent(getActivity(), MyMessageActivity.class));
    }

    @Override
    public <T> void fetchDataSuccess(String path, T result) {
        if (ApiConstant.CONSULTINGHALLDATA.equals(path)) {
            // The reply replaces all the hall rows at once.
            hallAdapter.setNewData((List<AdvisoryHall>) result);
        } else if (ADVISOR_PAGE.equals(path)) {
            CertificationAdvisorListBean bean = (CertificationAdvisorListBean) result;
            // A null reply or null content becomes an empty list, which clears advisers from an
            // earlier reply.
            adviserAdapter.setNewData(bean == null || bean.getContent() == null ? new ArrayList<>() : bean.getContent());
        }
    }

    @Override
    public <T> void fetchDataFail(String path, ApiException e) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message message) {
        // 2: the role was switched, which decides whether the hall shows.
        if (message.what == 2 && llHall != null) {
            setVisib();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHaveread(Message message) {
        // Re-reads msgNumber the same way onResume does.
        if (message.what == 8 && ivMessage != null) {
            ivMessage.setVisibility(ApiConstant.msgNumber > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here until the view is rebuilt, the bound views are null.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView.
        EventBusUtil.unregister(this);
    }
}
