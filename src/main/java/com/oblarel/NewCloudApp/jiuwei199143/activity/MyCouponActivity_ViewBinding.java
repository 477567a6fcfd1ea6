/*
 * Butter Knife binding for `MyCouponActivity`: it finds each view by id under a root view and
 * assigns it to the activity's package-visible fields, and `unbind` clears those fields again.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

public class MyCouponActivity_ViewBinding implements Unbinder {
  private MyCouponActivity target;

  public MyCouponActivity_ViewBinding(MyCouponActivity target) {
    // With no root given, the activity window's decor view is used, so every id is looked up in
    // the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MyCouponActivity_ViewBinding(MyCouponActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong type, and the error message names
    // the field that failed.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", ImmersionTitleView.class);
    target.viewTitleLine = Utils.findRequiredView(source, R.id.view_title_line, "field 'viewTitleLine'");
    target.tvUseAble = Utils.findRequiredViewAsType(source, R.id.tv_use_able, "field 'tvUseAble'", TextView.class);
    target.tvOutOfDate = Utils.findRequiredViewAsType(source, R.id.tv_out_of_date, "field 'tvOutOfDate'", TextView.class);
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    target.ivBottomLine = Utils.findRequiredViewAsType(source, R.id.iv_bottom_line, "field 'ivBottomLine'", ImageView.class);
    target.vPager = Utils.findRequiredViewAsType(source, R.id.vPager, "field 'vPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyCouponActivity target = this.target;
    // A second `unbind` throws, because `target` was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.viewTitleLine = null;
    target.tvUseAble = null;
    target.tvOutOfDate = null;
    target.linearLayout1 = null;
    target.ivBottomLine = null;
    target.vPager = null;
  }
}
