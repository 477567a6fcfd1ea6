/*
 * Assigns BuyTicketActivity's six @BindView fields from views found by id under a root view, and
 * clears them again on unbind.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

public class BuyTicketActivity_ViewBinding implements Unbinder {
  private BuyTicketActivity target;

  @UiThread
  public BuyTicketActivity_ViewBinding(BuyTicketActivity target) {
    // With no root given, lookups start from the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyTicketActivity_ViewBinding(BuyTicketActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type. The string names the
    // field for that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.youHui = Utils.findRequiredViewAsType(source, R.id.you_hui, "field 'youHui'", TextView.class);
    target.youHuiWord = Utils.findRequiredViewAsType(source, R.id.you_hui_word, "field 'youHuiWord'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", ImmersionTitleView.class);
    target.open = Utils.findRequiredViewAsType(source, R.id.open, "field 'open'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyTicketActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.list = null;
    target.youHui = null;
    target.youHuiWord = null;
    target.titleBar = null;
    target.open = null;
  }
}
