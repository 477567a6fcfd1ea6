/*
 * Binds the title, dayText, rewardText, confirm and cover fields of SignInResultDialog by id, and
 * clears them on unbind. All lookups run in the constructor, and a missing id or wrong view class
 * stops construction with an exception.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class SignInResultDialog_ViewBinding implements Unbinder {
  private SignInResultDialog target;

  @UiThread
  public SignInResultDialog_ViewBinding(SignInResultDialog target) {
    // Uses the decor view of the dialog's window as the search root, so the dialog's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInResultDialog_ViewBinding(SignInResultDialog target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.dayText = Utils.findRequiredViewAsType(source, R.id.day_text, "field 'dayText'", TextView.class);
    target.rewardText = Utils.findRequiredViewAsType(source, R.id.reward_text, "field 'rewardText'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInResultDialog target = this.target;
    // Clearing target first makes unbind one-shot, so a second call throws IllegalStateException
    // rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.dayText = null;
    target.rewardText = null;
    target.confirm = null;
    target.cover = null;
  }
}
