/*
 * Looks up the activity's views by id, assigns them to its package-visible fields, and clears them
 * again on unbind. Each lookup goes through findRequiredViewAsType, which fails if the id is
 * missing or the view has another type; the field name strings are only used in those error
 * messages.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;

public class GetGoodDetailActivity_ViewBinding implements Unbinder {
  private GetGoodDetailActivity target;

  public GetGoodDetailActivity_ViewBinding(GetGoodDetailActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GetGoodDetailActivity_ViewBinding(GetGoodDetailActivity target, View source) {
    this.target = target;

    target.rule = Utils.findRequiredViewAsType(source, R.id.rule, "field 'rule'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GetGoodDetailActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rule = null;
    target.title = null;
    target.back = null;
    target.rvDetail = null;
    target.mSmartRefreshLayout = null;
  }
}
