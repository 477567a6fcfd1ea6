/*
 * Connects GiveRecordActivity's tab strip, pager and header image fields to their views by id,
 * failing when any one is missing, and sets them back to null on unbind. The one-argument
 * constructor searches the window's decor view, and unbind throws if it is called a second time.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;

public class GiveRecordActivity_ViewBinding implements Unbinder {
  private GiveRecordActivity target;

  public GiveRecordActivity_ViewBinding(GiveRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GiveRecordActivity_ViewBinding(GiveRecordActivity target, View source) {
    this.target = target;

    target.stMyattention = Utils.findRequiredViewAsType(source, R.id.st_myattention, "field 'stMyattention'", SlidingTabLayout.class);
    target.vpMyattention = Utils.findRequiredViewAsType(source, R.id.vp_myattention, "field 'vpMyattention'", ViewPager.class);
    // ivHead must exist in the layout even when the header request later hides it.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
  }

  @Override
  public void unbind() {
    GiveRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stMyattention = null;
    target.vpMyattention = null;
    target.ivHead = null;
  }
}
