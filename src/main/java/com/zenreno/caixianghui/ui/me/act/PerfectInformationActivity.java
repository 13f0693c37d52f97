/*
 * Lets the user submit a real name and ID number, or view them once they are stored. initView
 * reads the cached user info. If an ID number is present, the name and ID fields become read-only
 * and the submit button is hidden, and the phone field shows a masked number. Submitting checks
 * that both fields are non-empty and posts them through the shared CommonPresenter. The success
 * callback then shows a toast and closes the screen.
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
import com.zenreno.caixianghui.op.UserInfoOp;
import com.zenreno.caixianghui.ui.discovery.act.CommonActivity;
import com.zenreno.caixianghui.ui.discovery.presenter.CommonPresenter;
import com.zenreno.caixianghui.ui.login.bean.UserInfoV3Bean;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class PerfectInformationActivity extends CommonActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etCard)
    EditText etCard;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;


    @Override
    public int getLayoutId() {
        return R.layout.perfectinformation_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绑定Activity

        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();

        tvTitle.setText("完善资料");

        //获取资料
        UserInfoV3Bean.UserAndUserInfoBean userInfo = UserInfoOp.getInstance().getUserInfo();
        if (userInfo != null) {
            // A stored ID number switches the screen to view-only mode and fills in the stored
            // values.
            if (!Utils.isNull(userInfo.getIdNumber())) {
                tvTitle.setText("查看资料");

                etCard.setEnabled(false);
                etName.setEnabled(false);
                etName.setText(userInfo.getRealityName());
                etCard.setText(userInfo.getIdNumber());
                tvSubmit.setVisibility(View.GONE);


            } else {
                tvTitle.setText("完善资料");
            }

            //手机号码
            String mobile = userInfo.getMobile();
            if (!Utils.isNull(mobile)) {
                // Keeps characters 0 to 2 and everything from index 7, replacing indexes 3 to 6
                // with four asterisks; for example, 12345678901 becomes 123****8901.
                mobile = mobile.substring(0, 3).concat("****").concat(mobile.substring(7));
                etPhone.setText(mobile);
                etPhone.setEnabled(false);
            } else {
                // With no stored number, the phone field stays editable.
                etPhone.setEnabled(true);
            }
        }

    }

    /**
     * 功能:提交数据
     */
    private void goSubmit() {
        //提交
        Map<String, Object> params = new HashMap<>();
        // Both values are trimmed the same way onViewClicked trimmed them when it checked for
        // empty input.
        params.put("idNumber", etCard.getText().toString().trim());
        params.put("realityName", etName.getText().toString().trim());
        ((CommonPresenter) mPresenter).fetchData("/user/authRealName", params, String.class);
    }

    @OnClick({R.id.tvSubmit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvSubmit) {
            // The checks stop at the first empty field, so only one toast is shown per tap.
            if (Utils.isNull(etName.getText().toString().trim())) {
                ToastUtils.getUtils().show("请输入真实姓名");
                return;
            }

            if (Utils.isNull(etCard.getText().toString().trim())) {
                ToastUtils.getUtils().show("请输入身份证号码");
                return;
            }

            goSubmit();
        }
    }

    @Override
    public <T> void fetchDataSuccess(String key, T data) {
        // The key is not inspected, so any successful fetch from this activity shows the toast and
        // closes the screen.
        super.fetchDataSuccess(key, data);

        ToastUtils.getUtils().show("提交成功");
        finish();
    }
}
