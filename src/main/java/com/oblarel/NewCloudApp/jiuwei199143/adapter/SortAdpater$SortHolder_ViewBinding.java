/*
 * Binds the three view fields of a SortAdpater.SortHolder to views found by id in the item view,
 * and clears them again on unbind.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class SortAdpater$SortHolder_ViewBinding implements Unbinder {
  private SortAdpater.SortHolder target;

  @UiThread
  public SortAdpater$SortHolder_ViewBinding(SortAdpater.SortHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing, or if a typed view has another type; the quoted
    // field name appears in that error.
    target.sortTv = Utils.findRequiredViewAsType(source, R.id.item_sort_text, "field 'sortTv'", TextView.class);
    target.arrowImg = Utils.findRequiredViewAsType(source, R.id.item_sort_arrow, "field 'arrowImg'", ImageView.class);
    target.divider = Utils.findRequiredView(source, R.id.item_divider_line, "field 'divider'");
  }

  @Override
  public void unbind() {
    SortAdpater.SortHolder target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sortTv = null;
    target.arrowImg = null;
    target.divider = null;
  }
}
