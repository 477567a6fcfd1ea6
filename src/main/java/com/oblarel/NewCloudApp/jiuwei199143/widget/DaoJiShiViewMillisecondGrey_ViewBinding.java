/*
 * Fills the @BindView fields of DaoJiShiViewMillisecondGrey with views from its inflated layout
 * when ButterKnife.bind runs, and nulls them again on unbind; tv_3 is not looked up.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class DaoJiShiViewMillisecondGrey_ViewBinding implements Unbinder {
  private DaoJiShiViewMillisecondGrey target;

  /**
   * The view is its own source, so ids are looked up among its own children.
   */
  public DaoJiShiViewMillisecondGrey_ViewBinding(DaoJiShiViewMillisecondGrey target) {
    this(target, target);
  }

  public DaoJiShiViewMillisecondGrey_ViewBinding(DaoJiShiViewMillisecondGrey target, View source) {
    this.target = target;

    // Each lookup requires a TextView with that id; the quoted field name appears in the error
    // ButterKnife raises if the view is missing or of another type.
    target.mTVShi = Utils.findRequiredViewAsType(source, R.id.tv_daojishiview_shi, "field 'mTVShi'", TextView.class);
    target.mTVFen = Utils.findRequiredViewAsType(source, R.id.tv_daojishiview_fen, "field 'mTVFen'", TextView.class);
    target.mtVMiao = Utils.findRequiredViewAsType(source, R.id.tv_daojishiview_miao, "field 'mtVMiao'", TextView.class);
    target.mtvHaoMiao = Utils.findRequiredViewAsType(source, R.id.tv_daojishiview_millisecond, "field 'mtvHaoMiao'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
  }

  @Override
  public void unbind() {
    DaoJiShiViewMillisecondGrey target = this.target;
    // A second unbind throws instead of doing nothing, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTVShi = null;
    target.mTVFen = null;
    target.mtVMiao = null;
    target.mtvHaoMiao = null;
    target.tv1 = null;
    target.tv2 = null;
  }
}
