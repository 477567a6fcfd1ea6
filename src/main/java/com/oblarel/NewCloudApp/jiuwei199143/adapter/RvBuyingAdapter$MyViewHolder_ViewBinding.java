/*
 * Connects a RvBuyingAdapter item holder to its views. The constructor finds the image, the name
 * text, the price text and the item's outer layout in the item view and stores them on the holder.
 * unbind sets those four fields back to null and drops the holder reference.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class RvBuyingAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RvBuyingAdapter.MyViewHolder target;

  @UiThread
  public RvBuyingAdapter$MyViewHolder_ViewBinding(RvBuyingAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type, so the item layout must contain all four views.
    target.ivItemBuying = Utils.findRequiredViewAsType(source, R.id.iv_item_buying, "field 'ivItemBuying'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBuying = Utils.findRequiredViewAsType(source, R.id.tv_buying, "field 'tvBuying'", TextView.class);
    target.rlBuying = Utils.findRequiredViewAsType(source, R.id.rl_buying, "field 'rlBuying'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvBuyingAdapter.MyViewHolder target = this.target;
    // Calling unbind twice throws, since the first call already cleared the holder reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemBuying = null;
    target.tvName = null;
    target.tvBuying = null;
    target.rlBuying = null;
  }
}
