/*
 * Form for publishing a product with a name, type, interest, conditions, credit requirement,
 * materials and pictures. It can be prefilled from optional JSON in the "productData" extra. After
 * the prefill, initView requests the type dictionary. fetchDataSuccess routes responses by URL:
 * the dictionary, picture uploads and the final submit. The type's display name is kept in
 * tvFinancingTypeValue's text and its numeric value in that view's tag, and the tag is what gets
 * submitted. Pictures come back from the picker through onActivityResult and are uploaded one at a
 * time; each returned URL is added to photoLayout, whose paths are joined with ';' on publish.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.adapter.TieAdapter;
import com.dou361.dialogui.bean.BuildBean;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.google.gson.Gson;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.op.UiManagerOp;
import com.zenreno.caixianghui.ui.discovery.act.CommonActivity;
import com.zenreno.caixianghui.ui.discovery.presenter.CommonPresenter;
import com.zenreno.caixianghui.ui.home.bean.ProductsDetailsBean;
import com.zenreno.caixianghui.ui.login.bean.CityDataTypeV3Bean;
import com.zenreno.caixianghui.utils.AMapUtils;
import com.zenreno.caixianghui.utils.ImagePickerUtils;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.utils.Utils;
import com.zenreno.caixianghui.views.PhotoLayout;
import com.zenreno.caixianghui.views.round.RoundEditText;
import com.zenreno.caixianghui.views.round.RoundTextView;
import com.lzy.imagepicker.bean.ImageItem;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description：发布产品
 */
