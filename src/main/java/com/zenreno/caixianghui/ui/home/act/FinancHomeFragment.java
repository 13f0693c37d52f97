package com.zenreno.caixianghui.ui.home.act;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.ApiConstant;
import com.zenreno.caixianghui.base.BaseFragment;
import com.zenreno.caixianghui.eventbus.EventBusUtil;
import com.zenreno.caixianghui.op.UserInfoOp;
import com.zenreno.caixianghui.ui.discovery.adapter.ViewPagerAdapter;
import com.zenreno.caixianghui.ui.discovery.bean.TabEntity;
import com.zenreno.caixianghui.ui.me.act.MyMessageActivity;
import com.zenreno.caixianghui.utils.AMapUtils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home screen with three fixed tabs. The tab strip and the pager are kept in step only through
 * onTabSelect, because swiping the pager is blocked.
 */
public class FinancHomeFragment extends BaseFragment implements OnTabSelectListener {

    Unbinder unbinder;
    @BindView(R.id.ivPositioning)
    ImageView ivPositioning;
    @BindView(R.id.tvPositioning)
    TextView tvPositioning;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivMessage)
    ImageView ivMessage;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.ivCollection)
    ImageView ivCollection;
    @BindView(R.id.rl_setting)
    RelativeLayout rlSetting;
    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.llNetwork)
    LinearLayout llNetwork;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_financ_home;
    }

    public static FinancHomeFragment newInstance() {
        Bundle args = new Bundle();
        FinancHomeFragment fragment = new FinancHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy rather than onDestroyView. Events can
        // therefore arrive while the views are unbound; the network handler checks for that.
        EventBusUtil.register(this);
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity("一手客户"));
        tabEntities.add(new TabEntity("同城客户"));
        tabEntities.add(new TabEntity("同行圈"));
        // The tab order must match the fragment order below, because the tab position is used
        // directly as the pager index.
        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(this);
        ArrayList<BaseFragment> arrayList = new ArrayList<>();
        arrayList.add(FinancHomeCustomerFragment.newInstance());
        arrayList.add(FinancHomeDemandFragment.newInstance());
        arrayList.add(FinancHomePeerCircleFragment.newInstance());
        viewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), arrayList));
        // Consuming every touch turns off paging by swipe. The user can change pages only through
        // the tab strip, so the tabs never get out of sync with the pager.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;//禁止滑动
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Binding happens after the base class inflates the layout. The unbinder must be kept so
        // that onDestroyView can clear the fields.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The badge is refreshed on every resume because the count can change while another screen
        // is in front. A count of zero or less hides the badge with INVISIBLE, so the layout keeps
        // its size.
        if (ApiConstant.msgNumber > 0) {
            ivMessage.setVisibility(View.VISIBLE);
        } else {
            ivMessage.setVisibility(View.INVISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHaveread(Message event) {
        // Only messages with what == 8 affect the unread badge. Other Message events posted on the
        // bus are ignored here.
        if (event.what == 8) {
            if (ApiConstant.msgNumber > 0) {
                ivMessage.setVisibility(View.VISIBLE);
            } else {
                ivMessage.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The null check skips the update when the views are not bound. Nothing changes on hide;
        // the city text is only refreshed when the fragment becomes visible.
        if (null != tvPositioning && !hidden) {
            // All "市" characters are removed and the name is then cut to three characters plus an
            // ellipsis. For example, a four-character name becomes its first three characters
            // followed by "...".
            String cityName = AMapUtils.getInstance().getPositioningCity().replace("市", "");
            if (cityName.length() > 3) {
                tvPositioning.setText(cityName.substring(0, 3) + "...");
            } else {
                tvPositioning.setText(cityName);
            }
        }
    }

    @Override
    public void onTabSelect(int position) {
        viewPager.setCurrentItem(position, true);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @OnClick({R.id.flMessage, R.id.ivCollection, R.id.llNetwork})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.flMessage:
                startActivity(new Intent(getActivity(), MyMessageActivity.class));
                break;
            case R.id.ivCollection:
                // getUserInfo() is dereferenced directly, so a logged-in user is assumed here.
                // "isMy" marks the details screen as the user's own entry.
                startActivity(new Intent(getActivity(), HomeAdvisorDetailsActivity.class).putExtra("sign", UserInfoOp.getInstance().getUserInfo().getSign()).putExtra("isMy", true));
                break;
            case R.id.llNetwork:
                // Opens the general system settings so the user can fix the network shown by the
                // banner.
                startActivity(new Intent(Settings.ACTION_SETTINGS));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message event) {
        if (event.what == 7 && llNetwork != null) {
            // For what == 7, obj must be non-null; the string "0" hides the network banner and any
            // other value shows it. An obj that is not a String is never equal to "0", so it shows
            // the banner.
            if (event.obj.equals("0")) {
                Logger.e("wifiState:关闭显示");
                llNetwork.setVisibility(View.GONE);
            } else {
                Logger.e("wifiState:打开显示");
                llNetwork.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }
}
