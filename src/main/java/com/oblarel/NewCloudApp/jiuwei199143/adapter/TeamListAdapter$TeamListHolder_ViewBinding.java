/*
 * Looks up the eight views of one team-list row by id, casts each to its declared type and stores
 * it in the matching field of a TeamListHolder; unbind later nulls those fields and the target.
 * The constructor must run once per holder before the fields are read, and unbind may run only
 * once after that.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.CircleImageView;

public class TeamListAdapter$TeamListHolder_ViewBinding implements Unbinder {
  private TeamListAdapter.TeamListHolder target;

  @UiThread
  public TeamListAdapter$TeamListHolder_ViewBinding(TeamListAdapter.TeamListHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws at bind time when the id is absent from the row layout or the
    // view is not of the given class, and the quoted field name appears in that message.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.item_team_head, "field 'headImg'", CircleImageView.class);
    target.gradeTv = Utils.findRequiredViewAsType(source, R.id.item_team_grade, "field 'gradeTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.item_team_name, "field 'nameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.item_team_time, "field 'timeTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.item_team_phone, "field 'phoneTv'", TextView.class);
    target.copyTv = Utils.findRequiredViewAsType(source, R.id.item_team_phone_copy, "field 'copyTv'", TextView.class);
    target.callTv = Utils.findRequiredViewAsType(source, R.id.item_team_call, "field 'callTv'", TextView.class);
    target.gradeLayout = Utils.findRequiredViewAsType(source, R.id.grade_layout, "field 'gradeLayout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamListAdapter.TeamListHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind each binding
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImg = null;
    target.gradeTv = null;
    target.nameTv = null;
    target.timeTv = null;
    target.phoneTv = null;
    target.copyTv = null;
    target.callTv = null;
    target.gradeLayout = null;
  }
}
