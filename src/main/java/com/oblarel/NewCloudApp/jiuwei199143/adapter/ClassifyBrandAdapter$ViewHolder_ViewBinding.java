/*
 * Connects a brand row holder to its views. The constructor finds the round logo view and the
 * brand name text inside the row view and stores them on the holder, and unbind sets both fields
 * back to null and drops its own reference to the holder.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.CircleImageView;

public class ClassifyBrandAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassifyBrandAdapter.ViewHolder target;

  @UiThread
  public ClassifyBrandAdapter$ViewHolder_ViewBinding(ClassifyBrandAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.civBrand = Utils.findRequiredViewAsType(source, R.id.civ_brand, "field 'civBrand'", CircleImageView.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyBrandAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civBrand = null;
    target.tvBrandName = null;
  }
}
