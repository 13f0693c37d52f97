/*
 * Shows a screen where the user rates an order's advisor from one to five stars, writes a comment,
 * and submits both through the presenter. initView reads the order passed in the launching intent
 * and fills the advisor card. Star taps update score and repaint the stars. The publish button
 * checks the text, then sends the score, the content and the order's applyNo. The presenter
 * reports back through OrderEvaluate on success, which closes the screen, or through
 * errorOrderEvaluate on failure, which leaves it open.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.config.StaticParameter;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.me.bean.OrderDetailsBean;
import com.zenreno.caixianghui.ui.me.contract.OrderEvaluateContract;
import com.zenreno.caixianghui.ui.me.model.OrderEvaluateModel;
import com.zenreno.caixianghui.ui.me.presenter.OrderEvaluatePresenter;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class OrderEvaluateActivity extends BaseCompatActivity<OrderEvaluatePresenter, OrderEvaluateModel> implements OrderEvaluateContract.View{

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_score_1)
    ImageView ivScore1;
    @BindView(R.id.iv_score_2)
    ImageView ivScore2;
    @BindView(R.id.iv_score_3)
    ImageView ivScore3;
    @BindView(R.id.iv_score_4)
    ImageView ivScore4;
    @BindView(R.id.iv_score_5)
    ImageView ivScore5;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_level)
    ImageView ivLevel;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_service_points)
    TextView tvServicePoints;
    @BindView(R.id.tv_realAuth)
    TextView tvRealAuth;
    @BindView(R.id.tv_margin)
    TextView tvMargin;

    /**
     * The order passed in under the extra key advisorInfo; besides the card data it supplies the
     * applyNo sent with the evaluation.
     */
    private OrderDetailsBean.ContentBean advisorInfo;
    private Intent intent;
    /**
     * Starts at 5, so submitting without tapping any star sends a rating of five.
     */
    private int score = 5;
    @Override
    public int getLayoutId() {
        return R.layout.order_evaluate_layout;
    }

    @Override
    public void initView() {
        tvTitle.setText("订单评价");
        intent = getIntent();
        // initView uses the extra without a null check, so the launching screen must always put an
        // OrderDetailsBean.ContentBean under this key; any other Serializable type fails the cast.
        advisorInfo = (OrderDetailsBean.ContentBean) intent.getSerializableExtra("advisorInfo");
        if (advisorInfo.getAdvisorInfo() != null) {
            GlideUtils.showCircleImage(advisorInfo.getAdvisorInfo().getPhoto(), ivHead);
            tvName.setText(advisorInfo.getAdvisorInfo().getNickName());
            // The advisor grade is used directly as an index into StaticParameter.sUserRankIcon,
            // so it must lie within that array's bounds or this throws
            // ArrayIndexOutOfBoundsException.
            GlideUtils.showImage(StaticParameter.sUserRankIcon[advisorInfo.getAdvisorInfo().getAdvisorGrade()], ivLevel);
            // Values are appended to fixed labels; for example, a score of 98 shows 服务分98 and a
            // bond of 500 shows 500元.
            tvServicePoints.setText("服务分"+advisorInfo.getAdvisorInfo().getScore());
            tvRealAuth.setText(advisorInfo.getAdvisorInfo().getRealNameAuth());
            tvMargin.setText(advisorInfo.getAdvisorInfo().getBond()+"元");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views; those
        // fields stay null until this has run.
        ButterKnife.bind(this);
    }

    /**
     * One handler covers the back arrow, the five stars and the publish button, and it switches on
     * the clicked view's ID.
     */
    @OnClick({R.id.ivBack, R.id.iv_score_1, R.id.iv_score_2, R.id.iv_score_3, R.id.iv_score_4, R.id.iv_score_5,R.id.btn_published_comments})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.iv_score_1:
                score = 1;
                setBg(score);
                break;
            case R.id.iv_score_2:
                score = 2;
                setBg(score);
                break;
            case R.id.iv_score_3:
                score = 3;
                setBg(score);
                break;
            case R.id.iv_score_4:
                score = 4;
                setBg(score);
                break;
            case R.id.iv_score_5:
                score = 5;
                setBg(score);
                break;
            case R.id.btn_published_comments:
                // Submission is refused with a toast when Utils.isNull reports the text as empty.
                // Only the content is checked, since score always holds a value from 1 to 5.
                if (Utils.isNull(etContent.getText().toString())) {
                    ToastUtils.getUtils().show("请输入评价内容");
                } else {
                    Map<String, Object> maps = new HashMap<>();
                    maps.put("score", score);
                    maps.put("content", etContent.getText().toString());
                    // applyNo comes from the order's apply info, so getApplyInfo must return
                    // non-null for the order passed in.
                    maps.put("applyNo", advisorInfo.getApplyInfo().getApplyNo());
                    // The call returns without waiting; the outcome arrives later in OrderEvaluate
                    // or errorOrderEvaluate.
                    mPresenter.OrderEvaluate(maps);
                }
                break;
            default:
                break;
        }
    }
    //五个星星set方法，根据 score（几颗星星）来判断
    private void setBg(int score) {
        // Star k is lit when score is at least k, and the first star is never changed here, so it
        // keeps its layout image. For a score of 3, stars 2 and 3 get pingfen_icon and stars 4 and
        // 5 get pingfenhui_icon. The default branch applies the same rule to any other value; for
        // example, 0 greys stars 2 to 5.
        switch (score) {
            case 1:
                ivScore2.setImageDrawable(getResources().getDrawable(R.drawable.pingfenhui_icon));
                ivScore3.setImageDrawable(getResources().getDrawable(R.drawable.pingfenhui_icon));
                ivScore4.setImageDrawable(getResources().getDrawable(R.drawable.pingfenhui_icon));
                ivScore5.setImageDrawable(getResources().getDrawable(R.drawable.pingfenhui_icon));
                break;
            case 2:
                ivScore2.setImageDrawable(getResources().getDrawable(R.drawable.pingfen_icon));
                ivScore3.setImageDrawable(getResources().getDrawable(R.drawable.pingfenhui_icon));
                ivScore4.setImageDrawable(getResources().getDrawable(R.drawable.pingfenhui_icon));
                ivScore5.setImageDrawable(getResources().getDrawable(R.drawable.pingfenhui_icon));
                break;
            case 3:
                ivScore2.setImageDrawable(getResources().getDrawable(R.drawable.pingfen_icon));
                ivScore3.setImageDrawable(getResources().getDrawable(R.drawable.pingfen_icon));
                ivScore4.setImageDrawable(getResources().getDrawable(R.drawable.pingfenhui_icon));
                ivScore5.setImageDrawable(getResources().getDrawable(R.drawable.pingfenhui_icon));
                break;
            case 4:
                ivScore2.setImageDrawable(getResources().getDrawable(R.drawable.pingfen_icon));
                ivScore3.setImageDrawable(getResources().getDrawable(R.drawable.pingfen_icon));
                ivScore4.setImageDrawable(getResources().getDrawable(R.drawable.pingfen_icon));
                ivScore5.setImageDrawable(getResources().getDrawable(R.drawable.pingfenhui_icon));
                break;
            case 5:
                ivScore2.setImageDrawable(getResources().getDrawable(R.drawable.pingfen_icon));
                ivScore3.setImageDrawable(getResources().getDrawable(R.drawable.pingfen_icon));
                ivScore4.setImageDrawable(getResources().getDrawable(R.drawable.pingfen_icon));
                ivScore5.setImageDrawable(getResources().getDrawable(R.drawable.pingfen_icon));
                break;
            default:
                ivScore2.setImageDrawable(getResources().getDrawable(score >= 2 ? R.drawable.pingfen_icon : R.drawable.pingfenhui_icon));
                ivScore3.setImageDrawable(getResources().getDrawable(score >= 3 ? R.drawable.pingfen_icon : R.drawable.pingfenhui_icon));
                ivScore4.setImageDrawable(getResources().getDrawable(score >= 4 ? R.drawable.pingfen_icon : R.drawable.pingfenhui_icon));
                ivScore5.setImageDrawable(getResources().getDrawable(score >= 5 ? R.drawable.pingfen_icon : R.drawable.pingfenhui_icon));
                break;
        }
    }

    @Override
    public void OrderEvaluate(DataBean bean) {
        // On success the screen closes right after the toast.
        ToastUtils.getUtils().show("评论成功");
        finish();
    }

    @Override
    public void errorOrderEvaluate(ApiException e) {
        // On failure the screen stays open with the typed text and the chosen score kept, so the
        // user can tap publish again.
        ToastUtils.getUtils().show("评论失败");
    }
}
