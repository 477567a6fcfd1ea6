/*
 * Binds NotificationMessageActivity's seven view fields and sends clicks on three of them to the
 * activity's onClick. The one-argument constructor looks the views up under the window's decor
 * view, and each required lookup throws if the id is missing or the view is not of the expected
 * type. The three clickable views are also kept in the view2131363436, view2131362295 and
 * view2131364080 fields so that unbind can remove their listeners. unbind nulls every bound field
 * as well and throws IllegalStateException if it is called a second time.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.GridViewForScrollView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.RecyclerViewForScrollView;

public class NotificationMessageActivity_ViewBinding implements Unbinder {
  private NotificationMessageActivity target;

  /**
   * Kept only so that unbind can detach this view's click listener.
   */
  private View view2131363436;

  private View view2131362295;

  private View view2131364080;

  @UiThread
  public NotificationMessageActivity_ViewBinding(NotificationMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationMessageActivity_ViewBinding(final NotificationMessageActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is found as a plain View first so the same reference can be cast into the field and
    // also keep its click listener.
    view = Utils.findRequiredView(source, R.id.rl_show_open, "field 'rlShowOpen' and method 'onClick'");
    target.rlShowOpen = Utils.castView(view, R.id.rl_show_open, "field 'rlShowOpen'", RelativeLayout.class);
    view2131363436 = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before the previous
    // click's posted reset has run, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Bound without a click listener, so it needs no saved reference.
    target.mImmersionTitleView = Utils.findRequiredViewAsType(source, R.id.mImmersionTitleView, "field 'mImmersionTitleView'", ImmersionTitleView.class);
    view = Utils.findRequiredView(source, R.id.fl_message, "field 'flMessage' and method 'onClick'");
    target.flMessage = Utils.castView(view, R.id.fl_message, "field 'flMessage'", FrameLayout.class);
    view2131362295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_notification, "field 'tvOpenNotification' and method 'onClick'");
    target.tvOpenNotification = Utils.castView(view, R.id.tv_open_notification, "field 'tvOpenNotification'", TextView.class);
    view2131364080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rvMessageList = Utils.findRequiredViewAsType(source, R.id.rv_message_list, "field 'rvMessageList'", RecyclerViewForScrollView.class);
    target.gvRecommendList = Utils.findRequiredViewAsType(source, R.id.gv_recommend_list, "field 'gvRecommendList'", GridViewForScrollView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat call fail at the check above.
    this.target = null;

    target.rlShowOpen = null;
    target.mImmersionTitleView = null;
    target.flMessage = null;
    target.tvOpenNotification = null;
    target.rvMessageList = null;
    target.gvRecommendList = null;
    target.mSmartRefreshLayout = null;

    // The saved references let the listeners be removed even though the matching activity fields
    // have already been nulled.
    view2131363436.setOnClickListener(null);
    view2131363436 = null;
    view2131362295.setOnClickListener(null);
    view2131362295 = null;
    view2131364080.setOnClickListener(null);
    view2131364080 = null;
  }
}
