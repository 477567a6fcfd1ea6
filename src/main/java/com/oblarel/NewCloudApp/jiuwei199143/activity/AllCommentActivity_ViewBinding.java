/*
 * Assigns AllCommentActivity's four view fields from its layout and clears them again. Each lookup
 * goes through ButterKnife's required-view helpers, which throw if the id is not found in the
 * layout. The error text names the field that could not be bound.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

public class AllCommentActivity_ViewBinding implements Unbinder {
  private AllCommentActivity target;

  public AllCommentActivity_ViewBinding(AllCommentActivity target) {
    // When no root view is given, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AllCommentActivity_ViewBinding(AllCommentActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", ImmersionTitleView.class);
    target.viewTitleLine = Utils.findRequiredView(source, R.id.view_title_line, "field 'viewTitleLine'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.spingView = Utils.findRequiredViewAsType(source, R.id.spingView, "field 'spingView'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AllCommentActivity target = this.target;
    // target is cleared straight after this check, so a second unbind throws. Afterward the
    // activity's view fields are null, which is why AllCommentActivity's reply callback checks
    // spingView before using it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.viewTitleLine = null;
    target.mRecyclerView = null;
    target.spingView = null;
  }
}
