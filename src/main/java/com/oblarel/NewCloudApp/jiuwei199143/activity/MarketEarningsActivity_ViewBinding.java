/*
 * Connects the views of a MarketEarningsActivity layout to the activity's fields and routes seven
 * clickable views to the activity's single onClick method. The constructor runs once per binding:
 * it looks each view up under the given root, casts it to the declared type, and stores it on the
 * target. For the clickable views it also keeps a private reference, so that unbind can detach
 * their listeners later. unbind reverses this once, nulling every target field and listener, and
 * throws if it is called a second time.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class MarketEarningsActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; it is set to null by unbind, and that null is what marks the
   * binding as cleared.
   */
  private MarketEarningsActivity target;

  /**
   * The seven view fields (four hint images and three look texts) are kept only so unbind can
   * remove the click listeners that the constructor attached.
   */
  private View view2131362554;

  private View view2131364028;

  private View view2131362555;

  private View view2131364029;

  private View view2131362556;

  private View view2131364030;

  private View view2131362557;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's whole window
   * hierarchy can be found; the window must already hold the inflated layout.
   */
  public MarketEarningsActivity_ViewBinding(MarketEarningsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing under source or the view has the wrong type,
   * and the message names the field. A layout without any one of these ids therefore fails here
   * instead of leaving a null field for later code to trip over.
   */
  public MarketEarningsActivity_ViewBinding(final MarketEarningsActivity target, View source) {
    this.target = target;

    View view;
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvLastmonthall = Utils.findRequiredViewAsType(source, R.id.tv_lastmonthall, "field 'tvLastmonthall'", TextView.class);
    target.tvCurrentmonthall = Utils.findRequiredViewAsType(source, R.id.tv_currentmonthall, "field 'tvCurrentmonthall'", TextView.class);
    target.tvAccumulatemonthall = Utils.findRequiredViewAsType(source, R.id.tv_accumulatemonthall, "field 'tvAccumulatemonthall'", TextView.class);
    target.tvEarnings1 = Utils.findRequiredViewAsType(source, R.id.tv_earnings1, "field 'tvEarnings1'", TextView.class);
    // Clickable views are first found as a plain View, so the same object can be both cast into
    // the typed field and kept as a listener holder.
    view = Utils.findRequiredView(source, R.id.iv_hint_1, "field 'ivHint1' and method 'onClick'");
    target.ivHint1 = Utils.castView(view, R.id.iv_hint_1, "field 'ivHint1'", ImageView.class);
    view2131362554 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled.
    // Every clickable view forwards the clicked view itself, so the activity's onClick has to tell
    // the seven sources apart by the view it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look1, "field 'tvLook1' and method 'onClick'");
    target.tvLook1 = Utils.castView(view, R.id.tv_look1, "field 'tvLook1'", TextView.class);
    view2131364028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // view1 through view4 are bound as plain View with no cast, so any widget type with these ids
    // is accepted.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.lastMonthPSaleCount = Utils.findRequiredViewAsType(source, R.id.last_month_p_sale_count, "field 'lastMonthPSaleCount'", TextView.class);
    target.thisMonthPSaleCount = Utils.findRequiredViewAsType(source, R.id.this_month_p_sale_count, "field 'thisMonthPSaleCount'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.pSaleCount = Utils.findRequiredViewAsType(source, R.id.p_sale_count, "field 'pSaleCount'", TextView.class);
    target.llParent1 = Utils.findRequiredViewAsType(source, R.id.ll_parent_1, "field 'llParent1'", LinearLayout.class);
    target.tvEarnings2 = Utils.findRequiredViewAsType(source, R.id.tv_earnings2, "field 'tvEarnings2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_hint_2, "field 'ivHint2' and method 'onClick'");
    target.ivHint2 = Utils.castView(view, R.id.iv_hint_2, "field 'ivHint2'", ImageView.class);
    view2131362555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look2, "field 'tvLook2' and method 'onClick'");
    target.tvLook2 = Utils.castView(view, R.id.tv_look2, "field 'tvLook2'", TextView.class);
    view2131364029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.lastMonthDSaleCount = Utils.findRequiredViewAsType(source, R.id.last_month_d_sale_count, "field 'lastMonthDSaleCount'", TextView.class);
    target.thisMonthDSaleCount = Utils.findRequiredViewAsType(source, R.id.this_month_d_sale_count, "field 'thisMonthDSaleCount'", TextView.class);
    target.dSaleCount = Utils.findRequiredViewAsType(source, R.id.d_sale_count, "field 'dSaleCount'", TextView.class);
    target.llParent2 = Utils.findRequiredViewAsType(source, R.id.ll_parent_2, "field 'llParent2'", LinearLayout.class);
    target.tvEarnings3 = Utils.findRequiredViewAsType(source, R.id.tv_earnings3, "field 'tvEarnings3'", TextView.class);
    // The third section follows the same pattern as the first two, with one hint image and one
    // look text, both clickable.
    view = Utils.findRequiredView(source, R.id.iv_hint_3, "field 'ivHint3' and method 'onClick'");
    target.ivHint3 = Utils.castView(view, R.id.iv_hint_3, "field 'ivHint3'", ImageView.class);
    view2131362556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look3, "field 'tvLook3' and method 'onClick'");
    target.tvLook3 = Utils.castView(view, R.id.tv_look3, "field 'tvLook3'", TextView.class);
    view2131364030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.lastMonthAllTeamMoney = Utils.findRequiredViewAsType(source, R.id.last_month_all_team_money, "field 'lastMonthAllTeamMoney'", TextView.class);
    target.thisMonthAllTeamMoney = Utils.findRequiredViewAsType(source, R.id.this_month_all_team_money, "field 'thisMonthAllTeamMoney'", TextView.class);
    target.allTeamMoney = Utils.findRequiredViewAsType(source, R.id.all_team_money, "field 'allTeamMoney'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    target.llParent3 = Utils.findRequiredViewAsType(source, R.id.ll_parent_3, "field 'llParent3'", LinearLayout.class);
    target.tvEarnings4 = Utils.findRequiredViewAsType(source, R.id.tv_earnings4, "field 'tvEarnings4'", TextView.class);
    // The fourth section has a clickable hint image but no look text, which is why there are seven
    // listener fields instead of eight.
    view = Utils.findRequiredView(source, R.id.iv_hint_4, "field 'ivHint4' and method 'onClick'");
    target.ivHint4 = Utils.castView(view, R.id.iv_hint_4, "field 'ivHint4'", ImageView.class);
    view2131362557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.lastMonthSaveMoney = Utils.findRequiredViewAsType(source, R.id.last_month_save_money, "field 'lastMonthSaveMoney'", TextView.class);
    target.thisMonthSaveMoney = Utils.findRequiredViewAsType(source, R.id.this_month_save_money, "field 'thisMonthSaveMoney'", TextView.class);
    target.saveMoney = Utils.findRequiredViewAsType(source, R.id.save_money, "field 'saveMoney'", TextView.class);
    target.llParent4 = Utils.findRequiredViewAsType(source, R.id.ll_parent_4, "field 'llParent4'", LinearLayout.class);
    // The two target text views are bound last; they are plain fields with no click handling, so
    // nothing else depends on this order.
    target.pSaleCountTarget = Utils.findRequiredViewAsType(source, R.id.p_sale_count_target, "field 'pSaleCountTarget'", TextView.class);
    target.dSaleCountTarget = Utils.findRequiredViewAsType(source, R.id.d_sale_count_target, "field 'dSaleCountTarget'", TextView.class);
  }

  /**
   * Reads target into a local before clearing the field, so the fields can still be nulled after
   * this.target has already been reset.
   */
  @Override
  public void unbind() {
    MarketEarningsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated or concurrent second call reaches the throw above
    // rather than nulling everything again.
    this.target = null;

    // Nulling the fields stops the activity from holding views after teardown; any later use of
    // these fields by the activity will then fail with a NullPointerException.
    target.tvHint = null;
    target.tvLastmonthall = null;
    target.tvCurrentmonthall = null;
    target.tvAccumulatemonthall = null;
    target.tvEarnings1 = null;
    target.ivHint1 = null;
    target.tvLook1 = null;
    target.view1 = null;
    target.lastMonthPSaleCount = null;
    target.thisMonthPSaleCount = null;
    target.ll2 = null;
    target.pSaleCount = null;
    target.llParent1 = null;
    target.tvEarnings2 = null;
    target.ivHint2 = null;
    target.tvLook2 = null;
    target.view2 = null;
    target.lastMonthDSaleCount = null;
    target.thisMonthDSaleCount = null;
    target.dSaleCount = null;
    target.llParent2 = null;
    target.tvEarnings3 = null;
    target.ivHint3 = null;
    target.tvLook3 = null;
    target.view3 = null;
    target.lastMonthAllTeamMoney = null;
    target.thisMonthAllTeamMoney = null;
    target.allTeamMoney = null;
    target.ll3 = null;
    target.llParent3 = null;
    target.tvEarnings4 = null;
    target.ivHint4 = null;
    target.view4 = null;
    target.lastMonthSaveMoney = null;
    target.thisMonthSaveMoney = null;
    target.saveMoney = null;
    target.llParent4 = null;
    target.pSaleCountTarget = null;
    target.dSaleCountTarget = null;

    // Removing each listener breaks the link from the view back to the target through the
    // anonymous listener, and then the held view reference is dropped.
    view2131362554.setOnClickListener(null);
    view2131362554 = null;
    view2131364028.setOnClickListener(null);
    view2131364028 = null;
    view2131362555.setOnClickListener(null);
    view2131362555 = null;
    view2131364029.setOnClickListener(null);
    view2131364029 = null;
    view2131362556.setOnClickListener(null);
    view2131362556 = null;
    view2131364030.setOnClickListener(null);
    view2131364030 = null;
    view2131362557.setOnClickListener(null);
    view2131362557 = null;
  }
}
