/*
 * Binds the content, rewardText and confirm fields of SignInDayResultDialog by id, and clears them
 * on unbind. The close view is not bound here because the dialog looks it up itself.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class SignInDayResultDialog_ViewBinding implements Unbinder {
  private SignInDayResultDialog target;

  @UiThread
  public SignInDayResultDialog_ViewBinding(SignInDayResultDialog target) {
    // The one-argument form searches the decor view of the dialog's window, so it must run after
    // the layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInDayResultDialog_ViewBinding(SignInDayResultDialog target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.rewardText = Utils.findRequiredViewAsType(source, R.id.reward_text, "field 'rewardText'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInDayResultDialog target = this.target;
    // target is nulled before the fields, so only the first unbind succeeds and later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.rewardText = null;
    target.confirm = null;
  }
}
