/*
 * Binds StoreConfirmDialog's eight TextView fields to their layout IDs and clears them again. One
 * constructor looks the views up under the dialog window's decor view; the other takes any source
 * view. unbind nulls every field and may be called only once per binding.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class StoreConfirmDialog_ViewBinding implements Unbinder {
  private StoreConfirmDialog target;

  @UiThread
  public StoreConfirmDialog_ViewBinding(StoreConfirmDialog target) {
    // Delegates with the dialog window's decor view, so the dialog's content must already be set
    // or the required lookups will not find their views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreConfirmDialog_ViewBinding(StoreConfirmDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the ID is missing or the view is not a TextView; the field
    // description text names the field in that failure.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.goodSize = Utils.findRequiredViewAsType(source, R.id.good_size, "field 'goodSize'", TextView.class);
    target.deliverMoney = Utils.findRequiredViewAsType(source, R.id.deliver_money, "field 'deliverMoney'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
    target.goodType = Utils.findRequiredViewAsType(source, R.id.good_type, "field 'goodType'", TextView.class);
    target.goodTypeText = Utils.findRequiredViewAsType(source, R.id.good_type_text, "field 'goodTypeText'", TextView.class);
    target.goodDkText = Utils.findRequiredViewAsType(source, R.id.good_dk_text, "field 'goodDkText'", TextView.class);
    target.goodDk = Utils.findRequiredViewAsType(source, R.id.good_dk, "field 'goodDk'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreConfirmDialog target = this.target;
    // The target is cleared on the first unbind, so a second call throws this exception rather
    // than touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.goodSize = null;
    target.deliverMoney = null;
    target.confirm = null;
    target.goodType = null;
    target.goodTypeText = null;
    target.goodDkText = null;
    target.goodDk = null;
  }
}
