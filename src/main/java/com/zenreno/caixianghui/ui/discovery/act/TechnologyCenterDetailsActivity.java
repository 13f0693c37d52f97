/*
 * Shows one article's details and lets the user collect, report, share or buy it. Each time the
 * screen resumes, it reads the "sign" extra from the launching intent and asks DetailsPresenter
 * for the details with businessType "1". It then fills the header, author row, counters and a
 * WebView from the DetailsBean passed to details(). Collect and report requests share the type
 * field, which records the pending request so that results() and errorResults() know how to react.
 * A successful buy() reloads the details, so the mask and buy bar are recomputed from fresh data.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zenreno.caixianghui.utils.dialog.ReportDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;
import java.util.Map;

public class TechnologyCenterDetailsActivity extends BaseCompatActivity<DetailsPresenter, DetailsModel> implements DetailsContract.View {


    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.ivCollection)
    ImageView ivCollection;
    @BindView(R.id.tv_details_title)
    TextView tvDetailsTitle;
    @BindView(R.id.tv_qualification)
    TextView tvQualification;
    @BindView(R.id.tv_lines)
    TextView tvLines;
    @BindView(R.id.iv_head_portrait)
    ImageView ivHeadPortrait;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.tv_comments)
    TextView tvComments;
    @BindView(R.id.tv_reading)
    TextView tvReading;
    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.iv_mask)
    ImageView ivMask;
    @BindView(R.id.ll_buy)
    LinearLayout llBuy;

    /**
     * Pending-request marker: -1 means none, 0 a collection toggle, 1 a submitted report. It is
     * set just before the presenter call, read by results() and errorResults(), and reset to -1
     * after either reply.
     */
    private int type = -1;

    /**
     * title, price and photo are cached by details(); title becomes the share title and photo is
     * handed to the report dialog.
     */
    private String title;
    private String price;
    private String photo;
    /**
     * Replaced from getIntent() on every onResume, so getDate() and the click handlers read the
     * sign extra only after the first resume has run.
     */
    Intent intent;
    /**
     * Item key taken from the "sign" extra in getDate(); it also goes into the share link.
     */
    private String sign;


    @Override
    public int getLayoutId() {
        return R.layout.discovery_details_technologycenter_activity;
    }

    @Override
    public void initView() {
        tvTitle.setText("详情");
        ivMore.setImageResource(R.drawable.icon_forwarding);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.intent = getIntent();
        showLoading();
        getDate();
    }

    /**
     * Sends the sign key plus businessType "1", the same pair that the collection and report
     * requests send; the reply arrives in details().
     */
    private void getDate() {
        sign = intent.getStringExtra("sign");
        Map<String, Object> map = new HashMap<>();
        map.put("sign", sign);
        map.put("businessType", "1");
        mPresenter.getDetails(map);
    }

    @Override
    public void details(DetailsBean bean) {
        // Ends the spinner started by onResume, or by a collection click whose success triggered
        // this reload.
        stopLoading();
        title = bean.getContent().getTitle();
        price = bean.getContent().getPrice() + "";

        // A null or 0 isCouldSee means the viewer may not see the content, so the mask and buy bar
        // cover it; any other value hides both.
        if (bean.getContent().getIsCouldSee() == null || bean.getContent().getIsCouldSee() == 0) {
            ivMask.setVisibility(View.VISIBLE);
            llBuy.setVisibility(View.VISIBLE);

        } else {
            ivMask.setVisibility(View.GONE);
            llBuy.setVisibility(View.GONE);
        }
        // An isCollection of 0 shows the not-collected icon; any other value shows the collected
        // one.
        ivCollection.setImageResource(bean.getContent().getIsCollection() == 0 ? R.drawable.icon_title_bar_not_collection : R.drawable.icon_title_bar_collection);
        tvDetailsTitle.setText(title);
        tvQualification.setText(bean.getContent().getSketch());
        tvLines.setText(bean.getContent().getLinesShow());
        photo = bean.getContent().getUserHeaderUrl();
        GlideUtils.showCircleImage(bean.getContent().getUserHeaderUrl(), ivHeadPortrait);
        tvName.setText(bean.getContent().getManagerName());
        tvDate.setText(DateUtil.dateTimeStamps1(bean.getContent().getCreateTime()));
        tvReading.setText(bean.getContent().getBrowseNum() + "");
        // The tvComments label is filled with the collection count from the reply.
        tvComments.setText(bean.getContent().getCollectionNum() + "");
        // The body is wrapped by getHtmlData and loaded with a null base URL, so relative links
        // and image paths inside it have nothing to resolve against.
        webView.loadDataWithBaseURL(null, getHtmlData(bean.getContent().getContent()), "text/html", "utf-8", null);
    }


    /**
     * Shared success callback for collection and report. After a collection toggle it reloads the
     * details, so the icon reflects the server and the spinner keeps running until details() stops
     * it. After a report it stops the spinner and shows a toast. With type -1 it only resets.
     */
    @Override
    public void results(DataBean bean) {
        if (type == 0) {
            getDate();
        } else if (type == 1) {
            stopLoading();
            ToastUtils.getUtils().show("举报成功");
        }
        type = -1;
    }

    @Override
    public void errorResults(ApiException e) {
        // Shows a failure toast chosen by the pending type, then clears the marker.
        stopLoading();
        if (type == 0) {
            ToastUtils.getUtils().show("收藏失败");
        } else if (type == 1) {
            ToastUtils.getUtils().show("举报失败");
        }
        type = -1;
    }

    @Override
    public void buy(DataBean bean) {
        // Reloading after a purchase lets details() read the new isCouldSee and remove the mask
        // and buy bar.
        getDate();
    }

    @Override
    public void detailsCourse(DetailsCourseBean bean) {
    }

    @Override
    public void errorBuy(ApiException e) {
        ToastUtils.getUtils().show(e.getMsg());
        stopLoading();
    }

    /**
     * Wraps the body fragment in a full page whose viewport fits the device width and whose style
     * caps images at 100% of it, so wide pictures scale down instead of scrolling sideways.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the annotated views and the onViewClicked listeners through
        // TechnologyCenterDetailsActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void errorDetails(ApiException e) {
    }


    /**
     * One handler for all five clickable views, told apart by id. The map created first is used
     * only by the collect case; the report dialog builds its own.
     */
    @OnClick({R.id.ivBack, R.id.ivMore, R.id.ivCollection, R.id.rlVip, R.id.tv_report})
    public void onViewClicked(View view) {
        Map<String, Object> map = new HashMap<>();
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivMore:
                // The share link is Config.API_HOST_SHARE plus the article page, carrying this
                // item's sign and type 1.
                UMWeb web = new UMWeb(Config.API_HOST_SHARE + "/articleDetails.html?sign=" + sign + "&type=" + 1);
                web.setTitle(title);//标题
                web.setThumb(new UMImage(this, R.drawable.icon_city_default));  //缩略图
                web.setDescription("示例应用—让天下没有融不到资金的人");//描述
                // Opens the share panel limited to four share targets, with a fixed thumbnail and
                // description; share results go to shareListener.
                new ShareAction(TechnologyCenterDetailsActivity.this).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(shareListener).open();
                break;
            case R.id.ivCollection:
                showLoading();
                // Marking type 0 before the request makes results() reload the details instead of
                // toasting.
                type = 0;
                map.put("sign", intent.getStringExtra("sign"));
                map.put("businessType", "1");
                mPresenter.getCollection(map);
                break;
            case R.id.tv_report:
                // The dialog is pre-filled with the author photo and the shown title. Submitting
                // it sets type 1 and sends the typed content with the same sign and businessType.
                ReportDialog.getInstance(this, "1").setPhoto(photo).setCommentContent((tvDetailsTitle).getText().toString()).setDialogItemClickListener(new ReportDialog.OnDialogItemClickListener() {
                    @Override
                    public void submit(AlertDialog dialog, String content) {
                        showLoading();
                        type = 1;
                        Map<String, Object> map = new HashMap<>();
                        map.put("sign", intent.getStringExtra("sign"));
                        map.put("businessType", "1");
                        map.put("content", content);
                        mPresenter.getReport(map);
                    }
                }).show();
                break;
            case R.id.rlVip:
                // Opens the membership page in WebActivity, passing a title, the URL built from
                // Config.API_HOST_SHARE and the isJtTicket flag set to true.
                startActivity(new Intent(this, WebActivity.class).putExtra("title", "会员中心").putExtra("url", Config.API_HOST_SHARE + "/openMembership.html").putExtra("isJtTicket", true));
                break;
        }
    }

}
