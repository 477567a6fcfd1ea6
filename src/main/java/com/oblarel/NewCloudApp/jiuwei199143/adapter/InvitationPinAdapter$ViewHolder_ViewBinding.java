/*
 * Wires the two views of an invitation row holder to the row layout and clears them again. The
 * constructor looks up each view by id and stores it on the holder. unbind sets those fields back
 * to null.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class InvitationPinAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InvitationPinAdapter.ViewHolder target;

  @UiThread
  public InvitationPinAdapter$ViewHolder_ViewBinding(InvitationPinAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or is not the given view
    // class, so the row layout must contain both ids.
    target.ivHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_headImage, "field 'ivHeadImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    InvitationPinAdapter.ViewHolder target = this.target;
    // unbind works once per binding; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadImage = null;
    target.tvName = null;
  }
}
