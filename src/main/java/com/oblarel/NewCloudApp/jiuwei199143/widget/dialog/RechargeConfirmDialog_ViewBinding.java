/*
 * Binds RechargeConfirmDialog's count, phone, cancel and confirm views through Butter Knife and
 * releases them. Construction resolves each required id under the source view, casts it to
 * TextView and assigns it to the matching dialog field. unbind nulls all four fields and the
 * stored target.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class RechargeConfirmDialog_ViewBinding implements Unbinder {
  private RechargeConfirmDialog target;

  public RechargeConfirmDialog_ViewBinding(RechargeConfirmDialog target) {
    // Uses the decor view as the search root, so every one of the four ids must already be
    // inflated in the dialog's content.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeConfirmDialog_ViewBinding(RechargeConfirmDialog target, View source) {
    this.target = target;

    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    // Any id missing from the layout makes the required lookup throw, naming the field in its
    // message.
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeConfirmDialog target = this.target;
    // target doubles as the bound flag: null means already unbound, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.count = null;
    target.phone = null;
    target.cancel = null;
    target.confirm = null;
  }
}
