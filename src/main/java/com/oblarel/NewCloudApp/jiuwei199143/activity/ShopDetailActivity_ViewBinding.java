/*
 * Connects ShopDetailActivity's fields to the views of a layout and sends taps on five of them to
 * the activity's single click handler. The constructor looks up each view by id under a source
 * root, which defaults to the window's decor view, and stores it in the matching activity field. A
 * missing id or a view of the wrong type makes Utils throw, and the message names the field. The
 * five clickable views are also kept in fields here, so that unbind can detach their listeners
 * after nulling every activity field. unbind may run only once after construction.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ShopDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null after unbind, which is how a repeated unbind is detected.
   */
  private ShopDetailActivity target;

  /**
   * Each of these five fields holds one view that got a click listener in the constructor, so
   * unbind can remove that listener again.
   */
  private View view2131362769;

  private View view2131362615;

  private View view2131362526;

  private View view2131362864;

  private View view2131362863;

  /**
   * Binds against the whole window, so every id below must be found somewhere in the activity's
   * inflated content by the time this runs.
   */
  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. target is final so the anonymous listeners can call
   * back into it.
   */
  public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up untyped first, so the same reference can be
    // cast into the activity field and also kept for unbind.
    View view;
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mVpMain = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mVpMain'", ViewPager.class);
    target.mClContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'mClContent'", ConstraintLayout.class);
    target.collapsing = Utils.findRequiredViewAsType(source, R.id.collapsing, "field 'collapsing'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.ivFocus = Utils.findRequiredViewAsType(source, R.id.iv_focus, "field 'ivFocus'", ImageView.class);
    target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tvFocus'", TextView.class);
    // The description names both the field and the method, so a failed lookup reports that the
    // click binding is lost too.
    view = Utils.findRequiredView(source, R.id.ll_focus_layout, "field 'llFocusLayout' and method 'onViewClicked'");
    target.llFocusLayout = Utils.castView(view, R.id.ll_focus_layout, "field 'llFocusLayout'", LinearLayout.class);
    view2131362769 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap reaches
    // onViewClicked once. All five listeners pass the tapped view on, so the activity has to
    // branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_shop, "field 'ivShareShop' and method 'onViewClicked'");
    target.ivShareShop = Utils.castView(view, R.id.iv_share_shop, "field 'ivShareShop'", ImageView.class);
    view2131362615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131362526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups: these views are assigned to fields but get no listener.
    target.llShareBackLayout = Utils.findRequiredViewAsType(source, R.id.ll_share_back_layout, "field 'llShareBackLayout'", LinearLayout.class);
    target.llContentInfoLayout = Utils.findRequiredViewAsType(source, R.id.ll_content_info_layout, "field 'llContentInfoLayout'", LinearLayout.class);
    target.tvShopType = Utils.findRequiredViewAsType(source, R.id.tv_shop_type, "field 'tvShopType'", TextView.class);
    target.tvFocusNum = Utils.findRequiredViewAsType(source, R.id.tv_focus_num, "field 'tvFocusNum'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_topTitle, "field 'tvTopTitle'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.rlTopTitle = Utils.findRequiredViewAsType(source, R.id.rl_topTitle, "field 'rlTopTitle'", RelativeLayout.class);
    target.llTabLayout = Utils.findRequiredViewAsType(source, R.id.ll_tab_layout, "field 'llTabLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_search_top_layout, "field 'llSearchTopLayout' and method 'onViewClicked'");
    target.llSearchTopLayout = Utils.castView(view, R.id.ll_search_top_layout, "field 'llSearchTopLayout'", LinearLayout.class);
    view2131362864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search_layout, "field 'llSearchLayout' and method 'onViewClicked'");
    target.llSearchLayout = Utils.castView(view, R.id.ll_search_layout, "field 'llSearchLayout'", LinearLayout.class);
    view2131362863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Second indicator and tab layout, bound the same way as magic_indicator and ll_tab_layout.
    target.magicIndicator2 = Utils.findRequiredViewAsType(source, R.id.magic_indicator2, "field 'magicIndicator2'", MagicIndicator.class);
    target.llTabLayout2 = Utils.findRequiredViewAsType(source, R.id.ll_tab_layout2, "field 'llTabLayout2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopDetailActivity target = this.target;
    // A second unbind fails loudly instead of doing nothing, because target was cleared by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so any later call sees this binding as released.
    this.target = null;

    target.mMagicIndicator = null;
    target.mVpMain = null;
    target.mClContent = null;
    target.collapsing = null;
    target.appbar = null;
    target.scrollView = null;
    target.tvShopName = null;
    target.ivFocus = null;
    target.tvFocus = null;
    target.llFocusLayout = null;
    target.ivShareShop = null;
    target.ivClose = null;
    target.llShareBackLayout = null;
    target.llContentInfoLayout = null;
    target.tvShopType = null;
    target.tvFocusNum = null;
    target.toolbar = null;
    target.ivBack = null;
    target.tvTopTitle = null;
    target.ivShare = null;
    target.rlTopTitle = null;
    target.llTabLayout = null;
    target.llSearchTopLayout = null;
    target.llSearchLayout = null;
    target.magicIndicator2 = null;
    target.llTabLayout2 = null;

    // Each listener holds the activity through target. Removing them stops the views from keeping
    // the activity reachable after unbind.
    view2131362769.setOnClickListener(null);
    view2131362769 = null;
    view2131362615.setOnClickListener(null);
    view2131362615 = null;
    view2131362526.setOnClickListener(null);
    view2131362526 = null;
    view2131362864.setOnClickListener(null);
    view2131362864 = null;
    view2131362863.setOnClickListener(null);
    view2131362863 = null;
  }
}
