/*
 * Binds the five view fields of GuessLikeAdapter.ViewHolder from an item view, then clears them
 * again on unbind. The constructor finds each id in source and casts the view to the field's type.
 * After unbind has run, this binding object cannot be unbound a second time.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class GuessLikeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GuessLikeAdapter.ViewHolder target;

  public GuessLikeAdapter$ViewHolder_ViewBinding(GuessLikeAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name only appears in the exception raised when the id is missing from
    // source or the view has another type.
    target.ivItemLike = Utils.findRequiredViewAsType(source, R.id.iv_item_like, "field 'ivItemLike'", ImageView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvLikeName = Utils.findRequiredViewAsType(source, R.id.tv_like_name, "field 'tvLikeName'", TextView.class);
    target.tvLikePrice = Utils.findRequiredViewAsType(source, R.id.tv_like_price, "field 'tvLikePrice'", TextView.class);
    target.tvLikeOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_like_old_price, "field 'tvLikeOldPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    GuessLikeAdapter.ViewHolder target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemLike = null;
    target.ivEmpty = null;
    target.tvLikeName = null;
    target.tvLikePrice = null;
    target.tvLikeOldPrice = null;
  }
}
