/*
 * Binds the cover and close fields of YouHuiDialog by id, and clears them on unbind. A missing id
 * or wrong view class makes construction throw.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class YouHuiDialog_ViewBinding implements Unbinder {
  private YouHuiDialog target;

  @UiThread
  public YouHuiDialog_ViewBinding(YouHuiDialog target) {
    // Searches the decor view of the dialog's window, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YouHuiDialog_ViewBinding(YouHuiDialog target, View source) {
    this.target = target;

    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YouHuiDialog target = this.target;
    // target is nulled before the fields, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.close = null;
  }
}
