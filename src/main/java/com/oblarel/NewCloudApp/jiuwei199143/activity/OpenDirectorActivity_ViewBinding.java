/*
 * Binds the views of OpenDirectorActivity's layout to its fields and clears them again later, as a
 * Butter Knife Unbinder. One constructor searches the window's decor view and the other searches
 * any root view it is given. Both then assign fourteen fields in turn. unbind may be called once
 * after construction: it drops the target and nulls every field that was set.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.CircleImageView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

public class OpenDirectorActivity_ViewBinding implements Unbinder {
  /**
   * Set only between binding and unbind, and null afterwards; a null value is how a second unbind
   * is detected.
   */
  private OpenDirectorActivity target;

  public OpenDirectorActivity_ViewBinding(OpenDirectorActivity target) {
    // Uses the whole window content as the search root, so every id below must be in the
    // activity's inflated layout when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OpenDirectorActivity_ViewBinding(OpenDirectorActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class.
    // The quoted field name is used only in that error message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ConstraintLayout.class);
    target.adList = Utils.findRequiredViewAsType(source, R.id.ad_list, "field 'adList'", RecyclerView.class);
    target.typeList = Utils.findRequiredViewAsType(source, R.id.type_list, "field 'typeList'", RecyclerView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.tagImage = Utils.findRequiredViewAsType(source, R.id.tag_image, "field 'tagImage'", ImageView.class);
    target.ivHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_headImage, "field 'ivHeadImage'", CircleImageView.class);
    target.tvInviter = Utils.findRequiredViewAsType(source, R.id.tv_inviter, "field 'tvInviter'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marquee_view, "field 'marqueeView'", ViewFlipper.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.rlShare = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rlShare'", LinearLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.mImmersionTitleView = Utils.findRequiredViewAsType(source, R.id.mImmersionTitleView, "field 'mImmersionTitleView'", ImmersionTitleView.class);
  }

  @Override
  public void unbind() {
    OpenDirectorActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views along with this binding, so the activity must not use
    // these fields after unbind.
    target.refreshLayout = null;
    target.adList = null;
    target.typeList = null;
    target.list = null;
    target.tab = null;
    target.tagImage = null;
    target.ivHeadImage = null;
    target.tvInviter = null;
    target.tvShare = null;
    target.marqueeView = null;
    target.appBar = null;
    target.rlShare = null;
    target.toolbarLayout = null;
    target.mImmersionTitleView = null;
  }
}
