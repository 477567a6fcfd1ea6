/*
 * Connects CloudGoodDialog's view fields to the views in its layout and sends clicks on five of
 * them to CloudGoodDialog.onClick. The constructor looks up each view by id under a source view,
 * assigns it straight into the dialog's package-visible field, and for each clickable view
 * installs a DebouncingOnClickListener and keeps the view in a field. unbind reverses this: it
 * nulls every dialog field, removes the listeners through the kept views, and can succeed only
 * once.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CloudGoodDialog_ViewBinding implements Unbinder {
  /**
   * unbind clears this to null, which is how a second unbind is detected.
   */
  private CloudGoodDialog target;

  /**
   * These five fields keep the clicked views get_good, close, add_to_shop, reduce and add, in that
   * order, so that unbind can detach their listeners.
   */
  private View view2131362320;

  private View view2131362044;

  private View view2131361877;

  private View view2131363367;

  private View view2131361872;

  public CloudGoodDialog_ViewBinding(CloudGoodDialog target) {
    // Uses the dialog window's decor view as the root, so the lookups only find views once the
    // dialog's content has been set.
    this(target, target.getWindow().getDecorView());
  }

  public CloudGoodDialog_ViewBinding(final CloudGoodDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup is required and typed: the view with that id must exist under source and be of
    // the given class, and the quoted text names the field in any failure message.
    target.coverSellOut = Utils.findRequiredViewAsType(source, R.id.cover_sell_out, "field 'coverSellOut'", ImageView.class);
    target.goodPrice = Utils.findRequiredViewAsType(source, R.id.good_price, "field 'goodPrice'", TextView.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.getTip = Utils.findRequiredViewAsType(source, R.id.get_tip, "field 'getTip'", TextView.class);
    target.number1 = Utils.findRequiredViewAsType(source, R.id.number1, "field 'number1'", TextView.class);
    target.number2 = Utils.findRequiredViewAsType(source, R.id.number2, "field 'number2'", TextView.class);
    target.number3 = Utils.findRequiredViewAsType(source, R.id.number3, "field 'number3'", TextView.class);
    target.number4 = Utils.findRequiredViewAsType(source, R.id.number4, "field 'number4'", TextView.class);
    target.number5 = Utils.findRequiredViewAsType(source, R.id.number5, "field 'number5'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.numberText = Utils.findRequiredViewAsType(source, R.id.number, "field 'numberText'", EditText.class);
    target.guiGeLayout = Utils.findRequiredViewAsType(source, R.id.gui_ge_layout, "field 'guiGeLayout'", TagFlowLayout.class);
    target.guiLayout = Utils.findRequiredViewAsType(source, R.id.gui_layout, "field 'guiLayout'", ScrollView.class);
    // get_good is both a field and a click target, so it is found once, cast for the field and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.get_good, "field 'getGood' and method 'onClick'");
    target.getGood = Utils.castView(view, R.id.get_good, "field 'getGood'", TextView.class);
    view2131362320 = view;
    // The debouncing listener drops a click that comes too soon after another, and each listener
    // passes the view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.canUseText = Utils.findRequiredViewAsType(source, R.id.can_use_text, "field 'canUseText'", TextView.class);
    // close, add_to_shop, reduce and add have no field on the dialog; only their listeners are
    // set.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    view2131362044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_to_shop, "method 'onClick'");
    view2131361877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reduce, "method 'onClick'");
    view2131363367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'onClick'");
    view2131361872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CloudGoodDialog target = this.target;
    // A second call throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverSellOut = null;
    target.goodPrice = null;
    target.cover = null;
    target.name = null;
    target.price = null;
    target.getTip = null;
    target.number1 = null;
    target.number2 = null;
    target.number3 = null;
    target.number4 = null;
    target.number5 = null;
    target.unit = null;
    target.total = null;
    target.numberText = null;
    target.guiGeLayout = null;
    target.guiLayout = null;
    target.getGood = null;
    target.canUseText = null;

    // Removing the listeners through the kept views drops their references back to the dialog.
    view2131362320.setOnClickListener(null);
    view2131362320 = null;
    view2131362044.setOnClickListener(null);
    view2131362044 = null;
    view2131361877.setOnClickListener(null);
    view2131361877 = null;
    view2131363367.setOnClickListener(null);
    view2131363367 = null;
    view2131361872.setOnClickListener(null);
    view2131361872 = null;
  }
}
