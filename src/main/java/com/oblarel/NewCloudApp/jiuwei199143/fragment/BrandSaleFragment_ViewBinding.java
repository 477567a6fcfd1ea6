/*
 * Binds the two views BrandSaleFragment takes from its own layout, refresh_layout and
 * brand_category_list, by resource ID and required type, and nulls them on unbind. Unbinding a
 * second time throws because target is cleared first.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;

public class BrandSaleFragment_ViewBinding implements Unbinder {
  private BrandSaleFragment target;

  public BrandSaleFragment_ViewBinding(BrandSaleFragment target, View source) {
    this.target = target;

    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.brand_category_list = Utils.findRequiredViewAsType(source, R.id.brand_category_list, "field 'brand_category_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BrandSaleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.brand_category_list = null;
  }
}
