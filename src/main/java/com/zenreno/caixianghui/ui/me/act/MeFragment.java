/*
 * Builds and refreshes the profile tab: a header with avatar, nickname, phone, role and membership
 * text, and a vertical list of menu rows whose entries depend on the login role. onResume asks the
 * presenter for the profile, and mineMsgSuccess stores the returned content, rebuilds the rows
 * with it and fills the header. Each row's icon resource id also serves as its action key in
 * onItemClick. The unread-message dot follows ApiConstant.msgNumber, which is read on resume and
 * again on each EventBus Message whose what is 8.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.ApiConstant;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseFragment;
import com.zenreno.caixianghui.eventbus.EventBusUtil;
import com.zenreno.caixianghui.op.LoginRoleOp;
import com.zenreno.caixianghui.op.SpOp;
import com.zenreno.caixianghui.op.UserInfoOp;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.download.bean.StringBean;
import com.zenreno.caixianghui.ui.home.act.PublishDemandActivity;
import com.zenreno.caixianghui.ui.me.bean.ApplyInfoBean;
import com.zenreno.caixianghui.ui.me.bean.MeInfoBean;
import com.zenreno.caixianghui.ui.me.contract.MeContract;
import com.zenreno.caixianghui.ui.me.model.MeModel;
import com.zenreno.caixianghui.ui.me.presenter.MePresenter;
import com.zenreno.caixianghui.ui.web.act.WebActivity;
import com.zenreno.caixianghui.utils.ChatView;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.utils.Utils;
import com.zenreno.caixianghui.views.ScrollCoordinatorLayout;
import com.zenreno.caixianghui.views.round.RoundTextView;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeFragment extends BaseFragment<MePresenter, MeModel> implements MeContract.View {
    Unbinder unbinder;
    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_me_share)
    ImageView ivMeShare;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.tvNickname)
    TextView tvNickname;
    @BindView(R.id.tv_user_type)
    RoundTextView tvUserType;
    @BindView(R.id.tv_user_info)
    RoundTextView tvUserInfo;
    @BindView(R.id.ivPerfectInformation)
    ImageView ivPerfectInformation;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.project_content)
    ScrollCoordinatorLayout projectContent;
    @BindView(R.id.iv_me_vip)
    ImageView ivMeVip;
    @BindView(R.id.tv_me_vip)
    TextView tvMeVip;
    @BindView(R.id.ivMessage)
    ImageView ivMessage;
    @BindView(R.id.tvVIP)
    TextView tvVIP;
    @BindView(R.id.iv_feed_back)
    ImageView ivFeedBack;
    public ChatView chatView;

    /**
     * The last profile content received; it is null until the first mineMsgSuccess, so rows built
     * before then show no balance or real-name status. It is also passed to TotalAssetsActivity as
     * the data extra.
     */
    MeInfoBean.ContentBean mInfoData;

    static MeFragment mFragment;

    /**
     * Returns the same static fragment object on every call once it exists; only the first call
     * creates it and attaches an empty arguments Bundle.
     */
    public static MeFragment newInstance() {
        if (mFragment == null) {
            mFragment = new MeFragment();
            Bundle args = new Bundle();
            mFragment.setArguments(args);
        }
        return mFragment;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, which runs after onDestroyView, so events
        // that arrive between the two reach a fragment whose views are unbound.
        EventBusUtil.register(this);
        initItems();
        projectContent.setHideScrollListener(this);
    }

    /**
     * The title, icon and layout arrays are parallel: index i of each describes one row. initItems
     * loops over the length of the titles array, so the icon and layout arrays must be at least as
     * long.
     */
    String[] userTitles = {"我的管家", "我的收益", "实名信息", "我的推广", "我的资质", "我的信用分", "其他", "帮助中心", "设置"};
    String[] advisoryTitles = {"我的管家", "我的收益", "我的推广", "我的发布", "学习记录", "我的收藏", "其他", "帮助中心", "设置"};

    /**
     * An entry of -1 marks a header row with no action, because onItemClick falls through to its
     * default case for it.
     */
    int[] userIcons = {-1, R.drawable.ic_me_shouyi, R.drawable.ic_me_shiming, R.drawable.mengyou_icon, R.drawable.ic_me_zizhi, R.drawable.xinyong_icon, -1, R.drawable.ic_me_help, R.drawable.ic_me_setting};
    int[] advisoryIcons = {-1, R.drawable.ic_me_shouyi, R.drawable.mengyou_icon, R.drawable.ic_me_xuqiu, R.drawable.ic_me_jilu, R.drawable.ic_me_shoucang, -1, R.drawable.ic_me_help, R.drawable.ic_me_setting};

    /**
     * Indices 0 and 6 use item_me_type, which matches the two -1 header entries; all other rows
     * use item_me.
     */
    int[] userLayoutIds = {R.layout.item_me_type, R.layout.item_me, R.layout.item_me, R.layout.item_me, R.layout.item_me, R.layout.item_me, R.layout.item_me_type, R.layout.item_me, R.layout.item_me};
    int[] advisoryLayoutIds = {R.layout.item_me_type, R.layout.item_me, R.layout.item_me, R.layout.item_me, R.layout.item_me, R.layout.item_me, R.layout.item_me_type, R.layout.item_me, R.layout.item_me};

    private void initItems() {
        // Clearing first lets this run again after each profile response without duplicating rows.
        llContainer.removeAllViews();
        boolean isNormalRole = LoginRoleOp.isNormalRole();
        String[] titles = isNormalRole ? userTitles : advisoryTitles;
        int[] icons = isNormalRole ? userIcons : advisoryIcons;
        int[] layouts = isNormalRole ? userLayoutIds : advisoryLayoutIds;
        int len = titles.length;
        for (int i = 0; i < len; i++) {
            // This title is always skipped, so the user list shows one row fewer than its arrays:
            // nine user entries give eight rows.
            if (titles[i].equals("我的资质"))
                continue;
            View view = LayoutInflater.from(getContext()).inflate(layouts[i], llContainer, false);
            ImageView iv = view.findViewById(R.id.iv_icon);
            // Captured as final for the click listener below; the icon id, not the title or the
            // position, selects the action.
            final int icon = icons[i];
            // Rows whose layout has no iv_icon view get no image.
            if (iv != null) {
                iv.setImageResource(icon);
            }
            final String title = titles[i];
            TextView tv = view.findViewById(R.id.tv_title);
            tv.setText(title);
            final TextView tvContent = view.findViewById(R.id.tv_content);
            // The two header rows are drawn bold.
            if ("我的管家".equals(title) || "其他".equals(title)) {
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            // Before the first profile response mInfoData is null, and these content texts stay as
            // inflated.
            if ("我的收益".equals(title)) {
                if (mInfoData != null) {
                    tvContent.setText(mInfoData.getBalance());
                }
            } else if ("实名信息".equals(title)) {
                if (mInfoData != null) {
                    if (!Utils.isNull(mInfoData.getIdNumber())) {
                        tvContent.setText("已实名");
                    } else {
                        tvContent.setText("未实名");
                    }
                }
            } else if ("切换身份".equals(title)) {
                if (isNormalRole)
                    tvContent.setText("咨询用户");
                else
                    tvContent.setText("融资顾问");
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick(icon);
                }
            });
            llContainer.addView(view);
        }
        View v = new View(getContext());
        llContainer.addView(v);
    }

    /**
     * Maps a row's icon resource id to the screen it opens; ids not listed here, including the -1
     * of header rows, do nothing.
     */
    public void onItemClick(int icon) {
        switch (icon) {
            case R.drawable.ic_me_shouyi:
                startActivity(new Intent(getActivity(), TotalAssetsActivity.class).putExtra("data", mInfoData));
                break;
            case R.drawable.ic_me_qiehuan:
                startActivity(new Intent(getActivity(), SwitchIdentityActivity.class));
                break;
            // The role is checked at tap time, not when the rows were built, so this row can open
            // either screen.
            case R.drawable.ic_me_xuqiu:
                if (LoginRoleOp.isNormalRole()) {
                    startActivity(new Intent(getActivity(), MyDemandActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), MeReleaseNewActivity.class));
                }
                break;
            case R.drawable.ic_me_shoucang:
                startActivity(new Intent(getActivity(), MeCollectionActivityNew.class));
                break;
            case R.drawable.ic_me_jilu:
                startActivity(new Intent(getActivity(), PurchasedCoursesActivity.class));
                break;
            case R.drawable.ic_me_shiming:
                startActivity(new Intent(getActivity(), PerfectInformationActivity.class));
                break;
            case R.drawable.mengyou_icon:
                // The three web rows pass url, title and isJtTicket extras to WebActivity; the
                // help centre row is the only one that passes isJtTicket false.
                startActivity(new Intent(getActivity(), WebActivity.class).putExtra("url", ApiConstant.H5_PROMOTION).putExtra("isJtTicket", true).putExtra("title", "我的推广"));
                break;
            case R.drawable.ic_me_zizhi:
                startActivity(new Intent(getActivity(), PublishDemandActivity.class).putExtra("isZizhi", true));
                break;
            case R.drawable.xinyong_icon:
                startActivity(new Intent(getActivity(), WebActivity.class).putExtra("url", ApiConstant.H5_BIG_DATA_SEARCH).putExtra("isJtTicket", true).putExtra("title", "我的信用分"));
                break;
            case R.drawable.ic_me_setting:
                startActivity(new Intent(getActivity(), SetCenterActivity.class));
                break;
            case R.drawable.ic_me_help:
                startActivity(new Intent(getActivity(), WebActivity.class).putExtra("url", ApiConstant.HELPCENTER).putExtra("isJtTicket", false).putExtra("title", "帮助中心"));
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches the profile again on every resume; the presenter reports back through the
        // MeContract.View callbacks such as mineMsgSuccess.
        getData();
        // The dot is shown when msgNumber is above zero; INVISIBLE keeps its space in the layout.
        if (ApiConstant.msgNumber > 0) {
            ivMessage.setVisibility(View.VISIBLE);
        } else {
            ivMessage.setVisibility(View.INVISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHaveread(Message event) {
        // ivMessage can be null after onDestroyView unbinds the views while this subscriber is
        // still registered, so the check avoids touching a released view; messages with any other
        // what value are ignored.
        if (event.what == 8 && ivMessage != null) {
            if (ApiConstant.msgNumber > 0) {
                ivMessage.setVisibility(View.VISIBLE);
            } else {
                ivMessage.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void mineMsgSuccess(MeInfoBean bean) {
        stopLoading();
        // A null bean or null content leaves the screen unchanged, although stopLoading has
        // already run.
        if (bean != null && bean.getContent() != null) {
            MeInfoBean.ContentBean data = bean.getContent();
            UserInfoOp.getInstance().getMsg(bean);
            // Both advisor type values are saved through SpOp before the rows are rebuilt.
            SpOp.getInstance().put("advisorType", data.getAdvisorType());
            SpOp.getInstance().put("lastLocationAdvisorType", data.getLastLocationAdvisorType());
            // mInfoData is set before initItems so that the rebuilt rows can show the balance and
            // verification state.
            mInfoData = data;
            initItems();
            GlideUtils.showImage(data.getPhoto(), ivUserHead);
            if (Utils.isNull(data.getNickName())) {
                tvNickname.setText("请设置昵称");
            } else {
                // Names longer than five characters are cut to five followed by an ellipsis: a
                // seven-character name shows its first five characters plus "...". Names of five
                // characters or fewer are shown whole.
                tvNickname.setText(data.getNickName().length() > 5 ? data.getNickName().substring(0, 5) + "..." : data.getNickName());
            }

            // The prompt icon stays visible while no id number is recorded.
            if (Utils.isNull(data.getIdNumber())) {
                ivPerfectInformation.setVisibility(View.VISIBLE);
            } else {
                ivPerfectInformation.setVisibility(View.GONE);
            }
            String phone = data.getMobile();
            // An empty number, or one shorter than 11 characters, leaves the previous phone text
            // in place.
            if (!TextUtils.isEmpty(phone) && phone.length() >= 11) {
                tvUserPhone.setText(Utils.setPhoneStype(phone));
            }
            // Copies the nickname text as displayed, already truncated or replaced by the
            // placeholder.
            tvName.setText(tvNickname.getText());
            if (LoginRoleOp.isNormalRole()) {
                tvUserType.setVisibility(View.GONE);
            } else {
                tvUserType.setVisibility(View.VISIBLE);
                // Roles other than normal get a role label: the gold advisor role shows 金牌顾问, and
                // any other role shows 融资顾问.
                if (!LoginRoleOp.isGoldadvisorRole()) {
                    tvUserType.setText("融资顾问");
                } else {
                    tvUserType.setText("金牌顾问");
                }
            }
            tvVIP.setText(data.getMemberStr());
            tvMeVip.setText(data.getMemberDesc());

            // chatView is shown with the zjd picture only when the profile reports hasDrawProfit;
            // otherwise it is hidden.
            if (data.isHasDrawProfit()) {
                chatView.show();
                chatView.switchPic(R.drawable.zjd);
            } else {
                chatView.hide();
            }
        }
    }

    @Override
    public void advisorApplyInfoSuccess(ApplyInfoBean bean) {

    }

    @Override
    public void showErrorTip(ApiException e) {
        // After the base class handles the error, the exception message is shown as a toast.
        super.showErrorTip(e);
        ToastUtils.getUtils().show(e.getMsg());
    }

    @Override
    public void receivingOrderOnOrOffSuccess(DataBean bean) {
    }


    @Override
    public void upLoadPhotoSuccess(StringBean bean) {
    }

    @Override
    public void onUploadFail(int code, String msg) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(MeFragment.this, view);
        // A new ChatView is created each time the view is created and sized to wrap its content;
        // this fragment only sets its layout params, shows or hides it, and switches its picture.
        chatView = new ChatView(getActivity());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        chatView.setLayoutParams(params);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets the bound view fields to null, which is the state onHaveread checks for.
        unbinder.unbind();
    }

    public void getData() {
        // The profile request is sent with an empty parameter map.
        mPresenter.mineMsg(new HashMap<String, Object>());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me_new;
    }

    @OnClick({R.id.iv_feed_back, R.id.iv_me_share, R.id.iv_user_head, R.id.tvNickname, R.id.tv_user_info, R.id.tv_user_phone, R.id.rl_me_tuiguang})
    public void onViewClicked(View view) {
        // The avatar, nickname, info label and phone all open PersonalDataActivity; the share icon
        // case does nothing.
        switch (view.getId()) {
            case R.id.iv_feed_back:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.iv_me_share:
                break;
            case R.id.iv_user_head:
                startActivity(new Intent(getActivity(), PersonalDataActivity.class));
                break;
            case R.id.tvNickname:
                startActivity(new Intent(getActivity(), PersonalDataActivity.class));
                break;
            case R.id.tv_user_info:
                startActivity(new Intent(getActivity(), PersonalDataActivity.class));
                break;
            case R.id.tv_user_phone:
                startActivity(new Intent(getActivity(), PersonalDataActivity.class));
                break;
            case R.id.rl_me_tuiguang:
                startActivity(new Intent(getActivity(), ShareActivity.class));
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.ivMessage)
    public void onViewClicked() {
        startActivity(new Intent(getActivity(), MyMessageActivity.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the EventBus subscription started in initView.
        EventBusUtil.unregister(this);
    }
}
