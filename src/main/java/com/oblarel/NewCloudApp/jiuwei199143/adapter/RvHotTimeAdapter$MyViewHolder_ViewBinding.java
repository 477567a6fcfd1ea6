/*
 * Binds the three views of a hot-time row holder by id and later releases them. The constructor
 * finds each view in the inflated item view and assigns it to a holder field; unbind clears those
 * fields and can run only once per binding.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class RvHotTimeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RvHotTimeAdapter.MyViewHolder target;

  public RvHotTimeAdapter$MyViewHolder_ViewBinding(RvHotTimeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvBuying = Utils.findRequiredViewAsType(source, R.id.tv_buying, "field 'tvBuying'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RvHotTimeAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvBuying = null;
    target.llParent = null;
  }
}
