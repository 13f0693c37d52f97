/*
 * Lets the user edit their nickname. The current name arrives as the "upNickname" intent extra and
 * fills the edit box, and the title-bar "保存" action checks and submits it. Empty input shows a
 * toast and unchanged input just closes the screen. Any other input goes to the presenter's
 * fetchData for /userSecurity/modifyNickName, and fetchDataSuccess then confirms with a toast and
 * closes.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.discovery.act.CommonActivity;
import com.zenreno.caixianghui.ui.discovery.presenter.CommonPresenter;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * @describe ：修改昵称的View
 */

public class UpNicknameActivity extends CommonActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_More)
    TextView tvMore;
    @BindView(R.id.tvUpNickname)
    EditText tvUpNickname;

    @Override
    public void initView() {
        super.initView();
        tvTitle.setText("昵称");
        tvMore.setText("保存");
        tvUpNickname.setText(getIntent().getStringExtra("upNickname"));
        // Puts the cursor after the prefilled name, so typing appends to it.
        tvUpNickname.setSelection(tvUpNickname.getText().toString().length());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_More})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_More:
                if (Utils.isNull(tvUpNickname.getText().toString().trim())) {
                    ToastUtils.getUtils().show("请输入您的昵称");
                    return;
                } else {
                    // Compares the trimmed input with the untrimmed extra. An extra of "abc "
                    // against the input "abc" differs, so a request is still sent, and a missing
                    // extra never matches, so it sends as well.
                    if (tvUpNickname.getText().toString().trim().equals(getIntent().getStringExtra("upNickname"))) {
                        finish() ;
                    } else {
                        Map<String, Object> map = new HashMap<>();
                        map.put("nickName", tvUpNickname.getText().toString().trim());
                        ((CommonPresenter) mPresenter).fetchData("/userSecurity/modifyNickName", map, String.class);
                    }

                }
                break;
        }
    }

    @Override
    public <T> void fetchDataSuccess(String url, T data) {
        // Any successful fetch ends this screen with the toast; modifyNickName is the only request
        // sent here.
        super.fetchDataSuccess(url, data);
        ToastUtils.getUtils().show("修改成功");
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.upnickname_layout;
    }

}
