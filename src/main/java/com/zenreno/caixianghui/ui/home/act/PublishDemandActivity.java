/*
 * Shows the user's financing archive for the loan type picked in the tabs, and lets the user
 * publish a demand from it or, when the activity is started with the isZizhi extra, open the
 * archive editor as a web page. Setup requests the loan type list, which builds the tabs, and
 * every resume requests the archive for the current financingKey. All three responses, including
 * the publish result, come back through fetchDataSuccess, which tells them apart by request path.
 * The shared state is financingKey: the archive response and tab selection fill it, the archive
 * and publish requests send it, and the web editor URL gets it appended once it is known.
 */
package com.zenreno.caixianghui.ui.home.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.config.Config;
import com.zenreno.caixianghui.op.UserInfoOp;
import com.zenreno.caixianghui.ui.discovery.act.CommonActivity;
import com.zenreno.caixianghui.ui.discovery.bean.TabEntity;
import com.zenreno.caixianghui.ui.discovery.presenter.CommonPresenter;
import com.zenreno.caixianghui.ui.home.bean.ArchivesInfoBean;
import com.zenreno.caixianghui.ui.home.bean.FinancingTypeBean;
import com.zenreno.caixianghui.ui.web.act.WebActivity;
import com.zenreno.caixianghui.utils.AMapUtils;
import com.zenreno.caixianghui.utils.RvEmptyViewUtils;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.utils.Utils;
import com.zenreno.caixianghui.utils.dialog.ReleaseDialog;
import com.zenreno.caixianghui.views.round.RoundTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Renders archive rows into llContent as title/value pairs and drives every request through the
 * CommonPresenter held in mPresenter.
 */
