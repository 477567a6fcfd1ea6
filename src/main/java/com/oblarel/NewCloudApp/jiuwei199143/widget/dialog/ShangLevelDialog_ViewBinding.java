/*
 * Binds ShangLevelDialog's cancel, title, content and kaiTong views through Butter Knife and
 * clears them. The constructor looks up each required id in the source view and writes the cast
 * TextView into the dialog. unbind drops the target and nulls all four fields.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class ShangLevelDialog_ViewBinding implements Unbinder {
  private ShangLevelDialog target;

  public ShangLevelDialog_ViewBinding(ShangLevelDialog target) {
    // Binding against the decor view only works once the dialog's layout has been set as its
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public ShangLevelDialog_ViewBinding(ShangLevelDialog target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    // The view id kai_tong feeds the kaiTong field.
    target.kaiTong = Utils.findRequiredViewAsType(source, R.id.kai_tong, "field 'kaiTong'", TextView.class);
  }

  @Override
  public void unbind() {
    ShangLevelDialog target = this.target;
    // Repeated unbind is rejected, since the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.title = null;
    target.content = null;
    target.kaiTong = null;
  }
}
