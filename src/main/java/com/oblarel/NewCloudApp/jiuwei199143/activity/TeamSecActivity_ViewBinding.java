/*
 * Connects the six view fields of TeamSecActivity to views found by id, and disconnects them again
 * on unbind. The one-argument constructor searches the activity's whole decor view, while the
 * other searches any root it is given.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;

public class TeamSecActivity_ViewBinding implements Unbinder {
  private TeamSecActivity target;

  @UiThread
  public TeamSecActivity_ViewBinding(TeamSecActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamSecActivity_ViewBinding(TeamSecActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error that names the field if the id is missing or the view has
    // another type, so the layout must contain all six views.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.team_sec_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.team_sec_rlv, "field 'recyclerView'", RecyclerView.class);
    target.sortTv = Utils.findRequiredViewAsType(source, R.id.item_sort_text, "field 'sortTv'", TextView.class);
    target.sortContainer = Utils.findRequiredViewAsType(source, R.id.item_sort_container, "field 'sortContainer'", ViewGroup.class);
    target.arrowImg = Utils.findRequiredViewAsType(source, R.id.item_sort_arrow, "field 'arrowImg'", ImageView.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.team_sec_empty, "field 'emptyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamSecActivity target = this.target;
    // unbind works only once: the target reference is cleared on the first call, so a second call
    // throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.sortTv = null;
    target.sortContainer = null;
    target.arrowImg = null;
    target.emptyTv = null;
  }
}
