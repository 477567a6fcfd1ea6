/*
 * Connects the confirm and content fields of BaseConfirmDialog to views from its layout, and
 * clears them again on unbind.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class BaseConfirmDialog_ViewBinding implements Unbinder {
  private BaseConfirmDialog target;

  @UiThread
  public BaseConfirmDialog_ViewBinding(BaseConfirmDialog target) {
    // The one-argument form looks up views under the dialog window's decor view. The dialog must
    // therefore have a window with its content in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseConfirmDialog_ViewBinding(BaseConfirmDialog target, View source) {
    this.target = target;

    // Through ButterKnife's Utils, each lookup throws if the id is absent or the view is not of
    // the requested class.
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseConfirmDialog target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirm = null;
    target.content = null;
  }
}
