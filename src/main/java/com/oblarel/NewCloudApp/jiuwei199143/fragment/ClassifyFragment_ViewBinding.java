/*
 * Connects ClassifyFragment's layout to its fields and routes taps on the search bar and the
 * message icon to its onClick, through debouncing listeners. The constructor finds each id under
 * source and casts it to the field's type, throwing if an id is missing. The two clickable views
 * are kept so that unbind can remove their listeners after nulling the target's fields. A second
 * unbind throws.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.LengthwaysCentreRecycleView;

public class ClassifyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated call is detected.
   */
  private ClassifyFragment target;

  private View view2131297078;
  private View view2131296759;

  public ClassifyFragment_ViewBinding(final ClassifyFragment target, View source) {
    this.target = target;

    View view;
    // The search bar is both a field and a click source, so it is looked up once and used for
    // both.
    view = Utils.findRequiredView(source, R.id.ll_title_search, "field 'llTitleSearch' and method 'onClick'");
    target.llTitleSearch = Utils.castView(view, R.id.ll_title_search, "field 'llTitleSearch'", LinearLayout.class);
    view2131297078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvLeftBrand = Utils.findRequiredViewAsType(source, R.id.rv_left_brand, "field 'rvLeftBrand'", LengthwaysCentreRecycleView.class);
    target.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvMessageNum'", TextView.class);
    target.rlNotification = Utils.findRequiredViewAsType(source, R.id.rl_notification, "field 'rlNotification'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    // The message icon is bound only for its click, and the stored reference is the only one kept.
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
    ClassifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitleSearch = null;
    target.rvLeftBrand = null;
    target.tvMessageNum = null;
    target.rlNotification = null;
    target.tabLayout = null;
    target.list = null;

    // Removing the listeners releases the anonymous listeners that hold the fragment.
    view2131297078.setOnClickListener(null);
    view2131297078 = null;
    view2131296759.setOnClickListener(null);
    view2131296759 = null;
  }
}
