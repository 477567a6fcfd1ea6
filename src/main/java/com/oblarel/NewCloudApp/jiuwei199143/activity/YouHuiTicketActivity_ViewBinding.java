/*
 * Binds YouHuiTicketActivity's title bar, list, container and refresh layout fields to views found
 * under a root view, and unbind sets them back to null. The one-argument constructor uses the
 * window's decor view as that root. Each lookup goes through ButterKnife's findRequiredViewAsType,
 * which fails at bind time if an id is missing or a view has the wrong type.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

public class YouHuiTicketActivity_ViewBinding implements Unbinder{
  private YouHuiTicketActivity target;

  public YouHuiTicketActivity_ViewBinding(YouHuiTicketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YouHuiTicketActivity_ViewBinding(YouHuiTicketActivity target, View source) {
    this.target = target;

    target.titleBar  = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", ImmersionTitleView.class);
    target.list  = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.container  = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.refreshLayout  = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Nulling target before clearing the fields makes any later unbind call throw, so the views
    // are released only once.
    YouHuiTicketActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.titleBar = null;
    target.list = null;
    target.container = null;
    target.refreshLayout = null;

  }
}
