/*
 * Shows the confirmation screen after something is published, choosing its message and two link
 * labels from the "tagType" extra, then sending the two links to different places for that same
 * tag. initView maps the tag to texts once, and onViewClicked reads the same mTag again to choose
 * between UiManagerOp's quit, opening the release or order screens, or just finishing. The two
 * methods must agree on the tag values, because a tag handled in one branch chain but not the
 * other gets the generic fallback in that method.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.op.LoginRoleOp;
import com.zenreno.caixianghui.op.UiManagerOp;
import com.zenreno.caixianghui.ui.me.act.B_OrderManagementActivity;
import com.zenreno.caixianghui.ui.me.act.MeReleaseActivity;
import com.zenreno.caixianghui.ui.me.act.OrderManagementActivity;

public class PostedResultActivity extends BaseCompatActivity {

    @BindView(R.id.tvTo)
    TextView tvTo;
    @BindView(R.id.tvBack)
    TextView tvBack;
    @BindView(R.id.tvResultMsg)
    TextView tvResultMsg;
    @BindView(R.id.tvResultEnd)
    TextView tvResultEnd;
    /**
     * This default only survives when getIntent() returns null; otherwise getStringExtra replaces
     * it, and a missing extra makes mTag null, which matches no literal and lands in the last else
     * of both methods.
     */
    private String mTag = "product";

    @Override
    public void initView() {
        if (getIntent() != null) {
            mTag = getIntent().getStringExtra("tagType");
        }
        // tvBack keeps its layout text except for "WZ" and "tagDemand", which set their own back
        // label; "post" has no branch here and gets the generic fallback texts.
        if ("WZ".equals(mTag)){
            tvResultMsg.setText("恭喜您！发布成功！");
            tvResultEnd.setText("查看已发布的文章");
            tvTo.setText("【发现板块】");
            tvBack.setText("返回发现");
        }else if ("product".equals(mTag)) {
            tvResultMsg.setText(getString(R.string.result_context));
            tvResultEnd.setText("查看审核进度");
            tvTo.setText("【我的-我的发布】");
        }else if ("tagDemand".equals(mTag)) {
            tvResultMsg.setText(getString(R.string.demand_context));
            tvResultEnd.setText("查看订单状态");
            tvTo.setText("【我的-我的订单】");
            tvBack.setText("返回首页");
        }else if ("XS".equals(mTag)){
            tvResultMsg.setText("恭喜您！发布成功！");
            tvResultEnd.setText("查看已发布的悬赏");
            tvTo.setText("【同城板块】");
        }else if ("HD".equals(mTag)){
            tvResultMsg.setText("恭喜您！发布成功！");
            tvResultEnd.setText("查看已发布的换单");
            tvTo.setText("【同城板块】");
        }else if ("".equals(mTag)){
            tvResultMsg.setText("恭喜您！发布成功！");
            tvResultEnd.setText("查看已发布的甩单");
            tvTo.setText("【同城板块】");
        }else {
            tvResultMsg.setText("恭喜您！发布成功！");
            tvResultEnd.setText("查看已发布的帖子");
            tvTo.setText("【同城板块】");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.tvTo, R.id.tvBack})
    public void onViewClicked(View view) {
        // For "WZ" or a null tag both links just finish this screen; "tagDemand" picks the order
        // screen by role, using the B_ variant whenever LoginRoleOp.isNormalRole() is false.
        switch (view.getId()) {
            case R.id.tvTo:
                if ("post".equals(mTag) || "XS".equals(mTag) || "HD".equals(mTag) || "".equals(mTag)) {
                    UiManagerOp.getInstance().quit();
                } else if ("product".equals(mTag)) {
                    startActivity(new Intent(this, MeReleaseActivity.class));
                } else if ("tagDemand".equals(mTag)){
                    if (LoginRoleOp.isNormalRole()){
                        startActivity(new Intent(this, OrderManagementActivity.class));
                    } else {
                        startActivity(new Intent(this, B_OrderManagementActivity.class));
                    }
                } else {
                    finish();
                }
                break;
            case R.id.tvBack:
                // Both quit branches do the same thing: every listed tag quits, and anything else,
                // such as "WZ", finishes.
                if ("post".equals(mTag) || "product".equals(mTag) || "tagDemand".equals(mTag)) {
                    UiManagerOp.getInstance().quit();
                }else if ("XS".equals(mTag) || "HD".equals(mTag) || "".equals(mTag)){
                    UiManagerOp.getInstance().quit();
                }else {
                    finish();
                }

                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_posted_result;
    }
}
