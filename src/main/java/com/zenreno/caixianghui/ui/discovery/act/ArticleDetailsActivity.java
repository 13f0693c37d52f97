/*
 * Shows one article, identified by the "sign" intent extra, and fills its views from presenter
 * callbacks. onResume calls getData, which asks the presenter for details only while refresh is
 * true. details() then fills the header, loads the body HTML into the WebView, and shows or hides
 * the buy bar and mask by canRead. Clicks on collect, share, back and member centre go through
 * onViewClicked. The type field records which request is pending, so results() knows which toast
 * to show before it clears type.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.config.Config;
import com.zenreno.caixianghui.op.UserInfoOp;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 文章详情
 */

public class ArticleDetailsActivity extends BaseCompatActivity<DetailsPresenter, DetailsModel> implements DetailsContract.View {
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
    @BindView(R.id.ll_buy)
    LinearLayout llBuy;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    /**
     * Pending-action marker: -1 means none, 0 means a collection toggle and 1 means a report;
     * results and errorResults reset it to -1.
     */
    private int type = -1;
    Intent intent;
    /**
     * Starts true so the first onResume loads the article; onResume then clears it, so coming back
     * from another screen reloads only if some path set it to true again.
     */
    private boolean refresh = true;
    private String sign, title, sketch;
    ProductPicAdapter mPicAdapter;
    private List<BbsProductDetailsBean> listContents;

    @Override
    public int getLayoutId() {
        return R.layout.article_details_activity;
    }

    @Override
    public void initView() {
        tvTitle.setText("文章详情");
        intent = getIntent();
        // The sign sent with the details and collection requests and put into the share link.
        sign = intent.getStringExtra("sign");
        ivCollection.setImageResource(R.drawable.icon_title_bar_not_collection);
        ivMore.setImageResource(R.drawable.icon_forwarding);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvContent.setLayoutManager(manager);
        TextView tv_hint = findViewById(R.id.tv_hint);
        tv_hint.setText("成为“超级用户”观看完整文章");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // getData must run before refresh is cleared; with the two lines swapped, the first resume
        // would never request details.
        getData();//详情
        refresh = false;
    }

    /**
     * Builds a one-entry map {"sign": sign} for the presenter; showLoading here is closed by
     * stopLoading at the end of details().
     */
    private void getData() {
        if (refresh) {
            Map<String, Object> map = new HashMap<>();
            map.put("sign", sign);
            showLoading();
            mPresenter.getDetails(map);
        }
    }

    /**
     * Collection state from the last details() call, where 0 means not collected; results() reads
     * it before the reload, so it still holds the state from before the toggle.
     */
    int isColl;
    private String photo;

    @Override
    public void details(DetailsBean bean) {
        this.title = bean.getContent().getTitle();
        this.sketch = bean.getContent().getSketch();
        tvComments.setText(bean.getContent().getCollectionNum() + "");
        isColl = bean.getContent().getIsColl();
        ivCollection.setImageResource(isColl == 0 ? R.drawable.icon_title_bar_not_collection : R.drawable.icon_title_bar_collection);
        tvDetailsTitle.setText(bean.getContent().getTitle());
        tvName.setText(bean.getContent().getPublisherName());
        tvDate.setText(DateUtil.dateTimeStamps1(bean.getContent().getUpdateTime()));
        tvReading.setText(bean.getContent().getBrowseNum() + "");
        // Only canRead == 1 hides the buy bar and mask; any other value shows both.
        if (bean.getContent().getCanRead() == 1) {
            llBuy.setVisibility(View.GONE);
            ivMask.setVisibility(View.INVISIBLE);
        } else {
            llBuy.setVisibility(View.VISIBLE);
            ivMask.setVisibility(View.VISIBLE);
        }
        webView.setVisibility(View.VISIBLE);
        rvContent.setVisibility(View.GONE);
        // Shows the WebView and hides the RecyclerView, then loads the body wrapped by getHtmlData
        // with no base URL.
        webView.loadDataWithBaseURL(null, getHtmlData(bean.getContent().getContent()), "text/html", "utf-8", null);//富文本
        photo = bean.getContent().getPublisherPhoto();
        // When Utils.isNull reports no photo, the app logo is shown in the circular avatar
        // instead.
        if (Utils.isNull(photo)) {
            GlideUtils.showCircleImage(R.drawable.logo, ivHeadPortrait);
        } else {
            GlideUtils.showCircleImage(photo, ivHeadPortrait);
        }
        stopLoading();
    }

    @Override
    public void errorDetails(ApiException e) {
        ToastUtils.getUtils().show(e.getMsg());
    }


    @Override
    public void results(DataBean bean) {
        // For a collection toggle, isColl still holds the old state, so isColl 0 gives "收藏成功" and
        // 1 gives "取消收藏". refresh is then set so getData really sends a request and the icon and
        // count are updated.
        if (type == 0) {
            if (isColl == 0) {
                ToastUtils.getUtils().show("收藏成功");
            } else {
                ToastUtils.getUtils().show("取消收藏");
            }
            refresh = true;
            getData();
        } else if (type == 1) {
            // The report branch closes the loading indicator itself, because no reload follows it.
            stopLoading();
            ToastUtils.getUtils().show("举报成功");
        }
        type = -1;
    }

    @Override
    public void errorResults(ApiException e) {
        ToastUtils.getUtils().show(e.getMsg());
        type = -1;
    }

    @Override
    public void buy(DataBean bean) {
        getData();
    }

    @Override
    public void errorBuy(ApiException e) {
        ToastUtils.getUtils().show(e.getMsg());
    }

    @Override
    public void detailsCourse(DetailsCourseBean bean) {
    }

    /**
     * Wraps the HTML fragment in a full page with a device-width viewport that cannot be zoomed.
     * An img rule caps images at 100% width, so wide pictures scale down to the screen.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so the annotated view fields stay null until this
        // line.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ivBack, R.id.ivMore, R.id.ivCollection, R.id.rlVip})
    public void onViewClicked(View view) {
        Map<String, Object> map = new HashMap<>();
        switch (view.getId()) {
            case R.id.rlVip:
                // Set before opening the member-centre page, so the next onResume reloads and the
                // new canRead value is shown.
                refresh = true;
                startActivity(new Intent(this, WebActivity.class)
                        .putExtra("title", "会员中心")
                        .putExtra("url", Config.API_HOST_SHARE + "/openMembership.html").putExtra("isJtTicket", true));
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivMore:
                // The share link carries the same sign and type=5; title and sketch are null until
                // details() has run.
                toShare(this, Config.API_HOST_SHARE + "/articleDetails.html?sign=" + sign + "&type=5"
                        , title, sketch, null);
                break;
            case R.id.ivCollection:
                // Marks the pending action before sending, so results() takes the collection
                // branch.
                type = 0;
                map.put("sign", intent.getStringExtra("sign"));
                // Sent with the sign taken again from the intent; "5" is sent as it stands.
                map.put("code", "5");
                mPresenter.getCollectionLearning(map);
                break;
        }
    }

    @BindView(R.id.iv_mask)
    ImageView ivMask;
}
