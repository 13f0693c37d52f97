/*
 * Shows one knowledge entry passed in the "title" and "content" extras. Tapping the copy view
 * sends the content back with result code 1005 and closes the screen, which KnowledgeBaseActivity
 * then forwards to its own caller.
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

public class KnowledgeBaseDetailActivity extends BaseCompatActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvCopy)
    TextView tvCopy;
    @Override
    public int getLayoutId() {
        return R.layout.konowledgedetail_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @Override
    public void initView() {
        // The title extra must be present. Titles longer than 8 characters are cut to their first
        // 8 characters plus "...", so a 10-character title shows 8 characters followed by the
        // dots.
        if(getIntent().getStringExtra("title").length()>8){
            tvTitle.setText(getIntent().getStringExtra("title").substring(0,8)+"...");
        }else {
            tvTitle.setText(getIntent().getStringExtra("title"));
        }
        tvContent.setText(getIntent().getStringExtra("content"));
    }

    @OnClick(R.id.tvCopy)
    public void onViewClicked(View view) {
        if(view.getId()==R.id.tvCopy){
            Intent intent=new Intent();
            // Returns the text as shown, which is the "content" extra.
            intent.putExtra("content",tvContent.getText().toString());
            setResult(1005,intent);
            finish();
        }
    }
}
