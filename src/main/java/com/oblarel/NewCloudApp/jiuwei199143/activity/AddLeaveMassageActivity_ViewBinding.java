/*
 * Fills AddLeaveMassageActivity's three annotated view fields from its layout by id and clears
 * them again on unbind. No click handlers are attached here.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class AddLeaveMassageActivity_ViewBinding implements Unbinder {
  private AddLeaveMassageActivity target;

  @UiThread
  public AddLeaveMassageActivity_ViewBinding(AddLeaveMassageActivity target) {
    // Uses the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLeaveMassageActivity_ViewBinding(AddLeaveMassageActivity target, View source) {
    this.target = target;

    target.etGoodName = Utils.findRequiredViewAsType(source, R.id.et_good_name, "field 'etGoodName'", EditText.class);
    target.etGoodDesc = Utils.findRequiredViewAsType(source, R.id.et_good_desc, "field 'etGoodDesc'", EditText.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddLeaveMassageActivity target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etGoodName = null;
    target.etGoodDesc = null;
    target.tvOk = null;
  }
}
