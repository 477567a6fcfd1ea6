/*
 * Binds the views of a ZbGiftDialog layout onto the dialog's fields and routes taps on two of them
 * to the dialog's onClick. The constructor looks up each view by id inside the given source view
 * and casts it to the field's type. It also keeps the two clickable views so unbind can later
 * detach their listeners. unbind clears every field and may run only once per binding.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class ZbGiftDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound. unbind sets this to null, and a second unbind call detects that null.
   */
  private ZbGiftDialog target;

  /**
   * Send button view, kept so unbind can remove its click listener after the dialog's own field
   * has been cleared.
   */
  private View view2131363564;

  /**
   * lianJi view, kept for the same reason as the send button view above.
   */
  private View view2131362678;

  public ZbGiftDialog_ViewBinding(final ZbGiftDialog target, View source) {
    this.target = target;

    View view;
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.indicatorList = Utils.findRequiredViewAsType(source, R.id.indicator_list, "field 'indicatorList'", RecyclerView.class);
    target.duoBi = Utils.findRequiredViewAsType(source, R.id.duo_bi, "field 'duoBi'", TextView.class);
    // Looked up as a plain View first because the same reference is both cast into the field and
    // given the listener. A missing id makes the lookup fail, and the message names the field and
    // the method.
    view = Utils.findRequiredView(source, R.id.send_button, "field 'sendButton' and method 'onClick'");
    target.sendButton = Utils.castView(view, R.id.send_button, "field 'sendButton'", CardView.class);
    view2131363564 = view;
    // The debounced listener keeps rapid repeat taps from each being delivered. Both clickable
    // views call the same onClick and pass the tapped view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lian_ji, "field 'lianJi' and method 'onClick'");
    target.lianJi = Utils.castView(view, R.id.lian_ji, "field 'lianJi'", ImageView.class);
    view2131362678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'sign'", TextView.class);
    target.lianJiLayout = Utils.findRequiredViewAsType(source, R.id.lian_ji_layout, "field 'lianJiLayout'", ConstraintLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    target.ljCount = Utils.findRequiredViewAsType(source, R.id.lian_ji_count, "field 'ljCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ZbGiftDialog target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.viewPager = null;
    target.indicatorList = null;
    target.duoBi = null;
    target.sendButton = null;
    target.lianJi = null;
    target.sign = null;
    target.lianJiLayout = null;
    target.container = null;
    target.ljCount = null;

    // Removing the listeners means the views no longer hold listeners that capture the dialog.
    view2131363564.setOnClickListener(null);
    view2131363564 = null;
    view2131362678.setOnClickListener(null);
    view2131362678 = null;
  }
}
