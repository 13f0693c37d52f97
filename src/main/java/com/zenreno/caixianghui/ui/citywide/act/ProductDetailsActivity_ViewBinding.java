/*
 * Binds an already-inflated ProductDetailsActivity view tree to the activity's fields and sends
 * clicks from five views to its onViewClicked. The constructor looks up each id under the given
 * source view and casts it to the declared widget type. For each clickable view it also keeps its
 * own reference, so unbind can detach the listener later. unbind must run once, after binding: it
 * nulls every field on the activity and every click listener, and a second call throws.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class ProductDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs. A null value is the marker that the bindings were already
   * cleared.
   */
  private ProductDetailsActivity target;

  /**
   * Untyped references to the five clickable views, kept apart from the activity's typed fields so
   * unbind can still remove their listeners after those fields are nulled.
   */
  private View ivBackView;

  private View ivMoreView;

  private View btnDetailInfoServerLeftView;

  private View btnDetailInfoServerRightView;

  private View tvImmediatelyView;

  /**
   * Binds against the window's decor view, so every id must be reachable from the whole window
   * content. Call this after the content view is set, or the required lookups fail.
   */
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source can be any view root that contains the ids. findRequiredView throws, naming the
   * field, when an id is absent, and castView throws when the view is not the declared type. A
   * layout mismatch therefore fails here instead of surfacing later as a null.
   */
  public ProductDetailsActivity_ViewBinding(final ProductDetailsActivity target, View source) {
    this.target = target;

    View view;
    // For clickable views the lookup and the cast are split, so the same untyped view can be
    // stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so rapid taps reach onViewClicked once. All five views share that one handler, which
    // tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivMore, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.ivMore, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'tvContentTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvBrowseNumber = Utils.findRequiredViewAsType(source, R.id.tv_browse_number, "field 'tvBrowseNumber'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.rvProductPic = Utils.findRequiredViewAsType(source, R.id.rv_product_pic, "field 'rvProductPic'", RecyclerView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvConsultant = Utils.findRequiredViewAsType(source, R.id.tv_consultant, "field 'tvConsultant'", TextView.class);
    target.tvServicePoints = Utils.findRequiredViewAsType(source, R.id.tv_service_points, "field 'tvServicePoints'", TextView.class);
    target.tvSmrz = Utils.findRequiredViewAsType(source, R.id.tv_smrz, "field 'tvSmrz'", TextView.class);
    target.tvBond = Utils.findRequiredViewAsType(source, R.id.tv_bond, "field 'tvBond'", TextView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_detailInfo_server_left, "field 'btnDetailInfoServerLeft' and method 'onViewClicked'");
    target.btnDetailInfoServerLeft = Utils.castView(view, R.id.btn_detailInfo_server_left, "field 'btnDetailInfoServerLeft'", ImageView.class);
    btnDetailInfoServerLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDetailInfoServerItem = Utils.findRequiredViewAsType(source, R.id.ll_detailInfo_server_item, "field 'llDetailInfoServerItem'", LinearLayout.class);
    target.svDetailInfoServer = Utils.findRequiredViewAsType(source, R.id.sv_detailInfo_server, "field 'svDetailInfoServer'", HorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_detailInfo_server_right, "field 'btnDetailInfoServerRight' and method 'onViewClicked'");
    target.btnDetailInfoServerRight = Utils.castView(view, R.id.btn_detailInfo_server_right, "field 'btnDetailInfoServerRight'", ImageView.class);
    btnDetailInfoServerRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llProductList = Utils.findRequiredViewAsType(source, R.id.ll_product_list, "field 'llProductList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_immediately, "field 'tvImmediately' and method 'onViewClicked'");
    target.tvImmediately = Utils.castView(view, R.id.tv_immediately, "field 'tvImmediately'", TextView.class);
    tvImmediatelyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_More, "field 'tvMore'", TextView.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.ivCollection, "field 'ivCollection'", ImageView.class);
    target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
    // Bound as a plain View with no cast, so any widget type under this id is accepted.
    target.tvProductLine = Utils.findRequiredView(source, R.id.tv_product_line, "field 'tvProductLine'");
    target.mScrollShop = Utils.findRequiredViewAsType(source, R.id.mScrollShop, "field 'mScrollShop'", NestedScrollView.class);
    target.ivConsultant = Utils.findRequiredViewAsType(source, R.id.iv_consultant, "field 'ivConsultant'", ImageView.class);
    target.tvEdlx = Utils.findRequiredViewAsType(source, R.id.tv_edlx, "field 'tvEdlx'", TextView.class);
    target.tvJjtj = Utils.findRequiredViewAsType(source, R.id.tv_jjtj, "field 'tvJjtj'", TextView.class);
    target.tvZxyq = Utils.findRequiredViewAsType(source, R.id.tv_zxyq, "field 'tvZxyq'", TextView.class);
    target.tvZbzl = Utils.findRequiredViewAsType(source, R.id.tv_zbzl, "field 'tvZbzl'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local before clearing this.target lets the rest of the method keep working on
    // the activity. The null stored here is what makes a second call throw.
    ProductDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any activity code that touches these fields sees null, so nothing may use
    // them once unbind has run.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.tvContentTitle = null;
    target.tvTime = null;
    target.tvBrowseNumber = null;
    target.tvType = null;
    target.rvProductPic = null;
    target.ivPhoto = null;
    target.tvName = null;
    target.tvConsultant = null;
    target.tvServicePoints = null;
    target.tvSmrz = null;
    target.tvBond = null;
    target.tvAdress = null;
    target.btnDetailInfoServerLeft = null;
    target.llDetailInfoServerItem = null;
    target.svDetailInfoServer = null;
    target.btnDetailInfoServerRight = null;
    target.llProductList = null;
    target.tvImmediately = null;
    target.tvMore = null;
    target.ivCollection = null;
    target.tvProductTitle = null;
    target.tvProductLine = null;
    target.mScrollShop = null;
    target.ivConsultant = null;
    target.tvEdlx = null;
    target.tvJjtj = null;
    target.tvZxyq = null;
    target.tvZbzl = null;

    // The anonymous listeners capture the activity. Leaving them on the views would keep the
    // activity reachable through its views after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    btnDetailInfoServerLeftView.setOnClickListener(null);
    btnDetailInfoServerLeftView = null;
    btnDetailInfoServerRightView.setOnClickListener(null);
    btnDetailInfoServerRightView = null;
    tvImmediatelyView.setOnClickListener(null);
    tvImmediatelyView = null;
  }
}
