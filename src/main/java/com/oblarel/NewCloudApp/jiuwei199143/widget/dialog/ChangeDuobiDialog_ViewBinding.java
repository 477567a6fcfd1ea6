/*
 * Connects the six views of ChangeDuobiDialog to its fields and nulls them in unbind. Here confirm
 * is a CardView and tvConfirm is the text inside it.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class ChangeDuobiDialog_ViewBinding implements Unbinder {
  private ChangeDuobiDialog target;

  @UiThread
  public ChangeDuobiDialog_ViewBinding(ChangeDuobiDialog target) {
    // Without a given root, views are looked up under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeDuobiDialog_ViewBinding(ChangeDuobiDialog target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    // tv_confirm fills tvConfirm, which holds the button text, while confirm, found as a CardView,
    // is the clickable area. Any view that is missing or of the wrong type throws.
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.statusIcon = Utils.findRequiredViewAsType(source, R.id.status_icon, "field 'statusIcon'", ImageView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", CardView.class);
  }

  @Override
  public void unbind() {
    ChangeDuobiDialog target = this.target;
    // A second unbind call throws IllegalStateException, because target is null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
    target.tvConfirm = null;
    target.statusIcon = null;
    target.close = null;
    target.confirm = null;
  }
}
