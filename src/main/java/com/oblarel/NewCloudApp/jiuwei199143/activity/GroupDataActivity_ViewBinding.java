/*
 * Butter Knife view binding for GroupDataActivity. The constructor fills the activity's seven
 * annotated view fields from the given root view, and unbind sets them back to null and detaches
 * the binding.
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

public class GroupDataActivity_ViewBinding implements Unbinder {
  private GroupDataActivity target;

  /**
   * Binds against the window's decor view, so this is valid only after the activity's content view
   * has been set.
   */
  public GroupDataActivity_ViewBinding(GroupDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupDataActivity_ViewBinding(GroupDataActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the stated
    // class, and the message names the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.rule = Utils.findRequiredViewAsType(source, R.id.rule, "field 'rule'", TextView.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", ImageView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GroupDataActivity target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.title1 = null;
    target.rule = null;
    target.empty_view = null;
    target.list = null;
    target.back = null;
    target.refresh_layout = null;
  }
}
