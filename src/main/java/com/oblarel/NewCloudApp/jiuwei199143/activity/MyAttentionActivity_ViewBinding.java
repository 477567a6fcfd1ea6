/*
 * Finds the tab strip and view pager of MyAttentionActivity in the given root view and assigns
 * them to the activity's fields. unbind clears them once and throws if it is called again.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;

public class MyAttentionActivity_ViewBinding implements Unbinder {
  private MyAttentionActivity target;

  /**
   * Searches from the window's decor view, so setContentView has to have run before this call.
   */
  public MyAttentionActivity_ViewBinding(MyAttentionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Either lookup throws if the id is missing or the view has a different type.
   */
  public MyAttentionActivity_ViewBinding(MyAttentionActivity target, View source) {
    this.target = target;

    target.stMyattention = Utils.findRequiredViewAsType(source, R.id.st_myattention, "field 'stMyattention'", SlidingTabLayout.class);
    target.vpMyattention = Utils.findRequiredViewAsType(source, R.id.vp_myattention, "field 'vpMyattention'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyAttentionActivity target = this.target;
    // A null target here means unbind already ran, so a second call fails loudly instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stMyattention = null;
    target.vpMyattention = null;
  }
}