public class AdvisoryPublishProductActivity extends CommonActivity implements PhotoLayout.CallBack {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvProductName)
    EditText tvProductName;
    @BindView(R.id.tv_financing_type_title)
    TextView tvFinancingTypeTitle;
    @BindView(R.id.tvFinancingTypeValue)
    TextView tvFinancingTypeValue;
    @BindView(R.id.etInterest)
    RoundEditText etInterest;
    @BindView(R.id.etCondition)
    RoundEditText etCondition;
    @BindView(R.id.etDemand)
    RoundEditText etDemand;
    @BindView(R.id.etPrepareMaterial)
    RoundEditText etPrepareMaterial;
    @BindView(R.id.ll_financing_type)
    LinearLayout llFinancingType;
    @BindView(R.id.btn_publish)
    RoundTextView btnPublish;
    @BindView(R.id.photoLayout)
    PhotoLayout photoLayout;

    /**
     * Type dictionary from /dict/getIndexMenuField. It stays null until the response arrives, and
     * the type picker will not open while it is null or empty.
     */
    private List<CityDataTypeV3Bean> typeList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_advisory_publish_product;
    }

    @Override
    public void initView() {
        super.initView();
        tvTitle.setText("发布产品");
        btnPublish.setText("立即发布");
        photoLayout.setCallBack(this);
        String productData = getIntent().getStringExtra("productData");
        // A missing extra gives null JSON, for which Gson returns null, so the prefill block is
        // skipped.
        ProductsDetailsBean dataBean = new Gson().fromJson(productData, ProductsDetailsBean.class);
        if (dataBean != null) {
            tvProductName.setText(dataBean.getAdvisorPro().getProductTitle());
            tvFinancingTypeValue.setText(dataBean.getAdvisorPro().getProductTypeName());
            // Empty values are left empty so the required-field checks still apply.
            etInterest.setText(Utils.isNull(dataBean.getAdvisorPro().getProductLimit()) ? "" : dataBean.getAdvisorPro().getProductLimit());
            etCondition.setText(Utils.isNull(dataBean.getAdvisorPro().getProductCondition()) ? "" : dataBean.getAdvisorPro().getProductCondition());
            etDemand.setText(Utils.isNull(dataBean.getAdvisorPro().getProductCreditMust()) ? "" : dataBean.getAdvisorPro().getProductCreditMust());
            etPrepareMaterial.setText(Utils.isNull(dataBean.getAdvisorPro().getProductData()) ? "" : dataBean.getAdvisorPro().getProductData());
            // The logo holds URLs joined by ';', so "a;b" adds two pictures. An empty string
            // splits into a single empty piece, which the first-piece check stops, so no picture
            // is added.
            String[] strings = dataBean.getAdvisorPro().getProductLogo().split(";");
            if (strings.length > 0) {
                if (!Utils.isNull(strings[0])) {
                    for (String url : strings) {
                        photoLayout.addUrl(url);
                    }
                }
            }
        }
        // Requested after the prefill so the returned list can be matched against the prefilled
        // type name to recover its tag.
        getDataType();
    }

    private void getDataType() {
        ((CommonPresenter) mPresenter).fetchData("/dict/getIndexMenuField", new HashMap<String, Object>(), CityDataTypeV3Bean.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_financing_type, R.id.btn_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_financing_type:
                // Without the dictionary there is nothing to list, so a toast is shown instead of
                // the sheet.
                if (typeList == null || typeList.size() <= 0) {
                    ToastUtils.getUtils().show("类型获取失败，请返回重新获取");
                    return;
                }
                toDialog();
                break;
            case R.id.btn_publish:
                // Checks run in form order and stop at the first empty field with that field's own
                // toast, so only one message appears per tap.
                if (Utils.isNull(tvProductName.getText().toString())) {
                    ToastUtils.getUtils().show("请输入产品名称");
                    return;
                }
                if (Utils.isNull(tvFinancingTypeValue.getText().toString()) || tvFinancingTypeValue.getTag() == null) {
                    ToastUtils.getUtils().show("请选择产品类型");
                    return;
                }
                if (Utils.isNull(etInterest.getText().toString())) {
                    ToastUtils.getUtils().show("请输入额度利息");
                    return;
                }
                if (Utils.isNull(etCondition.getText().toString())) {
                    ToastUtils.getUtils().show("请输入进件条件");
                    return;
                }
                if (Utils.isNull(etDemand.getText().toString())) {
                    ToastUtils.getUtils().show("请输入征信要求");
                    return;
                }
                if (Utils.isNull(etPrepareMaterial.getText().toString())) {
                    ToastUtils.getUtils().show("请输入准备资料");
                    return;
                }
                // At least one picture is required.
                List<String> cacheAttachments = photoLayout.getPaths();
                int length = cacheAttachments.size();
                if (length == 0) {
                    ToastUtils.getUtils().show("请添加产品图片！");
                    return;
                }
                // Joins without a trailing separator: [a, b, c] becomes "a;b;c", the same format
                // initView splits.
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < length; i++) {
                    String url = cacheAttachments.get(i);
                    if (i == length - 1) {
                        builder.append(url);
                    } else {
                        builder.append(url + ";");
                    }
                }
                // The address comes from the shared AMapUtils instance. When it is empty, a new
                // location request starts and the user must tap publish again.
                String address = AMapUtils.getInstance().getAddress();
                if (Utils.isNull(address)) {
                    ToastUtils.getUtils().show("定位失败，请确认是否开启定位！");
                    AMapUtils.getInstance().startLocation();
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("productTitle", tvProductName.getText().toString());
                // Sends the numeric value held in the tag, not the shown name. The tag is set by
                // the type picker, or by matching the prefilled name once the dictionary arrives;
                // otherwise publish stops at the type check above.
                map.put("productType", tvFinancingTypeValue.getTag());
                map.put("productLimit", etInterest.getText().toString());
                map.put("productCondition", etCondition.getText().toString());
                map.put("productCreditMust", etDemand.getText().toString());
                map.put("productData", etPrepareMaterial.getText().toString());
                map.put("fullCityName", address);
                map.put("productLogo", builder.toString());
                // The loading indicator is cleared in fetchDataSuccess when the response arrives.
                showLoading();
                ((CommonPresenter) mPresenter).fetchData("/advisorProduct/addProduct", map, String.class);
                break;
        }
    }

    @Override
    public <T> void fetchDataSuccess(String url, T data) {
        // Every successful response clears the loading indicator, whichever request it answers.
        super.fetchDataSuccess(url, data);
        stopLoading();
        if ("/userSecurity/upLoadPhoto".equals(url)) {
            String path = (String) data;
            // The uploaded URL joins the layout's paths, which publish later collects through
            // getPaths.
            photoLayout.addUrl(path);
        } else if ("/dict/getIndexMenuField".equals(url)) {
            // The list is stored even when empty, and the picker check then refuses to open.
            typeList = (List<CityDataTypeV3Bean>) data;
            if (typeList == null) return;
            for (int i = 0; i < typeList.size(); i++) {
                // Finds the entry whose name equals the shown type. For example, if the prefilled
                // name matches entry 2, entry 2's value becomes the Integer tag. Nothing is tagged
                // when the text is empty or no name matches.
                if (!Utils.isNull(tvFinancingTypeValue.getText().toString())) {
                    if (typeList.get(i).getName().equals(tvFinancingTypeValue.getText().toString())) {
                        tvFinancingTypeValue.setTag(Integer.valueOf(typeList.get(i).getValue()));
                        break;
                    }
                }
            }
        } else if ("/advisorProduct/addProduct".equals(url)) {
            ToastUtils.getUtils().show("发布成功");
            // Closes the form after a successful submit.
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 1004 together with request code 100 is handled here.
        if (resultCode == 1004) {//添加图片返回
            if (requestCode == 100) {
                // Only the first picked image is uploaded per result. Its URL is added when the
                // upload response arrives.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null && images.size() > 0) {
                    Logger.d("onActivityResult--> " + images.size());
                    showLoading();
                    ImageItem imageItem = images.get(0);
                    ((CommonPresenter) mPresenter).uploadFile("/userSecurity/upLoadPhoto", imageItem.path, String.class);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // photoLayout gets the first chance to handle back. The activity closes only when the
        // layout reports that it did not handle it.
        if (!photoLayout.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    private void toDialog() {
        List<TieBean> list = new ArrayList<>();
        // Rows follow typeList order, so the clicked position indexes typeList directly.
        for (int i = 0; i < typeList.size(); i++) {
            list.add(new TieBean(typeList.get(i).getName()));
        }
        TieAdapter adapter = new TieAdapter(UiManagerOp.getInstance().getCurrActivity(), list, true);
        BuildBean bean = DialogUIUtils.showMdBottomSheet(UiManagerOp.getInstance().getCurrActivity(), true, "", list, 0, new DialogUIItemListener() {
            @Override
            public void onItemClick(CharSequence text, int position) {
                tvFinancingTypeValue.setText(typeList.get(position).getName());
                // Name and value are set together so the shown text and the submitted tag stay in
                // step.
                tvFinancingTypeValue.setTag(Integer.valueOf(typeList.get(position).getValue()));
            }
        });
        bean.mAdapter = adapter;
        bean.show();
    }

    @Override
    public void onDelete(int position) {

    }

    @Override
    public void addPicture() {
        // Opens the picker. Selected images come back through onActivityResult.
        ImagePickerUtils.showPicker();
    }
}
