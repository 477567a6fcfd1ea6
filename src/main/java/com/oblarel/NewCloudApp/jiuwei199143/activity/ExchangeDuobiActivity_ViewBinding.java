/*
 * Looks up seven views of the exchange screen by id and assigns them to ExchangeDuobiActivity's
 * package-private fields, with no click listeners. The one-argument constructor searches the
 * activity's whole window. unbind() clears the fields and may be called only once, since a null
 * target marks it as already cleared.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

public class ExchangeDuobiActivity_ViewBinding implements Unbinder {
  private ExchangeDuobiActivity target;

  public ExchangeDuobiActivity_ViewBinding(ExchangeDuobiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * An id missing from source, or a view of another type, makes its lookup throw an
   * IllegalStateException naming the field, so binding stops at the first mismatch.
   */
  public ExchangeDuobiActivity_ViewBinding(ExchangeDuobiActivity target, View source) {
    this.target = target;

    target.duoBi = Utils.findRequiredViewAsType(source, R.id.duo_bi, "field 'duoBi'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", ImmersionTitleView.class);
    target.rule = Utils.findRequiredViewAsType(source, R.id.rule, "field 'rule'", CardView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", ConstraintLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ExchangeDuobiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.duoBi = null;
    target.titleBar = null;
    target.rule = null;
    target.container = null;
    target.titleLayout = null;
    target.list = null;
    target.refreshLayout = null;
  }
}
