/*
 * Binds the cover, tag, name, phone and call fields of TeamUpperDialog by id, and clears them on
 * unbind. The close view is not bound here since the dialog finds it itself.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class TeamUpperDialog_ViewBinding implements Unbinder {
  private TeamUpperDialog target;

  @UiThread
  public TeamUpperDialog_ViewBinding(TeamUpperDialog target) {
    // Searches the decor view of the dialog's window, so the layout must already be set for the
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamUpperDialog_ViewBinding(TeamUpperDialog target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException if the id is missing or the view is not of
    // the stated class, naming the field in the message.
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.call = Utils.findRequiredViewAsType(source, R.id.call, "field 'call'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamUpperDialog target = this.target;
    // Nulling target before the fields makes unbind one-shot, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.tag = null;
    target.name = null;
    target.phone = null;
    target.call = null;
  }
}
