/*
 * Connects a RvRecommendAdapter item holder to its views. The constructor finds the image, the
 * name text, the price text and the item's outer linear layout in the item view and stores them on
 * the holder. unbind sets those four fields back to null and clears its own reference to the
 * holder.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class RvRecommendAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RvRecommendAdapter.MyViewHolder target;

  @UiThread
  public RvRecommendAdapter$MyViewHolder_ViewBinding(RvRecommendAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type, so the item layout must contain all four views.
    target.ivRecommend = Utils.findRequiredViewAsType(source, R.id.iv_recommend, "field 'ivRecommend'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_price, "field 'tvItemPrice'", TextView.class);
    target.llItemP = Utils.findRequiredViewAsType(source, R.id.ll_item_p, "field 'llItemP'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvRecommendAdapter.MyViewHolder target = this.target;
    // A repeated unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRecommend = null;
    target.tvName = null;
    target.tvItemPrice = null;
    target.llItemP = null;
  }
}
