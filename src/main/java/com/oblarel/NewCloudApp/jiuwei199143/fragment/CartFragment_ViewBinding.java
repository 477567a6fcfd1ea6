/*
 * Connects CartFragment's views from its inflated layout. Required views are found and cast into
 * the fragment's fields, and seven of them also get a debouncing click listener that passes the
 * clicked view to the fragment's single onClick, so one method serves all seven. Each clicked view
 * is also kept in its own field so unbind can remove its listener. unbind nulls every bound field
 * and clears those listeners, and it may run only once.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.GridViewForScrollView;

public class CartFragment_ViewBinding implements Unbinder {
  private CartFragment target;

  /**
   * Each of these fields keeps one view that got a click listener, so unbind can detach it later.
   * The last three views have no fragment field and are reachable only through these.
   */
  private View view2131363895;

  private View view2131363324;

  private View view2131363878;

  private View view2131363874;

  private View view2131364048;

  private View view2131363912;

  private View view2131362575;

  public CartFragment_ViewBinding(final CartFragment target, View source) {
    this.target = target;

    View view;
    target.rvCart = Utils.findRequiredViewAsType(source, R.id.rv_cart, "field 'rvCart'", RecyclerView.class);
    // For views with both a field and a click method, the view is first found untyped and then
    // cast with castView, so a type mismatch reports the field name.
    view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tvContinue' and method 'onClick'");
    target.tvContinue = Utils.castView(view, R.id.tv_continue, "field 'tvContinue'", TextView.class);
    view2131363895 = view;
    // DebouncingOnClickListener lets only one click through until the next frame, so a fast double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCartEmpty = Utils.findRequiredViewAsType(source, R.id.ll_cart_empty, "field 'llCartEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_cart_select_all, "field 'tbCartSelectAll' and method 'onClick'");
    target.tbCartSelectAll = Utils.castView(view, R.id.rb_cart_select_all, "field 'tbCartSelectAll'", RadioButton.class);
    view2131363324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cart_submit, "field 'tvCartSubmit' and method 'onClick'");
    target.tvCartSubmit = Utils.castView(view, R.id.tv_cart_submit, "field 'tvCartSubmit'", TextView.class);
    view2131363878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click method are found and cast in one step.
    target.gBoutique = Utils.findRequiredViewAsType(source, R.id.gv_boutique, "field 'gBoutique'", GridViewForScrollView.class);
    target.rlBt = Utils.findRequiredViewAsType(source, R.id.rl_bt, "field 'rlBt'", RelativeLayout.class);
    target.tvPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_price_all, "field 'tvPriceAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cart_manage, "field 'tvCartManage' and method 'onClick'");
    target.tvCartManage = Utils.castView(view, R.id.tv_cart_manage, "field 'tvCartManage'", TextView.class);
    view2131363874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llManage = Utils.findRequiredViewAsType(source, R.id.ll_manage, "field 'llManage'", LinearLayout.class);
    target.rlBuy = Utils.findRequiredViewAsType(source, R.id.rl_buy, "field 'rlBuy'", RelativeLayout.class);
    target.tvTotalNumber = Utils.findRequiredViewAsType(source, R.id.tv_totalNumber, "field 'tvTotalNumber'", TextView.class);
    target.tvEconomize = Utils.findRequiredViewAsType(source, R.id.tv_economize, "field 'tvEconomize'", TextView.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    target.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvMessageNum'", TextView.class);
    target.rlNotification = Utils.findRequiredViewAsType(source, R.id.rl_notification, "field 'rlNotification'", RelativeLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // Only the click method is bound here: the view is found to attach the listener but is never
    // stored in the fragment.
    view = Utils.findRequiredView(source, R.id.tv_move_collect, "method 'onClick'");
    view2131364048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_manage, "method 'onClick'");
    view2131363912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'onClick'");
    view2131362575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CartFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields read as null, so code using them after unbind gets
    // null rather than the old views.
    target.rvCart = null;
    target.tvContinue = null;
    target.llCartEmpty = null;
    target.tbCartSelectAll = null;
    target.tvCartSubmit = null;
    target.gBoutique = null;
    target.rlBt = null;
    target.tvPriceAll = null;
    target.tvCartManage = null;
    target.llManage = null;
    target.rlBuy = null;
    target.tvTotalNumber = null;
    target.tvEconomize = null;
    target.tvHistory = null;
    target.tvMessageNum = null;
    target.rlNotification = null;
    target.mSmartRefreshLayout = null;

    // Clearing each listener removes the view's link back to target through the anonymous
    // DebouncingOnClickListener; then the view reference itself is dropped.
    view2131363895.setOnClickListener(null);
    view2131363895 = null;
    view2131363324.setOnClickListener(null);
    view2131363324 = null;
    view2131363878.setOnClickListener(null);
    view2131363878 = null;
    view2131363874.setOnClickListener(null);
    view2131363874 = null;
    view2131364048.setOnClickListener(null);
    view2131364048 = null;
    view2131363912.setOnClickListener(null);
    view2131363912 = null;
    view2131362575.setOnClickListener(null);
    view2131362575 = null;
  }
}
