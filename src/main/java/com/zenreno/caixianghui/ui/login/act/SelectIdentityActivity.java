/*
 * Lets the user pick the adviser role or the normal-user role. When the launching intent carries
 * isBrowse=true, the choice is stored under lastLocationAdvisorType and the app goes straight to
 * MainActivity, closing this screen. Otherwise the choice is passed to LoginAppActivity as
 * isConsultant, and this screen stays in the back stack. Either role clears the UserInfoOp select
 * flag afterwards.
 */
package com.zenreno.caixianghui.ui.login.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.op.SpOp;
import com.zenreno.caixianghui.op.UserInfoOp;
import com.zenreno.caixianghui.ui.main.act.MainActivity;

public class SelectIdentityActivity extends BaseCompatActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;

    /**
     * Set in initView and read on every click, so initView must run before any button is handled.
     */
    private Intent intent;

    @Override
    public int getLayoutId() {
        return R.layout.selectidentity_layout;
    }

    @Override
    public void initView() {
        intent = getIntent();
        // The back button shows only in browse mode; a missing extra counts as false.
        if (intent.getBooleanExtra("isBrowse", false)) {
            ivBack.setVisibility(View.VISIBLE);
        } else
            ivBack.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btAdviser, R.id.btUser, R.id.ivBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btAdviser:
                if (intent.getBooleanExtra("isBrowse", false)) {
                    //1.保存最后浏览的角色
                    SpOp.getInstance().put("lastLocationAdvisorType", "ADVISOR");
                    Intent i = new Intent(SelectIdentityActivity.this, MainActivity.class);
                    // MainActivity receives data=true on both browse-mode role paths.
                    i.putExtra("data", true);
                    startActivity(i);
                    finish();
                } else {
                    // isConsultant=true marks the adviser path for the login screen; btUser sends
                    // false.
                    startActivity(new Intent(this, LoginAppActivity.class).putExtra("isConsultant", true));
                }
                // Runs after both the browse branch and the login branch.
                UserInfoOp.getInstance().setIsSelect(false);
                break;
            case R.id.btUser:
                if (intent.getBooleanExtra("isBrowse", false)) {
                    //1.保存最后浏览的角色
                    SpOp.getInstance().put("lastLocationAdvisorType", "NORMAL");
                    Intent i = new Intent(SelectIdentityActivity.this, MainActivity.class);
                    i.putExtra("data", true);
                    startActivity(i);
                    finish();
                } else {
                    startActivity(new Intent(this, LoginAppActivity.class).putExtra("isConsultant", false));
                }
                UserInfoOp.getInstance().setIsSelect(false);
                break;
            case R.id.ivBack:
                finish();
                break;
        }
    }
}
