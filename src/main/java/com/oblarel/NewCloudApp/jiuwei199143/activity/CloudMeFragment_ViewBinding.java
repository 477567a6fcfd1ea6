/*
 * Binds CloudMeFragment's list field from the given root view; unbind clears it and throws if
 * called a second time.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class CloudMeFragment_ViewBinding implements Unbinder {
  private CloudMeFragment target;

  @UiThread
  public CloudMeFragment_ViewBinding(CloudMeFragment target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CloudMeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
