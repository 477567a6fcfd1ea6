/*
 * Butter Knife Unbinder that looks up seven views in OperationLogActivity's layout, stores them in
 * its package-visible fields, and clears them on unbind. The one-argument constructor searches the
 * window's decor view, and the two-argument one takes any root view. Each lookup throws if its id
 * is missing or the view has another type, so the layout must hold all seven.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;

public class OperationLogActivity_ViewBinding implements Unbinder {
  private OperationLogActivity target;

  public OperationLogActivity_ViewBinding(OperationLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OperationLogActivity_ViewBinding(OperationLogActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rule = Utils.findRequiredViewAsType(source, R.id.rule, "field 'rule'", TextView.class);
    target.signText = Utils.findRequiredViewAsType(source, R.id.sign_text, "field 'signText'", TextView.class);
    target.sign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'sign'", ConstraintLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", ImageView.class);
  }

  @Override
  public void unbind() {
    OperationLogActivity target = this.target;
    // unbind may run only once per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rule = null;
    target.signText = null;
    target.sign = null;
    target.list = null;
    target.refreshLayout = null;
    target.emptyView = null;
  }
}
