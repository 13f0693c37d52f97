/*
 * Shows one detail item, chosen by the "sign" intent extra. It asks DetailsPresenter for the item
 * on every onResume and draws the DetailsBean it returns in details(). The isSskz flag picks the
 * request method and the rendering: HTML in the WebView, or the content string parsed as a JSON
 * list of BbsProductDetailsBean for the RecyclerView. The isTczc and isHome flags hide the buy bar
 * and the interaction views. Collect and report clicks set the type field before calling the
 * presenter, so results() knows whether to reload the item or show a toast; buy() also reloads.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.config.Config;

import com.zenreno.caixianghui.ui.citywide.adapter.ProductPicAdapter;
import com.zenreno.caixianghui.ui.citywide.bean.BbsProductDetailsBean;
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
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;
import java.util.List;

/**
 * mPresenter comes from BaseCompatActivity and is cast to DetailsPresenter at each call, so the
 * presenter supplied for this screen must be that class.
 */
public class DiscoveryDetailsActivity extends BaseCompatActivity<DetailsPresenter, DetailsModel> implements DetailsContract.View {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.ivCollection)
    ImageView ivCollection;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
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
    @BindView(R.id.tv_comments)
    TextView tvComments;
    @BindView(R.id.tv_reading)
    TextView tvReading;
    @BindView(R.id.ll_buy)
    LinearLayout llBuy;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.imageView3)
    ImageView imageView3;

    /**
     * 收藏为0
     * 举报为1
     * 其他为-1
     */
    private int type = -1;

    /**
     * Chooses getDetails over getDetailsGwzl, WebView over RecyclerView, the avatar source, the
     * businessType sent when collecting or reporting ("2" versus "3"), and the share link's type
     * parameter.
     */
    private boolean isSskz;
    /**
     * Only changes the title and, in isSskz mode, keeps the buy bar hidden; when false, ivMore
     * also gets the forwarding icon.
     */
    private boolean isTczc;

    /**
     * Item key read once in initView and sent with every details request.
     */
    private String sign;
    /**
     * Kept from the last details() call so the share card can use it as its title; it is null if
     * the user shares before any data arrives.
     */
    private String title;
    private String price;
    Intent intent;
    ProductPicAdapter mPicAdapter;
    /**
     * Last successfully parsed content list. It stays null in isSskz mode or until a parse
     * succeeds, and the share handler reads it to pick a description and a thumbnail.
     */
    private List<BbsProductDetailsBean> listContents;
    /**
     * When true, details() hides the collection count, the report link and imageView3.
     */
    private boolean isHome;
    /**
     * Avatar URL from the last load, shown in ivHeadPortrait and handed to ReportDialog.
     */
    private String photo;

    @Override
    public int getLayoutId() {
        return R.layout.discovery_details_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked; any earlier use of those fields
        // finds them null.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        tvTitle.setText("详情");
        // Cached because the collect and report handlers read "sign" from it again later.
        intent = getIntent();
        sign = intent.getStringExtra("sign");

        isSskz = intent.getBooleanExtra("isSskz", false);
        isTczc = intent.getBooleanExtra("isTczc", false);
        isHome = intent.getBooleanExtra("isHome", false);
        // The else branch leaves ivMore with whatever image the layout gives it.
        if (!isTczc) {
            tvTitle.setText("详情");
            ivMore.setImageResource(R.drawable.icon_forwarding);
        } else {
            tvTitle.setText("政策详情");
        }
        // A vertical LinearLayoutManager must be set before details() attaches the adapter, or the
        // RecyclerView lays out nothing.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvContent.setLayoutManager(manager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen comes back to the front, for example on return from the
        // membership WebActivity, so purchase and collection state are refreshed; details() calls
        // stopLoading().
        showLoading();
        getData();
    }

    private void getData() {
        // Both branches send the same map and differ only in the presenter method they call.
        if (isSskz) {
            //私塾课程
            HashMap<String, Object> map = new HashMap<>();
            map.put("sign", sign);
            map.put("businessType", "2");
            ((DetailsPresenter) mPresenter).getDetails(map);
        } else {
            //商圈资讯
            HashMap<String, Object> map = new HashMap<>();
            map.put("sign", sign);
            map.put("businessType", "2");
            ((DetailsPresenter) mPresenter).getDetailsGwzl(map);
        }

    }
    /**
     * 详情
     *
     * @param bean
     */
    @Override
    public void details(DetailsBean bean) {


        title = bean.getContent().getTitle();
        // Concatenation with "" turns the numeric price into text, e.g. 9.9 becomes "9.9".
        price = bean.getContent().getPrice() + "";
        if (!isHome) {
            tvReport.setVisibility(View.VISIBLE);
            tvComments.setVisibility(View.VISIBLE);
            //设置收藏的数量
            tvComments.setText("" + bean.getContent().getCollectionNum());
            // An isCollection of 0 shows the not-collected icon; any other value shows the
            // collected one.
            ivCollection.setImageResource(bean.getContent().getIsCollection() == 0 ? R.drawable.icon_title_bar_not_collection
                    : R.drawable.icon_title_bar_collection);
        } else {
            imageView3.setVisibility(View.GONE);
            tvReport.setVisibility(View.INVISIBLE);
            tvComments.setVisibility(View.GONE);
        }

        tvDetailsTitle.setText(bean.getContent().getTitle());
        tvName.setText(bean.getContent().getManagerName());
        tvDate.setText(DateUtil.dateTimeStamps1(bean.getContent().getCreateTime()));

        //设置浏览的数量
        tvReading.setText("" + bean.getContent().getBrowseNum());

        // Buy bar rule for isSskz: an isCouldSee of null or 0 shows the bar unless isTczc is set,
        // and any other value hides it. For example, isCouldSee 0 with isTczc false gives VISIBLE.
        if (isSskz) {
            if (bean.getContent().getIsCouldSee() == null) {
                if (!isTczc) {
                    llBuy.setVisibility(View.VISIBLE);
                } else {
                    llBuy.setVisibility(View.GONE);
                }
            } else {
                if (bean.getContent().getIsCouldSee() == 0) {
                    if (!isTczc) {
                        llBuy.setVisibility(View.VISIBLE);
                    } else {
                        llBuy.setVisibility(View.GONE);
                    }
                } else {
                    llBuy.setVisibility(View.GONE);
                }
            }
            webView.setVisibility(View.VISIBLE);
            rvContent.setVisibility(View.GONE);
            // A null base URL loads the HTML with no origin; getHtmlData wraps the body so the
            // page scales to the screen.
            webView.loadDataWithBaseURL(null, getHtmlData(bean.getContent().getContent()), "text/html", "utf-8", null);
            photo = bean.getContent().getUserHeaderUrl();
        } else {
            // The same null-or-0 rule applies here, but isTczc is ignored, so a non-isSskz item
            // with isCouldSee null always shows the bar.
            if (bean.getContent().getIsCouldSee() == null) {
                llBuy.setVisibility(View.VISIBLE);
            } else {
                if (bean.getContent().getIsCouldSee() == 0) {
                    llBuy.setVisibility(View.VISIBLE);
                } else {
                    llBuy.setVisibility(View.GONE);
                }
            }
            webView.setVisibility(View.GONE);
            rvContent.setVisibility(View.VISIBLE);
            try {
                //先判断是否为空值
                if (!Utils.isNull(bean.getContent().getContent())) {
                    List<BbsProductDetailsBean> list = new Gson().fromJson(bean.getContent().getContent(), new TypeToken<List<BbsProductDetailsBean>>() {
                    }.getType());
                    listContents = list;
                    // The first parse creates the adapter, from that list. Later loads hand the
                    // newly parsed list to it.
                    if (mPicAdapter == null) {
                        mPicAdapter = new ProductPicAdapter(list);
                        rvContent.setAdapter(mPicAdapter);
                    } else {
                        mPicAdapter.setNewData(list);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // In this mode the avatar comes from getPhoto instead of getUserHeaderUrl.
            photo = bean.getContent().getPhoto();
        }
        GlideUtils.showCircleImage(photo, ivHeadPortrait);
        stopLoading();
    }

    /**
     * 课程详情
     *
     * @param bean
     */
    @Override
    public void detailsCourse(DetailsCourseBean bean) {

    }

    @Override
    public void errorDetails(ApiException e) {
        ToastUtils.getUtils().show(e.getMsg());
        stopLoading();
    }

    /**
     * 举报/收藏结果返回
     *
     * @param bean
     */
    @Override
    public void results(DataBean bean) {
        // Outcome of the action recorded in type. For a collect, getData() runs again and its
        // details() call stops the loading indicator. For a report, the indicator is stopped and a
        // toast shown. Resetting type to -1 makes any later result with no pending action do
        // nothing.
        if (type == 0) {
            getData();
        } else if (type == 1) {
            stopLoading();
            ToastUtils.getUtils().show("举报成功");
        }
        type = -1;
    }

    @Override
    public void errorResults(ApiException e) {
        // Shows the server's message and clears the pending action so a later result is not
        // misread.
        ToastUtils.getUtils().show(e.getMsg());
        type = -1;
        stopLoading();
    }

    @Override
    public void buy(DataBean bean) {
        // Reloading after a purchase refreshes isCouldSee, so the buy bar and content update.
        getData();
    }

    @Override
    public void errorBuy(ApiException e) {
        ToastUtils.getUtils().show(e.getMsg());
        stopLoading();
    }

    @OnClick({R.id.ivBack, R.id.ivCollection, R.id.tv_report, R.id.rlVip, R.id.ivMore})
    public void onViewClicked(View view) {
        // Used by the collect case; the report callback builds its own map because it runs later,
        // when the dialog is submitted.
        HashMap<String, Object> map = new HashMap<>();
        switch (view.getId()) {

            case R.id.rlVip:
                //会员中心
                startActivity(new Intent(this, WebActivity.class).putExtra("title", "会员中心")
                        .putExtra("url", Config.API_HOST_SHARE + "/openMembership.html").putExtra("isJtTicket", true));

                break;
            case R.id.ivMore:
                // The link carries sign and type "2" or "3", the same split as businessType.
                UMWeb web = new UMWeb(Config.API_HOST_SHARE + "/articleDetails.html?sign=" + sign + "&type=" + (isSskz ? "2" : "3"));
                web.setTitle(title);//标题;
                if (isSskz) {
                    web.setDescription("示例应用—让天下没有融不到资金的人");//描述
                } else {
                    // The description is the text of the first item whose type is 0. In the
                    // thumbnail loop, every item before the first type-1 item resets the default
                    // image, and the first type-1 item replaces it with its own text content used
                    // as an image URL. For example, types [0,0,1] set the default twice, then item
                    // 2's image. With no type-1 item the default stays, and an empty or null list
                    // sets neither description nor thumbnail.
                    if (listContents != null && listContents.size() > 0) {
                        for (int i = 0; i < listContents.size(); i++) {
                            if (listContents.get(i).getType() == 0) {
                                web.setDescription(listContents.get(i).getTextContent());
                                break;
                            }
                        }
                        for (int i = 0; i < listContents.size(); i++) {

                            if (listContents.get(i).getType() == 1) {
                                web.setThumb(new UMImage(this, listContents.get(i).getTextContent()));
                                break;
                            }
                            web.setThumb(new UMImage(this, R.drawable.icon_city_default));
                        }
                    }

                }
                // Opens the share panel limited to QQ, Qzone, WeChat and WeChat Moments;
                // shareListener receives the share outcome.
                new ShareAction(this).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .setCallback(shareListener).open();
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivCollection:
                //收藏
                showLoading();
                // Set before the request so results() knows to reload the item and not show the
                // report toast.
                type = 0;
                map.put("sign", intent.getStringExtra("sign"));
                if (isSskz) {
                    map.put("businessType", "2");
                } else {
                    map.put("businessType", "3");
                }

                ((DetailsPresenter) mPresenter).getCollection(map);
                break;

            // The dialog shows the avatar and the item title. Its submit callback marks a report
            // pending, sends the typed text as "content" with the same sign and businessType rule,
            // and leaves the dialog itself to ReportDialog.
            case R.id.tv_report:
                //举报
                ReportDialog.getInstance(this, "1")
                        .setPhoto(photo)
                        .setCommentContent(tvDetailsTitle.getText().toString())
                        .setDialogItemClickListener(new ReportDialog.OnDialogItemClickListener() {
                            @Override
                            public void submit(final AlertDialog dialog, String string) {
                                showLoading();
                                type = 1;

                                HashMap<String, Object> map = new HashMap<>();

                                map.put("sign", intent.getStringExtra("sign"));
                                if (isSskz) {
                                    map.put("businessType", "2");
                                } else {
                                    map.put("businessType", "3");
                                }
                                map.put("content", string);
                                ((DetailsPresenter) mPresenter).getReport(map);

                            }
                        }).show();

                break;
        }
    }



    private String getHtmlData(String bodyHTML) {
        // The viewport meta tag fixes the width to the device with no user zoom, and the img rule
        // caps images at 100% width so wide pictures don't scroll sideways.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }


}
