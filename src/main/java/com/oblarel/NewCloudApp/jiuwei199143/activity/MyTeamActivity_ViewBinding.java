/*
 * Binds nine views of MyTeamActivity by id from one root view. They are a back image, a head image
 * and two texts, a TabLayout paired with a ViewPager, and a sort row made of a container, a text
 * and an arrow image. unbind nulls the same nine fields and makes the binding unusable.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.CircleImageView;

public class MyTeamActivity_ViewBinding implements Unbinder {
  private MyTeamActivity target;

  public MyTeamActivity_ViewBinding(MyTeamActivity target) {
    // Searches the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyTeamActivity_ViewBinding(MyTeamActivity target, View source) {
    this.target = target;

    // The first missing id or wrong type throws IllegalStateException and stops binding, so fields
    // after it stay unset.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.team_back_img, "field 'backImg'", ImageView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.team_head_img, "field 'headImg'", CircleImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.team_name_tv, "field 'nameTv'", TextView.class);
    target.gradeTv = Utils.findRequiredViewAsType(source, R.id.team_grade_tag, "field 'gradeTv'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.team_tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.team_vp, "field 'mViewPager'", ViewPager.class);
    // The field is typed as a plain ViewGroup, so any container layout under item_sort_container
    // passes the type check.
    target.sortCotainer = Utils.findRequiredViewAsType(source, R.id.item_sort_container, "field 'sortCotainer'", ViewGroup.class);
    target.sortTv = Utils.findRequiredViewAsType(source, R.id.item_sort_text, "field 'sortTv'", TextView.class);
    target.arrowImg = Utils.findRequiredViewAsType(source, R.id.item_sort_arrow, "field 'arrowImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyTeamActivity target = this.target;
    // Throws on a second call, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.headImg = null;
    target.nameTv = null;
    target.gradeTv = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.sortCotainer = null;
    target.sortTv = null;
    target.arrowImg = null;
  }
}
