/*
 * Shows and edits the signed-in user's profile screen: avatar, nickname, membership text, service
 * hours, profile completeness and advisor certification state. Each resume clears the cached apply
 * info, shows a loading indicator and sends two presenter requests. Each request's success
 * callback stops the loading and fills its part of the screen. Row taps go through onViewClicked,
 * which opens other screens; the certification row depends on the label that
 * advisorApplyInfoSuccess last wrote. A picked avatar image comes back through onActivityResult
 * and is uploaded through the presenter, and upLoadPhotoSuccess shows the image it returns.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.ApiConstant;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.config.Config;
import com.zenreno.caixianghui.op.LoginRoleOp;
import com.zenreno.caixianghui.op.UserInfoOp;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.download.bean.StringBean;
import com.zenreno.caixianghui.ui.home.act.HomeAdvisorDetailsActivity;
import com.zenreno.caixianghui.ui.login.bean.UserInfoV3Bean;
import com.zenreno.caixianghui.ui.me.bean.ApplyInfoBean;
import com.zenreno.caixianghui.ui.me.bean.MeInfoBean;
import com.zenreno.caixianghui.ui.me.contract.MeContract;
import com.zenreno.caixianghui.ui.me.model.MeModel;
import com.zenreno.caixianghui.ui.me.presenter.MePresenter;
import com.zenreno.caixianghui.ui.web.act.WebActivity;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.utils.ImagePickerUtils;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.utils.Utils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.HashMap;

public class PersonalDataActivity extends BaseCompatActivity<MePresenter, MeModel> implements MeContract.View {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.flHead)
    FrameLayout flHead;
    @BindView(R.id.tvNc)
    TextView tvNc;
    @BindView(R.id.flBusinessCard)
    FrameLayout flBusinessCard;
    @BindView(R.id.flServiceTime)
    FrameLayout flServiceTime;
    @BindView(R.id.flPromotionCode)
    FrameLayout flPromotionCode;
    @BindView(R.id.flCertification)
    FrameLayout flCertification;
    @BindView(R.id.flBankCard)
    FrameLayout flBankCard;
    @BindView(R.id.tvMembers)
    TextView tvMembers;
    @BindView(R.id.flMembers)
    FrameLayout flMembers;
    @BindView(R.id.tv_More)
    TextView tvMore;
    @BindView(R.id.ll_setting_bg)
    LinearLayout llSettingBg;
    @BindView(R.id.tvCertification)
    TextView tvCertification;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.ivPerfectInformation)
    ImageView ivPerfectInformation;
    @BindView(R.id.tvLable)
    TextView tvLable;

    private String sign;

    @Override
    public int getLayoutId() {

        return R.layout.personal_data_layout;
    }

    @Override
    public void initView() {
        tvTitle.setText("个人资料");
        // Shows the cached avatar at once, so the header is not blank while the fresh profile
        // request from getData is pending.
        UserInfoV3Bean.UserAndUserInfoBean userInfo = UserInfoOp.getInstance().getUserInfo();
        if (userInfo != null) {
            if (!Utils.isNull(userInfo.getPhoto())) {
                GlideUtils.showCircleImage(userInfo.getPhoto(), ivHead);
            }
        }
        // Tapping the nickname text opens the nickname editor rather than editing in place.
        tvNc.setOnClickListener((view) ->
                upNickname(view));

    }

    private void upNickname(View view) {
        // Passes the displayed nickname so the edit screen can prefill it; the new name shows on
        // return because onResume calls getData again.
        Intent intent = new Intent(PersonalDataActivity.this, UpNicknameActivity.class).putExtra("upNickname", tvNc.getText().toString());
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Null until advisorApplyInfoSuccess receives a non-null content; getData resets it on every
     * resume, so until that callback arrives a tap on the certification row does nothing.
     */
    ApplyInfoBean dataBeans;

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    public void getData() {
        showLoading();
        // Cleared before the requests go out, so a certification tap made before the new
        // apply-info reply arrives is ignored rather than acting on the previous visit's data.
        dataBeans = null;
        // Both requests share the one loading indicator, and whichever success callback runs first
        // calls stopLoading.
        mPresenter.mineMsg(new HashMap<>());
        mPresenter.advisorApplyInfo(new HashMap<>());
    }

    @Override
    public void receivingOrderOnOrOffSuccess(DataBean dataBean) {

    }

    @OnClick({R.id.ivBack, R.id.flHead, R.id.flBusinessCard, R.id.flPromotionCode, R.id.flPerfectInformation, R.id.flCertification, R.id.flBankCard, R.id.flMembers, R.id.tvTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.flHead:
                ImagePickerUtils.showPicker();
                break;
            case R.id.flBusinessCard:
                // Opens the advisor details screen for the cached user's own sign, with isMy set
                // to true.
                startActivity(new Intent(this, HomeAdvisorDetailsActivity.class).putExtra("sign", UserInfoOp.getInstance().getUserInfo().getSign()).putExtra("isMy", true));
                break;
            case R.id.flPromotionCode:
                startActivity(new Intent(this, ShareActivity.class));
                break;
            case R.id.flCertification:
                if (dataBeans == null) {
                    break;
                }

                // The destination is chosen from the label written in advisorApplyInfoSuccess. For
                // example, auditStatus 0 wrote "审核中", so this opens the result screen with tagType
                // 0; status 1 wrote "修改信息" and opens the edit form with tagType -1. Any other
                // label opens nothing.
                if ("审核中".equals(tvCertification.getText())) {
                    startActivity(new Intent(this, AuthenticationResultActivity.class).putExtra("infoBean", dataBeans.getContent()).putExtra("tagType", 0));
                } else if ("审核失败".equals(tvCertification.getText())) {
                    startActivity(new Intent(this, AuthenticationResultActivity.class).putExtra("infoBean", dataBeans.getContent()).putExtra("tagType", -1));
                } else if ("申请成为融资顾问".equals(tvCertification.getText())) {
                    startActivity(new Intent(this, AuthenticationActivity.class).putExtra("infoBean", dataBeans.getContent()).putExtra("tagType", -2));
                } else if ("修改信息".equals(tvCertification.getText())) {
                    startActivity(new Intent(this, AuthenticationActivity.class).putExtra("infoBean", dataBeans.getContent()).putExtra("tagType", -1));
                }
                break;
            case R.id.flBankCard:
                // Both web rows open WebActivity with a url, a title and isJtTicket set to true;
                // the member page url is built on Config.API_HOST_SHARE.
                startActivity(new Intent(this, WebActivity.class).putExtra("url", ApiConstant.H5_TOBANKMANAGER)
                        .putExtra("isJtTicket", true).putExtra("title", "银行卡管理"));
                break;
            case R.id.flMembers:
                startActivity(new Intent(this, WebActivity.class).putExtra("title", "会员中心")
                        .putExtra("url", Config.API_HOST_SHARE + "/openMembership.html").putExtra("isJtTicket", true));
                break;
            case R.id.tvTime:
                startActivity(new Intent(this, RestTimeActivity.class));
                break;
            case R.id.flPerfectInformation:
                startActivity(new Intent(this, PerfectInformationActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // image picker result carrying the selected items
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // Only the avatar request code is handled; other picker results are ignored.
            if (requestCode == ImagePickerUtils.TAG_SET_PHOTO) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null && images.size() > 0) {
                    // Only the first selected image is uploaded; an empty or missing list uploads
                    // nothing.
                    ImageItem imageItem = images.get(0);
                    mPresenter.upLoadPhoto(imageItem.path);
                }
            }
        }
    }

    @Override
    public void mineMsgSuccess(MeInfoBean meInfoBean) {
        stopLoading();
        // An empty reply leaves the screen as it was, though the loading indicator has already
        // been stopped.
        if (meInfoBean == null || meInfoBean.getContent() == null) {
            return;
        }
        this.sign = meInfoBean.getContent().getSign();
        MeInfoBean.ContentBean content = meInfoBean.getContent();
        if (!Utils.isNull(content.getPhoto())) {
            GlideUtils.showCircleImage(content.getPhoto(), ivHead);
        }

        tvMembers.setText(content.getMemberStr());

        // Service hours show only when both ends are present. For example, start 09:00 and end
        // 18:00 become "(09:00 - 18:00)"; otherwise the previous text stays.
        if (!Utils.isNull(content.getServiceStartTime()) && !Utils.isNull(content.getServiceEndTime())) {
            tvTime.setText("(" + content.getServiceStartTime() + " - " + content.getServiceEndTime() + ")");
        }


        // A non-empty ID number counts as a completed profile, so the label reads "查看资料" and the
        // hint icon is hidden. Otherwise the label reads "资料未完善" and the icon is shown.
        if (!Utils.isNull(content.getIdNumber())) {
            tvLable.setText("查看资料");
            ivPerfectInformation.setVisibility(View.GONE);
        } else {
            tvLable.setText("资料未完善");
            ivPerfectInformation.setVisibility(View.VISIBLE);
        }
        tvNc.setText(Utils.isNull(content.getNickName()) ? "" : content.getNickName());

        // Refreshes the shared UserInfoOp cache with this reply and copies the advisor type to
        // both the singleton and its cached user object.
        UserInfoOp.getInstance().getMsg(meInfoBean);
        UserInfoOp.getInstance().setAdvisorType(content.getAdvisorType());
        UserInfoOp.getInstance().getUserInfo().setAdvisorType(content.getAdvisorType());


        // Normal-role users see neither the business card row nor the certification row; only the
        // gold-advisor role sees the service-time row.
        if (LoginRoleOp.isNormalRole()) {//普通用户
            flBusinessCard.setVisibility(View.GONE);
            flCertification.setVisibility(View.GONE);
        } else {
            flBusinessCard.setVisibility(View.VISIBLE);
            flCertification.setVisibility(View.VISIBLE);
        }
        if (LoginRoleOp.isGoldadvisorRole()) {//金牌顾问
            flServiceTime.setVisibility(View.VISIBLE);
        } else {
            flServiceTime.setVisibility(View.GONE);
        }
        receivingOrderOnOrOffSuccess(null);
    }

    // 申请成为顾问
    @Override
    public void advisorApplyInfoSuccess(ApplyInfoBean infoBean) {
        stopLoading();
        if (infoBean == null || infoBean.getContent() == null) {
            return;
        }

        // Stored only when content is non-null, which is what enables the certification row tap.
        dataBeans = infoBean;
        int auditStatus = dataBeans.getContent().getAuditStatus();
        // onViewClicked reads back the label written here; a status other than -1, 0, 1 or -2
        // leaves the previous label unchanged.
        switch (auditStatus) {
            case -1:
                //审核失败
                tvCertification.setText("审核失败");
                break;
            case 0:
                //正在审核中
                tvCertification.setText("审核中");
                break;
            case 1:
                //审核通过
                tvCertification.setText("修改信息");
                break;
            case -2:
                //未申请
                tvCertification.setText("申请成为融资顾问");
                break;

        }


    }


    @Override
    public void upLoadPhotoSuccess(StringBean stringBean) {
        stopLoading();
        if (stringBean == null) {
            return;
        }
        // The returned content is used directly as the avatar's image source, and desc becomes the
        // toast message.
        String content = stringBean.getContent();
        GlideUtils.showCircleImage(content, ivHead);
        ToastUtils.getUtils().show(stringBean.getDesc());
    }

    @Override
    public void onUploadFail(int errCode, String desc) {
        // Stops the shared loading indicator and shows the error description as a failure toast.
        stopLoading();
        ToastUtils.getUtils().showFail(desc);
    }
}
