/*
 * Binds ImageBrowseFragment's photo_view field to its PhotoView and clears it on unbind.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.oblarel.NewCloudApp.jiuwei199143.R;

public class ImageBrowseFragment_ViewBinding implements Unbinder {
  private ImageBrowseFragment target;

  @UiThread
  public ImageBrowseFragment_ViewBinding(ImageBrowseFragment target, View source) {
    this.target = target;

    // Fails with the quoted field name if the layout has no PhotoView under this id.
    target.photo_view = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photo_view'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageBrowseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes any second unbind throw.
    this.target = null;

    target.photo_view = null;
  }
}
