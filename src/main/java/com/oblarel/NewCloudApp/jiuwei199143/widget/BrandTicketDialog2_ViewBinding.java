/*
 * Binds BrandTicketDialog2's ticketList, title and confirm fields to views found by id, and nulls
 * them again on unbind.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class BrandTicketDialog2_ViewBinding implements Unbinder {
  private BrandTicketDialog2 target;

  @UiThread
  public BrandTicketDialog2_ViewBinding(BrandTicketDialog2 target) {
    // With no source view given, lookups run against the dialog window's decor view, so the window
    // and its content must already exist.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandTicketDialog2_ViewBinding(BrandTicketDialog2 target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted string
    // names the field in that error.
    target.ticketList = Utils.findRequiredViewAsType(source, R.id.ticket_list, "field 'ticketList'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandTicketDialog2 target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ticketList = null;
    target.title = null;
    target.confirm = null;
  }
}
