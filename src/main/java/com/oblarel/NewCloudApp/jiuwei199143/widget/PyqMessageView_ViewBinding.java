/*
 * Wires the views of a PyqMessageView to their layout ids and later releases them. The constructor
 * looks up each id under a source view and stores the typed result in the matching field of the
 * target. unbind clears the same fields and drops the target, so the two must be called in that
 * order and unbind only once.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * This is the binder's only link to the view holder. It is set in the constructor and nulled in
 * unbind, and the null is how a second unbind is detected.
 */
public class PyqMessageView_ViewBinding implements Unbinder {
  private PyqMessageView target;

  /**
   * The single-argument form searches the target's own view tree, since PyqMessageView is itself
   * passed as the source view.
   */
  public PyqMessageView_ViewBinding(PyqMessageView target) {
    this(target, target);
  }

  /**
   * Each lookup throws, naming the quoted field, if the id is missing under source or the view is
   * not of the given class. A layout change that drops or retypes one of these ids therefore fails
   * here, at bind time, rather than later at first use.
   */
  public PyqMessageView_ViewBinding(PyqMessageView target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvLevelName = Utils.findRequiredViewAsType(source, R.id.tv_level_name, "field 'tvLevelName'", TextView.class);
    target.tvAnnounceTime = Utils.findRequiredViewAsType(source, R.id.tv_announce_time, "field 'tvAnnounceTime'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    target.rlPersonMessage = Utils.findRequiredViewAsType(source, R.id.rl_person_message, "field 'rlPersonMessage'", RelativeLayout.class);
    target.tvMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tvMessageContent'", TextView.class);
    // The grid and the flow layout are widget-specific classes, so the layout must declare these
    // exact types for the typed lookup to succeed.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.mGridView, "field 'mGridView'", GridViewForScrollView.class);
    target.ivLile = Utils.findRequiredViewAsType(source, R.id.iv_lile, "field 'ivLile'", ImageView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvAdultStatus = Utils.findRequiredViewAsType(source, R.id.tv_adult_status, "field 'tvAdultStatus'", TextView.class);
    target.ivToReward = Utils.findRequiredViewAsType(source, R.id.iv_to_reward, "field 'ivToReward'", ImageView.class);
    target.ivPyqShare = Utils.findRequiredViewAsType(source, R.id.iv_pyq_share, "field 'ivPyqShare'", ImageView.class);
    target.ivPyqZan = Utils.findRequiredViewAsType(source, R.id.iv_pyq_zan, "field 'ivPyqZan'", ImageView.class);
    target.tvZanNum = Utils.findRequiredViewAsType(source, R.id.tv_zan_num, "field 'tvZanNum'", TextView.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.mFlowLayout, "field 'mFlowLayout'", TagFlowLayout.class);
    target.llReward = Utils.findRequiredViewAsType(source, R.id.ll_reward, "field 'llReward'", LinearLayout.class);
    target.llShareZan = Utils.findRequiredViewAsType(source, R.id.ll_share_zan, "field 'llShareZan'", LinearLayout.class);
    target.tvLookDetails = Utils.findRequiredViewAsType(source, R.id.tv_look_details, "field 'tvLookDetails'", TextView.class);
  }

  /**
   * Releases the target's references to its child views. The list of fields must match the one
   * assigned in the constructor, or a field will outlive unbind.
   */
  @Override
  public void unbind() {
    PyqMessageView target = this.target;
    // A second call finds target already null and throws, instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields, so any later call reaches the check above.
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvLevel = null;
    target.tvLevelName = null;
    target.tvAnnounceTime = null;
    target.ivDelete = null;
    target.tvAttention = null;
    target.rlPersonMessage = null;
    target.tvMessageContent = null;
    target.mGridView = null;
    target.ivLile = null;
    target.tvLike = null;
    target.tvAdultStatus = null;
    target.ivToReward = null;
    target.ivPyqShare = null;
    target.ivPyqZan = null;
    target.tvZanNum = null;
    target.mFlowLayout = null;
    target.llReward = null;
    target.llShareZan = null;
    target.tvLookDetails = null;
  }
}
