/*
 * Wires GoodMoneyDetailActivity's annotated fields to views found under a root view, and routes
 * clicks on three views to its onViewClicked. The constructor fills every field and registers
 * listeners on the buy, back and share views, keeping those views in fields. unbind reverses this,
 * and it can run only once per binding.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.MyListView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ObservableScrollView;
import com.youth.banner.Banner;

public class GoodMoneyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; that null is how a second unbind is detected.
   */
  private GoodMoneyDetailActivity target;

  /**
   * Buy button, kept so unbind can remove its click listener.
   */
  private View view2131361979;

  /**
   * Back layout; it has no field on the activity and is kept here only for unbind.
   */
  private View view2131362732;

  /**
   * Share layout, kept for the same reason as the back layout.
   */
  private View view2131362870;

  /**
   * Uses the window's decor view as the root, so lookups search the activity's whole window.
   */
  public GoodMoneyDetailActivity_ViewBinding(GoodMoneyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodMoneyDetailActivity_ViewBinding(final GoodMoneyDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is absent or the view
    // has the wrong type, so a layout change fails at bind time instead of later.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ImmersionTitleView.class);
    target.viewTitleLine = Utils.findRequiredView(source, R.id.view_title_line, "field 'viewTitleLine'");
    target.bannerYouth = Utils.findRequiredViewAsType(source, R.id.my_banner, "field 'bannerYouth'", Banner.class);
    target.tvManagerPrice = Utils.findRequiredViewAsType(source, R.id.tv_manager_price, "field 'tvManagerPrice'", TextView.class);
    target.tvCommonPrice = Utils.findRequiredViewAsType(source, R.id.tv_common_price, "field 'tvCommonPrice'", TextView.class);
    target.rlCommonGoodPrice = Utils.findRequiredViewAsType(source, R.id.rl_common_good_price, "field 'rlCommonGoodPrice'", LinearLayout.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodDesc = Utils.findRequiredViewAsType(source, R.id.tv_good_desc, "field 'tvGoodDesc'", TextView.class);
    target.productPicCharListView = Utils.findRequiredViewAsType(source, R.id.product_pic_char_list_view, "field 'productPicCharListView'", MyListView.class);
    target.goodElementListView = Utils.findRequiredViewAsType(source, R.id.good_element_list_view, "field 'goodElementListView'", MyListView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
    // btn_buy is both a field and a click target, so it is looked up once, cast for the field and
    // remembered for unbind.
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onViewClicked'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
    view2131361979 = view;
    // The debouncing listener drops a click that arrives before the previous click's reset has
    // run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llAddBuyLayout = Utils.findRequiredViewAsType(source, R.id.ll_add_buy_layout, "field 'llAddBuyLayout'", LinearLayout.class);
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
    target.tvRemainMoney = Utils.findRequiredViewAsType(source, R.id.tv_remain_money, "field 'tvRemainMoney'", TextView.class);
    target.tvDisplaySaled = Utils.findRequiredViewAsType(source, R.id.tv_display_saled, "field 'tvDisplaySaled'", TextView.class);
    target.ivEmpty = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty'");
    // The back and share views are found only for their listeners; onViewClicked tells all three
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_back_layout, "method 'onViewClicked'");
    view2131362732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_layout, "method 'onViewClicked'");
    view2131362870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears every bound field so the activity no longer refers to its views.
   */
  @Override public void unbind() {
    GoodMoneyDetailActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.viewTitleLine = null;
    target.bannerYouth = null;
    target.tvManagerPrice = null;
    target.tvCommonPrice = null;
    target.rlCommonGoodPrice = null;
    target.tvGoodName = null;
    target.tvGoodDesc = null;
    target.productPicCharListView = null;
    target.goodElementListView = null;
    target.scrollView = null;
    target.btnBuy = null;
    target.llAddBuyLayout = null;
    target.llBottomLayout = null;
    target.tvRemainMoney = null;
    target.tvDisplaySaled = null;
    target.ivEmpty = null;

    // Removing each listener drops the anonymous listener, which holds a reference to the
    // activity, from the view.
    view2131361979.setOnClickListener(null);
    view2131361979 = null;
    view2131362732.setOnClickListener(null);
    view2131362732 = null;
    view2131362870.setOnClickListener(null);
    view2131362870 = null;
  }
}
