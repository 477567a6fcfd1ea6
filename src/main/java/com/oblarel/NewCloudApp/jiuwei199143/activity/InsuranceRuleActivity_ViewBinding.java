/*
 * Binds the rule list of an InsuranceRuleActivity by id into its field and nulls it on unbind. A
 * missing or non-RecyclerView view fails during construction.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class InsuranceRuleActivity_ViewBinding implements Unbinder {
  private InsuranceRuleActivity target;

  public InsuranceRuleActivity_ViewBinding(InsuranceRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InsuranceRuleActivity_ViewBinding(InsuranceRuleActivity target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InsuranceRuleActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
