/*
 * Wires YeJiDetailActivity's four view fields to layout views by id and clears them again. The
 * one-argument constructor searches the activity's decor view, and findRequiredViewAsType fails
 * when an id is missing or has the wrong type. unbind nulls every field and may run only once.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

public class YeJiDetailActivity_ViewBinding implements Unbinder {
  private YeJiDetailActivity target;

  public YeJiDetailActivity_ViewBinding(YeJiDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YeJiDetailActivity_ViewBinding(YeJiDetailActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", ImmersionTitleView.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YeJiDetailActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws here instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.title1 = null;
    target.refreshLayout = null;
    target.list = null;
  }
}
