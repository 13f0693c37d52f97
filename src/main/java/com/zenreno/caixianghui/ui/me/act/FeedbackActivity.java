/*
 * Collects a free-text opinion, keeps a live character count under it, and sends the trimmed text
 * to the presenter's addSystemOpinion as a one-entry map under "content". The confirm click checks
 * the text and shows loading before the request. addSystemOpinionSuccess is the presenter's
 * callback: it stops the loading, thanks the user and closes the screen. The back arrow closes the
 * screen without sending anything.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.me.contract.FeedbackContract;
import com.zenreno.caixianghui.ui.me.model.FeedbackModel;
import com.zenreno.caixianghui.ui.me.presenter.FeedbackPresenter;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 意见反馈. Sends the typed opinion through addSystemOpinion and closes once the server has it.
 */
public class FeedbackActivity extends BaseCompatActivity<FeedbackPresenter, FeedbackModel> implements FeedbackContract.View {

    /**
     * The counter shows the current length against this value, for example "15/200" after fifteen
     * characters.
     */
    private static final int MAX_LENGTH = 200;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.tvCount)
    TextView tvCount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        tvTitle.setText("意见反馈");
        // Starts at zero because the watcher below only fires on later edits.
        tvCount.setText("0/" + MAX_LENGTH);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so pasted and deleted text update the count as well as
                // typed text.
                tvCount.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
    }

    @OnClick({R.id.ivBack, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.btn_confirm:
                // Trimmed so surrounding whitespace is never sent, and a field of only spaces
                // reaches the check as an empty string.
                String content = etContent.getText().toString().trim();
                if (Utils.isNull(content)) {
                    ToastUtils.getUtils().show("请输入您的意见");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("content", content);
                // Loading goes up before the call, and in this class only addSystemOpinionSuccess
                // takes it down.
                showLoading();
                mPresenter.addSystemOpinion(map);
                break;
            default:
                break;
        }
    }

    @Override
    public void addSystemOpinionSuccess(DataBean data) {
        stopLoading();
        ToastUtils.getUtils().show("感谢您的反馈");
        finish();
    }
}
