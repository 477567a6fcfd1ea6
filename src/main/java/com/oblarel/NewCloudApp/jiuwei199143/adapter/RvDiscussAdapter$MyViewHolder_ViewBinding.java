/*
 * Binds the twelve view fields of a discussion row holder to views found by resource id under a
 * given root view, and clears them again on unbind. The constructor looks up each view and casts
 * it to its field's type. Unbind then sets every field to null, so the holder stops referring to
 * the row's views. Each binding instance supports a single unbind.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class RvDiscussAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in. Unbind sets this to null, which marks the binding as used up.
   */
  private RvDiscussAdapter.MyViewHolder target;

  public RvDiscussAdapter$MyViewHolder_ViewBinding(RvDiscussAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type, and the
    // message carries the quoted field description. A layout without any one of these ids
    // therefore fails at bind time instead of leaving a null field.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivDiscuss = Utils.findRequiredViewAsType(source, R.id.iv_discuss, "field 'ivDiscuss'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvLevelName = Utils.findRequiredViewAsType(source, R.id.tv_level_name, "field 'tvLevelName'", TextView.class);
    target.tvAnnounceTime = Utils.findRequiredViewAsType(source, R.id.tv_announce_time, "field 'tvAnnounceTime'", TextView.class);
    target.ivPyqZan = Utils.findRequiredViewAsType(source, R.id.iv_pyq_zan, "field 'ivPyqZan'", ImageView.class);
    target.tvZanNum = Utils.findRequiredViewAsType(source, R.id.tv_zan_num, "field 'tvZanNum'", TextView.class);
    target.tvDiscussContent = Utils.findRequiredViewAsType(source, R.id.tv_discuss_content, "field 'tvDiscussContent'", TextView.class);
    target.rvSecondDiscuss = Utils.findRequiredViewAsType(source, R.id.rv_second_discuss, "field 'rvSecondDiscuss'", RecyclerView.class);
    target.tvLooallSecond = Utils.findRequiredViewAsType(source, R.id.tv_looall_second, "field 'tvLooallSecond'", TextView.class);
    target.rlDiscuss = Utils.findRequiredViewAsType(source, R.id.rl_discuss, "field 'rlDiscuss'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RvDiscussAdapter.MyViewHolder target = this.target;
    // A second unbind call reaches this line, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the holder's fields are nulled, so any later call is rejected by the check
    // above.
    this.target = null;

    target.ivHead = null;
    target.ivDiscuss = null;
    target.tvName = null;
    target.tvLevel = null;
    target.tvLevelName = null;
    target.tvAnnounceTime = null;
    target.ivPyqZan = null;
    target.tvZanNum = null;
    target.tvDiscussContent = null;
    target.rvSecondDiscuss = null;
    target.tvLooallSecond = null;
    target.rlDiscuss = null;
  }
}
