/*
 * Wires the views of one boutique list row into the fields of BoutiqueAdapter.ViewHolder, and
 * clears them again on unbind. The constructor looks up seven ids under the given root view and
 * casts each view to its field's type. unbind nulls the same seven fields. A binding can be
 * released once: the target reference is cleared first, so a second unbind finds null and throws.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ProductTitleNameView;

@SuppressWarnings("ALL")
public class BoutiqueAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks this binding as spent.
   */
  private BoutiqueAdapter.ViewHolder target;

  public BoutiqueAdapter$ViewHolder_ViewBinding(BoutiqueAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent under source or the view has another type;
    // the quoted text names the field in that error.
    target.ivCartPictureLike = Utils.findRequiredViewAsType(source, R.id.iv_cart_picture_like, "field 'ivCartPictureLike'", ImageView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.ptnvCart = Utils.findRequiredViewAsType(source, R.id.ptnv_cart, "field 'ptnvCart'", ProductTitleNameView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCartBuy = Utils.findRequiredViewAsType(source, R.id.tv_cart_buy, "field 'tvCartBuy'", TextView.class);
    target.llItemCart = Utils.findRequiredViewAsType(source, R.id.ll_item_cart, "field 'llItemCart'", LinearLayout.class);
    target.earnText = Utils.findRequiredViewAsType(source, R.id.earn_text, "field 'earnText'", TextView.class);
  }

  @Override
  public void unbind() {
    BoutiqueAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCartPictureLike = null;
    target.ivEmpty = null;
    target.ptnvCart = null;
    target.tvPrice = null;
    target.tvCartBuy = null;
    target.llItemCart = null;
    target.earnText = null;
  }
}
