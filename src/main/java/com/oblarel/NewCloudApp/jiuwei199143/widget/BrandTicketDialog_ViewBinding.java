/*
 * Binds BrandTicketDialog's ticketList and title to views found by id and nulls them on unbind;
 * unlike BrandTicketDialog2_ViewBinding, it binds no confirm view.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class BrandTicketDialog_ViewBinding implements Unbinder {
  private BrandTicketDialog target;

  @UiThread
  public BrandTicketDialog_ViewBinding(BrandTicketDialog target) {
    // Without a source view, lookups use the dialog window's decor view, so the window must
    // already have its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandTicketDialog_ViewBinding(BrandTicketDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type.
    target.ticketList = Utils.findRequiredViewAsType(source, R.id.ticket_list, "field 'ticketList'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandTicketDialog target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ticketList = null;
    target.title = null;
  }
}
