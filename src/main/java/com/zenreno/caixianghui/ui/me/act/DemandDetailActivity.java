/*
 * Shows the details of one financing demand, named by the 'sign' intent extra, and lets the user
 * republish it with a new amount or cancel or delete it. initView loads the detail, and
 * fetchDataSuccess turns it into title/value rows chosen by the demand's financingKey. The
 * 'status' extra, read at each use with a default of 101, decides whether the second button
 * deletes (105) or cancels. Both change requests close the activity on success; a failure only
 * hides the loading indicator.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.ui.discovery.contract.CommonContract;
import com.zenreno.caixianghui.ui.discovery.model.CommonModel;
import com.zenreno.caixianghui.ui.discovery.presenter.CommonPresenter;
import com.zenreno.caixianghui.ui.home.bean.CustomerDetailCityBean;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.utils.Utils;
import com.zenreno.caixianghui.utils.dialog.MsgDialog;
import com.zenreno.caixianghui.utils.dialog.ReleaseDialog;
import com.zenreno.caixianghui.views.round.RoundTextView;

import java.util.HashMap;
import java.util.Map;

public class DemandDetailActivity extends BaseCompatActivity<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.sclv)
    ScrollView sclv;
    @BindView(R.id.tv_finish)
     RoundTextView tvFinish;
    @BindView(R.id.tv_publish)
     RoundTextView tvPublish;
    /**
     * Amount from the loaded detail, shown as the original amount in the republish dialog; while
     * it is empty, that line of the dialog stays blank.
     */
    private String amount="";

    @Override
    public int getLayoutId() {
        return R.layout.demand_detail_layout;
    }

    @Override
    public void initView() {
        tvTitle.setText("需求详情");
        // Status 105 turns the second button into delete and hides republish; any other value,
        // including the default 101 when the extra is missing, keeps both buttons and labels the
        // second one cancel.
        int status = getIntent().getIntExtra("status", 101);
        if(status==105){
            tvPublish.setText("删除需求");
            tvFinish.setVisibility(View.GONE);
        }else{
            tvPublish.setText("取消需求");
        }
        getCityCustomer();

    }





    private void getCityCustomer() {

        // The loading indicator is shown only for this detail load, and the success and failure
        // handlers both hide it.
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("sign", getIntent().getStringExtra("sign"));
        mPresenter.fetchData("/demand/getRemandDetail", map, CustomerDetailCityBean.class);

    }

    /**
     * The parameter is the amount typed in the dialog, and it hides the field that holds the old
     * amount.
     */
    private void getUpDemand( int amount) {

        Map<String, Object> map = new HashMap<>();
        map.put("sign", getIntent().getStringExtra("sign"));
        map.put("amount", amount);
        mPresenter.fetchData("/demand/updateRemand", map, String.class);

    }


    /**
     * type is 2 for delete and 1 for cancel, chosen from the status extra when the user confirms.
     */
    private void getDeleteRemand( int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("sign", getIntent().getStringExtra("sign"));
        mPresenter.fetchData("/demand/updateRemandStatus", map, String.class);

    }




    @Override
    public <T> void fetchDataSuccess(String url, T data) {
        stopLoading();
        if ("/demand/getRemandDetail".equals(url)) {

            CustomerDetailCityBean cityBean = (CustomerDetailCityBean) data;
            amount = cityBean.getAmount();
            int financingKey = cityBean.getFinancingKey();
            // financingKey 2 builds unsecured rows, 3 secured rows and 5 credit-card rows; any
            // other value adds no rows, leaving only the title and buttons.
            switch (financingKey) {
                case 2:
                    addUnSecuredCredit(cityBean);
                    break;
                case 3:
                    addSecuredCredit(cityBean);
                    break;
                case 5:
                    addCreditCard(cityBean);
                    break;
            }
        } else if ("/demand/updateRemand".equals(url)) {
            ToastUtils.getUtils().show("修改需求成功");
            finish();
        }else if("/demand/updateRemandStatus".equals(url)){
            ToastUtils.getUtils().show("删除需求成功");
            finish();
        }
    }

    @Override
    public <T> void fetchDataFail(String url, ApiException error) {
        // No rows are added and nothing is retried; stopLoading only undoes the indicator from
        // getCityCustomer.
        stopLoading();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);

    }


    @OnClick({R.id.tv_finish, R.id.tv_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_finish:
                // The dialog shows the old amount only when one was loaded; confirming sends the
                // new integer amount through getUpDemand before dismissing.
                ReleaseDialog.getInstance()
                        .setTvTitle("修改金额并发布")
                        .setTvMoneyHint("请输入新的融资金额")
                        .setTvOriginalAmount( Utils.isNull(amount)?"" :("原融资金额："+amount+"元"))
                        .setTvLeft("取消").setTvRight("确定")
                        .setDialogItemClickListener(new ReleaseDialog.OnDialogItemClickListener() {
                            @Override
                            public void toLeft(AlertDialog alertDialog) {
                                alertDialog.dismiss();
                            }

                            @Override
                            public void toRight(AlertDialog alertDialog, int amount) {
                                getUpDemand( amount);
                                alertDialog.dismiss();
                            }
                        }).show(); //显示弹窗...
                break;
            case R.id.tv_publish:

                MsgDialog.getInstance()
                        .setTvMsg(getIntent().getIntExtra("status", 101) == 105 ?
                                "是否删除该需求" : "是否取消该需求")
                        .setTvLeft("否").setTvRight("是")
                        .setDialogItemClickListener(new MsgDialog.OnDialogItemClickListener() {
                            @Override
                            public void toLeft(AlertDialog alertDialog) {
                                alertDialog.dismiss();
                            }

                            @Override
                            public void toRight(AlertDialog alertDialog) {
                                // Status is read from the intent again, so the request type
                                // matches the button label set in initView.
                                if(getIntent().getIntExtra("status", 101)==105){
                                    getDeleteRemand(2);
                                }else{
                                    getDeleteRemand(1);
                                }


                                alertDialog.dismiss();
                            }
                        }).show(); //显示弹窗...
                break;
        }
    }




    /**
     * Rows appear in call order, and each goes through addItemDate, so missing values produce no
     * row.
     */
    private void addCreditCard(CustomerDetailCityBean cityBean) {

        addItemDate("融资金额", cityBean.getAmount() + "元");
        addItemDate("身份", cityBean.getUserType());

        addItemDate("营业执照", cityBean.getCreditBusinessLicense());
        addItemDate("住房", cityBean.getCreditHouse());
        addItemDate("车产期限", cityBean.getCreditCarProductionTerm());
        addItemDate("当前信用卡最高额度", cityBean.getCreditCardQuota());
        addItemDate("信用卡使用年限", cityBean.getCreditCardUseYears());

        addItemDate("学历", cityBean.getCreditEducation());
        addItemDate("住房", cityBean.getCreditHouse());
        addItemDate("房产抵押期限", cityBean.getCreditHousingMortgagePeriod());
        addItemDate("寿单保险", cityBean.getCreditInsurance());
        addItemDate("寿单保险期限", cityBean.getCreditInsuranceTerm());
        addItemDate("微粒贷", cityBean.getCreditParticulateLoan());
        addItemDate("个体户类型", cityBean.getCreditPersonType());
        addItemDate("社保公积金", cityBean.getCreditSecurityProvident());
        addItemDate("社保公积金期限", cityBean.getCreditSecurityProvidentTerm());
        addItemDate("缴税情况", cityBean.getCreditTaxSituation());

        addItemDate("工资", cityBean.getCreditWages());
    }


    private void addSecuredCredit(CustomerDetailCityBean cityBean) {
        addItemDate("融资金额", cityBean.getAmount() + "元");
        addItemDate("身份", cityBean.getUserType());

        addItemDate("是否车可抵押", cityBean.getSecuredCarIsMortgage());
        // The unit is appended before the emptiness check, so an empty price becomes just '元',
        // which addItemDate filters out.
        addItemDate("车购买价格", cityBean.getSecuredCarPrice() + "元");
        addItemDate("车使用年限", cityBean.getSecuredCarUseYears());
        addItemDate("住房面积", cityBean.getSecuredHouseArea() + "平方米");
        addItemDate("住房均价", cityBean.getSecuredHouseAveragePrice() + "元/平方米");
        addItemDate("是否住房可抵押", cityBean.getSecuredHouseIsMortgage());
        addItemDate("住房性质", cityBean.getSecuredHouseNature());
    }


    private void addUnSecuredCredit(CustomerDetailCityBean cityBean) {
        addItemDate("融资金额", cityBean.getAmount() + "元");
        addItemDate("身份", cityBean.getUserType());

        addItemDate("营业执照", cityBean.getUnsecuredBusinessLicense());
        addItemDate("车", cityBean.getUnsecuredCar());

        addItemDate("车产期限", cityBean.getUnsecuredCarProductionTerm());
        addItemDate("学历", cityBean.getUnsecuredEducation());

        addItemDate("住房", cityBean.getUnsecuredHouse());

        addItemDate("房产抵押期限", cityBean.getUnsecuredHousingMortgagePeriod());
        addItemDate("寿单保险", cityBean.getUnsecuredInsurance());

        addItemDate("寿单保险期限", cityBean.getUnsecuredInsuranceTerm());
        addItemDate("微粒贷", cityBean.getUnsecuredParticulateLoan());

        addItemDate("个体户类型", cityBean.getUnsecuredPersonType());
        addItemDate("社保公积金", cityBean.getUnsecuredSecurityProvident());

        addItemDate("社保公积金期限", cityBean.getUnsecuredSecurityProvidentTerm());
        addItemDate("缴税情况", cityBean.getUnsecuredTaxSituation());

        addItemDate("打卡工资", cityBean.getUnsecuredWages());
    }


    // Skips empty values and values that are only a unit suffix
    private void addItemDate(String title, String content) {
        // Example: an empty getSecuredHouseArea() gives '平方米' and is skipped, while '120平方米'
        // becomes a row.
        if (!Utils.isNull(content) && !content.equals("元") && !content.equals("平方米") && !content.equals("元/平方米")) {
            addItem(title, content);
        }
    }

    private void addItem(String title, String content) {
        // Inflating with llContent as parent but not attached gives the row llContent's layout
        // params; addView then appends it at the end, and rows are never removed.
        View view = getLayoutInflater().inflate(R.layout.item_release_demand, llContent, false);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        TextView tvContent = view.findViewById(R.id.tv_value);
        tvContent.setText(content);
        llContent.addView(view);
    }

}
