/*
 * Binds DaoJiShiViewGroup's three countdown text views by id into its package-private fields, and
 * clears them on unbind. It holds the target until unbind sets it to null.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class DaoJiShiViewGroup_ViewBinding implements Unbinder {
  private DaoJiShiViewGroup target;

  public DaoJiShiViewGroup_ViewBinding(DaoJiShiViewGroup target) {
    // With no separate source, lookups start from the target view itself.
    this(target, target);
  }

  public DaoJiShiViewGroup_ViewBinding(DaoJiShiViewGroup target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent from the inflated layout or is not a TextView.
    target.mTVShi = Utils.findRequiredViewAsType(source, R.id.tv_daojishiview_shi, "field 'mTVShi'", TextView.class);
    target.mTVFen = Utils.findRequiredViewAsType(source, R.id.tv_daojishiview_fen, "field 'mTVFen'", TextView.class);
    target.mtVMiao = Utils.findRequiredViewAsType(source, R.id.tv_daojishiview_miao, "field 'mtVMiao'", TextView.class);
  }

  @Override
  public void unbind() {
    DaoJiShiViewGroup target = this.target;
    // Unbinding twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTVShi = null;
    target.mTVFen = null;
    target.mtVMiao = null;
  }
}
