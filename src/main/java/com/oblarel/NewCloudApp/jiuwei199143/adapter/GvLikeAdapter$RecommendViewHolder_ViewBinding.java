/*
 * Binds the eight view fields of GvLikeAdapter.RecommendViewHolder from an item view and nulls
 * them again on unbind. Each id is looked up in source and cast to the field's type. A missing id
 * or a view of the wrong type raises an exception that names the field.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class GvLikeAdapter$RecommendViewHolder_ViewBinding implements Unbinder {
  private GvLikeAdapter.RecommendViewHolder target;

  public GvLikeAdapter$RecommendViewHolder_ViewBinding(GvLikeAdapter.RecommendViewHolder target,
      View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvActivityPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvActivityPrice'", TextView.class);
    // tvOriginPrice is bound to the tv_product_saled id, and GvLikeAdapter writes the crossed-out
    // market price into it.
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_saled, "field 'tvOriginPrice'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    // This fills the holder's own itemView field with the RelativeLayout found under item_layout.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemView'", RelativeLayout.class);
    target.priceTagTv = Utils.findRequiredViewAsType(source, R.id.tv_price_tag, "field 'priceTagTv'", TextView.class);
    target.emptImg = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'emptImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    GvLikeAdapter.RecommendViewHolder target = this.target;
    // Unbinding twice throws, because the first call nulls target before it clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
    target.tvActivityPrice = null;
    target.tvOriginPrice = null;
    target.tvBuy = null;
    target.itemView = null;
    target.priceTagTv = null;
    target.emptImg = null;
  }
}
