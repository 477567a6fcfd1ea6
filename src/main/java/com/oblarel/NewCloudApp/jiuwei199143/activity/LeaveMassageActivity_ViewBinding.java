/*
 * Binds the single add-message icon of LeaveMassageActivity to its field and clears it on unbind.
 * Without an explicit root view it searches the activity window's decor view.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class LeaveMassageActivity_ViewBinding implements Unbinder {
  private LeaveMassageActivity target;

  public LeaveMassageActivity_ViewBinding(LeaveMassageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LeaveMassageActivity_ViewBinding(LeaveMassageActivity target, View source) {
    this.target = target;

    // Fails at once if iv_add_message is missing or is not an ImageView.
    target.ivAddMessage = Utils.findRequiredViewAsType(source, R.id.iv_add_message, "field 'ivAddMessage'", ImageView.class);
  }

  @Override
  public void unbind() {
    LeaveMassageActivity target = this.target;
    // Unbinding twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAddMessage = null;
  }
}
