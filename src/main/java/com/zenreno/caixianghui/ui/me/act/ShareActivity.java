/*
 * Lets the user pick a promotional image from a horizontal strip and turn it into a shareable
 * picture by drawing a QR code onto it, then share it to social platforms or save it. initView
 * asks the presenter for the image list. WantShareList fills the strip and loads the first image
 * through showOrgImage, which stores the decoded bitmap in resource. Pressing Next fetches a link
 * through recUrl and caches it in content. mergeImageAndShow then encodes that link with
 * generateBitmap and draws it onto a copy of resource, swapping the first panel for the second.
 * The share and save buttons all pass shareBitmap, which only mergeImageAndShow assigns.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.ApiConstant;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.ui.home.bean.RecUrlBean;
import com.zenreno.caixianghui.ui.me.bean.FindUserRecommendBean;
import com.zenreno.caixianghui.ui.me.bean.WantShareListBean;
import com.zenreno.caixianghui.ui.me.bean.WantSharePicBean;
import com.zenreno.caixianghui.ui.me.contract.MyPromotionContract;
import com.zenreno.caixianghui.ui.me.model.MyPromotionModel;
import com.zenreno.caixianghui.ui.me.presenter.MyPromotionPresenter;
import com.zenreno.caixianghui.utils.BitmapUtils;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.utils.LogUtils;
import com.zenreno.caixianghui.utils.ShareUtils;
import com.zenreno.caixianghui.utils.SlideItemDecoration;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.utils.Utils;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareActivity extends BaseCompatActivity<MyPromotionPresenter, MyPromotionModel> implements MyPromotionContract.View {


    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_More)
    TextView tvMore;
    @BindView(R.id.iv_pic_fx)
    ImageView ivPicFx;
    @BindView(R.id.ll_second)
    LinearLayout llSecond;
    @BindView(R.id.ll_fist)
    LinearLayout llFist;
    @BindView(R.id.btnNext)
    Button btnNext;
    @BindView(R.id.btnDown)
    Button btnDown;
    @BindView(R.id.iv_down)
    ImageView ivDown;

    /**
     * Adapter for the endless thumbnail strip; its list is replaced once the image list arrives.
     */
    private MyAdapter mAdapter;
    
    /**
     * Composed image with the QR code drawn on it; null until mergeImageAndShow has run once.
     */
    private Bitmap shareBitmap;
    /**
     * Sign of the currently chosen item, set when the list loads and when a thumbnail is clicked.
     */
    private String sign;
    /**
     * Latest bitmap delivered by showOrgImage that was not superseded, used as the background for
     * merging.
     */
    private Bitmap resource;
    /**
     * Load counter incremented by each showOrgImage call, so late callbacks can tell they are
     * stale.
     */
    private int loadRequest;
    /**
     * Link returned by recUrl, cached so later Next presses merge without a new request.
     */
    private String content;


    /**
     * Attaches the adapter with an empty list first, so the strip exists before data arrives. The
     * list request is sent with an empty map, and the loading indicator stays until WantShareList
     * or ErrorWantShareList stops it.
     */
    @Override
    public void initView() {
        tvTitle.setText("我要分享");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        SlideItemDecoration itemDecoration = new SlideItemDecoration(102, 20);
        rvPic.addItemDecoration(itemDecoration);
        rvPic.setLayoutManager(linearLayoutManager);
        mAdapter = new MyAdapter(new ArrayList<>());
        rvPic.setAdapter(mAdapter);
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        mPresenter.WantShareList(map);
    }

    /**
     * Binds the annotated view fields and the click handler to this activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Handles back, navigation, the four platform shares, the two save buttons (each calls a
     * different BitmapUtils overload) and Next.
     */
    @OnClick({R.id.btnDown, R.id.btnNext, R.id.iv_qq, R.id.iv_wxcircle, R.id.iv_wechat, R.id.iv_qzone, R.id.tv_More, R.id.ivBack, R.id.iv_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                // While the merged result is shown, back returns to the picker and restores the
                // Next button that WantSharePic hides, instead of closing.
                if (llSecond.getVisibility() == View.VISIBLE) {
                    llSecond.setVisibility(View.GONE);
                    llFist.setVisibility(View.VISIBLE);
                    btnNext.setVisibility(View.VISIBLE);
                } else {
                    finish();
                }
                break;
            case R.id.tv_More:
                startActivity(new Intent(this, MyShareActivity.class));
                break;

            case R.id.iv_qzone:
                ShareUtils.share(SHARE_MEDIA.QZONE, shareBitmap);
                break;
            case R.id.iv_wechat:
                ShareUtils.share(SHARE_MEDIA.WEIXIN, shareBitmap);
                break;
            case R.id.iv_wxcircle:
                ShareUtils.share(SHARE_MEDIA.WEIXIN_CIRCLE, shareBitmap);
                break;
            case R.id.iv_qq:
                ShareUtils.share(SHARE_MEDIA.QQ, shareBitmap);
                break;
            case R.id.iv_down:
                BitmapUtils.saveBitmap("picture", shareBitmap, this);
                break;
            case R.id.btnDown:
                BitmapUtils.saveBitmap(this, shareBitmap);
                break;
            case R.id.btnNext:
                // Reuses a cached link; otherwise requests one with type "life", and the recUrl
                // callback performs the merge.
                if (!Utils.isNull(content)) {
                    mergeImageAndShow(content);
                } else {
                    showLoading();
                    Map<String, Object> map = new HashMap<>();
                    map.put("type", "life");
                    mPresenter.recUrl(map);
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share;
    }

    /**
     * 拼接图片并显示出来
     *
     * @param url
     */
    private void mergeImageAndShow(String url) {
        // An empty link only shows a toast and leaves the panels unchanged.
        if (Utils.isNull(url)) {
            ToastUtils.getUtils().show("图片为空");
            return;
        }
        // No background has arrived yet, so there is nothing to draw the code onto.
        if (resource == null) {
            ToastUtils.getUtils().show("图片生成失败");
            return;
        }
        // The code is rendered at 150 by 150 pixels, regardless of the background size.
        Bitmap bitmap = generateBitmap(url, 150, 150);
        LogUtils.d(TAG, "mergeImageAndShow:bitmap.getWidth() " + resource.getWidth() + " bitmap.getHeight() " + resource.getHeight());
        LogUtils.d(TAG, "mergeImageAndShow: " + bitmap);
        // Draws into a new bitmap of the same size and config, so the background bitmap shown in
        // ivPic is not altered.
        shareBitmap = Bitmap.createBitmap(resource.getWidth(), resource.getHeight(), resource.getConfig());
        Canvas canvas = new Canvas(shareBitmap);
        canvas.drawBitmap(resource, new Matrix(), null);
        // Moves the origin so the code's top-left corner lands at x 535, y 65 in background
        // pixels; at 150 pixels wide it covers x 535 to 685.
        canvas.translate(535, 65);
        canvas.drawBitmap(bitmap, new Matrix(), null);
        // Switches to the result panel and shows the composed image.
        llFist.setVisibility(View.GONE);
        llSecond.setVisibility(View.VISIBLE);
        ivPicFx.setImageBitmap(shareBitmap);
    }


    /**
     * Encodes content as a width by height QR matrix with a UTF-8 hint, then copies it row by row
     * into a pixel array; returns null if encoding throws WriterException.
     */
    private Bitmap generateBitmap(String content, int width, int height) {
        QRCodeWriter writer = new QRCodeWriter();
        Map<EncodeHintType, String> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];

            // Row-major index i * width + j: with width 150, row 2, column 3 gives 303. Set
            // modules become black, because RGB_565 drops alpha and leaves RGB 0, and the rest
            // become white.
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    if (bitMatrix.get(j, i)) {
                        pixels[i * width + j] = 0x00000000;
                    } else {
                        pixels[i * width + j] = 0xffffffff;
                    }
                }
            }
            return Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            LogUtils.d(TAG, "generateBitmap: " + e.getMessage());
            e.printStackTrace();
        }
        return null;
    }


    @Override
    public void WantShareList(WantShareListBean wantShareListBean) {
        // Only the first item is read here, so an empty content list stops before get(0).
        mAdapter.setNewData(wantShareListBean.getContent());
        if (wantShareListBean.getContent().isEmpty()) {
            stopLoading();
            return;
        }
        showOrgImage(wantShareListBean.getContent().get(0).getImageUrl(), ivPic);
        sign = wantShareListBean.getContent().get(0).getSign();
        // The tag records the index of the displayed item.
        ivPic.setTag(0);
        stopLoading();
    }

    /**
     * Glide shows the default icon on error or for a null URL, but a failed load never reaches
     * onResourceReady, so resource keeps its previous value.
     */
    private void showOrgImage(String imageUrl, ImageView ivPic) {
        LogUtils.d(TAG, "showOrgImage: " + imageUrl);
        // Each call takes a unique number: if call 1 finishes after call 2, its request 1 differs
        // from loadRequest 2 and its bitmap is discarded.
        final int request = ++loadRequest;
        Glide.with(this)
                .load(imageUrl)
                .asBitmap()
                .error(R.drawable.default_icon)
                .fallback(R.drawable.default_icon)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // Stores the loaded bitmap as the merge background whichever ImageView
                        // asked for it, so a load into ivPicFx also replaces it. An earlier load
                        // that finishes after a later one is dropped.
                        if (request != loadRequest) {
                            return;
                        }
                        ShareActivity.this.resource = resource;
                        LogUtils.d(TAG, "onResourceReady: " + resource.getWidth() + " " + resource.getHeight());
                        ivPic.setImageBitmap(resource);
                    }
                });
    }

    @Override
    public void ErrorWantShareList(ApiException e) {
        ToastUtils.getUtils().show(e.getMsg());
        stopLoading();
    }

    @Override
    public void FindUserRecommend(FindUserRecommendBean wantDrawUrlBean) {

    }

    @Override
    public void ErrorFindUserRecommend(ApiException e) {

    }


    @Override
    public void WantSharePic(WantSharePicBean wantSharePicBean) {
        llFist.setVisibility(View.GONE);
        llSecond.setVisibility(View.VISIBLE);
        ivPicFx.setTag(null);
        // The merged image path is relative and gets the API host prepended.
        String url = ApiConstant.getApiHost() + wantSharePicBean.getContent().getMergeImgUrl();
        Logger.d("WantSharePic--> " + url);
        showOrgImage(url, ivPicFx);
        // The tag keeps the full URL of the displayed merged image.
        ivPicFx.setTag(url);
        btnNext.setVisibility(View.GONE);
        stopLoading();
    }

    @Override
    public void ErrorWantSharePic(ApiException e) {
        ToastUtils.getUtils().show(e.getMsg());
        stopLoading();
    }

    @Override
    public void ErrorRecUrl(ApiException e) {
        ToastUtils.getUtils().show(e.getMsg());
        stopLoading();
    }

    @Override
    public void recUrl(RecUrlBean recUrlBean) {
        stopLoading();
        content = recUrlBean.getContent();
        LogUtils.d(TAG, "recUrl: " + content);
        mergeImageAndShow(content);
    }


    /**
     * Reports Integer.MAX_VALUE items and maps each position back into the real list, so the strip
     * appears to scroll without end.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        private List<WantShareListBean.ContentBean> mList = new ArrayList<>();

        public MyAdapter(List<WantShareListBean.ContentBean> list) {
            mList = list;
        }

        /**
         * Keeps the given list reference as-is and redraws every row.
         */
        public void setNewData(List<WantShareListBean.ContentBean> list) {
            mList = list;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, so fixed 70 by 100 dp layout params are set explicitly.
            View view = LayoutInflater.from(ShareActivity.this).inflate(R.layout.item_image, null);
            view.setLayoutParams(new LinearLayout.LayoutParams(Utils.dip2px(ShareActivity.this, 70), Utils.dip2px(ShareActivity.this, 100)));
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // With an empty list nothing is bound, which also avoids the modulo by zero below.
            if (mList.size() == 0) {
                return;
            }
            // With 3 items, position 7 gives index 1; positions 0 to 2 map to themselves.
            int index = position % mList.size();
            if (position <= mList.size() - 1) {
                index = position;
            }
            Logger.e("position:" + position + "--index:" + index);
            WantShareListBean.ContentBean bean = mList.get(index);
            GlideUtils.showImage(bean.getImageUrl(), holder.ivImg);
            // Effectively final copy of index for use in the click listener.
            int finalIndex = index;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 点击事件的处理
                    ivPic.setTag(null);
                    // Clicking a thumbnail makes it the current choice: its sign, its background
                    // image and its index in the tag.
                    sign = bean.getSign();

                    showOrgImage(bean.getImageUrl(), ivPic);
                    ivPic.setTag(finalIndex);
                }
            });
        }

        @Override
        public int getItemCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * Caches the thumbnail view so binding skips a findViewById lookup.
             */
            private ImageView ivImg;

            public ViewHolder(View view) {
                super(view);
                ivImg = view.findViewById(R.id.ivImg);
            }
        }
    }

}
