/*
 * Connects MainActivity to its layout. For each of six TextViews it finds the required view by id,
 * casts it into the matching activity field, keeps the raw view in a private field and attaches a
 * debouncing listener that forwards to the activity's onClick. The constructor and unbind form a
 * pair, and unbind may run only once. unbind nulls the six activity fields first, then detaches
 * every listener through the views kept here; those private fields exist only so unbind can reach
 * the views again.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

/**
 * Binds the red packet and the five bottom tabs of MainActivity and sends their clicks to
 * onClick. unbind undoes both.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; once it is null, the binding counts as released.
   */
  private MainActivity target;

  /**
   * The red packet view (tv_red_pkg), kept only so unbind can remove its listener. The next five
   * fields do the same for tab_home, tab_classify, tab_discover, tab_cart and tab_me, in that
   * order.
   */
  private View view2131363960;

  private View view2131363700;

  private View view2131363698;

  private View view2131363699;

  private View view2131363697;

  private View view2131363701;

  public MainActivity_ViewBinding(MainActivity target) {
    // With no explicit root, the window's decor view is searched, so the ids may sit anywhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, so a layout without
    // tv_red_pkg fails here rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_red_pkg, "field 'tvRedPkg' and method 'onClick'");
    // castView checks the found view against TextView and uses the same description in its error
    // if the type differs.
    target.tvRedPkg = Utils.castView(view, R.id.tv_red_pkg, "field 'tvRedPkg'", TextView.class);
    view2131363960 = view;
    // DebouncingOnClickListener drops a rapid repeat click. All six views share one onClick, which
    // has to tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each tab follows the same find, cast, keep and listen sequence as the red packet.
    view = Utils.findRequiredView(source, R.id.tab_home, "field 'tabHome' and method 'onClick'");
    target.tabHome = Utils.castView(view, R.id.tab_home, "field 'tabHome'", TextView.class);
    view2131363700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_classify, "field 'tabClassify' and method 'onClick'");
    target.tabClassify = Utils.castView(view, R.id.tab_classify, "field 'tabClassify'", TextView.class);
    view2131363698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_discover, "field 'tabDiscover' and method 'onClick'");
    target.tabDiscover = Utils.castView(view, R.id.tab_discover, "field 'tabDiscover'", TextView.class);
    view2131363699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_cart, "field 'tabCart' and method 'onClick'");
    target.tabCart = Utils.castView(view, R.id.tab_cart, "field 'tabCart'", TextView.class);
    view2131363697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_me, "field 'tabMe' and method 'onClick'");
    target.tabMe = Utils.castView(view, R.id.tab_me, "field 'tabMe'", TextView.class);
    view2131363701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the binding is marked released even if a later step throws.
    this.target = null;

    target.tvRedPkg = null;
    target.tabHome = null;
    target.tabClassify = null;
    target.tabDiscover = null;
    target.tabCart = null;
    target.tabMe = null;

    // Detaching each listener drops its closure's reference to the activity, and then the view
    // reference here is released too.
    view2131363960.setOnClickListener(null);
    view2131363960 = null;
    view2131363700.setOnClickListener(null);
    view2131363700 = null;
    view2131363698.setOnClickListener(null);
    view2131363698 = null;
    view2131363699.setOnClickListener(null);
    view2131363699 = null;
    view2131363697.setOnClickListener(null);
    view2131363697 = null;
    view2131363701.setOnClickListener(null);
    view2131363701 = null;
  }
}
