/*
 * Binds ShopOtherFragment's views from the inflated layout by id and sends taps on the hot, new
 * and price controls to the fragment's onViewClicked. The constructor fills the fragment's fields
 * and keeps the three clickable views, so unbind can later remove their listeners and null every
 * field.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;

public class ShopOtherFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value means the bindings were already
   * cleared.
   */
  private ShopOtherFragment target;

  private View tvActionHotView;

  private View tvActionNewView;

  private View llActionPriceView;

  @UiThread
  public ShopOtherFragment_ViewBinding(final ShopOtherFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if the id is missing from the layout or the view has another
    // type, so the layout must contain each of these views.
    target.mRecyclerViewHot = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewHot, "field 'mRecyclerViewHot'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.llTopSelect = Utils.findRequiredViewAsType(source, R.id.ll_top_select, "field 'llTopSelect'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_action_hot, "field 'tvActionHot' and method 'onViewClicked'");
    target.tvActionHot = Utils.castView(view, R.id.tv_action_hot, "field 'tvActionHot'", TextView.class);
    tvActionHotView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that follows too soon after the
    // previous one, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action_new, "field 'tvActionNew' and method 'onViewClicked'");
    target.tvActionNew = Utils.castView(view, R.id.tv_action_new, "field 'tvActionNew'", TextView.class);
    tvActionNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvActionPrice gets no listener of its own; price taps reach onViewClicked through
    // ll_action_price instead.
    target.tvActionPrice = Utils.findRequiredViewAsType(source, R.id.tv_action_price, "field 'tvActionPrice'", TextView.class);
    target.ivPriceIcon = Utils.findRequiredViewAsType(source, R.id.iv_price_icon, "field 'ivPriceIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_action_price, "field 'llActionPrice' and method 'onViewClicked'");
    target.llActionPrice = Utils.castView(view, R.id.ll_action_price, "field 'llActionPrice'", LinearLayout.class);
    llActionPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopOtherFragment target = this.target;
    // A second unbind throws here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewHot = null;
    target.mSmartRefreshLayout = null;
    target.llTopSelect = null;
    target.tvActionHot = null;
    target.tvActionNew = null;
    target.tvActionPrice = null;
    target.ivPriceIcon = null;
    target.llActionPrice = null;

    // The listeners are removed before the view references are dropped, so these views no longer
    // call back into the fragment.
    tvActionHotView.setOnClickListener(null);
    tvActionHotView = null;
    tvActionNewView.setOnClickListener(null);
    tvActionNewView = null;
    llActionPriceView.setOnClickListener(null);
    llActionPriceView = null;
  }
}
