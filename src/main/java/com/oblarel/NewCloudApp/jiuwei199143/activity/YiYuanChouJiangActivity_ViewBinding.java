/*
 * Binds the activity's view_pager and tab_layout fields to views found under a given root view;
 * unbind clears them again. The one-argument constructor uses the activity window's decor view as
 * that root, and each lookup goes through ButterKnife's findRequiredViewAsType, which fails if the
 * id is missing or the view has another type.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.NoScrollViewPager;

public class YiYuanChouJiangActivity_ViewBinding implements Unbinder{
  private YiYuanChouJiangActivity target;

  public YiYuanChouJiangActivity_ViewBinding(YiYuanChouJiangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YiYuanChouJiangActivity_ViewBinding(YiYuanChouJiangActivity target, View source) {
    this.target = target;

    target.view_pager  = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", NoScrollViewPager.class);
    target.tab_layout  = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind call find it null and throw, so each binding
    // object can be cleared only once.
    YiYuanChouJiangActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.view_pager = null;
    target.tab_layout = null;

  }
}
