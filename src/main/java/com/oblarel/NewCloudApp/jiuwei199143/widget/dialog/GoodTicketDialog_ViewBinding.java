/*
 * Binds a GoodTicketDialog's ticket list and title views through Butter Knife and clears them
 * again. The two-argument constructor looks each id up in the source view and assigns the cast
 * result into the dialog's fields. unbind nulls those fields and can succeed only once per
 * binding.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class GoodTicketDialog_ViewBinding implements Unbinder {
  private GoodTicketDialog target;

  public GoodTicketDialog_ViewBinding(GoodTicketDialog target) {
    // With no source view given, the lookups search the window's decor view, so the dialog's
    // content must already be set or the required-view lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public GoodTicketDialog_ViewBinding(GoodTicketDialog target, View source) {
    this.target = target;

    target.ticketList = Utils.findRequiredViewAsType(source, R.id.ticket_list, "field 'ticketList'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodTicketDialog target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ticketList = null;
    target.title = null;
  }
}
