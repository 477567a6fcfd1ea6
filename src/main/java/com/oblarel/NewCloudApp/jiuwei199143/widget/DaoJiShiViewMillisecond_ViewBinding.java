/*
 * Fills the seven @BindView fields of DaoJiShiViewMillisecond with views from its inflated layout
 * when ButterKnife.bind runs, and nulls them again on unbind.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class DaoJiShiViewMillisecond_ViewBinding implements Unbinder {
  private DaoJiShiViewMillisecond target;

  /**
   * The view serves as its own source, so ids are searched among its children.
   */
  public DaoJiShiViewMillisecond_ViewBinding(DaoJiShiViewMillisecond target) {
    this(target, target);
  }

  public DaoJiShiViewMillisecond_ViewBinding(DaoJiShiViewMillisecond target, View source) {
    this.target = target;

    // Each view must exist and be a TextView; otherwise ButterKnife throws, with the quoted field
    // name in the message.
    target.mTVShi = Utils.findRequiredViewAsType(source, R.id.tv_daojishiview_shi, "field 'mTVShi'", TextView.class);
    target.mTVFen = Utils.findRequiredViewAsType(source, R.id.tv_daojishiview_fen, "field 'mTVFen'", TextView.class);
    target.mtVMiao = Utils.findRequiredViewAsType(source, R.id.tv_daojishiview_miao, "field 'mtVMiao'", TextView.class);
    target.mtvHaoMiao = Utils.findRequiredViewAsType(source, R.id.tv_daojishiview_millisecond, "field 'mtvHaoMiao'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    // tv3 is required as well, so the layout must contain tv_3.
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
  }

  @Override
  public void unbind() {
    DaoJiShiViewMillisecond target = this.target;
    // Guards against a second unbind, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTVShi = null;
    target.mTVFen = null;
    target.mtVMiao = null;
    target.mtvHaoMiao = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
  }
}
