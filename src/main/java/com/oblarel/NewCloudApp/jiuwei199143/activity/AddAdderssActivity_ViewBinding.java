/*
 * Connects AddAdderssActivity to its address form. The two-argument constructor looks up each
 * required view under a root and stores it in an activity field. For the clickable views it also
 * keeps the view here and sets a debounced listener that passes the clicked view to
 * target.onClick, which must tell them apart by id. After unbind, the activity's view fields are
 * null and none of the four listeners remain.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.MessageImportView;

/**
 * Binds the address form of AddAdderssActivity and routes clicks on the region row, the default
 * switch and label and the save button to onClick.
 */
public class AddAdderssActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  private AddAdderssActivity target;

  /**
   * Each clickable view is held here so unbind can detach its listener after the activity's
   * matching field has already been nulled.
   */
  private View llAddressView;
  private View ivDefaultView;
  private View tvAddressSaveView;
  /**
   * The default label has no activity field, so this is the only reference to it.
   */
  private View tvDefaultView;

  @UiThread
  public AddAdderssActivity_ViewBinding(AddAdderssActivity target) {
    // The window's decor view is the root, so ids are looked up across the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAdderssActivity_ViewBinding(final AddAdderssActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an IllegalStateException naming the quoted field when the id is
    // absent under source, so a layout missing one fails here rather than later with a null field.
    target.miConsignee = Utils.findRequiredViewAsType(source, R.id.mi_consignee, "field 'miConsignee'", MessageImportView.class);
    target.miTelephone = Utils.findRequiredViewAsType(source, R.id.mi_telephone, "field 'miTelephone'", MessageImportView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The view is found once, then cast into the field and wired to onClick; the quoted text names
    // both uses only for the error message.
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onClick'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    // A debounced listener lets one click through and drops further clicks until the main thread
    // re-enables them, so a quick double tap on save runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the activity can switch on its id across the four
        // sources.
        target.onClick(p0);
      }
    });
    target.miDetailedAddress = Utils.findRequiredViewAsType(source, R.id.mi_detailed_address, "field 'miDetailedAddress'", MessageImportView.class);
    view = Utils.findRequiredView(source, R.id.iv_default, "field 'ivDefault' and method 'onClick'");
    target.ivDefault = Utils.castView(view, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    ivDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llNotHasAddress = Utils.findRequiredViewAsType(source, R.id.ll_not_has_address, "field 'llNotHasAddress'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_address_save, "field 'tvAddressSave' and method 'onClick'");
    target.tvAddressSave = Utils.castView(view, R.id.tv_address_save, "field 'tvAddressSave'", TextView.class);
    tvAddressSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImmersionTitleView = Utils.findRequiredViewAsType(source, R.id.mImmersionTitleView, "field 'mImmersionTitleView'", ImmersionTitleView.class);
    // The default label has only a click binding, so no activity field is set for it.
    view = Utils.findRequiredView(source, R.id.tv_default, "method 'onClick'");
    tvDefaultView = view;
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
    AddAdderssActivity target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so it holds no views after unbinding; code that reads
    // them later gets null.
    target.miConsignee = null;
    target.miTelephone = null;
    target.tvContent = null;
    target.llAddress = null;
    target.miDetailedAddress = null;
    target.ivDefault = null;
    target.llNotHasAddress = null;
    target.tvAddressSave = null;
    target.mImmersionTitleView = null;

    // Removing the listeners drops the references their closures hold to the target.
    llAddressView.setOnClickListener(null);
    // Nulling the stored views as well leaves this object with no references into the layout.
    llAddressView = null;
    ivDefaultView.setOnClickListener(null);
    ivDefaultView = null;
    tvAddressSaveView.setOnClickListener(null);
    tvAddressSaveView = null;
    tvDefaultView.setOnClickListener(null);
    tvDefaultView = null;
  }
}
