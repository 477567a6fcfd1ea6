/*
 * Looks up views of MyTeamManagerNewActivity by id under a root view and stores them in that
 * activity's fields, throwing if a required view is missing or has another type. Four of them
 * (back button, two tabs and search card) also get debounced click listeners that all call the
 * activity's single onViewClicked. unbind reverses both steps and may run only once, because the
 * cleared target marks the binding as released.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.RecyclerViewForScrollView;

public class MyTeamManagerNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; set to null by unbind, which is how a second unbind is detected.
   */
  private MyTeamManagerNewActivity target;

  /**
   * These four View fields keep the clickable views so unbind can detach their listeners after the
   * activity's own fields are nulled.
   */
  private View ivBackView;

  private View llTab1View;

  private View llTab2View;

  private View searchView;

  @UiThread
  public MyTeamManagerNewActivity_ViewBinding(MyTeamManagerNewActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is absent under source or the view is not of the named
   * class, so the layout must keep every id used here.
   */
  @UiThread
  public MyTeamManagerNewActivity_ViewBinding(final MyTeamManagerNewActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, which is needed both as a typed field and as the owner of a
    // listener.
    View view;
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.teamHeadImg = Utils.findRequiredViewAsType(source, R.id.team_head_img, "field 'teamHeadImg'", ImageView.class);
    target.teamNameTv = Utils.findRequiredViewAsType(source, R.id.team_name_tv, "field 'teamNameTv'", TextView.class);
    target.teamGradeTag = Utils.findRequiredViewAsType(source, R.id.team_grade_tag, "field 'teamGradeTag'", TextView.class);
    target.clUserInfoLayout = Utils.findRequiredViewAsType(source, R.id.cl_user_info_layout, "field 'clUserInfoLayout'", ConstraintLayout.class);
    target.rvProgress = Utils.findRequiredViewAsType(source, R.id.rv_progress, "field 'rvProgress'", RecyclerViewForScrollView.class);
    target.clContentTop = Utils.findRequiredViewAsType(source, R.id.cl_content_top, "field 'clContentTop'", ConstraintLayout.class);
    // The description text names both the field and the method and is only used in the error
    // message when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener collapses rapid repeated taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners go to the same method, which has to tell the views apart by the one
        // passed in.
        target.onViewClicked(p0);
      }
    });
    target.clTitle = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'clTitle'", ConstraintLayout.class);
    target.collapsing = Utils.findRequiredViewAsType(source, R.id.collapsing, "field 'collapsing'", CollapsingToolbarLayout.class);
    target.ablAppbar = Utils.findRequiredViewAsType(source, R.id.abl_appbar, "field 'ablAppbar'", AppBarLayout.class);
    // Bound as a plain View with no cast, so any view type with this id fits.
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    view = Utils.findRequiredView(source, R.id.ll_tab_1, "field 'llTab1' and method 'onViewClicked'");
    target.llTab1 = Utils.castView(view, R.id.ll_tab_1, "field 'llTab1'", LinearLayout.class);
    llTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    view = Utils.findRequiredView(source, R.id.ll_tab_2, "field 'llTab2' and method 'onViewClicked'");
    target.llTab2 = Utils.castView(view, R.id.ll_tab_2, "field 'llTab2'", LinearLayout.class);
    llTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabTitle1 = Utils.findRequiredViewAsType(source, R.id.tab_title1, "field 'tabTitle1'", TextView.class);
    target.tabTitle2 = Utils.findRequiredViewAsType(source, R.id.tab_title2, "field 'tabTitle2'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tabBackground = Utils.findRequiredViewAsType(source, R.id.tab_background, "field 'tabBackground'", LinearLayout.class);
    target.secondType = Utils.findRequiredViewAsType(source, R.id.second_type, "field 'secondType'", LinearLayout.class);
    target.typeList = Utils.findRequiredViewAsType(source, R.id.type_list, "field 'typeList'", RecyclerView.class);
    target.typeLayout = Utils.findRequiredViewAsType(source, R.id.type_layout, "field 'typeLayout'", LinearLayout.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progressLayout'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", CardView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamManagerNewActivity target = this.target;
    // Throws on a second call, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.teamHeadImg = null;
    target.teamNameTv = null;
    target.teamGradeTag = null;
    target.clUserInfoLayout = null;
    target.rvProgress = null;
    target.clContentTop = null;
    target.ivBack = null;
    target.clTitle = null;
    target.collapsing = null;
    target.ablAppbar = null;
    target.viewLine1 = null;
    target.llTab1 = null;
    target.viewLine2 = null;
    target.llTab2 = null;
    target.tabTitle1 = null;
    target.tabTitle2 = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.tabBackground = null;
    target.secondType = null;
    target.typeList = null;
    target.typeLayout = null;
    target.progressLayout = null;
    target.title = null;
    target.search = null;

    // The anonymous listeners hold the final target parameter, so removing them drops the views'
    // last path back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llTab1View.setOnClickListener(null);
    llTab1View = null;
    llTab2View.setOnClickListener(null);
    llTab2View = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
