/*
 * Connects a GetGoodDetail screen's views to its fields and click handler, and later detaches
 * them. The constructor finds title, list and rule by id under the source view and fails when any
 * one is missing. Clicks on rule and back go through debouncing listeners to target.onClick. It
 * keeps both clicked views so that unbind can remove their listeners after it clears the three
 * fields.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class GetGoodDetail_ViewBinding implements Unbinder {
  private GetGoodDetail target;

  private View view2131363458;

  private View view2131361922;

  /**
   * Uses the window's decor view as the root that is searched for every id.
   */
  public GetGoodDetail_ViewBinding(GetGoodDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  public GetGoodDetail_ViewBinding(final GetGoodDetail target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rule, "field 'rule' and method 'onClick'");
    target.rule = Utils.castView(view, R.id.rule, "field 'rule'", TextView.class);
    // Kept so that unbind can detach the click listener from this view.
    view2131363458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The back view gets only the click handler; no field holds it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131361922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GetGoodDetail target = this.target;
    // Unbinding twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.list = null;
    target.rule = null;

    view2131363458.setOnClickListener(null);
    view2131363458 = null;
    view2131361922.setOnClickListener(null);
    view2131361922 = null;
  }
}
