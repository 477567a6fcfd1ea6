/*
 * Connects CloudStoreFragment to its inflated layout: the constructor finds each required view by
 * id, stores it in the fragment's fields and routes clicks on the rule and back views to the
 * fragment's onClick, and unbind undoes all of it. ButterKnife.bind creates this object, and the
 * Unbinder it returns is what the fragment calls in onDestroyView.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

public class CloudStoreFragment_ViewBinding implements Unbinder {
  private CloudStoreFragment target;

  private View ruleClickView;

  private View backClickView;

  @UiThread
  public CloudStoreFragment_ViewBinding(CloudStoreFragment target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", ImmersionTitleView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // The rule view is looked up once and serves both as the rule field and as a click source; the
    // description string names it in the exception thrown when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.rule, "field 'rule' and method 'onClick'");
    target.rule = Utils.castView(view, R.id.rule, "field 'rule'", TextView.class);
    ruleClickView = view;
    // DebouncingOnClickListener drops clicks that come right after another, so rapid taps reach
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
    // The back view has no field; only its click source is kept so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudStoreFragment target = this.target;
    // target is cleared before anything else, so a second unbind fails this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.title = null;
    target.rule = null;
    target.refreshLayout = null;
    target.list = null;
    target.bg = null;

    // Removing the listeners stops the views from calling into the fragment after unbinding.
    ruleClickView.setOnClickListener(null);
    ruleClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
