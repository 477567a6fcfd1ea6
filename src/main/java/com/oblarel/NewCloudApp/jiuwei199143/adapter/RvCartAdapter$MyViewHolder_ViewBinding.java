/*
 * Binds the views of one cart row to the fields of RvCartAdapter.MyViewHolder, and later clears
 * them again. The constructor looks up each view by id inside the row's root view, stores it in
 * the matching holder field, and fails if a view is missing or has the wrong type. unbind() sets
 * every field back to null. It can run only once for each binding.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class RvCartAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set to null by unbind(), and unbind() checks for that null to
   * detect a second call.
   */
  private RvCartAdapter.MyViewHolder target;

  public RvCartAdapter$MyViewHolder_ViewBinding(RvCartAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is absent from source or the view is not the
    // given class. The quoted field name is only used in that error message. Every lookup below
    // follows the same rule, so one wrong layout stops the whole holder from being built.
    target.ivCartSelect = Utils.findRequiredViewAsType(source, R.id.iv_cart_select, "field 'ivCartSelect'", ImageView.class);
    target.llCartSelect = Utils.findRequiredViewAsType(source, R.id.ll_cart_select, "field 'llCartSelect'", LinearLayout.class);
    target.ivCartPicture = Utils.findRequiredViewAsType(source, R.id.iv_cart_picture, "field 'ivCartPicture'", ImageView.class);
    target.tvCartName = Utils.findRequiredViewAsType(source, R.id.tv_cart_name, "field 'tvCartName'", TextView.class);
    target.tvCartDescribe = Utils.findRequiredViewAsType(source, R.id.tv_cart_describe, "field 'tvCartDescribe'", TextView.class);
    target.tvReduce = Utils.findRequiredViewAsType(source, R.id.tv_reduce, "field 'tvReduce'", TextView.class);
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tvCartPicture = Utils.findRequiredViewAsType(source, R.id.tv_cart_picture, "field 'tvCartPicture'", TextView.class);
    target.rl_add_reduce_layout = Utils.findRequiredViewAsType(source, R.id.rl_add_reduce_layout, "field 'rl_add_reduce_layout'", RelativeLayout.class);
    target.ivCartDelete = Utils.findRequiredViewAsType(source, R.id.iv_cart_delete, "field 'ivCartDelete'", ImageView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The holder is read into a local and this.target is cleared before the fields are nulled. A
    // repeated call then sees null and throws instead of working on a holder that has already been
    // cleared.
    RvCartAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCartSelect = null;
    target.llCartSelect = null;
    target.ivCartPicture = null;
    target.tvCartName = null;
    target.tvCartDescribe = null;
    target.tvReduce = null;
    target.tvSelectNum = null;
    target.tvAdd = null;
    target.tvCartPicture = null;
    target.rl_add_reduce_layout = null;
    target.ivCartDelete = null;
    target.ivEmpty = null;
  }
}
