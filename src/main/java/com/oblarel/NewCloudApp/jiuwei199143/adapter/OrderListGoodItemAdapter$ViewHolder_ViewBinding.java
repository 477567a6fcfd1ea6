/*
 * Binds the seven view fields of OrderListGoodItemAdapter.ViewHolder to views found by id in a
 * product row, and releases them on unbind. The constructor performs every lookup at once; unbind
 * clears the target reference and then every field, and may be called only once.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ProductTitleNameView;

public class OrderListGoodItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderListGoodItemAdapter.ViewHolder target;

  public OrderListGoodItemAdapter$ViewHolder_ViewBinding(OrderListGoodItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not of the
    // requested type; the quoted field name appears in that error message.
    target.ivGoodImage = Utils.findRequiredViewAsType(source, R.id.iv_good_image, "field 'ivGoodImage'", ImageView.class);
    target.tvGoodDesc = Utils.findRequiredViewAsType(source, R.id.tv_good_desc, "field 'tvGoodDesc'", TextView.class);
    target.tvGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_good_num, "field 'tvGoodNum'", TextView.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tvGoodPrice'", TextView.class);
    target.tvAddMessage = Utils.findRequiredViewAsType(source, R.id.tv_add_message, "field 'tvAddMessage'", TextView.class);
    target.nameLayout = Utils.findRequiredViewAsType(source, R.id.name_ptnv, "field 'nameLayout'", ProductTitleNameView.class);
    target.skuTv = Utils.findRequiredViewAsType(source, R.id.sku_text_tv, "field 'skuTv'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderListGoodItemAdapter.ViewHolder target = this.target;
    // A second unbind fails fast here, since the target was already dropped by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodImage = null;
    target.tvGoodDesc = null;
    target.tvGoodNum = null;
    target.tvGoodPrice = null;
    target.tvAddMessage = null;
    target.nameLayout = null;
    target.skuTv = null;
  }
}
