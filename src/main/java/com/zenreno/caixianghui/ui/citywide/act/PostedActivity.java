/*
 * Lets the user compose either a forum post or a product listing; the mode comes from the
 * "tagType" intent extra read in initView. The mode sets the header text, the fallback type list,
 * which dictionary request the presenter makes, and whether the content list carries an extra
 * trailing entry. Picked images are uploaded through the presenter, and each successful upload
 * inserts an image entry into the RecyclerView list. On send, the type, title, located address and
 * content are checked, then serialized with Gson into a map for sendPost or sendProduct, whose
 * success callbacks open the result screen.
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
import com.google.gson.Gson;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.ui.citywide.adapter.PostedAdapter;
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
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the presenter's view, the adapter's child-click and background-reset listener, and the
 * focus listener for the type and title fields.
 */
public class PostedActivity extends BaseCompatActivity<PostedPresenter, PostedModel> implements PostedContract.View, BaseQuickAdapter.OnItemChildClickListener, View.OnFocusChangeListener, PostedAdapter.OnUpdateBg {


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTZTitle)
    TextView tvTZTitle;
    @BindView(R.id.etTitle)
    EditText etTitle;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.etChat)
    EditText etChat;
    @BindView(R.id.llBg)
    LinearLayout llBg;
    @BindView(R.id.tvTypeTitle)
    TextView tvTypeTitle;


    private PostedAdapter mPostedAdapter;
    /**
     * Dropdown anchored to tvType; it starts with a fixed string list and is rebound to server
     * entries by updateSpiner.
     */
    private SpinerPopWindow mTvSpinerType;
    // 标记 post发帖，product发布产品
    private String mTag = "product";

    @Override
    public int getLayoutId() {
        return R.layout.activity_posted;
    }

    @Override
    public void initView() {
        if (getIntent() != null) {
            // A missing extra makes mTag null, which takes the else branch here but matches
            // neither "post" nor "product" in the later checks.
            mTag = getIntent().getStringExtra("tagType");
        }
        String[] lis;
        // Sent empty in product mode; post mode adds type "1".
        Map<String, Object> params = new HashMap<>();

        if ("post".equals(mTag)) {
            tvTypeTitle.setVisibility(View.GONE);
            tvTitle.setText("发帖");
            lis = new String[]{"休闲灌水", "故事心得", "学习交流"};
            params.put("type", "1");

            // A non-empty response replaces the hardcoded list through updateSpiner.
            mPresenter.getPostedDict(params);

        } else {
            tvTypeTitle.setVisibility(View.VISIBLE);
            tvTitle.setText("发布产品");
            lis = new String[]{"无抵押信用贷", "抵押贷", "网贷", "信用贷", "支付设备"};
            // 获取首页菜单字段
            mPresenter.getIndexMenuField(params);
        }
        // Built with the fixed list so the dropdown can be used before any server response; a pick
        // from this list tags tvType with -1 rather than a server value.
        mTvSpinerType = new SpinerPopWindow<>(this, tvType,
                Arrays.asList(lis),
                new SpinerPopWindow.OnSetMsg<String>() {
                    @Override
                    public void onItemClick(String mContent) {
                        tvType.setText(mContent);
                        PostedActivity.this.onItemClick(mContent, -1);
                    }

                    @Override
                    public void onItemChildClick() {
                        PostedActivity.this.onItemChildClick();
                    }

                    @Override
                    public void setMsg(TextView convertView, String item) {
                        PostedActivity.this.setMsg(convertView, item);
                    }

                    @Override
                    public void onDismiss() {

                    }

                });
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        // Seeds one empty text entry (type 0) for the body; product mode adds a second one that
        // stays last and is read as the product threshold on send.
        List<PostedBean.ContentBean> strList = new ArrayList<>();
        PostedBean.ContentBean contentBean = new PostedBean.ContentBean();
        contentBean.setType(0);
        contentBean.setContent("");
        strList.add(contentBean);

        if ("product".equals(mTag)) {
            PostedBean.ContentBean contentBean1 = new PostedBean.ContentBean();
            contentBean1.setType(0);
            contentBean1.setContent("");
            strList.add(contentBean1);
        }

        mPostedAdapter = new PostedAdapter(mTag, this, strList);

        mPostedAdapter.setOnItemChildClickListener(this);
        rvContent.setAdapter(mPostedAdapter);

        // onFocusChange has a case only for etTitle, so focus on tvType changes nothing there.
        tvType.setOnFocusChangeListener(this);
        etTitle.setOnFocusChangeListener(this);

        // 开始定位
        AMapUtils.getInstance().startLocation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the click handler through the generated
        // PostedActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ivBack, R.id.ivImg, R.id.ivSend, R.id.tvTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivImg:
                // onActivityResult handles the picker result only for request code 100.
                ImagePickerUtils.showPicker();
                break;
            case R.id.ivSend:
                // Checks run in order: type, title, location, then at least one non-empty text
                // entry; each failure shows a prompt and returns without sending.
                String dictName = tvType.getText().toString();
                if (Utils.isNull(dictName)) {
                    ToastUtils.getUtils().show("请选择类型！");
                    return;
                }

                String sTitle = etTitle.getText().toString();
                if (Utils.isNull(sTitle)) {
                    ToastUtils.getUtils().show("请输入标题！");
                    return;
                }

                String sAddress = AMapUtils.getInstance().getAddress();
                // An empty address restarts location so a later tap can succeed.
                if (Utils.isNull(sAddress)) {
                    ToastUtils.getUtils().show("定位失败，请确认是否开启定位！");
                    // 开始定位
                    AMapUtils.getInstance().startLocation();
                    return;
                }

                // In product mode the last entry is the threshold field, so it is left out of the
                // content check; with 3 entries only indices 0 and 1 are checked.
                int length = mPostedAdapter.getData().size();
                if (!"post".equals(mTag)) {
                    length = length - 1;
                }

                // 判断是否有内容
                boolean isCheck = true;
                for (int i = 0; i < length; i++) {
                    PostedBean.ContentBean bean = mPostedAdapter.getData().get(i);

                    // Any single non-empty entry of item type 0 clears isCheck; entries of other
                    // types do not count.
                    if (bean.getItemType() == 0 && !Utils.isNull(bean.getContent())) {
                        isCheck = false;

                    }
                }

                if (isCheck) {
                    ToastUtils.getUtils().show("请输入内容！");
                    return;
                }

                Map<String, Object> map = new HashMap();

                if ("post".equals(mTag)) {

                    map.put("cardType", dictName);
                    map.put("title", sTitle);
                    // Post mode sends the whole adapter list, images included, as one JSON string.
                    map.put("list", new Gson().toJson(mPostedAdapter.getData()));
                    map.put("fullCityName", sAddress);

                    showLoading();
                    mPresenter.sendPost(map);

                } else {

                    // Works on a copy so that removing the threshold entry below leaves the
                    // adapter data untouched.
                    List<PostedBean.ContentBean> beanList = new ArrayList<>();
                    beanList.addAll(mPostedAdapter.getData());

                    if (beanList.size() == 0) {
                        return;
                    }

                    // The trailing entry is sent separately as productAdmittance and is dropped
                    // from productTextList.
                    PostedBean.ContentBean LastBean = beanList.get(beanList.size() - 1);

                    String checkContent = LastBean.getContent();
                    if (Utils.isNull(checkContent)) {
                        ToastUtils.getUtils().show("请输入产品门槛！");
                        return;
                    }
                    beanList.remove(LastBean);
                    // The tag holds the value stored by onItemClick: a server value, or -1 after a
                    // pick from the fixed list.
                    map.put("productType", tvType.getTag());
                    map.put("productTitle", sTitle);
                    map.put("productTextList", new Gson().toJson(beanList));
                    map.put("fullCityName", sAddress);
                    map.put("productAdmittance", checkContent);

                    showLoading();
                    mPresenter.sendProduct(map);
                }

                break;
            case R.id.tvTitle:
                tvType.setBackgroundResource(R.drawable.rectabgke_orange);
                // Gives the adapter -1, the same value set when the popup's child action fires,
                // while the type field turns orange.
                mPostedAdapter.setCurrentPosition(-1);
                break;
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the first picked image is uploaded, and the loading indicator stays up until the
        // upload callback.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && requestCode == 100) {
            //添加图片返回
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null && images.size() > 0) {
                ImageItem imageItem = images.get(0);

                showLoading();
                mPresenter.uploadFile(imageItem.path);

            }
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ivCancel) {
            // Removes the row whose cancel button was tapped.
            mPostedAdapter.remove(position);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            switch (v.getId()) {
                case R.id.etTitle:
                    llBg.setBackgroundResource(R.drawable.rectabgke_orange);
                    tvTZTitle.setTextColor(ContextCompat.getColor(this, R.color.orange));

                    // -2 is passed while the title box has focus, as distinct from the -1 used for
                    // the type field.
                    mPostedAdapter.setCurrentPosition(-2);
                    tvType.setBackgroundResource(R.drawable.rectabgke_gray);
                    break;
            }
        }
    }

    @Override
    public void onUpdateBg() {
        tvType.setBackgroundResource(R.drawable.rectabgke_gray);
        llBg.setBackgroundResource(R.drawable.rectabgke_gray);
        tvTZTitle.setTextColor(ContextCompat.getColor(this, R.color.color_33));
    }

    @Override
    public void onUploadSuccess(StringBean stringBean) {
        stopLoading();
        List<PostedBean.ContentBean> beanList = new ArrayList<>();
        PostedBean.ContentBean content1 = new PostedBean.ContentBean();
        content1.setType(1);
        content1.setContent(stringBean.getContent());
        beanList.add(content1);

        PostedBean.ContentBean content2 = new PostedBean.ContentBean();
        content2.setType(0);
        content2.setContent("");
        beanList.add(content2);

        if ("product".equals(mTag)) {
            mPostedAdapter.addData(mPostedAdapter.getData().size() - 1, beanList);
        } else {
            mPostedAdapter.addData(beanList);
        }

        // 有新添加的图片，更新展示状态
        mPostedAdapter.setCurrentPosition(mPostedAdapter.getData().size());
    }

    @Override
    public void onUploadFail(int code, String msg) {

    }

    @Override
    public void postSuccess(DataBean dataBean) {
        // The result screen gets the same mode tag, and finish removes this screen from the back
        // stack.
        startActivity(new Intent(this, PostedResultActivity.class)
                .putExtra("tagType", "post"));
        finish();
    }

    @Override
    public void productSuccess(DataBean dataBean) {
        startActivity(new Intent(this, PostedResultActivity.class)
                .putExtra("tagType", "product"));
        finish();
    }

    @Override
    public void getPostedDictSuccess(CityDataTypeBean cityDataTypeBean) {
        updateSpiner(cityDataTypeBean);
    }

    @Override
    public void getIndexMenuFieldSuccess(CityDataTypeBean cityDataTypeBean) {
        updateSpiner(cityDataTypeBean);
    }

    /**
     * Shared by both dictionary callbacks; a null or empty response leaves the fixed list in
     * place.
     */
    private void updateSpiner(CityDataTypeBean cityDataTypeBean) {
        stopLoading();

        if (cityDataTypeBean != null && cityDataTypeBean.getContent() != null && cityDataTypeBean.getContent().size() != 0) {

            // Rebinds the popup callbacks to the server entry type so that a pick stores that
            // entry's value as tvType's tag.
            mTvSpinerType.setOnSetMsg(new SpinerPopWindow.OnSetMsg<CityDataTypeBean.ContentBean>() {
                @Override
                public void onItemClick(CityDataTypeBean.ContentBean mContent) {
                    PostedActivity.this.onItemClick(mContent.getName(), mContent.getValue());
                }

                @Override
                public void onItemChildClick() {
                    PostedActivity.this.onItemChildClick();
                }

                @Override
                public void setMsg(TextView convertView, CityDataTypeBean.ContentBean item) {
                    PostedActivity.this.setMsg(convertView, item.getName());
                }

                @Override
                public void onDismiss() {

                }
            });
            mTvSpinerType.updateList(cityDataTypeBean.getContent());

        }

    }

    /**
     * Stores the chosen value in tvType's tag for sendProduct and moves the highlight from the
     * type field to the title box.
     */
    private void onItemClick(String name, int value) {
        tvType.setTag(value);
        tvType.setText(name);
        tvType.setBackgroundResource(R.drawable.rectabgke_gray);
        llBg.setBackgroundResource(R.drawable.rectabgke_orange);
        tvTZTitle.setTextColor(ContextCompat.getColor(PostedActivity.this, R.color.orange));
    }

    /**
     * Runs from the popup's child action; it highlights the type field, sets the adapter position
     * to -1 and resets the title box styling.
     */
    private void onItemChildClick() {
        tvType.setBackgroundResource(R.drawable.rectabgke_orange);
        mPostedAdapter.setCurrentPosition(-1);
        llBg.setBackgroundResource(R.drawable.rectabgke_gray);
        tvTZTitle.setTextColor(ContextCompat.getColor(PostedActivity.this, R.color.color_33));
    }

    private void setMsg(TextView convertView, String item) {
        convertView.setText(item);
    }
}
