/*
 * Pages a ViewPager through a fixed list of prebuilt views: each page's view is added to the
 * container when the page is created, returned as its own key, and removed when the page is
 * destroyed, so a page matches its key only by identity.
 */
package com.zenreno.caixianghui.ui.login.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class StartImageAdapter extends PagerAdapter {

    private List<View> datas;

    public StartImageAdapter(List<View> datas) {
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = datas.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(datas.get(position));
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
