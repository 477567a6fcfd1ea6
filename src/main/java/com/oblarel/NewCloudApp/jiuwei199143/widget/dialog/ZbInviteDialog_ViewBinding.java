/*
 * Binds the views of a ZbInviteDialog layout to the dialog's fields by id and clears them again on
 * unbind. Unlike the rank and gift bindings it attaches no click listeners, because the dialog
 * sets its own close listener. The one-argument constructor searches the dialog window's decor
 * view, so the dialog's content must already be in its window when that constructor runs.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class ZbInviteDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound. unbind nulls it, and a second unbind call detects that null.
   */
  private ZbInviteDialog target;

  public ZbInviteDialog_ViewBinding(ZbInviteDialog target) {
    // The decor view is the root of the whole window, so every view of the dialog's layout is
    // reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  public ZbInviteDialog_ViewBinding(ZbInviteDialog target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view is not of the stated type, and the message
    // names the field.
    target.rewardSign = Utils.findRequiredViewAsType(source, R.id.reward_sign, "field 'rewardSign'", TextView.class);
    target.firstHead = Utils.findRequiredViewAsType(source, R.id.first_head, "field 'firstHead'", ImageView.class);
    target.firstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstName'", TextView.class);
    target.firstInvite = Utils.findRequiredViewAsType(source, R.id.first_invite, "field 'firstInvite'", TextView.class);
    target.secondHead = Utils.findRequiredViewAsType(source, R.id.second_head, "field 'secondHead'", ImageView.class);
    target.secondName = Utils.findRequiredViewAsType(source, R.id.second_name, "field 'secondName'", TextView.class);
    target.secondInvite = Utils.findRequiredViewAsType(source, R.id.second_invite, "field 'secondInvite'", TextView.class);
    target.thirdHead = Utils.findRequiredViewAsType(source, R.id.third_head, "field 'thirdHead'", ImageView.class);
    target.thirdName = Utils.findRequiredViewAsType(source, R.id.third_name, "field 'thirdName'", TextView.class);
    target.thirdInvite = Utils.findRequiredViewAsType(source, R.id.third_invite, "field 'thirdInvite'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
  }

  @Override
  public void unbind() {
    ZbInviteDialog target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the dialog holds no references to its views, and any use of these fields would
    // see null.
    target.rewardSign = null;
    target.firstHead = null;
    target.firstName = null;
    target.firstInvite = null;
    target.secondHead = null;
    target.secondName = null;
    target.secondInvite = null;
    target.thirdHead = null;
    target.thirdName = null;
    target.thirdInvite = null;
    target.list = null;
    target.close = null;
  }
}
