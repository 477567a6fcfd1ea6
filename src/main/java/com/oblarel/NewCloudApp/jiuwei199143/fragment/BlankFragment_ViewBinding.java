/*
 * The constructor looks up each required view in the source view, casts it and stores it in the
 * fragment's fields, then hooks debounced click listeners on four views. unbind reverses this: it
 * nulls the fragment's fields, detaches the listeners and drops its own view references. Each
 * binding object is built once for a fragment view and can be unbound only once.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

/**
 * Binds the BlankFragment fields and routes clicks on the message icon, the person icon, the
 * search bar and the service label to onClick.
 */
public class BlankFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private BlankFragment target;

  /**
   * The clicked views are kept here so unbind can clear their listeners. Two of them, the message
   * and person icons, are not fields of the fragment.
   */
  private View tvRelationServiceView;
  private View llSearchView;
  private View ivMessageView;
  private View ivTopersonView;

  @UiThread
  public BlankFragment_ViewBinding(final BlankFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given type; the string names the field in that error message.
    target.tlBlank = Utils.findRequiredViewAsType(source, R.id.tl_blank, "field 'tlBlank'", TabLayout.class);
    target.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvMessageNum'", TextView.class);
    target.vpBlank = Utils.findRequiredViewAsType(source, R.id.vp_blank, "field 'vpBlank'", ViewPager.class);
    target.mImmersionTitleView = Utils.findRequiredViewAsType(source, R.id.immersion_view_title, "field 'mImmersionTitleView'", ImmersionTitleView.class);
    // A view that is both a field and a click source is looked up once, then cast and stored, and
    // that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_relation_service, "field 'tvRelationService' and method 'onClick'");
    target.tvRelationService = Utils.castView(view, R.id.tv_relation_service, "field 'tvRelationService'", TextView.class);
    tvRelationServiceView = view;
    // DebouncingOnClickListener ignores clicks that arrive before a previous one has been handled,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.serviceNum = Utils.findRequiredViewAsType(source, R.id.service_num, "field 'serviceNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onClick'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The message and person icons are bound for clicks only, and the fragment holds no field for
    // them. The same onClick receives the clicked view as its argument.
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'onClick'");
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toperson, "method 'onClick'");
    ivTopersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BlankFragment target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment's old views be garbage-collected once its view is
    // destroyed.
    target.tlBlank = null;
    target.tvMessageNum = null;
    target.vpBlank = null;
    target.mImmersionTitleView = null;
    target.tvRelationService = null;
    target.serviceNum = null;
    target.llSearch = null;

    // Removing the listeners drops the references their closures hold to the target.
    tvRelationServiceView.setOnClickListener(null);
    tvRelationServiceView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    ivTopersonView.setOnClickListener(null);
    ivTopersonView = null;
  }
}
