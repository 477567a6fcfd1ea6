/*
 * Assigns the six views of a product grid item to the holder's fields by id; unbind nulls all six
 * and drops the holder reference, so a binding can be unbound once and a further call throws.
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

public class DredgeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DredgeAdapter.ViewHolder target;

  @UiThread
  public DredgeAdapter$ViewHolder_ViewBinding(DredgeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the inflated view or the view
    // has another type, so all six ids must exist in the item layout.
    target.ivCartPictureLike = Utils.findRequiredViewAsType(source, R.id.iv_cart_picture_like, "field 'ivCartPictureLike'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvCartBuy = Utils.findRequiredViewAsType(source, R.id.tv_cart_buy, "field 'tvCartBuy'", TextView.class);
    target.llItemCart = Utils.findRequiredViewAsType(source, R.id.ll_item_cart, "field 'llItemCart'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DredgeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call hits the null check above.
    this.target = null;

    target.ivCartPictureLike = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvCartBuy = null;
    target.llItemCart = null;
  }
}
