/*
 * Connects PhoneLoginActivity's annotated fields and click handler to the views in its layout, and
 * disconnects them again. The constructor looks up each required view under the given root and
 * stores it in the activity's field. For the five clickable views it installs a debouncing
 * listener that forwards to target.onClick. It keeps those five views so that unbind() can later
 * remove their listeners and drop every reference.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null value marks the bindings as already released.
   */
  private PhoneLoginActivity target;

  /**
   * These view references are kept only so that unbind() can remove the click listeners after the
   * activity's fields have been nulled.
   */
  private View viewTvLogin;
  private View viewIvWeChat;
  private View viewPhoneClear;
  private View viewPswClear;
  private View viewTvForget;

  @UiThread
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the message string names the field in that error.
    target.mImmersionTitleView = Utils.findRequiredViewAsType(source, R.id.mImmersionTitleView, "field 'mImmersionTitleView'", ImmersionTitleView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassWord = Utils.findRequiredViewAsType(source, R.id.et_passWord, "field 'etPassWord'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", Button.class);
    viewTvLogin = view;
    // The debouncing listener ignores a further click that arrives before the main thread has run
    // the pending re-enable from the previous click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weChat, "field 'ivWeChat' and method 'onClick'");
    target.ivWeChat = Utils.castView(view, R.id.iv_weChat, "field 'ivWeChat'", ImageView.class);
    viewIvWeChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.mProgressBar, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.phone_clear_img, "field 'phoneClear' and method 'onClick'");
    target.phoneClear = Utils.castView(view, R.id.phone_clear_img, "field 'phoneClear'", ImageView.class);
    viewPhoneClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.psw_clear_img, "field 'pswClear' and method 'onClick'");
    target.pswClear = Utils.castView(view, R.id.psw_clear_img, "field 'pswClear'", ImageView.class);
    viewPswClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The visibility icon gets no listener here, because PhoneLoginActivity.initData sets its
    // click handler itself.
    target.visibleImg = Utils.findRequiredViewAsType(source, R.id.psw_visible_img, "field 'visibleImg'", ImageView.class);
    // tv_forget is bound only for its click and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onClick'");
    viewTvForget = view;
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
    PhoneLoginActivity target = this.target;
    // A second call throws here, before it can fail later on the view references that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImmersionTitleView = null;
    target.etPhone = null;
    target.etPassWord = null;
    target.tvLogin = null;
    target.ivWeChat = null;
    target.mProgressBar = null;
    target.phoneClear = null;
    target.pswClear = null;
    target.visibleImg = null;

    // Removing the listeners detaches each forwarder from the activity, so a click on a lingering
    // view can no longer reach the finished target.
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewIvWeChat.setOnClickListener(null);
    viewIvWeChat = null;
    viewPhoneClear.setOnClickListener(null);
    viewPhoneClear = null;
    viewPswClear.setOnClickListener(null);
    viewPswClear = null;
    viewTvForget.setOnClickListener(null);
    viewTvForget = null;
  }
}
