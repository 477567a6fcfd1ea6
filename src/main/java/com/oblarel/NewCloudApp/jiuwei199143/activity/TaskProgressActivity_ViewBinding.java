/*
 * Binds the five view fields of a TaskProgressActivity to views looked up by id, and clears them
 * again on unbind. The one-argument constructor searches from the window's decor view, so it only
 * works once the activity's content view is set. The two-argument constructor fetches each
 * required view and casts it to the field's type.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;

public class TaskProgressActivity_ViewBinding implements Unbinder {
  private TaskProgressActivity target;

  public TaskProgressActivity_ViewBinding(TaskProgressActivity target) {
    // Delegates with the decor view as the root, so every id below must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public TaskProgressActivity_ViewBinding(TaskProgressActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.rule = Utils.findRequiredViewAsType(source, R.id.rule, "field 'rule'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TaskProgressActivity target = this.target;
    // Clearing this.target before the fields means a second unbind call fails fast instead of
    // touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.rule = null;
    target.list = null;
    target.refreshLayout = null;
  }
}
