/*
 * Drives the start screen. getData fetches a PkeyBean and passes it to the view, while setAdapter
 * and setDate build a paged image guide with one indicator dot per image. Pages and dots are both
 * counted from getPages(), which builds fresh ImageViews from the view's image ids on every call.
 * The dot container must already hold the dots that setDate adds before page changes arrive,
 * because onPageSelected recolours children by index.
 */
package com.zenreno.caixianghui.ui.login.presenter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.RxSchedulers;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.api.exception.BaseSubscriber;
import com.zenreno.caixianghui.op.UiManagerOp;
import com.zenreno.caixianghui.op.UserInfoOp;
import com.zenreno.caixianghui.ui.login.adapter.StartImageAdapter;
import com.zenreno.caixianghui.ui.login.bean.PkeyBean;
import com.zenreno.caixianghui.ui.login.contract.StartAppContract;
import com.zenreno.caixianghui.ui.main.act.MainActivity;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @Title: StartAppPresenter
 */
public class StartAppPresenter extends StartAppContract.Presenter {
    @Override
    public void getData(Map<String, Object> params) {
        model.reqData(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<PkeyBean>() {
                    @Override
                    public void onMyError(ApiException e) {
                        mView.showErrorTip(e);
                    }

                    @Override
                    protected void onSuccessResult(PkeyBean pkeyBean) {
                        mView.rspSuccess(pkeyBean);
                    }
                });
    }

    public void setAdapter() {
        StartImageAdapter adapter = new StartImageAdapter(getPages());
        mView.getViewPager().setAdapter(adapter);
        mView.getViewPager().setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every dot is reset first so exactly one stays selected; with three pages,
                // selecting position 1 greys dots 0 and 2, then marks dot 1.
                for (int i = 0; i < getPages().size(); i++) {
                    mView.getLinearLayout().getChildAt(i).setBackgroundResource(R.drawable.start_page_dot_unselect);
                }
                //当前页面选中
                mView.getLinearLayout().getChildAt(position).setBackgroundResource(R.drawable.start_page_dot_select_grey);
                // The button shows only on the last page, e.g. position 2 of 3, and is hidden
                // again when swiping back.
                if (position == getPages().size() - 1) {
                    mView.getLjty().setVisibility(View.VISIBLE);
                } else {
                    mView.getLjty().setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mView.getLjty().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the first-open flag before opening MainActivity, then finishes the
                // current activity so back does not return to the guide.
                UserInfoOp.getInstance().setIsFistOpen(false);
                //立即体验
                UiManagerOp.getInstance().getCurrActivity().startActivity(new Intent(UiManagerOp.getInstance().getCurrActivity(),
                        MainActivity.class));
                UiManagerOp.getInstance().getCurrActivity().finish();
            }
        });

    }

    /**
     * Builds one FIT_XY ImageView per image id, loaded through GlideUtils. If anything throws, the
     * exception is printed and the pages built so far are returned, so the list can be shorter
     * than getImg().
     */
    private List<View> getPages() {
        List<View> list = new ArrayList<>();
        try {
            for (int i = 0; i < mView.getImg().length; i++) {
                ImageView imageView = new ImageView(UiManagerOp.getInstance().getCurrActivity());
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                GlideUtils.showImage(mView.getImg()[i], imageView);
                list.add(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public void setDate() {
        // The dot count follows the page count, so it matches the pager's pages as long as both
        // getPages() calls build the same number.
        for (int i = 0; i < getPages().size(); i++) {
            ImageView view_layout = new ImageView(UiManagerOp.getInstance().getCurrActivity());
            view_layout.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (i == 0) {//默认选中第一个点
                view_layout.setBackgroundResource(R.drawable.start_page_dot_select_grey);
            } else {
                view_layout.setBackgroundResource(R.drawable.start_page_dot_unselect);
            }
            // The view is added first because the LinearLayout creates its layout params on
            // addView; that is also why the cast to LinearLayout.LayoutParams holds.
            mView.getLinearLayout().addView(view_layout);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view_layout.getLayoutParams();
            // Dots are 10 times the screen ratio wide and high, e.g. a ratio of 1.5 gives 15 px,
            // while the 10 px side margins are not scaled.
            layoutParams.width = (int) (10 * Utils.getScreenRatio(UiManagerOp.getInstance().getCurrActivity()));
            layoutParams.height = (int) (10 * Utils.getScreenRatio(UiManagerOp.getInstance().getCurrActivity()));
            layoutParams.setMargins(10, 0, 10, 0);
            view_layout.setLayoutParams(layoutParams);
        }
    }
}
