/*
 * Fills the dialog's view fields by id from the source view and routes clicks on withoutTv,
 * immediatelyTv and helpTv to its onClick. The clicked views are kept so that unbind can take
 * their listeners off again; a second unbind throws.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

/**
 * Binds the views of UpdateVersionDialog and sends the help, update and later clicks to onClick.
 * unbind undoes both.
 */
public class UpdateVersionDialog_ViewBinding implements Unbinder {
  private UpdateVersionDialog target;

  private View view2131362475;

  private View view2131362532;

  private View view2131363980;

  public UpdateVersionDialog_ViewBinding(UpdateVersionDialog target) {
    // This form needs the dialog's window to exist, as it binds against getDecorView().
    this(target, target.getWindow().getDecorView());
  }

  public UpdateVersionDialog_ViewBinding(final UpdateVersionDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field or method in its message, when the id is
    // missing from source, so a layout mismatch fails at bind time.
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.withoutTv, "field 'withoutTv' and method 'onClick'");
    target.withoutTv = Utils.castView(view, R.id.withoutTv, "field 'withoutTv'", TextView.class);
    view2131363980 = view;
    // The debouncing listener ignores a click that comes before its posted re-enable has run, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.immediatelyTv, "field 'immediatelyTv' and method 'onClick'");
    target.immediatelyTv = Utils.castView(view, R.id.immediatelyTv, "field 'immediatelyTv'", TextView.class);
    view2131362532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.updataList = Utils.findRequiredViewAsType(source, R.id.updataList, "field 'updataList'", RecyclerView.class);
    target.versionsTv = Utils.findRequiredViewAsType(source, R.id.versionsTv, "field 'versionsTv'", TextView.class);
    target.rocketBg = Utils.findRequiredViewAsType(source, R.id.rocketBg, "field 'rocketBg'", ImageView.class);
    // helpTv is looked up only for its click and is not stored in the dialog.
    view = Utils.findRequiredView(source, R.id.helpTv, "method 'onClick'");
    view2131362475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateVersionDialog target = this.target;
    // Clearing this.target first makes any later unbind throw instead of running the nulling
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;
    target.withoutTv = null;
    target.immediatelyTv = null;
    target.updataList = null;
    target.versionsTv = null;
    target.rocketBg = null;

    // Removing the listeners drops their references to the dialog.
    view2131363980.setOnClickListener(null);
    view2131363980 = null;
    view2131362532.setOnClickListener(null);
    view2131362532 = null;
    view2131362475.setOnClickListener(null);
    view2131362475 = null;
  }
}
