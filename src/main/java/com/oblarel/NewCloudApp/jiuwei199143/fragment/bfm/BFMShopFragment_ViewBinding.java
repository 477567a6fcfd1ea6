/*
 * Connects BFMShopFragment's view fields to views found by id in the inflated layout and sends
 * clicks on five of them to the fragment's onClick. The constructor does all lookups, throwing if
 * a required id is missing or has the wrong type. It keeps each clickable view so that unbind can
 * detach its listener later. unbind clears every field and listener and may run only once.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment.bfm;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;

public class BFMShopFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private BFMShopFragment target;

  private View view2131363458;

  private View view2131362055;

  private View view2131361909;

  private View view2131362129;

  private View view2131363556;

  /**
   * Lookups run in a fixed order over the given root view, and each listener captures the target
   * so clicks reach its onClick.
   */
  public BFMShopFragment_ViewBinding(final BFMShopFragment target, View source) {
    this.target = target;

    View view;
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rule, "field 'rule' and method 'onClick'");
    target.rule = Utils.castView(view, R.id.rule, "field 'rule'", TextView.class);
    view2131363458 = view;
    // DebouncingOnClickListener drops rapid repeat taps before forwarding the view to onClick,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'totalMoney'", TextView.class);
    target.daiKuan = Utils.findRequiredViewAsType(source, R.id.dai_kuan, "field 'daiKuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onClick'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    view2131362055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_select, "field 'allSelect' and method 'onClick'");
    target.allSelect = Utils.castView(view, R.id.all_select, "field 'allSelect'", ImageView.class);
    view2131361909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", ConstraintLayout.class);
    target.keYong = Utils.findRequiredViewAsType(source, R.id.ke_yong, "field 'keYong'", TextView.class);
    target.totalText = Utils.findRequiredViewAsType(source, R.id.total_text, "field 'totalText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onClick'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
    view2131362129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // select_text gets only a listener and no field, so it toggles select-all without the fragment
    // holding the view.
    view = Utils.findRequiredView(source, R.id.select_text, "method 'onClick'");
    view2131363556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BFMShopFragment target = this.target;
    // A second unbind call fails here, because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields makes any later access from the fragment throw NullPointerException
    // rather than touch released views.
    target.list = null;
    target.title = null;
    target.rule = null;
    target.totalMoney = null;
    target.daiKuan = null;
    target.commit = null;
    target.allSelect = null;
    target.topLayout = null;
    target.keYong = null;
    target.totalText = null;
    target.delete = null;
    target.emptyView = null;
    target.back = null;
    target.refreshLayout = null;

    // Removing the listeners means the views no longer reference the fragment.
    view2131363458.setOnClickListener(null);
    view2131363458 = null;
    view2131362055.setOnClickListener(null);
    view2131362055 = null;
    view2131361909.setOnClickListener(null);
    view2131361909 = null;
    view2131362129.setOnClickListener(null);
    view2131362129 = null;
    view2131363556.setOnClickListener(null);
    view2131363556 = null;
  }
}
