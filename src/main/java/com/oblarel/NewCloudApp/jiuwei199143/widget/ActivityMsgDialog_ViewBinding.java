/*
 * Binds the five views of ActivityMsgDialog by id into its package-visible fields and clears them
 * again on unbind. The one-argument constructor searches the dialog window's decor view, so the
 * dialog's content must already be set when binding runs.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class ActivityMsgDialog_ViewBinding implements Unbinder {
  private ActivityMsgDialog target;

  @UiThread
  public ActivityMsgDialog_ViewBinding(ActivityMsgDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityMsgDialog_ViewBinding(ActivityMsgDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type. The quoted field
    // name appears in that error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvGoto = Utils.findRequiredViewAsType(source, R.id.tv_goto, "field 'tvGoto'", TextView.class);
    target.rlActicvity = Utils.findRequiredViewAsType(source, R.id.rl_acticvity, "field 'rlActicvity'", RelativeLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityMsgDialog target = this.target;
    // A second call to unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvContent = null;
    target.tvGoto = null;
    target.rlActicvity = null;
    target.ivClose = null;
  }
}
