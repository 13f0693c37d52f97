/*
 * Lets the user pick an image of a credit report, uploads it, then submits the uploaded files. The
 * add area, or PhotoLayout's addPicture callback, opens the picker. onActivityResult uploads the
 * first picked image to the photo endpoint, and fetchDataSuccess adds the returned URL to
 * photoLayout. The upload button sends photoLayout's paths as a JSON array under "files" to the
 * credit report endpoint. That reply shows a toast and closes the screen.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.ui.discovery.act.CommonActivity;
import com.zenreno.caixianghui.ui.discovery.presenter.CommonPresenter;
import com.zenreno.caixianghui.utils.ImagePickerUtils;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.views.PhotoLayout;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class UploadCreditReportActivity extends CommonActivity implements PhotoLayout.CallBack {

    @BindView(R.id.photoLayout)
    PhotoLayout photoLayout;
    @BindView(R.id.ll_add)
    View ivAdd;
    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * The hint's first character is drawn in one color and the rest in another. The hint text must
     * therefore hold at least one character, or setSpan throws.
     */
    @Override
    public void initView() {
        super.initView();
        tvTitle.setText("上传征信报告");
        CharSequence charSequence = tvHint.getText();
        SpannableStringBuilder ssb = new SpannableStringBuilder(charSequence);
        //设置不同的字体颜色
        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_F54235)),
                0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_909090)),
                1, charSequence.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvHint.setText(ssb);
        photoLayout.setCallBack(this);
        // INVISIBLE rather than GONE keeps the grid's space in the layout while it starts empty.
        photoLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_credit_report;
    }

    @OnClick(R.id.ll_add)
    public void onViewClicked() {
        ImagePickerUtils.showPicker();
    }

    /**
     * Only the picker's item result with request code 100 is handled. If several images are
     * picked, only the first is uploaded, and loading ends in fetchDataSuccess.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (requestCode == 100) {
                //添加图片返回
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null && images.size() > 0) {
                    Logger.d("onActivityResult--> " + images.size());
                    ImageItem imageItem = images.get(0);
                    ((CommonPresenter) mPresenter).uploadFile("/userSecurity/upLoadPhoto", imageItem.path, String.class);
                    showLoading();
                }
            }
        }
    }

    @Override
    public  <T> void fetchDataSuccess(String url, T t) {
        super.fetchDataSuccess(url, t);
        stopLoading();
        if ("/userSecurity/upLoadPhoto".equals(url)) {
            String portrait = (String) t;
            photoLayout.addUrl(portrait);
            updateView();
        } else if ("/userCreditReport/uploadCreditReport".equals(url)) {
            ToastUtils.getUtils().show("征信报告上传成功");
            finish();
        }
    }

    //更新页面显示
    private void updateView() {
        // Decides from the attachment count, so it also serves after a delete through onDelete,
        // whatever the position. With attachments the grid shows and the add area hides; with
        // none, the reverse.
        if (photoLayout.getAttachments().size() > 0) {
            photoLayout.setVisibility(View.VISIBLE);
            ivAdd.setVisibility(View.INVISIBLE);
        } else {
            photoLayout.setVisibility(View.INVISIBLE);
            ivAdd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // PhotoLayout gets the first chance at the back key. The activity closes only when
        // PhotoLayout does not consume it.
        if (!photoLayout.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void addPicture() {
        ImagePickerUtils.showPicker();
    }

    @Override
    public void onDelete(int position) {
        updateView();
    }

    /**
     * A null or empty path list skips the request and shows a prompt instead. For example, two
     * uploaded photos become a JSON array of two strings under "files".
     */
    @OnClick(R.id.btn_upload)
    public void upload(){
        List<String> list = photoLayout.getPaths();
        if(list!=null&&!list.isEmpty()){
            ArrayMap<String, Object> arrayMap = new ArrayMap<>();
            arrayMap.put("files",new Gson().toJson(list));
            ((CommonPresenter) mPresenter).fetchData("/userCreditReport/uploadCreditReport", arrayMap, String.class);
            showLoading();
        }else{
            ToastUtils.getUtils().show("请上传您的征信报告");
        }
    }
}
