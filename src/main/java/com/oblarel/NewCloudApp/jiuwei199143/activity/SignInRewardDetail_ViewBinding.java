/*
 * Binds SignInRewardDetail's list field to the R.id.list RecyclerView found under a root view,
 * defaulting to the activity's window decor view, and clears it again on unbind.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class SignInRewardDetail_ViewBinding implements Unbinder {
  private SignInRewardDetail target;

  @UiThread
  public SignInRewardDetail_ViewBinding(SignInRewardDetail target) {
    // The one-argument form searches the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInRewardDetail_ViewBinding(SignInRewardDetail target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInRewardDetail target = this.target;
    // A second unbind call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
