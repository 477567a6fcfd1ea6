/*
 * Binds the five views of RnameAddActivity's layout into its fields and clears them again on
 * unbind.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class RnameAddActivity_ViewBinding implements Unbinder {
  private RnameAddActivity target;

  @UiThread
  public RnameAddActivity_ViewBinding(RnameAddActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RnameAddActivity_ViewBinding(RnameAddActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given type, so
    // the layout must contain each of these five views.
    target.stateText = Utils.findRequiredViewAsType(source, R.id.rname_state_text, "field 'stateText'", TextView.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.rname_submit_btn, "field 'submitBtn'", Button.class);
    target.nameEdt = Utils.findRequiredViewAsType(source, R.id.rname_add_name, "field 'nameEdt'", EditText.class);
    target.idEdt = Utils.findRequiredViewAsType(source, R.id.rname_add_idcard, "field 'idEdt'", EditText.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.rname_cb, "field 'cb'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RnameAddActivity target = this.target;
    // target is nulled before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateText = null;
    target.submitBtn = null;
    target.nameEdt = null;
    target.idEdt = null;
    target.cb = null;
  }
}
