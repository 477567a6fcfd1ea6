/*
 * Binds PrivateDialog's content, agree and not_agree views through Butter Knife and clears them
 * later. The constructor looks up each required id in the source view and stores the cast TextView
 * on the dialog. unbind sets all three fields back to null.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class PrivateDialog_ViewBinding implements Unbinder {
  private PrivateDialog target;

  public PrivateDialog_ViewBinding(PrivateDialog target) {
    // Searches the window's decor view, so the dialog's layout must be in place before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public PrivateDialog_ViewBinding(PrivateDialog target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.agree = Utils.findRequiredViewAsType(source, R.id.agree, "field 'agree'", TextView.class);
    // The view id not_agree maps onto the field notAgree.
    target.notAgree = Utils.findRequiredViewAsType(source, R.id.not_agree, "field 'notAgree'", TextView.class);
  }

  @Override
  public void unbind() {
    PrivateDialog target = this.target;
    // Only the first unbind succeeds; after it target is null and this check throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.agree = null;
    target.notAgree = null;
  }
}
