/*
 * Asks the server to build a merged share image for the URL passed in the launching intent,
 * downloads that image as a bitmap with Glide, shows it and opens a share dialog filled from the
 * same intent extras. Callers should build the intent with the static getIntent, because its extra
 * keys are the ones initView and fetchDataSuccess read back. The downloaded bitmap is kept in a
 * field that savePic and getBitMap read, so both see null until the download has finished. Two
 * static helpers write a bitmap as a JPEG to external storage, and the gallery helper also asks
 * the media scanner to index the file.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.util.ArrayMap;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.ApiConstant;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.ui.discovery.presenter.CommonPresenter;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.utils.dialog.ShareMeituDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareImgActivity extends CommonActivity {

    private ImageView imageView;
    /**
     * Set only in onResourceReady, so it stays null until the merged image has downloaded; savePic
     * passes it unchecked to saveBmp2Gallery.
     */
    private Bitmap resource;
    @Override
    public int getLayoutId() {
        return R.layout.activity_share_img;
    }

    @Override
    public void initView() {
        super.initView();
        imageView = findViewById(R.id.iv_img);
        ((TextView)findViewById(R.id.tvTitle)).setText(getIntent().getStringExtra("title"));
        // The page URL goes to the server as shareUrl; the requested type JsonElement is what
        // fetchDataSuccess later checks with instanceof.
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("shareUrl", getIntent().getStringExtra("url"));
        ((CommonPresenter)mPresenter).fetchData("/act/act1909ShareImg", paramsMap, JsonElement.class);
        // The spinner is stopped in both fetchDataSuccess and fetchDataFail, so it ends on every
        // server outcome.
        showLoading();
    }

    @Override
    public <T> void fetchDataSuccess(String what, T json) {
        super.fetchDataSuccess(what, json);
        stopLoading();
        // Any other response type gets the same failure toast as a network error.
        if (json instanceof JsonElement){
            JsonObject obj = ((JsonElement)json).getAsJsonObject();
            // mergeImgUrl is a path relative to the API host, so it is prefixed with getApiHost()
            // both for the download and for the dialog's image URL.
            final String imgUrl = obj.get("mergeImgUrl").getAsString();
            Log.d(TAG, "fetchDataSuccess: " + ApiConstant.getApiHost() + imgUrl);
            Glide.with(this).load(   ApiConstant.getApiHost() + imgUrl)
     .asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    // Stored before the dialog opens, so a save started from the dialog finds the
                    // bitmap already set.
                    ShareImgActivity.this.resource = resource;
                    imageView.setImageBitmap(resource);
                    ShareMeituDialog dialog = ShareMeituDialog.getInstance(ShareImgActivity.this);
                    Intent intent = getIntent();
                    // Passes the intent extras in the order url, title, desc, img, the same keys
                    // getIntent writes.
                    dialog.setShareContent(intent.getStringExtra("url"),intent.getStringExtra("title"), intent.getStringExtra("desc"), intent.getStringExtra("img"));
                    dialog.setImageUrl(ApiConstant.getApiHost() + imgUrl);
                    dialog.show();
                }

                @Override
                public void onLoadStarted(Drawable placeholder) {
                    super.onLoadStarted(placeholder);
                }

                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    // The spinner was already stopped before the download began, so only the toast
                    // is needed here.
                    super.onLoadFailed(e, errorDrawable);
                    ToastUtils.getUtils().show("生成美图失败");
                }
            });
        }else {
            ToastUtils.getUtils().show("生成美图失败");
        }
    }

    @Override
    public <T> void fetchDataFail(String what, ApiException exception) {
        super.fetchDataFail(what, exception);
        ToastUtils.getUtils().show("生成美图失败");
        stopLoading();
    }

    /**
     * Packs the four share values under the keys url, title, desc and img that the activity reads
     * back.
     */
    public static Intent getIntent(Context context,String webpageUrl, String title,String description, String thumbImage ){
        Intent intent = new Intent(context, ShareImgActivity.class);
        intent.putExtra("url", webpageUrl);
        intent.putExtra("title", title);
        intent.putExtra("desc",description);
        intent.putExtra("img", thumbImage);
        return intent;
    }

    public void savePic(){
        // The current time in milliseconds keeps names unique, e.g. caixianghui_1700000000000
        // becomes caixianghui_1700000000000.jpg in DCIM/Camera.
        saveBmp2Gallery(this, resource, "caixianghui_" +System.currentTimeMillis());
    }

    public Bitmap getBitMap(){
        return resource;
    }
    /**
     * @Desription:将图片保存到本地的某个文件夹
     * @param bitmap要保存到本地的图片
     * @param strFileName图片的名称
     */
    public static void saveImageToGallery(Bitmap bitmap, String strFileName) {

        // The stream is also closed in the finally block, so an exception thrown by compress or
        // flush does not leave it open.
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory(), "yingtan");// 第一个参数描述文件系统中存储此文件的目录的字符串，第二个参数描述此文件的名字的字符串。
        if (!mediaStorageDir.exists()) { // 判断图片存储的文件夹是否存在，如果不存在，则在sdcard上创建文件夹
            // mkdir creates only the last folder and its boolean result is ignored; a failure
            // shows up as FileNotFoundException when the stream opens.
            mediaStorageDir.mkdir();
        }

        // The suffix matches the JPEG format used by compress below.
        strFileName = strFileName + ".jpg";// 图片的名字初始化为string 类型的strFileName
        File file = new File(mediaStorageDir, strFileName);// 创建文件
        // 文件输出流，用来向上面创建的文件中写入字节
        FileOutputStream outStream = null;
        // Get the output stream of the file.
        try {
            outStream = new FileOutputStream(file);
            // format为压缩格式JPEG
            // quality为压缩比例100
            // outStream为上面指定的输出流
            // 这个函数主要用于图像质量
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.flush();// 保存文件流
            outStream.close();// 关闭文件流
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * @Desription:将图片保存到相册
     * @param mContext 上下文
     * @param bitmap 保存的图片
     * @param picName 保存到相册中图片的名称
     */
    public static void saveBmp2Gallery(Context mContext,Bitmap bitmap, String picName) {

        String fileName = "";
        FileOutputStream fos = null;
        try {
            // Writes into DCIM/Camera on external storage, creating the folder first if it
            // does not exist.
            File appDir = new File(Environment.getExternalStorageDirectory()
                    + File.separator + Environment.DIRECTORY_DCIM
                    + File.separator + "Camera" + File.separator, picName + ".jpg");
            fileName = appDir.toString();
            // mkdirs creates every missing folder in the chain, unlike mkdir in
            // saveImageToGallery.
            appDir.getParentFile().mkdirs();

            fos = new FileOutputStream(fileName);
            // Quality 90 here, against 100 in saveImageToGallery.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            // The scan broadcast makes the gallery index the new file without waiting for a full
            // media rescan.
            mContext.sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(appDir)));
            ToastUtils.getUtils().show("保存图片成功");

        } catch (Exception e) {
            // Any exception, including a null bitmap before the download has finished, ends here
            // and shows the failure toast instead of crashing.
            e.getStackTrace();
            ToastUtils.getUtils().show("保存图片失败");
        } finally {

            if (fos != null) {
                try {

                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

    }
}
