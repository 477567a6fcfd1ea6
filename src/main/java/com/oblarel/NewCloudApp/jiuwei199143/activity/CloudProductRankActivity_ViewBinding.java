/*
 * Binds CloudProductRankActivity's view fields to the views in its layout by id. These include the
 * title bar controls, the two month buttons, the list, the refresh layout and the empty-state
 * image. unbind sets each field back to null. The activity registers all its listeners on these
 * fields, so this binding must have run before setListener touches them.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;

public class CloudProductRankActivity_ViewBinding implements Unbinder {
  private CloudProductRankActivity target;

  public CloudProductRankActivity_ViewBinding(CloudProductRankActivity target) {
    // Lookups search the activity window's decor view, which needs the content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public CloudProductRankActivity_ViewBinding(CloudProductRankActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is not of the stated type,
    // naming the field in its message.
    target.rule = Utils.findRequiredViewAsType(source, R.id.rule, "field 'rule'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.currentIntegral = Utils.findRequiredViewAsType(source, R.id.current_integral, "field 'currentIntegral'", TextView.class);
    target.lastIntegral = Utils.findRequiredViewAsType(source, R.id.last_integral, "field 'lastIntegral'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", ImageView.class);
  }

  @Override
  public void unbind() {
    CloudProductRankActivity target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rule = null;
    target.title = null;
    target.back = null;
    target.currentIntegral = null;
    target.lastIntegral = null;
    target.list = null;
    target.refreshLayout = null;
    target.emptyView = null;
  }
}
