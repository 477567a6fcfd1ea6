/*
 * Binds PTUselessFragment's list and empty-view fields to views in the fragment's layout, then
 * nulls them on unbind; a second unbind on the same binding throws IllegalStateException.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class PTUselessFragment_ViewBinding implements Unbinder {
  private PTUselessFragment target;

  public PTUselessFragment_ViewBinding(PTUselessFragment target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", ImageView.class);
  }

  @Override
  public void unbind() {
    PTUselessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so the null check above catches any
    // repeat call.
    this.target = null;

    target.list = null;
    target.emptyView = null;
  }
}
