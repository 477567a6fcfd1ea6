/*
 * Binds seven views of OrderActivity by id and nulls all seven on unbind. They are a TabLayout
 * with its NoScrollViewPager, a tab-area LinearLayout, a title view, a banner image, a back image
 * and a search ConstraintLayout.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.NoScrollViewPager;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  public OrderActivity_ViewBinding(OrderActivity target) {
    // The decor view is the lookup root, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    // Field names differ from ids here (tabs vs tab_FindFragment_title, viewPager vs
    // vp_FindFragment_pager). The quoted field text only feeds the error thrown when a view is
    // missing or of the wrong type.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tab_FindFragment_title, "field 'tabs'", TabLayout.class);
    target.llTabScreenLayout = Utils.findRequiredViewAsType(source, R.id.ll_tab_screen_layout, "field 'llTabScreenLayout'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_FindFragment_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", ImmersionTitleView.class);
    target.ivOrderBanner = Utils.findRequiredViewAsType(source, R.id.iv_order_banner, "field 'ivOrderBanner'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind throw.
    this.target = null;

    target.tabs = null;
    target.llTabScreenLayout = null;
    target.viewPager = null;
    target.titleView = null;
    target.ivOrderBanner = null;
    target.back = null;
    target.searchLayout = null;
  }
}
