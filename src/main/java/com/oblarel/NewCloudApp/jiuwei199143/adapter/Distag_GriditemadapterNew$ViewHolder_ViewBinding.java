/*
 * Looks up the picture and container views of a grid item by id and assigns them to the holder's
 * fields; unbind nulls both fields and drops the holder, and a second unbind throws because target
 * is already null.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class Distag_GriditemadapterNew$ViewHolder_ViewBinding implements Unbinder {
  private Distag_GriditemadapterNew.ViewHolder target;

  @UiThread
  public Distag_GriditemadapterNew$ViewHolder_ViewBinding(Distag_GriditemadapterNew.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type throws an exception naming the field.
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Distag_GriditemadapterNew.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPicture = null;
    target.mRelativeLayout = null;
  }
}
