/*
 * Shows one announcement: the "title" and "data" extras from MyMessageAnnouncementActivity fill
 * the two message text views under a fixed "消息详情" header.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.base.BaseCompatActivity;

public class MyMsgAnnouncementDetailsActivity extends BaseCompatActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvMsgTitle)
    TextView tvMsgTitle;
    @BindView(R.id.tvMsgContent)
    TextView tvMsgContent;

    @Override
    public int getLayoutId() {
        return R.layout.mymsgreward_details_layout;
    }

    @Override
    public void initView() {
        tvTitle.setText("消息详情");
        // A missing extra yields null, which TextView shows as empty text.
        tvMsgTitle.setText(getIntent().getStringExtra("title"));
        tvMsgContent.setText(getIntent().getStringExtra("data"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the three @BindView fields, and initView dereferences them, so it needs
        // this binding in place.
        ButterKnife.bind(this);
    }
}
