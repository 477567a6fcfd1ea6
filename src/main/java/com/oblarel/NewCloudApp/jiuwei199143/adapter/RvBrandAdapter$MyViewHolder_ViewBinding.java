/*
 * Fills a RvBrandAdapter.MyViewHolder's logo and name views from a row layout and clears them
 * again. The constructor looks up both views by id. unbind drops the holder reference first and
 * then nulls both fields, so a second call throws.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.CircleImageView;

public class RvBrandAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RvBrandAdapter.MyViewHolder target;

  public RvBrandAdapter$MyViewHolder_ViewBinding(RvBrandAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.civBrand = Utils.findRequiredViewAsType(source, R.id.civ_brand, "field 'civBrand'", CircleImageView.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvBrandAdapter.MyViewHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civBrand = null;
    target.tvBrandName = null;
  }
}
