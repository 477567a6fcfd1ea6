/*
 * Binds BFMHomeFragment's views: the constructor finds six views in the inflated layout and
 * assigns them to the fragment's fields. It also wires the rule and back views to the fragment's
 * onClick through DebouncingOnClickListener. Those two views are kept in fields so unbind can
 * detach their listeners after clearing the fragment's fields.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment.bfm;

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

public class BFMHomeFragment_ViewBinding implements Unbinder {
  private BFMHomeFragment target;

  private View ruleView;

  private View backView;

  @UiThread
  public BFMHomeFragment_ViewBinding(final BFMHomeFragment target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", ImmersionTitleView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The rule view is found once and then cast, because the same view both fills a field and gets
    // a click listener.
    view = Utils.findRequiredView(source, R.id.rule, "field 'rule' and method 'onClick'");
    target.rule = Utils.castView(view, R.id.rule, "field 'rule'", TextView.class);
    ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
    // The back view fills no field; it only forwards clicks to onClick and is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BFMHomeFragment target = this.target;
    // Allows only one unbind; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.title = null;
    target.rule = null;
    target.refreshLayout = null;
    target.list = null;
    target.bg = null;

    // Removing the listeners stops these views from calling into the fragment after unbinding.
    ruleView.setOnClickListener(null);
    ruleView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
