/*
 * Binds the five @BindView fields of ShangShareDialog to views found by id, and clears them again
 * on unbind. All lookups happen at once in the constructor, and unbind may succeed only once per
 * binding object.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class ShangShareDialog_ViewBinding implements Unbinder {
  private ShangShareDialog target;

  @UiThread
  public ShangShareDialog_ViewBinding(ShangShareDialog target) {
    // Searches the decor view of the dialog's window, so the dialog's layout must already be set
    // or each required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShangShareDialog_ViewBinding(ShangShareDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view is not of the given class, and the quoted text names the field in that message.
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShangShareDialog target = this.target;
    // Clearing target before the fields makes a second unbind throw here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the dialog's references to its views.
    target.close = null;
    target.title = null;
    target.content = null;
    target.share = null;
    target.container = null;
  }
}
