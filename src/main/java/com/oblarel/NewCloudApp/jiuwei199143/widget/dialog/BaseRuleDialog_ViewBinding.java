/*
 * Connects the title, confirm and content views of BaseRuleDialog, where content is a
 * RecyclerView, and nulls those fields in unbind.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class BaseRuleDialog_ViewBinding implements Unbinder {
  private BaseRuleDialog target;

  @UiThread
  public BaseRuleDialog_ViewBinding(BaseRuleDialog target) {
    // Without an explicit root, views are searched under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseRuleDialog_ViewBinding(BaseRuleDialog target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
    // content is requested as a RecyclerView, so the layout's content id must name one, or the
    // lookup throws.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseRuleDialog target = this.target;
    // unbind can run only once; after that target is null and a further call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.confirm = null;
    target.content = null;
  }
}
