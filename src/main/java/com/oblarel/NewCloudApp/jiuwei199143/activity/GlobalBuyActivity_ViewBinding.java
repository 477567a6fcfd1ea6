/*
 * Connects GlobalBuyActivity's title bar, refresh layout and list fields to their views by id,
 * failing when any one is missing, and sets them back to null on unbind. The one-argument
 * constructor searches the window's decor view. The banner and indicator views live in a
 * separately inflated header, and the activity looks them up itself.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

public class GlobalBuyActivity_ViewBinding implements Unbinder {
  private GlobalBuyActivity target;

  public GlobalBuyActivity_ViewBinding(GlobalBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GlobalBuyActivity_ViewBinding(GlobalBuyActivity target, View source) {
    this.target = target;

    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", ImmersionTitleView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GlobalBuyActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.refresh_layout = null;
    target.list = null;
  }
}
