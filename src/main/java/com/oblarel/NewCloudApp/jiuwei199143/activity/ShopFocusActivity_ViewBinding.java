/*
 * Binds ShopFocusActivity's five view fields by id under a source root, which defaults to the
 * activity's decor view. A missing id or a view of another type makes Utils throw, with the field
 * named in the message. No click listeners are attached, so unbind only nulls the fields and
 * clears target. A second unbind throws because target is then null.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.RecyclerViewForScrollView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SlideScrollView;

public class ShopFocusActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is the check for a repeated call.
   */
  private ShopFocusActivity target;

  public ShopFocusActivity_ViewBinding(ShopFocusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopFocusActivity_ViewBinding(ShopFocusActivity target, View source) {
    this.target = target;

    target.rvFocus = Utils.findRequiredViewAsType(source, R.id.rv_focus, "field 'rvFocus'", RecyclerView.class);
    // The field name differs from the id mRecyclerViewHot, and the binding is made by the id.
    target.rvRecommendShopList = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewHot, "field 'rvRecommendShopList'", RecyclerViewForScrollView.class);
    target.mSlideScrollView = Utils.findRequiredViewAsType(source, R.id.mSlideScrollView, "field 'mSlideScrollView'", SlideScrollView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.llNoFocusShop = Utils.findRequiredViewAsType(source, R.id.ll_no_focus_shop, "field 'llNoFocusShop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopFocusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFocus = null;
    target.rvRecommendShopList = null;
    target.mSlideScrollView = null;
    target.mSmartRefreshLayout = null;
    target.llNoFocusShop = null;
  }
}
