/*
 * Binds each view field of a RealNameDialog to its layout id and releases them on unbind. All
 * lookups run once in the constructor. unbind nulls the same fields and the stored target, and
 * throws if it is called again.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class RealNameDialog_ViewBinding implements Unbinder {
  private RealNameDialog target;

  /**
   * Uses the dialog window's decor view as the search root. The dialog's content must already be
   * set when this runs, or the ids will not be found.
   */
  public RealNameDialog_ViewBinding(RealNameDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public RealNameDialog_ViewBinding(RealNameDialog target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when its id is absent from the source tree or
    // the view is of another class.
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.rname_state_tv, "field 'stateTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.ranme_title_tv, "field 'titleTv'", TextView.class);
    target.editContainer = Utils.findRequiredViewAsType(source, R.id.ranme_info_edit, "field 'editContainer'", LinearLayout.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
    target.idNoEdit = Utils.findRequiredViewAsType(source, R.id.idno_edit, "field 'idNoEdit'", EditText.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.ranme_default_cb, "field 'cb'", CheckBox.class);
    target.infoContainer = Utils.findRequiredViewAsType(source, R.id.ranme_info_container, "field 'infoContainer'", LinearLayout.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_text_tv, "field 'nameTv'", TextView.class);
    target.idNoTv = Utils.findRequiredViewAsType(source, R.id.idno_text_tv, "field 'idNoTv'", TextView.class);
    target.posBtn = Utils.findRequiredViewAsType(source, R.id.rname_pos_btn, "field 'posBtn'", Button.class);
    target.negBtn = Utils.findRequiredViewAsType(source, R.id.rname_neg_btn, "field 'negBtn'", Button.class);
  }

  @Override
  public void unbind() {
    RealNameDialog target = this.target;
    // Guards against a second unbind; the target is cleared right after this, so the check fires
    // on the next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Keep this list in step with the constructor's assignments, or a field will outlive unbind.
    target.stateTv = null;
    target.titleTv = null;
    target.editContainer = null;
    target.nameEdit = null;
    target.idNoEdit = null;
    target.cb = null;
    target.infoContainer = null;
    target.nameTv = null;
    target.idNoTv = null;
    target.posBtn = null;
    target.negBtn = null;
  }
}
