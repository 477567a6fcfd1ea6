/*
 * Binds ten views from a layout into fields of a HappyDayActivity and clears them again on unbind.
 * Each id is looked up under a root view, checked for the expected type and stored directly in the
 * activity's field. The one-argument constructor uses the window's decor view as that root. unbind
 * drops its own reference first, so a second call fails fast, and then nulls every bound field.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

public class HappyDayActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; set to null by unbind and used as the marker that
   * bindings were already cleared.
   */
  private HappyDayActivity target;

  public HappyDayActivity_ViewBinding(HappyDayActivity target) {
    // The decor view is the top of the window's hierarchy, so every id set by the activity's
    // content layout can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public HappyDayActivity_ViewBinding(HappyDayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another class, and the
    // quoted text names the field in that error, so a layout change surfaces here rather than as a
    // later null.
    target.tab2 = Utils.findRequiredViewAsType(source, R.id.tab2, "field 'tab2'", TabLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.topImage = Utils.findRequiredViewAsType(source, R.id.top_image, "field 'topImage'", ImageView.class);
    target.adList = Utils.findRequiredViewAsType(source, R.id.ad_list, "field 'adList'", RecyclerView.class);
    target.change = Utils.findRequiredViewAsType(source, R.id.change, "field 'change'", ImageView.class);
    target.toTop = Utils.findRequiredViewAsType(source, R.id.to_top, "field 'toTop'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", ImmersionTitleView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HappyDayActivity target = this.target;
    // Reading the field into a local and then nulling it makes unbind one-shot: a repeated call
    // sees null and throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab2 = null;
    target.list = null;
    target.topImage = null;
    target.adList = null;
    target.change = null;
    target.toTop = null;
    target.titleBar = null;
    target.container = null;
    target.toolbarLayout = null;
    target.refreshLayout = null;
  }
}
