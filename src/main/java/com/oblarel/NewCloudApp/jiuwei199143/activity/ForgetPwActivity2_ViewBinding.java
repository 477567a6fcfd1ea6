/*
 * Connects ForgetPwActivity2's views to its fields and its click handler through Butter Knife. The
 * constructor looks up each id under the source view, assigns the five fields and attaches a
 * debouncing click listener to each of the five clickable views, all forwarding to target.onClick.
 * The two visibility toggles get a listener but no field. unbind reverses all of this and may be
 * called only once.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class ForgetPwActivity2_ViewBinding implements Unbinder {
  private ForgetPwActivity2 target;

  /**
   * The clickable views are held here so unbind can detach their listeners. The toggles have no
   * field in the activity, so these are the only references to them.
   */
  private View inputClearView;
  private View sureClearView;
  private View sureLoginView;
  private View inputVisibleView;
  private View sureVisibleView;

  @UiThread
  public ForgetPwActivity2_ViewBinding(ForgetPwActivity2 target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwActivity2_ViewBinding(final ForgetPwActivity2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its variants throw IllegalStateException when the id is absent, using
    // the quoted description in the message. The AsType and castView forms also check the view's
    // class.
    target.inputEdit = Utils.findRequiredViewAsType(source, R.id.fpw_input_edt, "field 'inputEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fpw_input_clear, "field 'inputClear' and method 'onClick'");
    target.inputClear = Utils.castView(view, R.id.fpw_input_clear, "field 'inputClear'", ImageView.class);
    inputClearView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until its posted
    // reset runs, which guards against double taps on submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sureEdit = Utils.findRequiredViewAsType(source, R.id.fpw_sure_edt, "field 'sureEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fpw_sure_clear, "field 'sureClear' and method 'onClick'");
    target.sureClear = Utils.castView(view, R.id.fpw_sure_clear, "field 'sureClear'", ImageView.class);
    sureClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button is both a field, which afterTextChanged enables and disables, and a click
    // source that leads to changePassword.
    view = Utils.findRequiredView(source, R.id.fpw_sure_login, "field 'sureBtn' and method 'onClick'");
    target.sureBtn = Utils.castView(view, R.id.fpw_sure_login, "field 'sureBtn'", Button.class);
    sureLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fpw_input_visible, "method 'onClick'");
    inputVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fpw_sure_visible, "method 'onClick'");
    sureVisibleView = view;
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
    ForgetPwActivity2 target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputEdit = null;
    target.inputClear = null;
    target.sureEdit = null;
    target.sureClear = null;
    target.sureBtn = null;

    // Removing the listeners means the views no longer hold the anonymous listeners that capture
    // target.
    inputClearView.setOnClickListener(null);
    inputClearView = null;
    sureClearView.setOnClickListener(null);
    sureClearView = null;
    sureLoginView.setOnClickListener(null);
    sureLoginView = null;
    inputVisibleView.setOnClickListener(null);
    inputVisibleView = null;
    sureVisibleView.setOnClickListener(null);
    sureVisibleView = null;
  }
}
