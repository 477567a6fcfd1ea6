/*
 * Binds CloudSubmitDialog's five TextView fields by resource id, looking each one up in a root
 * view and casting it to TextView. unbind clears them again so the dialog no longer holds the
 * views.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class CloudSubmitDialog_ViewBinding implements Unbinder {
  private CloudSubmitDialog target;

  public CloudSubmitDialog_ViewBinding(CloudSubmitDialog target) {
    // With no root given, the dialog window's decor view is searched, so the content layout must
    // already be in the window or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public CloudSubmitDialog_ViewBinding(CloudSubmitDialog target, View source) {
    this.target = target;

    // Each lookup is required and throws if the id is missing or the view is not a TextView.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.goodDk = Utils.findRequiredViewAsType(source, R.id.good_dk, "field 'goodDk'", TextView.class);
    target.deliverMoney = Utils.findRequiredViewAsType(source, R.id.deliver_money, "field 'deliverMoney'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
    target.sign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'sign'", TextView.class);
  }

  @Override
  public void unbind() {
    CloudSubmitDialog target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.goodDk = null;
    target.deliverMoney = null;
    target.confirm = null;
    target.sign = null;
  }
}
