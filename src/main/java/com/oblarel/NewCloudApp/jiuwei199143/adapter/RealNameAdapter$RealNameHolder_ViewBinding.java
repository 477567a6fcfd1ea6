/*
 * Fills a RealNameHolder's five row text views from a layout and clears them again. The
 * constructor looks up each view by id in the source view and stores it in the matching holder
 * field. unbind drops its own holder reference first and then nulls every field, so calling unbind
 * a second time throws.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class RealNameAdapter$RealNameHolder_ViewBinding implements Unbinder {
  private RealNameAdapter.RealNameHolder target;

  public RealNameAdapter$RealNameHolder_ViewBinding(RealNameAdapter.RealNameHolder target,
      View source) {
    this.target = target;

    // A "required" lookup fails when the id is absent from the layout. The quoted field name
    // appears in that error.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.item_rname_name, "field 'nameTv'", TextView.class);
    target.idNoTv = Utils.findRequiredViewAsType(source, R.id.item_rname_idno, "field 'idNoTv'", TextView.class);
    target.tagTv = Utils.findRequiredViewAsType(source, R.id.item_rname_tag, "field 'tagTv'", TextView.class);
    target.editTv = Utils.findRequiredViewAsType(source, R.id.item_rname_edit, "field 'editTv'", TextView.class);
    target.deleteTv = Utils.findRequiredViewAsType(source, R.id.item_rname_delete, "field 'deleteTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameAdapter.RealNameHolder target = this.target;
    // A null target means unbind already ran, so a repeat call is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.idNoTv = null;
    target.tagTv = null;
    target.editTv = null;
    target.deleteTv = null;
  }
}
