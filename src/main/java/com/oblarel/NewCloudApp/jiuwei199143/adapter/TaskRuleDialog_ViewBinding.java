/*
 * Fills the three view fields of TaskRuleDialog by id and sets them back to null on unbind. The
 * one-argument constructor looks up the views in the dialog window's decor view.
 * findRequiredViewAsType throws if an id is missing or the view has the wrong type.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class TaskRuleDialog_ViewBinding implements Unbinder {
  private TaskRuleDialog target;

  public TaskRuleDialog_ViewBinding(TaskRuleDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskRuleDialog_ViewBinding(TaskRuleDialog target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", ImageView.class);
  }

  @Override
  public void unbind() {
    TaskRuleDialog target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.list = null;
    target.confirm = null;
  }
}
