/*
 * Shows the detail screen for one course. initView reads the "sign" extra and asks the presenter
 * for the course, and detailsCourse fills the header, teacher info, counters, description and
 * video player from the reply. The field type tells results which request is pending: 0 for a
 * collection toggle, which reloads the course, and 1 for a report, which shows a toast. Both paths
 * reset type to -1. onViewClicked handles sharing, the membership page, collecting and reporting,
 * and onKeyDown sends the back key to the player while the screen is in landscape.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.config.Config;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.discovery.bean.DetailsBean;
import com.zenreno.caixianghui.ui.discovery.bean.DetailsCourseBean;
import com.zenreno.caixianghui.ui.discovery.contract.DetailsContract;
import com.zenreno.caixianghui.ui.discovery.model.DetailsModel;
import com.zenreno.caixianghui.ui.discovery.presenter.DetailsPresenter;
import com.zenreno.caixianghui.ui.web.act.WebActivity;
import com.zenreno.caixianghui.utils.DateUtil;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.utils.Utils;
import com.zenreno.caixianghui.utils.dialog.ReportDialog;
import com.zenreno.caixianghui.views.course.MyController;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;
import java.util.Map;

public class DiscoveryDetailsCourseActivity extends BaseCompatActivity<DetailsPresenter, DetailsModel>
        implements DetailsContract.View {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_More)
    TextView tvMore;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.ivCollection)
    ImageView ivCollection;
    @BindView(R.id.rl_setting)
    RelativeLayout rlSetting;
    @BindView(R.id.videoView)
    MyController videoView;
    @BindView(R.id.tv_details_title)
    TextView tvDetailsTitle;
    @BindView(R.id.iv_head_portrait)
    ImageView ivHeadPortrait;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.tv_reading)
    TextView tvReading;
    @BindView(R.id.tv_comments)
    TextView tvComments;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_buy)
    LinearLayout llBuy;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.fl_videoView)
    RelativeLayout flVideoView;
    /**
     * Kept so initView can read the "sign" extra from the Intent that started this screen.
     */
    private Intent intent;
    /**
     * Course key read from the start intent; it is sent with every request, and the share link is
     * built from it, so these all need initView to have run first.
     */
    private String sign;
    /**
     * -1 means no request is pending. It is set to 0 just before getCollection and to 1 just
     * before getReport, and results reads it and then clears it.
     */
    private int type = -1;
    /**
     * photo, content, cover and title are cached from the last course reply so the share panel and
     * the report dialog can use them later.
     */
    private String photo;
    private int price;
    private String content;
    private String cover;
    private String title;

    @Override
    public int getLayoutId() {
        return R.layout.discovery_details_course_activity;
    }

    @Override
    public void initView() {
        tvTitle.setText("详情");
        ivMore.setImageResource(R.drawable.icon_forwarding);
        intent = getIntent();
        // sign must be read before getDate, because the request map is built from it.
        sign = intent.getStringExtra("sign");
        // The loading view shown here is cleared by stopLoading at the end of detailsCourse.
        showLoading();
        getDate();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Sends a one-entry map keyed "sign" to getDetailsCourse; on success the reply comes back
     * through detailsCourse. initView, a collection result and a buy result all call it.
     */
    private void getDate() {
        Map<String, Object> map = new HashMap<>();
        map.put("sign", sign);
        mPresenter.getDetailsCourse(map);
    }

    @Override
    public void details(DetailsBean bean) {

    }

    @Override
    public void detailsCourse(DetailsCourseBean bean) {
        photo = bean.getContent().getTeacherPhoto();
        price = bean.getContent().getPrice();
        content = bean.getContent().getContent();
        cover = bean.getContent().getCover();
        // A null or 0 isCouldSee shows the buy bar; any other value, for example 1, hides it.
        if (bean.getContent().getIsCouldSee() == null || bean.getContent().getIsCouldSee() == 0) {
            llBuy.setVisibility(View.VISIBLE);
        } else {
            llBuy.setVisibility(View.GONE);
        }
        title = bean.getContent().getTitle();
        // isCollection 0 picks the not-collected icon; any other value picks the collected icon.
        ivCollection.setImageResource(bean.getContent().getIsCollection() == 0 ? R.drawable.icon_title_bar_not_collection : R.drawable.icon_title_bar_collection);
        tvDetailsTitle.setText(title);
        GlideUtils.showCircleImage(bean.getContent().getTeacherPhoto(), ivHeadPortrait);
        tvName.setText(bean.getContent().getTeacherName());
        tvDate.setText(DateUtil.dateTimeStamps1(bean.getContent().getCreateTime()));
        // Appending "" turns the numbers into text. The view named tvComments shows collectionNum.
        tvReading.setText(bean.getContent().getStudyNum() + "");
        tvComments.setText(bean.getContent().getCollectionNum() + "");
        tvContent.setText(content);

        // measure(0, 0) passes UNSPECIFIED specs, so the player reports the height it wants before
        // layout. That height is passed to initVideo along with the containers and isCouldSee.
        videoView.measure(0, 0);
        int height = videoView.getMeasuredHeight();
        videoView.initVideo(bean.getContent().getShowMedia(), bean.getContent().getCover(), title, rlSetting, scrollView, flVideoView, height, bean.getContent().getIsCouldSee());
        stopLoading();
    }

    @Override
    public void results(DataBean bean) {
        // For a collection (type 0), the course is reloaded so the icon shows the new state, and
        // the loading view stays up until detailsCourse clears it. For a report (type 1), loading
        // stops and a toast appears.
        if (type == 0) {
            getDate();
        } else if (type == 1) {
            stopLoading();
            ToastUtils.getUtils().show("举报成功");
        }
        // Reset so that a later result with no pending action does nothing.
        type = -1;
    }

    @Override
    public void buy(DataBean bean) {
        // A purchase reloads the course, so isCouldSee and the buy bar get refreshed.
        getDate();
    }

    @Override
    public void errorDetails(ApiException e) {
        ToastUtils.getUtils().show(e.getMsg());
        stopLoading();
    }

    @Override
    public void errorResults(ApiException e) {
        ToastUtils.getUtils().show(e.getMsg());
        // Clears the pending action so a later result is not read as this failed request.
        type = -1;
        stopLoading();
    }

    @Override
    public void errorBuy(ApiException e) {
        ToastUtils.getUtils().show(e.getMsg());
        stopLoading();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // switchScreenOrientation(false) runs only while isFullScreen is false.
        if (!videoView.isFullScreen) {   //非全屏
            videoView.switchScreenOrientation(false);
        }
    }

    @OnClick({R.id.ivBack, R.id.ivMore, R.id.ivCollection, R.id.rlVip, R.id.tv_report})
    public void onViewClicked(View view) {
        // Only the collection case fills this map; the report callback builds its own map when it
        // submits.
        Map<String, Object> map = new HashMap<>();
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivMore:
                // The share link is API_HOST_SHARE plus the course page path with the current
                // sign.
                UMWeb web = new UMWeb(Config.API_HOST_SHARE + "/curriculumDetails.html?sign=" + sign);
                web.setTitle(title);//标题
                if (!Utils.isNull(content)) {
                    // The description is cut to the first 20 characters; for example, 35-character
                    // content gives characters 0 to 19. If Utils.isNull holds for content, no
                    // description is set.
                    if (content.length() > 20) {
                        web.setDescription(content.substring(0, 20));//描述
                    } else {
                        web.setDescription(content);//描述
                    }
                }

                // Without a cover URL, the thumbnail falls back to a local drawable.
                if (!Utils.isNull(cover)) {
                    web.setThumb(new UMImage(this, cover));  //缩略图
                } else {
                    web.setThumb(new UMImage(this, R.drawable.icon_city_default));  //缩略图
                }
                // Opens the share panel limited to four targets, and share outcomes go to
                // shareListener.
                new ShareAction(DiscoveryDetailsCourseActivity.this).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE,
                        SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .open();
                break;
            case R.id.ivCollection:
                showLoading();
                type = 0;
                map.put("sign", sign);
                // businessType "4" goes with both the collection and the report requests.
                map.put("businessType", "4");
                mPresenter.getCollection(map);
                break;
            case R.id.rlVip:
                startActivity(new Intent(this, WebActivity.class)
                        .putExtra("title", "会员中心")
                        .putExtra("url", Config.API_HOST_SHARE + "/openMembership.html")
                        .putExtra("isJtTicket", true));
                break;
            case R.id.tv_report:
                // The dialog shows the teacher photo and the course title. On submit, type is set
                // to 1 before the report request, so results shows the report toast.
                ReportDialog.getInstance(this, "1").setPhoto(photo).setCommentContent(tvDetailsTitle.getText().toString())
                        .setDialogItemClickListener(new ReportDialog.OnDialogItemClickListener() {
                            @Override
                            public void submit(AlertDialog dialog, String content) {
                                showLoading();
                                type = 1;
                                Map<String, Object> map = new HashMap<>();
                                map.put("sign", sign);
                                map.put("businessType", "4");
                                map.put("content", content);
                                mPresenter.getReport(map);
                            }
                        }).show();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In landscape the back key goes to videoView.onBackPressed, and its return value
        // decides whether the key was handled; other keys keep their normal handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {  //全屏
            return videoView.onBackPressed();
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    class MyPlayerOnCompletionListener
            implements MediaPlayer.OnCompletionListener {
        @Override
        public void onCompletion(MediaPlayer arg0) {
            ToastUtils.getUtils().show("播放完成了");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the generated binding, which fills the @BindView fields and attaches the click
        // handlers for onViewClicked.
        ButterKnife.bind(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls onStop on the player as the screen is destroyed, after the superclass teardown.
        videoView.onStop();
    }

}
