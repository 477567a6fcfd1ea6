/*
 * Binds seven views into a HomeSpeci1Activity and routes clicks on iv_showall to its onClick
 * method through a debouncing listener. The click view is also kept in this class, so unbind can
 * detach the listener after clearing the activity's fields. The one-argument constructor searches
 * from the window's decor view. A second unbind throws, because the target reference is nulled on
 * the first call.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class HomeSpeci1Activity_ViewBinding implements Unbinder {
  private HomeSpeci1Activity target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View ivShowallView;

  public HomeSpeci1Activity_ViewBinding(HomeSpeci1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeSpeci1Activity_ViewBinding(final HomeSpeci1Activity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    View view;
    // The view is looked up once and used both for the ivShowall field and for attaching the click
    // handler.
    view = Utils.findRequiredView(source, R.id.iv_showall, "field 'ivShowall' and method 'onClick'");
    target.ivShowall = Utils.castView(view, R.id.iv_showall, "field 'ivShowall'", ImageView.class);
    ivShowallView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so onClick is not run several times
    // for one burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mImmersionTitleView = Utils.findRequiredViewAsType(source, R.id.mImmersionTitleView, "field 'mImmersionTitleView'", ImmersionTitleView.class);
    target.tflAll = Utils.findRequiredViewAsType(source, R.id.tfl_all, "field 'tflAll'", TagFlowLayout.class);
    target.sv_all = Utils.findRequiredViewAsType(source, R.id.sv_all, "field 'sv_all'", ScrollView.class);
  }

  @Override
  public void unbind() {
    HomeSpeci1Activity target = this.target;
    // Nulling the target first makes unbind one-shot; a repeated call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.ivShowall = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mImmersionTitleView = null;
    target.tflAll = null;
    target.sv_all = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps it reachable.
    ivShowallView.setOnClickListener(null);
    ivShowallView = null;
  }
}
