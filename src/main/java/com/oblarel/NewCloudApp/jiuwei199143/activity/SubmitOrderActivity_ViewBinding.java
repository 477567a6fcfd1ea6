/*
 * Finds each view that SubmitOrderActivity needs by id inside one root view, casts it, stores it
 * in the activity's fields, and hangs click listeners on three of them. The constructor runs once,
 * while the activity builds its layout; unbind later clears every field and listener it set, in
 * the same set, and works only once. The activity reads its views through these fields, so they
 * are usable only between construction and unbind. The three clickable views are kept here as
 * well, because unbind must reach them after the activity's fields are gone.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ObservableScrollView;

/**
 * Binds the SubmitOrderActivity fields and routes clicks on the address row, the discount and the
 * submit button to onClick.
 */
public class SubmitOrderActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null after unbind, which is how a second unbind is detected.
   */
  private SubmitOrderActivity target;

  /**
   * Kept only so unbind can remove the listeners set on these three views; the activity's own
   * fields are nulled first and cannot be used for that.
   */
  private View llAddressView;
  private View tvDiscountView;
  private View tvOrderSubmitView;

  /**
   * For use from the activity itself, once its content view has been set; before that the decor
   * view holds none of these ids.
   */
  @UiThread
  public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target) {
    // The window's decor view is the root, so ids are looked up across the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written, and the first missing or wrongly typed view stops the
   * constructor with an exception whose message names the field. Fields already assigned stay set
   * on the target.
   */
  @UiThread
  public SubmitOrderActivity_ViewBinding(final SubmitOrderActivity target, View source) {
    this.target = target;

    View view;
    // Views that also take clicks are found as plain views first, so the same view can be cast
    // into the field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onClick'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    // Each of the three listeners sends the clicked view to the single onClick method, which must
    // tell the address row, discount and submit button apart by the view's id. The debouncing base
    // drops a click that follows another before it has been handled, so a fast double tap on
    // submit does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views: findRequiredViewAsType looks up and casts in one call, and no listener
    // is set.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rlHasaddress = Utils.findRequiredViewAsType(source, R.id.rl_hasaddress, "field 'rlHasaddress'", RelativeLayout.class);
    target.rlNothasaddress = Utils.findRequiredViewAsType(source, R.id.rl_nothasaddress, "field 'rlNothasaddress'", RelativeLayout.class);
    target.remindAddress = Utils.findRequiredViewAsType(source, R.id.remind_address, "field 'remindAddress'", TextView.class);
    target.rvSubmitProduct = Utils.findRequiredViewAsType(source, R.id.rv_submitproduct, "field 'rvSubmitProduct'", RecyclerView.class);
    target.tvFreightTips = Utils.findRequiredViewAsType(source, R.id.tv_freight_tips, "field 'tvFreightTips'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    // The discount text follows the same find, cast, keep and listen steps as the address row.
    view = Utils.findRequiredView(source, R.id.tv_discount, "field 'tvDiscount' and method 'onClick'");
    target.tvDiscount = Utils.castView(view, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    tvDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAllText = Utils.findRequiredViewAsType(source, R.id.tv_all_text, "field 'tvAllText'", TextView.class);
    target.tvTotalNumber = Utils.findRequiredViewAsType(source, R.id.tv_total_number, "field 'tvTotalNumber'", TextView.class);
    target.tvPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_price_all, "field 'tvPriceAll'", TextView.class);
    // Same steps for the submit button, the last of the three clicks routed to onClick.
    view = Utils.findRequiredView(source, R.id.tv_order_submit, "field 'tvOrderSubmit' and method 'onClick'");
    target.tvOrderSubmit = Utils.castView(view, R.id.tv_order_submit, "field 'tvOrderSubmit'", TextView.class);
    tvOrderSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEconomize = Utils.findRequiredViewAsType(source, R.id.tv_economize, "field 'tvEconomize'", TextView.class);
    target.realAmountTv = Utils.findRequiredViewAsType(source, R.id.real_amount, "field 'realAmountTv'", TextView.class);
    target.deductionTv = Utils.findRequiredViewAsType(source, R.id.deduction_tv, "field 'deductionTv'", TextView.class);
    target.deductionLayout = Utils.findRequiredViewAsType(source, R.id.deduction_layout, "field 'deductionLayout'", FrameLayout.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", FrameLayout.class);
    target.preferentialLayout = Utils.findRequiredViewAsType(source, R.id.preferential_layout, "field 'preferentialLayout'", FrameLayout.class);
    target.tvPreferentialMoney = Utils.findRequiredViewAsType(source, R.id.tv_preferential_money, "field 'tvPreferentialMoney'", TextView.class);
    target.goodsPriceTv = Utils.findRequiredViewAsType(source, R.id.goods_price_tv, "field 'goodsPriceTv'", TextView.class);
    // Typed as a plain ViewGroup, so any container type in the layout satisfies the cast.
    target.dutiesCotainer = Utils.findRequiredViewAsType(source, R.id.duties_layout, "field 'dutiesCotainer'", ViewGroup.class);
    target.dutiesPriceTv = Utils.findRequiredViewAsType(source, R.id.duties_price_tv, "field 'dutiesPriceTv'", TextView.class);
    target.mImmersionTitleView = Utils.findRequiredViewAsType(source, R.id.mImmersionTitleView, "field 'mImmersionTitleView'", ImmersionTitleView.class);
    target.mScollView = Utils.findRequiredViewAsType(source, R.id.mScollView, "field 'mScollView'", ObservableScrollView.class);
  }

  /**
   * Subclasses that override this must call it, so the fields and listeners here are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    SubmitOrderActivity target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even a failure further down leaves this binding
    // marked as unbound.
    this.target = null;

    // Nulling every field keeps the activity from holding views after unbinding; code that reads
    // them afterwards gets null.
    target.llAddress = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.rlHasaddress = null;
    target.rlNothasaddress = null;
    target.remindAddress = null;
    target.rvSubmitProduct = null;
    target.tvFreightTips = null;
    target.tvFreight = null;
    target.tvDiscount = null;
    target.tvAllText = null;
    target.tvTotalNumber = null;
    target.tvPriceAll = null;
    target.tvOrderSubmit = null;
    target.tvEconomize = null;
    target.realAmountTv = null;
    target.deductionTv = null;
    target.deductionLayout = null;
    target.llDiscount = null;
    target.preferentialLayout = null;
    target.tvPreferentialMoney = null;
    target.goodsPriceTv = null;
    target.dutiesCotainer = null;
    target.dutiesPriceTv = null;
    target.mImmersionTitleView = null;
    target.mScollView = null;

    // Removing the listeners drops the references their closures hold to the target.
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    tvDiscountView.setOnClickListener(null);
    tvDiscountView = null;
    tvOrderSubmitView.setOnClickListener(null);
    tvOrderSubmitView = null;
  }
}
