/*
 * Connects the close, list, rule_name and describe views of CjRuleDialog to its fields, and nulls
 * all four in unbind.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class CjRuleDialog_ViewBinding implements Unbinder {
  private CjRuleDialog target;

  @UiThread
  public CjRuleDialog_ViewBinding(CjRuleDialog target) {
    // The dialog window's decor view is the search root, so the dialog's layout must already be
    // installed on its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CjRuleDialog_ViewBinding(CjRuleDialog target, View source) {
    this.target = target;

    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    // rule_name and describe must be TextViews, list a RecyclerView and close an ImageView. A
    // missing or mismatched view throws here.
    target.rule_name = Utils.findRequiredViewAsType(source, R.id.rule_name, "field 'rule_name'", TextView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
  }

  @Override
  public void unbind() {
    CjRuleDialog target = this.target;
    // unbind works once. After target is cleared, another call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.list = null;
    target.rule_name = null;
    target.describe = null;
  }
}
