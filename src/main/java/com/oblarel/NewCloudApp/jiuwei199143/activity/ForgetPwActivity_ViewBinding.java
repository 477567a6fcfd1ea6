/*
 * Connects ForgetPwActivity to its phone and code inputs and four clickable views. Each view is
 * looked up under a root and stored in an activity field. Each clickable one is also kept here,
 * with a debounced listener that hands the clicked view to target.onClick, which must tell next,
 * get-code and the two clear icons apart by id. unbind, allowed once, nulls the six fields and
 * detaches the four listeners.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

/**
 * Binds the phone and code inputs of ForgetPwActivity and routes clicks on the clear icons, the
 * code button and the next button to onClick.
 */
public class ForgetPwActivity_ViewBinding implements Unbinder {
  private ForgetPwActivity target;

  /**
   * Held so unbind can still detach the listeners after the activity's matching fields have been
   * nulled.
   */
  private View nextBtnView;
  private View veriGetTvView;
  private View clearImg1View;
  private View clearImg2View;

  @UiThread
  public ForgetPwActivity_ViewBinding(ForgetPwActivity target) {
    // The window's decor view is the root, so ids are looked up across the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwActivity_ViewBinding(final ForgetPwActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    // Debouncing drops a tap that lands before the main thread re-enables clicks, so a fast double
    // tap sends one next or get-code action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view itself is passed so onClick can branch on its id.
        target.onClick(p0);
      }
    });
    // Layout id veri_get_tv feeds the field codeGetTv; the quoted names only serve the error
    // message when the view is missing or of the wrong type.
    view = Utils.findRequiredView(source, R.id.veri_get_tv, "field 'codeGetTv' and method 'onClick'");
    target.codeGetTv = Utils.castView(view, R.id.veri_get_tv, "field 'codeGetTv'", TextView.class);
    veriGetTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_img1, "field 'clearImg1' and method 'onClick'");
    target.clearImg1 = Utils.castView(view, R.id.clear_img1, "field 'clearImg1'", ImageView.class);
    clearImg1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_img2, "field 'clearImg2' and method 'onClick'");
    target.clearImg2 = Utils.castView(view, R.id.clear_img2, "field 'clearImg2'", ImageView.class);
    clearImg2View = view;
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
    // Read into a local first so the activity's fields can still be nulled after this.target is
    // cleared.
    ForgetPwActivity target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.nextBtn = null;
    target.codeGetTv = null;
    target.clearImg1 = null;
    target.clearImg2 = null;

    // Removing the listeners drops the references their closures hold to the target.
    nextBtnView.setOnClickListener(null);
    // Nulling the stored views leaves this object with no references into the layout.
    nextBtnView = null;
    veriGetTvView.setOnClickListener(null);
    veriGetTvView = null;
    clearImg1View.setOnClickListener(null);
    clearImg1View = null;
    clearImg2View.setOnClickListener(null);
    clearImg2View = null;
  }
}
