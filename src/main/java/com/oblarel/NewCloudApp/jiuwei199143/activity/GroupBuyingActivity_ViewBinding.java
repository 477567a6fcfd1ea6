/*
 * Butter Knife view binding for GroupBuyingActivity. The constructor stores the banner image and
 * the two product lists from the given root view in the activity's fields, and unbind clears those
 * fields.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.CustomRecycleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.RecyclerViewForScrollView;

public class GroupBuyingActivity_ViewBinding implements Unbinder {
  private GroupBuyingActivity target;

  /**
   * Binds against the window's decor view, so the activity's content view must be set first. Each
   * lookup throws if an id is missing or its view has another class.
   */
  public GroupBuyingActivity_ViewBinding(GroupBuyingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupBuyingActivity_ViewBinding(GroupBuyingActivity target, View source) {
    this.target = target;

    target.ivGroupBanner = Utils.findRequiredViewAsType(source, R.id.iv_group_banner, "field 'ivGroupBanner'", ImageView.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerViewForScrollView.class);
    target.mCustomRecycleView = Utils.findRequiredViewAsType(source, R.id.mCustomRecycleView, "field 'mCustomRecycleView'", CustomRecycleView.class);
  }

  @Override
  public void unbind() {
    GroupBuyingActivity target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGroupBanner = null;
    target.rvProduct = null;
    target.mCustomRecycleView = null;
  }
}
