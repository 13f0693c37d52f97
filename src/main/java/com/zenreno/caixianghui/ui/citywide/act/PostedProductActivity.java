/*
 * Collects a product listing (a type picked from a dropdown, a title, four text fields, the
 * device's located city and one or more uploaded images) and submits it through the presenter,
 * then opens the result screen on success. initView requests the type list from the presenter and
 * shows a fixed list of five names until getIndexMenuFieldSuccess replaces it with server items
 * that carry numeric values. A picked image comes back through onActivityResult and is uploaded.
 * onUploadSuccess then appends the returned content to the adapter, whose rows later become the
 * semicolon-joined productLogo. Focus changes and dropdown callbacks share tvCurrTitle and
 * llCurrBg so that one field at a time is drawn with the orange style.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.ui.citywide.adapter.PostedProductAdapter;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.citywide.bean.PostedBean;
import com.zenreno.caixianghui.ui.citywide.contract.PostedContract;
import com.zenreno.caixianghui.ui.citywide.model.PostedModel;
import com.zenreno.caixianghui.ui.citywide.presenter.PostedPresenter;
import com.zenreno.caixianghui.ui.download.bean.StringBean;
import com.zenreno.caixianghui.utils.AMapUtils;
import com.zenreno.caixianghui.utils.ImagePickerUtils;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.utils.Utils;
import com.zenreno.caixianghui.views.SpinerPopWindow;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class PostedProductActivity extends BaseCompatActivity<PostedPresenter, PostedModel>
        implements PostedContract.View, View.OnFocusChangeListener {


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTypeTitle)
    TextView tvTypeTitle;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.etTitle)
    EditText etTitle;
    @BindView(R.id.llBg)
    LinearLayout llBg;
    @BindView(R.id.tvTZTitle)
    TextView tvTZTitle;
    @BindView(R.id.etEdlxTitle)
    EditText etEdlxTitle;
    @BindView(R.id.llEdlxBg)
    LinearLayout llEdlxBg;
    @BindView(R.id.tvEdlxTitle)
    TextView tvEdlxTitle;
    @BindView(R.id.etJjtjTitle)
    EditText etJjtjTitle;
    @BindView(R.id.llJjtjBg)
    LinearLayout llJjtjBg;
    @BindView(R.id.tvJjtjTitle)
    TextView tvJjtjTitle;
    @BindView(R.id.etZxyqTitle)
    EditText etZxyqTitle;
    @BindView(R.id.llZxyqBg)
    LinearLayout llZxyqBg;
    @BindView(R.id.tvZxyqTitle)
    TextView tvZxyqTitle;
    @BindView(R.id.etZbzlTitle)
    EditText etZbzlTitle;
    @BindView(R.id.llZbzlBg)
    LinearLayout llZbzlBg;
    @BindView(R.id.tvZbzlTitle)
    TextView tvZbzlTitle;
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    /**
     * These hold the label and background that are currently highlighted, and updateCurrView swaps
     * them. Null means nothing is highlighted yet, or, for llCurrBg, that the current entry is
     * tvType, which has no background of its own.
     */
    LinearLayout llCurrBg ;
    TextView tvCurrTitle;

    /**
     * Declared as a raw type because it starts with String items and is later given
     * CityDataTypeBean.ContentBean items and callbacks by updateSpiner.
     */
    SpinerPopWindow mTvSpinerType;

    PostedProductAdapter mProductAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        tvTitle.setText("产品发布");
        // Fallback names shown until the server list arrives. Picking one passes -1 to
        // onItemClick, so the tag later sent as productType is -1 for these entries.
        String []types= new String[]{"无抵押信用贷","抵押贷","网贷","信用贷","支付设备"};
        // The loading indicator is closed in updateSpiner, which runs when
        // getIndexMenuFieldSuccess delivers the list.
        showLoading();
        mPresenter.getIndexMenuField(new HashMap<>());
        mTvSpinerType = new SpinerPopWindow<String>(this, tvType, Arrays.asList(types),
                new SpinerPopWindow.OnSetMsg<String>() {

                    @Override
                    public void onItemClick(String bean) {
                        tvType.setText(bean);
                        PostedProductActivity.this.onItemClick(bean,-1);
                    }

                    @Override
                    public void onItemChildClick() {
                        PostedProductActivity.this.onItemChildClick();
                    }

                    @Override
                    public void setMsg(TextView textView, String data) {
                        PostedProductActivity.this.setMsg(textView, data);
                    }

                    @Override
                    public void onDismiss() {

                    }
                });
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        mProductAdapter = new PostedProductAdapter(new ArrayList<>());
        // Any child click inside an image row removes that row, so its content is left out of
        // productLogo on the next send.
        mProductAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mProductAdapter.remove(position);
            }
        });
        rvContent.setAdapter(mProductAdapter);
        // The five text inputs and tvType all report focus to onFocusChange, which decides which
        // label and background to highlight.
        etEdlxTitle.setOnFocusChangeListener(this);
        etJjtjTitle.setOnFocusChangeListener(this);
        etZbzlTitle.setOnFocusChangeListener(this);
        etZxyqTitle.setOnFocusChangeListener(this);
        etTitle.setOnFocusChangeListener(this);
        tvType.setOnFocusChangeListener(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_posted_product;
    }

    @OnClick({R.id.ivBack, R.id.ivImg,R.id.ivSend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivImg:
                // The selected image is returned through onActivityResult.
                ImagePickerUtils.showPicker();
                break;
            case R.id.ivSend:
                sendProduct();
                break;
        }
    }

    /**
     * Validates the inputs in a fixed order and stops at the first empty one, so one tap shows at
     * most one toast. The type is checked by its text, but the value sent is the tag that
     * onItemClick set.
     */
    private void sendProduct() {
        String type = tvType.getText().toString();
        if (Utils.isNull(type)){
            ToastUtils.getUtils().show("请选择类型！");
            return;
        }
        String title = etTitle.getText().toString();
        if (Utils.isNull(title)){
            ToastUtils.getUtils().show("请输入标题！");
            return;
        }
        String edlx = etEdlxTitle.getText().toString();
        if (Utils.isNull(edlx)){
            ToastUtils.getUtils().show("请输入额度利息！");
            return;
        }
        String jjtj = etJjtjTitle.getText().toString();
        if (Utils.isNull(jjtj)){
            ToastUtils.getUtils().show("请输入进件条件！");
            return;
        }
        String zxyq = etZxyqTitle.getText().toString();
        if (Utils.isNull(zxyq)){
            ToastUtils.getUtils().show("请输入征信要求！");
            return;
        }
        String zbzl = etZbzlTitle.getText().toString();
        if (Utils.isNull(zbzl)){
            ToastUtils.getUtils().show("请输入准备资料！");
            return;
        }
        String city = AMapUtils.getInstance().getAddress();//定位地址
        if (Utils.isNull(city)){
            ToastUtils.getUtils().show("定位失败，请确认是否开启定位！");
            // Location is restarted and the method returns, so the user has to tap send again
            // after a location has been obtained.
            AMapUtils.getInstance().startLocation();
            return;
        }
        // Joins the content of every image row with ';' and adds no trailing separator. For
        // example, rows a, b and c give "a;b;c", and a single row a gives "a".
        StringBuilder imageUrl = new StringBuilder();
        int size = mProductAdapter.getData().size();
        for (int i = 0; i < size; i++) {
            PostedBean.ContentBean item = (PostedBean.ContentBean) mProductAdapter.getData().get(i);
            if (i == size - 1) imageUrl.append("" + item.getContent());
            else imageUrl.append(item.getContent() + ";");
        }
        //网络图
        if (size == 0) {
            ToastUtils.getUtils().show("请添加产品图片！");
            return;
        }
        Map<String, Object> parames = new HashMap<>();
        // Sends the tag set by onItemClick, which is the server item's value or -1 for a fallback
        // name, rather than the displayed text.
        parames.put("productType", tvType.getTag());//产品类型
        parames.put("productTitle", title);// 标题
        parames.put("productLimit", edlx);// 额度利息
        parames.put("productCondition", jjtj);//进件条件
        parames.put("productCreditMust", zxyq);//征信要求
        parames.put("productData", zbzl);//准备资料
        parames.put("fullCityName", city);//所在城市
        parames.put("productLogo", imageUrl.toString());//图片
        // productSuccess closes this indicator.
        showLoading();
        mPresenter.sendProduct(parames);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with both of these codes is handled, and only the first selected image is
        // uploaded.
        if (resultCode == 1004 && requestCode == 100) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (null == images || images.size() <= 0) {
                return;
            }
            ImageItem imageItem = images.get(0);
            showLoading();
            // The indicator is closed in onUploadSuccess.
            mPresenter.uploadFile(imageItem.path);

        }
    }

    @Override
    public void getPostedDictSuccess(CityDataTypeBean bean) {

    }

    @Override
    public void productSuccess(DataBean bean) {
        stopLoading();
        // finish() takes this form off the back stack, so pressing back on the result screen does
        // not return to the filled-in form.
        startActivity(new Intent(this,PostedResultActivity.class).putExtra("tagType","product"));
        finish();
    }

    @Override
    public void getIndexMenuFieldSuccess(CityDataTypeBean bean) {
        updateSpiner(bean);
    }

    /**
     * Stops loading before anything else, so an empty or null response still closes the indicator
     * while leaving the fallback list and its callbacks in place. The typed callbacks are
     * installed before updateList so that rows built from the new ContentBean list reach a
     * callback that expects ContentBean instead of the earlier String one.
     */
    private void updateSpiner(CityDataTypeBean bean) {
        stopLoading();
        if (bean==null||bean.getContent()==null||bean.getContent().size()==0) return;
        mTvSpinerType.setOnSetMsg(new SpinerPopWindow.OnSetMsg<CityDataTypeBean.ContentBean>(){

            @Override
            public void onItemClick(CityDataTypeBean.ContentBean item) {
                PostedProductActivity.this.onItemClick(item.getName(),item.getValue());
            }

            @Override
            public void onItemChildClick() {
                PostedProductActivity.this.onItemChildClick();
            }

            @Override
            public void setMsg(TextView textView, CityDataTypeBean.ContentBean data) {
                PostedProductActivity.this.setMsg(textView,data.getName());
            }

            @Override
                    public void onDismiss() {

            }
        });
        mTvSpinerType.updateList(bean.getContent());
    }

    /**
     * Stores value as the tag that sendProduct reads for productType. It then moves the visual
     * emphasis from tvType to the title row: tvType turns gray, llBg turns orange and tvTZTitle
     * turns orange. tvCurrTitle and llCurrBg are not changed here.
     */
    private void onItemClick(String name,int value) {
        tvType.setTag(value);
        tvType.setText(name);
        tvType.setBackgroundResource(R.drawable.rectabgke_gray);
        llBg.setBackgroundResource(R.drawable.rectabgke_orange);
        tvTZTitle.setTextColor(ContextCompat.getColor(this,R.color.orange));
    }

    /**
     * The reverse of onItemClick's styling: tvType is emphasised and the title row returns to
     * gray.
     */
    private void onItemChildClick() {
        tvType.setBackgroundResource(R.drawable.rectabgke_orange);
        llBg.setBackgroundResource(R.drawable.rectabgke_gray);
        tvTZTitle.setTextColor(ContextCompat.getColor(this,R.color.color_33));
    }

    @Override
    public void postSuccess(DataBean dataBean) {

    }

    /**
     * The parameter hides the tvType field, so this writes to whichever TextView the popup passes
     * in for a row.
     */
    private void setMsg(TextView tvType, String data) {
        tvType.setText(data);
    }

    @Override
    public void onUploadSuccess(StringBean bean) {
        stopLoading();
        if (bean==null)return;
        PostedBean.ContentBean pictureRow = new PostedBean.ContentBean();
        pictureRow.setType(1);
        pictureRow.setContent(bean.getContent());
        mProductAdapter.addData(pictureRow);
    }

    @Override
    public void onUploadFail(int code, String msg) {

    }

    @Override
    public void onFocusChange(View view, boolean b) {
        switch (view.getId()){
            case R.id.etEdlxTitle:
                updateCurrView(tvEdlxTitle,llEdlxBg);
                break;
            case R.id.etJjtjTitle:
                updateCurrView(tvJjtjTitle,llJjtjBg);
                break;
            case R.id.etTitle:
                updateCurrView(tvTZTitle,llBg);
                break;
            case R.id.etZbzlTitle:
                updateCurrView(tvZbzlTitle,llZbzlBg);
                break;
            case R.id.etZxyqTitle:
                updateCurrView(tvZxyqTitle,llZxyqBg);
                break;
            case R.id.tvType:
                // tvType has no background view, so null is passed and llCurrBg becomes null.
                updateCurrView(tvType,null);
                break;
        }
    }

    /**
     * Highlights the new label and background, returns the previous pair to gray, then stores the
     * new pair. The early return compares only labels. For example, with tvTZTitle/llBg current, a
     * call with tvEdlxTitle/llEdlxBg turns the Edlx pair orange, turns tvTZTitle and llBg gray and
     * makes the Edlx pair current.
     */
    private void updateCurrView(TextView title,LinearLayout background) {
         if (tvCurrTitle == title) return;
        if (title!=null)title.setTextColor(ContextCompat.getColor(this, R.color.orange));
        if (background!=null)background.setBackgroundResource(R.drawable.rectabgke_orange);

        if (tvCurrTitle!=null) tvCurrTitle.setTextColor(ContextCompat.getColor(this, R.color.color_33));
        if (llCurrBg!=null)llCurrBg.setBackgroundResource(R.drawable.rectabgke_gray);
        tvCurrTitle = title;
        llCurrBg = background;
    }

    /**
     * Dims the current pair but keeps them stored, so a later updateCurrView with the same label
     * returns early and does not re-highlight it.
     */
    private void cleanSelection() {
        if (tvCurrTitle!=null) tvCurrTitle.setTextColor(ContextCompat.getColor(this, R.color.color_33));
        if (llCurrBg!=null)llCurrBg.setBackgroundResource(R.drawable.rectabgke_gray);
    }


}
