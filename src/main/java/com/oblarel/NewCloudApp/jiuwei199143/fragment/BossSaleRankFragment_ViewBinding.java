/*
 * Connects BossSaleRankFragment to its layout: the constructor finds eight views in source by
 * resource ID, checks each against the expected class, and stores them in the fragment's
 * package-private fields. unbind reverses that by nulling the same eight fields.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;

public class BossSaleRankFragment_ViewBinding implements Unbinder {
  private BossSaleRankFragment target;

  public BossSaleRankFragment_ViewBinding(BossSaleRankFragment target, View source) {
    this.target = target;

    // All of these IDs must exist in the fragment_boss_sale_rank layout that the fragment
    // inflates, or binding fails at once inside onCreateView.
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
    BossSaleRankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so calling unbind again throws IllegalStateException rather than
    // repeating the work.
    this.target = null;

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
