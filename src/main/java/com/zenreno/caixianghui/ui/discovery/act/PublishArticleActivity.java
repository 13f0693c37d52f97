/*
 * Lets the user compose an article from a price, a title, a cover image and an ordered list of
 * text and image blocks, then submits it through the presenter. initView builds a price popup with
 * placeholder entries, asks the presenter for the real prices and seeds the block list with one
 * empty text entry. articlePriceSuccess later replaces the popup's items and callbacks with the
 * server list. Picked images come back through onActivityResult and are uploaded; onUploadSuccess
 * then reads the isFm flag to decide whether the returned content becomes the cover or a new image
 * block. The chosen price and cover are kept as view tags, which the send handler reads and
 * validates before it builds the request map.
 */
package com.zenreno.caixianghui.ui.discovery.act;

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
import com.zenreno.caixianghui.ui.citywide.act.PostedResultActivity;
import com.zenreno.caixianghui.ui.citywide.adapter.PostedAdapter;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.discovery.adapter.PublishArticleAdapter;
import com.zenreno.caixianghui.ui.discovery.bean.ArticlePriceBean;
import com.zenreno.caixianghui.ui.discovery.bean.PublishArticleBean;
import com.zenreno.caixianghui.ui.discovery.contract.PublishArticleContract;
import com.zenreno.caixianghui.ui.discovery.model.PublishArticleModel;
import com.zenreno.caixianghui.ui.discovery.presenter.PublishArticlePresenter;
import com.zenreno.caixianghui.ui.download.bean.StringBean;
import com.zenreno.caixianghui.utils.AMapUtils;
import com.zenreno.caixianghui.utils.GlideUtils;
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

