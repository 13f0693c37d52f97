/*
 * Shows one forum post and its paged comments, and lets the user reply, report, like and share.
 * initView reads the post sign, author photo, name and text from the launching intent, builds the
 * comment adapter and asks the presenter for page one. The presenter answers through bbsDetails,
 * reply, results and showErrorTip. The first bbsDetails answer inflates a header holding the post
 * body, and later answers only refresh its counters. Click handlers set type, item, itemPhoto and
 * itemMessage, and reply reads them when the server answers, so a new reply is placed by whatever
 * they hold at that moment.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.adapter.TieAdapter;
import com.dou361.dialogui.bean.BuildBean;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.config.Config;
import com.zenreno.caixianghui.ui.citywide.adapter.BbsCommentsAdapter;
import com.zenreno.caixianghui.ui.citywide.adapter.ProductPicAdapter;
import com.zenreno.caixianghui.ui.citywide.bean.BbsDetailsBean;
import com.zenreno.caixianghui.ui.citywide.bean.BbsProductDetailsBean;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.citywide.bean.ListBean;
import com.zenreno.caixianghui.ui.citywide.bean.ProductDetailsBean;
import com.zenreno.caixianghui.ui.citywide.contract.ProductDetailsContract;
import com.zenreno.caixianghui.ui.citywide.model.ProductDetailsModel;
import com.zenreno.caixianghui.ui.citywide.presenter.ProductDetailsPresenter;
import com.zenreno.caixianghui.utils.DateUtil;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.utils.Utils;
import com.zenreno.caixianghui.utils.dialog.ReportDialog;
import com.zenreno.caixianghui.utils.dialog.SendCommentsDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the View of ProductDetailsContract and as the child-click listener for comment rows;
 * mPresenter is inherited from BaseCompatActivity, typed by the presenter and model parameters.
 */
