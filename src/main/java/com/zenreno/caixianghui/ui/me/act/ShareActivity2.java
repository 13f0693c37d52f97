/*
 * Lets the user pick a background image from a horizontal strip, draws a QR code onto it, and
 * shares the result to QQ, WeChat, Moments or Qzone, or saves it. initView asks the presenter for
 * the image list. WantShareList shows the first image, and each tap in the strip loads another
 * through showOrgImage, whose callback stores the latest bitmap in resource. btnNext fetches the
 * QR text once via recUrl and caches it in content. mergeImageAndShow then paints the QR code over
 * resource into shareBitmap and swaps llFist for llSecond, and the share and save buttons all act
 * on shareBitmap.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.Log;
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

public class ShareActivity2 extends BaseCompatActivity<MyPromotionPresenter, MyPromotionModel> implements MyPromotionContract.View {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_More)
    TextView tvMore;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R.id.ll_fist)
    LinearLayout llFist;
    @BindView(R.id.iv_pic_fx)
    ImageView ivPicFx;
    @BindView(R.id.ll_second)
    LinearLayout llSecond;
    @BindView(R.id.btnNext)
    Button btnNext;
    @BindView(R.id.iv_down)
    ImageView ivDown;
    @BindView(R.id.btnDown)
    Button btnDown;
    /**
     * The merged picture passed by every share button and both save buttons; only
     * mergeImageAndShow assigns it, so before the first merge those calls receive null.
     */
    private Bitmap shareBitmap;
    /**
     * Text encoded into the QR code; once recUrl has filled it, later merges reuse it without
     * another request.
     */
    private String content;
    private String sign;

    @Override
    public void initView() {
        tvTitle.setText("我要分享");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        SlideItemDecoration decoration = new SlideItemDecoration(102, 20);
        rvPic.addItemDecoration(decoration);
        rvPic.setLayoutManager(manager);
        // The adapter starts with an empty list so the strip can be attached before the list
        // request returns; WantShareList replaces the data through setNewData.
        mAdapter = new MyAdapter(new ArrayList<>());
        rvPic.setAdapter(mAdapter);
        // The loading indicator started here is stopped in WantShareList or ErrorWantShareList.
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        mPresenter.WantShareList(map);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through ShareActivity2_ViewBinding,
        // which looks the views up in the window's decor view and fails if any is missing.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share;
    }


    @OnClick({R.id.ivBack, R.id.tv_More, R.id.iv_qq, R.id.iv_wechat, R.id.iv_wxcircle, R.id.iv_qzone, R.id.btnNext, R.id.iv_down, R.id.btnDown})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                // Back first steps from the result panel to the picker, restoring the btnNext that
                // WantSharePic hides; only from the picker does it close the screen.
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
            case R.id.iv_qq:
                ShareUtils.share(SHARE_MEDIA.QQ, shareBitmap);
                break;
            case R.id.iv_wechat:
                ShareUtils.share(SHARE_MEDIA.WEIXIN, shareBitmap);
                break;
            case R.id.iv_wxcircle:
                ShareUtils.share(SHARE_MEDIA.WEIXIN_CIRCLE, shareBitmap);
                break;
            case R.id.iv_qzone:
                ShareUtils.share(SHARE_MEDIA.QZONE, shareBitmap);
                break;
            case R.id.btnNext:
                // With cached QR text the merge happens at once; otherwise it waits for recUrl to
                // deliver the text and merge.
                if (!Utils.isNull(content)) {
                    mergeImageAndShow(content);
                } else {
                    showLoading();
                    Map<String, Object> map = new HashMap<>();
                    map.put("type", "life");
                    mPresenter.recUrl(map);
                }
                break;
            case R.id.iv_down:
                //保存图片
                BitmapUtils.saveBitmap("picture", shareBitmap, this);
                break;
            case R.id.btnDown:
                //保存图片
                BitmapUtils.saveBitmap(this, shareBitmap);
                break;
            default:
                break;
        }
    }

    /**
     * Most recent bitmap delivered by showOrgImage for either ImageView; it is the background
     * mergeImageAndShow draws on.
     */
    private Bitmap resource;
    /**
     * Counter raised by each showOrgImage call, so a callback can tell whether a newer load has
     * started since it was issued.
     */
    private int loadRequest;

    /**
     * Needs both QR text and a loaded background; with either missing it shows a toast and leaves
     * the panels unchanged.
     */
    private void mergeImageAndShow(String content) {
        if (Utils.isNull(content)) {
            ToastUtils.getUtils().show("图片为空");
            return;
        }
        if (resource == null) {
            ToastUtils.getUtils().show("图片生成失败");
            return;
        }
        Bitmap bitmap = generateBitmap(content, 150, 150);
        LogUtils.d(TAG, "mergeImageAndShow:bitmap.getWidth() " + resource.getWidth() + " bitmap.getHeight() " + resource.getHeight());
        LogUtils.d(TAG, "mergeImageAndShow: " + bitmap);
        //两张合并
        shareBitmap = Bitmap.createBitmap(resource.getWidth(), resource.getHeight(), resource.getConfig());
        Canvas canvas = new Canvas(shareBitmap);
        canvas.drawBitmap(resource, new Matrix(), null);
        canvas.translate(535, 65);//二维码绘制的起始位置
        canvas.drawBitmap(bitmap, new Matrix(), null);
        // Switches to the result panel and shows the merged picture there.
        llFist.setVisibility(View.GONE);
        llSecond.setVisibility(View.VISIBLE);
        ivPicFx.setImageBitmap(shareBitmap);
    }

    /**
     * Encodes content as a width-by-height QR code with UTF-8 text and returns it as an opaque
     * bitmap, or null when ZXing cannot encode it.
     */
    private Bitmap generateBitmap(String content, int width, int height) {
        QRCodeWriter writer = new QRCodeWriter();
        Map<EncodeHintType, String> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // Pixels are stored row by row: in a 150-wide code, module (x=3, y=2) lands at index 2
            // * 150 + 3 = 303.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        // Dark modules get 0x00000000; RGB_565 keeps no alpha, so they come out
                        // black, and light modules come out white.
                        pixels[y * width + x] = 0x00000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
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
    public void ErrorFindUserRecommend(ApiException e) {

    }

    @Override
    public void FindUserRecommend(FindUserRecommendBean bean) {

    }

    @Override
    public void WantShareList(WantShareListBean bean) {
        mAdapter.setNewData(bean.getContent());
        // The first item is shown by default. An empty content list leaves nothing to show.
        if (bean.getContent().isEmpty()) {
            stopLoading();
            return;
        }
        showOrgImage(bean.getContent().get(0).getImageUrl(), ivPic);
        sign = bean.getContent().get(0).getSign();
        // The tag records which list position ivPic shows; the strip's click handler updates it
        // the same way.
        ivPic.setTag(0);
        stopLoading();
    }

    private MyAdapter mAdapter;

    @Override
    public void ErrorWantShareList(ApiException e) {
        ToastUtils.getUtils().show(e.getMsg());
        stopLoading();
    }

    @Override
    public void WantSharePic(WantSharePicBean bean) {
        llFist.setVisibility(View.GONE);
        llSecond.setVisibility(View.VISIBLE);
        ivPicFx.setTag(null);
        // The server's merge path is appended to the API host to form the URL loaded into ivPicFx.
        String url = ApiConstant.getApiHost() + bean.getContent().getMergeImgUrl();
        Logger.d("WantSharePic--> " + url);
        // Because llSecond is already visible, the load's callback will also draw the QR code over
        // this image once it arrives.
        showOrgImage(url, ivPicFx);
        ivPicFx.setTag(url);
        // btnNext stays hidden until Back returns to the picker.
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
    public void recUrl(RecUrlBean bean) {
        stopLoading();
        // Caches the QR text so later btnNext clicks and image loads merge without another
        // request.
        content = bean.getContent();
        LogUtils.d("=====>", "recUrl: " + content);
        mergeImageAndShow(content);
    }

    /**
     * Feeds the image strip; it reports Integer.MAX_VALUE items and wraps positions onto the real
     * list, so the strip scrolls as if it had no end.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        private List<WantShareListBean.ContentBean> mList = new ArrayList<>();

        public MyAdapter(List<WantShareListBean.ContentBean> list) {
            mList = list;
        }

        public void setNewData(List<WantShareListBean.ContentBean> list) {
            mList = list;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(ShareActivity2.this).inflate(R.layout.item_image, null);
            // The view is inflated without a parent, so it gets fixed 70 x 100 dp layout params
            // here.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utils.dip2px(ShareActivity2.this, 70), Utils.dip2px(ShareActivity2.this, 100));
            view.setLayoutParams(params);
            return new ViewHolder(view);
        }

        public long getItemId(int position) {
            return position;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            // With an empty list the holder is left as it was, since there is nothing to wrap
            // onto.
            if (mList.size() == 0) {
                return;
            }
            // Positions past the list wrap around: with 3 items, position 7 maps to 7 % 3 = 1,
            // while positions 0 to 2 map to themselves.
            int index = position % mList.size();
            if (position <= mList.size() - 1) {
                index = position;
            }

            Logger.e("position:" + position + "--index:" + index);
            final WantShareListBean.ContentBean bean = mList.get(index);
            GlideUtils.showImage(bean.getImageUrl(), holder.ivImg);
            final int finalIndex = index;
            // A tap makes this item the selected one: its sign is stored and its image loaded into
            // ivPic, which also becomes the new merge background.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ivPic.setTag(null);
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

        public class ViewHolder extends RecyclerView.ViewHolder {

            private ImageView ivImg;

            public ViewHolder(View itemView) {
                super(itemView);
                ivImg = (ImageView) itemView.findViewById(R.id.ivImg);
            }
        }
    }

    /**
     * Loads url as a bitmap into imageView through Glide. A failed load does not reach
     * onResourceReady, so resource and imageView keep their previous bitmaps.
     */
    private void showOrgImage(final String url, final ImageView imageView) {
        com.zenreno.caixianghui.utils.LogUtils.d(TAG, "showOrgImage: " + url);
        final int request = ++loadRequest;
        Glide.with(this)
                .load(url)
                .asBitmap()
                .error(R.drawable.default_icon)
                .fallback(R.drawable.default_icon)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // The most recently requested image, on either view, becomes the shared
                        // background that gets merged. An earlier load that finishes later is dropped.
                        if (request != loadRequest) {
                            return;
                        }
                        ShareActivity2.this.resource = resource;
                        Log.d("=====>", "走着");
                        LogUtils.d(TAG, "onResourceReady: " + resource.getWidth() + " " + resource.getHeight());
                        imageView.setImageBitmap(resource);
                        // A loaded image triggers a merge only while the result panel is shown; on the
                        // picker the merge waits for btnNext. Once content has been fetched it is
                        // reused, and only the first merge asks the server for it.
                        if (llSecond.getVisibility() != View.VISIBLE) {
                            return;
                        }
                        if (!Utils.isNull(content)) {
                            mergeImageAndShow(content);
                        } else {
                            showLoading();
                            Map<String, Object> map = new HashMap<>();
                            map.put("type", "life");
                            mPresenter.recUrl(map);
                        }
                    }
                });
    }
}
