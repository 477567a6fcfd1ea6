/*
 * Sets ShopHomeFragment's banner and its hot and recommended list fields from the views with the
 * matching ids in the inflated layout, and nulls those three fields on unbind.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.RecyclerViewForScrollView;
import com.youth.banner.Banner;

public class ShopHomeFragment_ViewBinding implements Unbinder {
  private ShopHomeFragment target;

  public ShopHomeFragment_ViewBinding(ShopHomeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the expected type, so the
    // layout must contain all three views.
    target.blankFirstBanner = Utils.findRequiredViewAsType(source, R.id.blank_first_banner, "field 'blankFirstBanner'", Banner.class);
    target.mRecyclerViewHot = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewHot, "field 'mRecyclerViewHot'", RecyclerViewForScrollView.class);
    target.mRecyclerViewRecommend = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewRecommend, "field 'mRecyclerViewRecommend'", RecyclerViewForScrollView.class);
  }

  @Override
  public void unbind() {
    ShopHomeFragment target = this.target;
    // target is nulled on the first call, so any later unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blankFirstBanner = null;
    target.mRecyclerViewHot = null;
    target.mRecyclerViewRecommend = null;
  }
}
