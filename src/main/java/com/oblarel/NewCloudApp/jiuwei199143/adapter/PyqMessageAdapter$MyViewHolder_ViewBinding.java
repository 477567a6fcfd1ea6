/*
 * Binds the four views of a PyqMessageAdapter.MyViewHolder (message header, comment list, "view
 * all" link and comment button) and nulls them on unbind, which may run only once.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.PyqMessageView;

public class PyqMessageAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PyqMessageAdapter.MyViewHolder target;

  @UiThread
  public PyqMessageAdapter$MyViewHolder_ViewBinding(PyqMessageAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes binding fail immediately.
    target.mPyqMessageViewList = Utils.findRequiredViewAsType(source, R.id.mPyqMessageViewList, "field 'mPyqMessageViewList'", PyqMessageView.class);
    target.rvCriticism = Utils.findRequiredViewAsType(source, R.id.rv_criticism, "field 'rvCriticism'", RecyclerView.class);
    target.tvLookall = Utils.findRequiredViewAsType(source, R.id.tv_lookall, "field 'tvLookall'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PyqMessageAdapter.MyViewHolder target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPyqMessageViewList = null;
    target.rvCriticism = null;
    target.tvLookall = null;
    target.tvComment = null;
  }
}
