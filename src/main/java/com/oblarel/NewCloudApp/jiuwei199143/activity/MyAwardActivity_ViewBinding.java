/*
 * Connects MyAwardActivity's view fields to their layout ids and routes debounced taps on
 * tv_to_use to onViewClicked. unbind reverses this: it nulls each field and removes the click
 * listener, and it can be called only once.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

public class MyAwardActivity_ViewBinding implements Unbinder {
  private MyAwardActivity target;

  /**
   * Kept so that unbind can remove the click listener after the activity's field has been cleared.
   */
  private View tvToUseView;

  public MyAwardActivity_ViewBinding(MyAwardActivity target) {
    // Looks up all views inside the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyAwardActivity_ViewBinding(final MyAwardActivity target, View source) {
    this.target = target;

    // Each required lookup fails with the quoted field description if the id is missing from the
    // layout or has the wrong type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", ImmersionTitleView.class);
    target.viewTitleLine = Utils.findRequiredView(source, R.id.view_title_line, "field 'viewTitleLine'");
    target.tvTabActivity = Utils.findRequiredViewAsType(source, R.id.tv_tab_activity, "field 'tvTabActivity'", TextView.class);
    target.tvTabGroups = Utils.findRequiredViewAsType(source, R.id.tv_tab_groups, "field 'tvTabGroups'", TextView.class);
    target.tvTabFriends = Utils.findRequiredViewAsType(source, R.id.tv_tab_friends, "field 'tvTabFriends'", TextView.class);
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    target.ivBottomLine = Utils.findRequiredViewAsType(source, R.id.iv_bottom_line, "field 'ivBottomLine'", ImageView.class);
    target.vPager = Utils.findRequiredViewAsType(source, R.id.vPager, "field 'vPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_to_use, "field 'tvToUse' and method 'onViewClicked'");
    target.tvToUse = Utils.castView(view, R.id.tv_to_use, "field 'tvToUse'", TextView.class);
    tvToUseView = view;
    // The debouncing listener drops taps that come in quick succession, so one tap opens only one
    // popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTodayMoney = Utils.findRequiredViewAsType(source, R.id.tv_today_money, "field 'tvTodayMoney'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvEnableMoney = Utils.findRequiredViewAsType(source, R.id.tv_enable_money, "field 'tvEnableMoney'", TextView.class);
    target.tvAccumulateMoney = Utils.findRequiredViewAsType(source, R.id.tv_accumulate_money, "field 'tvAccumulateMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    MyAwardActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.viewTitleLine = null;
    target.tvTabActivity = null;
    target.tvTabGroups = null;
    target.tvTabFriends = null;
    target.linearLayout1 = null;
    target.ivBottomLine = null;
    target.vPager = null;
    target.tvToUse = null;
    target.tvTodayMoney = null;
    target.tvAllMoney = null;
    target.tvEnableMoney = null;
    target.tvAccumulateMoney = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    tvToUseView.setOnClickListener(null);
    tvToUseView = null;
  }
}
