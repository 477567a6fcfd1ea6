/*
 * Connects TuanSucceedActivity's annotated fields to views in its layout. It looks up each view by
 * id from a root view, casts it to the field's type and assigns it. A missing view or the wrong
 * type fails with a message that names the field. The invite text view also gets a click listener
 * that calls target.onClick. unbind reverses all of this once, nulling every field and detaching
 * the listener.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.DaoJiShiViewMillisecondGrey;
import com.oblarel.NewCloudApp.jiuwei199143.widget.GridViewForScrollView;

public class TuanSucceedActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks the binding as cleared.
   */
  private TuanSucceedActivity target;

  /**
   * Holds the clickable view so unbind can remove its listener.
   */
  private View view2131364007;

  public TuanSucceedActivity_ViewBinding(TuanSucceedActivity target) {
    // With no explicit root, the lookup runs over the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TuanSucceedActivity_ViewBinding(final TuanSucceedActivity target, View source) {
    this.target = target;

    View view;
    target.ivGoodImage = Utils.findRequiredViewAsType(source, R.id.iv_good_image, "field 'ivGoodImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.tvPintuanPrice = Utils.findRequiredViewAsType(source, R.id.tv_pintuan_price, "field 'tvPintuanPrice'", TextView.class);
    target.rvPerson = Utils.findRequiredViewAsType(source, R.id.rv_person, "field 'rvPerson'", RecyclerView.class);
    target.join_title = Utils.findRequiredViewAsType(source, R.id.join_title, "field 'join_title'", TextView.class);
    // Found as a plain View first because the same reference is both cast into the field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_invitation_person, "field 'tvInvitationPerson' and method 'onClick'");
    target.tvInvitationPerson = Utils.castView(view, R.id.tv_invitation_person, "field 'tvInvitationPerson'", TextView.class);
    view2131364007 = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, so onClick is not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.fvTuanSucceed = Utils.findRequiredViewAsType(source, R.id.fv_tuan_succeed, "field 'fvTuanSucceed'", GridViewForScrollView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.mDaoJiShiViewMillisecond = Utils.findRequiredViewAsType(source, R.id.mDaoJiShiViewMillisecond, "field 'mDaoJiShiViewMillisecond'", DaoJiShiViewMillisecondGrey.class);
    target.llResidueTuan = Utils.findRequiredViewAsType(source, R.id.ll_residue_tuan, "field 'llResidueTuan'", LinearLayout.class);
    target.llResidueDjs = Utils.findRequiredViewAsType(source, R.id.ll_residue_djs, "field 'llResidueDjs'", LinearLayout.class);
    target.rule_title = Utils.findRequiredViewAsType(source, R.id.rule_title, "field 'rule_title'", TextView.class);
    target.tuan_rule = Utils.findRequiredViewAsType(source, R.id.tuan_rule, "field 'tuan_rule'", TextView.class);
  }

  @Override
  public void unbind() {
    TuanSucceedActivity target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodImage = null;
    target.tvName = null;
    target.tvDescribe = null;
    target.tvPintuanPrice = null;
    target.rvPerson = null;
    target.join_title = null;
    target.tvInvitationPerson = null;
    target.fvTuanSucceed = null;
    target.tvOldPrice = null;
    target.mDaoJiShiViewMillisecond = null;
    target.llResidueTuan = null;
    target.llResidueDjs = null;
    target.rule_title = null;
    target.tuan_rule = null;

    // Removes the listener so the view no longer holds a reference to the activity through it.
    view2131364007.setOnClickListener(null);
    view2131364007 = null;
  }
}
