/*
 * Binds MyTeamDetailActivity's list, its SmartRefreshLayout and a type label by id, and clears all
 * three on unbind.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.RecyclerViewForScrollView;

public class MyTeamDetailActivity_ViewBinding implements Unbinder {
  private MyTeamDetailActivity target;

  public MyTeamDetailActivity_ViewBinding(MyTeamDetailActivity target) {
    // Uses the decor view, so call this only once the content view is in place.
    this(target, target.getWindow().getDecorView());
  }

  public MyTeamDetailActivity_ViewBinding(MyTeamDetailActivity target, View source) {
    this.target = target;

    // The view is checked against RecyclerViewForScrollView rather than a plain RecyclerView, so
    // the layout must use that widget or binding throws.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerViewForScrollView.class);
    target.spingView = Utils.findRequiredViewAsType(source, R.id.spingView, "field 'spingView'", SmartRefreshLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  public void unbind() {
    MyTeamDetailActivity target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.spingView = null;
    target.tvType = null;
  }
}
