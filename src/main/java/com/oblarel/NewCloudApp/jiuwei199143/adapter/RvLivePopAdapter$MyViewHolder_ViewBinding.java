/*
 * Binds the eight views of a pop-up goods row holder by id and releases them on unbind. The
 * constructor resolves each id inside the item view, checks the view's class and stores it in the
 * holder field. unbind nulls every field so the holder stops referencing the views.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class RvLivePopAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RvLivePopAdapter.MyViewHolder target;

  public RvLivePopAdapter$MyViewHolder_ViewBinding(RvLivePopAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view has another class.
    target.ivLivePop = Utils.findRequiredViewAsType(source, R.id.iv_live_pop, "field 'ivLivePop'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNowprice = Utils.findRequiredViewAsType(source, R.id.tv_nowprice, "field 'tvNowprice'", TextView.class);
    target.tvGoodsSort = Utils.findRequiredViewAsType(source, R.id.tv_goods_sort, "field 'tvGoodsSort'", TextView.class);
    target.ivLiveBuy = Utils.findRequiredViewAsType(source, R.id.iv_live_buy, "field 'ivLiveBuy'", TextView.class);
    target.marketPrice = Utils.findRequiredViewAsType(source, R.id.market_price, "field 'marketPrice'", TextView.class);
    target.getL = Utils.findRequiredViewAsType(source, R.id.get_l, "field 'getL'", TextView.class);
    target.reduceMoney = Utils.findRequiredViewAsType(source, R.id.reduce_money, "field 'reduceMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    RvLivePopAdapter.MyViewHolder target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLivePop = null;
    target.tvName = null;
    target.tvNowprice = null;
    target.tvGoodsSort = null;
    target.ivLiveBuy = null;
    target.marketPrice = null;
    target.getL = null;
    target.reduceMoney = null;
  }
}
