/*
 * Connects BrankClassifyActivity to five required views found under a root, writing each into an
 * activity field. There are no click bindings, so unbind only clears those fields, and it may run
 * once.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds the title, tabs, refreshable product list and effect tags of BrankClassifyActivity.
 */
public class BrankClassifyActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private BrankClassifyActivity target;

  @UiThread
  public BrankClassifyActivity_ViewBinding(BrankClassifyActivity target) {
    // The window's decor view is the root, so ids are looked up across the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrankClassifyActivity_ViewBinding(BrankClassifyActivity target, View source) {
    this.target = target;

    // The field and layout id differ in name here (title_bar feeds mImmersionTitleView); a missing
    // id throws an IllegalStateException naming the quoted field.
    target.mImmersionTitleView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mImmersionTitleView'", ImmersionTitleView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // tflAll must be a TagFlowLayout; a view of another type under that id fails the cast with the
    // field named in the message.
    target.tflAll = Utils.findRequiredViewAsType(source, R.id.tflAll, "field 'tflAll'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrankClassifyActivity target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code running after unbind must not touch
    // them.
    target.mImmersionTitleView = null;
    target.mTabLayout = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.tflAll = null;
  }
}
