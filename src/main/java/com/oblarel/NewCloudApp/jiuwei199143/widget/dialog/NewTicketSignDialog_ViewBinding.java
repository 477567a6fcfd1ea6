/*
 * Binds NewTicketSignDialog's confirm button and list through Butter Knife and releases them.
 * Construction finds each required id in the source view and writes the cast view into the dialog.
 * unbind empties both fields.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class NewTicketSignDialog_ViewBinding implements Unbinder {
  private NewTicketSignDialog target;

  public NewTicketSignDialog_ViewBinding(NewTicketSignDialog target) {
    // The dialog's decor view is the lookup root here, so its content view has to exist before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public NewTicketSignDialog_ViewBinding(NewTicketSignDialog target, View source) {
    this.target = target;

    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewTicketSignDialog target = this.target;
    // The binding is single-use: after one unbind, target is null and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirm = null;
    target.list = null;
  }
}
