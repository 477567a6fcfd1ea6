/*
 * Looks up nine views of DirectorOpDialog by id and writes them into the dialog's fields, then
 * clears those fields again in unbind. The binding holds the dialog from construction until
 * unbind.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

/**
 * Binds the title, texts, button row and buttons of DirectorOpDialog.
 */
public class DirectorOpDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses null to tell that the bindings are
   * already gone.
   */
  private DirectorOpDialog target;

  @UiThread
  public DirectorOpDialog_ViewBinding(DirectorOpDialog target) {
    // Searches the dialog window's decor view, so the content layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DirectorOpDialog_ViewBinding(DirectorOpDialog target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the source view or the view found has a
    // different type, and the quoted field name goes into that message.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.chooseCotainer = Utils.findRequiredViewAsType(source, R.id.choose_cotainer, "field 'chooseCotainer'", LinearLayout.class);
    target.posBtn = Utils.findRequiredViewAsType(source, R.id.pos_btn, "field 'posBtn'", Button.class);
    target.neutralBtn = Utils.findRequiredViewAsType(source, R.id.neutral_btn, "field 'neutralBtn'", Button.class);
    target.negBtn = Utils.findRequiredViewAsType(source, R.id.neg_btn, "field 'negBtn'", Button.class);
    target.descrptionTv = Utils.findRequiredViewAsType(source, R.id.descrption_tv, "field 'descrptionTv'", TextView.class);
    target.moreContainer = Utils.findRequiredViewAsType(source, R.id.more_container, "field 'moreContainer'", ScrollView.class);
    target.moreMsgTv = Utils.findRequiredViewAsType(source, R.id.more_msg_tv, "field 'moreMsgTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectorOpDialog target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer refers to the dialog once this call is
    // done.
    this.target = null;

    // Nulls every field the constructor set, so the dialog keeps no views after unbinding and its
    // code must not use them from then on.
    target.titleTv = null;
    target.contentTv = null;
    target.chooseCotainer = null;
    target.posBtn = null;
    target.neutralBtn = null;
    target.negBtn = null;
    target.descrptionTv = null;
    target.moreContainer = null;
    target.moreMsgTv = null;
  }
}
