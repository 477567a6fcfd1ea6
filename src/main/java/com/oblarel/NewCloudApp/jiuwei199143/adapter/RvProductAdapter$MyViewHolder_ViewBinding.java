/*
 * Binds the eight views of a group-buying product row holder, including the custom progress bar,
 * and releases them again. The constructor finds each id in the item view, checks its class and
 * assigns the holder field. unbind clears the same fields and marks the binding as used.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.GroupBuyProgress;

public class RvProductAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RvProductAdapter.MyViewHolder target;

  public RvProductAdapter$MyViewHolder_ViewBinding(RvProductAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws, with the field name in its message, when the id is absent from
    // the layout or the view's class does not match.
    target.ivGroupPicture = Utils.findRequiredViewAsType(source, R.id.iv_group_picture, "field 'ivGroupPicture'", ImageView.class);
    target.tvGroupTitle = Utils.findRequiredViewAsType(source, R.id.tv_group_title, "field 'tvGroupTitle'", TextView.class);
    target.tvGroupDescribe = Utils.findRequiredViewAsType(source, R.id.tv_group_describe, "field 'tvGroupDescribe'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.mProgressBar, "field 'mProgressBar'", GroupBuyProgress.class);
    target.tvGroupPrice = Utils.findRequiredViewAsType(source, R.id.tv_group_price, "field 'tvGroupPrice'", TextView.class);
    target.tvPurchase = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'tvPurchase'", TextView.class);
    target.tvGroupOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_group_old_price, "field 'tvGroupOldPrice'", TextView.class);
    target.tvGroupMake = Utils.findRequiredViewAsType(source, R.id.tv_group_make, "field 'tvGroupMake'", TextView.class);
  }

  @Override
  public void unbind() {
    RvProductAdapter.MyViewHolder target = this.target;
    // target is nulled before the fields, so any later unbind call reaches the throw above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGroupPicture = null;
    target.tvGroupTitle = null;
    target.tvGroupDescribe = null;
    target.mProgressBar = null;
    target.tvGroupPrice = null;
    target.tvPurchase = null;
    target.tvGroupOldPrice = null;
    target.tvGroupMake = null;
  }
}
