/*
 * Binds MyGeneralizeListActivity's single RecyclerView field to the view with id mRecyclerView,
 * and clears it on unbind.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class MyGeneralizeListActivity_ViewBinding implements Unbinder {
  private MyGeneralizeListActivity target;

  public MyGeneralizeListActivity_ViewBinding(MyGeneralizeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyGeneralizeListActivity_ViewBinding(MyGeneralizeListActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException, with the quoted field text in its message, if the id is
    // missing from source or the view found is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyGeneralizeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
