/*
 * Looks up the six views PayTicketFragment uses (list, ticket count, money, max button, confirm
 * card and empty image) in the inflated layout and assigns them to its fields. On unbind it nulls
 * each one, and unbind is single-use.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class PayTicketFragment_ViewBinding implements Unbinder {
  private PayTicketFragment target;

  public PayTicketFragment_ViewBinding(PayTicketFragment target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.ticketCount = Utils.findRequiredViewAsType(source, R.id.ticket_count, "field 'ticketCount'", TextView.class);
    target.moneyCount = Utils.findRequiredViewAsType(source, R.id.money_count, "field 'moneyCount'", TextView.class);
    target.maxCount = Utils.findRequiredViewAsType(source, R.id.max_count, "field 'maxCount'", TextView.class);
    // Here confirm is bound as a CardView; the dialog in the fragment looks up a separate TextView
    // with the same id inside its own dialog layout.
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", CardView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", ImageView.class);
  }

  @Override
  public void unbind() {
    PayTicketFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind fail at once instead of touching a released
    // fragment.
    this.target = null;

    target.list = null;
    target.ticketCount = null;
    target.moneyCount = null;
    target.maxCount = null;
    target.confirm = null;
    target.emptyView = null;
  }
}
