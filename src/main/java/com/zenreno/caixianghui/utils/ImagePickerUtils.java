/*
 * Shows a bottom sheet offering camera or album, then starts the image picker's grid screen for a
 * single image from the activity UiManagerOp reports as current. It can also open the picker's
 * preview screen over a list of images. Results come back through that activity's onActivityResult
 * under the request code used here. The selection limit is written to the ImagePicker singleton,
 * so it stays set for later picker use in the process.
 */
package com.zenreno.caixianghui.utils;

import android.app.Activity;
import android.content.Intent;

import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.adapter.TieAdapter;
import com.dou361.dialogui.bean.BuildBean;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.zenreno.caixianghui.op.UiManagerOp;
import com.zenreno.caixianghui.ui.citywide.bean.ImageBean;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerUtils {

    /**
     * Request code that the no-argument showPicker() passes to startActivityForResult; the four
     * codes differ so their results can be told apart.
     */
    public static final int TAG_SET_PHOTO = 100;

    /**
     * Request code that showPicList() uses for the preview screen.
     */
    public static final int REQUEST_CODE_PREVIEW = 101;

    public static final int REQUEST_CODE_SEND_PHOTO = 102;


    public static final int REQUEST_CODE_SELECT_ADDRESS = 103;

    /**
     * 选择图片
     */
    public static void showPicker() {
        // Item order fixes the positions the listener sees: 0 is camera, 1 is album and 2 is
        // cancel. Position 2 has no case, so it starts nothing.
        List<TieBean> items = new ArrayList<>();
        items.add(new TieBean("拍照"));
        items.add(new TieBean("相册"));
        items.add(new TieBean("取消"));
        TieAdapter adapter = new TieAdapter(UiManagerOp.getInstance().getCurrActivity(), items, true);
        BuildBean buildBean = DialogUIUtils.showMdBottomSheet(UiManagerOp.getInstance().getCurrActivity(), true, "", items, 0, new DialogUIItemListener() {
            @Override
            public void onItemClick(CharSequence text, int position) {
                switch (position) {
                    case 0://拍照
                        try {
                            // The limit of one is written to the shared picker instance and stays
                            // set after this call returns.
                            ImagePicker.getInstance().setSelectLimit(1);
                            Intent cameraIntent = new Intent(UiManagerOp.getInstance().getCurrActivity(), ImageGridActivity.class);
                            // The TAKE extra is the only difference between the camera and album
                            // intents; both open the same grid activity.
                            cameraIntent.putExtra("TAKE", true);
                            UiManagerOp.getInstance().getCurrActivity().startActivityForResult(cameraIntent, TAG_SET_PHOTO);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1://相册
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent albumIntent = new Intent(UiManagerOp.getInstance().getCurrActivity(), ImageGridActivity.class);
                        UiManagerOp.getInstance().getCurrActivity().startActivityForResult(albumIntent, TAG_SET_PHOTO);
                        break;
                }
            }
        });
        //注意：设置Adapter一定要在Buildbean show之前设置才有效
        buildBean.mAdapter = adapter;
        buildBean.show();
    }

    /**
     * 选择图片
     */
    public static void showPicker(int mTag) {
        List<TieBean> items = new ArrayList<>();
        items.add(new TieBean("拍照"));
        items.add(new TieBean("相册"));
        items.add(new TieBean("取消"));
        TieAdapter adapter = new TieAdapter(UiManagerOp.getInstance().getCurrActivity(), items, true);
        BuildBean buildBean = DialogUIUtils.showMdBottomSheet(UiManagerOp.getInstance().getCurrActivity(), true, "", items, 0, new DialogUIItemListener() {
            @Override
            public void onItemClick(CharSequence text, int position) {
                switch (position) {
                    case 0://拍照
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent cameraIntent = new Intent(UiManagerOp.getInstance().getCurrActivity(), ImageGridActivity.class);
                        cameraIntent.putExtra("TAKE", true);
                        UiManagerOp.getInstance().getCurrActivity().startActivityForResult(cameraIntent, mTag);
                        break;
                    case 1://相册
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent albumIntent = new Intent(UiManagerOp.getInstance().getCurrActivity(), ImageGridActivity.class);
                        UiManagerOp.getInstance().getCurrActivity().startActivityForResult(albumIntent, mTag);
                        break;
                }
            }
        });
        //注意：设置Adapter一定要在Buildbean show之前设置才有效
        buildBean.mAdapter = adapter;
        buildBean.show();
    }

    /**
     * 图片预览（可删除）
     */
    public static void showPicList(Activity mActivity, ArrayList<ImageBean> list, int position, boolean isShowDelete) {
        // The list is added as a Serializable extra because ArrayList is Serializable, so each
        // ImageBean must be serializable as well.
        Intent previewIntent = new Intent(mActivity, ImagePreviewDelActivity.class);
        previewIntent.putExtra("extra_image_items", list);
        //预览图片集合
        previewIntent.putExtra("selected_image_position", position);
        //当前位置
        previewIntent.putExtra("extra_from_items", true);
        //从已选列表进入
        previewIntent.putExtra("is_show_detele", isShowDelete);
        //是否显示删除
        mActivity.startActivityForResult(previewIntent, REQUEST_CODE_PREVIEW);
    }
}
