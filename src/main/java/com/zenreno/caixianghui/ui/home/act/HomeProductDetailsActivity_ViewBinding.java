/*
 * Fills the view fields of HomeProductDetailsActivity from a layout and routes clicks on five
 * views to the activity's single onViewClicked handler. The two-argument constructor looks up each
 * view by resource id under a root view and stores it in the matching field. ButterKnife's Utils
 * throws if a required id is absent or the view has the wrong type, and the quoted field text
 * names the culprit in that message. Each click listener is a DebouncingOnClickListener that
 * forwards the clicked view, so onViewClicked has to switch on its id. unbind reverses all of
 * this: it nulls every field, detaches the five listeners, and may run only once.
 */
package com.zenreno.caixianghui.ui.home.act;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.views.ScrollNestedScrollView;
import com.zenreno.caixianghui.views.round.RoundImageView;
import com.zenreno.caixianghui.views.round.RoundTextView;

public class HomeProductDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, kept until unbind; setting it to null is how unbind marks the bindings
     * as cleared.
     */
    private HomeProductDetailsActivity target;

    /**
     * The five clickable views are kept here only so unbind can remove their listeners; ivBack has
     * no field on the activity, so this copy is its only reference.
     */
    private View ivMoreView;
    private View ivCollectionView;
    private View btnConsultingView;
    private View tvSoldOutView;
    private View ivBackView;

    /**
     * Uses the activity window's decor view as the search root, so the content view must already
     * be set before this runs or every lookup throws.
     */
    public HomeProductDetailsActivity_ViewBinding(HomeProductDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The target parameter is final because the anonymous click listeners below capture it and
     * call onViewClicked on it.
     */
    public HomeProductDetailsActivity_ViewBinding(final HomeProductDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // The view is fetched first and cast afterwards because the same view both fills a field
        // and gets a listener; the message covers both uses.
        view = Utils.findRequiredView(source, R.id.ivMore, "field 'ivMore' and method 'onViewClicked'");
        target.ivMore = Utils.castView(view, R.id.ivMore, "field 'ivMore'", ImageView.class);
        ivMoreView = view;
        // Debouncing drops a repeated click that arrives before the previous one is handled, and
        // the clicked view is passed through unchanged.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivCollection, "field 'ivCollection' and method 'onViewClicked'");
        target.ivCollection = Utils.castView(view, R.id.ivCollection, "field 'ivCollection'", ImageView.class);
        ivCollectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that only need a field and no listener are found and cast in a single call.
        target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'tvContentTitle'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
        target.tvBrowseNumber = Utils.findRequiredViewAsType(source, R.id.tv_browse_number, "field 'tvBrowseNumber'", TextView.class);
        target.tvReading = Utils.findRequiredViewAsType(source, R.id.tvReading, "field 'tvReading'", TextView.class);
        target.tvComments = Utils.findRequiredViewAsType(source, R.id.tvComments, "field 'tvComments'", TextView.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
        target.tvEdlx = Utils.findRequiredViewAsType(source, R.id.tv_edlx, "field 'tvEdlx'", TextView.class);
        target.tvJjtj = Utils.findRequiredViewAsType(source, R.id.tv_jjtj, "field 'tvJjtj'", TextView.class);
        target.tvZxyq = Utils.findRequiredViewAsType(source, R.id.tv_zxyq, "field 'tvZxyq'", TextView.class);
        target.tvZbzl = Utils.findRequiredViewAsType(source, R.id.tv_zbzl, "field 'tvZbzl'", TextView.class);
        target.rvProductPic = Utils.findRequiredViewAsType(source, R.id.rv_product_pic, "field 'rvProductPic'", RecyclerView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", RoundImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvCertification = Utils.findRequiredViewAsType(source, R.id.tvCertification, "field 'tvCertification'", TextView.class);
        target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tvServiceType, "field 'tvServiceType'", TextView.class);
        target.tvServiceNumber = Utils.findRequiredViewAsType(source, R.id.tvServiceNumber, "field 'tvServiceNumber'", TextView.class);
        target.tvServicePoints = Utils.findRequiredViewAsType(source, R.id.tvServicePoints, "field 'tvServicePoints'", TextView.class);
        target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", RelativeLayout.class);
        target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
        target.llDetailInfoServerItem = Utils.findRequiredViewAsType(source, R.id.ll_detailInfo_server_item, "field 'llDetailInfoServerItem'", LinearLayout.class);
        target.svDetailInfoServer = Utils.findRequiredViewAsType(source, R.id.sv_detailInfo_server, "field 'svDetailInfoServer'", HorizontalScrollView.class);
        target.llProductList = Utils.findRequiredViewAsType(source, R.id.ll_product_list, "field 'llProductList'", LinearLayout.class);
        target.mScrollShop = Utils.findRequiredViewAsType(source, R.id.mScrollShop, "field 'mScrollShop'", ScrollNestedScrollView.class);
        target.tvGsName = Utils.findRequiredViewAsType(source, R.id.tvGsName, "field 'tvGsName'", TextView.class);
        target.tvGsRz = Utils.findRequiredViewAsType(source, R.id.tvGsRz, "field 'tvGsRz'", TextView.class);
        target.tvGsType = Utils.findRequiredViewAsType(source, R.id.tvGsType, "field 'tvGsType'", TextView.class);
        // btnConsulting is cast to TextView, so the layout view behind this id must be a TextView
        // or a subclass of it.
        view = Utils.findRequiredView(source, R.id.btnConsulting, "field 'btnConsulting' and method 'onViewClicked'");
        target.btnConsulting = Utils.castView(view, R.id.btnConsulting, "field 'btnConsulting'", TextView.class);
        btnConsultingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvSoldOut must be the app's RoundTextView; a plain TextView under this id makes castView
        // throw.
        view = Utils.findRequiredView(source, R.id.tvSoldOut, "field 'tvSoldOut' and method 'onViewClicked'");
        target.tvSoldOut = Utils.castView(view, R.id.tvSoldOut, "field 'tvSoldOut'", RoundTextView.class);
        tvSoldOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llSoldOut = Utils.findRequiredViewAsType(source, R.id.llSoldOut, "field 'llSoldOut'", LinearLayout.class);
        target.llProduct = Utils.findRequiredViewAsType(source, R.id.llProduct, "field 'llProduct'", LinearLayout.class);
        // ivBack only gets a click handler, so its message names just the method and the result is
        // never cast.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the nulling below still
        // reaches the activity while a second unbind call hits the null check and throws.
        HomeProductDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views from the activity once the layout is gone; code
        // that reads these fields after unbind gets null.
        target.tvTitle = null;
        target.ivMore = null;
        target.ivCollection = null;
        target.tvContentTitle = null;
        target.tvType = null;
        target.tvBrowseNumber = null;
        target.tvReading = null;
        target.tvComments = null;
        target.linearLayout = null;
        target.tvEdlx = null;
        target.tvJjtj = null;
        target.tvZxyq = null;
        target.tvZbzl = null;
        target.rvProductPic = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvCertification = null;
        target.tvServiceType = null;
        target.tvServiceNumber = null;
        target.tvServicePoints = null;
        target.llMessage = null;
        target.tvProductTitle = null;
        target.llDetailInfoServerItem = null;
        target.svDetailInfoServer = null;
        target.llProductList = null;
        target.mScrollShop = null;
        target.tvGsName = null;
        target.tvGsRz = null;
        target.tvGsType = null;
        target.btnConsulting = null;
        target.tvSoldOut = null;
        target.llSoldOut = null;
        target.llProduct = null;

        // Each listener is removed before its reference is dropped, so the views stop holding
        // anonymous classes that reference the activity.
        ivMoreView.setOnClickListener(null);
        ivMoreView = null;
        ivCollectionView.setOnClickListener(null);
        ivCollectionView = null;
        btnConsultingView.setOnClickListener(null);
        btnConsultingView = null;
        tvSoldOutView.setOnClickListener(null);
        tvSoldOutView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
