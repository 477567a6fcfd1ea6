/*
 * Binds CloudOrderDetailActivity's view fields to the views in its layout and sends clicks on the
 * customer service, logistics and confirm views to the activity's onClick. The constructor looks
 * up every view by id. unbind reverses this: it clears the activity's fields and removes the three
 * click listeners.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

public class CloudOrderDetailActivity_ViewBinding implements Unbinder {
  private CloudOrderDetailActivity target;

  /**
   * The clickable views are kept here so unbind can later remove their listeners.
   */
  private View view7f0600ab;

  private View view7f06012d;

  private View view7f060076;

  public CloudOrderDetailActivity_ViewBinding(CloudOrderDetailActivity target) {
    // With no source view given, lookups search the activity window's decor view, which means the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CloudOrderDetailActivity_ViewBinding(final CloudOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // The "required" lookups throw instead of returning null when an id is missing or has the
    // wrong type; the quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", ImmersionTitleView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ke_fu, "field 'keFu' and method 'onClick'");
    target.keFu = Utils.castView(view, R.id.ke_fu, "field 'keFu'", TextView.class);
    view7f0600ab = view;
    // DebouncingOnClickListener filters rapid repeat taps before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wu_liu, "field 'wuLiu' and method 'onClick'");
    target.wuLiu = Utils.castView(view, R.id.wu_liu, "field 'wuLiu'", TextView.class);
    view7f06012d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_button, "field 'confirmButton' and method 'onClick'");
    target.confirmButton = Utils.castView(view, R.id.confirm_button, "field 'confirmButton'", TextView.class);
    view7f060076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CloudOrderDetailActivity target = this.target;
    // A second call to unbind fails with this exception because target was set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.list = null;
    target.price = null;
    target.count = null;
    target.keFu = null;
    target.wuLiu = null;
    target.confirmButton = null;

    // Removing the listeners lets the views stop referring to the activity through target.
    view7f0600ab.setOnClickListener(null);
    view7f0600ab = null;
    view7f06012d.setOnClickListener(null);
    view7f06012d = null;
    view7f060076.setOnClickListener(null);
    view7f060076 = null;
  }
}
