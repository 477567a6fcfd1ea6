/*
 * Binds CloudSellSecondPage's view fields from a source view by id and expected type, and clears
 * them on unbind. The one-argument constructor searches the activity window's decor view. unbind
 * works once; a second call throws IllegalStateException.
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

public class CloudSellSecondPage_ViewBinding implements Unbinder {
  private CloudSellSecondPage target;

  public CloudSellSecondPage_ViewBinding(CloudSellSecondPage target) {
    this(target, target.getWindow().getDecorView());
  }

  public CloudSellSecondPage_ViewBinding(CloudSellSecondPage target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.rule = Utils.findRequiredViewAsType(source, R.id.rule, "field 'rule'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.saleIntegral = Utils.findRequiredViewAsType(source, R.id.sale_integral, "field 'saleIntegral'", TextView.class);
    target.expectReward = Utils.findRequiredViewAsType(source, R.id.expect_reward, "field 'expectReward'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", ImageView.class);
  }

  @Override
  public void unbind() {
    CloudSellSecondPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat unbind fail at the guard above instead of clearing
    // the fields twice.
    this.target = null;

    target.rule = null;
    target.title = null;
    target.back = null;
    target.list = null;
    target.saleIntegral = null;
    target.expectReward = null;
    target.refreshLayout = null;
    target.emptyView = null;
  }
}
