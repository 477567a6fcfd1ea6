/*
 * Binds four views of a HotSaleActivity, its list, tab strip, refresh layout and title bar, into
 * its fields by id, and nulls them again on unbind. The one-argument form searches the activity
 * window's decor view. Each lookup fails immediately if the id is absent or the view has a
 * different class, so the activity never sees a null view here.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

public class HotSaleActivity_ViewBinding implements Unbinder {
  private HotSaleActivity target;

  public HotSaleActivity_ViewBinding(HotSaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HotSaleActivity_ViewBinding(HotSaleActivity target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", ImmersionTitleView.class);
  }

  @Override
  public void unbind() {
    HotSaleActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.tab = null;
    target.refreshLayout = null;
    target.titleBar = null;
  }
}
