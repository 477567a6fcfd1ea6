/*
 * Wires VeriCodeActivity's view fields to layout views and clears them again. The one-argument
 * constructor searches the activity's decor view. The two-argument constructor looks up each id in
 * source through findRequiredViewAsType, which fails when a view is missing or has the wrong type.
 * unbind nulls every field once.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

public class VeriCodeActivity_ViewBinding implements Unbinder {
  private VeriCodeActivity target;

  public VeriCodeActivity_ViewBinding(VeriCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VeriCodeActivity_ViewBinding(VeriCodeActivity target, View source) {
    this.target = target;

    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.veri_next_btn, "field 'nextBtn'", Button.class);
    target.notFindTv = Utils.findRequiredViewAsType(source, R.id.veri_not_find, "field 'notFindTv'", TextView.class);
    target.codeEdt = Utils.findRequiredViewAsType(source, R.id.veri_edt, "field 'codeEdt'", EditText.class);
    target.codeGetTv = Utils.findRequiredViewAsType(source, R.id.veri_get_tv, "field 'codeGetTv'", TextView.class);
    target.sendTv = Utils.findRequiredViewAsType(source, R.id.veri_send_tv, "field 'sendTv'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.veri_titleview, "field 'titleView'", ImmersionTitleView.class);
  }

  @Override
  public void unbind() {
    VeriCodeActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call stops here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nextBtn = null;
    target.notFindTv = null;
    target.codeEdt = null;
    target.codeGetTv = null;
    target.sendTv = null;
    target.titleView = null;
  }
}
