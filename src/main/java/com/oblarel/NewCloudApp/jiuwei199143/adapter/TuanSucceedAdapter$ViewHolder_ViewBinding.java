/*
 * Fills the five view fields of TuanSucceedAdapter.ViewHolder from views found by id in a product
 * row, and clears them in unbind. Lookups all happen in the constructor; unbind may be called only
 * once.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class TuanSucceedAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind, which is how a repeated unbind is detected.
   */
  private TuanSucceedAdapter.ViewHolder target;

  @UiThread
  public TuanSucceedAdapter$ViewHolder_ViewBinding(TuanSucceedAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the requested class; the quoted field name
    // appears in that message.
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.earnText = Utils.findRequiredViewAsType(source, R.id.earn_text, "field 'earnText'", TextView.class);
  }

  @Override
  public void unbind() {
    TuanSucceedAdapter.ViewHolder target = this.target;
    // Guards against clearing the same holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPicture = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.earnText = null;
  }
}
