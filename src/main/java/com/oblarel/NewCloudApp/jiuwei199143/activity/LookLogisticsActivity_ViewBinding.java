/*
 * Connects LookLogisticsActivity to nine required views looked up under a root, writing each into
 * an activity field. There are no click bindings, so unbind, allowed once, only nulls those
 * fields.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.GridViewForScrollView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.RecyclerViewForScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the logistics list, the carrier and delivery views and the guess-you-like grid of
 * LookLogisticsActivity.
 */
public class LookLogisticsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind.
   */
  private LookLogisticsActivity target;

  @UiThread
  public LookLogisticsActivity_ViewBinding(LookLogisticsActivity target) {
    // The window's decor view is the root, so ids are looked up across the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookLogisticsActivity_ViewBinding(LookLogisticsActivity target, View source) {
    this.target = target;

    // Several ids carry an id_ prefix that the field names drop. A missing id throws an
    // IllegalStateException naming the quoted field, and a view of another type fails the cast the
    // same way.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_mRecyclerView, "field 'mRecyclerView'", RecyclerViewForScrollView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.tvWlName = Utils.findRequiredViewAsType(source, R.id.id_tv_wl_name, "field 'tvWlName'", TextView.class);
    target.tvWlNumber = Utils.findRequiredViewAsType(source, R.id.id_tv_wl_number, "field 'tvWlNumber'", TextView.class);
    target.ivWlImg = Utils.findRequiredViewAsType(source, R.id.iv_wl_img, "field 'ivWlImg'", ImageView.class);
    target.ivAcceptImg = Utils.findRequiredViewAsType(source, R.id.iv_accept_img, "field 'ivAcceptImg'", ImageView.class);
    target.tvAcceptAddress = Utils.findRequiredViewAsType(source, R.id.tv_accept_address, "field 'tvAcceptAddress'", TextView.class);
    target.tvLookCopy = Utils.findRequiredViewAsType(source, R.id.tv_look_copy, "field 'tvLookCopy'", TextView.class);
    // GvLike takes its capitalised name from the layout id; the view must be a
    // GridViewForScrollView.
    target.GvLike = Utils.findRequiredViewAsType(source, R.id.GvLike, "field 'GvLike'", GridViewForScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookLogisticsActivity target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity keeps no view references afterwards; reading these fields after unbind gives
    // null.
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.tvWlName = null;
    target.tvWlNumber = null;
    target.ivWlImg = null;
    target.ivAcceptImg = null;
    target.tvAcceptAddress = null;
    target.tvLookCopy = null;
    target.GvLike = null;
  }
}
