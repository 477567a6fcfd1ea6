/*
 * Connects SpecialBrandActivity's view fields to their views by id, routes clicks on show_or_hide
 * to the activity's onClick, and undoes both on unbind. Construction looks each view up under the
 * given root, or under the window decor view for the one-argument form. It fails if an id is
 * missing or the view has a different type. unbind may be called once; it nulls every bound field
 * and detaches the click listener, so that listener no longer refers to the activity.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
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
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.daojishi.CountDownTextView;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SpecialBrandActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private SpecialBrandActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity has no field for this view.
   */
  private View showOrHideView;

  @UiThread
  public SpecialBrandActivity_ViewBinding(SpecialBrandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialBrandActivity_ViewBinding(final SpecialBrandActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is absent
    // under source or the view is not of the given class, so a layout change that breaks a binding
    // fails here at construction.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", ImmersionTitleView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.top_bg = Utils.findRequiredViewAsType(source, R.id.top_bg, "field 'top_bg'", ImageView.class);
    target.logo_layout = Utils.findRequiredViewAsType(source, R.id.logo_layout, "field 'logo_layout'", LinearLayout.class);
    target.top_logo = Utils.findRequiredViewAsType(source, R.id.top_logo, "field 'top_logo'", ImageView.class);
    target.logo_name = Utils.findRequiredViewAsType(source, R.id.logo_name, "field 'logo_name'", TextView.class);
    target.hide_arrow = Utils.findRequiredViewAsType(source, R.id.hide_arrow, "field 'hide_arrow'", ImageView.class);
    target.show_all = Utils.findRequiredViewAsType(source, R.id.show_all, "field 'show_all'", TextView.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.count_text = Utils.findRequiredViewAsType(source, R.id.count_text, "field 'count_text'", TextView.class);
    target.daojishi_sign = Utils.findRequiredViewAsType(source, R.id.daojishi_sign, "field 'daojishi_sign'", TextView.class);
    target.fa_huo_text = Utils.findRequiredViewAsType(source, R.id.fa_huo_text, "field 'fa_huo_text'", TextView.class);
    target.fu_wu_text = Utils.findRequiredViewAsType(source, R.id.fu_wu_text, "field 'fu_wu_text'", TextView.class);
    target.countdown_tv = Utils.findRequiredViewAsType(source, R.id.countdown_tv, "field 'countdown_tv'", CountDownTextView.class);
    target.share_button = Utils.findRequiredViewAsType(source, R.id.share_button, "field 'share_button'", ImageView.class);
    target.blank_first_banner = Utils.findRequiredViewAsType(source, R.id.blank_first_banner, "field 'blank_first_banner'", Banner.class);
    target.ticket_list = Utils.findRequiredViewAsType(source, R.id.ticket_list, "field 'ticket_list'", RecyclerView.class);
    target.style_type_list = Utils.findRequiredViewAsType(source, R.id.style_type_list, "field 'style_type_list'", RecyclerView.class);
    target.you_hui_layout = Utils.findRequiredViewAsType(source, R.id.you_hui_layout, "field 'you_hui_layout'", ConstraintLayout.class);
    target.style_list = Utils.findRequiredViewAsType(source, R.id.style_list, "field 'style_list'", TagFlowLayout.class);
    target.get_ticket = Utils.findRequiredViewAsType(source, R.id.get_ticket, "field 'get_ticket'", TextView.class);
    // The description string appears in the error if the view is missing; no activity field is
    // assigned for this id.
    View view = Utils.findRequiredView(source, R.id.show_or_hide, "method 'onClick'");
    showOrHideView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before calling doClick, so a double
    // tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // target is the final constructor parameter captured here, so the listener holds the
        // activity until unbind detaches it.
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialBrandActivity target = this.target;
    // A second call throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity no longer holds these views, and any later use of these fields
    // throws a NullPointerException.
    target.title_bar = null;
    target.container = null;
    target.tab_layout = null;
    target.top_bg = null;
    target.logo_layout = null;
    target.top_logo = null;
    target.logo_name = null;
    target.hide_arrow = null;
    target.show_all = null;
    target.app_bar = null;
    target.list = null;
    target.refresh_layout = null;
    target.count_text = null;
    target.daojishi_sign = null;
    target.fa_huo_text = null;
    target.fu_wu_text = null;
    target.countdown_tv = null;
    target.share_button = null;
    target.blank_first_banner = null;
    target.ticket_list = null;
    target.style_type_list = null;
    target.you_hui_layout = null;
    target.style_list = null;
    target.get_ticket = null;

    // The listener is removed before the reference is dropped; once the field is null there is no
    // other way to reach this view.
    showOrHideView.setOnClickListener(null);
    showOrHideView = null;
  }
}
