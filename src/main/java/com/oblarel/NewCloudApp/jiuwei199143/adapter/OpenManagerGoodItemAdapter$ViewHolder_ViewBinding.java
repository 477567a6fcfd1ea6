/*
 * Binds the five views of an OpenManagerGoodItemAdapter.ViewHolder from a row view in the
 * constructor and clears them again in unbind. It is reached through ButterKnife.bind in the
 * holder's constructor.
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

public class OpenManagerGoodItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OpenManagerGoodItemAdapter.ViewHolder target;

  @UiThread
  public OpenManagerGoodItemAdapter$ViewHolder_ViewBinding(OpenManagerGoodItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.ivGoodImage = Utils.findRequiredViewAsType(source, R.id.iv_good_image, "field 'ivGoodImage'", ImageView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodDesc = Utils.findRequiredViewAsType(source, R.id.tv_good_desc, "field 'tvGoodDesc'", TextView.class);
    target.tvBuyNow = Utils.findRequiredViewAsType(source, R.id.tv_buy_now, "field 'tvBuyNow'", TextView.class);
    target.rlItemLayout = Utils.findRequiredViewAsType(source, R.id.rl_item_layout, "field 'rlItemLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenManagerGoodItemAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one nulled target; clearing the fields releases the
    // views from the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodImage = null;
    target.tvGoodName = null;
    target.tvGoodDesc = null;
    target.tvBuyNow = null;
    target.rlItemLayout = null;
  }
}
