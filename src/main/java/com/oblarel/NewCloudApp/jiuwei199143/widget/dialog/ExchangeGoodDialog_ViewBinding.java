/*
 * Wires ExchangeGoodDialog's RecyclerView and two TextViews from their ids in a root view, which
 * by default is the dialog window's decor view. unbind nulls them and clears target.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class ExchangeGoodDialog_ViewBinding implements Unbinder {
  private ExchangeGoodDialog target;

  public ExchangeGoodDialog_ViewBinding(ExchangeGoodDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeGoodDialog_ViewBinding(ExchangeGoodDialog target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type throws instead of leaving null a
    // field that ExchangeGoodDialog dereferences.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.exchangeCount = Utils.findRequiredViewAsType(source, R.id.exchange_count, "field 'exchangeCount'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
  }

  @Override
  public void unbind() {
    ExchangeGoodDialog target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.exchangeCount = null;
    target.confirm = null;
  }
}
