/*
 * Connects PasswordSetActivity's three annotated fields to views in its layout and clears them
 * again. The one-argument constructor searches under the activity window's decor view. unbind
 * nulls the fields and may run only once per binding.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class PasswordSetActivity_ViewBinding implements Unbinder {
  private PasswordSetActivity target;

  @UiThread
  public PasswordSetActivity_ViewBinding(PasswordSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordSetActivity_ViewBinding(PasswordSetActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type, so
    // the layout and the field types must stay in step.
    target.sureBtn = Utils.findRequiredViewAsType(source, R.id.psw_sure_btn, "field 'sureBtn'", Button.class);
    target.newEdit = Utils.findRequiredViewAsType(source, R.id.psw_new_edit, "field 'newEdit'", EditText.class);
    target.sureEdit = Utils.findRequiredViewAsType(source, R.id.psw_sure_edit, "field 'sureEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    PasswordSetActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sureBtn = null;
    target.newEdit = null;
    target.sureEdit = null;
  }
}
