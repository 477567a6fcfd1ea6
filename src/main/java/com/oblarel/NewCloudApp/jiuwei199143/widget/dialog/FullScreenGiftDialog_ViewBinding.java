/*
 * Looks up the dialog's one SVGAImageView by id in a root view, which by default is the window's
 * decor view, and nulls it on unbind. A second unbind throws IllegalStateException.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.oblarel.NewCloudApp.jiuwei199143.R;

public class FullScreenGiftDialog_ViewBinding implements Unbinder {
  private FullScreenGiftDialog target;

  public FullScreenGiftDialog_ViewBinding(FullScreenGiftDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public FullScreenGiftDialog_ViewBinding(FullScreenGiftDialog target, View source) {
    this.target = target;

    // Throws if the gift view is missing or is not an SVGAImageView.
    target.gift = Utils.findRequiredViewAsType(source, R.id.gift, "field 'gift'", SVGAImageView.class);
  }

  @Override
  public void unbind() {
    FullScreenGiftDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gift = null;
  }
}
