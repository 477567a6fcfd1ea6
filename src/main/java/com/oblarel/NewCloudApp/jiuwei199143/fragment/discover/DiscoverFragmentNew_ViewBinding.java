/*
 * Looks up the tab layout, pager and title view in the inflated root and assigns them to the
 * fragment's fields; unbind sets them back to null.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment.discover;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

public class DiscoverFragmentNew_ViewBinding implements Unbinder {
  private DiscoverFragmentNew target;

  public DiscoverFragmentNew_ViewBinding(DiscoverFragmentNew target, View source) {
    this.target = target;

    // This layout uses the id tab_layout for the tabs, unlike DiscoverFragment's layout, which
    // uses tabs.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.mImmersionTitleView = Utils.findRequiredViewAsType(source, R.id.mImmersionTitleView, "field 'mImmersionTitleView'", ImmersionTitleView.class);
  }

  @Override
  public void unbind() {
    DiscoverFragmentNew target = this.target;
    // target is cleared below, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewpager = null;
    target.mImmersionTitleView = null;
  }
}
