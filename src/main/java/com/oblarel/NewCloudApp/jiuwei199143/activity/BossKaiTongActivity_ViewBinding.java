/*
 * Binds BossKaiTongActivity's list, button and title bar fields to their layout views by id,
 * failing on a missing or mistyped view. unbind nulls them, and a second call throws
 * IllegalStateException.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

public class BossKaiTongActivity_ViewBinding implements Unbinder {
  private BossKaiTongActivity target;

  @UiThread
  public BossKaiTongActivity_ViewBinding(BossKaiTongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossKaiTongActivity_ViewBinding(BossKaiTongActivity target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.kaiTong = Utils.findRequiredViewAsType(source, R.id.kai_tong, "field 'kaiTong'", TextView.class);
    // The field titleView is bound to the id title_bar, so renaming either one means this line
    // must change with it.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleView'", ImmersionTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossKaiTongActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, which is how a repeated unbind is detected.
    this.target = null;

    target.list = null;
    target.kaiTong = null;
    target.titleView = null;
  }
}
