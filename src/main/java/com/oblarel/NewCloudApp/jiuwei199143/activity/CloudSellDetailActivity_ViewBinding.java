/*
 * Binds CloudSellDetailActivity's view fields by looking up each id in a source view and checking
 * its type, then clears them again on unbind. The one-argument constructor uses the activity
 * window's decor view as the source, so it needs the content view to be in place already. A second
 * unbind call throws IllegalStateException.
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

public class CloudSellDetailActivity_ViewBinding implements Unbinder {
  private CloudSellDetailActivity target;

  public CloudSellDetailActivity_ViewBinding(CloudSellDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CloudSellDetailActivity_ViewBinding(CloudSellDetailActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has another
    // type. The quoted field name is used in that error message.
    target.rule = Utils.findRequiredViewAsType(source, R.id.rule, "field 'rule'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.currentIntegral = Utils.findRequiredViewAsType(source, R.id.current_integral, "field 'currentIntegral'", TextView.class);
    target.lastIntegral = Utils.findRequiredViewAsType(source, R.id.last_integral, "field 'lastIntegral'", TextView.class);
    target.saleIntegral = Utils.findRequiredViewAsType(source, R.id.sale_integral, "field 'saleIntegral'", TextView.class);
    target.expectReward = Utils.findRequiredViewAsType(source, R.id.expect_reward, "field 'expectReward'", TextView.class);
    target.notification = Utils.findRequiredViewAsType(source, R.id.notification, "field 'notification'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", ImageView.class);
  }

  @Override
  public void unbind() {
    // A local copy is taken so that the field can be cleared before the views are released. Once
    // cleared, any later call hits the guard below.
    CloudSellDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once the binding is
    // released.
    target.rule = null;
    target.title = null;
    target.back = null;
    target.list = null;
    target.currentIntegral = null;
    target.lastIntegral = null;
    target.saleIntegral = null;
    target.expectReward = null;
    target.notification = null;
    target.refreshLayout = null;
    target.emptyView = null;
  }
}
