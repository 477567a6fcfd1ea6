/*
 * Looks up ten views of the team layout by id and stores them in the activity's fields, with no
 * click handling. The one-argument constructor searches the window's decor view; unbind nulls
 * every field and throws IllegalStateException if called a second time.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.CircleImageView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.GridViewForScrollView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

public class DebMyTeamActivity_ViewBinding implements Unbinder {
  private DebMyTeamActivity target;

  @UiThread
  public DebMyTeamActivity_ViewBinding(DebMyTeamActivity target) {
    // Searches from the decor view, so every view in the window is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DebMyTeamActivity_ViewBinding(DebMyTeamActivity target, View source) {
    this.target = target;

    // Each lookup throws naming the field when the id is missing or the view has a different type,
    // so a mismatched layout fails at once.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", ImmersionTitleView.class);
    target.ivHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_headImage, "field 'ivHeadImage'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRoleStatus = Utils.findRequiredViewAsType(source, R.id.tv_role_status, "field 'tvRoleStatus'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", GridViewForScrollView.class);
    target.tvDirectDescribe = Utils.findRequiredViewAsType(source, R.id.tv_direct_describe, "field 'tvDirectDescribe'", TextView.class);
    target.tvDirectNum = Utils.findRequiredViewAsType(source, R.id.tv_direct_num, "field 'tvDirectNum'", TextView.class);
    target.tvIndirectDescribe = Utils.findRequiredViewAsType(source, R.id.tv_indirect_describe, "field 'tvIndirectDescribe'", TextView.class);
    target.tvIndirectNum = Utils.findRequiredViewAsType(source, R.id.tv_indirect_num, "field 'tvIndirectNum'", TextView.class);
    target.llSubordinate = Utils.findRequiredViewAsType(source, R.id.ll_subordinate, "field 'llSubordinate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DebMyTeamActivity target = this.target;
    // target is nulled on the first unbind, so this check rejects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.ivHeadImage = null;
    target.tvName = null;
    target.tvRoleStatus = null;
    target.listView = null;
    target.tvDirectDescribe = null;
    target.tvDirectNum = null;
    target.tvIndirectDescribe = null;
    target.tvIndirectNum = null;
    target.llSubordinate = null;
  }
}
