/*
 * Shows a result screen whose message links to customer service. The screen always closes by
 * returning result code 101 to its caller, whether the user taps tvCk or presses the back key.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.utils.Utils;

public class DetailsResultActivity extends BaseCompatActivity {

    @BindView(R.id.tvResultMsg)
    TextView tvResultMsg;

    @Override
    public int getLayoutId() {
        return R.layout.activity_details_result;
    }

    @Override
    public void initView() {
        // Html.fromHtml renders the font tag, so only the middle phrase is drawn in #3B9FF2, but
        // the whole TextView receives the click.
        tvResultMsg.setText(Html.fromHtml("拨打<font color=\"#3B9FF2\">客服电话</font> ，了解更多详情"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tvCk,R.id.tvResultMsg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCk: //查看结果
                toFinish();
                break;
            case R.id.tvResultMsg:
                Utils.onCustomerService();
                break;
        }
    }

    //返回
    private void toFinish() {
        // Both exits pass through here, so the caller always gets 101 with an empty Intent rather
        // than the default cancel result.
        setResult(101,new Intent());
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode==KeyEvent.KEYCODE_BACK){
            toFinish();
            // Returning true consumes the back key, so the default handling, which would finish
            // without this result, does not run.
            return true;
        }else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
