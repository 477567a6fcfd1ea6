/*
 * Connects the six views of BossGetGoodDialog to its fields, from title through confirm, and nulls
 * all six in unbind.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class BossGetGoodDialog_ViewBinding implements Unbinder {
  private BossGetGoodDialog target;

  @UiThread
  public BossGetGoodDialog_ViewBinding(BossGetGoodDialog target) {
    // This constructor uses the dialog window's decor view as the search root, so the layout must
    // already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossGetGoodDialog_ViewBinding(BossGetGoodDialog target, View source) {
    this.target = target;

    // Each id maps to one field. For example, R.id.integral_number fills integralNumber and
    // R.id.accumulate_integral fills accumulateIntegral. A missing or wrongly typed view throws.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.sign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'sign'", TextView.class);
    target.integralNumber = Utils.findRequiredViewAsType(source, R.id.integral_number, "field 'integralNumber'", TextView.class);
    target.currentIntegral = Utils.findRequiredViewAsType(source, R.id.current_integral, "field 'currentIntegral'", TextView.class);
    target.accumulateIntegral = Utils.findRequiredViewAsType(source, R.id.accumulate_integral, "field 'accumulateIntegral'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
  }

  @Override
  public void unbind() {
    BossGetGoodDialog target = this.target;
    // Unbinding a second time throws IllegalStateException, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six fields are nulled so the dialog no longer refers to its views after unbinding.
    target.title = null;
    target.sign = null;
    target.integralNumber = null;
    target.currentIntegral = null;
    target.accumulateIntegral = null;
    target.confirm = null;
  }
}
