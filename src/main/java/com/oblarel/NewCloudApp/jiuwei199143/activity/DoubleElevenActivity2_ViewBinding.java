/*
 * Binds DoubleElevenActivity2's title bar, refresh layout and list fields to the views with
 * matching ids under a root view, and sets them back to null in unbind.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

public class DoubleElevenActivity2_ViewBinding implements Unbinder {
  private DoubleElevenActivity2 target;

  @UiThread
  public DoubleElevenActivity2_ViewBinding(DoubleElevenActivity2 target) {
    // With only the activity given, the window's decor view is the root that the views are looked
    // up in.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoubleElevenActivity2_ViewBinding(DoubleElevenActivity2 target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks that id or the view is of a different class.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", ImmersionTitleView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DoubleElevenActivity2 target = this.target;
    // A second unbind throws instead of passing silently, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.refresh_layout = null;
    target.list = null;
  }
}
