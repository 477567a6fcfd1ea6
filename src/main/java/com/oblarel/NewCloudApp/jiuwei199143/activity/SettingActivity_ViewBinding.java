/*
 * Connects SettingActivity to its layout. Three fields, cacheTv, vers and updates, are filled by
 * id, and five rows get a debouncing listener that forwards to the activity's onClick. Only
 * updates is both a field and a click target; clear, deal, good and private_layout are kept here
 * just so unbind can remove their listeners. unbind may run once: it nulls the three activity
 * fields and then detaches the five listeners.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

/**
 * Binds the cache size, version and update row of SettingActivity and routes clicks on the
 * settings rows to onClick.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null to reject a second call.
   */
  private SettingActivity target;

  /**
   * Row views kept only for detaching listeners in unbind; the activity holds no reference to
   * clear, deal, good or private_layout.
   */
  private View clearView;
  private View dealView;
  private View updatesView;
  private View goodView;
  private View privateLayoutView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The window's decor view is the root, so ids are looked up across the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // If any of these ids is missing from the layout, binding throws at that lookup, with the
    // description naming the method or field that needed it.
    view = Utils.findRequiredView(source, R.id.clear, "method 'onClick'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deal, "method 'onClick'");
    dealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cacheTv = Utils.findRequiredViewAsType(source, R.id.cache_tv, "field 'cacheTv'", TextView.class);
    target.vers = Utils.findRequiredViewAsType(source, R.id.vers, "field 'vers'", TextView.class);
    view = Utils.findRequiredView(source, R.id.updates, "field 'updates' and method 'onClick'");
    // updates is cast to RelativeLayout, so a view of another type under that id makes castView
    // throw.
    target.updates = Utils.castView(view, R.id.updates, "field 'updates'", RelativeLayout.class);
    updatesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good, "method 'onClick'");
    goodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.private_layout, "method 'onClick'");
    privateLayoutView = view;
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
    SettingActivity target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the three views stored on the activity are nulled here; the click-only rows are
    // released below.
    target.cacheTv = null;
    target.vers = null;
    target.updates = null;

    // Removing the listeners drops the references their closures hold to the target.
    clearView.setOnClickListener(null);
    clearView = null;
    dealView.setOnClickListener(null);
    dealView = null;
    updatesView.setOnClickListener(null);
    updatesView = null;
    goodView.setOnClickListener(null);
    goodView = null;
    privateLayoutView.setOnClickListener(null);
    privateLayoutView = null;
  }
}
