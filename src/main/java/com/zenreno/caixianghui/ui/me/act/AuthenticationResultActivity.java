package com.zenreno.caixianghui.ui.me.act;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.ui.me.bean.ApplyInfoBean;

/**
 * 认证结果. Shows where the adviser application stands: tagType 3 just submitted, 0 under review,
 * -1 refused; a refused application can be edited again from its infoBean.
 */
public class AuthenticationResultActivity extends BaseCompatActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication_result;
    }

    @Override
    public void initView() {
        tvTitle.setText("认证结果");
        TextView tvResult = findViewById(R.id.tvResult);
        TextView tvResultMsg = findViewById(R.id.tvResultMsg);
        View btnConfirm = findViewById(R.id.btn_confirm);
        int tagType = getIntent().getIntExtra("tagType", 0);
        if (tagType == -1) {
            tvResult.setText("审核失败");
            tvResultMsg.setText("您的融资顾问认证未通过审核，请修改资料后重新提交");
            // A refused application goes back to the form with what was sent before.
            btnConfirm.setVisibility(View.VISIBLE);
            btnConfirm.setOnClickListener(v -> {
                ApplyInfoBean.ContentBean infoBean = (ApplyInfoBean.ContentBean) getIntent().getSerializableExtra("infoBean");
                startActivity(new Intent(this, AuthenticationActivity.class)
                        .putExtra("infoBean", infoBean).putExtra("tagType", -1));
                finish();
            });
        } else {
            tvResult.setText(tagType == 3 ? "提交成功" : "审核中");
            tvResultMsg.setText("您的融资顾问认证资料已提交，我们将尽快审核，请耐心等待");
            btnConfirm.setVisibility(View.GONE);
        }
    }
}
