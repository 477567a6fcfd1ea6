/*
 * Binds CloudGetGoodActivity's list, tip, tip layout, price and submit views by id and sends
 * debounced submit clicks to the activity's click method. unbind clears these fields and the
 * listener, and a second call throws.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class CloudGetGoodActivity_ViewBinding implements Unbinder {
  private CloudGetGoodActivity target;

  private View view7f0a074a;

  @UiThread
  public CloudGetGoodActivity_ViewBinding(CloudGetGoodActivity target) {
    // Uses the window's decor view as the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudGetGoodActivity_ViewBinding(final CloudGetGoodActivity target, View source) {
    this.target = target;

    View view;
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tip_layout, "field 'tipLayout'", ConstraintLayout.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'click'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    // Kept so unbind can remove the click listener from the same view.
    view7f0a074a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CloudGetGoodActivity target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.tip = null;
    target.tipLayout = null;
    target.price = null;
    target.submit = null;

    view7f0a074a.setOnClickListener(null);
    view7f0a074a = null;
  }
}
