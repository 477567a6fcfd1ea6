/*
 * Fills the seven view fields of TuanSucceedAdapter.ViewHolder1 with views looked up by id in a
 * row, and empties them again. The constructor does every lookup at once when the holder is built;
 * unbind nulls the same fields and works only once per binding.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class TuanSucceedAdapter$ViewHolder1_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which marks the binding as spent.
   */
  private TuanSucceedAdapter.ViewHolder1 target;

  @UiThread
  public TuanSucceedAdapter$ViewHolder1_ViewBinding(TuanSucceedAdapter.ViewHolder1 target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view has another
    // class; the quoted text names the field in that error.
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.group_name = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'group_name'", TextView.class);
    target.group_number = Utils.findRequiredViewAsType(source, R.id.group_number, "field 'group_number'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", TextView.class);
  }

  @Override
  public void unbind() {
    TuanSucceedAdapter.ViewHolder1 target = this.target;
    // A second unbind fails here instead of touching a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the row's views be collected even if the holder object lives on.
    target.cover = null;
    target.time = null;
    target.name = null;
    target.group_name = null;
    target.group_number = null;
    target.price = null;
    target.buy = null;
  }
}
