/*
 * Binds the invite-code activity's button and edit text by id from a source view, which defaults
 * to the window's decor view, and sets both fields back to null on unbind.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class InviteCodeActivity_ViewBinding implements Unbinder {
  private InviteCodeActivity target;

  public InviteCodeActivity_ViewBinding(InviteCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteCodeActivity_ViewBinding(InviteCodeActivity target, View source) {
    this.target = target;

    target.sureBtn = Utils.findRequiredViewAsType(source, R.id.invite_code_btn, "field 'sureBtn'", Button.class);
    target.codeEdt = Utils.findRequiredViewAsType(source, R.id.inviate_code_edt, "field 'codeEdt'", EditText.class);
  }

  @Override
  public void unbind() {
    InviteCodeActivity target = this.target;
    // A second unbind call throws here because the first call set target to null, so the bindings
    // are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sureBtn = null;
    target.codeEdt = null;
  }
}