public class PublishArticleActivity extends BaseCompatActivity<PublishArticlePresenter, PublishArticleModel> implements
        PublishArticleContract.View, BaseQuickAdapter.OnItemChildClickListener, View.OnFocusChangeListener, PostedAdapter.OnUpdateBg {
    @BindView(R.id.etChat)
    EditText etChat;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    @BindView(R.id.tvTitles)
    TextView tvTitles;
    @BindView(R.id.llTitleBg)
    LinearLayout llTitleBg;
    @BindView(R.id.ivPic)
    ImageView ivPic;
    @BindView(R.id.tvTZTitle)
    TextView tvTZTitle;
    @BindView(R.id.llBg)
    LinearLayout llBg;
    @BindView(R.id.etTitle)
    EditText etTitle;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Price picker anchored to tvType. Its items and callbacks start as the placeholder strings
     * from initView and are replaced by updateSpiner once prices arrive.
     */
    private SpinerPopWindow mTvSpinerType;

    /**
     * Holds the article body as ordered ContentBean entries; on send its whole data list is
     * serialized into the content field.
     */
    private PublishArticleAdapter mPublishArticleAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_article;
    }

    @Override
    public void initView() {
        tvTitle.setText("发布文章");
        // Placeholder choices shown until articlePriceSuccess replaces them. They carry no numeric
        // value, so picking one clears the price tag and send then asks for a price.
        String[] priceChoices = {"0聚财币", "1聚财币", "2聚财币", "3聚财币", "4聚财币", "5聚财币"};
        mTvSpinerType = new SpinerPopWindow<>(this, tvType, Arrays.asList(priceChoices), new SpinerPopWindow.OnSetMsg<String>() {
            @Override
            public void onItemClick(String text) {
                tvType.setText(text);
                PublishArticleActivity.this.onItemClick(text, -1);
                tvType.setTag(null);
            }

            @Override
            public void onItemChildClick() {
                PublishArticleActivity.this.onItemChildClick();
            }

            @Override
            public void setMsg(TextView view, String text) {
                PublishArticleActivity.this.setMsg(view, text);
            }

            @Override
            public void onDismiss() {

            }
        });
        // The loading indicator shown here is cleared in articlePriceSuccess when the price list
        // returns.
        showLoading();
        mPresenter.articlePrice(new HashMap<>());
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        // Seed the body with one empty text entry (type 0) so there is always a field to type
        // into.
        List<PublishArticleBean.ContentBean> data = new ArrayList<>();
        PublishArticleBean.ContentBean bean = new PublishArticleBean.ContentBean();
        bean.setType(0);
        bean.setContent("");
        data.add(bean);
        mPublishArticleAdapter = new PublishArticleAdapter(this, data);
        mPublishArticleAdapter.setOnItemChildClickListener(this);
        rvContent.setAdapter(mPublishArticleAdapter);
        // All four views report to onFocusChange, but only etTitle changes any highlighting there.
        tvType.setOnFocusChangeListener(this);
        etTitle.setOnFocusChangeListener(this);
        llBg.setOnFocusChangeListener(this);
        ivPic.setOnFocusChangeListener(this);
        // Start locating now so an address is likely ready by send time; the send handler refuses
        // to submit without one.
        AMapUtils.getInstance().startLocation();
        // Start with the price field highlighted and no body entry marked as current.
        tvType.setBackgroundResource(R.drawable.rectabgke_orange);
        mPublishArticleAdapter.setCurrentPosition(-1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the onViewClicked handler to this activity's
        // content.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ivBack, R.id.ivPic, R.id.ivImg, R.id.ivSend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivPic:
                // Cover picker. Request code 101 is matched in onActivityResult, which raises isFm
                // so the upload result becomes the cover.
                ImagePickerUtils.showPicker(101);
                break;
            case R.id.ivImg:
                // Body image picker. Its result goes through the other branch of onActivityResult
                // and is appended as an image block.
                ImagePickerUtils.showPicker();
                break;
            case R.id.ivSend:
                // Checks run in this order: price, title, cover, location, body text. Each failure
                // shows a toast and stops. The price is read from the tag set by onItemClick, not
                // from the visible text.
                String price = (String) tvType.getTag();
                if (Utils.isNull(price)) {
                    ToastUtils.getUtils().show("请选择定价！");
                    return;
                }
                String title = etTitle.getText().toString();
                if (Utils.isNull(title)) {
                    ToastUtils.getUtils().show("请输入标题！");
                    return;
                }
                // The cover tag is set only after its upload succeeds, so a cover that is
                // displayed but still uploading fails this check.
                String imgPath = (String) ivPic.getTag();
                if (Utils.isNull(imgPath)) {
                    ToastUtils.getUtils().show("请选择封面图片！");
                    return;
                }
                // When the address is missing, location is restarted so that a later tap can pass.
                if (Utils.isNull(AMapUtils.getInstance().getAddress())) {
                    ToastUtils.getUtils().show("定位失败，请确认是否开启定位！");
                    AMapUtils.getInstance().startLocation();
                    return;
                }
                List<PublishArticleBean.ContentBean> data = mPublishArticleAdapter.getData();
                // The body counts as filled only if at least one text entry (item type 0) has
                // content; image entries alone do not pass. For example, [empty text, image, empty
                // text] is rejected.
                boolean isNull = true;
                for (int i = 0; i < data.size(); i++) {
                    PublishArticleBean.ContentBean bean = data.get(i);
                    if (bean.getItemType() == 0 && !Utils.isNull(bean.getContent())) isNull = false;
                }
                if (isNull) {
                    ToastUtils.getUtils().show("请输入内容！");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("cover", imgPath);
                map.put("title", title);
                map.put("price", price);
                // The whole block list, empty text entries included, is sent as one JSON string.
                map.put("content", new Gson().toJson(mPublishArticleAdapter.getData()));
                showLoading();
                mPresenter.addArticleInfo(map);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with code 1004 are handled; any other result code is ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS)
        {
            switch (requestCode) {
                case 100:
                    // Only the first selected image is used, even if several are returned.
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    if (null != images && images.size() > 0) {
                        ImageItem item = images.get(0);
                        showLoading();
                        mPresenter.uploadFile(item.path);
                    }
                    break;
                case 101:
                    ArrayList<ImageItem> coverImages = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    if (null != coverImages && coverImages.size() > 0) {
                        ImageItem coverItem = coverImages.get(0);
                        // Show the local file as the cover at once. isFm is set before the upload
                        // so that onUploadSuccess stores the returned content as the cover instead
                        // of adding a body block.
                        GlideUtils.showImage(coverItem.path, ivPic);
                        ivPic.setTag(null);
                        showLoading();
                        isFm = true;
                        mPresenter.uploadFile(coverItem.path);
                    }
                    break;
            }
        }
    }

    /**
     * State shared by onActivityResult and onUploadSuccess: true while a cover upload is pending,
     * and cleared when its result arrives.
     */
    boolean isFm = false;

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only etTitle gaining focus changes the look: it highlights the title area, and the price
        // field, body frame and current body entry lose their highlight. Loss of focus leaves
        // everything as it is.
        if (hasFocus) {
            if (v.getId() == R.id.etTitle) {
                llTitleBg.setBackgroundResource(R.drawable.rectabgke_orange);
                tvTZTitle.setTextColor(ContextCompat.getColor(this, R.color.orange));
                mPublishArticleAdapter.setCurrentPosition(-1);
                tvType.setBackgroundResource(R.drawable.rectabgke_gray);
                llBg.setBackgroundResource(R.drawable.rectabgke_gray);
                tvTitles.setTextColor(ContextCompat.getColor(this, R.color.color_33));
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ivCancel:
                // The ivCancel child removes its own body entry at the adapter position.
                mPublishArticleAdapter.remove(position);
                break;
        }
    }

    /**
     * Returns the price field, the title area, the body frame and both labels to their unselected
     * look.
     */
    @Override
    public void onUpdateBg() {
        tvType.setBackgroundResource(R.drawable.rectabgke_gray);
        llTitleBg.setBackgroundResource(R.drawable.rectabgke_gray);
        llBg.setBackgroundResource(R.drawable.rectabgke_gray);
        tvTZTitle.setTextColor(ContextCompat.getColor(this, R.color.color_33));
        tvTitles.setTextColor(ContextCompat.getColor(this, R.color.color_33));
    }

    private void updateSpiner(ArticlePriceBean bean) {
        stopLoading();
        // With a null or empty price list, the placeholder entries stay in place.
        if (bean != null && bean.getContent() != null && bean.getContent().size() != 0) {
            // The callbacks are swapped before updateList so the new items are handled as
            // ContentBean objects. Each selection passes its name and its server value on.
            mTvSpinerType.setOnSetMsg(new SpinerPopWindow.OnSetMsg<ArticlePriceBean.ContentBean>() {
                @Override
                public void onItemClick(ArticlePriceBean.ContentBean text) {
                    PublishArticleActivity.this.onItemClick(text.getName(), text.getValue());
                }

                @Override
                public void onItemChildClick() {
                    PublishArticleActivity.this.onItemChildClick();
                }

                @Override
                public void setMsg(TextView view, ArticlePriceBean.ContentBean obj) {
                    PublishArticleActivity.this.setMsg(view, obj.getName());
                }

                @Override
                public void onDismiss() {

                }
            });
            mTvSpinerType.updateList(bean.getContent());
        }
    }

    private void onItemClick(String name, int value) {
        // The value is stored as a string tag and read back as the price on send. For example,
        // value 3 becomes the tag "3".
        tvType.setTag(value + "");
        tvType.setText(name);
        // After a price is chosen, the highlight moves from the price field to the title area.
        tvType.setBackgroundResource(R.drawable.rectabgke_gray);
        llTitleBg.setBackgroundResource(R.drawable.rectabgke_orange);
        tvTZTitle.setTextColor(ContextCompat.getColor(this, R.color.orange));
    }

    /**
     * Called from the popup's onItemChildClick. It highlights the price field, clears the body
     * frame and title label highlight, and unmarks the current body entry.
     */
    private void onItemChildClick() {
        tvType.setBackgroundResource(R.drawable.rectabgke_orange);
        mPublishArticleAdapter.setCurrentPosition(-1);
        llBg.setBackgroundResource(R.drawable.rectabgke_gray);
        tvTZTitle.setTextColor(ContextCompat.getColor(this, R.color.color_33));
    }

    private void setMsg(TextView view, String text) {
        view.setText(text);
    }

    @Override
    public void articlePriceSuccess(ArticlePriceBean datas) {
        stopLoading();
        updateSpiner(datas);
    }

    @Override
    public void addArticleInfoSuccess(DataBean datas) {
        stopLoading();
        // tagType tells the result screen the post was an article; this screen then closes.
        startActivity(new Intent(this, PostedResultActivity.class).putExtra("tagType", "WZ"));
        finish();
    }

    @Override
    public void onUploadSuccess(StringBean stringBean) {
        stopLoading();
        // isFm picks the destination: the cover tag, or a new image block in the body.
        if (isFm) {
            ivPic.setTag(stringBean.getContent());
            isFm = false;
        } else {
            // An image block is followed by a fresh empty text block so typing can continue below
            // the image.
            List<PublishArticleBean.ContentBean> datas = new ArrayList<>();
            PublishArticleBean.ContentBean bean = new PublishArticleBean.ContentBean();
            bean.setType(1);
            bean.setContent(stringBean.getContent());
            datas.add(bean);

            PublishArticleBean.ContentBean textBean = new PublishArticleBean.ContentBean();
            textBean.setType(0);
            textBean.setContent("");
            datas.add(textBean);

            mPublishArticleAdapter.addData(datas);

            // The current position is set to the list size, one past the last index. For example,
            // starting from the single seed entry, the two added entries make the size 3.
            mPublishArticleAdapter.setCurrentPosition(mPublishArticleAdapter.getData().size());
        }
    }

    @Override
    public void onUploadFail(int code, String msg) {
        stopLoading();
        isFm = false;
        ToastUtils.getUtils().show(msg);
    }
}
