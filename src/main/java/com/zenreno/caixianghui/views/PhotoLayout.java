/*
 * Shows a grid of picture thumbnails from a list of Uris, optionally led by an add-picture tile
 * and with a delete badge on each picture. The constructor reads the styled attributes, then posts
 * init so the grid is built only after the view has a width. notifyDataChanged rebuilds every
 * child from scratch on each change and also sets this view's layout height from the row count.
 * Tapping a picture opens it in an ImageWatcher viewer, while the add tile and delete badges
 * report through CallBack. paths and uris are kept in step only by addUrl and by deletion.
 */
package com.zenreno.caixianghui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.github.ielse.imagewatcher.ImageWatcher;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.op.UiManagerOp;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.views.round.RoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片展示
 */
public class PhotoLayout extends FrameLayout {
    //最多9张
    public static final int MAX_SIZE = 9;
    public static final int MAX_COLUMNS = 4;
    //高度
    private int imageHeight;
    //列数
    private int column;
    //间隙
    private int space;
    //宽度
    private int imageWidth;
    /**
     * Add-picture tile; created only when onlyShow is false, so it stays null in show-only mode.
     */
    private RoundImageView ivCamera;
    private int maxSize;
    private Drawable cameraRes;
    /**
     * False until the posted init has run; notifyDataChanged does nothing before then, so setUris
     * and addUrl only store data until the width is known.
     */
    private boolean init;
    /**
     * One LayoutParams object shared by the add tile and every picture; init fills in its size
     * before any of them is added.
     */
    private final FrameLayout.LayoutParams lpChildImage = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    /**
     * Created only in init, so handleBackPressed relies on init having run.
     */
    private ImageWatcherHelper helper;
    private Drawable delete;
    private Drawable bgRes;
    //展示图片的uri
    private List<Uri> uris = new ArrayList<>();
    /**
     * Source strings given to addUrl, in the same order as their parsed Uris; setUris does not
     * fill it, so it can be shorter than uris.
     */
    private List<String> paths = new ArrayList<>();
    private CallBack callBack;
    /**
     * 是否就处于展示状态，不改变
     */
    private boolean onlyShow;

    public boolean isOnlyShow() {
        return onlyShow;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Returns the field itself, so deletions made in the grid show up in this same list.
     */
    public List<Uri> getAttachments() {
        return uris;
    }

    public interface CallBack {
        void onDelete(int index);
        void addPicture();
    }

    public PhotoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PhotoLayout);
        // Attributes are read by position in the PhotoLayout styleable array; missing ones fall
        // back to MAX_SIZE, the distance_100 and distance_10 dimensions and MAX_COLUMNS.
        maxSize = typedArray.getInteger(5, MAX_SIZE);
        imageHeight = typedArray.getDimensionPixelOffset(3, getResources().getDimensionPixelOffset(R.dimen.distance_100));
        column = typedArray.getInteger(2, MAX_COLUMNS);
        space = typedArray.getDimensionPixelOffset(4, getResources().getDimensionPixelOffset(R.dimen.distance_10));
        cameraRes = typedArray.getDrawable(1);
        bgRes = typedArray.getDrawable(0);
        onlyShow = typedArray.getBoolean(6, false);
        typedArray.recycle();