public class PublishDemandActivity extends CommonActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.sclv)
    ScrollView sclv;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.tvLabel)
    TextView tvLabel;
    @BindView(R.id.tvLabel1)
    TextView tvLabel1;
    @BindView(R.id.tv_finish)
    RoundTextView tvFinish;
    /**
     * Stays null until the type list arrives, so fetchDataSuccess and the retry button both check
     * it before using it.
     */
    private List<FinancingTypeBean> financingTypes;
    /**
     * Null until an archive response or a tab selection sets it; null means no archive is loaded,
     * which blocks publishing and leaves the key out of the editor URL.
     */
    private Integer financingKey = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_release_demand;
    }

    @Override
    public void initView() {
        // In archive mode the labels and the finish button are hidden and the publish button
        // becomes the edit entry; the same extra is read again in onViewClicked and
        // fetchDataSuccess, so the mode stays fixed for the activity's lifetime.
        if (getIntent().getBooleanExtra("isZizhi", false)) {
            tvTitle.setText("资质档案");
            tvLabel.setVisibility(View.GONE);
            tvLabel1.setVisibility(View.GONE);
            tvFinish.setVisibility(View.GONE);
            tvPublish.setText("编辑档案");
        } else {
            tvTitle.setText("发布需求");
        }
        // The type list is fetched once here while the archive is fetched on every resume, so
        // coming back from the web editor refreshes the rows without rebuilding the tabs.
        getType();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume financingKey is still null, so the request carries a null key; the
        // response then sets the key and selects the matching tab.
        getData();
    }

    /**
     * 获取借款类型
     */
    private void getType() {
        Map<String, Object> params = new HashMap<>();
        ((CommonPresenter) mPresenter).fetchData("/common/getUserFinancingType", params, FinancingTypeBean.class);
    }

    /**
     * 获取档案数据
     */
    private void getData() {
        Map<String, Object> params = new HashMap<>();
        // HashMap accepts the null value, so the key is sent even before any archive is known.
        params.put("financingKey", financingKey);
        ((CommonPresenter) mPresenter).fetchData("/userArchives/getArchivesInfo", params, ArchivesInfoBean.class);
    }

    /**
     * 立即发布
     */
    private void getRemand(int amount) {
        // Sends the current financingKey together with the amount typed in the dialog; on success
        // fetchDataSuccess shows a toast and closes the screen.
        Map<String, Object> params = new HashMap<>();
        params.put("financingKey", financingKey);
        params.put("amount", amount);
        ((CommonPresenter) mPresenter).fetchData("/demand/addRemand", params, String.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_publish, R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_publish:
                // In archive mode the publish button behaves exactly like tv_finish and opens the
                // web editor.
                if (getIntent().getBooleanExtra("isZizhi", false)) {
                    Intent intent = new Intent(PublishDemandActivity.this, WebActivity.class);
                    intent.putExtra("title", "信用档案");
                    // The URL carries the access token and a city, which is the located city's
                    // merged name or the raw address when no city has been resolved; financingKey
                    // is added only when it is known.
                    intent.putExtra("url", Config.API_HOST_SHARE_2 + "/choiceIdentity.html" +
                            "?jtTicket=" + UserInfoOp.getInstance().getACCESS_TOKEN() + "&locationCity=" +
                            (AMapUtils.getInstance().getCity() == null ? AMapUtils.getInstance().getAddress() : AMapUtils.getInstance().getCity().getMerger_name()) +
                            (financingKey != null ? ("&financingKey=" + financingKey) : ""));
                    intent.putExtra("isJtTicket", false);
                    startActivity(intent);
                } else {
                    // Publishing needs a loaded archive, and a null key means none has been
                    // loaded.
                    if (financingKey == null) {
                        ToastUtils.getUtils().show("请先建立档案");
                        return;
                    }
                    ReleaseDialog.getInstance()
                            .setTvLeft("取消")
                            .setTvRight("确定")
                            .setDialogItemClickListener(new ReleaseDialog.OnDialogItemClickListener() {
                                @Override
                                public void toLeft(AlertDialog alertDialog) {
                                    alertDialog.dismiss();
                                }

                                @Override
                                public void toRight(AlertDialog alertDialog, int amount) {
                                    // The request is sent first, and the dialog is then dismissed
                                    // whether or not the request succeeds.
                                    getRemand(amount);
                                    alertDialog.dismiss();
                                }
                            })
                            .show();
                }
                break;
            case R.id.tv_finish:
                Intent intent = new Intent(PublishDemandActivity.this, WebActivity.class);
                intent.putExtra("title", "信用档案");
                intent.putExtra("url", Config.API_HOST_SHARE_2 + "/choiceIdentity.html" +
                        "?jtTicket=" + UserInfoOp.getInstance().getACCESS_TOKEN() + "&locationCity=" +
                        (AMapUtils.getInstance().getCity() == null ? AMapUtils.getInstance().getAddress() : AMapUtils.getInstance().getCity().getMerger_name()) +
                        (financingKey != null ? ("&financingKey=" + financingKey) : ""));
                intent.putExtra("isJtTicket", false);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 添加数据
     *
     * @param title String
     * @param value String
     */
    private void addItemDate(String title, String value) {
        // Skips empty values and values that are only a unit suffix. For example, a secured house
        // area of 120 becomes "120平方米" and is shown, while a bare "平方米" is dropped.
        if (Utils.isNull(value) || value.equals("元") || value.equals("平方米") || value.equals("元/平方米"))
            return;
        addItem(title, value);
    }

    /**
     * 信用卡档案
     *
     * @param bean ArchivesInfoBean
     */
    private void addCreditCard(ArchivesInfoBean bean) {
        // Rows appear in call order, and addItemDate drops the empty ones.
        addItemDate("身份", bean.getUserType());
        addItemDate("营业执照", bean.getCreditBusinessLicense());
        addItemDate("住房", bean.getCreditHouse());
        addItemDate("车产期限", bean.getCreditCarProductionTerm());
        addItemDate("当前信用卡最高额度", bean.getCreditCardQuota());
        addItemDate("信用卡使用年限", bean.getCreditCardUseYears());
        addItemDate("学历", bean.getCreditEducation());
        addItemDate("住房", bean.getCreditHouse());
        addItemDate("房产抵押期限", bean.getCreditHousingMortgagePeriod());
        addItemDate("寿单保险", bean.getCreditInsurance());
        addItemDate("寿单保险期限", bean.getCreditInsuranceTerm());
        addItemDate("微粒贷", bean.getCreditParticulateLoan());
        addItemDate("个体户类型", bean.getCreditPersonType());
        addItemDate("社保公积金", bean.getCreditSecurityProvident());
        addItemDate("社保公积金期限", bean.getCreditSecurityProvidentTerm());
        addItemDate("纳税情况", bean.getCreditTaxSituation());
        addItemDate("工资", bean.getCreditWages());
    }

    /**
     * 抵押贷档案
     *
     * @param bean ArchivesInfoBean
     */
    private void addSecuredCredit(ArchivesInfoBean bean) {
        // Units are appended to the numeric fields before filtering, which is why addItemDate also
        // checks for unit-only strings.
        addItemDate("身份", bean.getUserType());
        addItemDate("是否车可抵押", bean.getSecuredCarIsMortgage());
        addItemDate("车购买价格", bean.getSecuredCarPrice() + "元");
        addItemDate("车使用年限", bean.getSecuredCarUseYears());
        addItemDate("住房面积", bean.getSecuredHouseArea() + "平方米");
        addItemDate("住房均价", bean.getSecuredHouseAveragePrice() + "元/平方米");
        addItemDate("是否住房可抵押", bean.getSecuredHouseIsMortgage());
        addItemDate("住房性质", bean.getSecuredHouseNature());
    }

    /**
     * 无抵押贷档案
     *
     * @param bean ArchivesInfoBean
     */
    private void addUnSecuredCredit(ArchivesInfoBean bean) {
        addItemDate("身份", bean.getUserType());
        addItemDate("营业执照", bean.getUnsecuredBusinessLicense());
        addItemDate("车", bean.getUnsecuredCar());
        addItemDate("车产期限", bean.getUnsecuredCarProductionTerm());
        addItemDate("学历", bean.getUnsecuredEducation());
        addItemDate("住房", bean.getUnsecuredHouse());
        addItemDate("房产抵押期限", bean.getUnsecuredHousingMortgagePeriod());
        addItemDate("寿单保险", bean.getUnsecuredInsurance());
        addItemDate("寿单保险期限", bean.getUnsecuredInsuranceTerm());
        addItemDate("微粒贷", bean.getUnsecuredParticulateLoan());
        addItemDate("个体户类型", bean.getUnsecuredPersonType());
        addItemDate("社保公积金", bean.getUnsecuredSecurityProvident());
        addItemDate("社保公积金期限", bean.getUnsecuredSecurityProvidentTerm());
        addItemDate("纳税情况", bean.getUnsecuredTaxSituation());
        addItemDate("打卡工资", bean.getUnsecuredWages());
    }

    private void addItem(String title, String value) {
        // The row is inflated with attachToRoot false so that llContent's layout params apply, and
        // addView then attaches it exactly once.
        View view = getLayoutInflater().inflate(R.layout.item_release_demand, llContent, false);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvValue = view.findViewById(R.id.tv_value);
        tvTitle.setText(title);
        tvValue.setText(value);
        llContent.addView(view);
    }

    @Override
    public <T> void fetchDataSuccess(String url, T data) {
        // Responses are matched by the same path strings passed to fetchData, so a path change
        // must be made in both places.
        if ("/common/getUserFinancingType".equals(url)) {
            //借款类型
            financingTypes = (List<FinancingTypeBean>) data;
            setDataType(financingTypes);
            // an archive that arrived before the tabs is reloaded so its tab gets selected
            if (financingKey != null) {
                getData();
            }
        } else if ("/userArchives/getArchivesInfo".equals(url)) {
            //档案数据
            ArchivesInfoBean archivesInfoBean = (ArchivesInfoBean) data;
            // The key is overwritten on every archive response, including with null.
            financingKey = archivesInfoBean.getFinancingKey();
            // The publish label changes only outside archive mode; a hasDemand of 1 switches it to
            // the modify-demand text.
            if (!getIntent().getBooleanExtra("isZizhi", false)) {
                if (archivesInfoBean.getHasDemand() == 1) {
                    tvPublish.setText("修改需求");
                } else {
                    tvPublish.setText("立即发布");
                }
            }
            // the type list may not have arrived yet
            if (archivesInfoBean.getFinancingKey() != null && financingTypes != null) {
                for (int i = 0; i < financingTypes.size(); i++) {
                    // Selects the tab whose typeKey equals the archive's key; financingKey is
                    // reassigned to that same value.
                    if (financingTypes.get(i).getTypeKey() == archivesInfoBean.getFinancingKey().intValue()) {
                        financingKey = financingTypes.get(i).getTypeKey();
                        tabLayout.setCurrentTab(i);
                    }
                }
            }
            // Clearing first stops rows from piling up across repeated resumes and tab switches.
            llContent.removeAllViews();
            // The tab position picks the field set: 0 unsecured, 1 secured, 2 credit card. The
            // mapping is correct only if the type list arrives in that order.
            switch (tabLayout.getCurrentTab()) {
                case 0:
                    addUnSecuredCredit(archivesInfoBean);
                    break;
                case 1:
                    addSecuredCredit(archivesInfoBean);
                    break;
                case 2:
                    addCreditCard(archivesInfoBean);
                    break;
                default:
                    break;
            }
            // A null key means there is no archive, so the empty-state message is added after any
            // rows built above.
            if (archivesInfoBean.getFinancingKey() == null) {
                View view = getLayoutInflater().inflate(R.layout.no_data_layout, llContent, false);
                TextView tvMsg = view.findViewById(R.id.tvMsg);
                tvMsg.setText("暂无档案信息");
                llContent.addView(view);
            }
            // fling(0) halts any scroll in progress before the smooth scroll back to the top.
            sclv.fling(0);
            sclv.smoothScrollTo(0, 0);
        } else if ("/demand/addRemand".equals(url)) {
            //立即发布
            ToastUtils.getUtils().show("发布需求成功");
            // After a successful publish the screen closes and returns to the caller.
            finish();
        }
    }

    @Override
    public <T> void fetchDataFail(String url, ApiException e) {
        // With a connection the content is kept; otherwise it is cleared and the offline view
        // with its retry button is added.
        if (RvEmptyViewUtils.isNetWorkAvailable(this)) return;
        llContent.removeAllViews();
        View view = getLayoutInflater().inflate(R.layout.no_data_layout, llContent, false);
        ImageView ivUnDataPic = view.findViewById(R.id.ivUnDataPic);
        TextView tvMsg = view.findViewById(R.id.tvMsg);
        TextView tvButton = view.findViewById(R.id.tvButton);
        ivUnDataPic.setImageResource(R.drawable.public_wuwangluo_bj);
        tvMsg.setText("网络不给力，请保持念力");
        tvButton.setVisibility(View.VISIBLE);
        tvButton.setText("重新加载");
        tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry fetches the types only if they never arrived, then always fetches the
                // archive again.
                if (financingTypes == null) {
                    getType();
                }
                getData();
            }
        });
        llContent.addView(view);
    }

    /**
     * 设置选项
     *
     * @param loanTypeList List<FinancingTypeBean>
     */
    private void setDataType(List<FinancingTypeBean> loanTypeList) {
        // One tab per type, titled with typeValue, in list order, so each tab position indexes the
        // same list.
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        for (int i = 0; i < loanTypeList.size(); i++) {
            mTabEntities.add(new TabEntity(loanTypeList.get(i).getTypeValue()));
        }
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Selecting a tab takes the key from the same list by position and reloads the
                // archive; reselecting a tab does nothing.
                financingKey = loanTypeList.get(position).getTypeKey();
                getData();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }
}
