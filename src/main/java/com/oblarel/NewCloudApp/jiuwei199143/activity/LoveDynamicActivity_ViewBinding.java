/*
 * Binds the activity's four views by their ids onto its fields, taking them from the window's
 * decor view unless a source view is given. unbind nulls those same four fields and throws if it
 * is called a second time.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

public class LoveDynamicActivity_ViewBinding implements Unbinder {
  private LoveDynamicActivity target;

  /**
   * Uses the window's decor view as the source, so the content view must already be set.
   */
  @UiThread
  public LoveDynamicActivity_ViewBinding(LoveDynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoveDynamicActivity_ViewBinding(LoveDynamicActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has the wrong type; the quoted
    // field name is used in that error.
    target.rvLovedynamic = Utils.findRequiredViewAsType(source, R.id.rv_lovedynamic, "field 'rvLovedynamic'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mImmersionTitleView = Utils.findRequiredViewAsType(source, R.id.mImmersionTitleView, "field 'mImmersionTitleView'", ImmersionTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoveDynamicActivity target = this.target;
    // The target is cleared on the first call, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLovedynamic = null;
    target.ivEmpty = null;
    target.mSmartRefreshLayout = null;
    target.mImmersionTitleView = null;
  }
}
