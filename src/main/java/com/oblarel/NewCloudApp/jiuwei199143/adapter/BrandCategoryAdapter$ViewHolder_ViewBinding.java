/*
 * Binds the cover image and the inner RecyclerView of a brand category row into
 * BrandCategoryAdapter.ViewHolder, and nulls both again in unbind.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

@SuppressWarnings("ALL")
public class BrandCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BrandCategoryAdapter.ViewHolder target;

  public BrandCategoryAdapter$ViewHolder_ViewBinding(BrandCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    // list must be bound before the ViewHolder constructor goes on to give it a layout manager and
    // adapter.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BrandCategoryAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.list = null;
  }
}
