/*
 * Connects ArticalDetailActivity's annotated view fields to the views in its layout and clears
 * them again. The one-argument constructor searches the window's decor view, and the two-argument
 * one searches any given root. Each lookup fails if the id is missing or the view is not of the
 * expected class. unbind nulls every field and may run only once.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

public class ArticalDetailActivity_ViewBinding implements Unbinder {
  private ArticalDetailActivity target;

  @UiThread
  public ArticalDetailActivity_ViewBinding(ArticalDetailActivity target) {
    // The decor view is the root of the whole window, so this only finds the views once the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticalDetailActivity_ViewBinding(ArticalDetailActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the failure message for a missing or mistyped view.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", ImmersionTitleView.class);
    target.commentNum = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'commentNum'", TextView.class);
    target.zanNum = Utils.findRequiredViewAsType(source, R.id.zan_num, "field 'zanNum'", TextView.class);
    target.zanIcon = Utils.findRequiredViewAsType(source, R.id.zan_icon, "field 'zanIcon'", ImageView.class);
    target.zanContainer = Utils.findRequiredViewAsType(source, R.id.zan_container, "field 'zanContainer'", ConstraintLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", CardView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticalDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind sees null and throws.
    this.target = null;

    target.list = null;
    target.titleBar = null;
    target.commentNum = null;
    target.zanNum = null;
    target.zanIcon = null;
    target.zanContainer = null;
    target.bottomLayout = null;
    target.refreshLayout = null;
  }
}
