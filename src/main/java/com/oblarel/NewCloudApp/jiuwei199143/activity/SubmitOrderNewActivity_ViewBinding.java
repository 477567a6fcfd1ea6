/*
 * Connects the order-submission screen's layout to SubmitOrderNewActivity using ButterKnife. The
 * constructor looks up each required view by id and stores it in a field of the activity. Four of
 * those views also get debouncing click listeners that all forward to the activity's single
 * onClick method, passing the clicked view so onClick can tell them apart. unbind reverses this:
 * it nulls every activity field, detaches the four listeners, and may run only once per binding.
 * Between construction and unbind the activity's view fields are filled; after unbind they read as
 * null.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ObservableScrollView;

public class SubmitOrderNewActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private SubmitOrderNewActivity target;

  /**
   * The four clickable views are also kept here, separate from the activity's fields, so unbind
   * can still reach them to remove their listeners after those fields have been nulled.
   */
  private View llAddressView;
  private View tvOrderSubmitView;
  private View llCouponLayoutView;
  private View llActiveReduceMoneyLayoutView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups below throw.
   */
  public SubmitOrderNewActivity_ViewBinding(SubmitOrderNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. The description strings are used only in the
   * exception thrown when a view is missing or has the wrong type.
   */
  public SubmitOrderNewActivity_ViewBinding(final SubmitOrderNewActivity target, View source) {
    this.target = target;

    View view;
    // Views that carry a click handler are looked up untyped first, so one reference serves as the
    // typed field, the listener host and the saved copy for unbind.
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onClick'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run again, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern for the submit button, where the debouncing keeps a quick double tap from
    // calling onClick twice for one submission.
    view = Utils.findRequiredView(source, R.id.tv_order_submit, "field 'tvOrderSubmit' and method 'onClick'");
    target.tvOrderSubmit = Utils.castView(view, R.id.tv_order_submit, "field 'tvOrderSubmit'", TextView.class);
    tvOrderSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views from here on are display-only. findRequiredViewAsType finds and casts in one call
    // and registers no listener.
    target.mImmersionTitleView = Utils.findRequiredViewAsType(source, R.id.mImmersionTitleView, "field 'mImmersionTitleView'", ImmersionTitleView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rlHasaddress = Utils.findRequiredViewAsType(source, R.id.rl_hasaddress, "field 'rlHasaddress'", RelativeLayout.class);
    target.rlNothasaddress = Utils.findRequiredViewAsType(source, R.id.rl_nothasaddress, "field 'rlNothasaddress'", RelativeLayout.class);
    target.rvSubmitProduct = Utils.findRequiredViewAsType(source, R.id.rv_submit_product, "field 'rvSubmitProduct'", RecyclerView.class);
    target.tvAllText = Utils.findRequiredViewAsType(source, R.id.tv_all_text, "field 'tvAllText'", TextView.class);
    target.tvPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_price_all, "field 'tvPriceAll'", TextView.class);
    target.tvEconomize = Utils.findRequiredViewAsType(source, R.id.tv_economize, "field 'tvEconomize'", TextView.class);
    target.tvTotalNumber = Utils.findRequiredViewAsType(source, R.id.tv_totalNumber, "field 'tvTotalNumber'", TextView.class);
    target.remindAddress = Utils.findRequiredViewAsType(source, R.id.order_address_remind, "field 'remindAddress'", TextView.class);
    target.mScollView = Utils.findRequiredViewAsType(source, R.id.order_scollview, "field 'mScollView'", ObservableScrollView.class);
    target.rvGiveProduct = Utils.findRequiredViewAsType(source, R.id.rv_give_product, "field 'rvGiveProduct'", RecyclerView.class);
    target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
    target.tvCouponDesc = Utils.findRequiredViewAsType(source, R.id.tv_coupon_desc, "field 'tvCouponDesc'", TextView.class);
    target.ivCouponArrow = Utils.findRequiredViewAsType(source, R.id.iv_coupon_arrow, "field 'ivCouponArrow'", ImageView.class);
    // The coupon row, and the activity-reduction row further down, share onClick with the address
    // row and the submit button, so onClick must branch on the view it is given.
    view = Utils.findRequiredView(source, R.id.ll_coupon_layout, "field 'llCouponLayout' and method 'onClick'");
    target.llCouponLayout = Utils.castView(view, R.id.ll_coupon_layout, "field 'llCouponLayout'", LinearLayout.class);
    llCouponLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvActiveReduceMoney = Utils.findRequiredViewAsType(source, R.id.tv_active_reduce_money, "field 'tvActiveReduceMoney'", TextView.class);
    target.ivActiveReduceArrow = Utils.findRequiredViewAsType(source, R.id.iv_active_reduce_arrow, "field 'ivActiveReduceArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_active_reduce_money_layout, "field 'llActiveReduceMoneyLayout' and method 'onClick'");
    target.llActiveReduceMoneyLayout = Utils.castView(view, R.id.ll_active_reduce_money_layout, "field 'llActiveReduceMoneyLayout'", LinearLayout.class);
    llActiveReduceMoneyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvActualMoney = Utils.findRequiredViewAsType(source, R.id.tv_actual_money, "field 'tvActualMoney'", TextView.class);
    target.llActualMoneyLayout = Utils.findRequiredViewAsType(source, R.id.ll_actual_money_layout, "field 'llActualMoneyLayout'", LinearLayout.class);
    target.llCommentOrderLayout = Utils.findRequiredViewAsType(source, R.id.ll_comment_order_layout, "field 'llCommentOrderLayout'", LinearLayout.class);
    target.tvDuobiSendMoney = Utils.findRequiredViewAsType(source, R.id.tv_duobi_send_money, "field 'tvDuobiSendMoney'", TextView.class);
    target.llDuobiSendLayout = Utils.findRequiredViewAsType(source, R.id.ll_duobi_send_layout, "field 'llDuobiSendLayout'", LinearLayout.class);
    target.tvDuobiDeductionMoney = Utils.findRequiredViewAsType(source, R.id.tv_duobi_deduction_money, "field 'tvDuobiDeductionMoney'", TextView.class);
    target.llDuobiDeductionLayout = Utils.findRequiredViewAsType(source, R.id.ll_duobi_deduction_layout, "field 'llDuobiDeductionLayout'", LinearLayout.class);
    target.tvDuobiTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_duobi_total_money, "field 'tvDuobiTotalMoney'", TextView.class);
    target.llDuobiTotalMoneyLayout = Utils.findRequiredViewAsType(source, R.id.ll_duobi_total_money_layout, "field 'llDuobiTotalMoneyLayout'", LinearLayout.class);
    target.llDuobiOrderLayout = Utils.findRequiredViewAsType(source, R.id.ll_duobi_order_layout, "field 'llDuobiOrderLayout'", LinearLayout.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'addressLayout'", LinearLayout.class);
    target.duobiDiscountLayout = Utils.findRequiredViewAsType(source, R.id.duobi_discount_layout, "field 'duobiDiscountLayout'", LinearLayout.class);
    target.duobiSign = Utils.findRequiredViewAsType(source, R.id.duobi_sign, "field 'duobiSign'", TextView.class);
    target.duobiSelect = Utils.findRequiredViewAsType(source, R.id.duobi_select, "field 'duobiSelect'", CheckBox.class);
    target.signText = Utils.findRequiredViewAsType(source, R.id.sign_text, "field 'signText'", TextView.class);
    target.detailText = Utils.findRequiredViewAsType(source, R.id.detail_text, "field 'detailText'", TextView.class);
    target.topSign = Utils.findRequiredViewAsType(source, R.id.top_sign, "field 'topSign'", ConstraintLayout.class);
  }

  /**
   * May be called at most once; a second call throws before touching anything.
   */
  @Override
  public void unbind() {
    SubmitOrderNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above still trips on a later call even if
    // a step below throws.
    this.target = null;

    // Nulling the fields lets the activity drop its references into the view tree; the views
    // themselves stay in the layout.
    target.llAddress = null;
    target.tvOrderSubmit = null;
    target.mImmersionTitleView = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.rlHasaddress = null;
    target.rlNothasaddress = null;
    target.rvSubmitProduct = null;
    target.tvAllText = null;
    target.tvPriceAll = null;
    target.tvEconomize = null;
    target.tvTotalNumber = null;
    target.remindAddress = null;
    target.mScollView = null;
    target.rvGiveProduct = null;
    target.tvCouponMoney = null;
    target.tvCouponDesc = null;
    target.ivCouponArrow = null;
    target.llCouponLayout = null;
    target.tvActiveReduceMoney = null;
    target.ivActiveReduceArrow = null;
    target.llActiveReduceMoneyLayout = null;
    target.tvActualMoney = null;
    target.llActualMoneyLayout = null;
    target.llCommentOrderLayout = null;
    target.tvDuobiSendMoney = null;
    target.llDuobiSendLayout = null;
    target.tvDuobiDeductionMoney = null;
    target.llDuobiDeductionLayout = null;
    target.tvDuobiTotalMoney = null;
    target.llDuobiTotalMoneyLayout = null;
    target.llDuobiOrderLayout = null;
    target.addressLayout = null;
    target.duobiDiscountLayout = null;
    target.duobiSign = null;
    target.duobiSelect = null;
    target.signText = null;
    target.detailText = null;
    target.topSign = null;

    // Listeners are removed through the saved views because the activity fields were nulled just
    // above. Removing them also releases the anonymous listeners' hold on target.
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    tvOrderSubmitView.setOnClickListener(null);
    tvOrderSubmitView = null;
    llCouponLayoutView.setOnClickListener(null);
    llCouponLayoutView = null;
    llActiveReduceMoneyLayoutView.setOnClickListener(null);
    llActiveReduceMoneyLayoutView = null;
  }
}
