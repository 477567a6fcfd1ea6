/*
 * Binds CloudInputDialog's single numberText field to the number_text view, using the dialog
 * window's decor view when no source is given. unbind nulls that field and throws if it is called
 * a second time.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class CloudInputDialog_ViewBinding implements Unbinder {
  private CloudInputDialog target;

  public CloudInputDialog_ViewBinding(CloudInputDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CloudInputDialog_ViewBinding(CloudInputDialog target, View source) {
    this.target = target;

    target.numberText = Utils.findRequiredViewAsType(source, R.id.number_text, "field 'numberText'", EditText.class);
  }

  @Override
  public void unbind() {
    CloudInputDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberText = null;
  }
}
