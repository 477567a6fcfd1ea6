/*
 * Binds and releases GradeDialog's title, list and close views through Butter Knife. The
 * constructor resolves each required id in the source view, casts it to the field's type and
 * stores it on the dialog. unbind clears every field and drops its target.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class GradeDialog_ViewBinding implements Unbinder {
  private GradeDialog target;

  public GradeDialog_ViewBinding(GradeDialog target) {
    // Falls back to the window's decor view as the search root, which only holds the layout's
    // views after content is set.
    this(target, target.getWindow().getDecorView());
  }

  public GradeDialog_ViewBinding(GradeDialog target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
  }

  @Override
  public void unbind() {
    GradeDialog target = this.target;
    // Guards against unbinding twice, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.list = null;
    target.close = null;
  }
}
