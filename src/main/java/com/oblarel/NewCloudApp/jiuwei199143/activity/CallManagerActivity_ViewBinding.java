/*
 * Connects CallManagerActivity's annotated fields to views found by id under a root view, wires
 * the call button to onViewClicked, and undoes both in unbind. The one-argument constructor uses
 * the window's decor view as the root.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.CircleImageView;

public class CallManagerActivity_ViewBinding implements Unbinder {
  private CallManagerActivity target;

  private View tvCallManagerView;

  @UiThread
  public CallManagerActivity_ViewBinding(CallManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallManagerActivity_ViewBinding(final CallManagerActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // mismatch fails here rather than as a later null.
    target.ivHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_headImage, "field 'ivHeadImage'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvRoleStatus = Utils.findRequiredViewAsType(source, R.id.tv_role_status, "field 'tvRoleStatus'", TextView.class);
    target.tvManagerName = Utils.findRequiredViewAsType(source, R.id.tv_manager_name, "field 'tvManagerName'", TextView.class);
    // The call button is fetched as a plain View so one instance can be cast into the field, kept
    // in tvCallManagerView, and given the listener that unbind removes.
    view = Utils.findRequiredView(source, R.id.tv_call_manager, "field 'tvCallManager' and method 'onViewClicked'");
    target.tvCallManager = Utils.castView(view, R.id.tv_call_manager, "field 'tvCallManager'", TextView.class);
    tvCallManagerView = view;
    // The debouncing listener drops a repeat click arriving before the previous one is handled, so
    // a double tap opens the dialer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvManagerWeixinNum = Utils.findRequiredViewAsType(source, R.id.tv_manager_weixin_num, "field 'tvManagerWeixinNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallManagerActivity target = this.target;
    // Clearing target first makes a second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadImage = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvRoleStatus = null;
    target.tvManagerName = null;
    target.tvCallManager = null;
    target.tvManagerWeixinNum = null;

    // Removing the listener stops a late click from reaching an activity whose views are gone.
    tvCallManagerView.setOnClickListener(null);
    tvCallManagerView = null;
  }
}
