/*
 * Binds OtherBlankFragment's grid and refresh-layout fields to views found in an inflated layout,
 * and later clears them. The constructor does the lookups and unbind releases them; unbind may run
 * only once per binding.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.HeaderGridView;

public class OtherBlankFragment_ViewBinding implements Unbinder {
  private OtherBlankFragment target;

  /**
   * Both views are required: a lookup fails with an error quoting the field text if the view is
   * absent or has another type.
   */
  public OtherBlankFragment_ViewBinding(OtherBlankFragment target, View source) {
    this.target = target;

    target.GvRecommendList = Utils.findRequiredViewAsType(source, R.id.Gv_recommend_list, "field 'GvRecommendList'", HeaderGridView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OtherBlankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.GvRecommendList = null;
    target.mSmartRefreshLayout = null;
  }
}