public class BbsDetailsActivity extends BaseCompatActivity<ProductDetailsPresenter, ProductDetailsModel> implements
        ProductDetailsContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.rv_bbs_comments)
    RecyclerView rvBbsComments;
    @BindView(R.id.et_comments)
    EditText etComments;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.srlCar)
    SwipeRefreshLayout srlCar;

    private BbsCommentsAdapter bbsCommentsAdapter;
    /**
     * Pages are 1-based and sized 10: pull-to-refresh resets pageNo to 1, load-more increments it,
     * and a failed load-more decrements it again.
     */
    private int pageSize = 10;
    private int pageNo = 1;


    private String sign;
    private String bbsPhoto;
    private String name;
    private String bbsMessage;


    /**
     * These header counters stay null until addHeaderView runs on the first bbsDetails answer,
     * which is why bbsDetails checks isAddHeaderView before writing to them.
     */
    TextView tvReading;
    TextView tvComments;
    /**
     * -1 means nothing chosen yet, 0 a reply to the post itself (a new top-level comment), and 1 a
     * reply under the comment row at index item.
     */
    private int type = -1;

    Intent intent;
    public static String commentsContent;

    private String itemMessage;
    private String itemPhoto;
    private boolean isLoadMore = false;
    private boolean isReport = false;
    private boolean isAddHeaderView = false;
    /**
     * Sign of the last tapped comment row; toDialog receives it as both the comment sign and the
     * parent sign.
     */
    private String tiemSign;
    /**
     * Holds the loaded comments; reply uses it with item to find the row that gets a nested reply.
     */
    List<BbsDetailsBean.ContentBean.ListBeanX> list = new ArrayList<>();
    /**
     * Post body blocks parsed from JSON in addHeaderView; the share action takes its description
     * and thumbnail from them.
     */
    List<BbsProductDetailsBean> listContent;

    private int item;

    /**
     * Nested-reply adapter handed over by the most recent reply click inside a comment row.
     */
    private BbsCommentsAdapter.LuckyCodeAdapter luckyCodeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler through
        // BbsDetailsActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bbs_details;
    }

    @Override
    public void initView() {
        tvTitle.setText("帖子详情");
        ivMore.setImageResource(R.drawable.icon_forwarding);

        intent = getIntent();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvBbsComments.setLayoutManager(manager);
        // The adapter starts out on the same list object that this class later appends to.
        bbsCommentsAdapter = new BbsCommentsAdapter(list);
        rvBbsComments.setAdapter(bbsCommentsAdapter);

        // 用于获取帖子详情数据
        sign = intent.getStringExtra("sign");

        // 用于获取帖子创建者的头像
        bbsPhoto = intent.getStringExtra("photo");

        // 用于获取帖子创建者的姓名
        name = intent.getStringExtra("name");

        // 用于回复和举报弹框中显示的帖子内容
        bbsMessage = intent.getStringExtra("message");

        // Requests page one; the header is added when that answer reaches bbsDetails.
        getBbsDetails();
        initSrlCar();
        bbsCommentsAdapter.setOnItemChildClickListener(this);
        bbsCommentsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Remembers the tapped row's position, sign, photo and text so that the action
                // sheet, and a later reply, can target that row.
                type = 1;
                item = position;
                tiemSign = ((BbsDetailsBean.ContentBean.ListBeanX) adapter.getData().get(position)).getLeaveMsgSign();
                itemPhoto = ((BbsDetailsBean.ContentBean.ListBeanX) adapter.getData().get(position)).getPhoto();
                itemMessage = ((BbsDetailsBean.ContentBean.ListBeanX) adapter.getData().get(position)).getMsg();
                toDialog(tiemSign, tiemSign);
            }
        });
        bbsCommentsAdapter.setBbsReplyItemClickListener(new BbsCommentsAdapter.OnBbsReplyItemClickListener() {

            @Override
            public void send(BbsDetailsBean.ContentBean.ListBeanX.ListBean bean, String leverLeaveMsgSign, int position, BbsCommentsAdapter.LuckyCodeAdapter adapter) {
                // A tap on a nested reply passes that reply's own sign together with its parent
                // comment's sign, so the new reply is filed under the same comment row.
                type = 1;
                item = position;
                luckyCodeAdapter = adapter;
                itemPhoto = bean.getPhoto();
                itemMessage = bean.getMsg();
                toDialogReply(bean.getLeaveMsgSign(), leverLeaveMsgSign, itemPhoto, itemMessage);
            }
        });
    }

    private void initSrlCar() {
        srlCar.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh clears list and resets the flag, so filldata takes the setNewData path
                // and replaces the rows instead of appending page one again.
                isLoadMore = false;
                pageNo = 1;
                list.clear();
                getBbsDetails();
            }
        });

        bbsCommentsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request; if it fails, showErrorTip steps it
                // back, e.g. a failed page 2 returns pageNo to 1 and the next scroll asks for page
                // 2 again.
                isLoadMore = true;
                pageNo++;
                getBbsDetails();
            }
        }, rvBbsComments);

        // Shows the spinner for the first load that initView has already started.
        if (!srlCar.isRefreshing()) {
            srlCar.setRefreshing(true);
        }

    }


    public void getBbsDetails() {
        // Turns the spinner on only when it is off, so a swipe that has already started it is left
        // alone.
        if (!srlCar.isRefreshing()) {
            srlCar.setRefreshing(true);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("sign", sign);
        map.put("pageSize", pageSize);
        map.put("pageNo", pageNo);
        mPresenter.getBbsDetails(map);
    }

    /**
     * reportType "1" reports the post, with an empty leaveMsgSign; "2" reports the comment named
     * by leaveMsgSign.
     */
    public void toReport(String leaveMsgSign, String reportType, String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("sign", sign);
        map.put("leaveMsgSign", leaveMsgSign);
        map.put("reportType", reportType);
        map.put("content", content);
        mPresenter.getReport(map);
    }

    @Override
    public void productDetails(ProductDetailsBean bean) {

    }

    @Override
    public void bbsDetails(BbsDetailsBean bean) {
        // The header is added only once; later answers, from refresh or load-more, only rewrite
        // its read and comment counters.
        if (!isAddHeaderView) {
            isAddHeaderView = true;
            addHeaderView(bean);
        }else {
            tvReading.setText("" + bean.getContent().getCardBrowseVolume());
            tvComments.setText("" +  bean.getContent().getMsgNum());
        }

        filldata(bean);
        // Cleared after filldata has used it, so the next answer is taken as a replacement unless
        // load-more sets the flag again.
        isLoadMore = false;
    }

    @Override
    public void showErrorTip(ApiException errorBean) {
        super.showErrorTip(errorBean);
        // isLoading is true only while a load-more request is pending, so a failed refresh leaves
        // pageNo as it is.
        if (bbsCommentsAdapter.isLoading()) {
            pageNo--;
            bbsCommentsAdapter.loadMoreFail();
        }
    }

    @Override
    public void results(DataBean bean) {
        // Acts only when a report path has set isReport; any other result passed here is ignored.
        if (isReport) {
            stopLoading();
            ToastUtils.getUtils().show("举报成功");
            isReport = false;
        }
    }

    @Override
    public void reply(ListBean bean) {

        // A reply to the post becomes a new top-level comment and is put at index 0 of both the
        // adapter data and list.
        if (type == 0) {
            BbsDetailsBean.ContentBean.ListBeanX listBeanX = new BbsDetailsBean.ContentBean.ListBeanX();
            listBeanX.setLikeCount(bean.getContent().getLikeCount());
            listBeanX.setCreateTime(bean.getContent().getCreateTime());
            listBeanX.setLeaveMsgSign(bean.getContent().getLeaveMsgSign());
            listBeanX.setMsg(bean.getContent().getMsg());
            listBeanX.setPhoto(bean.getContent().getPhoto());
            listBeanX.setReplyUserName(bean.getContent().getReplyUserName());
            listBeanX.setUserName(bean.getContent().getUserName());
            listBeanX.setUserSign(bean.getContent().getUserSign());
            bbsCommentsAdapter.addData(0, listBeanX);
            list.add(0, listBeanX);

        } else if (type == 1) {
            // A reply to a comment is appended to the nested list of row item; a null or empty
            // nested list is replaced by a new one-element list.
            BbsDetailsBean.ContentBean.ListBeanX.ListBean listBean = new BbsDetailsBean.ContentBean.ListBeanX.ListBean();
            listBean.setLikeCount(bean.getContent().getLikeCount());
            listBean.setCreateTime(bean.getContent().getCreateTime());
            listBean.setLeaveMsgSign(bean.getContent().getLeaveMsgSign());
            listBean.setMsg(bean.getContent().getMsg());
            listBean.setPhoto(bean.getContent().getPhoto());
            listBean.setReplyUserName(bean.getContent().getReplyUserName());
            listBean.setUserName(bean.getContent().getUserName());
            listBean.setUserSign(bean.getContent().getUserSign());
            if (list.get(item).getList() != null && list.get(item).getList().size() > 0) {
                list.get(item).getList().add(listBean);
            } else {
                List<BbsDetailsBean.ContentBean.ListBeanX.ListBean> listBeans = new ArrayList<>();
                listBeans.add(listBean);
                list.get(item).setList(listBeans);
            }
            // A full refresh is used because only the nested list inside the row changed.
            bbsCommentsAdapter.notifyDataSetChanged();
        }
    }

    private void filldata(BbsDetailsBean bean) {

        // Load-more appends the page to the adapter's current data; any other answer replaces the
        // data with this page.
        if (isLoadMore) {
            bbsCommentsAdapter.getData().addAll(bean.getContent().getList());
        } else {
            bbsCommentsAdapter.setNewData(bean.getContent().getList());
        }

        // A short page means the last page: 7 rows against a pageSize of 10 calls
        // loadMoreEnd(true) and stops load-more, while exactly 10 rows calls loadMoreComplete and
        // allows another request, even if that page turns out empty.
        if (bean.getContent().getList().size() < pageSize) {
            bbsCommentsAdapter.loadMoreEnd(true);
        } else {
            bbsCommentsAdapter.loadMoreComplete();
        }

        // Keeps list in step with what was loaded, since reply looks rows up in it by index.
        list.addAll(bean.getContent().getList());
        bbsCommentsAdapter.notifyDataSetChanged();

        // Stops the spinner once the page is shown, for refresh and load-more alike.
        if (srlCar != null)
            if (srlCar.isRefreshing()) {
                srlCar.setRefreshing(false);
            }
    }

    private void addHeaderView(BbsDetailsBean bean) {
        View headerView = getLayoutInflater().inflate(R.layout.bbs_details_head, null);
        TextView tvContentTitle = headerView.findViewById(R.id.tv_content_title);
        tvReading = headerView.findViewById(R.id.tv_reading);
        TextView tvReport = headerView.findViewById(R.id.tv_report);
        tvComments = headerView.findViewById(R.id.tv_comments);
        ImageView ivMainPhoto = headerView.findViewById(R.id.iv_main_photo);
        TextView tvMainName = headerView.findViewById(R.id.tv_main_name);
        TextView tvTime = headerView.findViewById(R.id.tv_time);
        RecyclerView rvBbsContent = headerView.findViewById(R.id.rv_bbs_content);

        // Kept in a field because the share action in onViewClicked uses it as the link title.
        title = bean.getContent().getTitle();
        tvContentTitle.setText(title);
        tvReading.setText("" + bean.getContent().getCardBrowseVolume());
        tvComments.setText("" + bean.getContent().getMsgNum());
        GlideUtils.showCircleImage(bbsPhoto, ivMainPhoto);
        tvMainName.setText(name);
        tvTime.setText(DateUtil.dateTimeStamp(bean.getContent().getCreateTime()));

        // The post body arrives as a JSON array string, which Gson turns into body blocks for
        // ProductPicAdapter; when Utils.isNull reports it empty, listContent stays null.
        if (!Utils.isNull(bean.getContent().getContent())) {
            LinearLayoutManager manager = new LinearLayoutManager(this);
            rvBbsContent.setLayoutManager(manager);

            Gson gson = new Gson();
            String data = bean.getContent().getContent();
            Type listType = new TypeToken<List<BbsProductDetailsBean>>() {
            }.getType();

            // 将字符串反序列化的到List数据
            listContent = gson.fromJson(data, listType);
            ProductPicAdapter productPicAdapter = new ProductPicAdapter(listContent);
            rvBbsContent.setAdapter(productPicAdapter);

        }

        // The header sits above the comment rows, which shifts each row's position in the
        // RecyclerView by one.
        bbsCommentsAdapter.addHeaderView(headerView);
        tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reporting from the header targets the post itself: no comment sign, type "1",
                // and the author photo and post text shown in the dialog.
                isReport = true;
                toDialogReport("", "1", bbsPhoto, bbsMessage);
            }
        });
    }

    private String title;

    @OnClick({R.id.ivBack, R.id.ivMore, R.id.et_comments, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivMore:
                // The shared link is the share host plus this post's sign.
                UMWeb web = new UMWeb(Config.API_HOST_SHARE + "/postDetails.html?sign=" + sign);
                web.setTitle(title);
                // The description comes from the first type-0 block. The thumbnail is the first
                // type-1 block, whose textContent is used as the image source; every other block
                // before it sets the default icon, so the default remains when no type-1 block
                // exists. With no blocks at all, neither is set.
                if (listContent != null && listContent.size() > 0) {
                    for (int i = 0; i < listContent.size(); i++) {
                        if (listContent.get(i).getType() == 0) {
                            web.setDescription(listContent.get(i).getTextContent());
                            break;
                        }
                    }

                    for (int i = 0; i < listContent.size(); i++) {
                        if (listContent.get(i).getType() == 1) {
                            UMImage image = new UMImage(this, listContent.get(i).getTextContent());
                            web.setThumb(image);
                            break;
                        } else {
                            UMImage image = new UMImage(this, R.drawable.icon_city_default);
                            web.setThumb(image);
                        }
                    }
                }

                // Opens the share panel with four targets; the share outcome goes to
                // shareListener.
                new ShareAction(this).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(shareListener).open();
                break;
            case R.id.tv_send:
            case R.id.et_comments:
                // Tapping the input box or the send button sets type 0 and opens the reply dialog
                // with empty signs, so the reply goes to the post itself.
                type = 0;

                //回复帖子
                toDialogReply("", "", bbsPhoto, bbsMessage);

                break;
            default:
                break;
        }
    }

    /**
     * 当type = 1的时候触发
     * 回复或举报
     */
    private void toDialog(String leaveMsgSign, String leverLeaveMsgSign) {
        // Items map to positions 0 reply, 1 report (type "2") and 2 cancel, which clears itemPhoto
        // and itemMessage.
        List<TieBean> items = new ArrayList<>();
        items.add(new TieBean("回复"));
        items.add(new TieBean("举报"));
        items.add(new TieBean("取消"));
        TieAdapter adapter = new TieAdapter(this, items, true);
        BuildBean buildBean = DialogUIUtils.showMdBottomSheet(this, true, "", items, 0, new DialogUIItemListener() {
            @Override
            public void onItemClick(CharSequence txt, int position) {
                switch (position) {
                    case 0:
                        toDialogReply(leaveMsgSign, leverLeaveMsgSign, itemPhoto, itemMessage);
                        break;
                    case 1:
                        isReport = true;
                        toDialogReport(leaveMsgSign, "2", itemPhoto, itemMessage);
                        break;
                    case 2:
                        itemPhoto = "";
                        itemMessage = "";
                    default:
                        break;
                }

            }
        });
        buildBean.mAdapter = adapter;
        // Back presses and outside touches cannot close the sheet, so it only goes away when an
        // item is picked.
        buildBean.setCancelable(false, false);
        buildBean.show();


    }

    /**
     * 回复填写的dialog
     */
    private void toDialogReply(String leaveMsgSign, String leverLeaveMsgSign, String photo, String commentContent) {
        // On send, the text and both signs go to the presenter, and reply() places the answer
        // according to the type field at that moment.
        SendCommentsDialog.getInstance(this)
                .setPhoto(photo)
                .setCommentContent(commentContent)
                .setDialogItemClickListener(new SendCommentsDialog.OnDialogItemClickListener() {
                    @Override
                    public void send(AlertDialog dialog, String content) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("sign", sign);
                        map.put("messageContents", content);
                        map.put("leaveMsgSign", leaveMsgSign);
                        map.put("leverLeaveMsgSign", leverLeaveMsgSign);
                        mPresenter.getReply(map);
                    }
                })
                .show();
    }


    /**
     * 举报填写弹框
     *
     * @param reportType 1代表举报楼主2代表举报回复
     */
    private void toDialogReport(String leaveMsgSign, String reportType, String photo, String commentContent) {
        // The submitted text goes to toReport together with the sign and report type captured
        // here.
        ReportDialog.getInstance(this, reportType)
                .setPhoto(photo)
                .setCommentContent(commentContent)
                .setDialogItemClickListener(new ReportDialog.OnDialogItemClickListener() {
                    @Override
                    public void submit(AlertDialog dialog, String content) {
                        toReport(leaveMsgSign, reportType, content);
                    }
                })
                .show();
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ll_praise:
                // Only a row with isLike 0 can be liked: the flag and count change locally first,
                // e.g. 4 becomes 5 at once, and the server call follows. There is no path for
                // removing a like.
                if (((BbsDetailsBean.ContentBean.ListBeanX) adapter.getData().get(position)).getIsLike() == 0) {
                    ((BbsDetailsBean.ContentBean.ListBeanX) adapter.getData().get(position)).setIsLike(1);
                    int likeCount = ((BbsDetailsBean.ContentBean.ListBeanX) adapter.getData().get(position)).getLikeCount();
                    ((BbsDetailsBean.ContentBean.ListBeanX) adapter.getData().get(position)).setLikeCount(likeCount+1);
                    // One is added for the header row above the comments, so the right row
                    // redraws.
                    bbsCommentsAdapter.notifyItemChanged(position + 1);
                    Map<String,Object> map = new HashMap<>();
                    map.put("leaveMsgSign",((BbsDetailsBean.ContentBean.ListBeanX) adapter.getData().get(position)).getLeaveMsgSign());
                    mPresenter.getGiveLike(map);
                }
                break;

            default:
                break;
        }
    }
}