        // Deferred with post because getWidth() is still 0 during construction, and init splits
        // that width into columns.
        post(() -> init(attrs));
    }

    public PhotoLayout(Context context) {
        this(context, null);
    }

    public PhotoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Column width is the view width minus the gaps between columns, split evenly with integer
     * division: width 1000, 4 columns and space 10 give (1000 - 30) / 4 = 242.
     */
    private void init(AttributeSet attrs) {
        //计算出每个的宽度
        imageWidth = (getWidth() - (column - 1) * space) / column;
        lpChildImage.width = imageWidth;
        lpChildImage.height = imageHeight;
        initCamera(attrs);
        // Set before notifyDataChanged so that this first call actually builds the grid.
        init = true;
        delete = ContextCompat.getDrawable(getContext(), R.drawable.ic_delete_image);
        notifyDataChanged();

        // The viewer is bound to whichever activity UiManagerOp reports as current when init runs;
        // a long press shows a toast with the 1-based picture number.
        helper = ImageWatcherHelper.with(UiManagerOp.getInstance().getCurrActivity(), new GlideImageLoader())
                .setErrorImageRes(R.mipmap.error_picture)
                .setOnPictureLongPressListener(new ImageWatcher.OnPictureLongPressListener() {
                    @Override
                    public void onPictureLongPress(ImageView v, Uri uri, int pos) {
                        Toast.makeText(v.getContext().getApplicationContext(), "长按了第" + (pos+1) + "张图片", Toast.LENGTH_SHORT).show();
                    }
                })
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int actionTag) {
                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionTag) {

                    }
                });
    }

    /**
     * Keeps the caller's list object, so later deletions and addUrl calls modify that list.
     */
    public void setUris(List<Uri> uris) {
        this.uris = uris;
        notifyDataChanged();
    }

    private void initCamera(AttributeSet attrs) {
        Context context = getContext();

        // Show-only mode has no add tile.
        if (onlyShow) {
            return;
        }
        ivCamera = new RoundImageView(context);
        ivCamera.getBaseFilletView().setRoundCorner(getResources().getDimensionPixelOffset(R.dimen.distance_3));
        ivCamera.setLayoutParams(lpChildImage);
        ivCamera.setBackground(bgRes);
        ivCamera.setPadding(space, space, space, space);
        ivCamera.setImageDrawable(cameraRes);
        ivCamera.setScaleType(ImageView.ScaleType.CENTER);
        ivCamera.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.addPicture();
            }
        });
        addView(ivCamera);
    }

    /**
     * Discards every child and recreates the add tile, one thumbnail per Uri and a delete badge
     * per non-null Uri, placing each one by translation from the top-left corner.
     */
    private void notifyDataChanged() {
        if (!init) {
            return;
        }
        removeAllViews();
        if (!onlyShow) {
            addView(ivCamera);
        }

        final List<Uri> attachments = this.uris;
        int size = attachments.size();
        int realCount = size;
        // realCount counts grid slots: the pictures plus one for the add tile while it is shown,
        // that is, in edit mode with fewer than maxSize pictures.
        if (!onlyShow && size < maxSize) {
            realCount = size + 1;
        }
        //计算column 4列 1~4显示1行，5~8显示2行，9显示3行
        int row = 0;
        // Rows are realCount divided by column, rounded up and capped at 4: with 4 columns and 5
        // pictures in edit mode, realCount is 6 and row is 2; with no slots row stays 0.
        if (realCount > column * 3) {
            row = 4;
        } else if (realCount > column * 2) {
            row = 3;
        } else if (realCount > column) {
            row = 2;
        } else if (realCount > 0) {
            row = 1;
        }
        for (int i = 0; i < size; i++) {
            final Uri uri = attachments.get(i);
            RoundImageView imageView = new RoundImageView(getContext());
            imageView.getBaseFilletView().setRoundCorner(getResources().getDimensionPixelOffset(R.dimen.distance_3));
            imageView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_ef));
            imageView.setLayoutParams(lpChildImage);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtils.showImage(uri, imageView);
            final int pictureIndex;
            // While the add tile is shown it holds slot 0, so pictures move one slot along; once
            // full, the tile is hidden and pictures start at slot 0.
            if (!onlyShow && size < maxSize) {
                pictureIndex = i + 1;
            } else {
                pictureIndex = i;
            }
            final int index = i;
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the viewer on the whole list, starting at this picture's position in
                    // uris.
                    helper.show(uris, index);
                }
            });
            //先确定赋值第几个图
            imageView.setTranslationX(pictureIndex % column * (imageWidth + space));
            // Slot to offset: slot 5 with 4 columns is column 1, row 1, so x = imageWidth + space
            // and y = imageHeight + space.
            imageView.setTranslationY(pictureIndex / column * (imageHeight + space));
            addView(imageView);
            if (!onlyShow) {
                if (uri != null) {
                    int measureSize = getResources().getDimensionPixelOffset(R.dimen.distance_15);
                    ImageView delIv = new ImageView(getContext());
                    delIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    delIv.setLayoutParams(new ViewGroup.LayoutParams(measureSize, measureSize));
                    delIv.setImageDrawable(delete);
                    delIv.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // paths can be shorter than uris when the Uris came from setUris, so
                            // it is trimmed only when it has an entry at this index.
                            if (index < paths.size()) {
                                paths.remove(index);
                            }
                            // This removes from the list held in uris; the grid is rebuilt before
                            // the callback is told the removed index.
                            attachments.remove(index);
                            notifyDataChanged();
                            if (callBack != null) {
                                callBack.onDelete(index);
                            }
                        }
                    });
                    // Lines the badge's right edge up with the picture's right edge and its top
                    // with the picture's top, putting it in the top-right corner.
                    delIv.setTranslationX((pictureIndex % column) * (space + imageWidth) + imageWidth - measureSize);
                    delIv.setTranslationY((pictureIndex / column) * (imageHeight + space));
                    addView(delIv);
                }
            }
        }
        if (!onlyShow) {
            if (size >= maxSize) {
                ivCamera.setVisibility(View.GONE);
            } else {
                ivCamera.setVisibility(View.VISIBLE);
                // The tile always sits in slot 0 at the top-left.
                ivCamera.setTranslationX(0);
                ivCamera.setTranslationY(0);
            }
        }


        ViewGroup.LayoutParams params = getLayoutParams();
        // Height covers all rows with one gap between each pair of adjacent rows: 2 rows give 2 *
        // imageHeight + space.
        params.height = row * imageHeight + (row - 1) * space;
    }

    public boolean handleBackPressed() {
        return helper.handleBackPressed();
    }

    public void addUrl(String url) {
        paths.add(url);
        uris.add(Uri.parse(url));
        notifyDataChanged();
    }

    public List<String> getPaths() {
        return paths;
    }
}
