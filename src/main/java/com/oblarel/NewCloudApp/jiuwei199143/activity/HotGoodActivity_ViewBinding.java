/*
 * Binds four views of a HotGoodActivity into its fields and clears them again on unbind. The
 * one-argument constructor searches the activity window's decor view, and the two-argument
 * constructor searches any given root. Each lookup uses Butterknife's required-view helper, so a
 * missing id or a view of the wrong class fails right away instead of leaving a null field.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

public class HotGoodActivity_ViewBinding implements Unbinder {
  private HotGoodActivity target;

  public HotGoodActivity_ViewBinding(HotGoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HotGoodActivity_ViewBinding(HotGoodActivity target, View source) {
    this.target = target;

    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", ImmersionTitleView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HotGoodActivity target = this.target;
    // unbind works only once, because target is set to null and any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.container = null;
    target.tab_layout = null;
    target.view_pager = null;
  }
}
