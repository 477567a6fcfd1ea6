/*
 * Binds the views of a DredgeDirectorActivity layout into that activity's fields and routes clicks
 * on six of them to its single onClick(View) handler. The constructor looks up each id under a
 * root view and casts it to the field's type. For each clickable view it also keeps the raw View
 * in a private field of this class, so unbind() can later detach the listener. unbind() may run
 * only once: it clears every assigned activity field, then removes and forgets the six listeners.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.CircleImageView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

public class DredgeDirectorActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind(); a null value marks the bindings as already
   * cleared.
   */
  private DredgeDirectorActivity target;

  /**
   * These six View fields keep the clickable views apart from the typed activity fields, so
   * unbind() can still reach them after it has nulled those fields.
   */
  private View tvShareView;

  private View tvTitle1View;

  private View tvTitle2View;

  private View tvTitle3View;

  private View ivBackTopView;

  private View ivDredgeView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's whole window
   * can be found; the content view must already be set, or the required lookups below fail.
   */
  public DredgeDirectorActivity_ViewBinding(DredgeDirectorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners capture it. Each lookup throws an
   * IllegalStateException naming the quoted field if the id is missing from source, and castView
   * throws likewise for a view of the wrong type, so the layout must contain every id listed here
   * with a matching type.
   */
  public DredgeDirectorActivity_ViewBinding(final DredgeDirectorActivity target, View source) {
    this.target = target;

    View view;
    target.mImmersionTitleView = Utils.findRequiredViewAsType(source, R.id.mImmersionTitleView, "field 'mImmersionTitleView'", ImmersionTitleView.class);
    target.ivHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_headImage, "field 'ivHeadImage'", CircleImageView.class);
    target.tvInviter = Utils.findRequiredViewAsType(source, R.id.tv_inviter, "field 'tvInviter'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // For a clickable view, the untyped view is found first and then cast into the typed field,
    // and that same instance is stored and given a listener; the description names both the field
    // and the method for the error message.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled, then calls doClick; every clickable view here forwards to the same target.onClick,
    // which must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marquee_view, "field 'marqueeView'", ViewFlipper.class);
    view = Utils.findRequiredView(source, R.id.tv_title_1, "field 'tvTitle1' and method 'onClick'");
    target.tvTitle1 = Utils.castView(view, R.id.tv_title_1, "field 'tvTitle1'", TextView.class);
    tvTitle1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llLayout1 = Utils.findRequiredViewAsType(source, R.id.ll_layout_1, "field 'llLayout1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_2, "field 'tvTitle2' and method 'onClick'");
    target.tvTitle2 = Utils.castView(view, R.id.tv_title_2, "field 'tvTitle2'", TextView.class);
    tvTitle2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llLayout2 = Utils.findRequiredViewAsType(source, R.id.ll_layout_2, "field 'llLayout2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_3, "field 'tvTitle3' and method 'onClick'");
    target.tvTitle3 = Utils.castView(view, R.id.tv_title_3, "field 'tvTitle3'", TextView.class);
    tvTitle3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llLayout3 = Utils.findRequiredViewAsType(source, R.id.ll_layout_3, "field 'llLayout3'", LinearLayout.class);
    target.mObservableScrollView = Utils.findRequiredViewAsType(source, R.id.mObservableScrollView, "field 'mObservableScrollView'", NestedScrollView.class);
    target.llContentLayout = Utils.findRequiredViewAsType(source, R.id.ll_content_layout, "field 'llContentLayout'", LinearLayout.class);
    // viewLine1 and viewLine2 are plain View fields, so no cast is needed.
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.mRecyclerViewPic = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewPic, "field 'mRecyclerViewPic'", RecyclerView.class);
    target.dredgeList = Utils.findRequiredViewAsType(source, R.id.dredge_list, "field 'dredgeList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onClick'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    ivBackTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlShare = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rlShare'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_dredge, "field 'ivDredge' and method 'onClick'");
    target.ivDredge = Utils.castView(view, R.id.iv_dredge, "field 'ivDredge'", ImageView.class);
    ivDredgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivArrow1 = Utils.findRequiredViewAsType(source, R.id.iv_arrow_1, "field 'ivArrow1'", ImageView.class);
    target.ivArrow2 = Utils.findRequiredViewAsType(source, R.id.iv_arrow_2, "field 'ivArrow2'", ImageView.class);
    target.ivArrow3 = Utils.findRequiredViewAsType(source, R.id.iv_arrow_3, "field 'ivArrow3'", ImageView.class);
    target.llArrowLayout1 = Utils.findRequiredViewAsType(source, R.id.ll_arrow_layout_1, "field 'llArrowLayout1'", LinearLayout.class);
    target.llArrowLayout2 = Utils.findRequiredViewAsType(source, R.id.ll_arrow_layout_2, "field 'llArrowLayout2'", LinearLayout.class);
    target.llArrowLayout3 = Utils.findRequiredViewAsType(source, R.id.ll_arrow_layout_3, "field 'llArrowLayout3'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DredgeDirectorActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields means this guard still trips on a later call even if
    // the rest of this method throws.
    this.target = null;

    target.mImmersionTitleView = null;
    target.ivHeadImage = null;
    target.tvInviter = null;
    target.mRecyclerView = null;
    target.tvShare = null;
    target.marqueeView = null;
    target.tvTitle1 = null;
    target.llLayout1 = null;
    target.tvTitle2 = null;
    target.llLayout2 = null;
    target.tvTitle3 = null;
    target.llLayout3 = null;
    target.mObservableScrollView = null;
    target.llContentLayout = null;
    target.viewLine1 = null;
    target.viewLine2 = null;
    target.mRecyclerViewPic = null;
    target.dredgeList = null;
    target.ivBackTop = null;
    target.rlShare = null;
    target.ivDredge = null;
    target.ivArrow1 = null;
    target.ivArrow2 = null;
    target.ivArrow3 = null;
    target.llArrowLayout1 = null;
    target.llArrowLayout2 = null;
    target.llArrowLayout3 = null;

    // Removing each listener drops the anonymous listener, which holds the activity, so these
    // views no longer keep the activity reachable through it.
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvTitle1View.setOnClickListener(null);
    tvTitle1View = null;
    tvTitle2View.setOnClickListener(null);
    tvTitle2View = null;
    tvTitle3View.setOnClickListener(null);
    tvTitle3View = null;
    ivBackTopView.setOnClickListener(null);
    ivBackTopView = null;
    ivDredgeView.setOnClickListener(null);
    ivDredgeView = null;
  }
}
