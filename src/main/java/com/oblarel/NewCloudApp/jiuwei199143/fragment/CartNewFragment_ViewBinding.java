/*
 * Connects the cart fragment's layout to fields of a CartNewFragment and sends taps on six views
 * to its onClick method. The constructor looks up each view by id inside source and casts it to
 * the field's declared type. For each clickable view it installs a debouncing listener and keeps
 * the view in one of the view fields. unbind reverses this: it nulls every bound field on the
 * target, then removes the stored listeners, so the fragment must not touch these fields
 * afterwards. A binding can be unbound only once, and a second unbind throws.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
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
import com.oblarel.NewCloudApp.jiuwei199143.widget.RecyclerViewForScrollView;

/**
 * 购物车
 */
public class CartNewFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets it to null, which also marks that unbinding
   * has already happened.
   */
  private CartNewFragment target;

  /**
   * Each of these holds one clickable view so unbind can detach its listener. The target has no
   * field for tv_delete_manage or iv_message, so two of these are the only references to those
   * views.
   */
  private View view2131297028;
  private View view2131298248;
  private View view2131296854;
  private View view2131297035;
  private View view2131296759;
  private View view2131297009;

  public CartNewFragment_ViewBinding(final CartNewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this description if the id is not under source,
    // so every id here must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tvContinue' and method 'onClick'");
    target.tvContinue = Utils.castView(view, R.id.tv_continue, "field 'tvContinue'", TextView.class);
    view2131297028 = view;
    // Every listener forwards the tapped view to the same target.onClick, so that method has to
    // tell the six views apart by the view it receives. The debouncing base class drops repeat
    // taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are found and cast in a single call.
    target.llCartEmpty = Utils.findRequiredViewAsType(source, R.id.ll_cart_empty, "field 'llCartEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_cart_select_all, "field 'tbCartSelectAll' and method 'onClick'");
    target.tbCartSelectAll = Utils.castView(view, R.id.rb_cart_select_all, "field 'tbCartSelectAll'", RadioButton.class);
    view2131298248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cart_submit, "field 'tvCartSubmit' and method 'onClick'");
    target.tvCartSubmit = Utils.castView(view, R.id.tv_cart_submit, "field 'tvCartSubmit'", TextView.class);
    view2131296854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gBoutique = Utils.findRequiredViewAsType(source, R.id.gv_boutique, "field 'gBoutique'", GridViewForScrollView.class);
    target.rlBt = Utils.findRequiredViewAsType(source, R.id.rl_bt, "field 'rlBt'", RelativeLayout.class);
    target.tvPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_price_all, "field 'tvPriceAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cart_manage, "field 'tvCartManage' and method 'onClick'");
    target.tvCartManage = Utils.castView(view, R.id.tv_cart_manage, "field 'tvCartManage'", TextView.class);
    view2131297035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llManage = Utils.findRequiredViewAsType(source, R.id.ll_manage, "field 'llManage'", LinearLayout.class);
    target.rlBuy = Utils.findRequiredViewAsType(source, R.id.rl_buy, "field 'rlBuy'", RelativeLayout.class);
    target.tvEconomize = Utils.findRequiredViewAsType(source, R.id.tv_economize, "field 'tvEconomize'", TextView.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    target.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvMessageNum'", TextView.class);
    target.rlNotification = Utils.findRequiredViewAsType(source, R.id.rl_notification, "field 'rlNotification'", RelativeLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.rvNewCart = Utils.findRequiredViewAsType(source, R.id.rv_new_cart, "field 'rvNewCart'", RecyclerViewForScrollView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecommendRecyclerView, "field 'mRecyclerView'", RecyclerViewForScrollView.class);
    target.exchangeList = Utils.findRequiredViewAsType(source, R.id.exchange_list, "field 'exchangeList'", RecyclerViewForScrollView.class);
    target.exchangeIcon = Utils.findRequiredViewAsType(source, R.id.exchange_icon, "field 'exchangeIcon'", ImageView.class);
    target.exchangeTitle = Utils.findRequiredViewAsType(source, R.id.exchange_title, "field 'exchangeTitle'", TextView.class);
    target.exchangeLayout = Utils.findRequiredViewAsType(source, R.id.exchange_layout, "field 'exchangeLayout'", LinearLayout.class);
    target.signText = Utils.findRequiredViewAsType(source, R.id.sign_text, "field 'signText'", TextView.class);
    target.detailText = Utils.findRequiredViewAsType(source, R.id.detail_text, "field 'detailText'", TextView.class);
    target.topSign = Utils.findRequiredViewAsType(source, R.id.top_sign, "field 'topSign'", ConstraintLayout.class);
    // Bound only for its click; no field on the target receives this view.
    view = Utils.findRequiredView(source, R.id.tv_delete_manage, "method 'onClick'");
    view2131297009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'onClick'");
    view2131296759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CartNewFragment target = this.target;
    // Guards against a second unbind on a binding that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the guard trips on any later call; the remaining steps work
    // on the local copy.
    this.target = null;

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
    target.tvEconomize = null;
    target.tvHistory = null;
    target.tvMessageNum = null;
    target.rlNotification = null;
    target.mSmartRefreshLayout = null;
    target.rvNewCart = null;
    target.mRecyclerView = null;
    target.exchangeList = null;
    target.exchangeIcon = null;
    target.exchangeTitle = null;
    target.exchangeLayout = null;
    target.signText = null;
    target.detailText = null;
    target.topSign = null;

    // Detaching the listeners releases the anonymous listeners, each of which captures the target
    // fragment. The stored view fields are then nulled for the same reason.
    view2131297028.setOnClickListener(null);
    view2131297028 = null;
    view2131298248.setOnClickListener(null);
    view2131298248 = null;
    view2131296854.setOnClickListener(null);
    view2131296854 = null;
    view2131297035.setOnClickListener(null);
    view2131297035 = null;
    view2131297009.setOnClickListener(null);
    view2131297009 = null;
    view2131296759.setOnClickListener(null);
    view2131296759 = null;
  }
}
