/*
 * Looks up the activity's layout views by id, stores them in its fields, and routes clicks on
 * ll_my_money and ll_buy_record to onViewClicked. The one-argument constructor searches the
 * window's decor view; the two-argument one searches any given root. unbind nulls the fields and
 * detaches both click listeners, and can run only once: a second call throws
 * IllegalStateException.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

public class DebMoneySpecAreaActivity_ViewBinding implements Unbinder {
  private DebMoneySpecAreaActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * own fields are nulled.
   */
  private View viewLlMyMoney;
  private View viewLlBuyRecord;

  @UiThread
  public DebMoneySpecAreaActivity_ViewBinding(DebMoneySpecAreaActivity target) {
    // Uses the window's decor view as the root, so the whole content view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DebMoneySpecAreaActivity_ViewBinding(final DebMoneySpecAreaActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field when the id is missing or the view has another
    // type, so a layout mismatch fails at bind time rather than later.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.spingView = Utils.findRequiredViewAsType(source, R.id.spingView, "field 'spingView'", SmartRefreshLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", ImmersionTitleView.class);
    target.viewTitleLine = Utils.findRequiredView(source, R.id.view_title_line, "field 'viewTitleLine'");
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // One lookup serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.ll_my_money, "field 'llMyMoney' and method 'onViewClicked'");
    target.llMyMoney = Utils.castView(view, R.id.ll_my_money, "field 'llMyMoney'", LinearLayout.class);
    viewLlMyMoney = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still being
    // handled, so rapid taps open only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy_record, "field 'llBuyRecord' and method 'onViewClicked'");
    target.llBuyRecord = Utils.castView(view, R.id.ll_buy_record, "field 'llBuyRecord'", LinearLayout.class);
    viewLlBuyRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivOpenBanner = Utils.findRequiredViewAsType(source, R.id.iv_open_banner, "field 'ivOpenBanner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DebMoneySpecAreaActivity target = this.target;
    // Guards against a second unbind, after which target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.spingView = null;
    target.titleView = null;
    target.viewTitleLine = null;
    target.tvMoney = null;
    target.llMyMoney = null;
    target.llBuyRecord = null;
    target.ivOpenBanner = null;

    // Removing the listeners drops the views' references to the activity through target.
    viewLlMyMoney.setOnClickListener(null);
    viewLlMyMoney = null;
    viewLlBuyRecord.setOnClickListener(null);
    viewLlBuyRecord = null;
  }
}
