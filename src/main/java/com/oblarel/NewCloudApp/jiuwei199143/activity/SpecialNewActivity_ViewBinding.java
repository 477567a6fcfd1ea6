/*
 * Wires each view field of SpecialNewActivity to its view by id when constructed, and clears those
 * fields again in unbind. The one-argument constructor searches the activity window's decor view;
 * the two-argument one searches any given root view.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

public class SpecialNewActivity_ViewBinding implements Unbinder {
  private SpecialNewActivity target;

  public SpecialNewActivity_ViewBinding(SpecialNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpecialNewActivity_ViewBinding(SpecialNewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type, so the layout must contain all eleven ids.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", ImmersionTitleView.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.recommend_tag = Utils.findRequiredViewAsType(source, R.id.recommend_tag, "field 'recommend_tag'", ImageView.class);
    target.new_tag = Utils.findRequiredViewAsType(source, R.id.new_tag, "field 'new_tag'", ImageView.class);
    target.list_ad = Utils.findRequiredViewAsType(source, R.id.list_ad, "field 'list_ad'", RecyclerView.class);
    target.new_list = Utils.findRequiredViewAsType(source, R.id.new_list, "field 'new_list'", RecyclerView.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.recommend_list = Utils.findRequiredViewAsType(source, R.id.recommend_list, "field 'recommend_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SpecialNewActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to its views once the bindings
    // are released.
    target.title_bar = null;
    target.app_bar = null;
    target.container = null;
    target.banner = null;
    target.recommend_tag = null;
    target.new_tag = null;
    target.list_ad = null;
    target.new_list = null;
    target.tab_layout = null;
    target.refresh_layout = null;
    target.recommend_list = null;
  }
}
