/*
 * Binds the six view fields of GvLikeAdapter.ViewHolder from the item view and nulls them again on
 * unbind. Each lookup finds the id in source and casts the view. If the view is absent or of
 * another type, the exception names the field.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class GvLikeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GvLikeAdapter.ViewHolder target;

  public GvLikeAdapter$ViewHolder_ViewBinding(GvLikeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivItemLike = Utils.findRequiredViewAsType(source, R.id.iv_item_like, "field 'ivItemLike'", ImageView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvLikeName = Utils.findRequiredViewAsType(source, R.id.tv_like_name, "field 'tvLikeName'", TextView.class);
    target.tvLikePrice = Utils.findRequiredViewAsType(source, R.id.tv_like_price, "field 'tvLikePrice'", TextView.class);
    target.tvLikeOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_like_old_price, "field 'tvLikeOldPrice'", TextView.class);
    // earnText is required like the other fields, so the layout must contain earn_text even when
    // the earnings line stays hidden.
    target.earnText = Utils.findRequiredViewAsType(source, R.id.earn_text, "field 'earnText'", TextView.class);
  }

  @Override
  public void unbind() {
    GvLikeAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; any later call finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemLike = null;
    target.ivEmpty = null;
    target.tvLikeName = null;
    target.tvLikePrice = null;
    target.tvLikeOldPrice = null;
    target.earnText = null;
  }
}
